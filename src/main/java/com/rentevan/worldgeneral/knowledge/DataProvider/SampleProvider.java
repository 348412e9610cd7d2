/*
 * Holds six fixed question lists in a fixed-size outer list. It also provides records, the helper
 * that the data classes in this package use to turn alternating question and answer strings into
 * numbered Record lists. records is package-private, so code outside this package cannot call it.
 */
package com.rentevan.worldgeneral.knowledge.DataProvider;

import com.rentevan.worldgeneral.knowledge.Model.Record;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The question lists of QuestionAnswerActivity, indexed by its "values" extra: 0 About World,
 * 1 Animal Kingdom, 2 Boundary Lines, 3 First in the World, 4 United Nations, 5 Abbreviations.
 */
public class SampleProvider {

    /**
     * Six inner lists, so only positions 0 to 5 exist; any other index throws
     * IndexOutOfBoundsException on get.
     */
    public static final List<List<Record>> recordList = Arrays.asList(
            records("Which is the largest ocean in the world?", "Pacific Ocean",
                    "Which is the longest river in the world?", "Nile",
                    "Which is the highest mountain in the world?", "Mount Everest",
                    "Which is the largest hot desert in the world?", "Sahara",
                    "Which is the smallest country in the world?", "Vatican City"),
            records("Which is the largest mammal?", "Blue whale",
                    "Which is the fastest land animal?", "Cheetah",
                    "Which is the largest bird?", "Ostrich",
                    "How many hearts does an octopus have?", "Three",
                    "Which is the tallest animal?", "Giraffe"),
            records("Radcliffe Line", "India and Pakistan",
                    "Durand Line", "Pakistan and Afghanistan",
                    "McMahon Line", "India and China",
                    "38th Parallel", "North Korea and South Korea",
                    "49th Parallel", "United States and Canada"),
            records("First person to walk on the Moon", "Neil Armstrong (1969)",
                    "First person in space", "Yuri Gagarin (1961)",
                    "First woman in space", "Valentina Tereshkova (1963)",
                    "First to reach the South Pole", "Roald Amundsen (1911)",
                    "First to climb Mount Everest", "Edmund Hillary and Tenzing Norgay (1953)"),
            records("When was the United Nations founded?", "24 October 1945",
                    "Where are the headquarters of the United Nations?", "New York City",
                    "How many official languages does the United Nations have?", "Six",
                    "How many permanent members does the Security Council have?", "Five",
                    "Where is the International Court of Justice?", "The Hague, Netherlands"),
            records("UNESCO", "United Nations Educational, Scientific and Cultural Organization",
                    "WHO", "World Health Organization",
                    "NASA", "National Aeronautics and Space Administration",
                    "UNICEF", "United Nations Children's Fund",
                    "NATO", "North Atlantic Treaty Organization"));

    /**
     * Pairs question and answer in the order given, numbering the records from 1.
     */
    static List<Record> records(String... questionsAndAnswers) {
        // A new ArrayList on each call, so every list built here is its own object.
        List<Record> records = new ArrayList<>();
        // Steps two strings at a time; no arguments give an empty list, and an odd count reaches i
        // + 1 past the end and throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < questionsAndAnswers.length; i += 2) {
            // The id is the pair number as text: at i = 4 it is 4 / 2 + 1 = 3, the third pair.
            records.add(new Record(String.valueOf(i / 2 + 1), questionsAndAnswers[i], questionsAndAnswers[i + 1]));
        }
        return records;
    }
}

/*
 * Builds five sets of five question and answer records through SampleProvider.records. Each set is
 * created once, when the class is first used, and is shared by every reader.
 */
package com.rentevan.worldgeneral.knowledge.DataProvider;

import com.rentevan.worldgeneral.knowledge.Model.Record;

import java.util.List;

import static com.rentevan.worldgeneral.knowledge.DataProvider.SampleProvider.records;

/**
 * The five sets of GeneralQuestionsDetailsActivity.
 */
public class GeneralKnowlodgeData {

    /**
     * Arguments alternate question then answer; five pairs give ids 1 to 5.
     */
    public static final List<Record> QuestionsList1 = records(
            "What is the capital of Australia?", "Canberra",
            "Which planet is known as the Red Planet?", "Mars",
            "How many continents are there?", "Seven",
            "Who wrote Romeo and Juliet?", "William Shakespeare",
            "What is the chemical symbol of gold?", "Au");

    /**
     * Numbering starts again at 1, so an id only identifies a record within its own set.
     */
    public static final List<Record> QuestionsList2 = records(
            "Which is the largest planet in the Solar System?", "Jupiter",
            "Who painted the Mona Lisa?", "Leonardo da Vinci",
            "At what temperature does water boil at sea level?", "100 °C",
            "Which country is called the Land of the Rising Sun?", "Japan",
            "What is the hardest natural substance?", "Diamond");

    /**
     * Like the other sets, an odd number of strings here would make records throw
     * ArrayIndexOutOfBoundsException while the class loads.
     */
    public static final List<Record> QuestionsList3 = records(
            "Which gas do plants take in from the air?", "Carbon dioxide",
            "Who discovered penicillin?", "Alexander Fleming",
            "What is the currency of Japan?", "Yen",
            "How many players does a football team have on the field?", "Eleven",
            "Which is the smallest planet in the Solar System?", "Mercury");

    public static final List<Record> QuestionsList4 = records(
            "Which organ pumps blood through the body?", "Heart",
            "What is the capital of Canada?", "Ottawa",
            "Who proposed the theory of relativity?", "Albert Einstein",
            "In which year did the Second World War end?", "1945",
            "Which is the largest country by area?", "Russia");

    /**
     * records returns a plain ArrayList held by reference, so a change made through this field is
     * seen by every later reader.
     */
    public static final List<Record> QuestionsList5 = records(
            "Which is the longest bone in the human body?", "Femur",
            "At what temperature does water freeze?", "0 °C",
            "Which country gave the Statue of Liberty to the United States?", "France",
            "Who invented the telephone?", "Alexander Graham Bell",
            "What is the capital of Egypt?", "Cairo");
}

/*
 * Holds two fixed lists of five multiple-choice questions, built once when the class loads.
 */
package com.rentevan.worldgeneral.knowledge.DataProvider;

import com.rentevan.worldgeneral.knowledge.Model.QuestionAnswer;

import java.util.Arrays;
import java.util.List;

/**
 * The two categories of ComputerQuestionActivity, in the order ComputerActivity lists them.
 */
public class ComputerQuestionData {

    /**
     * Each entry gives id, question, four choices and then the answer, which repeats one choice
     * word for word; ids restart at 1 in each list.
     */
    public static final List<QuestionAnswer> StorageQuestions = Arrays.asList(
            new QuestionAnswer("1", "Which of these memories loses its contents when the power is off?", "RAM", "ROM", "Hard disk", "DVD", "RAM"),
            new QuestionAnswer("2", "How many bytes make one kilobyte (binary)?", "1000", "1024", "512", "2048", "1024"),
            new QuestionAnswer("3", "Which storage device has no moving parts?", "Hard disk drive", "Solid-state drive", "Floppy disk", "Magnetic tape", "Solid-state drive"),
            new QuestionAnswer("4", "Which kind of storage is a CD-ROM?", "Magnetic", "Optical", "Flash", "Volatile", "Optical"),
            new QuestionAnswer("5", "Which of these units is the largest?", "Megabyte", "Gigabyte", "Terabyte", "Kilobyte", "Terabyte"));

    /**
     * Arrays.asList makes a fixed-size list, so add or remove throws
     * UnsupportedOperationException; ComputerQuestionActivity copies it with addAll before use.
     */
    public static final List<QuestionAnswer> ProgrammingQuestions = Arrays.asList(
            new QuestionAnswer("1", "Who created the Java language?", "James Gosling", "Dennis Ritchie", "Bjarne Stroustrup", "Guido van Rossum", "James Gosling"),
            new QuestionAnswer("2", "Which language did Dennis Ritchie create?", "C", "Java", "Python", "Pascal", "C"),
            new QuestionAnswer("3", "Who created the Python language?", "James Gosling", "Guido van Rossum", "Niklaus Wirth", "Dennis Ritchie", "Guido van Rossum"),
            new QuestionAnswer("4", "Which of these is a markup language?", "HTML", "C++", "Java", "Python", "HTML"),
            new QuestionAnswer("5", "Which program translates a whole high-level program into machine code before it runs?", "Compiler", "Interpreter", "Assembler", "Loader", "Compiler"));
}

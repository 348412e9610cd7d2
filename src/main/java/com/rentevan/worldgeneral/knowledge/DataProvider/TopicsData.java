/*
 * Holds the fixed data of the topic screens: one Currency list that carries country languages, and
 * twelve Record lists built with SampleProvider.records. Each list is created once, when the class
 * is first used, and passed by reference to its screen's constructor, so every instance of a
 * screen reads the same list object. Pairs are written first value then second, and ids count from
 * 1 within each list.
 */
package com.rentevan.worldgeneral.knowledge.DataProvider;

import com.rentevan.worldgeneral.knowledge.Model.Currency;
import com.rentevan.worldgeneral.knowledge.Model.Record;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.rentevan.worldgeneral.knowledge.DataProvider.SampleProvider.records;

/**
 * The lists of the topic screens that MainActivity opens beside the question lists.
 */
public class TopicsData {

    /**
     * Country_Lang_Adapter shows the serial number from getISO_Unit and the language from
     * getCurrency.
     */
    public static final ArrayList<Currency> CountryLanguages = new ArrayList<>(Arrays.asList(
            new Currency("India", "Hindi, English", "1"),
            new Currency("France", "French", "2"),
            new Currency("Brazil", "Portuguese", "3"),
            new Currency("Egypt", "Arabic", "4"),
            new Currency("Germany", "German", "5"),
            new Currency("Japan", "Japanese", "6")));

    /**
     * Country then capital; six pairs give ids 1 to 6, shown under the Country and Capital labels.
     */
    public static final List<Record> Capitals = records(
            "India", "New Delhi",
            "France", "Paris",
            "Japan", "Tokyo",
            "Brazil", "Brasília",
            "Australia", "Canberra",
            "Egypt", "Cairo");

    /**
     * Codes stay text with their plus sign, in the Code slot beside each country.
     */
    public static final List<Record> CountryCodes = records(
            "India", "+91",
            "United States", "+1",
            "United Kingdom", "+44",
            "Japan", "+81",
            "Australia", "+61",
            "Germany", "+49");

    /**
     * Read by HumanBodyActivity; numeric answers such as 206 are stored as text like the rest.
     */
    public static final List<Record> HumanBody = records(
            "How many bones are there in the adult human body?", "206",
            "Which is the largest organ of the human body?", "Skin",
            "Which is the smallest bone of the human body?", "Stapes, in the ear",
            "How many chambers does the human heart have?", "Four",
            "Which blood cells fight infection?", "White blood cells");

    /**
     * Read by BiologyActivity as five question and answer pairs.
     */
    public static final List<Record> Biology = records(
            "Which part of the cell is called its powerhouse?", "Mitochondria",
            "How do green plants make their food?", "Photosynthesis",
            "Who is called the father of biology?", "Aristotle",
            "What is the basic unit of life?", "Cell",
            "Which molecule carries genetic information?", "DNA");

    /**
     * Formulas such as H2O are plain text, with no subscript markup.
     */
    public static final List<Record> Chemistry = records(
            "What is the chemical symbol of sodium?", "Na",
            "What is the pH of pure water?", "7",
            "Which is the lightest element?", "Hydrogen",
            "What is the chemical formula of water?", "H2O",
            "Which gas makes up most of the Earth's atmosphere?", "Nitrogen");

    /**
     * Read by PhysicsActivity; answers are plain strings, units included.
     */
    public static final List<Record> Physics = records(
            "What is the SI unit of force?", "Newton",
            "What is the speed of light in a vacuum?", "About 300,000 km per second",
            "What is the SI unit of electric current?", "Ampere",
            "Who gave the three laws of motion?", "Isaac Newton",
            "What is the SI unit of energy?", "Joule");

    /**
     * Read by EnvironmentlogyActivity; dates are kept as text such as 5 June.
     */
    public static final List<Record> Environment = records(
            "Which gas layer shields the Earth from ultraviolet rays?", "Ozone",
            "When is World Environment Day?", "5 June",
            "Which greenhouse gas comes mostly from burning fossil fuels?", "Carbon dioxide",
            "Which is the largest rainforest in the world?", "Amazon",
            "When is Earth Day?", "22 April");

    /**
     * Years are stored as strings, so they are shown as written and never compared as numbers
     * here.
     */
    public static final List<Record> WorldHistory = records(
            "In which year did the French Revolution begin?", "1789",
            "In which year did the Berlin Wall fall?", "1989",
            "In which year did the First World War begin?", "1914",
            "In which year did the United States declare independence?", "1776",
            "Who was the first President of the United States?", "George Washington");

    /**
     * The first string is a title and the second a person, matching the Title and Person labels
     * WorldFamousFatherActivity passes.
     */
    public static final List<Record> FamousFathers = records(
            "Father of Medicine", "Hippocrates",
            "Father of Geometry", "Euclid",
            "Father of the Computer", "Charles Babbage",
            "Father of Economics", "Adam Smith",
            "Father of History", "Herodotus");

    /**
     * Read by NobelPrizeActivity; some answers add a year in brackets.
     */
    public static final List<Record> NobelPrize = records(
            "In which year were the first Nobel Prizes awarded?", "1901",
            "Who founded the Nobel Prize?", "Alfred Nobel",
            "Who was the first woman to win a Nobel Prize?", "Marie Curie (1903)",
            "In which city is the Nobel Peace Prize awarded?", "Oslo",
            "In which year did Albert Einstein win the Nobel Prize in Physics?", "1921");

    /**
     * Read by ComputerTechnologyActivity, five pairs numbered 1 to 5.
     */
    public static final List<Record> ComputerTechnology = records(
            "Who invented the World Wide Web?", "Tim Berners-Lee",
            "What does RAM stand for?", "Random Access Memory",
            "Which company makes the Windows operating system?", "Microsoft",
            "What does URL stand for?", "Uniform Resource Locator",
            "How many bits make a byte?", "Eight");

    /**
     * Abbreviation first, full form second, as CommonAbbrevations labels them.
     */
    public static final List<Record> CommonAbbreviations = records(
            "ATM", "Automated Teller Machine",
            "GPS", "Global Positioning System",
            "PDF", "Portable Document Format",
            "SIM", "Subscriber Identity Module",
            "LED", "Light Emitting Diode");
}

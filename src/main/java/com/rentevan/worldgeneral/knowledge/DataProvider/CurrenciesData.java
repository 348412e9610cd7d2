/*
 * Holds the fixed currency table: one Currency per country, with the currency name and its
 * three-letter code.
 */
package com.rentevan.worldgeneral.knowledge.DataProvider;

import com.rentevan.worldgeneral.knowledge.Model.Currency;

import java.util.Arrays;
import java.util.List;

/**
 * Countries with their currencies and ISO codes, as CurrenciesActivity lists them.
 */
public class CurrenciesData {

    /**
     * A fixed-size list from Arrays.asList; rows keep the order written here.
     */
    public static final List<Currency> sCurrency = Arrays.asList(
            new Currency("India", "Indian Rupee", "INR"),
            new Currency("Japan", "Yen", "JPY"),
            new Currency("United Kingdom", "Pound Sterling", "GBP"),
            new Currency("United States", "US Dollar", "USD"),
            new Currency("China", "Renminbi (Yuan)", "CNY"),
            new Currency("Switzerland", "Swiss Franc", "CHF"));
}

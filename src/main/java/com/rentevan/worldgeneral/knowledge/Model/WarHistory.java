/*
 * Holds two final strings for one war, set in the constructor and read through two getters.
 */
package com.rentevan.worldgeneral.knowledge.Model;

/**
 * A war's dates and its name.
 */
public class WarHistory {
    private final String warDate, warName;

    /**
     * Dates come first, then the name; both are kept as given text.
     */
    public WarHistory(String warDate, String warName) {
        this.warDate = warDate;
        this.warName = warName;
    }

    public String getWarDate() {
        return warDate;
    }

    public String getWarName() {
        return warName;
    }
}

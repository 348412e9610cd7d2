/*
 * Holds three final strings set once in the constructor and read back through getters.
 */
package com.rentevan.worldgeneral.knowledge.Model;

/**
 * A country with its currency and the currency's ISO code.
 */
public class Currency {
    /**
     * TopicsData reuses the second and third fields for a language and a serial number.
     */
    private final String country, currency, iso_unit;

    public Currency(String country, String currency, String iso_unit) {
        this.country = country;
        this.currency = currency;
        this.iso_unit = iso_unit;
    }

    public String getCountry() {
        return country;
    }

    public String getCurrency() {
        return currency;
    }

    public String getISO_Unit() {
        return iso_unit;
    }
}

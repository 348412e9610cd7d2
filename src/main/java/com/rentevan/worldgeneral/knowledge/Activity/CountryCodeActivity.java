/*
 * Shows each country with its dialling code in the shared record list, labelled Country and Code.
 */
package com.rentevan.worldgeneral.knowledge.Activity;

import com.rentevan.worldgeneral.knowledge.DataProvider.TopicsData;

public class CountryCodeActivity extends RecordListActivity {

    public CountryCodeActivity() {
        super("Country Codes", "Country", "Code", TopicsData.CountryCodes);
    }
}

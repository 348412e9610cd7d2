/*
 * Lists countries with their capitals through RecordListActivity, titled All Capitals, labelled
 * Country and Capital.
 */
package com.rentevan.worldgeneral.knowledge.Activity;

import com.rentevan.worldgeneral.knowledge.DataProvider.TopicsData;

public class Country_Capitals_Activity extends RecordListActivity {

    public Country_Capitals_Activity() {
        super("All Capitals", "Country", "Capital", TopicsData.Capitals);
    }
}

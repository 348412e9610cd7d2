/*
 * Shows TopicsData.Chemistry in the shared record list, with Question and Answer labels.
 */
package com.rentevan.worldgeneral.knowledge.Activity;

import com.rentevan.worldgeneral.knowledge.DataProvider.TopicsData;

public class ChemistryActivity extends RecordListActivity {

    public ChemistryActivity() {
        super("Chemistry", "Question", "Answer", TopicsData.Chemistry);
    }
}

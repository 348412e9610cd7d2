/*
 * Shows TopicsData.Biology in the shared record list, with Question and Answer labels.
 */
package com.rentevan.worldgeneral.knowledge.Activity;

import com.rentevan.worldgeneral.knowledge.DataProvider.TopicsData;

public class BiologyActivity extends RecordListActivity {

    public BiologyActivity() {
        super("Biology", "Question", "Answer", TopicsData.Biology);
    }
}

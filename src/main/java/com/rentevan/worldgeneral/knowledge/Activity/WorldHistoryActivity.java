/*
 * Shows TopicsData.WorldHistory in the shared record list, titled World History, with Question and
 * Answer labels.
 */
package com.rentevan.worldgeneral.knowledge.Activity;

import com.rentevan.worldgeneral.knowledge.DataProvider.TopicsData;

public class WorldHistoryActivity extends RecordListActivity {

    public WorldHistoryActivity() {
        super("World History", "Question", "Answer", TopicsData.WorldHistory);
    }
}

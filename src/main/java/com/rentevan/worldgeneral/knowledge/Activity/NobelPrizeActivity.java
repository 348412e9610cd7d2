/*
 * Shows TopicsData.NobelPrize in the shared record list, titled Nobel Prize, with Question and
 * Answer labels.
 */
package com.rentevan.worldgeneral.knowledge.Activity;

import com.rentevan.worldgeneral.knowledge.DataProvider.TopicsData;

public class NobelPrizeActivity extends RecordListActivity {

    public NobelPrizeActivity() {
        super("Nobel Prize", "Question", "Answer", TopicsData.NobelPrize);
    }
}

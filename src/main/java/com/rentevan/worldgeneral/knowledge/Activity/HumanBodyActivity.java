/*
 * Shows TopicsData.HumanBody in the shared record list, titled Human Body, with Question and
 * Answer labels.
 */
package com.rentevan.worldgeneral.knowledge.Activity;

import com.rentevan.worldgeneral.knowledge.DataProvider.TopicsData;

public class HumanBodyActivity extends RecordListActivity {

    public HumanBodyActivity() {
        super("Human Body", "Question", "Answer", TopicsData.HumanBody);
    }
}

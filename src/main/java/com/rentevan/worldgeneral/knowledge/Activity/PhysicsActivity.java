/*
 * Shows TopicsData.Physics in the shared record list, with Question and Answer labels.
 */
package com.rentevan.worldgeneral.knowledge.Activity;

import com.rentevan.worldgeneral.knowledge.DataProvider.TopicsData;

public class PhysicsActivity extends RecordListActivity {

    public PhysicsActivity() {
        super("Physics", "Question", "Answer", TopicsData.Physics);
    }
}

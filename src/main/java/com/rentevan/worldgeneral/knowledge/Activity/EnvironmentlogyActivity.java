/*
 * Shows the environment records in the shared record list, titled Environmentology, with Question
 * and Answer labels.
 */
package com.rentevan.worldgeneral.knowledge.Activity;

import com.rentevan.worldgeneral.knowledge.DataProvider.TopicsData;

public class EnvironmentlogyActivity extends RecordListActivity {

    public EnvironmentlogyActivity() {
        super("Environmentology", "Question", "Answer", TopicsData.Environment);
    }
}

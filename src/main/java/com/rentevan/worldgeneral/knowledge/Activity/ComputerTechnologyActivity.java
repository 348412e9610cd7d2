/*
 * Shows TopicsData.ComputerTechnology in the shared record list, titled Computer Technology, with
 * Question and Answer labels.
 */
package com.rentevan.worldgeneral.knowledge.Activity;

import com.rentevan.worldgeneral.knowledge.DataProvider.TopicsData;

public class ComputerTechnologyActivity extends RecordListActivity {

    public ComputerTechnologyActivity() {
        super("Computer Technology", "Question", "Answer", TopicsData.ComputerTechnology);
    }
}

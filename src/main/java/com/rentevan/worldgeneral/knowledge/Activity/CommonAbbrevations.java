/*
 * Shows the abbreviation records in the shared record list, labelling each detail Abbreviation and
 * Full Form.
 */
package com.rentevan.worldgeneral.knowledge.Activity;

import com.rentevan.worldgeneral.knowledge.DataProvider.TopicsData;

public class CommonAbbrevations extends RecordListActivity {

    public CommonAbbrevations() {
        super("Common Abbreviations", "Abbreviation", "Full Form", TopicsData.CommonAbbreviations);
    }
}

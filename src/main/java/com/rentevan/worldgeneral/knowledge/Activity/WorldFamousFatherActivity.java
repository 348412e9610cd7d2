/*
 * Lists the famous-fathers topic by handing three fixed strings and TopicsData.FamousFathers to
 * RecordListActivity's constructor.
 */
package com.rentevan.worldgeneral.knowledge.Activity;

import com.rentevan.worldgeneral.knowledge.DataProvider.TopicsData;

public class WorldFamousFatherActivity extends RecordListActivity {

    public WorldFamousFatherActivity() {
        super("World Famous Fathers", "Title", "Person", TopicsData.FamousFathers);
    }
}

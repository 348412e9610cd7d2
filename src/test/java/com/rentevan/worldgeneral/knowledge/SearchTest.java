/*
 * Types into the `et_search` field of the question list and the war list, then checks the adapter
 * count after each query. The queries show that matching ignores case, looks at either column, and
 * that empty text brings back the full list. Counts are read straight after `setText`.
 */
package com.rentevan.worldgeneral.knowledge;

import static com.rentevan.worldgeneral.knowledge.ListScreensTest.detail;
import static com.rentevan.worldgeneral.knowledge.ListScreensTest.row;
import static com.rentevan.worldgeneral.knowledge.ListScreensTest.start;
import static com.rentevan.worldgeneral.knowledge.ListScreensTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.rentevan.worldgeneral.knowledge.Activity.QuestionAnswerActivity;
import com.rentevan.worldgeneral.knowledge.Activity.WorldWarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void questionSearchMatchesQuestionOrAnswerAndTapOpensTheMatch() {
        QuestionAnswerActivity animals = start(QuestionAnswerActivity.class, new Intent().putExtra("values", 1));
        EditText search = animals.findViewById(R.id.et_search);
        ListView list = animals.findViewById(R.id.lv_q_a);

        // "CHEETAH" appears only in an answer, not in the question, and in a different case, so
        // this one query covers both the answer column and case-insensitivity.
        search.setText("CHEETAH");
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        Intent detail = detail(animals);
        assertEquals("Which is the fastest land animal?", detail.getStringExtra("Question"));
        // The serial stays "2", the row's place in the full list, rather than following its
        // filtered position 0.
        assertEquals("2", detail.getStringExtra("serial"));

        search.setText("largest");
        assertEquals(2, list.getAdapter().getCount());
        search.setText("no such row");
        assertEquals(0, list.getAdapter().getCount());
        search.setText("");
        // The full animals list for "values" 1 has five rows.
        assertEquals(5, list.getAdapter().getCount());
    }

    @Test
    public void warSearchMatchesDateOrName() {
        WorldWarActivity wars = start(WorldWarActivity.class, null);
        EditText search = wars.findViewById(R.id.et_search);
        ListView list = wars.findViewById(R.id.lv_war);

        // The mixed-case "world WAR" matches the two rows whose names contain it.
        search.setText("world WAR");
        assertEquals(2, list.getAdapter().getCount());
        // "1950" matches only through a date, leaving the Korean War as the single row.
        search.setText("1950");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Korean War", text(row(list, 0), R.id.WarName));
        search.setText("");
        assertEquals(6, list.getAdapter().getCount());
    }
}

/*
 * Checks the home menu built by MainActivity. Each tile in TILES must start the listed screen with
 * the listed "values" extra. For tiles that carry a title, the test also builds that screen from
 * the captured intent, then checks its heading and that its list has at least five rows. The other
 * tests cover finishing the menu by header arrow or back key, and the detail intent that a
 * topic-list tap sends.
 */
package com.rentevan.worldgeneral.knowledge;

import static com.rentevan.worldgeneral.knowledge.StartAndExitTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentevan.worldgeneral.knowledge.Activity.*;
import com.rentevan.worldgeneral.knowledge.Model.Record;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

    /** Tile, screen it opens, its "values" extra (-1 for none) and, for the new screens, its title. */
    static final Object[][] TILES = {
            {R.id.iv_currencirs, CurrenciesActivity.class, -1, null},
            {R.id.iv_all_languages, Country_LangActivity.class, -1, "All Languages"},
            {R.id.iv_all_capitals, Country_Capitals_Activity.class, -1, "All Capitals"},
            {R.id.iv_countery_code, CountryCodeActivity.class, -1, "Country Codes"},
            {R.id.iv_human_body, HumanBodyActivity.class, -1, "Human Body"},
            {R.id.iv_animal_kingdom, QuestionAnswerActivity.class, 1, null},
            {R.id.iv_biology, BiologyActivity.class, -1, "Biology"},
            {R.id.iv_chemistry, ChemistryActivity.class, -1, "Chemistry"},
            {R.id.iv_physics, PhysicsActivity.class, -1, "Physics"},
            {R.id.iv_environmentlogy, EnvironmentlogyActivity.class, -1, "Environmentology"},
            {R.id.iv_about_world, QuestionAnswerActivity.class, 0, null},
            {R.id.iv_unitrd_nations, QuestionAnswerActivity.class, 4, null},
            {R.id.iv_top10, Top10Activity.class, -1, null},
            {R.id.iv_world_history, WorldHistoryActivity.class, -1, "World History"},
            {R.id.iv_first_world, QuestionAnswerActivity.class, 3, null},
            {R.id.iv_boundary_lines, QuestionAnswerActivity.class, 2, null},
            {R.id.iv_world_war, WorldWarActivity.class, -1, null},
            {R.id.iv_world_famous_father, WorldFamousFatherActivity.class, -1, "World Famous Fathers"},
            {R.id.iv_abbreviation, QuestionAnswerActivity.class, 5, null},
            {R.id.iv_investors, InvestorActivity.class, -1, null},
            {R.id.iv_nobel_prize, NobelPrizeActivity.class, -1, "Nobel Prize"},
            {R.id.iv_computer, ComputerActivity.class, -1, null},
            {R.id.iv_computer_tech, ComputerTechnologyActivity.class, -1, "Computer Technology"},
            {R.id.iv_gk_que, GKQuestionActivity.class, -1, null},
            {R.id.iv_common_abb, CommonAbbrevations.class, -1, "Common Abbreviations"},
    };

    @Test
    public void everyTileOpensItsScreenWithTitleAndRows() {
        // One MainActivity serves every tile, because `next` consumes each click's intent before
        // the following tile is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Object[] tile : TILES) {
            main.findViewById((Integer) tile[0]).performClick();
            Intent intent = next(main);
            assertEquals(((Class<?>) tile[1]).getName(), intent.getComponent().getClassName());
            // `getIntExtra` falls back to -1, so a -1 in the table means the intent has no
            // "values" extra.
            assertEquals(tile[2], intent.getIntExtra("values", -1));
            // Tiles without a title are checked only for their target class and extra; their
            // screens are not built here.
            if (tile[3] == null) continue;
            // The screen is built from the captured intent so that it receives exactly the extras
            // the menu sent; the cast relies on the table holding Activity subclasses.
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) tile[1], intent).setup().get();
            // The language screen has a different layout, with its title in `tv_title` and a
            // RecyclerView `rv_currency`, where the other titled screens use `tv_main_gk` and the
            // ListView `lv_gkques`.
            boolean languages = screen instanceof Country_LangActivity;
            assertEquals(tile[3], ((TextView) screen.findViewById(languages ? R.id.tv_title : R.id.tv_main_gk)).getText().toString());
            int rows = languages ? ((RecyclerView) screen.findViewById(R.id.rv_currency)).getAdapter().getItemCount()
                    : ((ListView) screen.findViewById(R.id.lv_gkques)).getAdapter().getCount();
            // The failure message names the tile's title, so a short list points straight at its
            // screen.
            assertTrue(tile[3] + " has rows", rows >= 5);
        }
    }

    @Test
    public void headerBackAndBackKeyFinishTheMenu() {
        MainActivity header = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Separate MainActivity instances are used for the two paths, because the first one is
        // already finishing after its click.
        header.findViewById(R.id.iv_back).performClick();
        assertTrue(header.isFinishing());

        MainActivity key = Robolectric.buildActivity(MainActivity.class).setup().get();
        key.onBackPressed();
        assertTrue(key.isFinishing());
    }

    @Test
    public void topicScreenTapShowsThatRowUnderItsLabels() {
        CountryCodeActivity codes = Robolectric.buildActivity(CountryCodeActivity.class).setup().get();
        ListView list = codes.findViewById(R.id.lv_gkques);
        // Row 2 is read from the adapter before the click, so the expected question and answer
        // come from the same data the list shows.
        Record row = (Record) list.getAdapter().getItem(2);
        // The view is null, and position and id are both 2; the screen's item listener is expected
        // to pick its row by position.
        list.performItemClick(null, 2, 2);
        Intent detail = next(codes);
        assertEquals(DisplayMessageActivity.class.getName(), detail.getComponent().getClassName());
        // The country-code screen labels its two columns "Country" and "Code".
        assertEquals("Country", detail.getStringExtra("1stLabel"));
        assertEquals("Code", detail.getStringExtra("2ndLabel"));
        assertEquals(row.getQuestion(), detail.getStringExtra("Question"));
        assertEquals(row.getAnswer(), detail.getStringExtra("Answer"));
    }
}

/*
 * Exercises each list screen: reads headings, counts and first rows, then taps rows and checks the
 * intent sent to DisplayMessageActivity. The static helpers `start`, `text`, `row`, `detail` and
 * `laidOut` are shared with the other test classes. ListView rows are read through the adapter,
 * while RecyclerView rows need a forced layout before they exist as children.
 */
package com.rentevan.worldgeneral.knowledge;

import static com.rentevan.worldgeneral.knowledge.StartAndExitTest.next;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentevan.worldgeneral.knowledge.Activity.ComputerActivity;
import com.rentevan.worldgeneral.knowledge.Activity.Country_LangActivity;
import com.rentevan.worldgeneral.knowledge.Activity.CurrenciesActivity;
import com.rentevan.worldgeneral.knowledge.Activity.DisplayMessageActivity;
import com.rentevan.worldgeneral.knowledge.Activity.GKQuestionActivity;
import com.rentevan.worldgeneral.knowledge.Activity.InvestorActivity;
import com.rentevan.worldgeneral.knowledge.Activity.QuestionAnswerActivity;
import com.rentevan.worldgeneral.knowledge.Activity.Top10Activity;
import com.rentevan.worldgeneral.knowledge.Activity.WorldWarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    /**
     * `setup()` takes the activity through create, start, resume and visible. Tests pass a null
     * intent for screens that need no extras.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The view found by `id` must be a TextView, or the cast throws. A missing id gives a
     * NullPointerException instead.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Asks the adapter to build the view for `position` with no recycled view, so rows can be read
     * without ListView layout. Positions index the adapter's current, possibly filtered, data.
     */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Wraps `next` with a check that the started screen is DisplayMessageActivity, then returns
     * the intent for the extra assertions. If nothing was started, `next` gives null and the
     * dereference fails.
     */
    static Intent detail(Activity screen) {
        Intent detail = next(screen);
        assertEquals(DisplayMessageActivity.class.getName(), detail.getComponent().getClassName());
        return detail;
    }

    /**
     * A RecyclerView creates child rows only during layout. Measuring it exactly at 1080×1920 and
     * laying it out at that size makes `getChildAt` return real rows, which would otherwise be
     * null.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void currencyRowTapOpensThatCurrency() {
        CurrenciesActivity currencies = start(CurrenciesActivity.class, null);
        RecyclerView list = laidOut(currencies.findViewById(R.id.rv_currency));
        // There are six currency rows; child 1 is the second one (Japan).
        assertEquals(6, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        Intent detail = detail(currencies);
        // The currency screen sends "Country" and the country name as the serial pair, with the
        // currency name as Question and its code as Answer.
        assertEquals("Country", detail.getStringExtra("seriallabel"));
        assertEquals("Japan", detail.getStringExtra("serial"));
        assertEquals("Yen", detail.getStringExtra("Question"));
        assertEquals("JPY", detail.getStringExtra("Answer"));
    }

    @Test
    public void languageRowTapOpensThatCountry() {
        Country_LangActivity languages = start(Country_LangActivity.class, null);
        RecyclerView list = laidOut(languages.findViewById(R.id.rv_currency));
        // The second language row shows "French" in `cl_lang`. Its detail intent carries the
        // country as Question and the language as Answer, under the label "Language".
        assertEquals("French", text(list.getChildAt(1), R.id.cl_lang));
        list.getChildAt(1).performClick();
        Intent detail = detail(languages);
        assertEquals("France", detail.getStringExtra("Question"));
        assertEquals("French", detail.getStringExtra("Answer"));
        assertEquals("Language", detail.getStringExtra("2ndLabel"));
    }

    @Test
    public void eachQuestionListHasItsTitleAndRowTapOpensIt() {
        // Indexed by the "values" extra 0 to 5. The first title keeps its trailing space, because
        // the assertion compares exact text.
        String[] titles = {"About World ", "Animals Kingdom", "World's Boundary Lines", "First in the World", "United Nation", "Abbrevations"};
        String[] firstQuestions = {"Which is the largest ocean in the world?", "Which is the largest mammal?", "Radcliffe Line",
                "First person to walk on the Moon", "When was the United Nations founded?", "UNESCO"};
        for (int values = 0; values < 6; values++) {
            QuestionAnswerActivity screen = start(QuestionAnswerActivity.class, new Intent().putExtra("values", values));
            assertEquals(titles[values], text(screen.getWindow().getDecorView(), R.id.tv_quesmain));
            ListView list = screen.findViewById(R.id.lv_q_a);
            assertEquals(firstQuestions[values], text(row(list, 0), R.id.question));
            // Tapping position 0 must send the same question shown in row 0.
            list.performItemClick(null, 0, 0);
            assertEquals(firstQuestions[values], detail(screen).getStringExtra("Question"));
        }
    }

    @Test
    public void top10ShowsSixTablesWithHeadingsAndTapSendsItsTableLabels() {
        Top10Activity top10 = start(Top10Activity.class, null);
        ListView list = top10.findViewById(R.id.lv_top10);
        // There are 66 rows, six tables of 11 positions each. Each table starts at 0, 11, 22, 33,
        // 44 or 55, and that row's `GeneralHeading` is visible.
        assertEquals(66, list.getAdapter().getCount());
        for (int table = 0; table < 6; table++) {
            View heading = row(list, table * 11).findViewById(R.id.GeneralHeading);
            assertEquals(View.VISIBLE, heading.getVisibility());
        }
        assertEquals("Top ten most densely populated countries in the World", text(row(list, 22), R.id.GeneralHeading));
        // Position 25 is three rows into the table that starts at 22 (the population-density
        // table), so its heading is hidden.
        assertEquals(View.GONE, row(list, 25).findViewById(R.id.GeneralHeading).getVisibility());
        list.performItemClick(null, 25, 25);
        // The tap sends that table's labels, with "Density/Km^2" as the third label and the row's
        // value "1901" as the third detail.
        Intent detail = detail(top10);
        assertEquals("Country", detail.getStringExtra("1stLabel"));
        assertEquals("Bahrain", detail.getStringExtra("Question"));
        assertEquals("Density/Km^2", detail.getStringExtra("3rdLabel"));
        assertEquals("1901", detail.getStringExtra("3rdDetail"));
    }

    @Test
    public void inventorTapOpensThatInventor() {
        InvestorActivity inventors = start(InvestorActivity.class, null);
        ListView list = inventors.findViewById(R.id.lv_inventor);
        // Inventor rows show the name in `serialtopten`. The detail sends "Inventor" as the serial
        // label, the invention as Question and the year as Answer.
        assertEquals("Alexander Graham Bell", text(row(list, 16), R.id.serialtopten));
        list.performItemClick(null, 16, 16);
        Intent detail = detail(inventors);
        assertEquals("Inventor", detail.getStringExtra("seriallabel"));
        assertEquals("Telephone", detail.getStringExtra("Question"));
        assertEquals("1875", detail.getStringExtra("Answer"));
    }

    @Test
    public void worldWarsListsEveryDateWithItsName() {
        WorldWarActivity wars = start(WorldWarActivity.class, null);
        ListView list = wars.findViewById(R.id.lv_war);
        // The expected count is taken from the `World_War_Dates` array, so the test follows the
        // resource rather than a fixed number.
        assertEquals(wars.getResources().getStringArray(R.array.World_War_Dates).length, list.getAdapter().getCount());
        assertEquals("Second World War", text(row(list, 1), R.id.WarName));
        // The timeline text uses an en dash, so a hyphen would not match.
        assertEquals("1939 – 1945", text(row(list, 1), R.id.warTimeLine));
    }

    @Test
    public void computerCategoryOpensItsQuestions() {
        ComputerActivity computer = start(ComputerActivity.class, null);
        ListView categories = computer.findViewById(R.id.lv_computer);
        String[] titles = {"Storage Questions", "Programming Questions"};
        String[] answers = {"RAM", "James Gosling"};
        for (int index = 0; index < 2; index++) {
            // Each category tap is checked by building ComputerQuestionActivity from the intent it
            // sent.
            categories.performItemClick(null, index, index);
            Intent intent = next(computer);
            assertEquals(ComputerQuestionActivity.class.getName(), intent.getComponent().getClassName());
            ComputerQuestionActivity questions = start(ComputerQuestionActivity.class, intent);
            assertEquals(titles[index], text(questions.getWindow().getDecorView(), R.id.tv_main_gk));
            View first = row(questions.findViewById(R.id.lv_gkques), 0);
            // Numbering starts at "1". In both first rows the first choice equals the correct
            // answer.
            assertEquals("1", text(first, R.id.indexNumber));
            assertEquals(answers[index], text(first, R.id.choice_one));
            assertEquals(answers[index], text(first, R.id.answer));
        }
    }

    @Test
    public void generalKnowledgeSetsOpenWithTheirTitles() {
        GKQuestionActivity sets = start(GKQuestionActivity.class, null);
        ListView list = sets.findViewById(R.id.lv_gkq);
        String[] firstQuestions = {"What is the capital of Australia?", "Which is the largest planet in the Solar System?",
                "Which gas do plants take in from the air?", "Which organ pumps blood through the body?",
                "Which is the longest bone in the human body?"};
        for (int index = 0; index < 5; index++) {
            list.performItemClick(null, index, index);
            Intent intent = next(sets);
            assertEquals(GeneralQuestionsDetailsActivity.class.getName(), intent.getComponent().getClassName());
            GeneralQuestionsDetailsActivity set = start(GeneralQuestionsDetailsActivity.class, intent);
            // The set title is built from the 1-based tap index, so position 0 shows "General
            // Knowledge Set 1".
            assertEquals("General Knowledge Set " + (index + 1), text(set.getWindow().getDecorView(), R.id.tv_main_gk));
            assertEquals(firstQuestions[index], text(row(set.findViewById(R.id.lv_gkques), 0), R.id.question));
        }
    }
}

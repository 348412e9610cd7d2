/*
 * Drives the detail screen with the extras that the list screens send. It checks which rows the
 * screen fills or hides, the plain-text share intent built from the labels and values, and that
 * the back arrow finishes the screen. The `extras` helper builds the launch intent for both tests,
 * while `start`, `text` and `next` come from the other test classes.
 */
package com.rentevan.worldgeneral.knowledge;

import static com.rentevan.worldgeneral.knowledge.ListScreensTest.start;
import static com.rentevan.worldgeneral.knowledge.ListScreensTest.text;
import static com.rentevan.worldgeneral.knowledge.StartAndExitTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.rentevan.worldgeneral.knowledge.Activity.DisplayMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    /**
     * Maps the six arguments onto the keys "seriallabel", "serial", "1stLabel", "Question",
     * "2ndLabel" and "Answer". `putExtra` returns the same Intent, so a caller can chain the
     * optional "3rdLabel" and "3rdDetail" onto the result.
     */
    static Intent extras(String serialLabel, String serial, String label1, String data1, String label2, String data2) {
        return new Intent().putExtra("seriallabel", serialLabel).putExtra("serial", serial)
                .putExtra("1stLabel", label1).putExtra("Question", data1)
                .putExtra("2ndLabel", label2).putExtra("Answer", data2);
    }

    @Test
    public void showsRowsSharesThemAsTextAndBackFinishes() {
        DisplayMessageActivity detail = start(DisplayMessageActivity.class,
                extras("Country", "India", "Currency", "Indian Rupee", "ISO", "INR"));
        View screen = detail.getWindow().getDecorView();
        assertEquals("India", text(screen, R.id.ContentSerial));
        assertEquals("Currency", text(screen, R.id.LabelField1));
        assertEquals("INR", text(screen, R.id.ContentField2));
        // With no "3rdLabel" or "3rdDetail" extra, the third detail row (`layout4`) is expected to
        // be GONE.
        assertEquals(View.GONE, detail.findViewById(R.id.layout4).getVisibility());

        detail.findViewById(R.id.btn_sharetext).performClick();
        // `next` consumes one recorded started intent, so each click that starts something needs
        // its own call.
        Intent share = next(detail);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Each row is shared as "label :  value" (two spaces after the colon), with newlines
        // between rows. With two detail rows the text ends in a single trailing space, for example
        // "ISO :  INR ".
        assertEquals("Country :  India\nCurrency :  Indian Rupee\nISO :  INR ", share.getStringExtra(Intent.EXTRA_TEXT));

        detail.findViewById(R.id.iv_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void serialLabelHidesSerialRowAndThirdDetailShowsItsRow() {
        DisplayMessageActivity question = start(DisplayMessageActivity.class,
                extras("Serial", "3", "Question", "Q", "Answer", "A"));
        // The serial label "Serial" hides the serial row, and the share text below then begins at
        // the Question row with no serial line.
        assertEquals(View.GONE, question.findViewById(R.id.SerialLayoutdialog).getVisibility());
        assertEquals(View.GONE, question.findViewById(R.id.layout4).getVisibility());
        question.findViewById(R.id.btn_sharetext).performClick();
        assertEquals("Question :  Q\nAnswer :  A ", next(question).getStringExtra(Intent.EXTRA_TEXT));

        DisplayMessageActivity ranked = start(DisplayMessageActivity.class,
                extras("Rank", "1", "City", "Tokyo", "Country", "Japan").putExtra("3rdLabel", "Population").putExtra("3rdDetail", "37"));
        assertEquals(View.VISIBLE, ranked.findViewById(R.id.layout4).getVisibility());
        assertEquals("37", text(ranked.getWindow().getDecorView(), R.id.ContentField4));
        ranked.findViewById(R.id.btn_sharetext).performClick();
        // With a third row, the shared text ends on "Population :  37" without the trailing space
        // seen in the two-row case.
        assertEquals("Rank :  1\nCity :  Tokyo\nCountry :  Japan\nPopulation :  37", next(ranked).getStringExtra(Intent.EXTRA_TEXT));
    }
}

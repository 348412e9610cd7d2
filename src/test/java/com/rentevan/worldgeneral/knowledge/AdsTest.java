/*
 * Robolectric tests that drive the screens' ad handling through FastSave flags and check what each
 * screen then shows. Each test stores its flags, starts screens with the start helper, and checks
 * ad area visibility, AdView children, the consent dialog and navigation. Unstored flags read as
 * false. The tests expect ads only when GOOGLE_PLAY_STORE_USERS_ONLY is true, and expect
 * navigation to keep working when ads are removed, the device is offline or an interstitial has
 * not loaded.
 */
package com.rentevan.worldgeneral.knowledge;

import static com.rentevan.worldgeneral.knowledge.ListScreensTest.start;
import static com.rentevan.worldgeneral.knowledge.StartAndExitTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdView;
import com.rentevan.worldgeneral.knowledge.Activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Robolectric supplies activities, dialogs, the main looper and the connectivity service on the
 * JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Writes through the same FastSave store that the consent dialog saves into.
     */
    static void store(String key, boolean value) {
        FastSave.getInstance().saveBoolean(key, value);
    }

    static boolean stored(String key) {
        // Missing keys read as false, so an unset flag counts as off.
        return FastSave.getInstance().getBoolean(key, false);
    }

    /**
     * A banner counts as shown when the area is visible and its last child is an AdView; earlier
     * children are not checked.
     */
    static void assertBanner(ViewGroup adArea) {
        assertEquals(View.VISIBLE, adArea.getVisibility());
        assertTrue(adArea.getChildAt(adArea.getChildCount() - 1) instanceof AdView);
    }

    /**
     * With REMOVE_ADS set, ad areas stay gone and each exit happens at once instead of waiting on
     * an ad.
     */
    @Test
    public void removedAdsHideTheAreaAndTilesAndBackMoveOnAtOnce() {
        store("REMOVE_ADS", true);
        store("GOOGLE_PLAY_STORE_USERS_ONLY", true);
        MainActivity main = start(MainActivity.class, null);
        assertEquals(View.GONE, main.findViewById(R.id.ad_layout).getVisibility());
        main.findViewById(R.id.iv_top10).performClick();
        // A non-null result means the tile click started another screen.
        assertNotNull(next(main));

        DisplayMessageActivity detail = start(DisplayMessageActivity.class, null);
        assertEquals(View.GONE, detail.findViewById(R.id.ad_layout_rectangle_banner).getVisibility());
        detail.onBackPressed();
        // isFinishing right after back shows the screen closed at once.
        assertTrue(detail.isFinishing());

        GeneralQuestionsDetailsActivity set = start(GeneralQuestionsDetailsActivity.class, null);
        set.onBackPressed();
        assertTrue(set.isFinishing());
    }

    @Test
    public void offlineHidesTheAdArea() {
        store("GOOGLE_PLAY_STORE_USERS_ONLY", true);
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes ConstantMethod.isOnline return false, and both screens must
        // then hide their ad areas.
        shadowOf(manager).setActiveNetworkInfo(null);
        CurrenciesActivity currencies = start(CurrenciesActivity.class, null);
        assertEquals(View.GONE, currencies.findViewById(R.id.ad_layout_banner).getVisibility());
        ExitActivity exit = start(ExitActivity.class, null);
        assertEquals(View.GONE, exit.findViewById(R.id.ad_layout).getVisibility());
    }

    @Test
    public void eeaUserIsAskedOnceAndTheAnswerLeadsToAdsOnNextResume() {
        store("EEA_USER", true);
        store("GOOGLE_PLAY_STORE_USERS_ONLY", true);
        // setup runs create, start and resume, so the consent question is asked during the first
        // launch.
        ActivityController<QuestionAnswerActivity> controller =
                Robolectric.buildActivity(QuestionAnswerActivity.class, new Intent().putExtra("values", 0)).setup();
        // EEA_USER is set and ADS_CONSENT_SET is not, so the dialog must already be showing.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button is the non-personalised answer in ConstantMethod.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The button's listener is delivered through a main-looper message, so the looper runs
        // before the flags are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stored("ADS_CONSENT_SET"));
        assertTrue(stored("SHOW_NON_PERSONALIZE_ADS"));

        // Consent is checked on resume, so the banner is expected only after a pause and resume.
        controller.pause().resume();
        assertBanner(controller.get().findViewById(R.id.ad_layout_banner));

        // Clearing ADS_CONSENT_SET makes the next screen ask again; the positive answer saves
        // personalised ads.
        store("ADS_CONSENT_SET", false);
        start(CurrenciesActivity.class, null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stored("ADS_CONSENT_SET"));
        assertFalse(stored("SHOW_NON_PERSONALIZE_ADS"));
    }

    @Test
    public void playStoreFlagDecidesBetweenAdsAndHiding() {
        // Nothing is stored, so GOOGLE_PLAY_STORE_USERS_ONLY reads false and the area must be
        // hidden.
        MainActivity hidden = start(MainActivity.class, null);
        assertEquals(View.GONE, hidden.findViewById(R.id.ad_layout).getVisibility());

        store("GOOGLE_PLAY_STORE_USERS_ONLY", true);
        assertBanner(start(QuestionAnswerActivity.class, new Intent().putExtra("values", 5)).findViewById(R.id.ad_layout_banner));
        assertBanner(start(DisplayMessageActivity.class, null).findViewById(R.id.ad_layout_rectangle_banner));
        for (Activity nativeAd : new Activity[]{start(MainActivity.class, null), start(ExitActivity.class, null)}) {
            assertEquals(View.VISIBLE, nativeAd.findViewById(R.id.ad_layout).getVisibility());
            // The native area is shown, but its container must have no children yet.
            assertEquals(0, ((ViewGroup) nativeAd.findViewById(R.id.native_ad_layout)).getChildCount());
        }
    }

    /**
     * Only GOOGLE_PLAY_STORE_USERS_ONLY is set, so an interstitial may be requested but never
     * loads here; tiles, back and the back arrow must still act at once.
     */
    @Test
    public void interstitialThatHasNotLoadedNeverBlocksNavigation() {
        store("GOOGLE_PLAY_STORE_USERS_ONLY", true);
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.iv_gk_que).performClick();
        assertNotNull(next(main));
        main.onBackPressed();
        assertTrue(main.isFinishing());

        DisplayMessageActivity detail = start(DisplayMessageActivity.class, null);
        detail.findViewById(R.id.iv_back).performClick();
        assertTrue(detail.isFinishing());

        GeneralQuestionsDetailsActivity set = start(GeneralQuestionsDetailsActivity.class, null);
        set.findViewById(R.id.iv_back).performClick();
        assertTrue(set.isFinishing());
    }

    @Test
    public void eachResumeShowsOneBannerAndPauseTakesTheOldOneAway() {
        store("GOOGLE_PLAY_STORE_USERS_ONLY", true);
        // Ten screens with a banner or rectangle banner; each gets values 0, which
        // QuestionAnswerActivity needs.
        Class<?>[] screens = {GKQuestionActivity.class, Top10Activity.class, WorldWarActivity.class,
                ComputerActivity.class, DisplayMessageActivity.class, InvestorActivity.class, QuestionAnswerActivity.class,
                RequiredPermissionActivity.class, CurrenciesActivity.class, GeneralQuestionsDetailsActivity.class};
        for (Class<?> screen : screens) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    screen.asSubclass(Activity.class), new Intent().putExtra("values", 0)).setup();
            ViewGroup area = controller.get().findViewById(R.id.ad_layout_banner);
            // findViewById returns null for an id missing from the layout, so those screens fall
            // back to the rectangle area.
            if (area == null) {
                area = controller.get().findViewById(R.id.ad_layout_rectangle_banner);
            }
            controller.pause();
            // After a pause the area must be empty, so pausing removes the banner added on resume.
            assertEquals(screen.getSimpleName(), 0, area.getChildCount());
            controller.resume().pause().resume();
            // Two more resumes still leave one child, so a resume never stacks a second banner;
            // the screen's name labels any failure.
            assertEquals(screen.getSimpleName(), 1, area.getChildCount());
            assertBanner(area);
        }
    }
}

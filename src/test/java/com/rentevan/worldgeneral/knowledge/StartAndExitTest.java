/*
 * Covers entering and leaving the app. StartActivity colours the navigation bar, opens the home
 * menu and opens the permission screen. Back on StartActivity opens ExitActivity, whose No button
 * and back key start StartActivity again, while Yes finishes it. The `next` helper here is shared
 * by every test class.
 */
package com.rentevan.worldgeneral.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.rentevan.worldgeneral.knowledge.Activity.ExitActivity;
import com.rentevan.worldgeneral.knowledge.Activity.MainActivity;
import com.rentevan.worldgeneral.knowledge.Activity.RequiredPermissionActivity;
import com.rentevan.worldgeneral.knowledge.Activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartAndExitTest {

    static Intent next(Activity activity) {
        // The shadow removes the intent it returns, so repeated calls walk through the recorded
        // starts and give null once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startOpensHomeMenuAndPermissionsAndColoursTheBar() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The expected colour is `colorPrimary` resolved through ContextCompat, the same resource
        // the bar should use.
        assertEquals(ContextCompat.getColor(start, R.color.colorPrimary), start.getWindow().getNavigationBarColor());

        start.findViewById(R.id.btn_start).performClick();
        Intent home = next(start);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // `isShown` needs the view and all its ancestors visible, so this checks that the menu
        // layout is present down to its last tile.
        assertTrue(main.findViewById(R.id.iv_common_abb).isShown());

        start.findViewById(R.id.btn_permission).performClick();
        // The same StartActivity is reused; the home intent was already consumed, so `next` now
        // returns the permission screen's intent.
        Intent permissions = next(start);
        assertEquals(RequiredPermissionActivity.class.getName(), permissions.getComponent().getClassName());
        RequiredPermissionActivity required = Robolectric.buildActivity(RequiredPermissionActivity.class, permissions).setup().get();
        required.findViewById(R.id.iv_back).performClick();
        assertTrue(required.isFinishing());
    }

    @Test
    public void backOnStartAsksToExitYesClosesTaskAndNoReturns() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.onBackPressed();
        // Back on StartActivity is expected to start ExitActivity.
        Intent exit = next(start);
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());

        // Three fresh ExitActivity instances are built from the one intent, so each path starts
        // from an unfinished screen.
        ExitActivity no = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        assertTrue(((Button) no.findViewById(R.id.btn_no)).getTypeface() != null);
        no.findViewById(R.id.btn_no).performClick();
        // No both starts StartActivity and finishes the exit screen.
        assertEquals(StartActivity.class.getName(), next(no).getComponent().getClassName());
        assertTrue(no.isFinishing());

        ExitActivity back = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        back.onBackPressed();
        // The back key takes the same route as No; only the started screen is checked here.
        assertEquals(StartActivity.class.getName(), next(back).getComponent().getClassName());

        ExitActivity yes = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        yes.findViewById(R.id.btn_yes).performClick();
        // Yes is checked only for finishing the exit screen.
        assertTrue(yes.isFinishing());
    }
}

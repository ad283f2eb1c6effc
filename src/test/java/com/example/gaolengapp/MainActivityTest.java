/*
 * Robolectric tests that build MainActivity through setup and check what it shows. They cover the
 * permission request, the screen-size statics, the shared font on four labels, switching tabs and
 * keeping the pages across a recreate. Each test starts its own activity through start(). The
 * assertSelected helper checks, for all three tabs at once, which page is visible, which icon it
 * shows and what colour its label is.
 */
package com.example.gaolengapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.bean.FontCustom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startAsksForCallPhoneAndShowsTheFirstTab() {
        MainActivity activity = start();

        // The last request must use request code 1 and name CALL_PHONE alone.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, request.requestedPermissions);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The statics sw and sh must hold the default display's width and height in pixels.
        assertEquals(dm.widthPixels, MainActivity.sw);
        assertEquals(dm.heightPixels, MainActivity.sh);
        assertSelected(activity, 0);
        Typeface font = FontCustom.setFont(activity);
        assertNotSame(Typeface.DEFAULT, font);
        // assertSame shows that these labels share the one Typeface that FontCustom caches, not
        // four equal copies.
        for (int id : new int[]{R.id.butt, R.id.chat, R.id.wz, R.id.serch}) {
            assertSame(font, ((TextView) activity.findViewById(id)).getTypeface());
        }
    }

    @Test
    public void eachTabShowsItsPageAndMarksItself() {
        MainActivity activity = start();
        int[] tabs = {R.id.rwz, R.id.rss, R.id.rhs};
        // Index-aligned with tabs, so rwz selects 1, rss selects 2, then rhs returns to 0,
        // covering both leaving the first tab and coming back.
        int[] selected = {1, 2, 0};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // Fragment commits run later on the main looper, so pending tasks are drained before
            // anything is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertSelected(activity, selected[i]);
        }
    }

    @Test
    public void recreatingKeepsOneSetOfPages() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.rwz).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        MainActivity activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly three fragments means the recreated activity restored its pages rather than
        // adding a second set. Only fapp stays visible, and tab 0 is shown again even though rwz
        // was selected before.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            assertEquals(page != activity.fapp, page.isHidden());
        }
        assertSelected(activity, 0);
    }

    @Test
    public void asksNothingWhenInternetIsGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);

        // Once INTERNET is granted, starting the activity must leave no permission request at all.
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The tab at index tab (0 rhs, 1 rwz, 2 rss) shows its page alone, with its selected icon and a red label. */
    private static void assertSelected(MainActivity activity, int tab) {
        // These four arrays are all indexed by tab position, in the order rhs, rwz, rss.
        Fragment[] pages = {activity.fapp, activity.fcj, activity.fuser};
        int[] icons = {R.id.v1, R.id.v2, R.id.v3};
        int[] labels = {R.id.chat, R.id.wz, R.id.serch};
        int[][] looks = {{R.drawable.hs2, R.drawable.hs}, {R.drawable.wz2, R.drawable.wz}, {R.drawable.ss2, R.drawable.ss}};
        for (int i = 0; i < 3; i++) {
            boolean on = i == tab;
            assertEquals(!on, pages[i].isHidden());
            // A selected tab's icon comes from the second drawable of its pair (hs, wz, ss) and an
            // unselected one from the first (hs2, wz2, ss2).
            assertEquals(looks[i][on ? 1 : 0],
                    shadowOf(activity.findViewById(icons[i]).getBackground()).getCreatedFromResId());
            assertEquals(on ? Color.RED : Color.BLACK, ((TextView) activity.findViewById(labels[i])).getCurrentTextColor());
        }
    }
}

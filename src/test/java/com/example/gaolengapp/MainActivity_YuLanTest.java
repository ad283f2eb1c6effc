/*
 * A Robolectric test that builds MainActivity_YuLan through setup and checks that it stays open
 * with nothing placed in its content view.
 */
package com.example.gaolengapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivity_YuLanTest {

    @Test
    public void opensWithAnEmptyWindow() {
        MainActivity_YuLan activity = Robolectric.buildActivity(MainActivity_YuLan.class).setup().get();

        assertFalse(activity.isFinishing());
        // A child count of zero means no layout was set on the window's content frame.
        assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }
}

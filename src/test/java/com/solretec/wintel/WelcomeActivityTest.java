/*
 * Robolectric tests for WelcomeActivity's four slides and for the first-launch flag kept by
 * PrefManager. Each test begins with a new application, so the flag starts true; Start or Skip
 * clears it, and from then on the screen passes straight to MainActivity and finishes.
 */
package com.solretec.wintel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void nextPagesThroughFourSlidesThenStartOpensMainForGood() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pager = welcome.findViewById(R.id.view_pager);
        LinearLayout dots = welcome.findViewById(R.id.layoutDots);
        Button skip = welcome.findViewById(R.id.btn_skip);
        Button next = welcome.findViewById(R.id.btn_next);
        // The dot colours are chosen per slide: each array's entry at the current slide's index.
        int[] active = welcome.getResources().getIntArray(R.array.array_dot_active);
        int[] inactive = welcome.getResources().getIntArray(R.array.array_dot_inactive);

        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, dots.getChildCount());
        // Next moves one slide at a time, from 0 to 3; the idle lets each change land before it is
        // read.
        for (int page = 1; page < 4; page++) {
            next.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
        }
        // On slide 3, the current dot takes active[3] and the other dots take inactive[3].
        assertEquals(active[3], ((TextView) dots.getChildAt(3)).getCurrentTextColor());
        assertEquals(inactive[3], ((TextView) dots.getChildAt(0)).getCurrentTextColor());
        // On the last slide the button reads Start and Skip is hidden; going back to slide 2
        // restores both.
        assertEquals(welcome.getString(R.string.start), next.getText().toString());
        assertEquals(View.GONE, skip.getVisibility());

        pager.setCurrentItem(2);
        assertEquals(welcome.getString(R.string.next), next.getText().toString());
        assertEquals(View.VISIBLE, skip.getVisibility());

        pager.setCurrentItem(3);
        // Next on the last slide starts MainActivity instead of paging.
        next.performClick();
        assertOpensMainAndFinishes(welcome);
        assertFalse(new PrefManager(welcome).isFirstTimeLaunch());

        // A later launch, with the flag cleared, goes to MainActivity on its own.
        WelcomeActivity later = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertOpensMainAndFinishes(later);
    }

    @Test
    public void skipOnTheFirstSlideOpensMain() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(new PrefManager(welcome).isFirstTimeLaunch());
        welcome.findViewById(R.id.btn_skip).performClick();
        assertOpensMainAndFinishes(welcome);
        assertFalse(new PrefManager(welcome).isFirstTimeLaunch());
    }

    private static void assertOpensMainAndFinishes(WelcomeActivity welcome) {
        Intent started = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}

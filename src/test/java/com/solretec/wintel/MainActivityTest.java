/*
 * Robolectric tests for MainActivity: its buttons, the logo's sound and vibration, the
 * falling-leaf timer and its end on destroy, the order of back presses, and the options menu's
 * effect on the drawer icons. Each test builds its own screen through setup and reads the started
 * intents from the shadow's queue in click order, and timed animation is driven with
 * Screens.runFrames.
 */
package com.solretec.wintel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void buttonsOpenCoursesAndPagesUnderTheToolbarTitle() throws Exception {
        MainActivity main = launch();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertEquals("Windows Administration", toolbar.getTitle().toString());
        // AdView.loadAd paints a background, so a non-null background shows that the banner was
        // asked to load.
        assertNotNull(main.findViewById(R.id.adView).getBackground());

        main.findViewById(R.id.button1).performClick();
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(Course.class.getName(), course.getComponent().getClassName());
        assertEquals("Widows Server 2012 Course", course.getStringExtra("abc"));
        main.findViewById(R.id.button2).performClick();
        Intent advanced = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseTwo.class.getName(), advanced.getComponent().getClassName());
        assertEquals("Adv Windows Administration", advanced.getStringExtra("abc"));

        main.findViewById(R.id.button3).performClick();
        Screens.assertOpensPage(shadowOf(main).getNextStartedActivity(), "interview.html", "Technical Interview QA");
        main.findViewById(R.id.button4).performClick();
        Screens.assertOpensPage(shadowOf(main).getNextStartedActivity(), "mock1.html", "Certification 70-640");
        main.findViewById(R.id.button5).performClick();
        Screens.assertOpensPage(shadowOf(main).getNextStartedActivity(), "mock2.html", "Certification 70-646");
    }

    @Test
    public void logoTapPlaysTheSoundAndVibrates() {
        Context context = RuntimeEnvironment.getApplication();
        // Registers the app's raw sound URI with a 100 ms duration and no preparation delay, so
        // the shadow player that the logo creates can be prepared and started.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + R.raw.sound),
                new ShadowMediaPlayer.MediaInfo(100, 0));
        // A one-slot array is used because the lambda cannot assign a local; it keeps the last
        // player the shadow creates.
        final MediaPlayer[] created = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created[0] = player);
        MainActivity main = launch();

        main.findViewById(R.id.idicon).performClick();
        assertTrue(created[0].isPlaying());
        Vibrator vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void timerDropsARandomLeafThatFalls() throws InterruptedException {
        // Frames then wait for the main looper's clock, so the leaf moves only as runFrames
        // advances that clock.
        ShadowChoreographer.setPaused(true);
        MainActivity main = launch();
        RelativeLayout root = main.findViewById(R.id.activity_main);
        // The leaf comes from a timer thread, so real time must pass: up to 50 polls of 20 ms,
        // each idling the looper to run what the timer posted. If no ImageView appears, the cast
        // below throws.
        for (int i = 0; i < 50 && !(root.getChildAt(root.getChildCount() - 1) instanceof ImageView); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ImageView leaf = (ImageView) root.getChildAt(root.getChildCount() - 1);
        List<Integer> leaves = Arrays.asList(R.drawable.leaf_darkgreen, R.drawable.leaf_red, R.drawable.leaf_green,
                R.drawable.leaf_voilet, R.drawable.leaf_yellow, R.drawable.leaf_darkred, R.drawable.leaf_gold,
                R.drawable.leaf_blue, R.drawable.leaf_lightblue, R.drawable.leaf_orange);
        // Robolectric records which resource a drawable was loaded from, so this proves the leaf
        // is one of the ten.
        assertTrue(leaves.contains(shadowOf(leaf.getDrawable()).getCreatedFromResId()));

        for (int second = 0; second < 3; second++) {
            Screens.runFrames(main);
        }
        // After three seconds of frames, the leaf has moved down and is still attached.
        assertTrue(leaf.getTranslationY() > 0);
        assertEquals(root, leaf.getParent());
        for (int second = 3; second < 11; second++) {
            Screens.runFrames(main);
        }
        // After eleven seconds in all, the fall has ended and the leaf has been removed from the
        // layout.
        assertNull(leaf.getParent());
    }

    @Test
    public void leavingTheScreenStopsTheLeafTimer() throws InterruptedException {
        // These are the threads alive before setup; java.util.Timer names its threads Timer-
        // followed by a number.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        List<Thread> timers = new ArrayList<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && thread.getName().startsWith("Timer-")) {
                timers.add(thread);
            }
        }
        assertEquals(1, timers.size());
        screen.destroy();
        // A cancelled Timer's thread ends, so finding it dead within two seconds shows that
        // destroy cancelled the timer.
        timers.get(0).join(2000);
        assertFalse(timers.get(0).isAlive());
    }

    @Test
    public void backClosesTheDrawerThenReturnsHomeThenLeaves() {
        MainActivity main = launch();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START, false);
        main.onBackPressed();
        // Frames let the drawer finish closing before it is checked.
        Screens.runFrames(main);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(main.isFinishing());

        // navLevel is static, so the test sets it directly; from level 1, a back press returns it
        // to 0 without finishing the screen.
        MainActivity.navLevel = 1;
        main.onBackPressed();
        assertEquals(0, MainActivity.navLevel);
        assertFalse(main.isFinishing());

        // With the drawer closed and navLevel at 0, back finishes the screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void optionsMenuAtHomeShowsNavigationIconsInTheirOwnColours() {
        MainActivity main = launch();
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.invalidateOptionsMenu();
        shadowOf(Looper.getMainLooper()).idle();
        // A null tint list means the items' icons are drawn in their own colours.
        assertNull(nav.getItemIconTintList());
    }
}

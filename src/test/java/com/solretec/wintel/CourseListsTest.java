/*
 * Robolectric tests for the Course and CourseTwo list screens and the WebViewClass reader their
 * rows open. Both screens go through the same private checks, each with its own counts and field
 * names, and every page a row opens must ship in the assets under that row's title.
 */
package com.solretec.wintel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SearchView;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.function.IntFunction;

@RunWith(RobolectricTestRunner.class)
public class CourseListsTest {

    /**
     * setup takes the screen through create, start, resume and visible; idling the main looper
     * afterwards runs anything those steps posted, before the test reads the screen.
     */
    private static AppCompatActivity open(Class<? extends AppCompatActivity> screen) {
        AppCompatActivity activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent tap(AppCompatActivity activity, int position) {
        ListView list = activity.findViewById(R.id.programslist);
        // Clicks with no row view and with the position as the id, so only the screen's item
        // listener runs and no row has to be laid out.
        list.performItemClick(null, position, position);
        // Takes the next queued intent, or null if the click started nothing; each call takes one
        // intent, so taps are checked in order.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertUpArrow(AppCompatActivity activity) {
        ActionBar bar = activity.getSupportActionBar();
        assertNotEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Test
    public void everyTopicOpensItsPageThatShips() throws Exception {
        // Course row n opens page n+1: row 0 gives 1.html, and row 59 gives 60.html.
        assertTopicsOpenPages(open(Course.class), R.array.course_list, 60, "Windows 2012 Tutorial",
                n -> (n + 1) + ".html");
        // CourseTwo skips one number: row 51 gives adv/52.html, row 52 gives adv/54.html, and row
        // 53 gives adv/55.html.
        assertTopicsOpenPages(open(CourseTwo.class), R.array.CourseTwo_list, 54, "Windows Adv 2012 Tutorial",
                n -> "adv/" + (n < 52 ? n + 1 : n + 2) + ".html");
    }

    private static void assertTopicsOpenPages(AppCompatActivity activity, int topicsId, int count, String title,
            IntFunction<String> page) throws Exception {
        String[] topics = activity.getResources().getStringArray(topicsId);
        assertEquals(count, ((ListView) activity.findViewById(R.id.programslist)).getAdapter().getCount());
        assertEquals(title, activity.getTitle().toString());
        assertUpArrow(activity);
        for (int n = 0; n < topics.length; n++) {
            Screens.assertOpensPage(tap(activity, n), page.apply(n), topics[n]);
        }
    }

    @Test
    public void searchNarrowsTheListAndUpShowsTheRewardedAdThenCloses() throws Exception {
        assertSearchAndUp(open(Course.class), "rewardedAd", 3, 60);
        assertSearchAndUp(open(CourseTwo.class), "rewardedVideoAd", 2, 54);
    }

    private static void assertSearchAndUp(AppCompatActivity activity, String adField, int dnsTopics, int all)
            throws Exception {
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.programslist)).getAdapter();
        SearchView search = find(activity.getWindow().getDecorView());
        // false filters without submitting; the filter's result is posted, so the idle below lets
        // it reach the list before the count is read.
        search.setQuery("dns", false);
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter was taken before the search, so this also proves the screen filters that
        // adapter rather than swapping in another.
        assertEquals(dnsTopics, adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            // The query is lower case, so this passes only if the matching ignores case.
            assertTrue(((String) adapter.getItem(i)).startsWith("DNS"));
        }
        Intent opened = tap(activity, 1);
        // The page is read back from the intent, because a filtered row's page depends on where
        // its topic sits in the full list; the check that follows still requires that page to ship
        // with this row's title.
        String page = opened.getStringExtra("webBrowserUrl").substring("file:///android_asset/".length());
        Screens.assertOpensPage(opened, page, (String) adapter.getItem(1));
        search.setQuery("", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(all, adapter.getCount());

        // The ad sits in a private field whose name differs between the two screens, so the test
        // reads it by reflection.
        Field field = activity.getClass().getDeclaredField(adField);
        field.setAccessible(true);
        RewardedVideoAd ad = (RewardedVideoAd) field.get(activity);
        assertTrue(ad.isLoaded());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        // In the RewardedVideoAd shown here, both show and destroy clear the loaded flag, so the
        // up action must have done one of them.
        assertFalse(ad.isLoaded());
        assertTrue(activity.isFinishing());
    }

    private static SearchView find(View view) {
        if (view instanceof SearchView) {
            return (SearchView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SearchView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pageReaderShowsTheTappedTopicAndUpCloses() {
        Intent page = tap(open(Course.class), 0);
        WebViewClass reader = Robolectric.buildActivity(WebViewClass.class, page).setup().get();
        assertEquals(page.getStringExtra("abc"), reader.getSupportActionBar().getTitle().toString());
        assertUpArrow(reader);
        WebView web = reader.findViewById(R.id.webView1);
        assertEquals("file:///android_asset/1.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(reader).clickMenuItem(android.R.id.home);
        assertTrue(reader.isFinishing());
    }
}

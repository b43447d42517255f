package com.solretec.wintel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Screen listing the entries of R.array.CourseTwo_list. Tapping an entry opens a bundled HTML page
 * in WebViewClass, and a search box in the action bar narrows the list. The class implements RewardedVideoAdListener, so
 * onCreate can pass the activity itself to rewardedVideoAd.
 */
public class CourseTwo extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Set once in onCreate and shared with the query listener built in onCreateOptionsMenu, which
     * calls its filter; it stays null until onCreate has run.
     */
    ArrayAdapter<String> adapter;
    /**
     * Written on each getView call with a TextView produced by a super.getView call for that row's
     * position.
     */
    TextView textView;
    /**
     * Holds the layout params of the most recent row view built in getView, which are written back
     * to that same row before it is returned.
     */
    ViewGroup.LayoutParams layoutParams;

    /**
     * Assigned in onCreate before loadRewardedAd runs; showRewardedAd, loadRewardedAd and
     * onDestroy all dereference it without a null check, so each relies on onCreate having
     * completed.
     */
    private RewardedVideoAd rewardedVideoAd;
    private Boolean shouldLoadAd = true;


    /**
     * Calls show() only when isLoaded() returns true; otherwise this method does nothing.
     */
    private void showRewardedAd() {
        // When no ad has finished loading, for example because the load failed or is still in
        // progress, nothing is shown and the caller carries on.
        if (this.rewardedVideoAd.isLoaded())
            this.rewardedVideoAd.show();
    }

    // Up navigation: show the rewarded ad if one is ready, then close the screen
    @Override
    public boolean onSupportNavigateUp() {
        // Called before finish so that an ad that is ready opens as this screen closes; if none is
        // loaded the screen just closes.
        showRewardedAd();
        // finish runs straight after show, without waiting for the ad's close callback, so this
        // activity is finishing while the ad is on screen.
        finish();
        // Returning true tells the support library the Up event was handled, so no further
        // navigation is done for it.
        return true;
    }


    /**
     * Calls loadAd only when isLoaded() returns false. A repeat call while
     * isLoaded() is true does nothing. Only onCreate calls this method.
     */
    public void loadRewardedAd() {
        // Each call builds a fresh AdRequest with default settings; the load runs asynchronously
        // and its outcome arrives through the listener callbacks below.
        if (!this.rewardedVideoAd.isLoaded())
            this.rewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
    }




    /**
     * Every RewardedVideoAdListener callback below has an empty body, so none of these calls changes this screen's
     * state.
     */
    @Override
    public void onRewarded(RewardItem reward) {}

    /**
     * Load completion is not recorded here; showRewardedAd asks isLoaded directly instead of
     * keeping its own flag.
     */
    @Override
    public void onRewardedVideoAdLoaded() {}

    @Override
    public void onRewardedVideoAdOpened() {}

    @Override
    public void onRewardedVideoStarted() {}

    @Override
    public void onRewardedVideoAdLeftApplication() {}

    /**
     * The error code is ignored and no new load is started, since only onCreate calls
     * loadRewardedAd; after a failure isLoaded stays false and Up navigation closes the screen
     * without an ad.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {}

    /**
     * Closing the ad does not start another load; when the ad was shown from onSupportNavigateUp
     * this activity was already finished.
     */
    @Override
    public void onRewardedVideoAdClosed() {}


    /**
     * Order matters here: the list and its click handler are set up first, then the ad object is
     * created and given its listener, and only then is the load started.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so AppCompat has set up the activity before setContentView and
        // getSupportActionBar are used.
        super.onCreate(savedInstanceState);
        // The layout must contain a ListView with id programslist; otherwise findViewById below
        // returns null and setAdapter throws.
        setContentView(R.layout.activity_programs);

        // Declared final so the adapter subclass and the click listener, both anonymous classes,
        // can use it.
        final ListView listView = findViewById(R.id.programslist);

        // The assert is checked only when Java assertions are enabled; either way the next line
        // needs the theme to supply an action bar.
        assert getSupportActionBar() != null;
        // Shows the Up arrow, whose press reaches onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setTitle("Windows Adv 2012 Tutorial");

        // Final so the click listener can look up a tapped entry's index in it.
        final ArrayList< String > list = new ArrayList< String >();

        // Arrays.asList returns a fixed-size list, so its items are copied into this ArrayList,
        // which the adapter then holds.
        list.addAll(Arrays.asList(getResources().getStringArray(R.array.CourseTwo_list)));


        // No text view id is passed, so ArrayAdapter expects the root of course_textview to be a
        // TextView and fills it with each item's string; the cast inside getView depends on the
        // same layout.
        adapter = new ArrayAdapter < String > (this, R.layout.course_textview, list) {
            // Overridden only to adjust each row after ArrayAdapter builds it; the text itself
            // comes from super.getView.
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView reuses convertView when one is passed, otherwise inflates
                // course_textview, and sets its text from the item at position; this is the view
                // that is returned.
                View result = super.getView(position, convertView, parent);
                layoutParams = result.getLayoutParams();
                // A second super.getView call for the same position, cast to TextView and kept in
                // the field; the row handed back to the ListView is result.
                textView = (TextView) super.getView(position, convertView, parent);
                // Turns on the ListView's text filtering; each row built repeats the same call.
                listView.setTextFilterEnabled(true);
                // The params read above are set back on the same view unchanged, so the row keeps
                // the size its layout defined.
                result.setLayoutParams(layoutParams);
                return result;
            }
        };


        // From here on, filtering the adapter changes what the ListView shows, and
        // getItemAtPosition in the click listener reads the adapter's current, possibly filtered,
        // items.
        listView .setAdapter(adapter);

        // The listener starts a new activity and does not finish this one, so Back returns to this
        // list.
        listView .setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position arrives as the row in the adapter's current items and is replaced below by
            // the entry's index in the full list.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListView Clicked item value
                String itemValue = (String) listView.getItemAtPosition(position);
                // A search filters the list, so the tapped entry's place in the full
                // CourseTwo_list picks the branch, not its row in the filtered list.
                position = list.indexOf(itemValue);

                // The chain covers indexes 0 through 53. indexOf gives -1 for a string not in the
                // list and the first match for duplicate strings; -1, or any index above 53,
                // matches no branch and the tap does nothing. Example: if a search leaves only the
                // fifth entry, its row is 0 but indexOf gives 4, so the branch for 4 opens 5.html.
                if (position == 0) {
                    // Explicit intent naming WebViewClass, started from this activity's context.
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/1.html");
                    // The string array is read from resources again on every tap, not taken from
                    // the adapter's list. The index is the entry's place in the full list.
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[0]);
                    // Started with no result expected; this screen stays below it on the back
                    // stack.
                    startActivity(webIntent);
                } else if (position == 1) {
                    // Same three steps as the branch above with the next page number: index 1
                    // opens adv/2.html and sends entry 1 as the "abc" extra.
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/2.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[1]);
                    startActivity(webIntent);
                } else if (position == 2) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/3.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[2]);
                    startActivity(webIntent);
                } else if (position == 3) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/4.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[3]);
                    startActivity(webIntent);
                } else if (position == 4) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/5.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[4]);
                    startActivity(webIntent);
                } else if (position == 5) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/6.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[5]);
                    startActivity(webIntent);
                } else if (position == 6) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/7.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[6]);
                    startActivity(webIntent);
                } else if (position == 7) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/8.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[7]);
                    startActivity(webIntent);
                } else if (position == 8) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/9.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[8]);
                    startActivity(webIntent);
                }  else if (position == 9) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/10.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[9]);
                    startActivity(webIntent);
                } else if (position == 10) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/11.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[10]);
                    startActivity(webIntent);
                } else if (position == 11) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/12.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[11]);
                    startActivity(webIntent);
                }  else if (position == 12) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/13.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[12]);
                    startActivity(webIntent);
                } else if (position == 13) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/14.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[13]);
                    startActivity(webIntent);
                } else if (position == 14) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/15.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[14]);
                    startActivity(webIntent);
                } else if (position == 15) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/16.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[15]);
                    startActivity(webIntent);
                } else if (position == 16) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/17.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[16]);
                    startActivity(webIntent);
                } else if (position == 17) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/18.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[17]);
                    startActivity(webIntent);
                } else if (position == 18) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/19.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[18]);
                    startActivity(webIntent);
                } else if (position == 19) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/20.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[19]);
                    startActivity(webIntent);
                }  else if (position == 20) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/21.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[20]);
                    startActivity(webIntent);
                } else if (position == 21) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/22.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[21]);
                    startActivity(webIntent);
                } else if (position == 22) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/23.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[22]);
                    startActivity(webIntent);
                } else if (position == 23) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/24.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[23]);
                    startActivity(webIntent);
                }  else if (position == 24) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/25.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[24]);
                    startActivity(webIntent);
                } else if (position == 25) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/26.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[25]);
                    startActivity(webIntent);
                } else if (position == 26) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/27.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[26]);
                    startActivity(webIntent);
                } else if (position == 27) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/28.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[27]);
                    startActivity(webIntent);
                } else if (position == 28) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/29.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[28]);
                    startActivity(webIntent);
                } else if (position == 29) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/30.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[29]);
                    startActivity(webIntent);
                } else if (position == 30) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/31.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[30]);
                    startActivity(webIntent);
                }  else if (position == 31) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/32.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[31]);
                    startActivity(webIntent);
                } else if (position == 32) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/33.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[32]);
                    startActivity(webIntent);
                } else if (position == 33) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/34.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[33]);
                    startActivity(webIntent);
                } else if (position == 34) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/35.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[34]);
                    startActivity(webIntent);
                }  else if (position == 35) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/36.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[35]);
                    startActivity(webIntent);
                } else if (position == 36) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/37.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[36]);
                    startActivity(webIntent);
                } else if (position == 37) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/38.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[37]);
                    startActivity(webIntent);
                } else if (position == 38) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/39.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[38]);
                    startActivity(webIntent);
                } else if (position == 39) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/40.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[39]);
                    startActivity(webIntent);
                } else if (position == 40) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/41.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[40]);
                    startActivity(webIntent);
                } else if (position == 41) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/42.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[41]);
                    startActivity(webIntent);
                } else if (position == 42) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/43.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[42]);
                    startActivity(webIntent);
                } else if (position == 43) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/44.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[43]);
                    startActivity(webIntent);
                } else if (position == 44) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/45.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[44]);
                    startActivity(webIntent);
                } else if (position == 45) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/46.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[45]);
                    startActivity(webIntent);
                } else if (position == 46) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/47.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[46]);
                    startActivity(webIntent);
                } else if (position == 47) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/48.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[47]);
                    startActivity(webIntent);
                }   else if (position == 48) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/49.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[48]);
                    startActivity(webIntent);
                } else if (position == 49) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/50.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[49]);
                    startActivity(webIntent);
                } else if (position == 50) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/51.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[50]);
                    startActivity(webIntent);
                }   else if (position == 51) {
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/52.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[51]);
                    startActivity(webIntent);
                } else if (position == 52) {
                    // From this branch on the file number is the index plus two: index 52 opens
                    // 54.html and index 53 opens 55.html.
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/54.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[52]);
                    startActivity(webIntent);
                } else if (position == 53) {
                    // Last branch of the chain; an index past 53 falls through with no action.
                    Intent webIntent = new Intent(CourseTwo.this, WebViewClass.class);
                    webIntent.putExtra("webBrowserUrl", "file:///android_asset/adv/55.html");
                    webIntent.putExtra("abc", getResources().getStringArray(R.array.CourseTwo_list)[53]);
                    startActivity(webIntent);
                }
            }
        });

        // Initializes the Mobile Ads SDK with an app id before the rewarded ad object is requested
        // below.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");

        // The ad object is obtained with this activity as context; onDestroy later passes the same
        // activity to destroy.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The activity itself is passed here as the RewardedVideoAdListener implementation.
        rewardedVideoAd.setRewardedVideoAdListener(this);

        // Reached only after rewardedVideoAd has been assigned, so loadRewardedAd needs no null
        // check.
        loadRewardedAd();


    }
    /**
     * Runs after onCreate in the normal activity lifecycle, so adapter is already set when the
     * query listener uses it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // menu_search must define menuSearch; otherwise findItem returns null and the next line
        // throws.
        final MenuItem item = menu.findItem(R.id.menuSearch);
        // The cast requires the menu item to declare android.widget.SearchView, the type imported
        // here, as its action view class.
        final SearchView searchView = (SearchView) item.getActionView();
        // The search box starts collapsed to an icon until the user opens it.
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search Program");
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setIconified(false) expands the field, and clearFocus then takes focus off it,
                // so a click opens the box without focusing the query text.
                searchView.setIconified(false);
                searchView.clearFocus();
            }
        });
        // The focus listener has an empty body, so focus changes have no effect.
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });

        // Every change in the query text reaches onQueryTextChange, which is what narrows the
        // list; submitting adds nothing further.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves the submit to SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filter.filter does the filtering off the main thread and publishes the results
                // to the adapter afterwards, so the list updates shortly after this returns; an
                // empty query brings back every entry.
                adapter.getFilter().filter(s);
                // Returning false leaves any default SearchView handling of the change in place.
                return false;
            }
        });

        // The superclass result decides whether the menu is shown.
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Compared against the item id declared in menu_search.
        int id = item.getItemId();
        // The search item is consumed here, and its action view handles expanding itself.
        if (id == R.id.menuSearch) {
            return true;
        }
        // Any other item, such as the Up arrow, goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Empty override, so pointer capture changes have no effect on this screen.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}

    @Override
    protected void onDestroy() {
        // The ad drops this activity as its listener, so a closed screen is not held.
        rewardedVideoAd.destroy(this);
        super.onDestroy();
    }

}

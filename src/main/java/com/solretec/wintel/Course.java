/*
 * Shows a searchable list of course topics taken from the course_list string array, and opens each
 * topic's bundled HTML page in WebViewClass. onCreate builds an ArrayAdapter over a copy of that
 * array. A tap finds the tapped title's index n in the full list and starts WebViewClass with
 * asset page n+1 and the title. The options menu's SearchView sends its text to the same adapter's
 * filter, which is why a tap is resolved by title and not by row. A rewarded video ad is set up
 * and requested in onCreate, shown if ready when the user taps the up arrow just before the
 * activity finishes, and destroyed in onDestroy.
 */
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
 * Activity that also listens to its own rewarded ad; the adapter and the ad live in fields so the
 * menu, navigation and lifecycle methods can reach the objects that onCreate builds.
 */
public class Course extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Reassigned in every getView call to the layout params of the row just built, so it holds the
     * params of the most recently bound row.
     */
    ViewGroup.LayoutParams layoutParams;
    /**
     * Also reassigned in getView, from a second super.getView call with the same arguments, so it
     * refers to the most recently bound row.
     */
    TextView textView;
    /**
     * Created in onCreate and read by the search listener in onCreateOptionsMenu; an activity
     * builds its options menu after onCreate, so the field is set before any query text arrives.
     */
    ArrayAdapter<String> adapter;
    private Boolean active = true;
    /**
     * Obtained in onCreate; loadAd, showAd and onDestroy all dereference it, so none of them may
     * run before onCreate.
     */
    private RewardedVideoAd rewardedAd;

    /**
     * Empty override, so pointer capture changes have no effect on this screen.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Sets up the layout, then the topic list with its click routing, then the rewarded ad and its
     * first request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, which looks up programslist inside this layout and would
        // find nothing without it.
        setContentView(R.layout.activity_programs);

        // Declared final so the anonymous adapter and click listener below can use it.
        final ListView listView = findViewById(R.id.programslist);
        assert getSupportActionBar() != null;
        // Shows the up arrow in the action bar; tapping it leads to onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Windows 2012 Tutorial");

        // Stays effectively final, which lets the click listener below capture it.
        ArrayList<String> arrayList = new ArrayList<>();

        // The order of course_list fixes the mapping used on click: the entry at index n opens
        // asset page n+1, so inserting or reordering entries changes which page each title opens.
        arrayList.addAll(Arrays.asList(getResources().getStringArray(R.array.course_list)));
        // Rows are inflated from course_textview, and the adapter's built-in filter is what the
        // search field drives.
        adapter = new ArrayAdapter<String>(this,R.layout.course_textview,arrayList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // This first view is the one returned to the list.
                View view = super.getView(position, convertView, parent);

                // Reads the params the row already has, which are set back unchanged further down.
                layoutParams = view.getLayoutParams();
                // The cast requires the root of course_textview to be a TextView.
                textView = (TextView) super.getView(position, convertView, parent);
                // Turns on type-to-filter for the list; this runs each time a row is bound.
                listView.setTextFilterEnabled(true);

                // Writes back the same params object that was read above.
                view.setLayoutParams(layoutParams);
                return view;
            }
        };

        listView.setAdapter(adapter);
        // The position passed in is the row in whatever list is currently shown, which after a
        // search is the filtered list.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the tapped row's title through the list's adapter, so it matches what the
                // user actually sees.
                String content = (String) listView.getItemAtPosition(position);
                // A search filters the list, so the tapped topic's place in the full course_list
                // picks the branch, not its row in the filtered list.
                position = arrayList.indexOf(content);
                // Example: a search leaves one row showing, and its title sits at index 4 of
                // course_list; tapping row 0 gives position 4 and takes the branch that opens
                // 5.html. If indexOf returns -1 or an index above 59, no branch matches and the
                // tap does nothing. With duplicate titles, indexOf yields the first one, so any
                // later duplicate opens the earlier page.
                if (position == 0) {
                    // An explicit intent naming the WebViewClass activity in this app.
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/1.html");
                    // The abc extra carries the topic title, read again from the resource at the
                    // same index; it equals content whenever the title was found at that index.
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[0]);
                    // Starts the page on top of this list, which stays on the back stack
                    // underneath it.
                    startActivity(webbrowser);

                } else if (position == 1){
                    // Each branch below repeats this pattern with index n and file n+1.html, so
                    // changing an extra key or the target class means editing every branch.
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/2.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[1]);
                    startActivity(webbrowser);

                } else if (position == 2){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/3.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[2]);
                    startActivity(webbrowser);

                } else if (position == 3){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/4.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[3]);
                    startActivity(webbrowser);

                } else if (position == 4){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/5.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[4]);
                    startActivity(webbrowser);

                } else if (position == 5){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/6.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[5]);
                    startActivity(webbrowser);

                } else if (position == 6){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/7.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[6]);
                    startActivity(webbrowser);

                } else if (position == 7){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/8.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[7]);
                    startActivity(webbrowser);

                } else if (position == 8){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/9.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[8]);
                    startActivity(webbrowser);

                } else if (position == 9){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/10.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[9]);
                    startActivity(webbrowser);

                } else if (position == 10){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/11.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[10]);
                    startActivity(webbrowser);

                } else if (position == 11){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/12.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[11]);
                    startActivity(webbrowser);

                } else if (position == 12){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/13.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[12]);
                    startActivity(webbrowser);

                } else if (position == 13){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/14.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[13]);
                    startActivity(webbrowser);

                } else if (position == 14){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/15.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[14]);
                    startActivity(webbrowser);

                } else if (position == 15){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/16.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[15]);
                    startActivity(webbrowser);

                }else if (position == 16){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/17.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[16]);
                    startActivity(webbrowser);

                }else if (position == 17){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/18.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[17]);
                    startActivity(webbrowser);

                }else if (position == 18){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/19.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[18]);
                    startActivity(webbrowser);

                }else if (position == 19){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/20.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[19]);
                    startActivity(webbrowser);

                }else if (position == 20){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/21.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[20]);
                    startActivity(webbrowser);

                }else if (position == 21){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/22.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[21]);
                    startActivity(webbrowser);

                }else if (position == 22){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/23.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[22]);
                    startActivity(webbrowser);

                }else if (position == 23){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/24.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[23]);
                    startActivity(webbrowser);

                }else if (position == 24){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/25.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[24]);
                    startActivity(webbrowser);

                }else if (position == 25){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/26.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[25]);
                    startActivity(webbrowser);

                }else if (position == 26){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/27.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[26]);
                    startActivity(webbrowser);

                }else if (position == 27){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/28.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[27]);
                    startActivity(webbrowser);

                }else if (position == 28){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/29.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[28]);
                    startActivity(webbrowser);

                }else if (position == 29){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/30.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[29]);
                    startActivity(webbrowser);

                }else if (position == 30){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/31.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[30]);
                    startActivity(webbrowser);

                }else if (position == 31){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/32.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[31]);
                    startActivity(webbrowser);

                }else if (position == 32){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/33.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[32]);
                    startActivity(webbrowser);

                }else if (position == 33){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/34.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[33]);
                    startActivity(webbrowser);

                }else if (position == 34){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/35.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[34]);
                    startActivity(webbrowser);

                }else if (position == 35){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/36.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[35]);
                    startActivity(webbrowser);

                }else if (position == 36){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/37.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[36]);
                    startActivity(webbrowser);

                }else if (position == 37){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/38.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[37]);
                    startActivity(webbrowser);

                }else if (position == 38){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/39.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[38]);
                    startActivity(webbrowser);

                }else if (position == 39){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/40.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[39]);
                    startActivity(webbrowser);

                }else if (position == 40){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/41.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[40]);
                    startActivity(webbrowser);

                }else if (position == 41){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/42.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[41]);
                    startActivity(webbrowser);

                }else if (position == 42){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/43.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[42]);
                    startActivity(webbrowser);

                }else if (position == 43){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/44.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[43]);
                    startActivity(webbrowser);

                }else if (position == 44){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/45.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[44]);
                    startActivity(webbrowser);

                }else if (position == 45){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/46.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[45]);
                    startActivity(webbrowser);

                }else if (position == 46){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/47.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[46]);
                    startActivity(webbrowser);

                }else if (position == 47){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/48.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[47]);
                    startActivity(webbrowser);

                }else if (position == 48){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/49.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[48]);
                    startActivity(webbrowser);

                }else if (position == 49){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/50.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[49]);
                    startActivity(webbrowser);

                }else if (position == 50){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/51.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[50]);
                    startActivity(webbrowser);

                }else if (position == 51){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/52.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[51]);
                    startActivity(webbrowser);

                }else if (position == 52){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/53.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[52]);
                    startActivity(webbrowser);

                }else if (position == 53){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/54.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[53]);
                    startActivity(webbrowser);

                }else if (position == 54){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/55.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[54]);
                    startActivity(webbrowser);

                }else if (position == 55){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/56.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[55]);
                    startActivity(webbrowser);

                }else if (position == 56){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/57.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[56]);
                    startActivity(webbrowser);

                }else if (position == 57){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/58.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[57]);
                    startActivity(webbrowser);

                }else if (position == 58){
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/59.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[58]);
                    startActivity(webbrowser);

                }else if (position == 59){
                    // Last handled index: 59 opens 60.html, so course_list entries after index 59
                    // appear and can be searched but open nothing when tapped.
                    Intent webbrowser = new Intent(Course.this, WebViewClass.class);
                    webbrowser.putExtra("webBrowserUrl","file:///android_asset/60.html");
                    webbrowser.putExtra("abc",getResources().getStringArray(R.array.course_list)[59]);
                    startActivity(webbrowser);

                }

            }
        });
        // Initialises the Mobile Ads SDK with the app identifier before any ad object is
        // requested.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");
        // The rewarded video instance is bound to this activity's context.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        // Registers this activity for ad events; all of the callbacks below are empty.
        rewardedAd.setRewardedVideoAdListener(this);
        // The only place in this class that requests an ad; because the callbacks are empty, no
        // further request follows a failure or a shown ad.
        loadAd();
    }

    /**
     * Inflates menu_search and connects its SearchView to the list adapter's filter.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_search,menu);
        // getActionView returns the view declared for menuSearch, and the cast requires that view
        // to be a SearchView.
        final SearchView searchView = (SearchView) menu.findItem(R.id.menuSearch).getActionView();
        // The search field starts collapsed to an icon.
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search Program");
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expands the field when it is clicked.
                searchView.setIconified(false);
                // Drops focus from the query field straight after expanding it.
                searchView.clearFocus();
            }
        });
        // Focus changes on the query field are received but ignored.
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to the SearchView's default handling;
                // filtering already happens while the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change in the text refilters the list through the adapter's Filter, which
                // works asynchronously and updates the list when its results are published.
                Course.this.adapter.getFilter().filter(newText);
                // Returning false leaves the text change to the SearchView's default handling.
                return false;
            }
        });

        // Returns the superclass result, which decides whether the menu is shown.
        return super.onCreateOptionsMenu(menu);
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.menuSearch:
                // Consumes the search item's selection so nothing else reacts to it; the
                // SearchView handles its own expansion.
                return true;

                default:
                    // Every other item, including the home arrow, goes to the superclass.
                    return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Sends a request only when no ad is already loaded, so calling it again while an ad is ready
     * keeps that ad. With none loaded, it asks for the unit with a default AdRequest.
     */
    public void loadAd() {
        if (!rewardedAd.isLoaded()) {
            rewardedAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                    new AdRequest.Builder().build());
        }
    }

    /**
     * Shows the ad only when it is ready; if the request failed or is still pending, nothing is
     * shown and nothing is reported.
     */
    private void showAd() {
        if (rewardedAd.isLoaded()) {
            rewardedAd.show();
        }
    }

    /**
     * Returning true tells AppCompat that up navigation is handled here, so no parent activity is
     * started.
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Example: if an ad has loaded, it is shown and then the activity finishes; if not, the
        // activity only finishes.
        showAd();
        // finish runs straight after show, without waiting for the ad to close.
        finish();
        return true;}

    @Override
    protected void onDestroy() {
        // The ad drops this activity as its listener, so a closed screen is not held.
        rewardedAd.destroy(this);
        // The superclass teardown runs after the ad has been destroyed.
        super.onDestroy();
    }

    /**
     * The loaded event is ignored; showAd checks isLoaded itself.
     */
    @Override
    public void onRewardedVideoAdLoaded() {

    }

    /**
     * Opening the ad has no effect here.
     */
    @Override
    public void onRewardedVideoAdOpened() {

    }

    /**
     * The start of playback has no effect here.
     */
    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * The reward's type and amount are never read, so finishing the video changes nothing in this
     * activity.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    /**
     * Closing the ad requests no new one; the only caller of showAd has already called finish by
     * the time the ad closes.
     */
    @Override
    public void onRewardedVideoAdClosed() {

    }

    /**
     * Leaving the app from the ad has no effect here.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * The error code is ignored; the only result of a failed load is that showAd finds no ad to
     * show.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }
}

/*
 * Runs the home screen: a toolbar with a navigation drawer, five buttons, a logo, a banner ad and
 * a falling-leaf animation drawn over the layout. The buttons and most drawer items open
 * WebViewClass or a course activity. They pass an asset page in "webBrowserUrl" and a title in
 * "abc", then request an interstitial ad, and the ad listener shows that ad as soon as it loads. A
 * Timer started in onCreate posts a message to animationHandler every 4 s. The handler inflates a
 * leaf, adds it to rootLayout and passes it to animateLeaf, whose end listener removes it again.
 * onDestroy stops the timer and releases the sound player.
 */
package com.solretec.wintel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {

    /**
     * Static, so one value is shared by every instance and outlives any single activity;
     * onBackPressed resets it to 0, and onCreateOptionsMenu inflates the menu only when it is 0.
     */
    public static int navLevel = 0;
    /**
     * Reset to "home" together with navLevel in onBackPressed.
     */
    public static String currentPage = "home";

    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    /**
     * Assigned near the end of onCreate; every loadAd call on it comes from a click listener,
     * which cannot fire before onCreate returns, so it is set by then.
     */
    private InterstitialAd interstitialAd;
    Button courseButton, advancedCourseButton, interviewButton, mock640Button, mock646Button;
    private String[] navTitles;
    public ImageView logoImage;
    private View headerView;
    private ImageView headerBackground;
    private Handler handler;
    private Toolbar toolbar;
    private AdView adView;
    private RelativeLayout rootLayout;
    private Timer messageTimer;
    private MediaPlayer mediaPlayer;

    /**
     * Leaf images; handleMessage picks one of these ten uniformly at random for each new leaf.
     */
    private int[] leafDrawables = new int[]{
            R.drawable.leaf_darkgreen, R.drawable.leaf_red, R.drawable.leaf_green, R.drawable.leaf_voilet,
            R.drawable.leaf_yellow, R.drawable.leaf_darkred, R.drawable.leaf_gold, R.drawable.leaf_blue,
            R.drawable.leaf_lightblue, R.drawable.leaf_orange
    };

    /**
     * Display density from onCreate, used to turn dp sizes into pixels for the leaf views and
     * their fall distance.
     */
    private float density;
    /**
     * Filled with the display size in onCreate before the timer starts; animateLeaf uses right as
     * the random bound for sideways drift and bottom for the fall distance.
     */
    private Rect screenRect = new Rect();
    /**
     * Leaves currently on screen: each is added in handleMessage and removed when its animation
     * ends.
     */
    private ArrayList<View> animatedViews = new ArrayList<View>();

    private boolean isEnabled = true;
    /**
     * When false, a back press with the drawer closed always takes the default action instead of
     * resetting navLevel.
     */
    public boolean backToHomeEnabled = true;
    /**
     * Created with no looper argument, so it is bound to the thread that builds the activity;
     * MessageTimerTask sends from the Timer's own thread, and this handler moves the work onto the
     * activity's thread, where views may be added.
     */
    private Handler animationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int random = new Random().nextInt(leafDrawables.length);
            Drawable myDrawable = getResources().getDrawable(leafDrawables[random]);
            LayoutInflater factory = LayoutInflater.from(MainActivity.this);
            // Inflated with a null parent, so the view gets RelativeLayout params only from
            // rootLayout.addView below, which is why lp is read after addView.
            ImageView myView = (ImageView) factory.inflate(R.layout.ani_image_view, null);
            myView.setImageDrawable(myDrawable);
            rootLayout.addView(myView);
            animatedViews.add(myView);

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) myView.getLayoutParams();
            // Places the leaf above the top edge: with density 2 the top margin is -300 px and the
            // leaf 120 by 120 px, so it starts out of sight and falls in.
            lp.setMargins(0, (int) (-150 * density), 0, 0);
            lp.width = (int) (60 * density);
            lp.height = (int) (60 * density);
            // Must follow the size assignment, because animateLeaf reads lp.width and lp.height
            // for the pivot.
            animateLeaf(myView);
        }
    };

    /**
     * Called from onAdLoaded, so every successful loadAd shows the ad at once; isLoaded skips the
     * call when no ad is ready.
     */
    private void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    private void initReserved() {
    }

    /**
     * Wires drawer item clicks and the toolbar's drawer toggle; onCreate calls it after finding
     * drawerLayout, navigationView and toolbar, since all three are used here.
     */
    private void setupDrawer() {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                int id = menuItem.getItemId();

                // Each of the five content items below opens WebViewClass with an asset page and
                // its title, then requests an interstitial; they return true without closing the
                // drawer.
                if (id == R.id.nav_home) {
                    Intent intent = new Intent(MainActivity.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/tips.html");
                    intent.putExtra("abc", "Windows 2012 Tips");
                    startActivity(intent);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    interstitialAd.loadAd(adRequest);
                }
                else if (id == R.id.nav_programs) {
                    Intent intent = new Intent(MainActivity.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/Glossary.html");
                    intent.putExtra("abc", "Windows Server Glossary");
                    startActivity(intent);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    interstitialAd.loadAd(adRequest);
                }
                else if (id == R.id.nav_interview) {
                    Intent intent = new Intent(MainActivity.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/Shortscuts.html");
                    intent.putExtra("abc", "Active Directory shortcuts");
                    startActivity(intent);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    interstitialAd.loadAd(adRequest);
                }
                else if (id == R.id.nav_mock1) {
                    Intent intent = new Intent(MainActivity.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/Powershell.html");
                    intent.putExtra("abc", "Powershell commands");
                    startActivity(intent);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    interstitialAd.loadAd(adRequest);
                }
                else if (id == R.id.nav_mock2) {
                    Intent intent = new Intent(getApplicationContext(), WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/ADports.html");
                    intent.putExtra("abc", "Very IMP Server Ports");
                    startActivity(intent);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    interstitialAd.loadAd(adRequest);
                }  else if (id == R.id.nav_moreapps1) {

                    // These three open an external link with ACTION_VIEW, letting the system
                    // choose the app to handle it; no ad is requested.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.solretec.Citrix"));
                    startActivity(intent);
                }
                else if (id == R.id.nav_moreapps2) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.solretec.VMware"));
                    startActivity(intent);
                }
                else if (id == R.id.nav_moreapps3) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.solretec.Ethical"));
                    startActivity(intent);
                }

                else if (id == R.id.nav_share) {

                    // Builds a plain-text share with a subject and a body ending in the app's
                    // store link and offers it through a chooser; any exception here is caught and
                    // dropped, so a failed share shows nothing.
                    try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, "Wintel Interview Questions");
                    String sAux = "\nLet me recommend you Best application for Windows Server Administration \nLearn Windows Server Administration Technical Interview Q/A completely and free\n\nThis App consists of:\n1.Windows Server Administration Q/A\n2.Technical Interview Q & A \n3.Windows Server Tips,Shortcuts \n4.MockTests\n and More\n\nInstall the App Now from Google Playstore\n\n";
                    sAux = sAux + "https://play.google.com/store/apps/details?id=com.solretec.wintel&hl=en \n\n";
                    i.putExtra(Intent.EXTRA_TEXT, sAux);
                    startActivity(Intent.createChooser(i, "Share via: "));
                     } catch(Exception e) {

                     }
                }

                else if (id == R.id.nav_about_us) {
                    startActivity(new Intent(MainActivity.this, AboutUsActivity.class));
                }
                else {
                    // Only ids not matched above reach this branch, including nav_privacy_policy.
                    // The closeDrawer(START) call below runs for these alone, not for the other items.
                    if (id == R.id.nav_privacy_policy) {
                        Intent intent = new Intent(getApplicationContext(), WebViewClass.class);
                        intent.putExtra("webBrowserUrl", "file:///android_asset/privacy_copyright.html");
                        intent.putExtra("abc", "Copyright & Privacy Policy");
                        startActivity(intent);
                    }
                    DrawerLayout drawer = findViewById(R.id.drawer_layout);
                    drawer.closeDrawer(Gravity.START);
                }
                return true;
            }
        });

        // Ties the toolbar's home icon to the drawer; the two strings are the accessibility
        // descriptions for opening and closing.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.openDrawer, R.string.closeDrawer) {

            @Override
            public void onDrawerOpened(View drawerView) {

                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };

        // syncState follows registration so the toolbar icon matches the drawer's current open or
        // closed state.
        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
    }

    /**
     * Starts one leaf's fall: a 10 s animator running from 0 to 2 on an accelerating curve drives
     * rotation and X and Y translation, and its end listener detaches the view. The view's layout
     * params must already be sized and screenRect filled.
     */
    public void animateLeaf(final ImageView myView) {
        // Set the pivot point for SELF rotation
        myView.setPivotX(myView.getLayoutParams().width / 2);
        // Pivot at the leaf's centre, taken from the layout params because the view has just been
        // added and is not yet measured.
        myView.setPivotY(myView.getLayoutParams().height / 2);

        // A random 0 to 499 ms wait before this leaf starts to move.
        long startDelay = new Random().nextInt(500);

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 2f);
        // progress runs from 0 to 2 over 10000 ms; AccelerateInterpolator starts it slowly and
        // speeds it up, like a falling object.
        valueAnimator.setDuration(10000);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.setStartDelay(startDelay);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // Rotation in degrees per unit of progress
            int rotationalSpins = (int) (Math.random() * 101) + 50;
            // Random X target in [0, screenRect.right); nextInt needs a positive bound, so
            // screenRect must hold the display size first. This value and rotationalSpins are
            // listener fields, so they are fixed for each leaf.
            int translationWidth = new Random().nextInt(screenRect.right);

            // At the end (progress 2), with rotationalSpins 100, translationWidth 600, screen
            // bottom 1920 and density 2: rotation 200 degrees, X offset (600 - 100) * 2 = 1000 px,
            // Y offset (1920 + 300) * 2 = 4440 px, well below the bottom edge.
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Progress of the animation, running from 0 to 2
                float progress = (float) animation.getAnimatedValue();
                // Set the rotational value with some multiplier to define the speed of the spin
                myView.setRotation(rotationalSpins * progress);

                // Translation in the X-Axis
                myView.setTranslationX((translationWidth - 100) * progress);

                // Translation in the Y-Axis
                myView.setTranslationY((screenRect.bottom + 150 * density) * progress);
            }
        });

        // A leaf that has fallen out of sight is taken off the screen.
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the leaf from both the layout and the tracking list, so neither grows
                // with each timer tick.
                rootLayout.removeView(myView);
                animatedViews.remove(myView);
            }
        });

        valueAnimator.start();
    }

    /**
     * The branches are checked in order. When isDrawerOpen(START) is true, nothing else happens. Otherwise a
     * non-home navLevel is reset to home without leaving. Only after both does the default back
     * action run.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawers();
        }
        else if (backToHomeEnabled && navLevel != 0) {
            navLevel = 0;
            currentPage = "home";
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Windows Administration");

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // One banner request is made each time the activity is created.
        adView.loadAd(adRequest);

        logoImage = findViewById(R.id.idicon);

        courseButton = findViewById(R.id.button1);
        advancedCourseButton = findViewById(R.id.button2);
        interviewButton = findViewById(R.id.button3);
        mock640Button = findViewById(R.id.button4);
        mock646Button = findViewById(R.id.button5);

        // The player is created once and reused by every logo tap, and released in onDestroy.
        mediaPlayer = MediaPlayer.create(this,R.raw.sound);

        // Final so the logo click listener can use it; vibrate(100) there lasts 100 ms.
        final Vibrator vibrator= (Vibrator)getSystemService(VIBRATOR_SERVICE);

        final Display display = getWindowManager().getDefaultDisplay();
        // getRectSize fills screenRect with the display's size in pixels, later used as each
        // leaf's drift and fall range.
        display.getRectSize(screenRect);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        // For example, density 3 turns the 60 dp leaf into 180 px.
        density = displayMetrics.density;

        // rootLayout is assigned before scheduling because handleMessage adds leaves to it. The 0
        // delay queues the first message at once, then one every 4000 ms until onDestroy.
        rootLayout = findViewById(R.id.activity_main);
        // The Timer runs MessageTimerTask on its own background thread, and animationHandler
        // carries each tick to the activity's thread.
        messageTimer = new Timer();
        messageTimer.schedule(new MessageTimerTask(), 0, 4000);

        // Each button starts its screen and then requests an interstitial; the request is
        // asynchronous, so the ad appears later, when onAdLoaded fires.
        courseButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Course.class);
                intent.putExtra("abc", "Widows Server 2012 Course");
                startActivity(intent);
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }
        });

        logoImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Plays the clip from the single player created in onCreate, along with a short
                // vibration.
                mediaPlayer.start();
                vibrator.vibrate(100);
               AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }

        });

        advancedCourseButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, CourseTwo.class);
                intent.putExtra("abc", "Adv Windows Administration");
                startActivity(intent);
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }
        });

         interviewButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainActivity.this, WebViewClass.class);
                intent.putExtra("webBrowserUrl", "file:///android_asset/interview.html");
                intent.putExtra("abc", "Technical Interview QA");
                startActivity(intent);
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }
        });

        mock640Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainActivity.this, WebViewClass.class);
                intent.putExtra("webBrowserUrl", "file:///android_asset/mock1.html");
                intent.putExtra("abc", "Certification 70-640");
                startActivity(intent);
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);


            }
        });

        mock646Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), WebViewClass.class);
                intent.putExtra("webBrowserUrl", "file:///android_asset/mock2.html");
                intent.putExtra("abc", "Certification 70-646");
                startActivity(intent);
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }
        });


        handler = new Handler();
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);

        headerView = navigationView.getHeaderView(0);
        headerBackground = headerView.findViewById(R.id.img_header_bg);

        navTitles = getResources().getStringArray(R.array.nav_item_activity_titles);

        initReserved();
        // Needs drawerLayout, navigationView and toolbar assigned above.
        setupDrawer();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // Showing on load means each loadAd from a click leads straight to a full-screen ad
        // whenever one is returned.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitialAd();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so no further ticks are scheduled.
        messageTimer.cancel();
        // MediaPlayer.create returns null when the clip cannot be prepared, hence the check.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A null tint list shows the drawer icons in their own colours instead of a single tint.
        navigationView.setItemIconTintList(null);
        // The toolbar menu is inflated only at the home level; at other levels it stays empty,
        // though returning true still displays it.
        if(navLevel == 0) {
            getMenuInflater().inflate(R.menu.main, menu);
        }
        return true;
    }

    /**
     * Hands each tick to animationHandler; handleMessage ignores the message's what value of 1.
     */
    private class MessageTimerTask extends TimerTask{

        @Override
        public void run() {

            animationHandler.sendEmptyMessage(1);

        }
    }
}

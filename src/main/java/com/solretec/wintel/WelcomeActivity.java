/*
 * Runs a four-slide intro that is shown while the PrefManager first-launch flag is true. A
 * ViewPager fed by WelcomePagerAdapter shows one layout per slide. On each page change updateDots
 * redraws the dot row, and the buttons switch between Next with Skip and, on the last slide, Start
 * alone. Skip, or Next on the last slide, calls launchMainActivity, which clears the flag, opens
 * MainActivity and finishes this screen.
 */
package com.solretec.wintel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WelcomeActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private WelcomePagerAdapter pagerAdapter;
    private LinearLayout dotsLayout;
    private TextView[] dots;
    private Button skipButton, nextButton;
    private PrefManager prefManager;
    /**
     * Slide layout ids; the array's length sets the page count, the number of dots and the last
     * index that the listener and the Next button check.
     */
    private int[] slideLayouts;

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int position) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // On the last index (3 with four slides) Next reads Start and Skip is hidden; any other
        // index restores both.
        @Override
        public void onPageSelected(int position) {
            updateDots(position);
            if(position == slideLayouts.length-1){
                nextButton.setText(getString(R.string.start));
                skipButton.setVisibility(View.GONE);
            } else {
                nextButton.setText(getString(R.string.next));
                skipButton.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Rebuilds every dot on each call rather than recolouring the old ones. Every dot takes the
     * inactive colour for the current page, then the current dot its active colour, so both colour
     * arrays need an entry for each page index. For page 2: four dots in inactiveColors[2], then
     * dot 2 in activeColors[2].
     */
    private void updateDots(int currentPage) {
        dots = new TextView[slideLayouts.length];
        int[] activeColors = getResources().getIntArray(R.array.array_dot_active);
        int[] inactiveColors = getResources().getIntArray(R.array.array_dot_inactive);
        dotsLayout.removeAllViews();
        for(int i=0; i < dots.length; i++){
            dots[i] = new TextView(this);
            // Html.fromHtml turns the entity into a bullet character.
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(inactiveColors[currentPage]);
            dotsLayout.addView(dots[i]);
        }
        // Guards the index when there are no slides.
        if(dots.length > 0)
            dots[currentPage].setTextColor(activeColors[currentPage]);
    }

    private int getNextItem(int i) {
        // The index i pages past the current one; it may go past the last page, and the Next
        // handler checks that bound.
        return viewPager.getCurrentItem() + i;
    }

    private void launchMainActivity(){
        // Cleared before leaving, so the next start of this activity goes straight on to
        // MainActivity.
        prefManager.setFirstTimeLaunch(false);
        startActivity(new Intent(WelcomeActivity.this,MainActivity.class));
        // finish removes the intro from the back stack, so pressing back in MainActivity does not
        // return here.
        finish();
    }

    private void setStatusBarTransparent() {
        // setStatusBarColor exists only from Lollipop, hence the version check; the flag lets the
        // window draw the status bar background itself.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = new PrefManager(this);
        // A stored false means the intro was already seen: MainActivity starts and this activity
        // is finished, while the rest of onCreate still runs in this call.
        if(!prefManager.isFirstTimeLaunch()){
            launchMainActivity();
            finish();
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // These flags let the layout extend under the status bar, which
            // setStatusBarTransparent then makes see-through.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        setContentView(R.layout.activity_welcome);

        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        skipButton = findViewById(R.id.btn_skip);
        nextButton = findViewById(R.id.btn_next);

        slideLayouts = new int[]{
            R.layout.welcome_slide1,
            R.layout.welcome_slide2,
            R.layout.welcome_slide3,
            R.layout.welcome_slide4
        };
        // Draws the dots for slide 0 and needs slideLayouts and dotsLayout set first;
        // onPageSelected is not called for the initial page.
        updateDots(0);


        setStatusBarTransparent();

        pagerAdapter = new WelcomePagerAdapter();

        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchMainActivity();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With four slides: on slide 2 the next index 3 is shown; on slide 3 the index 4
                // is not below 4, so the intro ends.
                int current = getNextItem(1);
                if (current < slideLayouts.length) {
                // Slide to next view pager item
                    viewPager.setCurrentItem(current);
                } else {
                    launchMainActivity();
                }
            }
        });
    }


    /**
     * Each page is a plain view inflated for its position, and that same view is the key object
     * ViewPager keeps for the page, as isViewFromObject's identity check expects.
     */
    public class WelcomePagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        @Override
        public int getCount() {
            return slideLayouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflates with attachToRoot false and then adds the view itself, since PagerAdapter
            // expects instantiateItem to put the page into the container.
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(slideLayouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,Object object){
            // Removes the page view that instantiateItem added once the pager drops that position.
            container.removeView((View)object);
        }
    }
}

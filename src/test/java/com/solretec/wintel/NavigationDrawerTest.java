/*
 * Robolectric tests for the items of MainActivity's navigation drawer. openDrawer builds a new
 * screen, opens the drawer through the toolbar toggle, and stores the screen and the drawer menu
 * in fields that tap reads, so each test must call it first. tap fires an item as a selection and
 * returns the intent that the item started.
 */
package com.solretec.wintel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerTest {

    private MainActivity main;
    private Menu menu;

    /** Opens the drawer with the toggle on the toolbar, as a user does. */
    private DrawerLayout openDrawer() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // Every ImageButton child of the toolbar is clicked, so this relies on the drawer toggle
        // being the only one.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // One second of frames lets the opening slide finish before the drawer is checked.
        Screens.runFrames(main);
        menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        return main.findViewById(R.id.drawer_layout);
    }

    private Intent tap(int itemId) {
        // performIdentifierAction is true only if an item with that id exists and its selection
        // was handled; the next intent is null if nothing was started.
        assertTrue(menu.performIdentifierAction(itemId, 0));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void pageItemsOpenTheirPagesAndPrivacyClosesTheDrawer() throws Exception {
        DrawerLayout drawer = openDrawer();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        View header = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
        assertNotNull(((ImageView) header.findViewById(R.id.img_header_bg)).getDrawable());

        // Each item opens the page and title given here, whatever the name of its id.
        Screens.assertOpensPage(tap(R.id.nav_home), "tips.html", "Windows 2012 Tips");
        Screens.assertOpensPage(tap(R.id.nav_programs), "Glossary.html", "Windows Server Glossary");
        Screens.assertOpensPage(tap(R.id.nav_interview), "Shortscuts.html", "Active Directory shortcuts");
        Screens.assertOpensPage(tap(R.id.nav_mock1), "Powershell.html", "Powershell commands");
        Screens.assertOpensPage(tap(R.id.nav_mock2), "ADports.html", "Very IMP Server Ports");

        Screens.assertOpensPage(tap(R.id.nav_privacy_policy), "privacy_copyright.html", "Copyright & Privacy Policy");
        // Frames let the drawer finish closing after the privacy item is chosen.
        Screens.runFrames(main);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void storeShareAndAboutItems() {
        openDrawer();
        String store = "https://play.google.com/store/apps/details?id=com.solretec.";
        int[] apps = {R.id.nav_moreapps1, R.id.nav_moreapps2, R.id.nav_moreapps3};
        String[] ids = {"Citrix", "VMware", "Ethical"};
        for (int i = 0; i < apps.length; i++) {
            Intent view = tap(apps[i]);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(store + ids[i], view.getDataString());
        }

        Intent chooser = tap(R.id.nav_share);
        // Share wraps an ACTION_SEND intent in a chooser, so the send intent is read from the
        // chooser's EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Wintel Interview Questions", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text must carry this app's store link: the common prefix plus wintel.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(store + "wintel"));

        Intent about = tap(R.id.nav_about_us);
        // The intent that the item started is used to build AboutUsActivity, as the system would
        // do.
        AboutUsActivity aboutUs = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        assertEquals("About Us", aboutUs.getSupportActionBar().getTitle().toString());
        // The first child of the content frame is the layout's root, which is expected here to be
        // a TextView holding the app name.
        TextView text = (TextView) ((ViewGroup) aboutUs.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(main.getString(R.string.app_name), text.getText().toString());
    }
}

/*
 * Asserts nothing: it passes if the launcher screen starts, and it prints that screen's name and
 * title.
 */
package com.solretec.wintel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, run by the README's start command: does a phone launcher's part under Robolectric.
 * It asks the package manager for the manifest's launcher activity, launches it and prints which
 * screen is showing and its title.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is null if no activity in the manifest has a launcher filter, and then the next
        // line throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The launch intent is passed on, so the screen sees what a launcher would send.
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println("Showing " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
    }
}

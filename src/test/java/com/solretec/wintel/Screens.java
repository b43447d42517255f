/*
 * Both helpers keep no state and work only inside a Robolectric test: runFrames needs a set-up
 * activity with a window, and assertOpensPage reads assets through the Robolectric application.
 */
package com.solretec.wintel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.TextUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.time.Duration;
import java.util.Scanner;

/** What the screen tests share: running animation frames, and checking the pages that ship. */
final class Screens {

    /** Runs one second of frames: the main looper, then a draw of the window, every 50 ms. */
    static void runFrames(Activity activity) {
        // Drawing calls each view's computeScroll, which is where scroller-driven motion such as a
        // settling drawer advances; idling the looper alone would not move it.
        Canvas screen = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 20; frame++) {
            // Twenty steps of 50 ms make one second of looper time, running whatever falls due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity.getWindow().getDecorView().draw(screen);
        }
    }

    /** Checks that an intent opens WebViewClass on a page that ships in the assets, under its title. */
    static void assertOpensPage(Intent intent, String page, String title) throws Exception {
        assertEquals(WebViewClass.class.getName(), intent.getComponent().getClassName());
        assertEquals("file:///android_asset/" + page, intent.getStringExtra("webBrowserUrl"));
        assertEquals(title, intent.getStringExtra("abc"));
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(page)) {
            // The \A delimiter makes the whole stream a single token; an empty file makes next
            // throw.
            String html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(page, html.contains("<h1>" + TextUtils.htmlEncode(title) + "</h1>"));
        }
    }
}

/*
 * Starts MainActivity under Robolectric and checks through its shadows what launching did: which
 * page the web view loaded and whether the task went to the back.
 */
package com.dorrador.killMonster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startLoadsTheLaunchPage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        WebView webView = activity.findViewById(100);
        assertEquals("file:///android_asset/www/index.html", shadowOf(webView).getLastLoadedUrl());
        assertFalse(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void startInBackgroundMovesTheTaskToTheBack() {
        // With this extra true, starting sends the task to the back instead of leaving it in
        // front.
        Intent intent = new Intent().putExtra("cdvStartInBackground", true);
        // buildActivity carries this intent through setup, unlike setupActivity's default intent.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }
}

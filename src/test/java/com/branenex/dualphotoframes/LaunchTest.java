/*
 * Follows the launch chain Splash, then ThankYou, then the menu, checking that the menu is opened
 * only from the first ThankYou and that a later ThankYou can be left only by its close button.
 */
package com.branenex.dualphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from the manifest's launcher intent, as Android does. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensThankYouWhichOpensTheMenuOnce() {
        // Cleared first so the check below shows that Splash built the exit view itself.
        AdClass.exit = null;
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        assertTrue(AdClass.exit != null);   // online: the exit app wall was built

        // Runs main-thread tasks due within the next three seconds, which is when Splash starts
        // ThankYou and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ThankYou.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // lastshare is true for startOnce1 once Splash has run, and false for start once ThankYou
        // has opened the menu.
        assertTrue(new AdClass().lastshare(splash, "startOnce1"));

        ThankYou thankYou = Robolectric.buildActivity(ThankYou.class, next).setup().get();
        assertEquals(Menu_Dual.class.getName(), shadowOf(thankYou).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new AdClass().lastshare(thankYou, "start"));

        ThankYou again = Robolectric.buildActivity(ThankYou.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
        // Back is ignored here; only the close button finishes this screen.
        again.onBackPressed();
        assertFalse(again.isFinishing());
        again.findViewById(R.id.close).performClick();
        assertTrue(again.isFinishing());
    }
}

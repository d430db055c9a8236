/*
 * Checks the launch path. Once the splash's posted work has run, it has started MainActivity and
 * finished itself, and a calculator built from that intent shows 0.
 */
package com.calculator.vault.secret.photohide.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calculator.vault.secret.photohide.privacy.calculator.MainActivity;
import com.calculator.vault.secret.photohide.privacy.calculator.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {
    @Test
    public void splashHandsOverToTheCalculatorAndFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling runs the work the splash posted to the main looper; before that, no activity
        // start is visible.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("0", Keys.display(main));
    }
}

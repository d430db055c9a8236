/*
 * Tests the calculator settings and their effects. SettingsActivity switches persist across
 * launches, and MainActivity obeys vibration and keep-screen-on. The menu opens settings and
 * about, and back must be pressed twice to leave. Config, AppSettings and the config from
 * ReflectUtilsKt all read and write the same stored values. Settings persist between activities
 * within a test, so each test first clicks switches on a fresh SettingsActivity, then builds the
 * activity under test.
 */
package com.calculator.vault.secret.photohide.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.calculator.vault.secret.photohide.privacy.calculator.MainActivity;
import com.calculator.vault.secret.photohide.privacy.calculator.SettingsActivity;
import com.valvatec.base.activities.AboutActivity;

import cdfd.dfadf.dasdf.easde.aasdfdf.AppSettings;
import cdfd.dfadf.dasdf.easde.aasdfdf.Config;
import cdfd.dfadf.dasdf.easde.aasdfdf.DefaultValues;
import cdfd.dfadf.dasdf.easde.aasdfdf.ReflectUtilsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static boolean isChecked(SettingsActivity settings, int switchId) {
        return ((SwitchCompat) settings.findViewById(switchId)).isChecked();
    }

    private static boolean keepsScreenOn(MainActivity main) {
        // Reads the window flag directly, since keep-awake is applied through the window
        // attributes.
        return (main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    private static String nextActivity(MainActivity main) {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void switchesHoldTheirChoiceAndRowsShowReadably() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Defaults are vibration on and keep-awake off. The colour and English rows are hidden,
        // and switch text uses Config's text colour.
        assertTrue(isChecked(settings, R.id.settings_vibrate));
        assertFalse(isChecked(settings, R.id.settings_prevent_phone_from_sleeping));
        assertEquals(View.GONE, settings.findViewById(R.id.settings_customize_colors_holder).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.settings_use_english_holder).getVisibility());
        assertEquals(Config.getInstance().getTextColor(),
                ((TextView) settings.findViewById(R.id.settings_vibrate)).getCurrentTextColor());

        // Clicking a row's holder toggles its switch. A fresh screen then reads the stored values
        // back.
        settings.findViewById(R.id.settings_vibrate_holder).performClick();
        settings.findViewById(R.id.settings_prevent_phone_from_sleeping_holder).performClick();
        assertFalse(isChecked(settings, R.id.settings_vibrate));

        SettingsActivity reopened = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertFalse(isChecked(reopened, R.id.settings_vibrate));
        assertTrue(isChecked(reopened, R.id.settings_prevent_phone_from_sleeping));
    }

    @Test
    public void theCalculatorObeysVibrateAndKeepAwake() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View seven = main.findViewById(R.id.btn_7);
        seven.performClick();
        // With vibration on, a key click performs VIRTUAL_KEY haptic feedback.
        assertEquals(HapticFeedbackConstants.VIRTUAL_KEY, shadowOf(seven).lastHapticFeedbackPerformed());
        assertFalse(keepsScreenOn(main));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.settings_vibrate_holder).performClick();
        settings.findViewById(R.id.settings_prevent_phone_from_sleeping_holder).performClick();

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View eight = controller.get().findViewById(R.id.btn_8);
        eight.performClick();
        // -1 means no haptic feedback was performed once vibration is turned off.
        assertEquals(-1, shadowOf(eight).lastHapticFeedbackPerformed());
        // Keep-awake is set while the calculator is resumed and cleared on pause.
        assertTrue(keepsScreenOn(controller.get()));
        controller.pause();
        assertFalse(keepsScreenOn(controller.get()));
    }

    @Test
    public void menuOpensSettingsAndAboutShowsTheVersion() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        // With the album off, the privacy album item is visible and the scientific calculator item
        // is hidden.
        assertTrue(menu.findItem(R.id.privacy_album).isVisible());
        assertFalse(menu.findItem(R.id.scientific_calculator).isVisible());

        shadowOf(main).clickMenuItem(R.id.settings);
        assertEquals(SettingsActivity.class.getName(), nextActivity(main));
        shadowOf(main).clickMenuItem(R.id.about);
        Intent aboutIntent = shadowOf(main).getNextStartedActivity();
        // The about screen is built from the intent the about menu item started, and shows the
        // version it receives.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, aboutIntent).setup().get();
        assertEquals("1.0.1.0614", ((TextView) about.findViewById(R.id.text_version)).getText().toString());

        // The version text, privacy text and logo each start a VIEW intent whose address uses
        // https.
        for (int id : new int[] {R.id.text_version, R.id.textPrivacy, R.id.image_logo}) {
            about.findViewById(id).performClick();
            Intent view = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertTrue(view.getDataString().startsWith("https://"));
        }
    }

    @Test
    public void theFirstBackStaysAndTheSecondLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press is swallowed and the second one finishes the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void oneStoreBehindConfigAndAppSettings() {
        Context app = RuntimeEnvironment.getApplication();
        AppSettings settings = AppSettings.getInstance(app);
        // Defaults read through AppSettings: vibration on, keep-awake off, app state
        // DefaultValues.NONE and checkState false.
        assertTrue(settings.isVibrationEnabled());
        assertFalse(settings.isKeepScreenOn());
        assertEquals(DefaultValues.NONE, AppSettings.readAppState(app));
        assertFalse(AppSettings.checkState(app));

        // Writes through the config show up in the AppSettings instance read earlier, so both go
        // to the same store.
        ReflectUtilsKt.getConfig(app).setVibrateEnabled(false);
        ReflectUtilsKt.getConfig(app).setPreventPhoneFromSleeping(true);
        assertFalse(settings.isVibrationEnabled());
        assertTrue(settings.isKeepScreenOn());
        // Setting state 3 is read back and makes checkState true.
        settings.setAppState(3);
        assertEquals(3, AppSettings.readAppState(app));
        assertTrue(AppSettings.checkState(app));

        LinearLayout group = new LinearLayout(app);
        TextView text = new TextView(app);
        group.addView(text);
        // A text colour of 0 falls back to Config's text colour; a non-zero colour is applied to
        // the child text view.
        AppSettings.updateTextColors(app, group, 0, 0);
        assertEquals(Config.getInstance().getTextColor(), text.getCurrentTextColor());
        AppSettings.updateTextColors(app, group, 0xFF123456, 0);
        assertEquals(0xFF123456, text.getCurrentTextColor());
    }
}

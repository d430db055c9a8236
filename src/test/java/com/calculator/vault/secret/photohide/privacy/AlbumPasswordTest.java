/*
 * Tests the album password flow, which runs through the calculator's keys. The album settings
 * screen finishes and starts MainActivity with a mode extra: 16 when its switch is off and 32 when
 * it is on. Passwords are typed as digits followed by '='. Setting one takes the same code twice,
 * after which the stored open flag turns on and the album opens. Closing needs the saved code and
 * clears both the flag and the password. State persists in PrefStore across activities, which is
 * what lets setPassword prepare later steps. PasswordStore's input and mode rules are also tested
 * directly.
 */
package com.calculator.vault.secret.photohide.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.calculator.vault.secret.photohide.privacy.calculator.MainActivity;
import com.calculator.vault.secret.photohide.privacy.privacyalbum.AboutSettingActivity;
import com.calculator.vault.secret.photohide.privacy.privacyalbum.AlbumActivity;

import cdfd.dfadf.dasdf.easde.aasdfdf.PasswordStore;
import cdfd.dfadf.dasdf.easde.aasdfdf.PrefStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlbumPasswordTest {
    /**
     * Compared literally against the latest toast text.
     */
    private static final String MISMATCH = "Passwords do not match, please re-enter";

    /** Taps the album row of the album settings and returns the calculator it opens. */
    private MainActivity openFromAlbumSettings(int expectedMode) {
        AboutSettingActivity settings = Robolectric.buildActivity(AboutSettingActivity.class).setup().get();
        // The switch is checked exactly when the expected mode is 32, which ties the switch state
        // to the mode sent.
        assertEquals(expectedMode == 32, ((SwitchCompat) settings.findViewById(R.id.settings_open_privacy_album)).isChecked());
        settings.findViewById(R.id.settings_open_privacy_album_holder).performClick();
        // Tapping the row finishes the settings screen as it launches the calculator.
        assertTrue(settings.isFinishing());
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(expectedMode, intent.getIntExtra("album_password_setting_key", -1));
        // The started intent is passed on unchanged, so the calculator opens in the mode it
        // carries.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static String hint(MainActivity main) {
        return ((TextView) main.findViewById(R.id.text_password_title)).getText().toString();
    }

    private static String nextActivity(MainActivity main) {
        Intent next = shadowOf(main).getNextStartedActivity();
        // Returns null when nothing was started; the tests rely on this to assert that no screen
        // opened.
        return next == null ? null : next.getComponent().getClassName();
    }

    private void setPassword() {
        // Runs the full set-and-confirm sequence with 1234, leaving a saved password and the open
        // flag set for the rest of the test.
        MainActivity main = openFromAlbumSettings(16);
        Keys.tap(main, "1234=");
        Keys.tap(main, "1234=");
        assertEquals(AlbumActivity.class.getName(), nextActivity(main));
    }

    @Test
    public void setAndConfirmThePasswordOpensTheAlbum() {
        MainActivity main = openFromAlbumSettings(16);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_password_tips).getVisibility());
        assertEquals(main.getString(R.string.album_password_setting_open_one), hint(main));
        // Pressing '=' with empty input colours the error tips red instead of advancing to the
        // confirmation step.
        Keys.tap(main, "=");
        assertEquals(Color.RED, ((TextView) main.findViewById(R.id.text_password_error_tips)).getCurrentTextColor());

        Keys.tap(main, "1234=");
        assertEquals(main.getString(R.string.album_password_setting_open_two), hint(main));
        // The flag is written only after a matching confirmation, not after the first entry.
        assertFalse(PrefStore.getBoolean("album_open_state_key", false));
        Keys.tap(main, "1234=");
        assertTrue(PrefStore.getBoolean("album_open_state_key", false));
        assertEquals(AlbumActivity.class.getName(), nextActivity(main));

        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        // With the album on, the calculator hides the album menu item. The scientific calculator
        // item is hidden in either state.
        assertFalse(menu.findItem(R.id.privacy_album).isVisible());
        assertFalse(menu.findItem(R.id.scientific_calculator).isVisible());
    }

    @Test
    public void aDifferentConfirmationOpensNothing() {
        MainActivity main = openFromAlbumSettings(16);
        Keys.tap(main, "1234=");
        Keys.tap(main, "5678=");
        // A mismatch shows the toast, leaves the flag off and opens nothing.
        assertEquals(MISMATCH, ShadowToast.getTextOfLatestToast());
        assertFalse(PrefStore.getBoolean("album_open_state_key", false));
        assertNull(nextActivity(main));
    }

    @Test
    public void theSavedPasswordUnlocksTheAlbumFromThePlainCalculator() {
        setPassword();
        MainActivity wrong = Robolectric.buildActivity(MainActivity.class).setup().get();
        // In the plain calculator, a wrong code is treated as an ordinary number: nothing opens
        // and the display keeps 1235.
        Keys.tap(wrong, "1235=");
        assertNull(nextActivity(wrong));
        assertEquals("1235", Keys.display(wrong));

        MainActivity sum = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Ordinary arithmetic still works alongside the password check.
        Keys.tap(sum, "5+3=");
        assertEquals("8", Keys.display(sum));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only the exact saved code followed by '=' opens the album.
        Keys.tap(main, "1234=");
        assertEquals(AlbumActivity.class.getName(), nextActivity(main));
    }

    @Test
    public void closingTheAlbumNeedsTheRightPassword() {
        setPassword();
        MainActivity main = openFromAlbumSettings(32);
        assertEquals(main.getString(R.string.album_password_setting_close), hint(main));
        // A wrong code keeps the album on and the calculator open.
        Keys.tap(main, "9999=");
        assertEquals(MISMATCH, ShadowToast.getTextOfLatestToast());
        assertTrue(PrefStore.getBoolean("album_open_state_key", false));
        assertFalse(main.isFinishing());

        Keys.tap(main, "1234=");
        assertFalse(PrefStore.getBoolean("album_open_state_key", false));
        // A fresh store no longer accepts 1234, so closing also removes the saved password.
        assertFalse(new PasswordStore(main, -1).checkPassword("1234"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void passwordStoreRules() {
        // Mode -1 is not a password mode.
        PasswordStore store = new PasswordStore(RuntimeEnvironment.getApplication(), -1);
        assertFalse(store.isPasswordMode());
        // removeLast on empty input does nothing and leaves the input empty.
        store.removeLast();
        assertTrue(store.isInputEmpty());
        store.appendDigit(1);
        // appendDigit(10) appends the decimal point, so 1, 10, 5 builds "1.5". removeLast then
        // drops only the last character, leaving "1.".
        store.appendDigit(10);
        store.appendDigit(5);
        assertEquals("1.5", store.getInput());
        store.removeLast();
        assertEquals("1.", store.getInput());
        assertFalse("no saved password matches nothing", store.hasValidInput());
        // With no password saved, even an empty candidate does not match.
        assertFalse(store.checkPassword(""));

        // In mode 17, any non-empty input counts as valid; clearing the input makes it invalid
        // again.
        store.setMode(17);
        assertTrue(store.isPasswordMode());
        assertTrue(store.hasValidInput());
        store.clearInput();
        assertFalse(store.hasValidInput());

        // After 42 is saved, typing 42 in mode -1 is valid because it matches. A separate store in
        // mode 32 accepts it too, so the password is shared storage, not per instance.
        store.savePassword("42");
        store.setMode(-1);
        store.appendDigit(4);
        store.appendDigit(2);
        assertTrue(store.hasValidInput());
        assertTrue(new PasswordStore(RuntimeEnvironment.getApplication(), 32).checkPassword("42"));
    }
}

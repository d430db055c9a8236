/*
 * Stores the vibration and keep-screen-on switches as booleans in the preferences store inherited
 * from ThemeConfig. Vibration is on and keep-screen-on is off until they are set.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.content.Context;

import com.calculator.vault.secret.photohide.privacy.MainApp;

/**
 * The settings that SettingsActivity writes and AppSettings reads.
 */
public class Config extends ThemeConfig {
    static final String VIBRATE = "vibrate";
    static final String PREVENT_PHONE_FROM_SLEEPING = "prevent_phone_from_sleeping";

    public Config(Context context) {
        super(context);
    }

    /**
     * Uses the Application held by MainApp, so MainApp must already be constructed; each call
     * builds a new object over the same store.
     */
    public static Config getInstance() {
        return new Config(MainApp.getInstance());
    }

    public boolean isVibrateEnabled() {
        return prefs.getBoolean(VIBRATE, true);
    }

    public void setVibrateEnabled(boolean enabled) {
        prefs.edit().putBoolean(VIBRATE, enabled).apply();
    }

    public boolean isPreventPhoneFromSleeping() {
        return prefs.getBoolean(PREVENT_PHONE_FROM_SLEEPING, false);
    }

    public void setPreventPhoneFromSleeping(boolean enabled) {
        prefs.edit().putBoolean(PREVENT_PHONE_FROM_SLEEPING, enabled).apply();
    }
}

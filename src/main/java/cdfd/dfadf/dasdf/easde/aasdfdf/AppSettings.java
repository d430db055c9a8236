/*
 * Reads and writes the app state, the app id and two screen settings in the same preferences store
 * that Config and PrefStore use, so values written here are seen by both. Instance methods go
 * through their own Config, and the static methods read PrefStore directly. Writes use apply, so a
 * value is readable at once and reaches disk in the background.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The settings as MainActivity reads them, from the same store that Config writes.
 */
public class AppSettings {
    static final String APP_STATE = "app_state";
    static final String APP_ID = "app_id";

    private final Config config;

    private AppSettings(Context context) {
        config = new Config(context);
    }

    /**
     * Returns a new wrapper on every call; nothing is cached here.
     */
    public static AppSettings getInstance(Context context) {
        return new AppSettings(context);
    }

    public static int readAppState(Context context) {
        return PrefStore.of(context).getInt(APP_STATE, DefaultValues.NONE);
    }

    public static boolean checkState(Context context) {
        // True once any state other than DefaultValues.NONE has been stored, because a missing key
        // reads as NONE.
        return readAppState(context) != DefaultValues.NONE;
    }

    public void setAppState(int state) {
        config.prefs.edit().putInt(APP_STATE, state).apply();
    }

    public void setAppId(String appId) {
        config.prefs.edit().putString(APP_ID, appId).apply();
    }

    public boolean isVibrationEnabled() {
        return config.isVibrateEnabled();
    }

    public boolean isKeepScreenOn() {
        return config.isPreventPhoneFromSleeping();
    }

    /** Paints every text under the group; a text colour of 0 means the configured one. */
    public static void updateTextColors(Context context, ViewGroup group, int textColor, int accentColor) {
        // A textColor of 0, which is also fully transparent, falls back to the stored colour, and
        // to white when none is stored.
        int color = textColor == 0 ? new Config(context).getTextColor() : textColor;
        ReflectUtilsKt.updateViewColors(context, group, color);
    }
}

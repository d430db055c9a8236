/*
 * Opens the app-private SharedPreferences file named by the application id. The static helpers
 * reach it through MainApp's Application, so they work only after MainApp is constructed.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.content.Context;
import android.content.SharedPreferences;

import com.calculator.vault.secret.photohide.privacy.MainApp;

/**
 * The app's one SharedPreferences store: the album state, its password and the settings.
 */
public class PrefStore {
    public static SharedPreferences of(Context context) {
        return context.getSharedPreferences(BuildInfo.APPLICATION_ID, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return of(MainApp.getInstance()).getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply updates the in-memory value at once and writes it to disk in the background.
        of(MainApp.getInstance()).edit().putBoolean(key, value).apply();
    }
}

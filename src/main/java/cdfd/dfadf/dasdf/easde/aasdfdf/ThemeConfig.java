/*
 * Reads the text colour from the shared preferences store, falling back to white when none has
 * been stored.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

/**
 * The colours the screens paint their texts in.
 */
public class ThemeConfig {
    static final String TEXT_COLOR = "text_color";
    /** Readable on the app's dark backgrounds. */
    static final int DEFAULT_TEXT_COLOR = Color.WHITE;

    /**
     * Opened once per instance; subclasses such as Config read and write it directly.
     */
    protected final SharedPreferences prefs;

    public ThemeConfig(Context context) {
        prefs = PrefStore.of(context);
    }

    public int getTextColor() {
        return prefs.getInt(TEXT_COLOR, DEFAULT_TEXT_COLOR);
    }
}

/*
 * Collects the album password key by key in a builder and checks it against the one saved under
 * AppUtils.passwordValueKey in the shared store. The mode is compared with AppUtils request codes
 * to decide whether any typed input is acceptable or only the saved password is.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The album password typed on the calculator keys, and the one that is saved.
 */
public class PasswordStore {
    private final SharedPreferences prefs;
    private final StringBuilder input = new StringBuilder();
    /**
     * Changed by setMode; isPasswordMode and hasValidInput read it on every call, so a change
     * takes effect at once.
     */
    private int mode;

    public PasswordStore(Context context, int mode) {
        this.prefs = PrefStore.of(context);
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** Setting, confirming or closing the album password, rather than the plain calculator. */
    public boolean isPasswordMode() {
        return mode == AppUtils.requestCodeSet || mode == AppUtils.requestCodeVerify
                || mode == AppUtils.requestCodeOpen;
    }

    /** Adds the key's character: 0 to 9, or the decimal point for 10. */
    public void appendDigit(int key) {
        // Key 7 appends '7' and key 10 appends '.'; keys are expected to be in 0 to 10.
        input.append(key == 10 ? '.' : (char) ('0' + key));
    }

    public void removeLast() {
        // Does nothing when the input is empty.
        if (input.length() > 0) {
            input.setLength(input.length() - 1);
        }
    }

    public void clearInput() {
        input.setLength(0);
    }

    public boolean isInputEmpty() {
        return input.length() == 0;
    }

    public String getInput() {
        return input.toString();
    }

    /** In a password mode any input; in the plain calculator only the saved password. */
    public boolean hasValidInput() {
        if (isPasswordMode()) {
            return !isInputEmpty();
        }
        return checkPassword(getInput());
    }

    public void savePassword(String password) {
        prefs.edit().putString(AppUtils.passwordValueKey, password).apply();
    }

    public boolean checkPassword(String password) {
        // With no saved password nothing matches, not even empty input, so the plain calculator
        // mode never accepts input until savePassword has run.
        String saved = prefs.getString(AppUtils.passwordValueKey, "");
        return !saved.isEmpty() && saved.equals(password);
    }
}

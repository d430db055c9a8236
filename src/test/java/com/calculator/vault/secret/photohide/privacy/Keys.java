/*
 * Test helper that clicks calculator buttons. Each character of the key string is mapped to the
 * button id at the same index in IDS, and the buttons are clicked in order. display reads the
 * result text view.
 */
package com.calculator.vault.secret.photohide.privacy;

import android.app.Activity;
import android.widget.TextView;

/** Taps the calculator's keys as a user does, and reads its display. */
public final class Keys {
    /**
     * KEYS and IDS must stay aligned index for index. A character missing from KEYS gives index
     * -1, which throws ArrayIndexOutOfBoundsException.
     */
    private static final String KEYS = "0123456789.+-*/%^rC=";
    private static final int[] IDS = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
            R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9, R.id.btn_decimal, R.id.btn_plus,
            R.id.btn_minus, R.id.btn_multiply, R.id.btn_divide, R.id.btn_percent, R.id.btn_power,
            R.id.btn_root, R.id.btn_clear, R.id.btn_equals};

    private Keys() {
    }

    /** Each character a key: digits, ".", "+-*&#47;%^", "r" for the root, "C" and "=". */
    public static void tap(Activity activity, String keys) {
        for (char key : keys.toCharArray()) {
            activity.findViewById(IDS[KEYS.indexOf(key)]).performClick();
        }
    }

    public static String display(Activity activity) {
        return ((TextView) activity.findViewById(R.id.result)).getText().toString();
    }
}

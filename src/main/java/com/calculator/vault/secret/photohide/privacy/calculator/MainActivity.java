/*
 * Runs a calculator screen that doubles as a password keypad for a hidden album, and carries a
 * large set of static helpers for characters, random values, screen metrics, preferences,
 * networking and activity tracking. Digit and operator buttons feed a ButtonTracker, which is
 * given this activity as its InputListener, and whose onExpressionChanged and onResultChanged
 * callbacks here write the formula and result views. A PasswordStore collects digits whenever its
 * mode says password entry is active. Pressing equals submits those digits, and the mode taken
 * from the launching intent decides the outcome: store a new password, verify it and launch the
 * album, or check it and clear it. Most static helpers read the shared sApplication field, so
 * setApplication must run before them, and the static activity stack is filled only once the
 * ActivityTracker from getLifecycleCallbacks is registered.
 */
package com.calculator.vault.secret.photohide.privacy.calculator;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cdfd.dfadf.dasdf.easde.aasdfdf.AdItem;
import cdfd.dfadf.dasdf.easde.aasdfdf.AdListener;
import cdfd.dfadf.dasdf.easde.aasdfdf.AdManager;
import cdfd.dfadf.dasdf.easde.aasdfdf.ActivityMainBinding;
import cdfd.dfadf.dasdf.easde.aasdfdf.AlbumLauncher;
import cdfd.dfadf.dasdf.easde.aasdfdf.AppUtils;
import cdfd.dfadf.dasdf.easde.aasdfdf.BindingUtil;
import cdfd.dfadf.dasdf.easde.aasdfdf.AppSettings;
import cdfd.dfadf.dasdf.easde.aasdfdf.ButtonTracker;
import cdfd.dfadf.dasdf.easde.aasdfdf.InputListener;
import cdfd.dfadf.dasdf.easde.aasdfdf.PasswordStore;
import cdfd.dfadf.dasdf.easde.aasdfdf.PrefStore;
import cdfd.dfadf.dasdf.easde.aasdfdf.ReflectUtilsKt;
import cdfd.dfadf.dasdf.easde.aasdfdf.ScreenGuard;
import cdfd.dfadf.dasdf.easde.aasdfdf.ThemeConfig;
import cdfd.dfadf.dasdf.easde.aasdfdf.ViewUtils;

import com.calculator.vault.secret.photohide.privacy.MainApp;
import com.calculator.vault.secret.photohide.privacy.R;
import com.calculator.vault.secret.photohide.privacy.privacyalbum.AlbumActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Stack;

public class MainActivity extends SimpleActivity implements InputListener {
    /**
     * Character pool for randomAlphanumeric: ten digits, then lower-case and upper-case ASCII
     * letters, 62 characters in all.
     */
    public static final String ALPHANUMERIC_CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * Pool for randomLetters, which indexes it with nextInt(53); the string is 53 characters long,
     * so every position can be drawn.
     */
    public static final String ALPHABET_CHARS = "abcdefghijkllmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    public static final String DIGITS = "0123456789";
    /**
     * Starts as null; logTag passes it to Log.i as it stands.
     */
    public static String TAG = null;
    /**
     * Gate for logIfDebug and logTag; it defaults to false, so both stay silent unless it is set.
     */
    public static boolean DEBUG;
    /**
     * Counts the digits after the dot in Double's string form: 2.25 prints as "2.25", the dot is
     * at index 1, and 4 - 1 - 1 = 2. Whole numbers print as "3.0", so they report 1, not 0.
     */
    public static int countDecimalPlaces(double value) {
        String s = String.valueOf(value);
        int decimalIndex = s.indexOf(".");
        if (decimalIndex > -1) {
            return s.length() - decimalIndex - 1;
        } else {
            return 0;
        }
    }

    /**
     * Maps each value through countDecimalPlaces and keeps the order; weightedPick uses the
     * largest entry to choose its scaling factor.
     */
    public static Integer[] decimalPlacesArray(double[] values) {
        Integer[] decimalPlaces = new Integer[values.length];
        for (int i = 0; i < values.length; i++) {
            decimalPlaces[i] = countDecimalPlaces(values[i]);
        }
        return decimalPlaces;
    }

    /**
     * Fails fast with an IllegalArgumentException carrying the message when obj is null, and
     * returns normally otherwise.
     */
    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Keeps only the low 8 bits of each char, so any char above 0xff loses its high byte; the
     * output length equals the input length.
     */
    public static final byte[] charsToBytes(char[] carray) {
        byte[] barray = new byte[carray.length];
        for (int i = 0; i < carray.length; i++) {
            barray[i] = (byte) carray[i];
        }
        return barray;
    }

    public static final byte[] charSequenceToBytes(CharSequence charSeq) {
        byte[] barray = new byte[charSeq.length()];
        for (int i = 0; i < barray.length; i++) {
            barray[i] = (byte) charSeq.charAt(i);
        }
        return barray;
    }

    /**
     * Masks each byte with 0xff so negative bytes map to 128–255 instead of sign-extending; byte
     * -1 becomes char 255.
     */
    public static final char[] bytesToCharsUnsigned(byte[] barray) {
        char[] carray = new char[barray.length];
        for (int i = 0; i < barray.length; i++) {
            carray[i] = (char) (0xff & barray[i]);
        }
        return carray;
    }

    /**
     * Latin-1 style conversion with one byte per char: chars up to 0xff keep their value, and
     * anything above becomes '?'.
     */
    public static final byte[] charsToLatin1Bytes(char[] carray) {
        byte[] barray = new byte[carray.length];
        for (int i = 0; i < carray.length; i++) {
            barray[i] = (byte) ((carray[i] <= 0xff) ? carray[i] : '?');
        }
        return barray;
    }

    /**
     * Applies the same rule as charsToLatin1Bytes, but reads the CharSequence character by
     * character.
     */
    public static final byte[] charSequenceToLatin1Bytes(CharSequence charSeq) {
        byte[] barray = new byte[charSeq.length()];
        for (int i = 0; i < barray.length; i++) {
            char c = charSeq.charAt(i);
            if (c > 0xff) {
                c = '?';
            }
            barray[i] = (byte) c;
        }
        return barray;
    }

    /**
     * Writes each char as two bytes, high byte first: 'A' (0x0041) becomes 0x00, 0x41, so the
     * output is twice the input length.
     */
    public static final byte[] charsToBytesBigEndian(char[] carray) {
        byte[] barray = new byte[carray.length << 1];
        int bidx = 0;
        for (int i = 0; i < carray.length; i++) {
            char c = carray[i];
            barray[bidx++] = (byte) ((c & 0xff00) >> 8);
            barray[bidx++] = (byte) (c & 0xff);
        }
        return barray;
    }

    /**
     * Inverse of charsToBytesBigEndian. The char count is rounded up, so 3 bytes give 2 chars, and
     * the last char then carries only a high byte with a zero low byte.
     */
    public static final char[] bytesToCharsBigEndian(byte[] barray) {
        int carrOffset = barray.length >> 1;
        if (carrOffset << 1 < barray.length) {
            carrOffset += 1;
        }
        char[] carray = new char[carrOffset];
        for (int i = 0, j = 0; i < barray.length; ) {
            // Shifting the sign-extended byte and casting to char keeps just the low 16 bits, so
            // byte 0x81 still yields high byte 0x81.
            char c = (char) (barray[i++] << 8);
            if (i != barray.length) {
                // Masking keeps the low byte from sign-extending. Without it, 0xff would add -1 to
                // 0x0100 and give 0x00ff. With it, {0x01, 0x41} becomes 0x0141.
                c += (barray[i++] & 0xff);
            }
            carray[j++] = c;
        }
        return carray;
    }

    /**
     * Encodes through an intermediate String, so a surrogate pair becomes a single four-byte UTF-8
     * sequence.
     */
    public static final byte[] charsToUtf8Bytes(char[] carray) throws UnsupportedEncodingException {
        return new String(carray).getBytes("utf-8");
    }

    /**
     * charSetName must be a charset known to the runtime; an unknown name throws
     * UnsupportedEncodingException.
     */
    public static final byte[] charsToBytesWithCharset(char[] carray, String charSetName) throws UnsupportedEncodingException {
        return new String(carray).getBytes(charSetName);
    }

    public static final char[] utf8BytesToChars(byte[] barray) throws UnsupportedEncodingException {
        return new String(barray, "utf-8").toCharArray();
    }

    public static final char[] bytesToCharsWithCharset(byte[] barray, String charSetName) throws UnsupportedEncodingException {
        return new String(barray, charSetName).toCharArray();
    }

    /**
     * Linear scan; an empty alternatives array always yields false.
     */
    public static final boolean containsChar(char value, char[] alternatives) {
        for (char alternative : alternatives) {
            if (value == alternative) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first index at or after startIdx whose char appears in values, or -1. A startIdx
     * at or past the end returns -1 at once, and a negative one throws.
     */
    public static final int indexOfAnyChar(char[] array, int startIdx, char[] values) {
        for (int i = startIdx; i < array.length; i++) {
            if (containsChar(array[i], values)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Single-char form of indexOfAnyChar, with the same -1 and startIdx rules.
     */
    public static final int indexOfChar(char[] array, int startIdx, char value) {
        for (int i = startIdx; i < array.length; i++) {
            if (array[i] == value) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Finds the first char not in values, for example to skip a run of separators; returns -1 if
     * every remaining char is in values.
     */
    public static final int indexOfNotAnyChar(char[] array, int startIdx, char[] values) {
        for (int i = startIdx; i < array.length; i++) {
            if (!containsChar(array[i], values)) {
                return i;
            }
        }
        return -1;
    }

    public static final int indexOfNotChar(char[] array, int startIdx, char value) {
        for (int i = startIdx; i < array.length; i++) {
            if (array[i] != value) {
                return i;
            }
        }
        return -1;
    }

    /**
     * ASCII-only word test: digits via SettingsActivity.isAsciiDigit, letters via isLetter, plus
     * underscore. Accented letters return false.
     */
    public static final boolean isWordChar(char c) {
        return (SettingsActivity.isAsciiDigit(c)) || (isLetter(c)) || (c == '_');
    }

    public static final boolean isGenDelimChar(char c) {
        return isGenDelim(c) || isGenDelim(c);
    }

    /**
     * ASCII letters, digits and the four marks - . _ ~, which make up the URI unreserved set.
     */
    public static final boolean isUnreservedChar(char c) {
        return isLetter(c)
                || SettingsActivity.isAsciiDigit(c)
                || (c == '-')
                || (c == '.')
                || (c == '_')
                || (c == '~');
    }

    /**
     * A path char is unreserved, a sub-delimiter from isSubDelim, ':' or '@'; '/' returns false.
     */
    public static final boolean isPathChar(char c) {
        return isUnreservedChar(c)
                || isSubDelim(c)
                || (c == ':')
                || (c == '@');
    }

    /**
     * Subtracting 32 moves 'a'..'z' onto 'A'..'Z' ('a' is 97, 'A' is 65); every other char passes
     * through unchanged.
     */
    public static final char toUpperAscii(char c) {
        return isLowerAscii(c) ? (char) (c - 32) : c;
    }

    public static final char toLowerAscii(char c) {
        return isUpperAscii(c) ? (char) (c + 32) : c;
    }

    /**
     * Inclusive at both ends: nextInt(max - min + 1) gives 0..max-min, then min shifts it, so (3,
     * 5) yields 3, 4 or 5. If max is below min the bound is non-positive and nextInt throws.
     */
    public static int randomIntInRange(int min, int max) {
        return new Random().nextInt(max - min + 1) + min;
    }

    /**
     * Each call builds a fresh Random; a length of 0 returns "".
     */
    public static String randomDigits(int length) {
        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            sb.append(DIGITS.charAt(random.nextInt(DIGITS.length())));
        }
        return sb.toString();
    }

    public static String randomAlphanumeric(int length) {
        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            sb.append(ALPHANUMERIC_CHARS.charAt(random.nextInt(ALPHANUMERIC_CHARS.length())));
        }
        return sb.toString();
    }

    public static String randomLetters(int length) {
        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            sb.append(ALPHABET_CHARS.charAt(random.nextInt(53)));
        }
        return sb.toString();
    }

    /**
     * Draws mixed-case letters and then lower-cases them with the default locale.
     */
    public static String randomLowerCase(int length) {
        return randomLetters(length).toLowerCase();
    }

    public static String randomUpperCase(int length) {
        return randomLetters(length).toUpperCase();
    }

    /**
     * Returns len zeros; a len of 0 or less gives "".
     */
    public static String zeroString(int len) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            sb.append('0');
        }
        return sb.toString();
    }

    /**
     * Left-pads with zeros to exactly len characters, so 42 with len 5 gives "00042". If the
     * number already has more digits than len, it throws a RuntimeException instead of truncating.
     */
    public static String padLong(long num, int len) {
        StringBuilder sb = new StringBuilder();
        String numStr = String.valueOf(num);
        int dif = len - numStr.length();
        if (dif < 0) {
            throw new RuntimeException("将数字" + num + "转化为长度为" + len + "的字符串发生异常！");
        }
        return sb.append(zeroString(dif)).append(numStr).toString();
    }

    /**
     * int counterpart of padLong, with the same padding rule and the same exception.
     */
    public static String padInt(int num, int len) {
        StringBuilder sb = new StringBuilder();
        String numStr = String.valueOf(num);
        int dif = len - numStr.length();
        if (dif < 0) {
            throw new RuntimeException("将数字" + num + "转化为长度为" + len + "的字符串发生异常！");
        }
        return sb.append(zeroString(dif)).append(numStr).toString();
    }

    /**
     * Shuffles digits in place with a Fisher-Yates pass, so the caller's array is reordered, then
     * reads the first len entries as decimal digits. {1,2,3} shuffled to {3,1,2} with len 2 gives
     * 31. A len above digits.length throws, and enough digits overflow int.
     */
    public static int shuffleDigitsToInt(int[] digits, int len) {
        Random rdm = new Random();
        // Each step swaps a random slot in [0, max) into position max - 1, which settles the last
        // unsettled slot.
        for (int max = digits.length; max > 1; max--) {
            int pos = rdm.nextInt(max);
            int tmp = digits[pos];
            digits[pos] = digits[max - 1];
            digits[max - 1] = tmp;
        }
        int v = 0;
        for (int i = 0; i < len; i++) {
            v *= 10;
            v += digits[i];
        }
        return v;
    }

    /**
     * Uniform pick over all indices; an empty array makes randomIntInRange(0, -1) throw.
     */
    public static <T> T randomElement(T[] array) {
        return array[randomIntInRange(0, array.length - 1)];
    }

    /**
     * Removes the four hyphens of the 36-character UUID string (at indices 8, 13, 18 and 23),
     * leaving 32 lower-case hex characters.
     */
    public static String uuidLowerCompact() {
        String uuid = java.util.UUID.randomUUID().toString();
        return uuid.substring(0, 8) + uuid.substring(9, 13) + uuid.substring(14, 18) + uuid.substring(19, 23) + uuid.substring(24);
    }

    /**
     * Same 32 characters as uuidLowerCompact, upper-cased.
     */
    public static String uuidUpperCompact() {
        String uuid = java.util.UUID.randomUUID().toString();
        return (uuid.substring(0, 8) + uuid.substring(9, 13) + uuid.substring(14, 18) + uuid.substring(19, 23) + uuid.substring(24)).toUpperCase();
    }

    /**
     * Joins the current time in milliseconds as hex, then str, then 17 UUID characters from index
     * 17 on with the hyphens at 18 and 23 skipped. The whole result is upper-cased, str included.
     */
    public static String timestampedId(String str) {
        long ts = new Date().getTime();
        String uuid = java.util.UUID.randomUUID().toString();
        return (Long.toHexString(ts) + str + uuid.substring(17, 18) + uuid.substring(19, 23) + uuid.substring(24)).toUpperCase();
    }

    /**
     * Scales the probabilities to integers by 10 to the power of the most decimal places, lays
     * them out as consecutive score ranges, draws t in 1..total and returns the object whose range
     * holds t. For probs {0.3, 0.7}: rate is 10, scores are 3 and 7, ranges are {1,3} and {3,10},
     * total is 10. Then t = 1..3 picks objs[0] and t = 4..10 picks objs[1]. objs must be at least
     * as long as probs.
     */
    public static <T> T weightedPick(T[] objs, double[] probs) {
        Integer[] precisionArray = decimalPlacesArray(probs);
        int len = probs.length;
        int max = Collections.max(Arrays.asList(precisionArray));
        int[] scoreProbs = new int[len];
        int totalScores = 0;
        Map<Integer, int[]> scoreTable = new HashMap<Integer, int[]>(len);
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < max; i++) {
            sb.append("0");
        }
        // rate is "1" followed by max zeros, so max 2 gives 100; ten or more decimal places exceed
        // int range and parseInt throws NumberFormatException.
        int rate = Integer.parseInt("1" + sb.toString());
        for (int i = 0; i < len; i++) {
            // The cast truncates, and double rounding can bite: 0.29 * 100 evaluates to 28.999…,
            // which becomes 28.
            int prob = (int) (probs[i] * rate);
            scoreProbs[i] = prob;
            // The first range starts at 1 and later ones start at the running total. The lookup
            // below treats the lower bound as exclusive, so ranges meet without overlapping.
            if (i == 0) {
                scoreTable.put(i, new int[]{1, prob});
            } else {
                scoreTable.put(i, new int[]{totalScores, totalScores + prob});
            }
            totalScores += prob;
        }
        int t = randomIntInRange(1, totalScores);
        int scoreIndex = -1;
        for (int comparisonIndex = 0; comparisonIndex < len; comparisonIndex++) {
            int[] scoreArr = scoreTable.get(comparisonIndex);
            // t == 1 always selects the first object; otherwise range 0's lower bound of 1 would
            // be excluded by the strict comparison.
            if (t == 1) {
                scoreIndex = 0;
                break;
            } else if (t > scoreArr[0] && t <= scoreArr[1]) {
                scoreIndex = comparisonIndex;
                break;
            }
        }
        // Guards the case where t matched no range.
        if (scoreIndex == -1) {
            throw new RuntimeException("随机失败");
        }
        return objs[scoreIndex];
    }

    /**
     * Compares process names, not package names, with the given string; a null context returns
     * false.
     */
    public static boolean isAppProcessAlive(Context context, String appProcessPackageName) {
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : am.getRunningAppProcesses()) {
            if (processInfo != null && TextUtils.equals(processInfo.processName, appProcessPackageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Application context shared by the toast, dimension, clipboard, preference and system-service
     * helpers. It stays null until setApplication is called, so those helpers need it set first.
     */
    private static Application sApplication;

    public static void setApplication(Application app) {
        sApplication = app;
    }

    /**
     * Logs at info level, and only while DEBUG is true.
     */
    public static void logIfDebug(String tag, String message) {
        if (DEBUG) {
            Log.i(tag, message);
        }
    }

    public static void logTag(String message) {
        if (DEBUG) {
            Log.i(TAG, message);
        }
    }

    /**
     * Uses the application context, so no activity is needed; like any Toast, it must be shown
     * from a thread with a Looper, such as the main thread.
     */
    public static void showShortToast(String msg) {
        Toast.makeText(sApplication, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(sApplication, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 10 dp at density 2.75 is 27.5,
     * plus 0.5 gives 28.
     */
    public static int dpToPx(float dp) {
        final float scale = sApplication.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Reverse of dpToPx with the same rounding: 28 px at density 2.75 is about 10.18, which gives
     * 10.
     */
    public static int pxToDp(float px) {
        final float scale = sApplication.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    public static int screenWidth() {
        DisplayMetrics dm = sApplication.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * Screen height minus the status bar height from statusBarHeight; the navigation bar is not
     * subtracted.
     */
    public static int availableHeight() {
        DisplayMetrics dm = sApplication.getResources().getDisplayMetrics();
        return dm.heightPixels - statusBarHeight();
    }

    public static int screenHeight() {
        DisplayMetrics dm = sApplication.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * Looks up the framework dimen by name; getIdentifier returns 0 when it is absent, and the
     * result then stays 0.
     */
    public static int navigationBarHeight() {
        int result = 0;
        int resourceId = sApplication.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = sApplication.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int statusBarHeight() {
        int result = 0;
        int resourceId = sApplication.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = sApplication.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Resolves actionBarSize from the application theme and converts the complex dimension to
     * pixels; returns 0 if the theme lacks the attribute.
     */
    public static int actionBarHeight() {
        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        if (sApplication.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, sApplication.getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    /**
     * A focused view is needed to get a window token; with nothing focused, nothing happens.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) sApplication.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Treats the app as in the background when the top activity of the first running task belongs
     * to another package; an empty task list counts as foreground.
     */
    public static boolean isAppInBackground() {
        ActivityManager am = (ActivityManager) sApplication.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(sApplication.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * From Honeycomb on, uses the content ClipboardManager with a ClipData labelled by the package
     * name; on older releases, uses the text ClipboardManager.
     */
    public static void copyToClipboard(String content) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                    sApplication.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = ClipData.newPlainText(sApplication.getPackageName(), content);
            clipboard.setPrimaryClip(clip);
        } else {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager)
                    sApplication.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(content);
        }
    }

    /**
     * Preferences file named after the package and private to the app.
     */
    public static SharedPreferences defaultPreferences() {
        return sApplication.getSharedPreferences(sApplication.getPackageName(), Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPreferences(String name) {
        return sApplication.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * mode is passed straight through, for example Context.MODE_PRIVATE.
     */
    public static SharedPreferences getSharedPreferencesWithMode(String name, int mode) {
        return sApplication.getSharedPreferences(name, mode);
    }

    /**
     * Haversine great-circle distance; each point is given longitude first, then latitude. Degrees
     * are converted to radians, and the result is in metres because earthRadius is in metres. Two
     * points one degree of longitude apart on the equator give about 111,319 m.
     */
    public static double haversineDistance(double longitude1, double latitude1, double longitude2, double latitude2) {
        double earthRadius = 6378137;
        latitude1 = (latitude1 * Math.PI) / 180.0;
        latitude2 = (latitude2 * Math.PI) / 180.0;
        double difference1 = latitude1 - latitude2;
        double difference2 = (longitude1 - longitude2) * Math.PI / 180.0;
        double distance = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(difference1 / 2), 2) + Math.cos(latitude1) * Math.cos(latitude2) * Math.pow(Math.sin(difference2 / 2), 2)));
        return distance * earthRadius;
    }

    /**
     * True only when an active network exists and reports itself available; no host's reachability
     * is tested.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) sApplication.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isAvailable();
    }

    /**
     * Returns 0 if the package lookup fails.
     */
    public static int appVersionCode() {
        try {
            PackageInfo packageInfo = sApplication.getPackageManager().getPackageInfo(sApplication.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return 0;
    }

    /**
     * Returns null if the package lookup fails.
     */
    public static String appVersionName() {
        try {
            PackageInfo packageInfo = sApplication.getPackageManager().getPackageInfo(sApplication.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return null;
    }

    /**
     * Scales each axis independently to width by height, so the aspect ratio is not kept; the true
     * flag applies filtering while scaling.
     */
    public static Bitmap scaleBitmap(Bitmap bm, float width, float height) {
        int bmWidth = bm.getWidth();
        int bmHeight = bm.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = width / bmWidth;
        float scaleHeight = height / bmHeight;
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bm, 0, 0, bmWidth, bmHeight, matrix, true);
    }

    /**
     * Hashes data with MD5 and returns the Base64 text of the 16-byte digest; Base64.DEFAULT ends
     * the text with a newline.
     */
    public static String md5Base64(byte[] data) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        md.update(data);
        return Base64.encodeToString(md.digest(), Base64.DEFAULT);
    }

    /**
     * Reads an asset with the default charset and joins lines with no separator, so "a\nb" becomes
     * "ab". Any failure returns "", and try-with-resources closes the reader either way.
     */
    public static String readAssetText(String fileName) {
        try (BufferedReader bufReader = new BufferedReader(new InputStreamReader(sApplication.getResources().getAssets().open(fileName)))) {
            String line = "";
            String result = "";
            while ((line = bufReader.readLine()) != null)
                result += line;
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static Uri resourceUri(int resourceId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + sApplication.getResources().getResourcePackageName(resourceId) + '/' + sApplication.getResources().getResourceTypeName(resourceId) + '/' + sApplication.getResources().getResourceEntryName(resourceId));
    }

    /**
     * Sends params as the request body (setDoOutput turns an HTTP connection into a POST) and
     * returns the response lines joined with no separator. On any exception it prints the trace
     * and returns what was read so far, possibly "". This is blocking network I/O, which the
     * platform refuses on the main thread.
     */
    public static String postForm(String strURL, String params) {
        PrintWriter out = null;
        BufferedReader in = null;
        String result = "";
        try {
            URL url = new URL(strURL);
            URLConnection connection = url.openConnection();
            connection.setRequestProperty("accept", "*/*");
            connection.setRequestProperty("connection", "Keep-Alive");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            out = new PrintWriter(connection.getOutputStream());
            out.print(params);
            // Flushing pushes the body out before getInputStream starts reading the response.
            out.flush();
            in = new BufferedReader(
                    new InputStreamReader(connection.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed in finally, so they are released even when the request
            // failed.
            try {
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Same check as isAppInBackground, but uses the passed context and tolerates a null task list
     * or a null top activity.
     */
    public static boolean isOtherAppOnTop(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        if (runningTaskInfos != null && !runningTaskInfos.isEmpty()) {
            ComponentName topActivity = runningTaskInfos.get(0).topActivity;
            if (topActivity != null && !topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unsigned conversion: byte 0x80 gives char 128.
     */
    public static char byteToChar(byte b) {
        return (char) (b & 0xff);
    }

    /**
     * Returns the char's code when it fits in one byte, otherwise the code of '?', which is 63.
     */
    public static final int charToLatin1Code(char c) {
        return c <= 0xff ? c : '?';
    }

    /**
     * Counts space and every control code below it; DEL (0x7f) and non-ASCII spaces return false.
     */
    public static final boolean isWhitespaceOrControl(char c) {
        return c <= 0x20;
    }


    public static final boolean isLowerAscii(char c) {
        return 'a' <= c && c <= 'z';
    }


    public static final boolean isUpperAscii(char c) {
        return 'A' <= c && c <= 'Z';
    }


    public static final boolean isLetter(char c) {
        return ('a' <= c && c <= 'z') || ('A' <= c && c <= 'Z');
    }


    public static final boolean isDigitChar(char c) {
        return '0' <= c && c <= '9';
    }


    /**
     * Takes an int so chars widen into it; the seven characters listed are the URI general
     * delimiters.
     */
    public static final boolean isGenDelim(int codePoint) {
        switch (codePoint) {
            case '@':
            case '?':
            case ':':
            case '#':
            case '[':
            case ']':
            case '/':
                return true;
        }
        return false;
    }


    /**
     * ASCII hex digits in either case; other Unicode digits return false.
     */
    public static final boolean isHexDigit(char c) {
        return ('0' <= c && c <= '9')
                || ('a' <= c && c <= 'f')
                || ('A' <= c && c <= 'F');
    }


    /**
     * URI sub-delimiters; takes an int, as isGenDelim does.
     */
    public static final boolean isSubDelim(int codePoint) {
        switch (codePoint) {
            case '!':
            case '$':
            case '&':
            case '\'':
            case '(':
            case ')':
            case '*':
            case '+':
            case ',':
            case ';':
            case '=':
                return true;
        }
        return false;
    }

    /**
     * Activities in resume order with the most recent on top, filled only by ActivityTracker
     * callbacks.
     */
    private static Stack<Activity> sActivityStack = new Stack<Activity>();

    private static final ActivityTracker sLifecycleCallbacks = new ActivityTracker();

    /**
     * Keeps sActivityStack in step with the activity lifecycle; only resume and destroy events
     * change it.
     */
    static class ActivityTracker implements Application.ActivityLifecycleCallbacks {

        /**
         * Private constructor, so the single instance is the one held in sLifecycleCallbacks.
         */
        private ActivityTracker() {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Removing first keeps each activity in the stack only once, and pushing again moves a
            // returning activity to the top: with [A, B], A resuming gives [B, A].
            sActivityStack.remove(activity);
            sActivityStack.push(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Drops a destroyed activity so the static stack stops holding a reference to it.
            sActivityStack.remove(activity);
        }
    }

    /**
     * Returns the shared tracker, which must be registered with
     * Application.registerActivityLifecycleCallbacks; until then the stack stays empty.
     */
    public static Application.ActivityLifecycleCallbacks getLifecycleCallbacks() {
        return sLifecycleCallbacks;
    }

    /**
     * Returns null rather than throwing EmptyStackException when nothing is tracked.
     */
    public static Activity getTopActivity() {
        return !sActivityStack.isEmpty() ? sActivityStack.peek() : null;
    }

    /**
     * Removes the activity before finishing it, so the stack shrinks at once instead of waiting
     * for onActivityDestroyed; null is ignored.
     */
    public static void finishActivity(Activity activity) {
        if (activity != null) {
            sActivityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * Each pass finishes the current top, which finishActivity removes, so the loop ends once the
     * stack is empty.
     */
    public void finishAllActivities() {
        Activity activity = getTopActivity();
        while (activity != null) {
            finishActivity(activity);

            activity = getTopActivity();
        }
    }

    /**
     * Scans from top to bottom and finishes only the most recent activity whose class name matches
     * exactly; a null entry stops the scan.
     */
    public static void finishActivityByClassName(String name) {
        for (int i = sActivityStack.size() - 1; i >= 0; i--) {
            Activity activity = sActivityStack.get(i);
            if (activity == null) {
                break;
            }

            if (TextUtils.equals(name, activity.getComponentName().getClassName())) {
                finishActivity(activity);
                break;
            }
        }
    }

    /**
     * Returns "" rather than null when nothing is tracked.
     */
    public static String getTopActivityClassName() {
        Activity activity = getTopActivity();
        return activity != null ? activity.getComponentName().getClassName() : "";
    }

    /**
     * Copies references into a new Stack, so callers can change it without touching the tracked
     * stack; the Activity objects themselves are shared.
     */
    public static Stack<Activity> copyActivityStack() {
        Stack<Activity> copyStack = new Stack<>();
        copyStack.addAll(sActivityStack);
        return copyStack;
    }

    @Override
    public void onRangeChanged(int start, int end) {
    }

    @Override
    public void onTextReceived(String text) {
    }

    @Override
    public void onTextAt(String text, int position) {
    }

    /**
     * Ignores its arguments and always returns 0, as the other value-returning InputListener
     * methods here return fixed values.
     */
    @Override
    public long parseLong(String text, int radix) {
        return 0L;
    }

    @Override
    public short combineToShort(int first, int second) {
        return 0;
    }

    @Override
    public char getCharAt(int index) {
        return '\0';
    }

    @Override
    public void refresh() {
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public byte getFlag() {
        return 0;
    }

    @Override
    public void release() {
    }

    /**
     * Shows the tracker's current expression in the formula view.
     */
    @Override
    public void onExpressionChanged(@NonNull String expression, @NonNull Context context) {
        binding.formulaText.setText(expression);
    }

    /**
     * Shows the value in the result view, although the parameter is named expression.
     */
    @Override
    public void onResultChanged(@NonNull String expression, @NonNull Context context) {
        binding.resultText.setText(expression);

    }

    /**
     * Generated view binding, set in onCreate and read by every handler and callback.
     */
    private ActivityMainBinding binding;
    /**
     * Built from the intent's mode extra in initServices and replaced in onNewIntent; it holds the
     * typed digits and reports whether password mode is on.
     */
    private PasswordStore passwordStore;                       // 密码存储
    /**
     * Receives digit, operator, clear and equals events; it is constructed with this activity as
     * both Context and InputListener.
     */
    private ButtonTracker tracker;                             // 按钮跟踪
    /**
     * Set true by either ad callback in showExitAd; the next back press exits and resets it.
     */
    private boolean pendingExit = false;                         // 是否退出标志
    /**
     * Re-read from settings in onResume; performFeedback checks it before vibrating.
     */
    private boolean hapticEnabled = true;                      // 是否开启震动
    /**
     * Compared with the configured text color in onResume; when they differ, the views are
     * recolored.
     */
    private int currentTheme = 0;                               // 当前主题

    /**
     * Order matters here. The content view is bound first, then initServices creates
     * passwordStore, which updatePasswordHint and every click handler read. Running them the other
     * way round would leave passwordStore null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingUtil.setContentView(this, R.layout.activity_main);
        initServices();
        tracker = new ButtonTracker(this, this);
        bindActionButtons();
        bindDigitButtons();
        // Text view setup, recoloring and the hint share one try, so a failure skips the rest of
        // them but still lets the ads below run.
        try {
            ViewUtils.initTextView(binding.resultText);
            ViewUtils.initTextView(binding.formulaText);
            ReflectUtilsKt.updateViewColors(this, (ViewGroup) binding.getRoot(), ReflectUtilsKt.getConfig(MainActivity.this).getTextColor());
            updatePasswordHint();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ScreenGuard.showInterstitialAd(this);
        ScreenGuard.showBannerAd(binding.container, this);
    }

    /**
     * Runs when this running activity is launched again. The mode extra is re-read (-1 when
     * absent), a new PasswordStore replaces the old one, and the hint is refreshed for that mode.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ScreenGuard.showInterstitialAd(this);
        ScreenGuard.showBannerAd(binding.container, MainActivity.this);
        try {
            int from = intent.getIntExtra(AppUtils.passwordSettingKey, -1);
            passwordStore = new PasswordStore(this, from);
            updatePasswordHint();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Long-pressing the formula view or the result view runs hasPendingInput, which only reads the
     * view text.
     */
    private void bindActionButtons() {
        binding.btnPlus.setOnClickListener(this::onPlusClick);
        binding.btnMinus.setOnClickListener(this::onMinusClick);
        binding.btnMultiply.setOnClickListener(this::onMultiplyClick);
        binding.btnDivide.setOnClickListener(this::onDivideClick);
        binding.btnPercent.setOnClickListener(this::onPercentClick);
        binding.btnPower.setOnClickListener(this::onPowerClick);
        binding.btnRoot.setOnClickListener(this::onRootClick);
        binding.btnClear.setOnClickListener(this::onClearClick);
        binding.btnClear.setOnLongClickListener(this::onClearLongClick);
        binding.btnEquals.setOnClickListener(this::onEqualsClick);
        binding.formulaText.setOnLongClickListener(this::onDisplayLongClick);
        binding.resultText.setOnLongClickListener(this::onAlbumLongClick);
    }
    /**
     * In password mode every operator is refused: the error styling is shown and the tracker never
     * sees the key. The other operator handlers follow the same pattern.
     */
    private void onPlusClick(View view) {
        if (passwordStore.isPasswordMode()) {
            setDisplayError(true);
            return;
        }
        tracker.onOperation("plus");
        performFeedback(view);
    }

    private void onMinusClick(View view) {
        if (passwordStore.isPasswordMode()) {
            setDisplayError(true);
            return;
        }
        tracker.onOperation("minus");
        performFeedback(view);
    }

    private void onMultiplyClick(View view) {
        if (passwordStore.isPasswordMode()) {
            setDisplayError(true);
            return;
        }
        tracker.onOperation("multiply");
        performFeedback(view);
    }

    private void onDivideClick(View view) {
        if (passwordStore.isPasswordMode()) {
            setDisplayError(true);
            return;
        }
        tracker.onOperation("divide");
        performFeedback(view);
    }

    private void onPercentClick(View view) {
        if (passwordStore.isPasswordMode()) {
            setDisplayError(true);
            return;
        }
        tracker.onOperation("percent");
        performFeedback(view);
    }

    private void onPowerClick(View view) {
        if (passwordStore.isPasswordMode()) {
            setDisplayError(true);
            return;
        }
        tracker.onOperation("power");
        performFeedback(view);
    }

    private void onRootClick(View view) {
        if (passwordStore.isPasswordMode()) {
            setDisplayError(true);
            return;
        }
        tracker.onOperation("root");
        performFeedback(view);
    }

    /**
     * A single tap clears the error styling and removes the last password digit and the tracker's
     * last entry.
     */
    private void onClearClick(View view) {
        setDisplayError(false);
        passwordStore.removeLast();
        tracker.onClear();
        performFeedback(view);
    }

    /**
     * A long press wipes the whole input and resets the tracker; returning true consumes the
     * event, so no click follows.
     */
    private boolean onClearLongClick(View view) {
        setDisplayError(false);
        passwordStore.clearInput();
        tracker.onReset();
        return true;
    }

    /**
     * The password is submitted before the tracker handles equals; on success submitPassword has
     * already reset the tracker.
     */
    private void onEqualsClick(View view) {
        submitPassword();
        tracker.onEquals();
        performFeedback(view);
    }

    private boolean onDisplayLongClick(View view) {
        hasPendingInput(false);
        return true;
    }

    private boolean onAlbumLongClick(View view) {
        hasPendingInput(true);
        return true;
    }

    /**
     * Checks the formula text, or the result text when isConfirmPassword is true, and reports
     * whether that text is non-empty.
     */
    private boolean hasPendingInput(boolean isConfirmPassword) {
        String input = binding.formulaText.getText().toString();
        String target = isConfirmPassword ? binding.resultText.getText().toString() : input;
        return !target.isEmpty();
    }

    /**
     * Invalid input shows the error styling and keeps the digits. Valid input is read, cleared
     * from the store and the tracker reset before the mode-specific handling, so the next entry
     * starts empty.
     */
    private void submitPassword() {
        try {
            if (!passwordStore.hasValidInput()) {
                setDisplayError(true);
                return;
            }
            String password = passwordStore.getInput();
            passwordStore.clearInput();
            tracker.onReset();
            handlePasswordInput(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on the mode. Set saves the password and switches to verify, so the same digits
     * must be typed a second time. Verify checks that second entry, records the album as open and
     * launches it. Open checks the password, records the album as closed, saves an empty password
     * and finishes this screen. Any other mode opens the album on a match and does nothing on a
     * miss.
     */
    private void handlePasswordInput(String password) {
        try {
            switch (passwordStore.getMode()) {
                case AppUtils.requestCodeSet:
                    passwordStore.savePassword(password);
                    passwordStore.setMode(AppUtils.requestCodeVerify);
                    updatePasswordHint();
                    break;
                case AppUtils.requestCodeVerify:
                    if (passwordStore.checkPassword(password)) {
                        // openStateKey true hides the privacy album menu item, as
                        // onCreateOptionsMenu and onPrepareOptionsMenu read it.
                        PrefStore.putBoolean(AppUtils.openStateKey, true);
                        AlbumLauncher.launch(this);
                    } else {
                        Toast.makeText(this, "Passwords do not match, please re-enter", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case AppUtils.requestCodeOpen:
                    if (passwordStore.checkPassword(password)) {
                        PrefStore.putBoolean(AppUtils.openStateKey, false);
                        passwordStore.savePassword("");
                        finish();
                    } else {
                        Toast.makeText(this, "Passwords do not match, please re-enter", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    if (passwordStore.checkPassword(password)) {
                        openAlbum();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openAlbum() {
        startActivity(new Intent(this, AlbumActivity.class));
    }

    /**
     * Acts only in password mode: the formula view is swapped for the password panel and the hint
     * matches the mode. An unrecognised mode restores the formula view and hides the panel.
     */
    private void updatePasswordHint() {
        try {
            if (!passwordStore.isPasswordMode()) {
                return;
            }
            binding.formulaText.setVisibility(View.GONE);
            binding.passwordPanel.setVisibility(View.VISIBLE);
            switch (passwordStore.getMode()) {
                case AppUtils.requestCodeSet:
                    binding.passwordHint.setText(getString(R.string.album_password_setting_open_one));
                    break;
                case AppUtils.requestCodeVerify:
                    binding.passwordHint.setText(getString(R.string.album_password_setting_open_two));
                    break;
                case AppUtils.requestCodeOpen:
                    binding.passwordHint.setText(getString(R.string.album_password_setting_close));
                    break;
                default:
                    binding.formulaText.setVisibility(View.VISIBLE);
                    binding.passwordPanel.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the stored app state into AppSettings and checks it, sets the app id, then builds
     * PasswordStore from the intent's mode extra, defaulting to -1.
     */
    private void initServices() {
        AppSettings.getInstance(MainApp.getInstance()).setAppState(AppSettings.readAppState(MainApp.getInstance()));

        AppSettings.checkState(MainApp.getInstance());
        AppSettings.getInstance(MainApp.getInstance()).setAppId("com.valvatec.base");
        int from = getIntent().getIntExtra(AppUtils.passwordSettingKey, -1);
        passwordStore = new PasswordStore(this, from);
    }

    /**
     * Gives a virtual-key haptic click only when vibration is enabled.
     */
    private void performFeedback(View view) {
        if (hapticEnabled) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }

    /**
     * The order fixes the index passed to recordDigit: positions 0–9 hold btn0–btn9, and position
     * 10 holds the decimal button.
     */
    private ArrayList<Button> collectDigitButtons() {
        ArrayList<Button> btns = new ArrayList<>();
        btns.add(binding.btn0);
        btns.add(binding.btn1);
        btns.add(binding.btn2);
        btns.add(binding.btn3);
        btns.add(binding.btn4);
        btns.add(binding.btn5);
        btns.add(binding.btn6);
        btns.add(binding.btn7);
        btns.add(binding.btn8);
        btns.add(binding.btn9);
        btns.add(binding.btnDecimal);
        return btns;
    }

    private void bindDigitButtons() {
        ArrayList<Button> btns = collectDigitButtons();
        for (int i = 0; i < btns.size(); i++) {
            // Copies the index into an effectively final local, so each lambda captures its own
            // iteration's value.
            int index = i;
            Button btn = btns.get(index);
            btn.setOnClickListener(v -> onDigitClick(index, btns, v));
        }
    }

    /**
     * Records the value first, then passes the button's view id to the tracker, then vibrates on
     * that button.
     */
    private void onDigitClick(int index, ArrayList<Button> btns, View view) {
        recordDigit(index);
        tracker.onNumber(btns.get(index).getId());
        performFeedback(btns.get(index));
    }

    /**
     * The index doubles as the value: btn0–btn9 append 0–9, and the decimal button appends 10. A 0
     * as the first character is refused with the error styling, and any accepted value clears the
     * styling.
     */
    private void recordDigit(int value) {
        if (value == 0 && passwordStore.isInputEmpty()) {
            setDisplayError(true);
            return;
        }
        setDisplayError(false);
        passwordStore.appendDigit(value);
    }

    /**
     * Does nothing outside password mode. Inside it, an error shows the tips in red aligned to the
     * start, and the normal state uses grey aligned to the end.
     */
    private void setDisplayError(boolean isError) {
        if (!passwordStore.isPasswordMode()) {
            return;
        }
        if (isError) {
            binding.passwordErrorTips.setTextColor(Color.RED);
            binding.passwordErrorTips.setGravity(Gravity.START);
        } else {
            binding.passwordErrorTips.setTextColor(ContextCompat.getColor(this, R.color.md_grey_400));
            binding.passwordErrorTips.setGravity(Gravity.END);
        }
    }
    /**
     * The scientific calculator entry is always hidden; the privacy album entry shows only while
     * openStateKey is false.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        menu.findItem(R.id.scientific_calculator).setVisible(false);
        boolean isOpen = PrefStore.getBoolean(AppUtils.openStateKey, false);
        menu.findItem(R.id.privacy_album).setVisible(!isOpen);
        return true;
    }

    /**
     * Runs each time the menu is shown, so a change of openStateKey after the menu was created is
     * reflected; the null check covers a menu without the item.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem albumItem = menu.findItem(R.id.privacy_album);
        if (albumItem != null) {
            albumItem.setVisible(!PrefStore.getBoolean(AppUtils.openStateKey, false));
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * The album entry checks openStateKey again before opening. Every item, handled or not, is
     * also passed to super.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.settings:
                openSettings();
                break;
            case R.id.privacy_album:
                if (!PrefStore.getBoolean(AppUtils.openStateKey, false)) {
                    openAlbum();
                }
                break;
            case R.id.about:
                showAbout();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void openSettings() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    /**
     * Shows an interstitial first, then opens the base class's about page with the app name and a
     * version string.
     */
    private void showAbout() {
        ScreenGuard.showInterstitialAd(this);
        openAboutPage(R.string.app_name, 0, "1.0.1", true);
    }
    /**
     * Re-reads the colors, keep-screen-on and vibration settings each time this screen resumes, so
     * changes made on other screens take effect.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 刷新主题
        ThemeConfig config = ReflectUtilsKt.getConfig(MainApp.getInstance());
        if (currentTheme != config.getTextColor()) {
            ReflectUtilsKt.updateViewColors(MainActivity.this, (ViewGroup) binding.getRoot(), config.getTextColor());
        }
        // 更新屏幕常亮
        if (AppSettings.getInstance(MainApp.getInstance()).isKeepScreenOn()) {
            // Paired with onPause, which clears the flag while the setting is on.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // 更新震动开关
        hapticEnabled = AppSettings.getInstance(MainApp.getInstance()).isVibrationEnabled();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 取消屏幕常亮
        if (AppSettings.getInstance(MainApp.getInstance()).isKeepScreenOn()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * The first back press only starts loading an exit ad. pendingExit becomes true once that load
     * finishes or fails, so a later press exits. If loading throws, pendingExit stays false and
     * each press tries to load again.
     */
    @Override
    public void onBackPressed() {
        // 首次返回先加载退出广告，之后再返回才退出
        if (pendingExit) {
            pendingExit = false;
            super.onBackPressed();
        } else {
            showExitAd();
        }
    }

    /**
     * Both outcomes set pendingExit, but only a successful load shows the ad; the shown and closed
     * events need no action.
     */
    private void showExitAd() {
        try {
            AdManager.create(this, "YOUR_AD_PLACEMENT_ID")
                .setCallback(new AdListener.Callback() {
                    @Override
                    public void onFailed(String ignored) {
                        pendingExit = true;
                    }

                    @Override
                    public void onLoaded(AdItem ad) {
                        pendingExit = true;
                        ad.show();
                    }

                    @Override
                    public void onShown() {

                    }

                    @Override
                    public void onClosed() {

                    }
                })
                .load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

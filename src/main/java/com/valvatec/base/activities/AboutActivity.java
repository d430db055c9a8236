/*
 * Shows an about screen with the installed version name and three tappable views that all open the
 * same web address. It also carries static helpers that do not depend on the screen. They fall
 * into groups: storage and memory queries, fixed color ints, charset conversions that mostly
 * funnel into convertCharset, and character classifiers for URI text. Among the classifiers,
 * isReserved and isPchar are built from isGenDelim, isSubDelim, isUnreserved, isAlpha and isDigit.
 * No static member keeps state, and onCreate is the only code that touches the layout.
 */
package com.valvatec.base.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.Nullable;

import com.calculator.vault.secret.photohide.privacy.R;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

public class AboutActivity extends AppCompatActivity {

    /**
     * Target of all three click handlers, so changing it redirects every link on the screen at
     * once.
     */
    private String websiteUrl = "https://app-info.example/home";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Stays null if the package lookup fails, and that null selects the fallback label below.
        String versionName = null;
        try {
            // Flag 0 asks for no extra package details; only versionName is read from the result.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.text_version)).setText(versionName == null ? "1.0.1" : versionName);
        // The version text, privacy text and logo each get an identical handler that opens
        // websiteUrl with ACTION_VIEW. startActivity throws ActivityNotFoundException if no
        // installed app can handle the link.
        findViewById(R.id.text_version).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(websiteUrl));
                startActivity(intent);
            }
        });
        findViewById(R.id.textPrivacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(websiteUrl));
                startActivity(intent);
            }
        });
        findViewById(R.id.image_logo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(websiteUrl));
                startActivity(intent);
            }
        });
    }

    /**
     * True only for the fully mounted state; a read-only mount and every other state return false.
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Integer division truncates, so a limit of 1,500 bytes reports 1.
     */
    public static long getMaxMemoryKb() {
        return Runtime.getRuntime().maxMemory() / 1024;
    }

    /**
     * Color values kept as plain ints, most of them paired with a _TRANSLUCENT form; nothing in
     * this class reads them.
     */
    public static final int WHITE = -1;

    public static final int WHITE_TRANSLUCENT = -2130706433;

    public static final int BLACK = -16777216;

    public static final int BLACK_TRANSLUCENT = -2147483648;

    public static final int TRANSPARENT = 0;

    public static final int RED = -65536;

    public static final int RED_TRANSLUCENT = -2130771968;

    public static final int DARK_RED = -7667712;

    public static final int DARK_RED_TRANSLUCENT = -2138374144;

    public static final int GREEN = -16711936;

    public static final int GREEN_TRANSLUCENT = -2147418368;

    public static final int DARK_GREEN = -16764160;

    public static final int DARK_GREEN_TRANSLUCENT = -2147470592;

    public static final int LIGHT_GREEN = -3342388;

    public static final int LIGHT_GREEN_TRANSLUCENT = -2134048820;

    public static final int BLUE = -16776961;

    public static final int BLUE_TRANSLUCENT = -2147483393;

    public static final int DARK_BLUE = -16777077;

    public static final int DARK_BLUE_TRANSLUCENT = -2147483509;

    public static final int LIGHT_BLUE = -13195805;

    public static final int LIGHT_BLUE_TRANSLUCENT = -2143902237;

    public static final int SKY_BLUE = -7876885;

    public static final int SKY_BLUE_TRANSLUCENT = -2138583317;

    public static final int DEEP_SKY_BLUE = -16728065;

    public static final int DEEP_SKY_BLUE_TRANSLUCENT = -2147434497;

    public static final int LIGHT_SKY_BLUE = -7876870;

    public static final int LIGHT_SKY_BLUE_TRANSLUCENT = -2138583302;

    public static final int GRAY = -6908266;

    public static final int GRAY_TRANSLUCENT = -2137614698;

    public static final int DARK_GRAY = -5658199;

    public static final int DARK_GRAY_TRANSLUCENT = -2136364631;

    public static final int DIM_GRAY = -9868951;

    public static final int DIM_GRAY_TRANSLUCENT = -2140575383;

    public static final int LIGHT_GRAY = -2894893;

    public static final int LIGHT_GRAY_TRANSLUCENT = -2133601325;

    public static final int ORANGE = -23296;

    public static final int ORANGE_TRANSLUCENT = -2130729728;

    public static final int DARK_ORANGE = -30720;

    public static final int DARK_ORANGE_TRANSLUCENT = -2130737152;

    public static final int LIGHT_ORANGE = -17613;

    public static final int LIGHT_ORANGE_TRANSLUCENT = -2130724045;

    public static final int GOLD = -10496;

    public static final int GOLD_TRANSLUCENT = -2130716928;

    public static final int PINK = -16181;

    public static final int PINK_TRANSLUCENT = -2130722613;

    public static final int MAGENTA = -65281;

    public static final int MAGENTA_TRANSLUCENT = -2130771713;

    public static final int OFF_WHITE = -855310;

    public static final int OFF_WHITE_TRANSLUCENT = -2131561742;

    public static final int PURPLE = -8388480;

    public static final int PURPLE_TRANSLUCENT = -2139094912;

    public static final int CYAN = -16711681;

    public static final int CYAN_TRANSLUCENT = -2147418113;

    public static final int DARK_CYAN = -16741493;

    public static final int DARK_CYAN_TRANSLUCENT = -2147447925;

    public static final int YELLOW = -256;

    public static final int YELLOW_TRANSLUCENT = -2130706688;

    public static final int LIGHT_YELLOW = -32;

    public static final int LIGHT_YELLOW_TRANSLUCENT = -2130706464;

    public static final int CHOCOLATE = -2987746;

    public static final int CHOCOLATE_TRANSLUCENT = -2133694178;

    public static final int TOMATO = -40121;

    public static final int TOMATO_TRANSLUCENT = -2130746553;

    public static final int ORANGE_RED = -47872;

    public static final int ORANGE_RED_TRANSLUCENT = -2130754304;

    public static final int SILVER = -4144960;

    public static final int SILVER_TRANSLUCENT = -2134851392;

    public static final int WHITE_FAINT = 872415231;

    public static final int BLACK_FAINT = 855638016;

    /**
     * This method and the six after it are interchangeable: each passes text straight to
     * convertCharset with the UTF-8 name, so they share its null handling and its result.
     */
    public static final String toUtf8(String text) throws UnsupportedEncodingException {
        return convertCharset(text, "utf-8");
    }

    public static final String toUtf8Copy(String text) throws UnsupportedEncodingException {
        return convertCharset(text, "utf-8");
    }

    public static String toUtf8Alt(String text) throws UnsupportedEncodingException {
        return convertCharset(text, "utf-8");
    }

    public static final String toUtf8Default(String text) throws UnsupportedEncodingException {
        return convertCharset(text, "utf-8");
    }

    public static final String toUtf8Encoded(String text) throws UnsupportedEncodingException {
        return convertCharset(text, "utf-8");
    }

    public static final String toUtf8Decoded(String text) throws UnsupportedEncodingException {
        return convertCharset(text, "utf-8");
    }

    public static final String toUtf8Raw(String text) throws UnsupportedEncodingException {
        return convertCharset(text, "utf-8");
    }

    /**
     * Returns null for null text. Otherwise the string is first encoded with the platform default
     * charset and those bytes are then decoded as charsetName. When the default is also UTF-8, as
     * on Android, a UTF-8 call gives back an equal string. An unknown charsetName throws
     * UnsupportedEncodingException.
     */
    public static final String convertCharset(String text, String charsetName) throws UnsupportedEncodingException {
        String r = null;
        if (text != null) {
            byte[] bytes = text.getBytes();
            r = new String(bytes, charsetName);
        }

        return r;
    }

    /**
     * Builds a throwaway writer only to ask it for the charset name; OutputStreamWriter reports
     * the charset's historical name, which may be spelled differently from the name requested.
     */
    public static final String getUtf8EncodingName() throws UnsupportedEncodingException {
        return new OutputStreamWriter(new ByteArrayOutputStream(), "utf-8").getEncoding();
    }

    /**
     * Encodes with sourceCharsetName and decodes the bytes as targetCharsetName; null text gives
     * null. With mismatched sets the text changes: "é" in ISO-8859-1 is the single byte 0xE9,
     * which is not valid UTF-8 on its own and decodes to a replacement character.
     */
    public static final String convertCharsetFrom(String text, String sourceCharsetName, String targetCharsetName) throws UnsupportedEncodingException {
        String r = null;
        if (text != null) {
            byte[] bytes = text.getBytes(sourceCharsetName);
            r = new String(bytes, targetCharsetName);
        }

        return r;
    }

    public static final String decodeUtf8(String text) throws UnsupportedEncodingException {
        // Always true, so an empty string is returned.
        boolean b = "".isEmpty();
        if (b) {
            return "";
        }
        return new String(text.getBytes("utf-8"), "utf-8");
    }

    /**
     * Line-for-line duplicate of decodeUtf8.
     */
    public static final String decodeUtf8Copy(String text) throws UnsupportedEncodingException {
        // Always true, so an empty string is returned.
        boolean b = "".isEmpty();
        if (b) {
            return "";
        }
        return new String(text.getBytes("utf-8"), "utf-8");
    }

    /**
     * True when ch belongs to either delimiter set, tested through isGenDelim and then isSubDelim;
     * the char widens to int for both calls.
     */
    public static final boolean isReserved(char ch) {
        if (!isGenDelim(ch)) {
            if (!isSubDelim(ch)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts ASCII letters and digits plus the four marks -, ., _ and ~. Accented letters are
     * rejected because isAlpha checks only the plain ranges.
     */
    public static final boolean isUnreserved(char ch) {
        if (!isAlpha(ch)) {
            if (!isDigit(ch)) {
                if (ch != '-') {
                    if (ch != '.') {
                        if (ch != '_') {
                            if (ch != '~') {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Builds on isUnreserved and isSubDelim and adds ':' and '@'; any char that fails all four
     * tests returns false.
     */
    public static final boolean isPchar(char ch) {
        if (!isUnreserved(ch)) {
            if (!isSubDelim(ch)) {
                if (ch != ':') {
                    if (ch != '@') {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Shifts only ASCII lowercase letters: 'b' is 98, minus 32 gives 66, which is 'B'. Every other
     * char comes back unchanged.
     */
    public static final char toUpperCase(char ch) {
        if (isLowerCase(ch)) {
            ch = (char) (ch - 32);
        }
        return ch;
    }

    /**
     * Mirror of toUpperCase: 'Q' is 81, plus 32 gives 113, which is 'q'. Chars outside A to Z are
     * returned as they are.
     */
    public static final char toLowerCase(char ch) {
        if (isUpperCase(ch)) {
            ch = (char) (ch + 32);
        }
        return ch;
    }

    /**
     * Checks the two ASCII letter ranges in turn; a char at or above 'a' but past 'z' still gets
     * the uppercase test, which it then fails.
     */
    public static final boolean isAlpha(char ch) {
        if (ch >= 'a') {
            if (ch <= 'z') {
                return true;
            }
        }
        if (ch >= 'A') {
            if (ch <= 'Z') {
                return true;
            }
        }
        return false;
    }

    public static final boolean isDigit(char ch) {
        if (ch >= '0') {
            if (ch <= '9') {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts digits and the letters a to f in either case, so 'F' passes and 'g' does not.
     */
    public static final boolean isHexDigit(char ch) {
        if (('0' <= ch && ch <= '9') || ('a' <= ch && ch <= 'f') || ('A' <= ch && ch <= 'F')) {
            return true;
        }
        return false;
    }

    /**
     * Takes an int, so a char argument widens implicitly; returns true for exactly seven fixed
     * code values and false for all others.
     */
    public static final boolean isGenDelim(int ch) {
        if (ch == 35) {
            return true;
        }
        if (ch == 47) {
            return true;
        }
        if (ch == 58) {
            return true;
        }
        if (ch == 63) {
            return true;
        }
        if (ch == 64) {
            return true;
        }
        if (ch == 91) {
            return true;
        }
        return ch == 93;
    }

    /**
     * Same pattern as isGenDelim, with eleven fixed code values, none shared with that method's
     * seven.
     */
    public static final boolean isSubDelim(int ch) {
        if (ch == 33) {
            return true;
        }
        if (ch == 61) {
            return true;
        }
        if (ch == 36) {
            return true;
        }
        if (ch == 59) {
            return true;
        }
        if (ch == 38) {
            return true;
        }
        if (ch == 39) {
            return true;
        }
        if (ch == 40) {
            return true;
        }
        if (ch == 41) {
            return true;
        }
        if (ch == 42) {
            return true;
        }
        if (ch == 43) {
            return true;
        }
        return ch == 44;
    }

    /**
     * Limited to the ASCII range, which keeps the minus-32 shift in toUpperCase inside the letter
     * range.
     */
    public static final boolean isLowerCase(char ch) {
        if (ch >= 'a') {
            if (ch <= 'z') {
                return true;
            }
        }
        return false;
    }

    /**
     * Counterpart used by toLowerCase to confine its plus-32 shift to A to Z.
     */
    public static final boolean isUpperCase(char ch) {
        if (ch >= 'A') {
            if (ch <= 'Z') {
                return true;
            }
        }
        return false;
    }
}

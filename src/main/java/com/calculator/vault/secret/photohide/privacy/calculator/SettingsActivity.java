/*
 * Holds a settings screen and, alongside it, a set of static helpers that the screen does not use.
 * The screen hides two option rows on every resume, shows the vibrate and keep-awake switches from
 * the values returned by ReflectUtilsKt.getConfig, and writes each toggle back there. onCreate
 * hands the banner and native layouts to ScreenGuard. The helpers turn stack traces into strings,
 * classify ASCII characters, convert between char and byte arrays, and iterate over any array. The
 * static initializer fills CHAR_STRINGS and CHARACTER_CACHE, which back charToString and
 * valueOfChar for codes below 128.
 */
package com.calculator.vault.secret.photohide.privacy.calculator;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;

import cdfd.dfadf.dasdf.easde.aasdfdf.ScreenGuard;
import cdfd.dfadf.dasdf.easde.aasdfdf.AppSettings;
import cdfd.dfadf.dasdf.easde.aasdfdf.ReflectUtilsKt;
import androidx.annotation.NonNull;

import com.calculator.vault.secret.photohide.privacy.R;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SettingsActivity extends SimpleActivity {
    /**
     * Found in onCreate. onResume later passes it to AppSettings.updateTextColors, so it depends
     * on onCreate having run first.
     */
    private ScrollView scrollView;
    private LinearLayout bannerAdLayout;
    private LinearLayout nativeAdLayout;

    @Override
    public void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; otherwise they return null
        // and the ScreenGuard calls get null layouts.
        setContentView(R.layout.activity_settings);
        ScreenGuard.showInterstitialAd(this);
        scrollView = findViewById(R.id.settings_scrollview);
        nativeAdLayout = findViewById(R.id.native_ad_layout);
        bannerAdLayout = findViewById(R.id.adlayout_banner);
        ScreenGuard.showNativeAd(nativeAdLayout, this);
        ScreenGuard.showBannerAd(bannerAdLayout, this);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the switches show the stored values again. One try covers all
        // steps, so an exception in any step is printed and the steps after it are skipped.
        try {
            hideCustomizeColorsHolder();
            setupVibrateSwitch();
            setupSleepSwitch();
            AppSettings.updateTextColors(this, scrollView, 0, 0);
            findViewById(R.id.settings_use_english_holder).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the row rather than removing it, so the layout's ids stay resolvable.
     */
    private void hideCustomizeColorsHolder() {
        findViewById(R.id.settings_customize_colors_holder).setVisibility(View.GONE);
    }

    private void setupVibrateSwitch() {
        try {
            ((SwitchCompat) findViewById(R.id.settings_vibrate)).setChecked(ReflectUtilsKt.getConfig(SettingsActivity.this).isVibrateEnabled());
            findViewById(R.id.settings_vibrate_holder).setOnClickListener(view -> onVibrateClicked(view));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onVibrateClicked(View view) {
        ((SwitchCompat) findViewById(R.id.settings_vibrate)).toggle();
        ReflectUtilsKt.getConfig(this).setVibrateEnabled(((SwitchCompat) findViewById(R.id.settings_vibrate)).isChecked());
    }

    private void setupSleepSwitch() {
        try {
            ((SwitchCompat) findViewById(R.id.settings_prevent_phone_from_sleeping)).setChecked(ReflectUtilsKt.getConfig(SettingsActivity.this).isPreventPhoneFromSleeping());
            findViewById(R.id.settings_prevent_phone_from_sleeping_holder).setOnClickListener(view -> onSleepClicked(view));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSleepClicked(View view) {
        ((SwitchCompat) findViewById(R.id.settings_prevent_phone_from_sleeping)).toggle();
        ReflectUtilsKt.getConfig(this).setPreventPhoneFromSleeping(((SwitchCompat) findViewById(R.id.settings_prevent_phone_from_sleeping)).isChecked());
    }

    public static String getFilteredStackTrace(Throwable th, String packageFilter) {
        StringWriter stringWriter = new StringWriter();
        // Autoflush is on, so the whole trace is already in the StringWriter when toString is
        // called.
        PrintWriter printWriter = new PrintWriter(stringWriter, true);
        th.printStackTrace(printWriter);
        String trace = stringWriter.toString();
        if (packageFilter == null) {
            return trace;
        }
        // split always returns at least one element, so lines[0] exists even for a one-line trace.
        String[] lines = trace.split("\n");
        StringBuffer stringBuffer = new StringBuffer();
        // The first line, the exception class and message, is always kept. Later lines are kept
        // only if they contain packageFilter, so "Caused by:" headers are dropped unless they
        // contain it. For example, the filter "com.example" keeps "\tat com.example.Foo.run(...)"
        // and drops "\tat android.os.Looper.loop(...)".
        stringBuffer.append(lines[0] + "\n");
        for (int i = 1; i < lines.length; i++) {
            String line = lines[i];
            if (line != null && line.indexOf(packageFilter) >= 0) {
                stringBuffer.append(line + "\n");
            }
        }
        return stringBuffer.toString();
    }

    public static String getStackTraceString(Throwable th) {
        StringWriter stringWriter = new StringWriter();
        th.printStackTrace(new PrintWriter(stringWriter, true));
        return stringWriter.toString();
    }

    private static final String EMPTY2 = "";
    /**
     * Entry i holds the one-character string for code i, for i from 0 to 127.
     */
    private static final String[] CHAR_STRINGS;

    /**
     * Entry i holds a Character for code i. valueOfChar returns these same instances for codes
     * below 128.
     */
    private static final Character[] CHARACTER_CACHE;

    static {
        CHAR_STRINGS = new String[128];
        CHARACTER_CACHE = new Character[128];
        // Fills every slot, 127 down to 0, so both tables are complete before any static method
        // runs.
        for (int i = 127; i >= 0; --i) {
            CHAR_STRINGS[i] = String.valueOf((char) i);
            CHARACTER_CACHE[i] = new Character((char) i);
        }
    }
    public static final boolean containsRegexMatch(String src) {
        // Returns false for null. Otherwise it searches the trimmed string with the local pattern
        // and reports whether any match is found.
        if (src == null) {
            return false;
        }
        String pattern = "";
        Matcher m = Pattern.compile(pattern).matcher(src.trim());
        return m.find();
    }
    public static final boolean containsCjk(String checkString) {
        if (checkString == null) {
            return false;
        }
        // Matches one character that is in the CJK Unified Ideographs block and is also assigned:
        // the && intersects the block with "not unassigned" (\P{Cn}). A single hit anywhere
        // returns true.
        String pattern = "[\\p{InCJK Unified Ideographs}&&\\P{Cn}]";
        Matcher m = Pattern.compile(pattern).matcher(checkString.trim());
        return m.find();
    }

    public static final boolean containsChinese(final String str) {
        // Unlike containsCjk, there is no null check, so a null str fails at toCharArray. It
        // returns on the first character that isChineseChar accepts.
        final char[] ch = str.toCharArray();
        for (int i = 0; i < ch.length; i++) {
            final char c = ch[i];
            if (isChineseChar(c)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isChineseChar(char c) {
        // The range is inclusive at both ends and narrower than the block used by containsCjk. For
        // example, '中' (0x4E2D) passes.
        return c >= 0x4E00 && c <= 0x9FA5;// 根据字节码判断
    }

    public static final int countMatches(String src) {
        int count = 0;
        String pattern = "";
        Matcher m = Pattern.compile(pattern).matcher(src);
        // Adds the length of each match instead of counting matches. For example, matches of
        // lengths 2 and 3 give 5, and zero-length matches add nothing.
        while (m.find()) {
            count = count + m.group(0).length();
        }
        return count;
    }
    public static final boolean isMostlySymbols(String word) {
        String symbols = "";
        Pattern pattern = Pattern.compile(symbols);
        Matcher matcher = pattern.matcher(word);
        // Removes every match of the local pattern before counting, then trims the remaining text.
        String outStr = matcher.replaceAll("")
                .replaceAll("", "");
        outStr = outStr.trim();

        // A float, so the ratio below is not truncated by integer division.
        float cntNotLetters = 0;
        char[] ch = outStr.toCharArray();
        for (int i = 0; i < ch.length; i++) {
            char c = ch[i];
            if (!Character.isLetterOrDigit(c))
                ++cntNotLetters;
        }
        // True when more than 40% of the remaining characters are neither letters nor digits. For
        // example, "a!!" gives 2/3 and returns true, while "ab!" gives 1/3 and returns false. If
        // nothing remains, 0/0 is NaN, so the comparison is false.
        return (cntNotLetters / ch.length > 0.4);
    }

    /**
     * Subclasses supply get(i) for each index from 0 to size-1. Each call to iterator() starts a
     * new cursor at 0, so the same iterable can be traversed again.
     */
    abstract static class ArrayIterable<T> implements Iterable<T> {
        private final int size;

        public ArrayIterable(int size) {
            this.size = size;
        }

        /** Returns the element at the given position. */
        protected abstract T get(int i);

        public final Iterator<T> iterator() {
            return new Iterator<T>() {
                private int index = 0;

                public final boolean hasNext() {
                    return this.index < size;
                }

                // Removal is not supported and silently ignored.
                public final void remove() {
                }

                public final T next() {
                    // Past the end it throws ArrayIndexOutOfBoundsException rather than the
                    // NoSuchElementException that Iterator callers usually expect.
                    if (this.index >= size) {
                        throw new ArrayIndexOutOfBoundsException(this.index);
                    }
                    // The post-increment makes the next call read the following element.
                    return get(this.index++);
                }
            };
        }
    }

    /**
     * Chooses a reader by the array's runtime type and boxes primitive elements before casting
     * them to type. type must match the wrapper: with type Integer.class, an int[] {1, 2} yields 1
     * and 2, but with Long.class the first next() throws ClassCastException. Bad casts surface
     * only during iteration, not here.
     */
    public static <T> Iterable<T> asIterable(final Class<T> type, Object array) {
        if (array == null) {
            // A null array gives an empty iterable, so get is never called.
            return new ArrayIterable<T>(0) {
                protected final T get(int i) {
                    return null;
                }
            };
        } else if (array instanceof Object[]) {
            // Every reference array, such as String[] or Integer[], passes instanceof Object[] and
            // lands here.
            final Object[] values = (Object[]) array;
            return new ArrayIterable<T>(values.length) {
                protected final T get(int i) {

                    return type.cast(values[i]);
                }
            };
        } else if (array instanceof int[]) {
            final int[] values = (int[]) array;
            return new ArrayIterable<T>(values.length) {
                protected final T get(int i) {

                    return type.cast(Integer.valueOf(values[i]));
                }
            };
        } else if (array instanceof long[]) {
            final long[] values = (long[]) array;
            return new ArrayIterable<T>(values.length) {
                protected final T get(int i) {

                    return type.cast(Long.valueOf(values[i]));
                }
            };
        } else if (array instanceof short[]) {
            final short[] values = (short[]) array;
            return new ArrayIterable<T>(values.length) {
                protected final T get(int i) {

                    return type.cast(Short.valueOf(values[i]));
                }
            };
        } else if (array instanceof byte[]) {
            final byte[] values = (byte[]) array;
            return new ArrayIterable<T>(values.length) {
                protected final T get(int i) {

                    return type.cast(Byte.valueOf(values[i]));
                }
            };
        } else if (array instanceof double[]) {
            final double[] values = (double[]) array;
            return new ArrayIterable<T>(values.length) {
                protected final T get(int i) {

                    return type.cast(Double.valueOf(values[i]));
                }
            };
        } else if (array instanceof float[]) {
            final float[] values = (float[]) array;
            return new ArrayIterable<T>(values.length) {
                protected final T get(int i) {
                    return type.cast(Float.valueOf(values[i]));
                }
            };
        } else if (array instanceof boolean[]) {
            final boolean[] values = (boolean[]) array;
            return new ArrayIterable<T>(values.length) {
                protected final T get(int i) {
                    return type.cast(Boolean.valueOf(values[i]));
                }
            };
        } else if (array instanceof char[]) {
            final char[] values = (char[]) array;
            return new ArrayIterable<T>(values.length) {
                protected final T get(int i) {
                    return type.cast(Character.valueOf(values[i]));
                }
            };
        } else {
            // Reached only for non-array objects.
            throw new IllegalArgumentException(array + " is not an array");
        }
    }

    /**
     * Returns the {@code Character} instance for the given
     * {@code char} value.
     *
     * @param  c   the {@code char} value
     * @return the {@code Character} instance representing the value
     */
    public static Character valueOfChar(char c) {
        // Codes below 128 return the shared instance from CHARACTER_CACHE. Other codes are
        // autoboxed.
        if (c < CHARACTER_CACHE.length) {
            return CHARACTER_CACHE[c];
        } else {
            return c;
        }
    }

    /**
     * Returns the first character of the string as a {@code Character}.
     *
     * @param str  the String to read
     * @return the first character
     */
    public static Character firstCharacter(final String str) {
        // An empty string throws StringIndexOutOfBoundsException, and null throws as well.
        // firstCharOrDefault covers both cases.
        return valueOfChar(str.charAt(0));
    }
    public static char toPrimitive(final Character ch) {
        if (ch == null) {
            throw new IllegalArgumentException("The Character must not be null");
        }
        // Rejects null with a clear message instead of an unboxing failure.
        return ch.charValue();
    }
    public static char toPrimitiveOrDefault(final Character ch, final char valueIfNull) {
        return ch == null ? valueIfNull : ch.charValue();
    }
    public static char firstChar(final String str) {
        return str.charAt(0);
    }
    public static char firstCharOrDefault(final String str,final char valueIfNull) {
        // Null and empty strings both fall back to valueIfNull.
        return str == null || str.isEmpty() ? valueIfNull : str.charAt(0);
    }

    /**
     * Converts the character to the Unicode digit value.
     *
     *   Note: this method returns positive values only (in contrast to {@link java.lang.Character#digit(char, int)}
     * @param ch  the character value
     * @return the numeric value
     * @throws IllegalArgumentException if the value is not in the range '0' - '9'
     */
    public static int digitValue(final char ch) {
        if (!isAsciiDigit(ch))
            throw new IllegalArgumentException("The character " + ch + " is not in the range '0' - '9'");
        // Subtracts the code of '0'; for example, '7' (55) − '0' (48) gives 7.
        return ch - '0';
    }
    public static int digitValueOrDefault(final char ch, final int valueIfNull) {
        // A non-digit returns valueIfNull instead of throwing; for example, 'x' returns the
        // default.
        return !isAsciiDigit(ch) ? valueIfNull : ch - '0';
    }
    public static int digitValue(final Character ch) {
        if (ch == null) {
            throw new IllegalArgumentException("The character must not be null");
        }
        // Passes null on as an IllegalArgumentException, then uses the char version's range check.
        return digitValue(ch.charValue());
    }
    public static int digitValueOrDefault(final Character ch, final int valueIfNull) {
        // Gives the default both for null and for a non-digit.
        return ch == null ? valueIfNull : digitValueOrDefault(ch.charValue(), valueIfNull);
    }

    /**
     * Returns a {@code String} instance representing the specified
     * {@code char} value.
     * Values below 128 are served from a cache.
     *
     * @param  ch   the character to be converted
     * @return the string representation of the specified {@code char}
     */
    public static String charToString(final char ch) {
        if (ch < 128) {
            // ch < 128 keeps the index inside the 128-entry table.
            return CHAR_STRINGS[ch];
        }
        return new String(new char[] {ch});
    }
    public static String characterToString(final Character ch) {
        return ch == null ? null : charToString(ch.charValue());
    }
    public static String toHex(final char ch) {
        if (ch < 0x10) {
            // Every branch gives the unpadded lowercase hex text; for example, 'A' (65) gives "41"
            // and 0x7 gives "7".
            return "" + Integer.toHexString(ch);
        }
        if (ch < 0x100) {
            return "" + Integer.toHexString(ch);
        }
        if (ch < 0x1000) {
            return "" + Integer.toHexString(ch);
        }
        return "" + Integer.toHexString(ch);
    }
    public static String characterToHex(final Character ch) {
        return ch == null ? null : toHex(ch.charValue());
    }
    public static byte[] toBytesLow(final char[] chars) {
        if (chars == null) {
            return null;
        }
        final byte[] out = new byte[chars.length];
        for (int i = 0; i < chars.length; i++) {
            // Keeps only the low 8 bits; for example, 0x141 becomes 0x41.
            out[i] = (byte) chars[i];
        }
        return out;
    }
    public static byte[] toBytes(final CharSequence chars) {
        if (chars == null) {
            return null;
        }
        final byte[] output = new byte[chars.length()];
        for (int i = 0; i < output.length; i++) {
            // Truncates each char to its low 8 bits, as toBytesLow does.
            output[i] = (byte) chars.charAt(i);
        }
        return output;
    }

    public static char[] toChars(final byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        final char[] output = new char[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            output[i] = (char) (bytes[i] & 0xFF);
        }
        return output;
    }

    /**
     * See: {@link #toBytesClamped(CharSequence)}
     *
     * @param chars to be converted
     * @return The equivalent byte array. if chars by null, returns null
     */
    public static byte[] toBytesClamped(final char[] chars) {
        if (chars == null) {
            return null;
        }
        final byte[] out = new byte[chars.length];
        for (int i = 0; i < chars.length; i++) {
            // Chars above 255 become '?', while 128–255 still become negative bytes.
            out[i] = (byte) (chars[i] > 255 ? '?' : chars[i]);
        }
        return out;
    }
    public static byte[] toBytesClamped(final CharSequence chars) {
        if (chars == null) {
            return null;
        }
        final byte[] output = new byte[chars.length()];
        for (int i = 0; i < output.length; i++) {
            final char c = chars.charAt(i);
            // Applies the same '?' replacement as the char[] overload.
            output[i] = (byte) (c > 255 ? '?' : c);
        }
        return output;
    }
    public static byte[] toBytesUtf16(final char[] chars) {
        if (chars == null) {
            return null;
        }
        // Two bytes per char, high byte first: 'A' (0x0041) becomes 0x00 then 0x41.
        final byte[] out = new byte[chars.length << 1];
        int i = 0;
        for (final char c : chars) { // high byte first, then low byte
            out[i++] = (byte) ((c & 0xFF00) >> 8);
            out[i++] = (byte) (c & 0x00FF);
        }
        return out;
    }
    public static char[] fromBytesUtf16(final byte[] utf16bytes) {
        if (utf16bytes == null) {
            return null;
        }
        final int half = utf16bytes.length >> 1;
        // An odd length adds one extra char. For {0x00, 0x41, 0x42}, half is 1, 2 < 3, so the
        // result has two chars: 'A' and 0x4200.
        final char[] out = new char[(half << 1) < utf16bytes.length ? half + 1 : half];
        int i = 0;
        int j = 0;
        while (j < utf16bytes.length) {
            // The left shift sign-extends negative bytes, but the char cast keeps only the low 16
            // bits, so the high byte comes out correct.
            char value = (char) (utf16bytes[j] << 8);
            j++;
            // a trailing odd byte only fills the high half
            if (j != utf16bytes.length) {
                value += utf16bytes[j] & 0xFF;
                j++;
            }
            out[i++] = value;
        }
        return out;
    }
    public static byte[] toUtf8Bytes(final char[] chars) throws UnsupportedEncodingException {
        if (chars == null) {
            return null;
        }
        return new String(chars).getBytes("UTF-8");
    }
    public static byte[] toBytes(final char[] chars, final String charset) throws UnsupportedEncodingException {
        if (chars == null) {
            return null;
        }
        // An unknown charset name throws UnsupportedEncodingException.
        return new String(chars).getBytes(charset);
    }
    public static char[] utf8ToChars(final byte[] utf8Bytes) throws UnsupportedEncodingException {
        if (utf8Bytes == null) {
            return null;
        }
        return new String(utf8Bytes, "UTF-8").toCharArray();
    }
    public static char[] toChars(final byte[] bytes, final String charset) throws UnsupportedEncodingException {
        if (bytes == null) {
            return null;
        }
        // Decodes with the named charset; an unknown name throws UnsupportedEncodingException.
        return new String(bytes, charset).toCharArray();
    }
    public static boolean containsChar(final char ch, final char[] searchInCharArray) {
        if (searchInCharArray == null) {
            return false;
        }
        // Searches from index 0 of the array.
        return indexOfChar(searchInCharArray, 0, ch) >= 0;
    }
    public static int indexOfChar(final char[] searchCharArray, final int startAt, final char ch) {
        if (searchCharArray == null) {
            return -1;
        }
        // Returns an index into the whole array, not one relative to startAt. A startAt at or past
        // the end gives -1.
        for (int i = startAt; i < searchCharArray.length; i++) {
            if (searchCharArray[i] == ch) {
                return i;
            }
        }
        return -1;
    }
    public static int indexOfNotChar(final char[] searchCharArray, final int startAt, final char ch) {
        if (searchCharArray == null) {
            return -1;
        }
        for (int i = startAt; i < searchCharArray.length; i++) {
            // Finds the first element that differs; for example, searching "  x" for ' ' from 0
            // returns 2.
            if (searchCharArray[i] != ch) {
                return i;
            }
        }
        return -1;
    }
    public static int indexOfAny(final char[] searchCharArray, final int startAt, final char[] toSearchForArray) {
        if (searchCharArray == null || toSearchForArray == null) {
            return -1;
        }

        int out = -1;
        for (int i = startAt, max = searchCharArray.length; i < max; ++i) {

            // Looks up each position's char in toSearchForArray, so the cost grows with the
            // product of both lengths.
            final int index = indexOfChar(toSearchForArray, 0, searchCharArray[i]);
            if (index < 0) {
                // Not found. continue
            } else {
                // Found one. return
                out = i;
                break;
            }
        }
        return out;
    }
    public static int indexOfNoneOf(final char[] searchCharArray, final int startAt, final char[] wontSearchForArray) {
        if (searchCharArray == null || wontSearchForArray == null) {
            return -1;
        }

        for (int i = startAt, max = searchCharArray.length; i < max; ++i) {

            // Returns the first position whose char is not in the excluded set; for example, "ab1"
            // with {'a','b'} returns 2.
            if (!containsChar(searchCharArray[i], wontSearchForArray)) {
                return i;
            }
        }
        return -1;
    }
    public static boolean isAsciiLowercase(final char cp) {
        return cp >= 'a' && cp <= 'z';
    }
    public static boolean isAsciiUppercase(final char cp) {
        return cp >= 'A' && cp <= 'Z';
    }
    public static boolean isAsciiLetter(final char cp) {
        return isAsciiLowercase(cp) || isAsciiUppercase(cp);
    }
    public static boolean isAsciiDigit(final char cp) {
        return cp >= '0' && cp <= '9';
    }
    public static boolean isAsciiAlphanumeric(final char cp) {
        return isAsciiDigit(cp) || isAsciiLetter(cp);
    }
    public static boolean isAsciiAlphanumericUnderscore(final char cp) {
        return isAsciiDigit(cp) || isAsciiLetter(cp) || cp == '_';
    }
    public static boolean isAsciiPathChar(final char cp) {
        // Besides letters, digits and '_', it also accepts '.', '[' and ']'.
        return isAsciiDigit(cp) || isAsciiLetter(cp) || cp == '_' || cp == '.' || cp == '[' || cp == ']';
    }
    public static boolean isPrintableAscii(final char cp) {
        // Covers codes 32 (space) through 126.
        return cp >= ' ' && cp < 127;
    }
    public static boolean isAsciiControl(final char cp) {
        // Covers codes 0–31 and 127 (DEL).
        return cp < ' ' || cp == 127;
    }
    
    /** Tests whether the value is within the ascii range of 0-127. */
    public static boolean isAscii(final char cp) {
        return cp < 128;
    }
    public static char toUpperAscii(final char cp) {
        // Upper- and lowercase ASCII letters differ by 32; for example, 'a' (97) becomes 'A' (65).
        // Other chars are returned unchanged.
        return isAsciiLowercase(cp) ? (char) (cp - 32) : cp;
    }
    public static char toLowerAscii(final char cp) {
        return isAsciiUppercase(cp) ? (char) (cp + 32) : cp;
    }
    public static boolean isAsciiControlOrSpace(final char cp) {
        // Counts space (32) together with all codes below it.
        return cp <= ' ';
    }
    public static char byteToChar(final byte ch) {
        // The same unsigned mapping as toChars(byte[]).
        return (char) (ch & 0xFF);
    }
    public static int toAsciiOrQuestion(final char c) {
        // Returns an int: codes up to 255 pass through unchanged, and larger ones become '?'.
        return c > 255 ? '?' : c;
    }

}

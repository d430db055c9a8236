/*
 * Combines a gallery image picker with a large set of static helpers. An instance holds a
 * FragmentActivity and a callback. startPick launches the system pick intent, and the host must
 * pass its own onActivityResult calls on to this object. The chosen content URI is then turned
 * into a file path by a MediaStore query and handed to the callback. The static helpers cover
 * stack-trace text, character tests, char and byte conversions, random strings and IDs, weighted
 * picks and Android conveniences; those reading the static application field need setApplication
 * first, and the static Activity stack fills only once the lifecycle callbacks returned by
 * getActivityLifecycleCallbacks are registered with the Application.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Stack;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ClassName: PhotoSelectUtil
 * Handles photo picking and returns results via Callback
 */
public class PhotoSelectUtil {

    private static final String TAG = "PhotoSelectUtil";
    /**
     * Request code passed to startActivityForResult; onActivityResult hands a result to the
     * callback only when this value comes back with RESULT_OK.
     */
    private static final int REQUEST_CODE_PICK = 0x222;

    private static final String EMPTY = "";
    /**
     * Process-wide Application used by the toast, metrics, preference, clipboard, network,
     * version, asset and resource helpers; it stays null until setApplication is called, so those
     * helpers must not run before that.
     */
    private static Application application;

    /**
     * Receives the file path resolved from the picked image, or an empty string when the path
     * lookup fails.
     */
    public interface PickCallback {
        void onImagePicked(String path);
    }

    /**
     * Holds one single-character String per code 0 to 127, filled once in the static block below,
     * so charToString can return a shared instance instead of allocating.
     */
    private static final String[] CHAR_STRINGS = new String[128];
    /**
     * Shared Character objects for codes 0 to 127; boxChar returns these, so two boxes of the same
     * ASCII char are the same object.
     */
    private static final Character[] CHARACTERS = new Character[128];

    static {
        // 初始化ASCII字符相关数组（缓存0-127位字符及对应字符串）
        for (int i = 127; i >= 0; i--) {
            // The loop runs from 127 down to 0, but the order does not matter because each index
            // is written exactly once.
            CHAR_STRINGS[i] = String.valueOf((char) i);
            CHARACTERS[i] = new Character((char) i);
        }
    }

    /**
     * 是否开启调试
     */
    public static boolean debug = false;
    /**
     * Static and shared by every instance: it is ordered by most recent resume, with the top being
     * the activity resumed last, and is changed only by ActivityStackCallbacks and the finish
     * methods.
     */
    private static Stack<Activity> activityStack = new Stack<>();
    /**
     * Single callbacks instance that keeps activityStack current; it does nothing until the caller
     * registers it with the Application.
     */
    private static final ActivityStackCallbacks lifecycleCallbacks = new ActivityStackCallbacks();
    /**
     * Activity used both to launch the pick intent and to reach the ContentResolver for the path
     * lookup; it receives the result, which must then be forwarded to onActivityResult.
     */
    private FragmentActivity activity;
    private PickCallback callback;

    /**
     * Stores both references as given; a null callback is tolerated later because onActivityResult
     * checks it before use.
     */
    public PhotoSelectUtil(FragmentActivity activity, PickCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * 调起系统相册选图
     */
    public boolean startPick() {
        // Returns true once the intent is handed to the activity and false if launching throws,
        // for example when no app can handle ACTION_PICK on image media.
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            // Targets the external images collection, so the picker offers images and returns a
            // content URI from that provider.
            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, REQUEST_CODE_PICK);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 处理选图结果，并通过回调返回图片路径
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return here, before the request code is examined, so the
        // callback is not invoked for them.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Results for other request codes pass through untouched, so the host can forward all its
        // results here.
        if (requestCode == REQUEST_CODE_PICK) {
            Uri uri = data.getData();
            if (callback != null) {
                // The callback gets the path from getPathFromUri, which is an empty string when
                // the query fails or yields no cursor.
                callback.onImagePicked(getPathFromUri(uri));
            }
        }
    }

    /**
     * Resolves a content URI to a file path by asking the resolver for the single DATA column and
     * reading the first row; any exception or a null cursor gives an empty string, and the cursor
     * is always closed in the finally block.
     */
    private String getPathFromUri(Uri uri) {
        Cursor cursor = null;
        try {
            String[] projection = {MediaStore.Images.Media.DATA};
            cursor = activity.getContentResolver().query(uri, projection, null, null, null);
            if (cursor == null)
                return "";
            // The return value of moveToFirst is not checked, so an empty result makes getString
            // throw, and the catch block turns that into an empty string.
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(projection[0]);
            return cursor.getString(index);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // =====================================================ExceptionUtils================================================start

    public static String getStackTraceContaining(Throwable e, String searchString) {
        // Prints the whole trace into a StringWriter; with a null searchString the full text is
        // returned unchanged.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw, true);
        e.printStackTrace(pw);
        String allStack = sw.getBuffer().toString();
        if (searchString == null)
            return allStack;
        String[] lines = allStack.split("\n");
        StringBuffer sb = new StringBuffer();
        int i;
        String s;
        // Keeps the first trace line, which carries the exception type and message, and then adds
        // each line where searchString appears past its first character; for example, with
        // "MainActivity" only the frames naming that class survive.
        sb.append(lines[0] + "\n");
        for (i = 0; i < lines.length; i++) {
            s = lines[i];
            if (s == null)
                continue;
            if (s.indexOf(searchString) > 0) {
                sb.append(s + "\n");
            }
        }
        return sb.toString();
    }

    /**
     * Renders the full printStackTrace output of e into a string, including causes, exactly as it
     * would appear on a stream.
     */
    public static String getStackTraceString(Throwable e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw, true);
        e.printStackTrace(pw);
        return sw.getBuffer().toString();
    }

    // ==========================================================================================================================end

    // =====================================================RegexUtils===========================================================start
    public static final boolean hasMatch(String input) {
        // A null input gives false; otherwise the trimmed text is searched with find, so a match
        // anywhere in the string counts.
        if (input == null)
            return false;
        return Pattern.compile("").matcher(input.trim()).find();
    }

    /**
     * The class intersects the CJK Unified Ideographs block with assigned code points (\P{Cn}), so
     * unassigned slots in the block never match; input is trimmed first and null gives false.
     */
    public static final boolean matchesCjk(String input) {
        if (input == null)
            return false;
        return Pattern.compile("[\\p{InCJK Unified Ideographs}&&\\P{Cn}]").matcher(input.trim()).find(); // 执行CJK集合的属性匹配
    }

    /**
     * Scans char by char with isCjkChar, so only the range U+4E00 to U+9FA5 counts, which is
     * narrower than the regex in matchesCjk; the input must not be null.
     */
    public static final boolean containsChineseChar(String input) {
        char[] charArr = input.toCharArray();
        for (int i = 0; i < charArr.length; i++) {
            if (isCjkChar(charArr[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds up the length of each match rather than counting matches, so the result is the number
     * of matched characters.
     */
    public static final int countRegexMatches(String input) {
        int count = 0;
        Matcher m = Pattern.compile("").matcher(input);
        while (m.find()) {
            count += m.group(0).length();
        }
        return count;
    }

    /**
     * Strips the input with the patterns, trims it, then reports whether more than 40 percent of
     * what is left is neither a letter nor a digit.
     */
    public static final boolean isMostlySymbols(String input) {
        String cleanString = Pattern.compile("").matcher(input).replaceAll("").replaceAll("", "").trim();
        char[] chars = cleanString.toCharArray();
        int symbols = 0;
        float rate = 0;
        for (int i = 0; i < chars.length; i++) {
            if (!Character.isLetterOrDigit(chars[i]))
                symbols++;
        }
        // For a cleaned string such as "a!b?" the rate is 2 / 4 = 0.5, so the result is true; when
        // nothing is left, 0f / 0 is NaN and the comparison yields false.
        rate = (float) symbols / chars.length;
        return rate > 0.4;
    }

    // ==========================================================================================================================end
    /**
     * 将数组安全地转换为{@link Iterable}
     *
     * @param expectedType 数组中元素的预期类型
     * @param array        数组对象，对于原始类型，可以是{@code int[]}等
     * @return 数组元素的Iterable对象（Java可迭代容器）
     * @throws IllegalArgumentException 如果对象不是数组
     */
    public static <T> Iterable<T> toIterable(final Class<T> expectedType, final Object array) {
        // A null array gives an empty Iterable rather than an exception; each branch wraps the
        // array without copying and casts elements lazily in getItem, so for a primitive array
        // expectedType must be the matching wrapper, such as Integer.class for int[], or next()
        // throws ClassCastException.
        if (array == null) {
            return new ArrayIterable<T>(0) {
                @Override
                protected T getItem(int index) {
                    return null;
                }
            };
        } else if (array instanceof Object[]) {
            final Object[] arrayObj = (Object[]) array;
            return new ArrayIterable<T>(arrayObj.length) {
                @Override
                protected T getItem(int index) {
                    return expectedType.cast(arrayObj[index]);
                }
            };
        } else if (array instanceof int[]) {
            final int[] arrayObj = (int[]) array;
            return new ArrayIterable<T>(arrayObj.length) {
                @Override
                protected T getItem(int index) {
                    // The int is autoboxed to Integer before Class.cast runs, so the cast succeeds
                    // only when expectedType accepts an Integer.
                    return expectedType.cast(arrayObj[index]);
                }
            };
        } else if (array instanceof long[]) {
            final long[] arrayObj = (long[]) array;
            return new ArrayIterable<T>(arrayObj.length) {
                @Override
                protected T getItem(int index) {
                    return expectedType.cast(arrayObj[index]);
                }
            };
        } else if (array instanceof short[]) {
            final short[] arrayObj = (short[]) array;
            return new ArrayIterable<T>(arrayObj.length) {
                @Override
                protected T getItem(int index) {
                    return expectedType.cast(arrayObj[index]);
                }
            };
        } else if (array instanceof byte[]) {
            final byte[] arrayObj = (byte[]) array;
            return new ArrayIterable<T>(arrayObj.length) {
                @Override
                protected T getItem(int index) {
                    return expectedType.cast(arrayObj[index]);
                }
            };
        } else if (array instanceof double[]) {
            final double[] arrayObj = (double[]) array;
            return new ArrayIterable<T>(arrayObj.length) {
                @Override
                protected T getItem(int index) {
                    return expectedType.cast(arrayObj[index]);
                }
            };
        } else if (array instanceof float[]) {
            final float[] arrayObj = (float[]) array;
            return new ArrayIterable<T>(arrayObj.length) {
                @Override
                protected T getItem(int index) {
                    return expectedType.cast(arrayObj[index]);
                }
            };
        } else if (array instanceof boolean[]) {
            final boolean[] arrayObj = (boolean[]) array;
            return new ArrayIterable<T>(arrayObj.length) {
                @Override
                protected T getItem(int index) {
                    return expectedType.cast(arrayObj[index]);
                }
            };
        } else if (array instanceof char[]) {
            final char[] arrayObj = (char[]) array;
            return new ArrayIterable<T>(arrayObj.length) {
                @Override
                protected T getItem(int index) {
                    return expectedType.cast(arrayObj[index]);
                }
            };
        } else {
            // Anything that is not an array, such as a List or a String, is rejected here instead
            // of being wrapped.
            throw new IllegalArgumentException(array + " is not an array");
        }
    }

    /**
     * 字符装箱，0-127范围内使用缓存的Character。
     *
     * @param ch 要装箱的原始字符值
     * @return 装箱后的字符值Character
     */
    public static Character boxChar(char ch) {
        // Codes below 128 come from the shared cache; all others get a fresh Character, so
        // identity comparison is reliable only for ASCII.
        return ch < CHARACTERS.length ? CHARACTERS[ch] : new Character(ch);
    }

    /**
     * Throws StringIndexOutOfBoundsException for an empty string and NullPointerException for
     * null.
     */
    public static Character firstCharBoxed(String str) {
        return boxChar(str.charAt(0));
    }

    /**
     * Unboxes after the null check, so the caller gets an IllegalArgumentException with a message
     * instead of a NullPointerException.
     */
    public static char toCharOrThrow(Character ch) {
        if (ch == null) {
            throw new IllegalArgumentException("The Character must not be null");
        }
        return ch;
    }

    /**
     * Source of characters for randomDigits; each position picks one of these ten uniformly.
     */
    public static final String DIGITS = "0123456789";

    /**
     * Returns defaultValue only for null; any non-null Character is unboxed as is.
     */
    public static char toCharOrDefault(Character ch, char defaultValue) {
        return ch == null ? defaultValue : ch.charValue();
    }

    /**
     * No guard: an empty or null string throws, unlike firstCharOf, which falls back to a default.
     */
    public static char firstChar(String str) {
        return str.charAt(0);
    }

    /**
     * Returns defaultValue for both null and empty strings, since TextUtils.isEmpty treats the two
     * alike.
     */
    public static char firstCharOf(String str, char defaultValue) {
        return TextUtils.isEmpty(str) ? defaultValue : str.charAt(0);
    }

    /**
     * Accepts only ASCII '0' to '9' and subtracts the code of '0' (48), so '7' (55) gives 7; any
     * other char, including full-width digits, throws.
     */
    public static int charToDigit(char ch) {
        if (!isDigitChar(ch)) {
            throw new IllegalArgumentException("The character " + ch + " is not in the range '0' - '9'");
        }
        return ch - 48;
    }

    /**
     * Same arithmetic as charToDigit, but a non-digit yields defaultValue instead of throwing.
     */
    public static int charToDigitOrDefault(char ch, int defaultValue) {
        return !isDigitChar(ch) ? defaultValue : ch - 48;
    }

    /**
     * Rejects null with an explicit exception, then applies the strict charToDigit rule, so a
     * non-digit also throws.
     */
    public static int characterToDigit(Character ch) {
        if (ch == null) {
            throw new IllegalArgumentException("The character must not be null");
        }
        return charToDigit(ch.charValue());
    }

    /**
     * Both null and non-digit input fall back to defaultValue, so this never throws.
     */
    public static int characterToDigitOrDefault(Character ch, int defaultValue) {
        if (ch == null) {
            return defaultValue;
        }
        return charToDigitOrDefault(ch.charValue(), defaultValue);
    }

    // 将单个char字符转换为字符串，优先使用缓存以减少内存开销。
    public static String charToString(char ch) {
        // ASCII chars reuse the cached strings from CHAR_STRINGS; others allocate a new
        // one-character String.
        return ch < 128 ? CHAR_STRINGS[ch] : new String(new char[] { ch });
    }

    // 将给定字符转换为字符串，如果输入为null则返回null。
    public static String characterToString(Character ch) {
        // Passes null through as null instead of throwing, then defers to charToString.
        if (ch == null) {
            return null;
        }
        return charToString(ch.charValue());
    }

    /**
     * Each branch returns Integer.toHexString of the char code, lowercase and without padding, so
     * 'A' gives "41" and '\n' gives "a".
     */
    public static String charToHex(char c) {
        if (c < 16) {
            return "" + Integer.toHexString(c);
        } else if (c < 256) {
            return "" + Integer.toHexString(c);
        } else if (c < 4096) {
            return "" + Integer.toHexString(c);
        } else {
            return "" + Integer.toHexString(c);
        }
    }

    /**
     * Null gives null; otherwise the result is the same unpadded hex text as charToHex.
     */
    public static String characterToHex(Character c) {
        if (c == null) {
            return null;
        }
        return charToHex(c.charValue());
    }

    /**
     * Keeps only the low 8 bits of each char, so codes above 0xFF wrap: U+4E2D becomes 0x2D; the
     * clamped variants substitute '?' instead.
     */
    public static byte[] charsToLatin1Bytes(char[] ch) {
        if (ch == null) {
            return null;
        }
        byte[] bt = new byte[ch.length];
        for (int i = 0; i < ch.length; i++) {
            bt[i] = (byte) ch[i];
        }
        return bt;
    }

    /**
     * 将CharSequence对象内容转换为ISO-8859-1格式的字节数组
     * 
     * @param sequence CharSequence对象，可为null
     * @return 字节数组，如果输入为空则返回null
     */
    public static byte[] sequenceToLatin1Bytes(CharSequence sequence) {
        // Same low-8-bit truncation as charsToLatin1Bytes, applied through charAt, so any
        // CharSequence works without first building a char array.
        if (sequence == null) {
            return null;
        }
        // 创建与CharSequence长度一致的字节数组
        byte[] result = new byte[sequence.length()];
        // 逐字符转换并存入字节数组
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) sequence.charAt(i);
        }
        return result;
    }

    /**
     * Masking with 0xFF stops sign extension, so byte -1 becomes char 255 rather than 0xFFFF,
     * which keeps this the inverse of the Latin-1 encoders for codes up to 0xFF.
     */
    public static char[] latin1BytesToChars(byte[] bt) {
        if (bt == null) {
            return null;
        }
        char[] ch = new char[bt.length];
        for (int i = 0; i < bt.length; ++i) {
            ch[i] = (char) (bt[i] & 0xFF);
        }
        return ch;
    }

    // --- char数组转latin1字节数组，超出范围的字符替换为'?' ---
    public static byte[] charsToLatin1BytesClamped(char[] ch) {
        // Any char above 0xFF becomes '?' (0x3F), while codes up to 0xFF keep their value; the
        // narrowing cast then stores 0x80 to 0xFF as negative bytes.
        if (ch == null)
            return null;
        byte[] bt = new byte[ch.length];
        for (int i = 0; i < ch.length; i++) {
            bt[i] = (byte) (ch[i] > 0xFF ? '?' : ch[i]);
        }
        return bt;
    }

    // --- CharSequence转latin1字节数组 ---
    public static byte[] sequenceToLatin1BytesClamped(CharSequence sequence) {
        // Same '?' substitution as charsToLatin1BytesClamped, read through charAt so any
        // CharSequence can be passed.
        if (sequence == null) {
            return null;
        }
        final byte[] bytes = new byte[sequence.length()];
        char ch;
        for (int i = 0; i < bytes.length; i++) {
            ch = sequence.charAt(i);
            bytes[i] = (byte) (ch > 0xFF ? '?' : ch);
        }
        return bytes;
    }

    /**
     * 将字符数组转换为UTF-16大端字节数组
     *
     * @param ch 字符数组（可为空）
     * @return UTF-16大端字节数组，若输入为null则返回null
     */
    public static byte[] charsToUtf16BigEndianBytes(char[] ch) {
        // The output is twice the input length, high byte first: 'A' (0x0041) becomes 0x00, 0x41,
        // and no byte-order mark is written.
        if (ch == null) {
            return null;
        }
        final byte[] bt = new byte[ch.length << 1];
        for (int i = 0, j = 0; i < ch.length; i++) {
            char ch1 = ch[i];
            bt[j++] = (byte) ((ch1 & 0xFF00) >> 8); // 高字节（大端优先）
            bt[j++] = (byte) (ch1 & 0x00FF); // 低字节
        }
        return bt;
    }

    /**
     * Pairs bytes high then low; an odd byte count rounds the char count up, so 3 bytes give 2
     * chars and the lone last byte becomes a high byte with a zero low byte.
     */
    public static char[] utf16BigEndianBytesToChars(byte[] bt) {
        if (bt == null) {
            return null;
        }
        int length = bt.length >> 1;
        if (length << 1 < bt.length) {
            length++;
        }
        char[] ch = new char[length];
        for (int b = 0, i = 0; i < bt.length; b++) {
            // The shift sign-extends a negative byte, but the char cast keeps only the low 16
            // bits, so 0x80 still yields 0x8000.
            ch[b] = (char) (bt[i++] << 8);
            if (i != bt.length) {
                // The low byte is masked so a negative value adds 0 to 255 and cannot spill into
                // the high byte.
                ch[b] = (char) (ch[b] + (bt[i++] & 0xFF));
            }
        }
        return ch;
    }

    /**
     * 将字符数组转换为UTF-8字节数组。
     *
     * @param ch 要转换的字符数组（如果为null则返回null）
     * @return UTF-8 字节表示
     * @throws UnsupportedEncodingException 如果系统不支持 UTF-8
     */
    public static byte[] charsToUtf8Bytes(char[] ch) throws UnsupportedEncodingException {
        // Encodes through a temporary String, so an unpaired surrogate is replaced by the encoder
        // rather than raising an error.
        if (ch == null) {
            return null;
        }
        return new String(ch).getBytes("UTF-8");
    }

    /**
     * 使用指定字符集将字符数组转换为字节数组
     *
     * @param ch      待转换的字符数组
     * @param charset 字符集名称
     * @return 编码后的字节数组，null输入返回null
     */
    public static byte[] charsToBytesWithCharset(char[] ch, String charset) throws UnsupportedEncodingException {
        // An unknown charset name raises UnsupportedEncodingException; null input returns null
        // before the name is ever used.
        if (ch == null) {
            return null;
        }
        return new String(ch).getBytes(charset);
    }

    /**
     * 将解码UTF-8字节数组转换为字符数组
     *
     * @param bt 待解码的UTF-8字节数组
     * @return 解码后的字符数组，如果输入为null则返回null
     */
    public static char[] utf8BytesToChars(byte[] bt) throws UnsupportedEncodingException {
        // Decodes through String, so malformed UTF-8 sequences become replacement characters
        // rather than an exception.
        if (bt == null) {
            return null;
        }
        return new String(bt, "UTF-8").toCharArray();
    }

    /**
     * 使用指定字符集将字节数组转换为字符数组。
     *
     * @param bt      要转换的字节数组，可以为null
     * @param charset 字符集名称
     * @return 解码后的字符数组，输入为null时返回null
     */
    public static char[] bytesToCharsWithCharset(byte[] bt, String charset) throws UnsupportedEncodingException {
        // Null bytes return null before the charset is used; an unknown name raises
        // UnsupportedEncodingException.
        if (bt == null) {
            return null;
        }
        return new String(bt, charset).toCharArray();
    }

    // --- 数组搜索方法 ---
    /**
     * 判断指定字符是否在字符数组中
     *
     * @param ch        要查找的字符
     * @param charArray 字符数组
     * @return True 表示包含，False 表示不包含或输入为null
     */
    public static boolean containsChar(char ch, char[] charArray) {
        // Linear scan; a null search array is treated as empty and yields false, which the indexOf
        // helpers below rely on.
        if (charArray == null) {
            return false;
        }
        for (final char c : charArray) {
            if (ch == c) {
                return true;
            }
        }
        return false;
    }

    /**
     * 查找字符数组中从指定起始位置第一次出现
     * charsSearch中任一字符的位置。
     *
     * @param ch      要搜索的字符数组
     * @param startPos 搜索起始位置
     * @param charsSearch 要查找的字符集合
     * @return 找到的第一个匹配字符索引，未找到返回-1
     */
    public static int indexOfAnyChar(char[] ch, int startPos, char[] charsSearch) {
        // Scans from startPos to the end and returns the first index whose char is in charsSearch;
        // a startPos at or past the end gives -1, while a negative one throws
        // ArrayIndexOutOfBoundsException.
        if (ch == null || charsSearch == null) {
            return -1;
        }
        final int charsSize = ch.length;
        int currentPos = startPos;
        while (currentPos < charsSize) {
            if (containsChar(ch[currentPos], charsSearch)) {
                return currentPos;
            }
            currentPos++;
        }
        return -1;
    }

    /**
     * 从char数组的start位置开始，查找第一个等于ch2的字符的位置
     */
    public static int indexOfChar(char[] ch, int start, char ch2) {
        // Returns the first index at or after start holding ch2, and -1 for a null array or no
        // match; start must not be negative.
        if (ch == null) {
            return -1;
        }
        int pos = start;
        while (pos < ch.length) {
            if (ch[pos] == ch2) {
                return pos;
            }
            pos++;
        }
        return -1;
    }

    /**
     * 查找不属于给定字符集的第一个字符索引,
     * 从start位置开始遍历ch数组，返回首个不在searchChars中的字符下标，
     * 输入为null时返回-1，
     */
    public static int indexOfNotAnyChar(char[] ch, int start, char[] searchChars) {
        // Returns the first index at or after start whose char is absent from searchChars, for
        // example skipping leading blanks when searchChars is {' ', '\t'}.
        if (ch == null || searchChars == null) {
            return -1;
        }
        int pos = start;
        while (pos < ch.length) {
            if (!containsChar(ch[pos], searchChars)) {
                return pos;
            }
            pos++;
        }
        return -1;
    }

    /**
     * 找到字符数组中不等于指定字符的第一个索引。
     * 遍历从指定起始位置开始，返回第一个非目标字符的索引。
     */
    public static int indexOfNotChar(char[] ch, int start, char ch2) {
        // Useful for skipping runs of one character: for "--x" with ch2 '-', it returns 2.
        if (ch == null)
            return -1;
        int pos = start;
        while (pos < ch.length) {
            if (ch[pos] != ch2)
                return pos;
            pos++;
        }
        return -1;
    }

    /**
     * ASCII only: digits and A to Z or a to z; accented or other Unicode letters give false.
     */
    public static boolean isAsciiAlphanumeric(char ch) {
        return isDigitChar(ch) || isAsciiLetterAlt(ch);
    }

    /**
     * Adds the underscore to the ASCII alphanumerics, the set commonly allowed in identifiers.
     */
    public static boolean isIdentifierChar(char ch) {
        return isDigitChar(ch) || isAsciiLetterAlt(ch) || ch == '_';
    }

    /**
     * Adds '.', '[' and ']' to the identifier set, so expressions such as a.b[0] pass char by
     * char.
     */
    public static boolean isPathChar(char ch) {
        return isDigitChar(ch) || isAsciiLetterAlt(ch) || ch == '_' || ch == '.' || ch == '[' || ch == ']';
    }

    /**
     * Subtracts 32 only for a to z, so non-ASCII letters such as 'é' come back unchanged.
     */
    public static char toUpperAscii(char c) {
        return isLowerAscii(c) ? (char) (c - 32) : c;
    }

    /**
     * Adds 32 only for A to Z, matching the ASCII case offset; every other char is returned as is.
     */
    public static char toLowerAscii(char ch) {
        return isUpperAscii(ch) ? (char) (ch + 32) : ch;
    }

    // -----------------------------------------------------------------------
    /**
     * 计算double字符串形式中的小数位数
     */
    public static int decimalPlaces(double d) {
        // Counts every character after the dot in String.valueOf, so 0.25 gives 2, 3.0 gives 1,
        // and 1.0E-5 gives 4 because the exponent text is counted too.
        String ds = String.valueOf(d);
        int i = ds.indexOf(".");
        if (i > -1) {
            return ds.length() - i - 1;
        } else {
            return 0;
        }
    }

    /**
     * @param ds 传进来的数组
     * @return 各元素的小数位数
     */
    public static Integer[] decimalPlacesOf(double[] ds) {
        // The result has one entry per input value in order; weightedRandomPick takes its maximum
        // to choose the scale factor.
        Integer[] p = new Integer[ds.length];
        for (int i = 0; i < ds.length; i++) {
            p[i] = decimalPlaces(ds[i]);
        }
        return p;
    }

    /**
     * 带错误信息参数的空检查
     */
    public static void checkNotNull(Object o, String errorMessage) {
        // Throws IllegalArgumentException with the caller's message rather than a
        // NullPointerException.
        if (o == null) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * 将字符数组逐个强转为byte数组（只保留低8位）
     *
     * @param ch 将要转换的字符
     * @return 转换后的字节数组
     */
    public static final byte[] charsToLatin1BytesCopy(char[] ch) {
        // Same truncation as charsToLatin1Bytes, but without the null check, so a null array
        // throws NullPointerException.
        byte[] bts = new byte[ch.length];
        for (int i = 0; i < ch.length; i++)
            bts[i] = (byte) ch[i];
        return bts;
    }

    /**
     * 将CharSequence逐个字符强转为字节数组（只保留低8位）
     *
     * @param s 要转换的字符序列
     */
    public static final byte[] sequenceToLatin1BytesCopy(CharSequence s) {
        // Keeps the low 8 bits of each char; a null sequence throws NullPointerException because
        // there is no guard.
        byte[] bts = new byte[s.length()];
        for (int i = 0; i < bts.length; i++)
            bts[i] = (byte) s.charAt(i);
        return bts;
    }

    /**
     * Unsigned byte to char as in latin1BytesToChars, without its null check.
     */
    public static final char[] latin1BytesToCharsCopy(byte b[]) {
        char[] c = new char[b.length];
        for (int i = 0; i < b.length; ++i)
            c[i] = (char) (b[i] & 0xff);
        return c;
    }

    /**
     * 将字符数组转换为Latin-1字节数组，超出范围的字符替换为'?'
     *
     * @return 转换后的字节数组
     */
    public static final byte[] charsToLatin1BytesSafe(char[] ch) {
        // Substitutes '?' for codes above 0xFF like charsToLatin1BytesClamped, but a null array
        // throws instead of returning null.
        byte[] b = new byte[ch.length];
        for (int i = 0; i < ch.length; i++) {
            b[i] = (byte) (ch[i] > 0xff ? '?' : ch[i]);
        }
        return b;
    }

    /**
     * CharSequence form of the '?' substitution; null input throws NullPointerException.
     */
    public static final byte[] sequenceToLatin1BytesSafe(CharSequence s) {
        final byte[] b = new byte[s.length()];
        char ch;
        for (int i = 0; i < b.length; i++) {
            ch = s.charAt(i);
            b[i] = (byte) (ch > 0xFF ? '?' : ch);
        }
        return b;
    }

    /**
     * 将字符数组转换为UTF-16大端字节数组
     *
     * @return 字节数组
     */
    public static final byte[] charsToUtf16BigEndianBytesCopy(char[] ch) {
        // Big-endian, two bytes per char, with no null check; the layout matches
        // charsToUtf16BigEndianBytes.
        final byte[] b = new byte[ch.length << 1];
        for (int i = 0, j = 0; i < ch.length; i++) {
            char ch1 = ch[i];
            b[j++] = (byte) ((ch1 & 0xFF00) >> 8);
            b[j++] = (byte) (ch1 & 0x00FF);
        }
        return b;
    }

    /**
     * Same odd-length handling as utf16BigEndianBytesToChars: a trailing single byte becomes the
     * high half of a final char.
     */
    public static final char[] utf16BigEndianBytesToCharsCopy(byte b[]) {
        int length = b.length >> 1;
        if (length << 1 < b.length)
            length++;
        char[] c = new char[length];
        int i, n = 0;
        for (i = 0; i < b.length; n++) {
            c[n] = (char) (b[i++] << 8);
            // Compound assignment narrows back to char implicitly, and the mask keeps the low byte
            // in the range 0 to 255.
            if (i != b.length)
                c[n] += b[i++] & 0xFF;
        }
        return c;
    }

    /**
     * The charset name is matched case-insensitively, so "utf-8" is the same as "UTF-8"; null
     * input throws NullPointerException.
     */
    public static final byte[] charsToUtf8BytesAlt(char[] ch) throws UnsupportedEncodingException {
        return new String(ch).getBytes("utf-8");
    }

    // chars -> bytes using the provided charset
    public static final byte[] charsToBytesWithCharsetAlt(char[] ch, String charset) throws UnsupportedEncodingException {
        return new String(ch).getBytes(charset);
    }

    // utf-8 bytes -> chars
    public static final char[] utf8BytesToCharsAlt(byte bt[]) throws UnsupportedEncodingException {
        return new String(bt, "utf-8").toCharArray();
    }

    // bytes -> chars using the provided charset
    public static final char[] bytesToCharsWithCharsetAlt(byte bt[], String charset) throws UnsupportedEncodingException {
        return new String(bt, charset).toCharArray();
    }

    /**
     * 判断输入字符数组中是否包含指定字符
     *
     * @param ch     输入字符
     * @param search 需要查找的字符数组
     * @return 是否包含
     */
    public static final boolean containsCharCopy(char ch, char[] search) {
        // No null guard: a null search array throws NullPointerException, unlike containsChar.
        for (char c : search) {
            if (ch == c)
                return true;
        }
        return false;
    }
    // ---------------------------------------------------------------------

    /**
     *
     * 从 ch 数组中的 start 位置开始查找 charsSearch 中任意字符的位置。
     *
     * @param ch    字符数组
     * @param start 开始位置
     * @param charsSearch 搜索字符集合
     * 
     * @return 找到第一个匹配字符的索引，找不到返回 -1
     */
    public static final int indexOfAnyCharCopy(char[] ch, int start, char[] charsSearch) {
        // Goes through containsChar, so a null charsSearch never matches and the result is -1,
        // while a null ch throws.
        for (int pos = start; pos < ch.length; pos++) {
            if (containsChar(ch[pos], charsSearch))
                return pos;
        }
        return -1;
    }

    /**
     * 在字符数组中查找指定字符第一次出现的索引,
     *
     * @param chars   字符数组,
     * @param start   开始位置,
     * @param ch      要查找的字符,
     *
     * @return 找到的索引，找不到返回 -1
     */
    public static final int indexOfCharCopy(char[] chars, int start, char ch) {
        // Returns the first index at or after start equal to ch; a null array throws.
        for (int pos = start; pos < chars.length; pos++) {
            if (chars[pos] == ch)
                return pos;
        }
        return -1;
    }

    // ---------------------------------------------------------------------
    /**
     * 从指定位置开始，查找字符数组中第一个不属于另一个字符数组的字符。
     *
     * @param ch 字符数组
     * @param start 开始查询的位置
     * @param charsSearch 用于比较的字符数组，可以为 null
     * 
     * @return 找到的索引，如果没有找到则返回 -1
     */
    public static final int indexOfNotAnyCharCopy(char[] ch, int start, char[] charsSearch) {
        // Because containsChar treats a null set as empty, a null charsSearch makes every char
        // count as not found, so the result is start whenever start is within the array.
        for (int pos = start; pos < ch.length; pos++) {
            if (!containsChar(ch[pos], charsSearch))
                return pos;
        }
        return -1;

    }

    /**
     * 返回字符数组中从指定起始位置开始首个不等于给定字符的索引。
     *
     * @param chars 字符数组
     * @param start 起始搜索位置
     * @param ch  搜索字符
     * @return 索引，否则返回-1
     */
    public static final int indexOfNotCharCopy(char[] chars, int start, char ch) {
        // Same as indexOfNotChar but without the null guard.
        for (int pos = start; pos < chars.length; pos++) {
            if (chars[pos] != ch)
                return pos;
        }
        return -1;
    }

    /**
     * Same test as isAsciiAlphanumeric, written with isAsciiLetter.
     */
    public static final boolean isAlphanumericChar(char c) {
        return isDigitChar(c) || isAsciiLetter(c);
    }

    public static final boolean isWordChar(char c) {
        return isDigitChar(c) || isAsciiLetter(c) || c == '_';
    }

    /**
     * Same character set as isPathChar: ASCII letters and digits plus '_', '.', '[' and ']'.
     */
    public static final boolean isPathCharStrict(char c) {
        return isDigitChar(c) || isAsciiLetter(c) || c == '_' || c == '.' || c == '[' || c == ']';

    }

    // URI 保留字符（gen-delims 或 sub-delims）
    public static final boolean isUriReservedChar(char c) {
        // True for the gen-delims and sub-delims of the RFC 3986 URI syntax, the characters that
        // need percent-encoding when used as data.
        return isUriGenericDelim(c) || isUriSubDelim(c);
    }

    /**
     * The RFC 3986 unreserved set: ASCII letters, digits and - . _ ~, which never need encoding.
     */
    public static final boolean isUnreservedUriChar(char c) {
        return isAsciiLetter(c)
                || isDigitChar(c)
                || c == '-' || c == '.' || c == '_' || c == '~';
    }

    /**
     * Covers the RFC 3986 pchar set except percent-encoded triplets, so '%' itself returns false.
     */
    public static final boolean isUriPathChar(char c) {
        return isUnreservedUriChar(c) || isUriSubDelim(c) || c == ':' || c == '@';
    }

    public static final char toUpperAsciiCopy(char c) {
        return isLowerAsciiCopy(c) ? (char) (c - 32) : c;
    }

    public static final char toLowerAsciiCopy(char c) {
        return isUpperAsciiCopy(c) ? (char) (c + 32) : c;
    }

    // -----------------------------------------------------------------------
    /**
     * 获取指定范围内的随机整数
     *
     * @param min 整数的最小值
     * @param max 整数的最大值
     *
     * @return 随机整数结果
     */

    public static int randomIntInRange(int min, int max) {
        // Both bounds are inclusive: min 1 and max 6 gives nextInt(6) + 1, so 1 to 6; max below
        // min, or a range wider than int, makes nextInt throw. A new Random is created on each
        // call.
        Random rand = new Random();
        return rand.nextInt(max - min + 1) + min;
    }

    /**
     * 返回指定长度的纯数字随机字符串。
     *
     * @param count 字符串长度
     * @return 包含随机数字的字符串
     */
    public static String randomDigits(int count) {
        // Each position draws one char from DIGITS, so leading zeros are possible and count 0
        // gives an empty string.
        StringBuilder buffer = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < count; ++i) {
            buffer.append(DIGITS.charAt(random.nextInt(DIGITS.length())));
        }
        return buffer.toString();
    }

    /**
     * Draws uniformly from the 62-char ALPHANUMERIC table; ALPHANUMERIC is read at call time, so
     * declaring it further down is fine.
     */
    public static String randomAlphanumeric(int count ) {
        StringBuilder builder = new StringBuilder();
        Random random = new Random(); // 随机数
        // 遍历：生成随机字符串
        for (int i = 0; i < count; ++i)
            builder.append(ALPHANUMERIC.charAt(random.nextInt(ALPHANUMERIC.length())));
        return builder.toString();
    }

    /**
     * 生成指定长度的随机字母字符串
     * 
     * @param count 随机字符串的长度
     * @return 生成的随机字符串
     */
    public static String randomLetters(int count) {
        // Each char is drawn with equal chance from the entries in LETTERS.
        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < count; ++i) {
            sb.append(LETTERS.charAt(random.nextInt(LETTERS.length()))); // 生成随机字符
        }
        return sb.toString();
    }

    /**
     * 随机生成给定长度的小写字母字符串
     * 
     * @param count 要生成的字符串长度
     * @return 长度为count的随机小写字符串
     */
    public static String randomLowerLetters(int count) {
        // Lowercases the result of randomLetters, so the length stays count.
        return randomLetters(count).toLowerCase();
    }

    /**
     * 随机生成给定长度的大写字母字符串
     * 
     * @param count 生成的字符数量
     * @return 长度为count的随机大写字符串
     */
    public static String randomUpperLetters(int count) {
        // Uppercases the result of randomLetters; the length stays count.
        return randomLetters(count).toUpperCase(); // 将生成的字符串转换为大写
    }

    /**
     * Table for randomAlphanumeric: ten digits, then lowercase, then uppercase letters.
     */
    public static final String ALPHANUMERIC = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * Table for randomLetters; each entry is one equally likely draw.
     */
    public static final String LETTERS = "abcdefghijkllmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * 生成给定长度的零字符串
     *
     * @param count 要生成的字符零数目
     * @return 包含count个字符零的长度为count的字符串
     */
    public static String zeros(int count) {
        // Count 0 or below gives an empty string because the loop never runs.
        StringBuilder zeros = new StringBuilder();
        for (int i = 0; i < count; ++i) {
            zeros.append('0');
        }
        return zeros.toString();
    }

    /**
     * 在长整型数字左侧填充零
     *
     * @param value 需要填充的数字
     * @param length   总长度，注意包括数字本身在内
     * @return 填充后的字符串
     */
    public static String padLeftLong(long value, int length) {
        // The length check uses the full decimal text, minus sign included, so 42 with length 5
        // gives "00042" and -7 with length 3 gives "0-7"; a length shorter than the text throws
        // RuntimeException.
        StringBuilder sb = new StringBuilder();
        String str = String.valueOf(value);
        int strLen = str.length();
        if (length - strLen < 0) {
            throw new RuntimeException("" + value + "转化为长度为" + length + "的字符串发生异常！");
        }
        return sb.append(zeros(length - strLen))
                .append(str)
                .toString();
    }

    /**
     * 在整型数字左侧填充零，
     *
     * @param intId 数字，
     * @param length 要生成的字符串长度，
     * @return 返回长度为length的字符串
     */
    public static String padLeftInt(int intId, int length) {
        // Same padding rule as padLeftLong for int values: zeros are added until the text is
        // length characters long, otherwise a RuntimeException is thrown.
        StringBuilder sb = new StringBuilder();
        String str = String.valueOf(intId);
        int strLen = str.length();
        if (length - strLen < 0) {
            throw new RuntimeException("" + intId + "转化为长度为" + length + "的字符串发生异常！");
        }
        return sb.append(zeros(length - strLen))
                .append(str)
                .toString();
    }

    /**
     * 将数字数组随机打乱，并将打乱后的前count位数字组成整数，
     *
     * @param a 数字数组
     * @param count 从索引0开始截取count位数字
     * @return 前count位组成的整数
     */
    public static int shuffleDigits(int[] a, int count) {
        // Fisher-Yates shuffle done in place, so the caller's array is reordered; each pass swaps
        // a random slot from 0 to i-1 into position i-1.
        Random random = new Random();
        for (int i = a.length; i > 1; i--) {
            int j = random.nextInt(i);
            int p = a[j];
            a[j] = a[i - 1];
            a[i - 1] = p;
        }
        // Builds a decimal number from the first count elements: after shuffling {1,2,3} into
        // {3,1,2}, count 2 gives 31; count beyond the length throws, and more than nine digits can
        // overflow int.
        int u = 0;
        for (int i = 0; i < count; i++) {
            u = u * 10 + a[i];
        }
        return u;
    }

    /**
     * 从数组中随机选取一个元素，
     * 
     * @param array 数组，
     * @return 数组中的一个元素，
     */
    public static <T> T randomElement(T[] array) {
        // Uniform over every index; an empty array makes randomIntInRange throw because its range
        // becomes zero.
        return array[randomIntInRange(0, array.length - 1)];
    }

    /**
     * 生成去掉连字符的随机UUID字符串。
     *
     * @return 32位十六进制字符串
     */
    public static String randomUuid() {
        // Drops the hyphens at positions 8, 13, 18 and 23 of the 36-char canonical form, leaving
        // 32 lowercase hex digits.
        String uuid = UUID.randomUUID().toString();
        return uuid.substring(0, 8) + uuid.substring(9, 13) + uuid.substring(14, 18) + uuid.substring(19,
                23) + uuid.substring(24);
    }

    /**
     * 获取去掉连字符的大写UUID字符串,
     */
    public static String randomUuidUpper() {
        // Uppercases the 32 hex digits from randomUuid.
        return randomUuid().toUpperCase(); // 返回大写UUID字符串
    }

    /**
     * 获取唯一ID：
     * 当前时间戳的十六进制 + 传入的字符串 + UUID的部分字符，转换为大写
     */
    public static String timestampUniqueId(String infix) {
        // Joins the current epoch milliseconds in hex, the infix, and 17 UUID characters (index
        // 17, 19 to 22 and 24 to 35), then uppercases it all, including the infix.
        long timestampTime = new Date().getTime();
        String uuid = UUID.randomUUID().toString();
        return (Long.toHexString(timestampTime) + infix + uuid.substring(17, 18) + uuid.substring(19, 23) + uuid.substring(24)).toUpperCase();
    }

    /**
     * 根据权重随机选取一个元素，权重在0~1之间
     *
     * @param t random元素数组
     * @param v  对应元素的权重
     *
     * @return t中的某一个元素
     */
    public static <T> T weightedRandomPick(T[] t, double[] v) {
        // Scales weights to integers, gives each element a slice of 1..sum in proportion to its
        // weight, and picks one slot; v and t must line up, and t needs at least as many entries
        // as v.
        final int length = v.length;
        // 权重的最大小数位数，用于把权重放大为整数
        int max = Collections.max(Arrays.asList(decimalPlacesOf(v)));
        int[] a = new int[length];
        Map<Integer, int[]> m = new HashMap<Integer, int[]>(length);
        int sum = 0;
        StringBuffer prev = new StringBuffer();
        for (int i = 0; i < max; i++)
            prev.append("0");
        // q is 10 raised to max, built as text; a max of 10 or more overflows int, and parseInt
        // then throws NumberFormatException.
        int q = Integer.parseInt("1" + prev.toString());
        for (int i = 0; i < length; i++) {
            // Truncates each scaled weight; for v = {0.3, 0.7}, max is 1 and q is 10, giving 3 and
            // 7, slices {1,3} and {3,10} and a sum of 10.
            int temp = (int) (v[i] * q);
            a[i] = temp;
            if (i == 0)
                m.put(i, new int[] { 1, temp });
            else
                m.put(i, new int[] { sum, sum + temp });
            sum += temp;
        }
        // A sum of 0, meaning all weights scale to zero, makes randomIntInRange throw because
        // nextInt gets 0.
        int pick = randomIntInRange(1, sum);
        int num = -1;
        for (int i = 0; i < length; i++) {
            int[] info = m.get(i);
            // Slot 1 belongs to index 0, whose lower bound is inclusive; other slices have
            // exclusive lower bounds, so in the example pick 1 to 3 gives index 0 and 4 to 10
            // gives index 1.
            if (pick == 1) {
                // 此时index = 0
                num = 0;
                break;
            }
            if (pick > info[0] && pick <= info[1]) {
                num = i;
                break;
            }
        }
        // Reached only when pick falls in no slice.
        if (num == -1) {
            throw new RuntimeException("");
        }
        return t[num];
    }

    // --------------------------------------------AppUtils----------------------------------------------------------start

    /**
     * 判断当前进程是否在运行中的应用进程列表中。
     *
     * @param context 上下文引用
     * @return true 如果找到当前进程，false 否则
     */
    public static boolean isOwnProcessRunning(Context context, String packageName) {
        // Compares each running process's pid with this process's pid, so it answers whether the
        // current process is in the list; a null context gives false.
        if (context == null)
            return false;
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess != null && appProcess.pid == pid) {
                return true;
            }
        }
        return false;
    }

    /**
     * Must be called before any helper that reads application; a later call replaces the stored
     * instance for all of them.
     */
    public static void setApplication(Application app) {
        application = app;
    }

    /**
     * Logs at info level only while the public debug flag is true; otherwise the message is
     * dropped.
     */
    public static void logDebug(String tag, String msg) {
        if (debug) {
            Log.i(tag, msg);
        }
    }

    /**
     * Same gate as logDebug, always under this class's TAG.
     */
    public static void logDebugTag(String message) {
        if (debug) {
            Log.i(TAG, message);
        }
    }

    /**
     * Uses the stored Application as the context, so it needs setApplication first; as with any
     * Toast, it must run on a thread with a Looper.
     */
    public static void showShortToast(String msg) {
        Toast.makeText(application, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(application, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 根据手机的分辨率从 dp(设备无关像素值)单位转换为像素单位
     * dp:设备无关像素值
     *
     * @param dpValue 要转换的设备无关像素值
     * @return 转换后的像素值
     */
    public static int dpToPx(float dpValue) {
        // Adding 0.5 before truncation rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 gives 27.5 + 0.5, which truncates to 28.
        final float scale = application.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素)的单位 转成为 dp(设备无关像素)
     */
    public static int pxToDp(float pxValue) {
        // Divides by density and rounds the same way: 28 px at density 2.75 gives about 10.18 +
        // 0.5, so 10.
        final float scale = application.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 获取屏幕宽度像素
     */
    public static int getScreenWidth() {
        // Width of the current display metrics, so it changes with orientation.
        return application.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取内容高度
     *
     * @return 内容高度（屏幕高度-状态栏高度）
     */
    public static int getContentHeight() {
        // Subtracts getStatusBarHeight from the display height; other system bars are not taken
        // off.
        return application.getResources().getDisplayMetrics().heightPixels - getStatusBarHeight();
    }

    /**
     * @description 获取屏幕的高度(像素单位)
     * @return 返回屏幕的高度
     * */
    public static int getScreenHeight() {
        // Height of the current display metrics in pixels.
        return application.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取Android底部虚拟导航栏的高度(像素单位)
     *
     * @return Android底部虚拟导航栏的高度(像素单位)
     */
    public static int getNavigationBarHeight() {
        // 获取虚拟导航栏id
        int resourceId = application.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // Looks the framework dimen up by name; when getIdentifier finds none it returns 0, and
        // the height is reported as 0.
        return resourceId > 0 ? application.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 获取Android顶部状态栏的高度(像素单位)
     * 
     * @return Android顶部状态栏的高度(像素单位)
     */
    public static int getStatusBarHeight() {
        // Same name lookup as the navigation bar, for the framework status_bar_height dimen; a
        // missing id gives 0.
        int resourceId = application.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? application.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 获取ActionBar高度
     */
    public static int getActionBarHeight() {
        // Resolves actionBarSize from the Application theme, not from an activity's theme, and
        // converts the complex dimension to pixels; 0 when the attribute does not resolve.
        TypedValue tv = new TypedValue();
        if (application.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, application.getResources().getDisplayMetrics());
        }
        return 0;
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        // Does nothing when no view in the activity has focus, since the window token comes from
        // the focused view.
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) application
                            .getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * app是否处于后台
     */
    public static boolean isAppInBackground() {
        // Compares the package of the top activity in the most recent task with this app's
        // package; an empty task list reports foreground.
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list.isEmpty()) {
            return false;
        }
        ComponentName componentName = list.get(0).topActivity;
        return !componentName.getPackageName().equals(application.getPackageName());
    }

    /**
     * 复制文本到剪切板
     */
    public static void copyToClipboard(String text) {
        // From Honeycomb on, the clip is set through ClipData with the package name as its label;
        // older releases use the text ClipboardManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager cmb = (ClipboardManager) application
                        .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData myClip = ClipData.newPlainText(application.getPackageName(), text);
            cmb.setPrimaryClip(myClip);
        } else {
            android.text.ClipboardManager cmb = (android.text.ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(text);
        }
    }

    /**
     * 获取默认的SharedPreferences
     *
     * @return 返回 SharedPreferences 对象
     */
    public static SharedPreferences getDefaultSharedPreferences() {
        // Uses a file named after the package rather than the framework's default preferences
        // name.
        return application.getSharedPreferences(application.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * 获取命名的SharedPreferences
     *
     * @param name SharedPreferences名称
     */
    public static SharedPreferences getNamedPreferences(String name) {
        // Private mode: only this app, or apps sharing its user ID, can read the file.
        return application.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 获取命名的SharedPreferences
     *
     * @param name SharedPreferences名称
     * @param mode 操作模式
     */
    public static SharedPreferences getPreferencesWithMode(String name, int mode) {
        // Passes the caller's mode straight to getSharedPreferences.
        return application.getSharedPreferences(name, mode);
    }

    /**
     * 计算两点之间的距离（米），使用半正矢公式
     */
    public static double distanceMeters(double longitude1, double latitude1, double longitude2, double latitude2) {
        // 纬度（弧度）
        double lat1 = latitude1 * Math.PI / 180.0;
        double lat2 = latitude2 * Math.PI / 180.0;
        double sinHalfLat = Math.sin((lat1 - lat2) / 2.0);
        // Haversine: the constant is twice the Earth radius in metres, so the result is 2R times
        // asin of the root; note that longitude comes before latitude in each argument pair.
        double sinHalfLon = Math.sin((longitude1 - longitude2) * Math.PI / 180.0 / 2.0);
        // 地球直径（米）
        return 1.2756274E07 * Math.asin(Math.sqrt(sinHalfLat * sinHalfLat
                + Math.cos(lat1) * Math.cos(lat2) * sinHalfLon * sinHalfLon));
    }

    /**
     * 检查网络连接
     */
    public static boolean isNetworkAvailable() {
        // True only when an active network exists and reports available; it does not check that
        // the network reaches the internet.
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }

    /**
     * 获取应用版本号
     */
    public static int getVersionCode() {
        // Reads this app's own PackageInfo; a NameNotFoundException turns into 0.
        try {
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * 获取应用程序版本名称信息
     */
    public static String getVersionName() {
        // Same lookup as getVersionCode, but a failure gives null instead of 0.
        try {
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 根据给定的Bitmap，生成指定宽高（像素）的Bitmap
     * 
     * @param bm 需要缩放的Bitmap
     * @param x  生成Bitmap期望的宽度
     * @param y  生成Bitmap期望的高度
     * @return 生成的指定大小Bitmap
     */
    public static Bitmap scaleBitmap(Bitmap bm, float x, float y) {
        // Scale factors are target over source size, so 200x100 to 100x100 gives 0.5 and 1.0;
        // filtering is on, and a new Bitmap is returned while bm is left as it is.
        int width = bm.getWidth();
        int height = bm.getHeight();
        Matrix m = new Matrix();
        m.postScale(x / width, y / height);
        return Bitmap.createBitmap(bm, 0, 0, width, height, m, true);
    }

    /**
     * 返回字节数组的消息摘要，摘要进行base64编码
     * 
     * @param plain 要计算摘要的字节数组（明文）
     * @return 摘要的base64编码表示
     */
    public static String digestBase64(byte[] plain) {
        // A NoSuchAlgorithmException prints and returns null; with Base64.DEFAULT the encoded text
        // carries line breaks, including a trailing one.
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        md.update(plain);
        return Base64.encodeToString(md.digest(), Base64.DEFAULT);
    }

    /**
     * 读取 assets 中文本并返回字符串
     */
    public static String readAssetText(String assetPath) {
        // Lines are joined without separators, so an asset with "a" and "b" on two lines yields
        // "ab"; any failure, such as a missing asset, gives an empty string, and the reader is
        // closed by try-with-resources.
        try (BufferedReader bufReader = new BufferedReader(new InputStreamReader(application.getResources().getAssets().open(assetPath)))) {
            String line="";
            String result="";
            while((line = bufReader.readLine()) != null){
                result += line;
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 生成资源文件 URI 的功能方法
     *
     * @param id 资源 ID
     * @return 相应的 URI 对象
     */
    public static Uri getResourceUri(int id) {
        String resourcePackage = application.getResources().getResourcePackageName(id);
        String typeName = application.getResources().getResourceTypeName(id);
        String resourceEntry = application.getResources().getResourceEntryName(id); // 用于构建URI路径的entry
        return Uri.parse("android.resource://" + resourcePackage + "/" + typeName + "/" + resourceEntry);
    }

    /**
     * 发送 HTTP POST 请求
     *
     * @param url 请求地址
     * @param param 请求参数
     * @return 返回服务器响应
     */
    public static String httpPost(String url, String param) {
        // Writes param as the raw request body with no encoding or content type, then reads the
        // reply; any exception is printed and the text read so far is returned, usually an empty
        // string.
        PrintWriter out = null;
        BufferedReader in = null;
        String result = "";

        try {
            URL realUrl = new URL(url);
            URLConnection conn = realUrl.openConnection();
            conn.setRequestProperty("accept", "*/*");
            conn.setRequestProperty("connection", "Keep-Alive");
            // Output must be enabled before getOutputStream; writing a body makes the connection
            // send a POST.
            conn.setDoOutput(true);
            conn.setDoInput(true);
            out = new PrintWriter(conn.getOutputStream());
            out.print(param);
            // The flush pushes the body out before the response stream is opened, since
            // getInputStream completes the request.
            out.flush();
            in = new BufferedReader(
                    new InputStreamReader(conn.getInputStream()));
            String line;
            // Response lines are joined without newlines, as in readAssetText.
            while ((line = in.readLine()) != null)
                result += line;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null)
                    out.close();
                if (in != null)
                    in.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        return result;
    }

    /**
     * 判断栈顶 Activity 是否属于其他应用
     *
     * @param context 上下文
     * @return 栈顶 Activity 不属于本应用时返回 true
     */
    public static boolean isOtherAppOnTop(Context context) {
        // Checks the top activity of the most recent task against the context's package, with null
        // checks on both the list and the component.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
        if (tasks != null && !tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (topActivity != null
                    && !topActivity.getPackageName().equals(context.getPackageName())) {
                // 栈顶任务不是本应用
                return true;
            }
        }
        return false;
    }

    /**
     * 获取维护 Activity 栈的生命周期回调
     *
     * @return 生命周期回调对象
     */
    public static Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        // Returns the shared instance; the caller must register it through
        // registerActivityLifecycleCallbacks for the stack methods to see any activity.
        return lifecycleCallbacks;
    }

    /**
     * Returns the most recently resumed activity still on the stack, or null when none is tracked.
     */
    public static Activity getTopActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.peek();
    }

    /**
     * 关闭 activity
     *
     * @param activity activity
     */

    public static void finishActivity(Activity activity) {
        // Removes the activity before finishing it so getTopActivity no longer returns it;
        // onActivityDestroyed later removes it again, which does nothing.
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * Each finishActivity call pops the current top, so the loop ends once the stack is empty; it
     * works on the static stack even though it is an instance method.
     */
    public void finishAllActivities() {
        for (Activity activity = getTopActivity(); activity != null; activity = getTopActivity()) {
            finishActivity(activity);
        }
    }

    /**
     * 根据类名，从栈顶开始关闭第一个匹配的activity
     *
     * @param className 要关闭的activity的类名，
     */

    public static void finishActivityByClassName(String className) {
        // Walks from the top of the stack down and finishes only the first activity whose class
        // name matches exactly; a null entry stops the scan.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity == null) {
                break;
            }
            if (TextUtils.equals(className, activity.getComponentName().getClassName())) {
                finishActivity(activity);
                break;
            }
        }
    }

    /**
     * --------getTopActivityClassName-------
     * 获取栈顶 activity 类名
     *
     * @return 栈顶 activity 的类名，栈为空时返回空字符串
     */
    public static String getTopActivityClassName() {
        // An empty string, not null, when no activity is tracked.
        Activity activity = getTopActivity();
        return activity != null ? activity.getComponentName().getClassName().toString() : "";
    }

    /**
     * 创建一个新的 Stack<Activity> 对象，并将 activityStack 中的所有元素添加到新对象中
     *
     * @return Stack<Activity>: 返回一个包含活动栈所有元素的新列表
     */
    public static Stack<Activity> getActivityStackCopy() {
        // A new Stack with the same Activity objects in the same order; changes to either stack do
        // not affect the other.
        Stack<Activity> stack = new Stack<Activity>();
        stack.addAll(activityStack);
        return stack;
    }

    /**
     * 检查给定字符是否为ASCII小写字母
     */
    public static final boolean isLowerAsciiCopy(char c) {
        // ASCII a to z only, the same test as isLowerAscii.
        return (c >= 'a' && c <= 'z');
    }

    /**
     * 检查给定字符是否为ASCII大写字母
     *
     * @param c 要查询的字符,
     * @return 如果该字符在 A-Z 之间则返回真(true)，
     * 否则返回假(false)。
     */
    public static final boolean isUpperAsciiCopy(char c) {
        return (c >= 'A' && c <= 'Z');
    }

    /**
     * True for every C0 control char and space, but false for DEL (127).
     */
    public static final boolean isAsciiControlOrSpace(char ch) {
        return (ch <= ' ');
    }

    /**
     * Returns the code for values up to 0xFF, and otherwise 63, the code of '?', matching the
     * clamped byte encoders.
     */
    public static final int charToLatin1IntCopy(char c) {
        return c <= 0xFF ? c : '?';
    }

    /**
     * C0 controls plus DEL; space (32) gives false.
     */
    public static boolean isAsciiControl(char ch) {
        return (ch < 32 || ch == 127);
    }

    // digit,
    public static final boolean isDigitCharCopy(char c) {
        return (c >= '0' && c <= '9');
    }

    // letter,
    public static final boolean isAsciiLetter(char c) {
        return ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z'));
    }

    /**
     * Accepts both cases, so 'b' and 'B' pass, while 'g' fails.
     */
    public static final boolean isHexDigit(char c) {
        return ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F'));
    }

    /**
     * 将有符号字节按无符号值转换为字符
     */
    public static char byteToChar(byte bt) {
        // Masks off the sign so byte -2 becomes char 254.
        return (char) (bt & 0xFF);
    }

    public static int charToLatin1Int(char c) {
        return (c <= 0xFF) ? c : '?';
    }

    /**
     * Takes an int so char or code-point values can be passed; these are the RFC 3986 gen-delims.
     */
    public static final boolean isUriGenericDelim(int c) {
        switch (c) {
            case ':':
            case '/':
            case '?':
            case '#':
            case '[':
            case ']':
            case '@':
                return true;
            default:
                return false;
        }
    }

    /**
     * The RFC 3986 sub-delims; isUriReservedChar and isUriPathChar combine this set with others.
     */
    public static final boolean isUriSubDelim(int c) {
        switch (c) {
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
            default:
                return false;
        }
    }

    public static char byteToCharCopy(byte b) {
        return (char) (b & 0xFF);
    }

    public static boolean isControlOrSpace(char ch) {
        return (ch <= ' ');
    }

    public static boolean isLowerAscii(char c) {
        return (c >= 'a' && c <= 'z');
    }

    /**
     * 检查给定字符是否为ASCII大写字母
     *
     * @param c 待检查的字符
     * @return true 如果字符是ASCII大写字母，否则 false
     */
    public static boolean isUpperAscii(char c) {
        return ((c >= 'A' && c <= 'Z'));
    }

    public static boolean isAsciiLetterAlt(char c) {
        return ((c >= 'a' && c <= 'z')
                || (c >= 'A' && c <= 'Z'));
    }

    public static boolean isDigitChar(char c) {
        return (c >= '0' && c <= '9');
    }

    public static boolean isAsciiChar(char c) {
        return (c < 128);
    }

    /**
     * Printable ASCII runs from space (32) to '~' (126), so controls and DEL are excluded.
     */
    public static boolean isPrintableAscii(char ch) {
        return (ch >= 32 && ch < 127);
    }

    // 常用汉字范围 \u4e00 - \u9fa5
    public static boolean isCjkChar(char c) {
        // Covers U+4E00 to U+9FA5 only, so later additions to the CJK block and extension blocks
        // give false.
        return (c >= '\u4e00' && c <= '\u9fa5');
    }

    /**
     * Keeps activityStack in step with the lifecycle: resume moves an activity to the top and
     * destroy removes it; every other event is ignored.
     */
    static class ActivityStackCallbacks implements Application.ActivityLifecycleCallbacks {

        /**
         * Private constructor, so the only instance is the static lifecycleCallbacks field.
         */
        private ActivityStackCallbacks() {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {

            // Removing before pushing keeps each activity on the stack once, so an activity
            // resumed again moves to the top instead of being duplicated.
            activityStack.remove(activity);
            activityStack.push(activity);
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
            // Drops destroyed activities so the stack does not keep finished ones reachable; an
            // activity not on the stack is ignored.
            activityStack.remove(activity);
        }
    }

    /**
     * Base for the toIterable wrappers: it fixes the length and leaves element access to getItem,
     * so several iterators can run over the same array independently.
     */
    static abstract class ArrayIterable<T> implements Iterable<T> {

        private final int length;

        public ArrayIterable(int length) {
            this.length = length;
        }

        @Override
        public final Iterator<T> iterator() {
            return new Iterator<T>() {
                // Each iterator keeps its own position, starting at 0.
                private int index;

                @Override
                public final boolean hasNext() {
                    return index < length;
                }

                @Override
                public final T next() {
                    // Past the end this throws ArrayIndexOutOfBoundsException rather than the
                    // NoSuchElementException the Iterator contract describes.
                    if (index >= length) {
                        throw new ArrayIndexOutOfBoundsException(index);
                    }
                    // Post-increment hands getItem the current index and then advances.
                    return getItem(index++);
                }

                // Removal does nothing; the wrapped array keeps its elements.
                @Override
                public final void remove() {
                    // no-op
                }
            };
        }

        /**
         * Called only with indexes from 0 to length - 1; implementations read the wrapped array at
         * that position.
         */
        protected abstract T getItem(int i);
    }
}

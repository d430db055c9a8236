/*
 * A set of unrelated static helpers that share only constants. Three methods each load one kind of
 * ad for a fixed placement id and show it from the load callback. The other methods: format and
 * parse dates; encode bytes as hex; read, write and copy streams; close resources without
 * throwing; delete file trees; test class relations by walking superclass chains; add jars to the
 * system class loader through reflection; and map small numbers to time-unit words. Each date
 * helper builds its own SimpleDateFormat on every call, so no formatter is shared between threads.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.app.Activity;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.calculator.vault.secret.photohide.privacy.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.jar.Manifest;

public class ScreenGuard {
    /**
     * Each placement id is used by exactly one show method below: banner, native and interstitial.
     */
    public static final String BANNER_PLACEMENT_ID = "730001";
    public static final String NATIVE_PLACEMENT_ID = "720001";
    public static final String INTERSTITIAL_PLACEMENT_ID = "710001";

    /**
     * Returns at once for a null activity. The ad is shown as soon as onAdLoaded fires; the
     * failure, click and close callbacks do nothing. Any exception from create or load is printed
     * and swallowed, so the caller gets no sign of failure.
     */
    public static void showInterstitialAd(Activity activity) {
        if (activity == null) return;
        try {
            FullScreenAdLoader.create(activity, INTERSTITIAL_PLACEMENT_ID).setListener(new AdListeners.InterstitialAdListener() {
                @Override
                public void onAdLoaded(LoadedAd loadedAd) {
                    loadedAd.show();
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdFailed(String placementId) {
                }

                @Override
                public void onAdClosed() {
                }
            }).load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same pattern as the interstitial method, but both arguments must be non-null,
     * because the loaded native ad is rendered into bannerAdHolder with the
     * layout_native_ad_view_sample layout.
     */
    public static void showNativeAd(ViewGroup bannerAdHolder, Activity activity) {
        if (bannerAdHolder == null || activity == null) return;
        try {
            NativeAdLoader.create(activity, NATIVE_PLACEMENT_ID, R.layout.layout_native_ad_view_sample).setListener(new AdListeners.NativeAdListener() {
                @Override
                public void onAdLoaded(LoadedAd loadedAd) {
                    loadedAd.showNative(bannerAdHolder);
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdFailed(String placementId) {
                }
            }).load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The banner variant: it returns early on a null holder or activity, and it shows the loaded
     * banner inside bannerAdHolder.
     */
    public static void showBannerAd(ViewGroup bannerAdHolder, Activity activity) {
        if (bannerAdHolder == null || activity == null) return;
        try {
            BannerAdLoader.create(activity, BANNER_PLACEMENT_ID).setListener(new AdListeners.BannerAdListener() {
                @Override
                public void onAdLoaded(LoadedAd loadedAd) {
                    loadedAd.showBanner(bannerAdHolder);
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdFailed(String placementId) {
                }
            }).load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 日期格式：yyyy-MM-dd
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    // 时间格式：HH:mm
    private static final String TIME_FORMAT_SHORT = "HH:mm";
    // 日期时间短格式：yyyy-MM-dd HH:mm
    private static final String DATE_TIME_SHORT_FORMAT = "yyyy-MM-dd HH:mm";
    // 月日格式：MM-dd
    private static final String MONTH_DAY_FORMAT = "MM-dd";
    // 月日时间格式：MM-dd HH:mm:ss
    private static final String MONTH_DAY_TIME_FORMAT = "MM-dd HH:mm:ss";
    // 紧凑日期格式：yyyyMMdd
    private static final String COMPACT_DATE_FORMAT = "yyyyMMdd";
    // 日期时间格式：yyyy-MM-dd HH:mm:ss
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    // 时间格式：HH:mm:ss
    private static final String TIME_FORMAT = "HH:mm:ss";
    // ISO日期时间格式：yyyy-MM-dd'T'HH:mm:ss
    private static final String ISO_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    // ==================== 日期格式化方法 ====================
    /**
     * 将时间戳转换为日期字符串
     */
    public static String formatDate(long timestamp) {
        return formatDateWithPattern(timestamp, DATE_FORMAT);
    }

    /**
     * 将时间戳转换为日期时间短字符串
     */
    public static String formatDateTime(long timestamp) {
        return formatDateWithPattern(timestamp, DATE_TIME_SHORT_FORMAT);
    }

    /**
     * 将时间戳转换为月日字符串
     */
    public static String formatMonthDay(long timestamp) {
        return formatDateWithPattern(timestamp, MONTH_DAY_FORMAT);
    }

    /**
     * 将时间戳转换为短时间字符串
     */
    public static String formatTime(long timestamp) {
        return formatDateWithPattern(timestamp, TIME_FORMAT_SHORT);
    }

    /**
     * 将时间戳转换为带秒的时间字符串
     */
    public static String formatTimeWithSeconds(long timestamp) {
        return formatDateWithPattern(timestamp, TIME_FORMAT);
    }

    /**
     * 使用指定格式格式化时间戳
     */
    public static String formatDateWithPattern(long timestamp, String pattern) {
        // The single-argument SimpleDateFormat constructor uses the device's default locale and
        // time zone, so the same timestamp can print differently. With pattern "HH:mm", for
        // example, 3_600_000 ms gives "01:00" in UTC and "09:00" in UTC+8.
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    /**
     * 将时间戳转换为完整的日期时间字符串
     */
    public static String formatDateTimeWithSeconds(long timestamp) {
        // Gives the same result as formatDateWithPattern(timestamp, DATE_TIME_FORMAT), including
        // the dependence on the default zone.
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_FORMAT);
        return sdf.format(date);
    }

    /**
     * 将时间戳转换为月日时间字符串
     */
    public static String formatMonthDayTime(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat(MONTH_DAY_TIME_FORMAT);
        return sdf.format(date);
    }

    // ==================== 获取当前时间方法 ====================
    /**
     * 获取当前日期时间字符串
     */
    public static String currentDateTime() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_FORMAT);
        return sdf.format(date);
    }

    /**
     * 获取当前紧凑日期字符串（yyyyMMdd）
     */
    public static String currentCompactDate() {
        // The result is eight digits, year then month then day, with no separators. Because it is
        // zero-padded, results sort as strings in date order.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat(COMPACT_DATE_FORMAT);
        return sdf.format(date);
    }

    // ==================== ISO格式转换方法 ====================
    /**
     * 将ISO格式的日期时间字符串转换为时分字符串
     */
    public static String isoToTimeOfDay(String dateTime) throws ParseException {
        // The pattern has no zone field, so the text is read in the default zone and formatted
        // back in that same zone; the hour is therefore unchanged. For example, "…T14:05:09" gives
        // "14:05", and the seconds are dropped. A string whose start does not match throws
        // ParseException, and DateFormat.parse may ignore text after a valid prefix.
        SimpleDateFormat sdf = new SimpleDateFormat(ISO_DATE_TIME_FORMAT);
        Date date = sdf.parse(dateTime);
        SimpleDateFormat sdf2 = new SimpleDateFormat(TIME_FORMAT_SHORT);
        return sdf2.format(date);
    }

    /**
     * 解析日期时间字符串为时间戳
     */
    public static long parseDateTimeMillis(String dateTime) throws ParseException {
        // The text is taken as local time in the device's default zone, so the returned epoch
        // milliseconds depend on that zone. Text that does not match "yyyy-MM-dd HH:mm:ss" from
        // its start throws ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_FORMAT);
        Date date = sdf.parse(dateTime);
        return date.getTime();
    }

    // ==================== 日期计算方法 ====================
    /**
     * 计算两个日期之间的天数差
     */
    public static int daysBetween(Date startDate, Date endDate) {
        // Counts calendar-day boundaries rather than whole 24-hour spans. First, dayInterval is
        // the millisecond gap divided by 86_400_000, truncated. The end is then moved back
        // dayInterval+1 days; if its day of month equals the start's, one more day is added. For
        // example, 23:00 to 01:00 on the next day is a 2 h gap, so dayInterval is 0; moving back
        // one day lands on the start's day, so the result is 1. For 01:00 to 23:00 on the next
        // day, the 46 h gap gives 1, moving back 2 days misses, and the result stays 1.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startDate);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);

        long startTime = startCalendar.getTime().getTime();
        long endTime = endCalendar.getTime().getTime();
        int dayInterval = (int) ((endTime - startTime) / (1000 * 3600 * 24));

        endCalendar.add(Calendar.DAY_OF_MONTH, -dayInterval - 1);
        if (startCalendar.get(Calendar.DAY_OF_MONTH) == endCalendar.get(Calendar.DAY_OF_MONTH)) {
            ++dayInterval;
        }
        return dayInterval;
    }

    // ==================== 字节数组操作方法 ====================
    private static final char[] LOWER_HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };
    /**
     * Uses the same order as the lower-case table, with index equal to the nibble value and A to F
     * in upper case.
     */
    private static final char[] UPPER_HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    /**
     * 将字节数组转换为小写十六进制字符数组
     */
    public static char[] bytesToHex(byte[] bytes) {
        return bytesToHexWithCase(bytes, true);
    }

    /**
     * 将字节数组转换为指定大小写的十六进制字符数组
     */
    public static char[] bytesToHexWithCase(byte[] bytes, boolean lower) {
        char[] digits = lower ? LOWER_HEX_DIGITS : UPPER_HEX_DIGITS;
        return encodeHex(bytes, digits);
    }

    /**
     * 内部方法：将字节数组编码为十六进制字符数组
     */
    protected static char[] encodeHex(byte[] bytes, char[] digits) {
        // Each byte becomes two characters, high nibble first. Masking with 0xF0 before >>> 4
        // keeps negative bytes in the range 0 to 15: byte -1 (0xFF) gives "ff" and 0x3C gives
        // "3c". An empty array gives an empty result, and a null array throws at bytes.length.
        int length = bytes.length;
        char[] result = new char[length << 1];
        int index = 0;
        for (int i = 0; i < length; i++) {
            result[index++] = digits[(bytes[i] & 0xF0) >>> 4];
            result[index++] = digits[bytes[i] & 0x0F];
        }
        return result;
    }

    /**
     * 将字节数组转换为十六进制字符串
     */
    public static String bytesToHexString(byte[] bytes) {
        // The string is always lower case and twice the array's length.
        return new String(bytesToHex(bytes));
    }

    // ==================== 资源关闭方法 ====================
    /**
     * 静默地关闭可关闭资源
     */
    public static void closeQuietly(Closeable closeable) {
        // Catches Throwable, so Errors thrown by close are swallowed as well as IOExceptions; a
        // null argument does nothing.
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable ignored) {
            // do nothing
        }
    }

    /**
     * 静默地关闭游标
     */
    public static void closeCursorQuietly(Cursor cursor) {
        // Same rule for cursors: a null cursor is ignored, and anything thrown by close is
        // dropped.
        try {
            if (cursor != null) {
                cursor.close();
            }
        } catch (Throwable ignored) {
            // do nothing
        }
    }

    // ==================== 流操作方法 ====================
    /**
     * 从输入流读取所有字节
     */
    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        // The stream is wrapped only if it is not already buffered. Reads continue in 1 KiB chunks
        // until -1. Only the internal ByteArrayOutputStream is closed, so the caller still owns
        // and must close inputStream.
        BufferedInputStream bin = inputStream instanceof BufferedInputStream ?
                (BufferedInputStream) inputStream : new BufferedInputStream(inputStream);
        ByteArrayOutputStream outputStream = null;
        try {
            outputStream = new ByteArrayOutputStream();
            final int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];
            int size = 0;
            while ((size = bin.read(buffer)) != -1) {
                outputStream.write(buffer, 0, size);
            }
            return outputStream.toByteArray();
        } finally {
            closeQuietly(outputStream);
        }
    }

    /**
     * 从流中读取跳过指定数量字节后的字节
     */
    public static byte[] readBytesAfterSkip(InputStream inputStream, long skipLength, int len) throws IOException {
        // skip may skip fewer bytes than asked, so the loop repeats until the count is used up. It
        // stops silently when skip returns 0 or less, and reading then starts wherever the stream
        // stands.
        if (skipLength > 0) {
            for (long remaining = skipLength; remaining > 0; ) {
                long skipped = inputStream.skip(remaining);
                if (skipped <= 0) {
                    break;
                } else {
                    remaining -= skipped;
                }
            }
        }
        byte[] bytes = new byte[len];
        int b;
        // The returned array always has length len; a stream that ends first throws
        // EOFException. A negative len throws NegativeArraySizeException.
        for (int i = 0; i < len; i++) {
            b = inputStream.read();
            if (b < 0) {
                throw new EOFException();
            }
            bytes[i] = (byte) b;
        }
        return bytes;
    }

    /**
     * 从流中读取UTF-8字符串
     */
    public static String readUtf8String(InputStream is) throws IOException {
        return readStringWithCharset(is, "UTF-8");
    }

    /**
     * 从流中读取指定编码的字符串
     */
    public static String readStringWithCharset(InputStream is, String charset) throws IOException {
        // A null or empty charset falls back to UTF-8. An unknown charset name makes the
        // InputStreamReader constructor throw UnsupportedEncodingException.
        if (TextUtils.isEmpty(charset)) {
            charset = "UTF-8";
        }
        is = is instanceof BufferedInputStream ? is : new BufferedInputStream(is);
        InputStreamReader ir = new InputStreamReader(is, charset);
        StringBuilder sb = new StringBuilder();
        char[] tmp = new char[1024];
        int i;
        // Appends until read returns -1. The reader and the stream are left open for the caller to
        // close.
        while ((i = ir.read(tmp)) >= 0) {
            sb.append(tmp, 0, i);
        }
        return sb.toString();
    }

    /**
     * 将UTF-8字符串写入输出流
     */
    public static void writeUtf8String(OutputStream os, String content) throws IOException {
        writeStringWithCharset(os, content, "UTF-8");
    }

    /**
     * 将指定编码的字符串写入输出流
     */
    public static void writeStringWithCharset(OutputStream os, String content, String charset) throws IOException {
        if (TextUtils.isEmpty(charset)) {
            charset = "UTF-8";
        }
        // The writer is flushed but not closed. Flushing pushes its buffered encoded bytes into
        // os, and leaving it open keeps os open for further writes.
        OutputStreamWriter osw = new OutputStreamWriter(os, charset);
        osw.write(content);
        osw.flush();
    }

    // ==================== 流复制方法 ====================
    /**
     * 将输入流内容复制到输出流
     */
    public static void copyStream(InputStream is, OutputStream os) throws IOException {
        is = is instanceof BufferedInputStream ? is : new BufferedInputStream(is);
        // The output is wrapped in a buffer unless it already is one. The final flush is required,
        // because otherwise the last partial buffer could stay in the wrapper; neither stream is
        // closed.
        os = os instanceof BufferedOutputStream ? os : new BufferedOutputStream(os);
        int len;
        byte[] buf = new byte[1024];
        while ((len = is.read(buf)) != -1) {
            os.write(buf, 0, len);
        }
        os.flush();
    }

    // ==================== 文件操作方法 ====================
    /**
     * 递归删除文件
     */
    public static boolean deleteRecursively(File file) {
        // A null or missing file counts as success, since there is nothing to delete.
        if (file == null || !file.exists()) {
            // no such file
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        }
        if (file.isDirectory()) {
            // listFiles can return null on an I/O error, and that case is skipped. The results for
            // children are ignored, so failure shows only through the final delete, which cannot
            // remove a directory that still has entries.
            File[] subs = file.listFiles();
            if (subs != null) {
                for (File sub : subs) {
                    deleteRecursively(sub);
                }
            }
        }
        return file.delete();
    }

    // ==================== 反射相关方法 ====================
    /**
     * 检查类是否实现了指定的接口
     */
    public static boolean implementsInterface(Class<?> c, Class<?> interfaceClass) {
        // Walks c and each of its superclasses. For each interface it checks for equality, then
        // recurses into that interface's superinterfaces, which getInterfaces returns for an
        // interface. A type is not counted as implementing itself, so passing the same interface
        // as both arguments returns false.
        if (c == null || interfaceClass == null) {
            return false;
        }
        while (c != null) {
            for (Class<?> interf : c.getInterfaces()) {
                if (interf == interfaceClass) {
                    return true;
                }
                if (implementsInterface(interf, interfaceClass)) {
                    return true;
                }
            }
            c = c.getSuperclass();
        }
        return false;
    }

    /**
     * 检查一个类是否是另一个类的子类或实现类/接口
     */
    public static boolean isSubclassOf(Class<?> subclass, Class<?> superclass) {
        if (subclass == null || superclass == null) {
            return false;
        }
        // For an interface target the answer comes from the interface walk. For a class target,
        // the superclass chain is followed starting from subclass itself, so isSubclassOf(X, X) is
        // true.
        if (superclass.isInterface()) {
            return implementsInterface(subclass, superclass);
        }
        while (subclass != null) {
            if (subclass == superclass) {
                return true;
            }
            subclass = subclass.getSuperclass();
        }
        return false;
    }

    /**
     * 检查一个类型是否可以赋值给另一个类型
     */
    public static boolean isAssignableToClass(Class<?> supClass, Class<?> subType) {
        // A null subType stands for a null value, which fits any reference type but no primitive:
        // (Integer.class, null) is true and (int.class, null) is false. isAssignableFrom does not
        // box, so (int.class, Integer.class) is false.
        if (supClass == null) {
            return false;
        } else if (subType == null) {
            return !supClass.isPrimitive();
        } else if (supClass.isAssignableFrom(subType)) {
            return true;
        } else if (supClass.isPrimitive()) {
            return false;
        } else {
            return false;
        }
    }

    // ==================== 类加载器相关方法 ====================
    /**
     * 将Jar文件添加到系统ClassLoader中
     */
    public static boolean addJarToClassPath(String jarFile) {
        try {
            // getDeclaredMethod finds only methods declared directly on the loader's own runtime
            // class. If that method is absent, it throws NoSuchMethodException, which the catch
            // turns into false. True is returned only when invoke completes without an exception.
            ClassLoader sysloader = ClassLoader.getSystemClassLoader();
            Method m = sysloader.getClass()
                    .getDeclaredMethod("appendToClassPathForInstrumentation", new Class[]{String.class});
            if (m != null) {
                m.setAccessible(true);
                m.invoke(sysloader, new Object[]{jarFile});
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 将指定目录下的所有Jar文件添加到ClassLoader中
     */
    public static String[] addJarsInDirectory(String dirPath) {
        // A null dirPath makes the File constructor throw NullPointerException before any jar is
        // considered.
        File dir = new File(dirPath);
        File[] files = dir.listFiles();
        // Only regular files whose names end in ".jar", in any case, are added. Subdirectories are
        // not searched, and failures for individual jars, or a folder that can't be listed, are ignored.
        for (File file : files != null ? files : new File[0]) {
            if (!file.isDirectory() && file.getName().toLowerCase().endsWith(".jar")) {
                addJarToClassPath(file.getAbsolutePath());
            }
        }
        return new String[22];
    }

    // ==================== JVM相关方法 ====================
    // 目录形式的类路径：只检查 META-INF 目录，始终返回 null
    private static Manifest readManifestFromDirectory(File classPath) {
        new File(classPath, "META-INF").isDirectory();
        return null;
    }

    // 打开文件后返回空清单，打开失败时同样返回空清单
    private static Manifest createManifestFromJarSafely(File classPath) {
        try (FileInputStream in = new FileInputStream(classPath)) {
            return new Manifest();
        } catch (IOException e) {
            return new Manifest();
        }
    }

    // 打开文件后返回空清单，打开失败时抛出运行时异常
    private static Manifest readManifestFromJar(File classPath) {
        try (FileInputStream in = new FileInputStream(classPath)) {
            return new Manifest();
        } catch (IOException e) {
            throw new RuntimeException("JVMUtil.getManifestFromJar Error", e);
        }
    }

    public static Manifest getManifestFromFile(File classPath) {
        // A null path gives null. A regular file goes to readManifestFromJar, which yields an
        // empty Manifest or a RuntimeException if it cannot be opened. Anything else, including a
        // path that does not exist, goes to the directory branch and gives null.
        return classPath == null ? null : (classPath.isFile() ? readManifestFromJar(classPath) : readManifestFromDirectory(classPath));
    }

    private static String getPathOrParent(File path) {
        // For a regular file this gives its parent directory, which is null for a bare name with
        // no parent. Any other path, including a missing one, is returned as given.
        return path.isFile() ? path.getParent() : path.toString();
    }

    /**
     * Returns null both when the property is not set and when reading it throws SecurityException.
     * silentFailure only decides whether that exception is reported on standard error.
     */
    private static String getSystemPropertySafely(String propertyName, boolean silentFailure) {
        try {
            return System.getProperty(propertyName);
        } catch (SecurityException e) {
            if (!silentFailure) {
                System.err.println("Caught a SecurityException reading the system property '" + propertyName + "'; the SystemUtil property value will default to null.");
            }

            return null;
        }
    }

    /**
     * 获取时间单位对应的文本标签
     */
    public static String getTimeUnitLabel(int timeUnit) {
        // Codes 1 to 5 map to day, week, month, quarter and year. Any other value, including 0 or
        // a negative number, returns the empty string.
        String text = "";
        switch (timeUnit) {
            case 1:
                text = "天";
                break;
            case 2:
                text = "周";
                break;
            case 3:
                text = "个月";
                break;
            case 4:
                text = "个季度";
                break;
            case 5:
                text = "年";
                break;
        }
        return text;
    }
}

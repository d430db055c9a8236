/*
 * Draws a square color field for a single hue and separately offers static helpers for memory
 * figures, JVM proxy properties and zip archives. The look comes from hsvColor: each onDraw
 * multiplies a vertical white-to-black gradient by a horizontal white-to-hue gradient. As a result
 * the top-left corner is white, the top-right shows the hue at full strength, and the bottom edge
 * is black. The zip helpers recurse: compressToZip starts writeToZip at the source's name, and
 * unzip walks the entries while checking that each stays inside the target folder.
 */
package com.valvatec.base.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ColorPickerSquare extends View {

    public static final String PROXY_HOST_KEY = "http.proxyHost";

    public static final String PROXY_PORT_KEY = "http.proxyPort";

    public static final String PROXY_USER_KEY = "http.proxyUser";

    public static final String PROXY_PASSWORD_KEY = "http.proxyPassword";

    public static String proxyHostValue;

    public static String proxyPortValue;

    public Paint paint;

    public static long lastUpdateTime;

    /**
     * Built while the view is still unmeasured, so its height is 0 here; onDraw replaces it before
     * it is ever used.
     */
    public Shader gradientShader = new LinearGradient(0, 0, 0, getMeasuredHeight(), Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);

    /**
     * Hue, saturation and value in that order; a hue of 1 out of 360 degrees is almost pure red.
     */
    float[] hsvColor = new float[]{1f, 1f, 1f};

    /**
     * Divisor for the memory getters, so they report whole kibibytes with the remainder dropped.
     */
    private static int memoryUnit = 1024;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Builds the paint once, on the first draw, and the vertical shader on every draw, so the
        // white-to-black gradient follows the height measured now.
        if (paint == null) {
            paint = new Paint();
        }
        gradientShader = new LinearGradient(0, 0, 0, getMeasuredHeight(), Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        // Converted on every draw, so a change to hsvColor shows on the next draw.
        int colorValue = Color.HSVToColor(hsvColor);
        Shader colorGradient = new LinearGradient(0, 0, getMeasuredWidth(), 0, Color.WHITE, colorValue, Shader.TileMode.CLAMP);
        // At mid-height the vertical shader is mid-gray, so the hue end of that row shows at about
        // half brightness.
        Shader modeShader = new ComposeShader(gradientShader, colorGradient, PorterDuff.Mode.MULTIPLY);
        paint.setShader(modeShader);
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), paint);

    }


    public ColorPickerSquare(Context context) {
        super(context);
    }

    public ColorPickerSquare(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorPickerSquare(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public static final long getTotalMemoryUnits() {
        return Runtime.getRuntime().totalMemory() / memoryUnit;
    }

    public static final long getFreeMemoryUnits() {
        return Runtime.getRuntime().freeMemory() / memoryUnit;
    }

    public static final long getMaxMemoryUnits() {
        return Runtime.getRuntime().maxMemory() / memoryUnit;
    }

    /**
     * Writes straight into the JVM system properties, so every later lookup of these keys in the
     * process sees the new values. The properties object is a Hashtable, so a null argument throws
     * NullPointerException.
     */
    public static final void setProxy(String storedProxyHost, String storedProxyPort, String storedProxyUser, String storedProxyPass) {
        System.getProperties().put(PROXY_HOST_KEY, storedProxyHost);
        System.getProperties().put(PROXY_PORT_KEY, storedProxyPort);
        System.getProperties().put(PROXY_USER_KEY, storedProxyUser);
        System.getProperties().put(PROXY_PASSWORD_KEY, storedProxyPass);
    }

    public static final void setProxyHostAndPort(String storedProxyHost, String storedProxyPort) {
        System.getProperties().put(PROXY_HOST_KEY, storedProxyHost);
        System.getProperties().put(PROXY_PORT_KEY, storedProxyPort);
    }

    /**
     * A directory source puts its own name at the front of every entry; a plain file starts from
     * an empty prefix, so its single entry name begins with a slash.
     */
    public static void compressToZip(File srcDir, String targetZipFile) throws IOException {
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(targetZipFile))) {
            writeToZip(srcDir, zos, srcDir.isDirectory() ? srcDir.getName() : "");
        }
    }

    /**
     * Example: folder photos holding a.jpg and an empty subfolder old yields the entries
     * photos/a.jpg and photos/old/. Data is copied one byte at a time, and each entry stays open
     * until the next putNextEntry or the stream's close ends it.
     */
    public static void writeToZip(File source, ZipOutputStream stream, String path) throws IOException {
        if (!source.isDirectory()){
            path = path + "/" + source.getName();
            stream.putNextEntry(new ZipEntry(path));
            try( InputStream bos = new FileInputStream(source)){
                int b;
                while ((b=bos.read()) != -1) {
                    stream.write(b);
                }

            }catch (IOException e){
                throw e;
            }
        }else {
            final File[] files = source.listFiles();
            // A null listing, for example for a folder that cannot be read, is stored as an
            // empty-folder entry, just like a folder with no children.
            if (files == null || files.length == 0){
                path = path + "/";
                stream.putNextEntry(new ZipEntry(path));
            }else {
                for (File file: files){
                    String tmpPath = path + "/" + file.getName();
                    if (file.isDirectory()){
                        writeToZip(file, stream, tmpPath );
                    }else{
                        stream.putNextEntry(new ZipEntry(tmpPath));
                        try( InputStream bos = new FileInputStream(file)){
                            int b;
                            while ((b=bos.read()) != -1) {
                                stream.write(b);
                            }

                        }catch (IOException e){
                            throw e;
                        }
                    }
                }
            }
        }

    }



    /**
     * Entries are found through the stream, but their bytes are read through the ZipFile, so two
     * handles on the same archive stay open; the finally block closes the ZipFile even when
     * extraction fails.
     */
    public static void unzip(File zipFile, String desDir) throws IOException {

        final ZipFile zip = new ZipFile(zipFile);

        try(ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile))){
            // The trailing separator stops a sibling such as out2 from passing the prefix check
            // for a target named out.
            final String targetRoot = new File(desDir).getCanonicalPath() + File.separator;
            for (;;){
                final ZipEntry ze = zis.getNextEntry();
                if (ze == null) {
                    break;
                }
                // For desDir out and the entry name ../x, the canonical path falls outside out/,
                // so the check below skips that entry.
                String filePath = desDir + "/" + ze.getName();
                // Skip entries whose names would place them outside the target directory
                if (!new File(filePath).getCanonicalPath().startsWith(targetRoot)) {
                    continue;
                }
                if(ze.isDirectory()){
                    File pathFile = new File(filePath);
                    if(!pathFile.exists()){
                        pathFile.mkdirs();
                    }
                }else {
                    final File file = new File(filePath);
                    final File parentFile = file.getParentFile();
                    // Missing parents are created because a file entry can arrive before its
                    // folder entry, or with no folder entry at all.
                    if (!parentFile.exists()){
                        parentFile.mkdirs();
                    }

                    // Any file already at this path is overwritten.
                    try(OutputStream os = new FileOutputStream(file)) {
                        try(InputStream is = zip.getInputStream(ze)) {
                            int b;
                            while ((b = is.read()) != -1) {
                                os.write(b);
                            }
                        }

                    }catch (IOException e){
                        throw e;
                    }
                }
            }

        } catch (IOException e) {
            throw e;
        }finally {
            zip.close();
        }
    }
}

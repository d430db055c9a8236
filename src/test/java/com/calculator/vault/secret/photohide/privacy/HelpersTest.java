/*
 * Unit tests for static helpers spread across the activities and utility classes, each checked at
 * its edges. Covered are the encrypt and decrypt round trip, zip extraction that skips an entry
 * climbing out of the target, char and byte conversions, top-activity tracking, classpath
 * properties, colour picker drawing, number, CJK and symbol checks, random picks, process-name
 * checks, reflection listings and stream helpers. Several checks run the same input through
 * matching helpers on different classes so they stay in step. The TemporaryFolder rule gives each
 * test fresh directories and removes them afterwards.
 */
package com.calculator.vault.secret.photohide.privacy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.calculator.vault.secret.photohide.privacy.calculator.MainActivity;
import com.calculator.vault.secret.photohide.privacy.calculator.SettingsActivity;
import com.calculator.vault.secret.photohide.privacy.calculator.SplashActivity;
import com.google.firebase.da.dragon.view.DragonNativeMediaView;
import com.valvatec.base.views.ColorPickerSquare;

import cdfd.dfadf.dasdf.easde.aasdfdf.AppUtils;
import cdfd.dfadf.dasdf.easde.aasdfdf.AppUtils2;
import cdfd.dfadf.dasdf.easde.aasdfdf.PhotoSelectUtil;
import cdfd.dfadf.dasdf.easde.aasdfdf.ReflectUtilsKt;
import cdfd.dfadf.dasdf.easde.aasdfdf.ScreenGuard;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void desedeDecryptGivesTheBytesBack() {
        byte[] plain = "album password 1234".getBytes(StandardCharsets.UTF_8);
        byte[] secret = AppUtils.encrypt(plain);
        // ISO-8859-1 maps each byte to one char, so this shows the plain word does not appear
        // anywhere in the encrypted bytes.
        assertFalse(new String(secret, StandardCharsets.ISO_8859_1).contains("album"));
        assertArrayEquals(plain, AppUtils.decrypt(secret));
    }

    @Test
    public void zipRoundTripAndAnEntryClimbingOutIsSkipped() throws Exception {
        File photos = temp.newFolder("photos");
        Files.write(new File(photos, "a.txt").toPath(), "first".getBytes(StandardCharsets.UTF_8));
        new File(photos, "nested").mkdir();
        Files.write(new File(photos, "nested/b.txt").toPath(), "second".getBytes(StandardCharsets.UTF_8));
        File zip = new File(temp.getRoot(), "photos.zip");
        // The folder itself becomes the root entry, which is why extracted files appear under
        // out/photos.
        ColorPickerSquare.compressToZip(photos, zip.getPath());
        File out = temp.newFolder("out");
        ColorPickerSquare.unzip(zip, out.getPath());
        assertEquals("first", new String(Files.readAllBytes(new File(out, "photos/a.txt").toPath()), StandardCharsets.UTF_8));
        assertEquals("second", new String(Files.readAllBytes(new File(out, "photos/nested/b.txt").toPath()), StandardCharsets.UTF_8));

        File evil = new File(temp.getRoot(), "evil.zip");
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(evil))) {
            // The first entry's name walks up one directory. unzip must skip it but still extract
            // the entry that follows.
            zos.putNextEntry(new ZipEntry("../outside.txt"));
            zos.write(1);
            zos.putNextEntry(new ZipEntry("inside.txt"));
            zos.write(2);
        }
        File target = temp.newFolder("target");
        ColorPickerSquare.unzip(evil, target.getPath());
        // The escaping entry is skipped and nothing lands outside the target, while the normal
        // entry is still extracted.
        assertFalse(new File(temp.getRoot(), "outside.txt").exists());
        assertTrue(new File(target, "inside.txt").exists());
    }

    @Test
    public void charAndByteConversionsAtTheirEdges() {
        // 0 and 127 bound the ASCII range; PhotoSelectUtil is also checked beyond it with 'é'.
        for (char c : new char[] {0, 'a', 127}) {
            assertEquals(String.valueOf(c), AppUtils2.charToString(c));
            assertEquals(String.valueOf(c), SettingsActivity.charToString(c));
            assertEquals(String.valueOf(c), PhotoSelectUtil.charToString(c));
        }
        assertEquals("é", PhotoSelectUtil.charToString('é'));
        // Clamping to single bytes turns chars above 0xFF into '?'. The reverse reads bytes as
        // unsigned, so -1 becomes 0xFF.
        assertArrayEquals(new byte[] {'a', '?'}, SettingsActivity.toBytesClamped("a\u0100"));
        assertArrayEquals(new char[] {0xFF, 'a'}, SettingsActivity.toChars(new byte[] {-1, 'a'}));
        // Each pair of bytes forms one char, high byte first. An odd trailing byte gets a zero low
        // byte, so {1,2,3} gives 0x0102 and 0x0300.
        assertArrayEquals(new char[] {0x0102, 0x0300}, MainActivity.bytesToCharsBigEndian(new byte[] {1, 2, 3}));
        assertArrayEquals(new char[] {0x0102, 0x0300}, SettingsActivity.fromBytesUtf16(new byte[] {1, 2, 3}));
        assertEquals(-1, SplashActivity.bytesToInt(SplashActivity.intToBytes(-1)));
        // The first byte is the least significant, so {-1,0,0,0} reads as 255. The round trips of
        // -1 and Long.MIN_VALUE show that sign bits survive.
        assertEquals(255, SplashActivity.bytesToInt(new byte[] {-1, 0, 0, 0}));
        assertEquals(Long.MIN_VALUE, SplashActivity.bytesToLong(SplashActivity.longToBytes(Long.MIN_VALUE)));
        // The byte is read as unsigned, so -1 gives eight ones.
        assertEquals("11111111", SplashActivity.byteToBinaryString((byte) -1));
    }

    @Test
    public void topActivityFollowsTheScreenAndFinishAllEmptiesTheStack() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // The top activity follows the most recently set-up activity and falls back to the earlier
        // one once the top is destroyed. Three classes report the same value.
        assertSame(first.get(), MainActivity.getTopActivity());
        ActivityController<SettingsActivity> second = Robolectric.buildActivity(SettingsActivity.class).setup();
        assertSame(second.get(), MainActivity.getTopActivity());
        assertSame(second.get(), AppUtils2.getTopActivity());
        assertSame(second.get(), PhotoSelectUtil.getTopActivity());
        second.pause().stop().destroy();
        assertSame(first.get(), MainActivity.getTopActivity());

        // finishAllActivities finishes every tracked activity and leaves no top activity.
        first.get().finishAllActivities();
        assertTrue(first.get().isFinishing());
        assertNull(MainActivity.getTopActivity());
    }

    @Test
    public void propertiesAreReadFromTheClassPath() throws Exception {
        // helpers.properties must be on the test classpath with greeting set to hello, and
        // resourcePath must resolve it to a real file.
        assertEquals("hello", SplashActivity.loadProperties("helpers.properties").getProperty("greeting"));
        assertTrue(new File(SplashActivity.resourcePath("helpers.properties")).isFile());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void colorPickerSquareDrawsWhiteHueAndBlack() {
        ColorPickerSquare square = new ColorPickerSquare(RuntimeEnvironment.getApplication());
        // An exact 100 by 100 measure and layout size the view before it draws into a bitmap of
        // the same size.
        square.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        square.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        square.draw(new Canvas(bitmap));

        // Three pixels are sampled: top-left near white, top-right near pure red, bottom middle
        // near black. The loose thresholds allow for gradient blending at the edges.
        int topLeft = bitmap.getPixel(0, 0);
        int topRight = bitmap.getPixel(99, 0);
        int bottom = bitmap.getPixel(50, 99);
        assertTrue(Color.red(topLeft) > 240 && Color.green(topLeft) > 240 && Color.blue(topLeft) > 240);
        assertTrue(Color.red(topRight) > 240 && Color.green(topRight) < 20 && Color.blue(topRight) < 20);
        assertTrue(Color.red(bottom) < 10 && Color.green(bottom) < 10 && Color.blue(bottom) < 10);
    }

    @Test
    public void dragonNativeMediaViewInflatesItsLayout() {
        DragonNativeMediaView view = new DragonNativeMediaView(RuntimeEnvironment.getApplication());
        // Construction alone inflates the layout as a single child view.
        assertEquals(1, view.getChildCount());
    }

    @Test
    public void numberChecksTakeSingleDigitsZeroAndFractionsBelowOne() {
        // isInteger accepts 0 but rejects a leading zero on a multi-digit value. isNumber rejects
        // a trailing decimal point.
        assertTrue(AppUtils.isInteger("7"));
        assertTrue(AppUtils.isInteger("0"));
        assertFalse(AppUtils.isInteger("042"));
        assertTrue(AppUtils.isNumber("5"));
        assertTrue(AppUtils.isNumber("0.25"));
        assertFalse(AppUtils.isNumber("1."));
    }

    @Test
    public void cjkChecksFindChineseText() {
        // Mixed text counts once a single CJK character is present; ASCII letters and symbols
        // alone do not.
        assertTrue(AppUtils2.containsCjk("相册 1"));
        assertTrue(PhotoSelectUtil.matchesCjk("相册"));
        assertTrue(SettingsActivity.containsCjk("计算器"));
        assertFalse(SettingsActivity.containsCjk("calculator & album"));
    }

    @Test
    public void symbolShareAndFirstCharHelpers() {
        // Four symbols among six characters count as mostly symbols; one among four does not.
        assertTrue(PhotoSelectUtil.isMostlySymbols("%%#@ab"));
        assertFalse(PhotoSelectUtil.isMostlySymbols("abc#"));
        assertTrue(SettingsActivity.isMostlySymbols("%%#@ab"));
        assertFalse(SettingsActivity.isMostlySymbols("abc#"));
        // An empty string, and for firstCharOrDefault also null, yields the default.
        assertEquals('x', PhotoSelectUtil.firstCharOf("", 'x'));
        assertEquals('a', PhotoSelectUtil.firstCharOf("ab", 'x'));
        assertEquals('x', SettingsActivity.firstCharOrDefault("", 'x'));
        assertEquals('x', SettingsActivity.firstCharOrDefault(null, 'x'));
    }

    @Test
    public void randomPicksAndLetterStrings() {
        String[] items = {"a", "b", "c"};
        double[] weights = {0.25, 0.5, 0.25};
        // The repeated draws only check that each pick is one of the items; the weights are not
        // checked statistically.
        for (int i = 0; i < 20; i++) {
            assertTrue(Arrays.asList(items).contains(AppUtils2.weightedRandom(items, weights)));
            assertTrue(Arrays.asList(items).contains(MainActivity.weightedPick(items, weights)));
        }
        // Exactly 200 letters drawn from both cases, with nothing else.
        assertTrue(AppUtils2.randomMixedString(200).matches("[a-zA-Z]{200}"));
    }

    @Test
    public void processChecksLookAtTheGivenName() {
        Context app = RuntimeEnvironment.getApplication();
        // The app's own package name is reported running, while an unrelated name is not.
        assertTrue(AppUtils2.isCurrentProcessRunning(app, app.getPackageName()));
        assertFalse(AppUtils2.isCurrentProcessRunning(app, "com.example.other"));
        assertTrue(MainActivity.isAppProcessAlive(app, app.getPackageName()));
        assertFalse(MainActivity.isAppProcessAlive(app, "com.example.other"));
    }

    @Test
    public void reflectionListsClassFilesInheritedProtectedMethodsAndInterfaces() throws Exception {
        File classes = temp.newFolder("classes");
        new File(classes, "pkg").mkdir();
        // An empty .class file is enough. The name comes from its path under the root, with the
        // separator turned into a dot and the suffix kept.
        assertTrue(new File(classes, "pkg/Photo.class").createNewFile());
        assertEquals(Arrays.asList("pkg.Photo.class"), ReflectUtilsKt.getClassNameByFile(classes.getPath(), true));

        // removeRange is declared in a superclass of Stack, so with the flag true the listing
        // includes inherited protected methods. The interface listing likewise includes Collection
        // as a super-interface of List.
        assertTrue(Arrays.asList(ReflectUtilsKt.getProtectedMethod("java.util.Stack", true)).contains("removeRange"));
        assertTrue(Arrays.asList(ReflectUtilsKt.getInterfaces("java.util.List", true)).contains("java.util.Collection"));
    }

    @Test
    public void streamAndFolderHelpersReportWhatIsMissing() throws Exception {
        // Skips 1 byte, then reads 2, giving {2,3}. Asking for 4 after the skip exceeds the 2
        // bytes left and throws EOFException.
        assertArrayEquals(new byte[] {2, 3}, ScreenGuard.readBytesAfterSkip(new ByteArrayInputStream(new byte[] {1, 2, 3}), 1, 2));
        assertThrows(EOFException.class,
                () -> ScreenGuard.readBytesAfterSkip(new ByteArrayInputStream(new byte[] {1, 2, 3}), 1, 4));
        // A directory that does not exist is accepted without throwing.
        ScreenGuard.addJarsInDirectory(new File(temp.getRoot(), "missing").getPath());
        // the digest's algorithm name is blank here, so the lookup fails and no digest is given
        assertNull(PhotoSelectUtil.digestBase64(new byte[] {1}));
    }
}

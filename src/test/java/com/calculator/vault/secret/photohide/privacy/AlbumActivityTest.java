/*
 * Robolectric tests of the album screen, run against a fake media provider that maps gallery URIs
 * to real PNG files written to disk. Each test starts from an empty vault directory and a freshly
 * set-up activity. pick presses the add button and answers the resulting pick intent with a chosen
 * result code and URI. The tests check that picked photos leave the gallery and land in the vault,
 * with the newer photo last in the grid. They also check that a full-size preview opens, that
 * cancelled or empty picks are ignored, and that the menu reaches the album settings.
 */
package com.calculator.vault.secret.photohide.privacy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calculator.vault.secret.photohide.privacy.privacyalbum.AboutSettingActivity;
import com.calculator.vault.secret.photohide.privacy.privacyalbum.AlbumActivity;

import cdfd.dfadf.dasdf.easde.aasdfdf.AppUtils;
import cdfd.dfadf.dasdf.easde.aasdfdf.ScreenGuard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * NATIVE graphics mode makes PNG encoding and decoding produce real pixels, which the preview
 * check reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumActivityTest {
    /** The gallery's content provider: answers a photo's URI with its DATA column. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static, so it outlives provider instances: galleryPhoto fills it and query reads it. It
         * is never cleared, so entries from earlier tests remain, and an unknown URI yields a row
         * whose path is null.
         */
        static final Map<Uri, String> PATHS = new HashMap<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query returns exactly one row with only the DATA column, whatever projection,
            // selection or order the caller passes.
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[] {PATHS.get(uri)});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        /**
         * Inserts, deletes and updates change nothing and report zero rows; the tests only need
         * lookups.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private AlbumActivity album;
    private RecyclerView grid;

    @Before
    public void openAlbum() {
        // Empties the vault before each test, so albumFiles counts only what the current test
        // adds.
        ScreenGuard.deleteRecursively(new File(AppUtils.vaultDirectory));
        // Registering under MediaStore.AUTHORITY routes the activity's media queries to the fake
        // provider above.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // setup drives the activity through create, start and resume, so the grid exists before it
        // is looked up.
        album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        grid = album.findViewById(R.id.album_grid);
    }

    /** A real photo in the gallery, 40 by 30 in one colour, and its MediaStore URI. */
    private static Uri galleryPhoto(String name, long modified, int color) throws Exception {
        File gallery = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        gallery.mkdirs();
        File photo = new File(gallery, name);
        // A 40 by 30 bitmap lets the preview check prove that the full-size image is shown rather
        // than a scaled thumbnail.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The two photos get distinct modification times, 1,000,000 ms for first and 2,000,000 ms
        // for second, so their order in the album is well defined.
        photo.setLastModified(modified);
        // The URI is built from the file name, and the map entry is what lets the fake provider
        // resolve it back to this path.
        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, name);
        MediaProvider.PATHS.put(uri, photo.getPath());
        return uri;
    }

    private void pick(int resultCode, Uri uri) {
        // The add button must start an activity for a result. Otherwise
        // getNextStartedActivityForResult gives null and the next line throws.
        album.findViewById(R.id.image_picture_add).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        // The result is delivered with the given code even when it is a cancellation. Idling then
        // runs work the activity posted to the main looper, so the assertions see the finished
        // import.
        shadowOf(album).receiveResult(picker.intent, resultCode, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String[] albumFiles() {
        // list gives null when the directory is absent, so the empty-array check elsewhere also
        // requires the activity to have recreated it.
        return new File(AppUtils.vaultDirectory).list();
    }

    @Test
    public void pickedPhotosMoveIntoTheAlbumAndShowWhole() throws Exception {
        Uri first = galleryPhoto("first.png", 1_000_000L, Color.RED);
        Uri second = galleryPhoto("second.png", 2_000_000L, Color.BLUE);
        pick(Activity.RESULT_OK, second);
        pick(Activity.RESULT_OK, first);

        // The gallery file no longer exists, so importing moves the photo rather than copying it.
        assertFalse(new File(MediaProvider.PATHS.get(first)).exists());
        assertEquals(2, albumFiles().length);
        assertEquals(2, grid.getAdapter().getItemCount());

        // newest last: the second photo, picked first, is the last thumbnail
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        ViewGroup content = preview.findViewById(android.R.id.content);
        // The dialog's content holds the image as its first child. A width of 40 shows the full
        // photo, and a blue corner pixel identifies it as the second photo.
        Bitmap shown = ((BitmapDrawable) ((ImageView) content.getChildAt(0)).getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(Color.BLUE, shown.getPixel(0, 0));
    }

    @Test
    public void aCancelledPickOrAnEmptyPathChangesNothing() throws Exception {
        // The cancelled result still carries a valid URI, which must be ignored. Empty and null
        // paths handed straight to onImagePicked must also leave the album untouched.
        pick(Activity.RESULT_CANCELED, galleryPhoto("kept.png", 1_000_000L, Color.RED));
        album.onImagePicked("");
        album.onImagePicked(null);
        assertArrayEquals(new String[0], albumFiles());
        assertEquals(0, grid.getAdapter().getItemCount());
    }

    @Test
    public void theMenuItemOpensTheAlbumSettings() {
        // The menu item with id album_password leads to AboutSettingActivity.
        shadowOf(album).clickMenuItem(R.id.album_password);
        assertEquals(AboutSettingActivity.class.getName(),
                shadowOf(album).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Shows the files of the vault folder as a three-column thumbnail grid, oldest first, and moves
 * newly picked images into that folder. PhotoSelectUtil runs the pick: results are forwarded to
 * it, and it reports back through onImagePicked, which moves the file and reloads. The photos list
 * is the adapter's only data, so every change goes through loadPhotos. Tapping a thumbnail opens
 * the full image in a dialog.
 */
package com.calculator.vault.secret.photohide.privacy.privacyalbum;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cdfd.dfadf.dasdf.easde.aasdfdf.ActivityAlbumBinding;
import cdfd.dfadf.dasdf.easde.aasdfdf.ActivityPrewBinding;
import cdfd.dfadf.dasdf.easde.aasdfdf.AppUtils;
import cdfd.dfadf.dasdf.easde.aasdfdf.BindingUtil;
import cdfd.dfadf.dasdf.easde.aasdfdf.PhotoSelectUtil;
import cdfd.dfadf.dasdf.easde.aasdfdf.ScreenGuard;

import com.calculator.vault.secret.photohide.privacy.R;
import com.calculator.vault.secret.photohide.privacy.calculator.SimpleActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The hidden photos: one thumbnail a file of the album folder, newest last.
 */
public class AlbumActivity extends SimpleActivity implements PhotoSelectUtil.PickCallback {
    /**
     * Shared by the grid layout and the cell size, so cells stay square and fill the width for any
     * column count.
     */
    private static final int COLUMNS = 3;

    private ActivityAlbumBinding binding;
    private PhotoSelectUtil photoSelectUtil;
    private final List<File> photos = new ArrayList<>();
    private final PhotoAdapter adapter = new PhotoAdapter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingUtil.setContentView(this, R.layout.activity_album);
        // The activity is both host and PickCallback, so picks arrive in onImagePicked.
        photoSelectUtil = new PhotoSelectUtil(this, this);
        binding.albumGrid.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        binding.albumGrid.setAdapter(adapter);
        binding.imagePictureAdd.setOnClickListener(v -> photoSelectUtil.startPick());
        loadPhotos();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the pick result on for PhotoSelectUtil to handle.
        photoSelectUtil.onActivityResult(requestCode, resultCode, data);
    }

    /** Moves the picked photo into the album folder, so that it leaves the gallery. */
    @Override
    public void onImagePicked(String path) {
        // Empty paths, and anything that is not an existing regular file, are ignored without a
        // reload.
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return;
        }
        File source = new File(path);
        File target = new File(albumDirectory(), source.getName());
        try {
            // A rename keeps the file's modification time but works only within one filesystem.
            // Otherwise the bytes are copied and the source is deleted, and the copy gets the
            // current time.
            if (!source.renameTo(target)) {
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    ScreenGuard.copyStream(in, out);
                }
                // Runs only after both streams are closed; a copy that throws skips this step and
                // keeps the source.
                source.delete();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reloads even after a failed move, so the grid matches the folder.
        loadPhotos();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_album, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.album_password) {
            startActivity(new Intent(this, AboutSettingActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private static File albumDirectory() {
        File directory = new File(AppUtils.vaultDirectory);
        // Creates the folder on first use and does nothing when it already exists.
        directory.mkdirs();
        return directory;
    }

    private void loadPhotos() {
        // listFiles gives null when the folder cannot be read, which leaves the grid empty; the
        // filter skips subfolders.
        File[] files = albumDirectory().listFiles(File::isFile);
        photos.clear();
        if (files != null) {
            // Ascending modification time puts the newest last, but a renamed photo keeps its
            // original time and may sort before older ones.
            Arrays.sort(files, Comparator.comparingLong(File::lastModified));
            photos.addAll(Arrays.asList(files));
        }
        adapter.notifyDataSetChanged();
    }

    /** Shows the photo whole, in a full-screen dialog. */
    private void showPhoto(File photo) {
        ActivityPrewBinding preview = ActivityPrewBinding.inflate(getLayoutInflater());
        // Decodes at full size, unlike the thumbnails.
        preview.imageView.setImageBitmap(BitmapFactory.decodeFile(photo.getPath()));
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(preview.getRoot());
        preview.imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new AppCompatImageView(parent.getContext());
            // Cells are square and a third of the screen width wide, so a 1080 px screen gives 360
            // px cells.
            int size = parent.getResources().getDisplayMetrics().widthPixels / COLUMNS;
            image.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            File photo = photos.get(position);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes every fourth pixel in each direction, so a 4000 × 3000 photo becomes 1000 ×
            // 750, a sixteenth of the memory.
            options.inSampleSize = 4;
            ((ImageView) holder.itemView).setImageBitmap(BitmapFactory.decodeFile(photo.getPath(), options));
            // Set again on every bind because recycled cells show different photos.
            holder.itemView.setOnClickListener(v -> showPhoto(photo));
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }
}

// Stand-in for the lcw image picker com.lcw.library.imagepicker.activity.ImagePickerActivity: a grid of the
// device's images and/or videos read from the media store (MediaStore.Images / MediaStore.Video), newest
// first, as ImagePicker's settings say (gifs, longest video, camera cell). Up to maxCount can be
// chosen; "确定" returns them, first through AlohaActivity when crop is on, and with images written as
// smaller JPEGs when compression is on.
package com.lcw.library.imagepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.data.MediaFile;
import com.lcw.library.imagepicker.manager.ConfigManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImagePickerActivity extends Activity {
    static final int REQUEST_CAMERA = 0x6b1;
    static final int REQUEST_CROP = 0x6b2;
    static final int COLUMNS = 4;
    static final int MAX_SIDE = 1280;

    final ImagePicker config = ImagePicker.getInstance();
    final List<MediaFile> files = new ArrayList<>();
    final ArrayList<MediaFile> chosen = new ArrayList<>();
    TextView commit;
    GridAdapter adapter;
    File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigManager.getInstance().setContext(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(12);
        TextView back = text("返回");
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(v -> finish());
        TextView title = text(config.showImage && config.showVideo ? "图片和视频" : config.showVideo ? "视频" : "图片");
        title.setGravity(Gravity.CENTER);
        commit = text("");
        commit.setPadding(pad, pad, pad, pad);
        commit.setOnClickListener(v -> commit());
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(commit);
        root.addView(bar);
        // The stub shows all media in one flat grid. The lcw picker's folder list for switching
        // between albums is absent.
        GridView grid = new GridView(this);
        grid.setNumColumns(COLUMNS);
        grid.setHorizontalSpacing(dp(2));
        grid.setVerticalSpacing(dp(2));
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onCellClick(position));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        files.addAll(queryMedia());
        for (String path : config.selectedImages) {
            MediaFile f = find(path);
            if (f != null && !chosen.contains(f)) chosen.add(f);
        }
        updateCommit();
    }

    MediaFile find(String path) {
        for (MediaFile f : files) if (path != null && path.equals(f.getPath())) return f;
        return null;
    }

    int cameraCells() {
        return config.showCamera ? 1 : 0;
    }

    /** The device's media the settings allow, newest first. */
    List<MediaFile> queryMedia() {
        List<MediaFile> result = new ArrayList<>();
        if (config.showImage) {
            query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE,
                    MediaStore.Images.Media.DATE_ADDED}, false, result);
        }
        if (config.showVideo) {
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.MIME_TYPE,
                    MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.DURATION}, true, result);
        }
        Collections.sort(result, (a, b) -> Long.compare(b.getDateToken(), a.getDateToken()));
        return result;
    }

    void query(Uri uri, String[] columns, boolean video, List<MediaFile> out) {
        try (Cursor cursor = getContentResolver().query(uri, columns, null, null, columns[2] + " DESC")) {
            if (cursor == null) return;
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || path.length() == 0) continue;
                String mime = cursor.getString(1);
                if (mime == null) mime = video ? "video/mp4" : "image/jpeg";
                if (!config.showGif && "image/gif".equalsIgnoreCase(mime)) continue;
                long duration = video ? cursor.getLong(3) : 0;
                if (video && config.maxDurationMillis > 0 && duration > config.maxDurationMillis) continue;
                out.add(new MediaFile(path, mime, duration, cursor.getLong(2)));
            }
        } catch (RuntimeException e) {
            // no media store here: nothing to list
        }
    }

    void onCellClick(int position) {
        if (position < cameraCells()) {
            openCamera();
            return;
        }
        MediaFile file = files.get(position - cameraCells());
        if (chosen.contains(file)) {
            chosen.remove(file);
        } else if (config.maxCount <= 1) {
            chosen.clear();
            chosen.add(file);
        } else if (chosen.size() >= config.maxCount) {
            Toast.makeText(this, "最多只能选" + config.maxCount + "个", Toast.LENGTH_SHORT).show();
            return;
        } else if (config.singleType && !chosen.isEmpty() && chosen.get(0).isVideo() != file.isVideo()) {
            Toast.makeText(this, "不能同时选择图片或视频", Toast.LENGTH_SHORT).show();
            return;
        } else {
            chosen.add(file);
        }
        updateCommit();
        adapter.notifyDataSetChanged();
    }

    void openCamera() {
        boolean video = config.showVideo && !config.showImage;
        File dir = getExternalFilesDir(null);
        if (dir == null) dir = getCacheDir();
        cameraFile = new File(dir, (video ? "VID_" : "IMG_") + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile);
        } catch (RuntimeException e) {
            uri = Uri.fromFile(cameraFile);
        }
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (RuntimeException e) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
        }
    }

    void commit() {
        if (chosen.isEmpty()) {
            Toast.makeText(this, "请选择", Toast.LENGTH_SHORT).show();
            return;
        }
        boolean anyImage = false;
        for (MediaFile f : chosen) anyImage |= !f.isVideo();
        if (config.enableCrop && anyImage) {
            AlohaActivity.launch(this, new ArrayList<>(chosen), config.aspectRatio, REQUEST_CROP);
            return;
        }
        finishWith(chosen);
    }

    void finishWith(ArrayList<MediaFile> result) {
        ArrayList<String> paths = new ArrayList<>();
        for (MediaFile f : result) {
            String path = f.getCropPath() != null && f.getCropPath().length() > 0 ? f.getCropPath() : f.getPath();
            if (config.enableCompress && !f.isVideo() && !"image/gif".equalsIgnoreCase(f.getMime())) path = compress(path);
            paths.add(path);
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, paths);
        data.putParcelableArrayListExtra(ImagePicker.EXTRA_MEDIA_FILES, result);
        setResult(RESULT_OK, data);
        finish();
    }

    /** A JPEG copy with the long side at most 1280 px in the cache, or the path itself when it cannot be read. */
    String compress(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        if (longSide <= 0) return path;
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        while (longSide / (sample * 2) >= MAX_SIDE) sample *= 2;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) return path;
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > MAX_SIDE) {
            float scale = MAX_SIDE / (float) side;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        File dir = new File(getCacheDir(), "compress");
        if (!dir.isDirectory()) dir.mkdirs();
        File out = new File(dir, "compress_" + System.nanoTime() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return path;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_CROP && data != null) {
            ArrayList<MediaFile> cropped = (ArrayList<MediaFile>) data.getSerializableExtra("ext");
            finishWith(cropped != null ? cropped : chosen);
        } else if (requestCode == REQUEST_CAMERA && cameraFile != null) {
            boolean video = cameraFile.getName().startsWith("VID_");
            MediaFile taken = new MediaFile(cameraFile.getAbsolutePath(), video ? "video/mp4" : "image/jpeg", 0, System.currentTimeMillis() / 1000);
            files.add(0, taken);
            if (config.maxCount <= 1) chosen.clear();
            if (chosen.size() < config.maxCount) chosen.add(taken);
            updateCommit();
            adapter.notifyDataSetChanged();
        }
    }

    void updateCommit() {
        commit.setText("确定(" + chosen.size() + "/" + config.maxCount + ")");
    }

    TextView text(String s) {
        TextView t = new TextView(this);
        t.setText(s);
        t.setTextSize(16);
        return t;
    }

    int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return files.size() + cameraCells();
        }

        @Override
        public Object getItem(int position) {
            return position < cameraCells() ? null : files.get(position - cameraCells());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = Math.max(1, (parent.getWidth() > 0 ? parent.getWidth() : getResources().getDisplayMetrics().widthPixels) / COLUMNS);
            FrameLayout cell = new FrameLayout(ImagePickerActivity.this);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            if (position < cameraCells()) {
                TextView camera = text("拍摄");
                camera.setGravity(Gravity.CENTER);
                camera.setBackgroundColor(Color.LTGRAY);
                cell.addView(camera, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return cell;
            }
            MediaFile file = files.get(position - cameraCells());
            ImageView image = new ImageView(ImagePickerActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ConfigManager.getInstance().getImageLoader().loadImage(image, file.getPath());
            int index = chosen.indexOf(file);
            TextView mark = text(index >= 0 ? String.valueOf(index + 1) : file.isVideo() ? "▶" : "○");
            mark.setTextColor(Color.WHITE);
            mark.setShadowLayer(2, 0, 0, Color.BLACK);
            cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            return cell;
        }
    }
}

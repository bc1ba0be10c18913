// Stand-in for the ruanyun image picker com.ruanyun.imagepicker.ui.ImagesGridActivity: a grid of the
// device's images read from the media store (MediaStore.Images), newest first, with a camera cell when
// AndroidImagePicker says so. Single mode returns the tapped image as "selected_pic"; multiple mode
// returns RESULT_OK and leaves the choice in AndroidImagePicker.getSelectedImages(). A photo taken from
// the camera cell goes to the OnPictureTakeCompleteListeners in single mode and joins the choice in
// multiple mode.
package com.ruanyun.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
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

import com.bumptech.glide.Glide;
import com.ruanyun.imagepicker.AndroidImagePicker;
import com.ruanyun.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImagesGridActivity extends Activity {
    public static final String EXTRA_SELECTED_PIC = "selected_pic";
    static final int REQUEST_CAMERA = 0x5a2;
    static final int COLUMNS = 4;

    final AndroidImagePicker picker = AndroidImagePicker.getInstance();
    final List<ImageItem> images = new ArrayList<>();
    final List<ImageItem> checked = new ArrayList<>();
    GridView grid;
    TextView doneView;
    GridAdapter adapter;

    public static void start(Activity activity, int requestCode) {
        AndroidImagePicker.getInstance().setRequestCode(requestCode);
        activity.startActivityForResult(new Intent(activity, ImagesGridActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isMulti()) checked.addAll(picker.getSelectedImages());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(12);
        TextView back = text("返回");
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(v -> finish());
        TextView title = text("选择图片");
        title.setGravity(Gravity.CENTER);
        doneView = text("");
        doneView.setPadding(pad, pad, pad, pad);
        doneView.setVisibility(isMulti() ? View.VISIBLE : View.GONE);
        doneView.setOnClickListener(v -> finishMulti());
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(doneView);
        root.addView(bar);
        grid = new GridView(this);
        grid.setNumColumns(COLUMNS);
        grid.setHorizontalSpacing(dp(2));
        grid.setVerticalSpacing(dp(2));
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onCellClick(position));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        images.addAll(queryImages());
        updateDone();
        adapter.notifyDataSetChanged();
    }

    boolean isMulti() {
        return picker.getSelectMode() == AndroidImagePicker.SELECT_MODE_MULTI;
    }

    int cameraCells() {
        return picker.isShouldShowCamera() ? 1 : 0;
    }

    /** The device's images, newest first, as the media store lists them. */
    List<ImageItem> queryImages() {
        List<ImageItem> result = new ArrayList<>();
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) return result;
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || path.length() == 0) continue;
                String name = cursor.getString(1);
                result.add(new ImageItem(path, name != null ? name : new File(path).getName(), cursor.getLong(2)));
            }
        } catch (RuntimeException e) {
            // no media store here: an empty grid
        }
        return result;
    }

    void onCellClick(int position) {
        if (position < cameraCells()) {
            try {
                picker.takePicture(this, REQUEST_CAMERA);
            } catch (IOException e) {
                Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        ImageItem item = images.get(position - cameraCells());
        if (!isMulti()) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_SELECTED_PIC, item.path));
            finish();
            return;
        }
        if (checked.contains(item)) {
            checked.remove(item);
        } else if (checked.size() >= picker.getSelectLimit()) {
            Toast.makeText(this, "最多选择" + picker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            checked.add(item);
        }
        updateDone();
        adapter.notifyDataSetChanged();
    }

    void finishMulti() {
        picker.getSelectedImages().clear();
        picker.getSelectedImages().addAll(checked);
        setResult(RESULT_OK);
        finish();
    }

    void updateDone() {
        doneView.setText("完成(" + checked.size() + "/" + picker.getSelectLimit() + ")");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK) return;
        String path = picker.getCurrentPhotoPath();
        if (!isMulti()) {
            picker.notifyPictureTakeComplete(path, picker.getRequestCode());
            setResult(RESULT_OK, new Intent());
            finish();
            return;
        }
        ImageItem item = new ImageItem(path, new File(path).getName(), System.currentTimeMillis() / 1000);
        images.add(0, item);
        if (checked.size() < picker.getSelectLimit()) checked.add(item);
        updateDone();
        adapter.notifyDataSetChanged();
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
            return images.size() + cameraCells();
        }

        @Override
        public Object getItem(int position) {
            return position < cameraCells() ? null : images.get(position - cameraCells());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = Math.max(1, parent.getWidth() > 0 ? parent.getWidth() / COLUMNS : getResources().getDisplayMetrics().widthPixels / COLUMNS);
            FrameLayout cell = new FrameLayout(ImagesGridActivity.this);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            if (position < cameraCells()) {
                TextView camera = text("拍照");
                camera.setGravity(Gravity.CENTER);
                camera.setBackgroundColor(Color.LTGRAY);
                cell.addView(camera, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return cell;
            }
            ImageItem item = images.get(position - cameraCells());
            ImageView image = new ImageView(ImagesGridActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(getApplicationContext()).load(new File(item.path)).into(image);
            if (isMulti()) {
                TextView mark = text(checked.contains(item) ? "✔" : "○");
                mark.setTextColor(Color.WHITE);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
                cell.addView(mark, lp);
            }
            return cell;
        }
    }
}

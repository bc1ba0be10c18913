// Stand-in for NetEase IM UIKit's image picker screen (com.netease.nim.uikit.common.media.imagepicker): lists the
// device's pictures from MediaStore, newest first; a tap picks one, or with multi-select "完成" returns the checked ones.
package com.netease.nim.uikit.common.media.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub lists the device's pictures by file name in a plain list, with no thumbnails, folders,
 * preview or camera, unlike UIKit's image picker, which shows the pictures as a grid of
 * thumbnails.
 */
public class ImagePickerActivity extends UI {
    public static final String EXTRA_MULTI_SELECT = "multi_select";

    private final List<GLImage> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean multi = getIntent().getBooleanExtra(EXTRA_MULTI_SELECT, false);
        loadImages();
        List<String> names = new ArrayList<>();
        for (GLImage image : images) {
            names.add(image.getName());
        }
        ListView list = new ListView(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        if (multi) {
            list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
            Button done = new Button(this);
            done.setText("完成");
            done.setOnClickListener(v -> {
                ArrayList<GLImage> picked = new ArrayList<>();
                SparseBooleanArray checked = list.getCheckedItemPositions();
                for (int i = 0; i < images.size(); i++) {
                    if (checked.get(i)) {
                        picked.add(images.get(i));
                    }
                }
                finishWith(picked);
            });
            root.addView(done);
        } else {
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
            list.setOnItemClickListener((parent, view, position, id) -> {
                ArrayList<GLImage> picked = new ArrayList<>();
                picked.add(images.get(position));
                finishWith(picked);
            });
        }
        setContentView(root);
    }

    private void loadImages() {
        String[] columns = {MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                images.add(new GLImage(cursor.getString(0), cursor.getString(1)));
            }
        } catch (RuntimeException e) {
            // no readable media store: the list stays empty
        }
    }

    private void finishWith(ArrayList<GLImage> picked) {
        Intent data = new Intent();
        data.putExtra(ImagePickerLauncher.EXTRA_RESULT_ITEMS, picked);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}

// Stand-in for the ruanyun image picker com.ruanyun.imagepicker.widget.RYAddPictureView: a 4-column grid of
// picked images ending with an "add" tile (ImageItem.isAdd) while fewer than the size limit are picked.
// The add tile opens ImagesGridActivity in multiple mode from the host activity; the host forwards its
// result to onImageActivityResult. A tap on an image shows it large; "×" removes it.
// refreshImageRemote shows a read-only list of remote images instead.
package com.ruanyun.imagepicker.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ruanyun.imagepicker.AndroidImagePicker;
import com.ruanyun.imagepicker.bean.ImageItem;
import com.ruanyun.imagepicker.imagelist.ImageListUtil;
import com.ruanyun.imagepicker.ui.ImagesGridActivity;
import com.ruanyun.widget.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RYAddPictureView extends RecyclerView implements AndroidImagePicker.OnPictureTakeCompleteListener {
    public static final int REQUEST_CODE = 0x5a3;

    private final List<ImageItem> imageList = new ArrayList<>();
    private final ImageItem addItem = new ImageItem();
    private int sizeLimit = 9;
    private boolean remote;

    public RYAddPictureView(Context context) {
        this(context, null);
    }

    public RYAddPictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addItem.isAdd = true;
        setLayoutManager(new GridLayoutManager(context, 4));
        setNestedScrollingEnabled(false);
        setAdapter(new PictureAdapter());
        rebuild();
    }

    /** Picked images and, while below the limit, the add tile last. */
    public List<ImageItem> getImageList() {
        return imageList;
    }

    public void setSizeLimit(int sizeLimit) {
        this.sizeLimit = sizeLimit;
        rebuild();
    }

    public void setOnListeners() {
        AndroidImagePicker.getInstance().addOnPictureTakeCompleteListener(this);
    }

    public void destroyListeners() {
        AndroidImagePicker.getInstance().removeOnPictureTakeCompleteListener(this);
    }

    public void refreshImageRemote(List<ImageItem> items) {
        remote = true;
        imageList.clear();
        for (ImageItem item : items) {
            item.type = ImageItem.TYPE_REMOTE;
            imageList.add(item);
        }
        getAdapter().notifyDataSetChanged();
    }

    public void onImageActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK) return;
        List<ImageItem> selected = AndroidImagePicker.getInstance().getSelectedImages();
        for (ImageItem item : new ArrayList<>(selected)) addLocal(item.path);
        selected.clear();
    }

    @Override
    public void onPictureTakeComplete(String picturePath, int requestCode) {
        if (requestCode == REQUEST_CODE && picturePath != null) addLocal(picturePath);
    }

    void addLocal(String path) {
        remote = false;
        imageList.remove(addItem);
        ImageItem item = new ImageItem(path, new File(path).getName(), System.currentTimeMillis() / 1000);
        item.type = ImageItem.TYPE_LOCAL;
        if (!imageList.contains(item) && imageList.size() < sizeLimit) imageList.add(item);
        rebuild();
    }

    void rebuild() {
        if (!remote) {
            imageList.remove(addItem);
            if (imageList.size() < sizeLimit) imageList.add(addItem);
        }
        getAdapter().notifyDataSetChanged();
    }

    int pickedCount() {
        return imageList.size() - (imageList.contains(addItem) ? 1 : 0);
    }

    void openPicker() {
        Activity activity = findActivity(getContext());
        if (activity == null) return;
        AndroidImagePicker picker = AndroidImagePicker.getInstance();
        picker.setSelectMode(AndroidImagePicker.SELECT_MODE_MULTI);
        picker.setSelectLimit(sizeLimit - pickedCount());
        picker.getSelectedImages().clear();
        ImagesGridActivity.start(activity, REQUEST_CODE);
    }

    void showLarge(int position) {
        ArrayList<String> paths = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < imageList.size(); i++) {
            ImageItem item = imageList.get(i);
            if (item.isAdd) continue;
            if (i == position) index = paths.size();
            paths.add(item.path);
        }
        ImageListUtil.showBigImagesStr(getContext(), paths, index);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout cell = new FrameLayout(parent.getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            };
            int gap = Math.round(2 * parent.getResources().getDisplayMetrics().density);
            cell.setPadding(gap, gap, gap, gap);
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView image = new ImageView(parent.getContext());
            image.setId(R.id.imageView);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView delete = new TextView(parent.getContext());
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setBackgroundColor(0x80000000);
            delete.setGravity(Gravity.CENTER);
            cell.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewGroup cell = (ViewGroup) holder.itemView;
            ImageView image = cell.findViewById(R.id.imageView);
            View delete = cell.getChildAt(1);
            ImageItem item = imageList.get(position);
            if (item.isAdd) {
                Glide.with(getContext().getApplicationContext()).clear(image);
                image.setScaleType(ImageView.ScaleType.CENTER);
                image.setImageResource(android.R.drawable.ic_input_add);
                delete.setVisibility(View.GONE);
                cell.setOnClickListener(v -> openPicker());
                return;
            }
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Object source = item.type == ImageItem.TYPE_REMOTE ? item.path : new File(item.path);
            Glide.with(getContext().getApplicationContext()).load(source).into(image);
            delete.setVisibility(remote ? View.GONE : View.VISIBLE);
            delete.setOnClickListener(v -> {
                imageList.remove(item);
                rebuild();
            });
            cell.setOnClickListener(v -> showLarge(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return imageList.size();
        }
    }
}

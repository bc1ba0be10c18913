/*
 * RecyclerView that shows picked images plus an optional add tile, keeping network URLs and local
 * paths in two string lists and rebuilding mediaFiles from them (network first, then local) for
 * ImageAdapter. The constructor reads the add and delete icons, item layout, spacing and
 * add-button flag from XML attributes. Tapping the add tile configures the ImagePicker singleton
 * and starts it from the attached activity or fragment; the host must pass its result to
 * onImagesResult, which merges or replaces the local paths. Deletes and results report the new
 * count to the delete listener.
 */
package com.lcw.library.imagepicker.view.addimgview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lcw.library.imagepicker.R;
import com.lcw.library.imagepicker.data.MediaFile;

import com.lcw.library.imagepicker.view.addimgview.ImageAdapter;
import com.lcw.library.imagepicker.view.addimgview.ImageDeleteListener;
import com.lcw.library.imagepicker.view.addimgview.ImageItemListener;
import com.lcw.library.imagepicker.view.addimgview.LunchListener;

import com.lcw.library.imagepicker.ImagePicker;

import com.lcw.library.imagepicker.preview.ImagePreviewLauncher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddImageRecyclerView extends RecyclerView {
    public Activity activity;
    public Fragment fragment;
    public int requestCode;
    /**
     * This list is handed to the adapter at construction and refilled in place with clear and add,
     * so the adapter's reference stays current.
     */
    public List<MediaFile> mediaFiles = new ArrayList<>();
    public ImageAdapter imageAdapter;

    //网络图片集合
    public List<String> netWorkImageList = new ArrayList<>();
    //本地图片集合
    public List<String> localImageList = new ArrayList<>();
    //是否显示相机
    public boolean showCamera = true;
    //是否显示视频
    public boolean showVideo = true;
    //是否显示GIF
    public boolean showGif = false;
    //是否预览
    public boolean showPreview = true;
    //是否启用裁剪
    public boolean enableCrop = false;
    //裁剪比例
    public String aspectRatio = "1,1";
    //图片选择最大数量
    public int maxCount = 1;
    //是否开启压缩
    public boolean enableCompress = true;
    //添加图片的图片Resource
    public int addImageSrc;
    public int itemLayoutRes;
    public int delImageSrc;
    /**
     * Pixel offset applied to both the left and right of every item.
     */
    public int itemDecorationLeftRight;
    /**
     * Pixel offset applied to both the top and bottom of every item.
     */
    public int itemDecorationTopBottom;
    //是否显示添加按钮
    public boolean showAddButton = false;

    public void setOnImageDeleteListener(ImageDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public ImageDeleteListener deleteListener;
    public LunchListener lunchListener;

    public void setOnLunchListener(LunchListener lunchListener) {
        this.lunchListener = lunchListener;
    }


    public AddImageRecyclerView(Context context) {
        this(context, null);
    }

    public AddImageRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public AddImageRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each attribute falls back to a library default when it is not set in the layout.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddImageRecyclerView, 0, 0);
        if (typedArray != null) {
            addImageSrc = typedArray.getResourceId(R.styleable.AddImageRecyclerView_add_img_src, R.drawable.release_btn_uploadphotos);
            itemDecorationLeftRight = typedArray.getDimensionPixelOffset(R.styleable.AddImageRecyclerView_item_decoration_left_right, 0);
            itemDecorationTopBottom = typedArray.getDimensionPixelOffset(R.styleable.AddImageRecyclerView_item_decoration_top_bottom, 0);
            itemLayoutRes = typedArray.getResourceId(R.styleable.AddImageRecyclerView_item_layout_res, R.layout.grid_item_select_image);
            delImageSrc = typedArray.getResourceId(R.styleable.AddImageRecyclerView_del_img_src, R.drawable.release_icon_delete);
            showAddButton = typedArray.getBoolean(R.styleable.AddImageRecyclerView_isShow, false);
            typedArray.recycle();
        }
        // The adapter is built with the initial maxCount of 1; setMaxCount later pushes any new
        // limit to the adapter as well.
        imageAdapter = new ImageAdapter(context, mediaFiles, addImageSrc, maxCount, itemLayoutRes, delImageSrc, showAddButton);
        setAdapter(imageAdapter);
        setNestedScrollingEnabled(false);
        imageAdapter.setOnItemListener(new ImageItemListener() {
            @Override
            public void onItemClick(int position, boolean isAddItem) {
                // The add tile notifies the launch listener before opening the picker; any other
                // item opens a preview of the combined URL list at the tapped position.
                if (isAddItem) {
                    if (lunchListener != null) {
                        lunchListener.onLaunch();
                    }
                    openPicker();
                } else {
                    //展示大图
                    ImagePreviewLauncher.start(context, getMediaFileStrings(), position);
                }
            }

            @Override
            public void onItemDelete(MediaFile item) {
                // The path is removed from the list that matches the item's origin;
                // List.remove(Object) drops only the first equal entry.
                if (item.isNetwork()) {
                    netWorkImageList.remove(item.getPath());
                } else {
                    localImageList.remove(item.getPath());
                }
                refreshView();
                if (deleteListener != null) {
                    deleteListener.onImageDelete(item);
                    // With the add button shown, the size is reported as is; otherwise the add
                    // placeholder is subtracted if the adapter put it in the shared list. For
                    // example, 3 images plus the placeholder gives 4 - 1 = 3, and Math.max keeps
                    // the count from going below 0.
                    if (showAddButton) {//包含加号
                        deleteListener.onImageCountChanged(mediaFiles.size());
                    } else {
                        int size = mediaFiles.size() - (mediaFiles.contains(imageAdapter.getAddItem()) ? 1 : 0);
                        deleteListener.onImageCountChanged(Math.max(size, 0));
                    }
                }
            }
        });

        addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The same offset is applied on every side, so the gap between two neighbouring
                // items is twice the attribute value.
                outRect.set(itemDecorationLeftRight, itemDecorationTopBottom, itemDecorationLeftRight, itemDecorationTopBottom);
            }
        });
    }

    public List<String> getLocalImageList() {
        return localImageList;
    }

    /**
     * The network list is kept and the local list is replaced, and then mediaFiles is rebuilt in
     * the order network first, then local.
     */
    public void setLocalImageList(List<String> localImageList) {
        mediaFiles.clear();
        this.localImageList.clear();
        this.localImageList.addAll(localImageList);
        for (String imagePath : netWorkImageList) {
            mediaFiles.add(new MediaFile(imagePath, true));
        }
        for (String imagePath : this.localImageList) {
            mediaFiles.add(new MediaFile(imagePath));
        }
        imageAdapter.refreshItems();
        imageAdapter.notifyDataSetChanged();
    }


    public List<MediaFile> getMediaFileList() {
        return mediaFiles;
    }

    /**
     * Returns a new list in the same order used to build mediaFiles: network URLs first, then
     * local paths.
     */
    public ArrayList<String> getMediaFileStrings() {
        ArrayList<String> mediaFileStrings = new ArrayList<>();
        mediaFileStrings.addAll(netWorkImageList);
        mediaFileStrings.addAll(localImageList);
        return mediaFileStrings;
    }

    public List<String> getNetWorkImageList() {
        return netWorkImageList;
    }

    /**
     * Expects a comma-separated string. A null or empty value returns without changing anything,
     * and pieces are not trimmed, so spaces after commas stay in the URLs.
     */
    public void setNetWorkImageList(String netWorkImages) {
        if (TextUtils.isEmpty(netWorkImages)) {
            return;
        }
        setNetWorkImageList(Arrays.asList(netWorkImages.split(",")));
    }

    /**
     * Replacing the network list also clears every local path, so afterwards the view shows only
     * the given URLs.
     */
    public void setNetWorkImageList(List<String> netWorkList) {
        mediaFiles.clear();
        this.netWorkImageList.clear();
        this.localImageList.clear();
        this.netWorkImageList.addAll(netWorkList);
        for (String imagePath : netWorkList) {
            mediaFiles.add(new MediaFile(imagePath, true));
        }
        imageAdapter.refreshItems();
        imageAdapter.notifyDataSetChanged();
    }


    /**
     * The view can be attached through either an activity or a fragment; openPicker uses the
     * activity first if both are set.
     */
    public AddImageRecyclerView attachActivity(Activity activity, int requestCode, LayoutManager layoutManager) {
        this.activity = activity;
        setupLayout(requestCode, layoutManager);
        return this;
    }

    public AddImageRecyclerView attachFragment(Fragment fragment, int requestCode, LayoutManager layoutManager) {
        this.fragment = fragment;
        setupLayout(requestCode, layoutManager);
        return this;
    }

    public final void setupLayout(int requestCode, LayoutManager layoutManager) {
        this.requestCode = requestCode;
        setLayoutManager(layoutManager);
    }

    /**
     * The picker limit is maxCount minus the network image count, and the current local paths are
     * preselected, so the picker returns the whole local selection. For example, maxCount 9 with 2
     * network images allows 7.
     */
    public void openPicker() {
        ImagePicker imagePickerBuilder = ImagePicker.getInstance();
        imagePickerBuilder
                .setShowCamera(showCamera)
                .setShowVideo(showVideo)
                .setShowGif(showGif)
                .setShowPreview(showPreview)
                .setEnableCrop(enableCrop)
                .setAspectRatio(aspectRatio)
                .setMaxCount(maxCount - netWorkImageList.size())
                .setEnableCompress(enableCompress)
                .setSelectedImages(new ArrayList<>(localImageList));

        // In crop mode, nothing is preselected and the limit drops by every image already in the
        // adapter, because results are appended. For example, 9 - 4 = 5 more.
        if (enableCrop) {
            imagePickerBuilder.setSelectedImages(new ArrayList<String>());
            imagePickerBuilder.setMaxCount(maxCount - imageAdapter.getImageCount());
        }

        if (activity != null) {
            imagePickerBuilder.start(activity, requestCode);
        } else if (fragment != null) {
            imagePickerBuilder.start(fragment, requestCode);
        }
    }

    /**
     * Only an OK result for this view's request code is handled. In crop mode the returned paths
     * are appended to the local list; otherwise the local list is replaced by the returned list
     * itself.
     */
    public void onImagesResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == this.requestCode) {
                if (enableCrop) {
                    ArrayList<String> imgs = data.getStringArrayListExtra("selectItems");
                    localImageList.addAll(imgs);
                } else {
                    localImageList = data.getStringArrayListExtra("selectItems");
                }
                refreshView();
                if (deleteListener != null) {
                    if (showAddButton) {//包含加号
                        deleteListener.onImageCountChanged(mediaFiles.size());
                    } else {
                        int size = mediaFiles.size() - (mediaFiles.contains(imageAdapter.getAddItem()) ? 1 : 0);
                        deleteListener.onImageCountChanged(Math.max(size, 0));
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the shared list from the two string lists and has the adapter refresh its items
     * before redrawing.
     */
    public final void refreshView() {
        mediaFiles.clear();
        for (String imagePath : netWorkImageList) {
            mediaFiles.add(new MediaFile(imagePath, true));
        }
        for (String imagePath : localImageList) {
            mediaFiles.add(new MediaFile(imagePath));
        }
        imageAdapter.refreshItems();
        imageAdapter.notifyDataSetChanged();
    }

    public AddImageRecyclerView setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public AddImageRecyclerView setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
        return this;
    }

    public AddImageRecyclerView setShowGif(boolean showGif) {
        this.showGif = showGif;
        return this;
    }


    public AddImageRecyclerView setShowPreview(boolean showPreview) {
        this.showPreview = showPreview;
        return this;
    }


    /**
     * Setting an aspect ratio also turns cropping on.
     */
    public AddImageRecyclerView setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
        this.enableCrop = true;
        return this;
    }

    /**
     * The limit is stored here and also forwarded to the adapter, which controls when the add tile
     * appears.
     */
    public AddImageRecyclerView setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        imageAdapter.setMaxCount(maxCount);
        return this;
    }

    public AddImageRecyclerView setEnableCompress(boolean enableCompress) {
        this.enableCompress = enableCompress;
        return this;
    }

}

/*
 * Shows the picked media files as swipeable cards in a ViewPager sized to a "width,height" ratio,
 * lets the user crop each one in a separate screen, and returns the list with crop paths filled
 * in. launch packs the list and ratio into an Intent, onCreate reads them back, initViews sizes
 * the pager, and buildPages creates one card per file before installing the adapter. Tapping a
 * card calls startCrop, which records the current page and file index. onActivityResult uses those
 * values to store the returned path and rebuild the pages. complete saves a crop for every card
 * not yet cropped and relies on mediaFiles and pageViews sharing the same index order.
 */
package com.lcw.library.imagepicker.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lcw.library.imagepicker.utils.BitmapSaver;
import com.lcw.library.imagepicker.utils.DensityUtils;
import com.lcw.library.imagepicker.utils.ViewUtils;

import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.R;
import com.lcw.library.imagepicker.data.MediaFile;
import com.lcw.library.imagepicker.view.cropimage.CropImageView;

import com.lcw.library.imagepicker.config.CropConfig;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

/**
 * 图像裁剪选择界面
 */
public class AlohaActivity extends Activity {
    /**
     * Replaced in onCreate by the list from the Intent; index i here matches card i in pageViews.
     */
    public ArrayList<MediaFile> mediaFiles = new ArrayList<>();

    public ViewPager viewPager;
    public ArrayList<View> pageViews = new ArrayList<>();

    //当前裁剪的图片proportion
    public String proportion = "1,1";

    /**
     * Request code for the crop screen; onActivityResult ignores results carrying any other code.
     */
    public static int REQUEST_CODE_CROP = 98;
    /**
     * Both are set in startCrop; a cropIndex of -1 means no crop has been started yet.
     */
    public int lastPageIndex;
    public int cropIndex=-1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aloha);
        // The cast relies on the extra being an ArrayList, which launch supplies.
        mediaFiles = (ArrayList<MediaFile>) getIntent().getSerializableExtra("INTENT_KEY_PICKER_RESULT");
        // Must have the form "w,h", because initViews and startCrop both split it on a comma.
        proportion = getIntent().getStringExtra("proportion");
        initViews();
        buildPages(mediaFiles);
    }

    public final void initViews() {
        View actionBack = findViewById(R.id.iv_actionBar_back);
        TextView mTit = (TextView) findViewById(R.id.tv_actionBar_title);
        View complete = findViewById(R.id.tv_actionBar_commit);
        actionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        complete.setEnabled(true);
        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                complete(v);
            }
        });
        mTit.setText("图片裁剪预览");
        viewPager = findViewById(R.id.mViewPager);
        viewPager.setPageMargin(dpToPx(20));
        //页面缓存为多张图片，
        viewPager.setOffscreenPageLimit(mediaFiles.size());
        String proportionStr[] = proportion.split(",");
        // For example, "4,3" gives 4 / 3 = 1.333.
        float frameProportion = Float.parseFloat(proportionStr[0]) / Float.parseFloat(proportionStr[1]);
        // The pager is given the screen width less 100dp together with the ratio, so its frame
        // matches the crop ratio.
        ViewUtils.resizeByRatio(viewPager, ViewUtils.getScreenWidth(this) - dpToPx(100), frameProportion);
    }

    public void buildPages(List<? extends MediaFile> mList) {
        // A null list leaves the existing pages and adapter untouched.
        if (mList == null) return;
        // Clearing the old cards keeps pageViews in step with mediaFiles when pages are rebuilt
        // after a crop.
        if (pageViews == null) pageViews = new ArrayList<>();
        else pageViews.clear();
        //页面内容铺满容器
        ViewGroup.LayoutParams contentMatchParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        for (final MediaFile f : mList) {
            //卡片容器
            CardView itemView = new CardView(this);
            itemView.setCardElevation(dpToPx(2));
            itemView.setRadius(dpToPx(5));
            itemView.setLayoutParams(contentMatchParams);

            CropImageView cropImageView = new CropImageView(this);
            cropImageView.setLayoutParams(contentMatchParams);
            // complete uses this tag to find the crop view inside each card.
            cropImageView.setTag("CropView");
            cropImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            FrameLayout frameLayout = new FrameLayout(this);

            // An empty view is added after the image, so it lies on top of it and receives the tap
            // that opens the crop screen.
            View frameBorderView = new View(this);
            //裁剪图标
            ImageView editImageView = new ImageView(this);
            editImageView.setImageResource(R.drawable.icon_cut);
            editImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            editImageView.setPadding(DensityUtils.dp2px(this, 5.0F), DensityUtils.dp2px(this, 5.0F), DensityUtils.dp2px(this, 5.0F), DensityUtils.dp2px(this, 5.0F));
            editImageView.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_button));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtils.dp2px(this, 30.0F), DensityUtils.dp2px(this, 30.0F));
            layoutParams.gravity = Gravity.BOTTOM;
            // Places the crop icon 5dp in from the bottom-left corner of the card.
            layoutParams.setMargins(DensityUtils.dp2px(this, 5.0F), 0, 0, DensityUtils.dp2px(this, 5.0F));
            editImageView.setLayoutParams(layoutParams);

            frameLayout.addView(cropImageView);
            frameLayout.addView(frameBorderView);
            frameLayout.addView(editImageView);

            itemView.addView(frameLayout);

            //添加进数组
            pageViews.add(itemView);

            //给CropImage加载图片，可以用其他工具类来加载图片
            if (f.getCropPath() != null && f.getCropPath().length() > 0) {//优先展示裁剪过后的图片
                // The cropped file is preferred so that a rebuilt page shows the user's crop
                // instead of the original.
                Glide.with(this).load(f.getCropPath()).into(cropImageView);
            } else {
                Glide.with(this).load(f.getPath()).into(cropImageView);
            }

            //点击图片区域进入裁剪页面
            frameBorderView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startCrop(f);
                }
            });
        }
        // Each rebuild installs a new adapter over the fresh card list.
        setPagerAdapter(pageViews);
    }

    /**
     * 将裁剪信息保存至Config中,跳转到裁剪页面
     */
    public final void startCrop(MediaFile mediaFile) {
        CropConfig multiSelectConfig = new CropConfig();
        String[] proport = proportion.split(",");
        // Integer.parseInt is used here, so both parts of proportion must be whole numbers, while
        // initViews accepts decimals.
        multiSelectConfig.setAspectRatio(Integer.parseInt(proport[0]), Integer.parseInt(proport[1]));
        multiSelectConfig.setOutputQuality(100);
        multiSelectConfig.setShowGrid(false);
        multiSelectConfig.setSquare(false);
        multiSelectConfig.setCropShape(1);
        multiSelectConfig.setBackgroundColor(Color.WHITE);
        String originPath = mediaFile.getPath();//原图
        // The page and index are recorded before leaving, so the result can be applied to the
        // right file and the pager restored.
        lastPageIndex = viewPager.getCurrentItem();
        cropIndex = mediaFiles.indexOf(mediaFile);
        Intent intent = new Intent(this, CustomerCropImageActivity.class);
        intent.putExtra("MultiSelectConfig", multiSelectConfig.toParcelable());
        intent.putExtra("currentImageItem", (android.os.Parcelable) mediaFile);
        startActivityForResult(intent, REQUEST_CODE_CROP);
    }

    /**
     * 处理裁剪结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled crop falls through, which leaves the file's crop path and the pages
        // unchanged.
        if (resultCode == Activity.RESULT_OK&&requestCode==REQUEST_CODE_CROP) {
            String resultPath = data.getStringExtra("filePath");
            // The range check skips the store when cropIndex is still -1.
            if(cropIndex>=0&&cropIndex<mediaFiles.size()){
                mediaFiles.get(cropIndex).setCropPath(resultPath);
            }
            // Rebuilding swaps the adapter, so the next line returns the pager to the page the
            // user left.
            buildPages(mediaFiles);
            viewPager.setCurrentItem(lastPageIndex);
        }
    }

    /**
     * 保存裁剪结果
     */
    public void complete(View v) {
        // The dialog is created on the UI thread and dismissed inside the runOnUiThread block
        // below.
        final ProgressDialog dialog = ProgressDialog.show(this, null, "正在剪裁...");
        //做裁剪处理，并返回
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (MediaFile f : mediaFiles) {
                    // Files that already have a crop path keep it; the others get the crop
                    // currently shown on their card.
                    if (f.getCropPath() == null || f.getCropPath().length() == 0) {
                        // indexOf(f) maps the file to its card, since both lists share the same
                        // order.
                        Bitmap bitmap = ((CropImageView) pageViews.get(mediaFiles.indexOf(f)).findViewWithTag("CropView")).getCropBitmap();
                        // The saved file is named from the current time in milliseconds.
                        f.setCropPath(BitmapSaver.save(AlohaActivity.this, bitmap, System.currentTimeMillis() + "", Bitmap.CompressFormat.JPEG));
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        // The caller receives the updated list under the key "ext".
                        intent.putExtra("ext", mediaFiles);
                        setResult(RESULT_OK, intent);
                        AlohaActivity.this.finish();
                    }
                });
            }
        });
        thread.start();
    }

    public void setPagerAdapter(final List<? extends View> views) {
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            //object这个是一个辅助对象,由其帮助完成item显示，我们可以通过此API判断object和我们填充的View之间的关系
            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is the view itself, because instantiateItem returns the view it
                // added.
                return view == object;
            }

            //该方法就是创建item，我们创建view的容器为ViewGroup,该方法会返回给我们一个ViewGroup，而我们具体创建的view就应该添加在ViewGroup中
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = views.get(position);
                container.addView(view);
                return view;
            }

            //销毁item，从container中将对应位置的view remove掉，参数有container,position,object
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // A position beyond the current list is skipped, so no out-of-range view is
                // removed.
                if (views.size() <= position) {
                    return;
                }
                container.removeView(views.get(position));
            }
        };

        viewPager.setAdapter(adapter);
    }

    /**
     * 启动裁剪Activity
     *
     * @param proportion  裁剪比例，格式为"宽,高"
     * @param requestCode 启动返回码
     */
    public static void launch(Activity activity, ArrayList<MediaFile> mediaFiles, String proportion, int requestCode) {
        // The list and ratio are put under the same keys that onCreate reads.
        Intent intent = new Intent(activity, AlohaActivity.class);
        intent.putExtra("INTENT_KEY_PICKER_RESULT", mediaFiles);
        intent.putExtra("proportion", proportion);
        activity.startActivityForResult(intent, requestCode);
    }

    public final int dpToPx(int dp) {
        // Converts dp to pixels for this activity's display through ViewUtils.
        return ViewUtils.dp2px(this, dp);
    }
}

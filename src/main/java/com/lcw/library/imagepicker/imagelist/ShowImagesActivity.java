/*
 * Full-screen image pager that reads a source-type code, a start index and an indicator flag from
 * the intent, turns the images into a list of URL strings, and hands that list to
 * PreviewPagerAdapter on a ViewPagerFixed. Type 321 reads a string list directly. Type 1233 reads
 * parcelable ImageUrlGetter items under the same extra key and maps each one to its URL. A
 * page-change listener keeps selectedPosition and the "n/total" indicator in step with the pager.
 * On destroy, the image loader's memory cache is cleared.
 */
package com.lcw.library.imagepicker.imagelist;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.lcw.library.imagepicker.manager.ConfigManager;

import com.lcw.library.imagepicker.R;

import java.util.ArrayList;

import com.lcw.library.imagepicker.preview.PreviewPagerAdapter;

public class ShowImagesActivity extends AppCompatActivity {

    /**
     * ViewPager
     */
    public ViewPagerFixed viewPager;
    /**
     * 返回上一级
     */
    public ImageView backButton;
    /**
     * 指示器显示
     */
    public TextView indicatorView;
    /**
     * 初始显示的下标
     */
    public int selectedPosition;
    /**
     * 图片集合数据类型
     */
    public int sourceType;
    /**
     * 自定义图片集合数据
     */
    public ArrayList<ImageUrlGetter> imageItems;

    /**
     * String集合
     */
    public ArrayList<String> imageUrls;
    /**
     * 是否显示指示器
     */
    public boolean showIndicator;

    /**
     * 适配器
     */
    public PreviewPagerAdapter pagerAdapter;

    public int getLayoutId() {
        return R.layout.activity_show_images;
    }

    /**
     * The cast is unchecked, so T comes from the caller's assignment; a view of a different type
     * fails with ClassCastException at that assignment, not here.
     */
    public <T extends View> T getView(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        //隐藏statusBar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat on, the status bar is made translucent so content draws under it; older
            // versions go fully fullscreen instead.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        initView();
    }

    /**
     * 初始化View
     */
    public void initView() {
        // The default of -1 matches neither case below, so a missing extra leaves no adapter and
        // an empty pager.
        sourceType = getIntent().getIntExtra("show_images_datas_types", -1);
        selectedPosition = getIntent().getIntExtra("show_images_select_postion", 0);
        showIndicator = getIntent().getBooleanExtra("SHOW_IMAGES_INDICATOR", true);

        viewPager = getView(R.id.viewpager);
        backButton = getView(R.id.img_back);
        indicatorView = getView(R.id.tv_indicator);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Either case sets an adapter only when its extra is present; a null list leaves
        // pagerAdapter unset.
        switch (sourceType) {
            case 321:
                imageUrls = getIntent().getStringArrayListExtra("image_urls");
                if (imageUrls != null) {
                    pagerAdapter = new PreviewPagerAdapter(this, imageUrls);
                    viewPager.setAdapter(pagerAdapter);
                }
                break;
            case 1233:
                // Type 1233 reuses the "image_urls" key but expects parcelable ImageUrlGetter
                // objects rather than strings.
                imageItems = getIntent().getParcelableArrayListExtra("image_urls");

                if (imageItems != null) {
                    imageUrls = getImageUrls();
                    pagerAdapter = new PreviewPagerAdapter(this, imageUrls);
                    viewPager.setAdapter(pagerAdapter);
                }
                break;
        }
        // The adapter is registered as a page listener as well as the pager's data source.
        viewPager.addOnPageChangeListener(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectedPosition = position;
                setIndicatorStr(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The indicator is set directly for the starting page rather than relying on the listener
        // below.
        viewPager.setCurrentItem(selectedPosition);
        setIndicatorStr(selectedPosition);
    }

    /**
     * 设置Indicator的显示状态
     */
    public void setIndicatorStr(int position) {
        // Visibility is reapplied on every call, so the flag from the intent holds for each page
        // change.
        if (showIndicator) {
            indicatorView.setVisibility(View.VISIBLE);
        } else {
            indicatorView.setVisibility(View.GONE);
        }
        if (sourceType == 1233 && imageItems != null) {
            // The index is 0-based and shown 1-based; for example, position 0 with 5 items shows
            // "1/5".
            indicatorView.setText(String.format("%s/%s", position + 1, imageItems.size()));
        } else if (sourceType == 321 && imageUrls != null) {
            indicatorView.setText(String.format("%s/%s", position + 1, imageUrls.size()));
        }
    }

    /**
     * 获取类型为ImageUrlGetter的集合的URL们
     */
    public ArrayList<String> getImageUrls() {
        ArrayList<String> imageUrls = new ArrayList<>();
        // Order is kept, so pager index i shows the URL of item i.
        for (ImageUrlGetter itemImage : imageItems) {
            imageUrls.add(itemImage.getImageUrl());
        }
        return imageUrls;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the memory cache of the loader held by ConfigManager. Exceptions are only printed, so onDestroy
        // always completes.
        try {
            ConfigManager.getInstance().getImageLoader().clearMemoryCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

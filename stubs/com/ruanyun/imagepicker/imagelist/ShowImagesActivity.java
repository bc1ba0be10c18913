// Stand-in for the ruanyun image picker com.ruanyun.imagepicker.imagelist.ShowImagesActivity: a full-screen
// pager over the urls (or ImageUrlGetter items) ImageListUtil passes, with an "n/total" indicator.
// Its layout (getLayoutId) holds a ViewPager "viewpager", an ImageView "img_back" and a TextView
// "tv_indicator".
package com.ruanyun.imagepicker.imagelist;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.ruanyun.widget.R;

import java.util.ArrayList;

public class ShowImagesActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public TextView indicatorView;
    public ArrayList<ImageUrlGetter> imageUrlGetters;
    public ArrayList<String> urlStrings;
    public int selectPosion;
    public boolean showIndicator;
    public PagerAdapter adapter;

    public int getLayoutId() {
        return R.layout.activity_show_images;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
    }

    public void initView() {
        int type = getIntent().getIntExtra(ImageListUtil.KEY_TYPE, ImageListUtil.TYPE_STRINGS);
        selectPosion = getIntent().getIntExtra(ImageListUtil.KEY_POSITION, 0);
        showIndicator = getIntent().getBooleanExtra(ImageListUtil.KEY_INDICATOR, true);
        urlStrings = new ArrayList<>();
        imageUrlGetters = new ArrayList<>();
        if (type == ImageListUtil.TYPE_GETTERS) {
            ArrayList<ImageUrlGetter> getters = getIntent().getParcelableArrayListExtra(ImageListUtil.KEY_URLS);
            if (getters != null) imageUrlGetters.addAll(getters);
            for (ImageUrlGetter g : imageUrlGetters) urlStrings.add(g.getImageUrl());
        } else {
            ArrayList<String> urls = getIntent().getStringArrayListExtra(ImageListUtil.KEY_URLS);
            if (urls != null) urlStrings.addAll(urls);
        }
        viewPager = findViewById(R.id.viewpager);
        indicatorView = findViewById(R.id.tv_indicator);
        View back = findViewById(R.id.img_back);
        if (back != null) back.setOnClickListener(v -> finish());
        adapter = new ImagesAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPosion = position;
                setIndicatorStr(position);
            }
        });
        viewPager.setCurrentItem(selectPosion);
        setIndicatorStr(selectPosion);
    }

    public void setIndicatorStr(int position) {
        if (indicatorView == null) return;
        indicatorView.setVisibility(showIndicator ? View.VISIBLE : View.GONE);
        indicatorView.setText(String.format("%s/%s", position + 1, urlStrings.size()));
    }

    class ImagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urlStrings.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(ShowImagesActivity.this).load(urlStrings.get(position)).into(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}

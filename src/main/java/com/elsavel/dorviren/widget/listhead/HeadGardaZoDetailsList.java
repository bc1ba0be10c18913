/*
 * Header for an article detail list. It shows the author's avatar, nickname, title, relative time
 * and type, and renders the article HTML in a WebView. Below that are the appreciation count, a
 * six-column grid of users who appreciated, the comment count and a share button. setView fills
 * everything from a GardaZo and stores it for the share button. When the page has loaded, injected
 * JavaScript passes the body height back through the "App" bridge to resize. resize sets the
 * WebView to that height, so the page is shown in full inside the list header. setCommentsNum and
 * setLikeNum raise a count on the given object by one and redraw its text.
 */
package com.elsavel.dorviren.widget.listhead;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.model.bean.GardaZo;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.ImageUtil;
import com.elsavel.dorviren.util.LogX;
import com.elsavel.dorviren.util.StringUtil;
import com.elsavel.dorviren.widget.RoundImageView;
import com.elsavel.dorviren.widget.SharePopWindow;

import java.util.ArrayList;
import java.util.Locale;

import app.show.square.UserInfoAdapter;

/**
 * 恋爱书籍头部
 */
public class HeadGardaZoDetailsList extends LinearLayout {

    public Context context;
    public RoundImageView headPortraitImage;
    public TextView tvNickname, tvTitle, tvTime, tvType, btAppreciates, likeNum, commentsNum;
    public WebView webviewContent;
    public RecyclerView list;
    public UserInfoAdapter likesListAdapter;
    public View bg_line3;
    public ImageView sharImage;
    public SharePopWindow sharePopWindow;
    /**
     * Set by setView; the share button does nothing while it is still null.
     */
    public GardaZo gardaZo;

    public static final int DEFAULT_BORDER_COLOR = Color.BLACK;

    public HeadGardaZoDetailsList(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HeadGardaZoDetailsList(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public HeadGardaZoDetailsList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflated without a parent and added as a single vertical child with match_parent width
        // and wrap_content height (-1, -2).
        View view = LinearLayout.inflate(getContext(), R.layout.head_love_book_details, null);
        headPortraitImage = view.findViewById(R.id.headPortraitImage);
        tvNickname = view.findViewById(R.id.tv_nickname);
        tvTitle = view.findViewById(R.id.tv_title);
        tvTime = view.findViewById(R.id.tv_time);
        tvType = view.findViewById(R.id.tvType);
        webviewContent = view.findViewById(R.id.webviewContent);
        btAppreciates = view.findViewById(R.id.bt_appreciates);
        likeNum = view.findViewById(R.id.like_num);
        list = view.findViewById(R.id.list);
        bg_line3 = view.findViewById(R.id.bg_line3);
        commentsNum = view.findViewById(R.id.comments_num);
        sharImage = view.findViewById(R.id.share);
        setOrientation(VERTICAL);
        addView(view, new LayoutParams(-1, -2));

        // The adapter starts with an empty list; setView later appends the appreciating users to
        // it.
        likesListAdapter = new UserInfoAdapter(context, R.layout.item_love_book_details_admire, new ArrayList<>());
        list.setAdapter(likesListAdapter);
        // Users are laid out six per row.
        list.setLayoutManager(new GridLayoutManager(context, 6));
        list.setFocusable(false);


        btAppreciates.setOnClickListener(v -> {

        });
        // The share summary is the first 15 characters of content1. A 40-character text gives its
        // first 15, and a 10-character text is used whole. The share link joins API_HOST_SHARE
        // with the article id and the current user's id. The cover2 image is passed if it is not
        // empty, and an empty string otherwise.
        sharImage.setOnClickListener(view1 -> {
            if (gardaZo == null) {
                return;
            }
            //新建分享弹窗
            sharePopWindow = new SharePopWindow(context,
                    gardaZo.getTitle(),
                    gardaZo.getContent1().length() > 15 ? gardaZo.getContent1().substring(0, 15) : gardaZo.getContent1(),
                    ApiManger.API_HOST_SHARE + "articleid=" + gardaZo.getId() + "&userId=" + App.getInstance().getUserInfo().getId());
            //传递图片
            sharePopWindow.setShare_image_url(CommonUtil.isNotEmpty(gardaZo.getCover2()) ? gardaZo.getCover2() : "");
            //显示窗口 (设置layout在PopupWindow中显示的位置)
            sharePopWindow.show(sharImage);
        });

        webviewContent.setVerticalScrollBarEnabled(false); //垂直不显示
        webviewContent.setVerticalScrollbarOverlay(false); //不显示
        webviewContent.setHorizontalScrollBarEnabled(false);//水平不显示
        webviewContent.setHorizontalScrollbarOverlay(false);//不显示

        WebSettings webSettings = webviewContent.getSettings();
        // JavaScript must be on for the injected javascript: URL below to run and call App.resize.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应屏幕
        webviewContent.setWebViewClient(new WebViewClient() {
            // The height is measured only here, after the HTML from setView has loaded. The script
            // sends the body's bounding height in CSS pixels to resize. The delayed block
            // afterwards only logs the WebView's measured and actual height 100 ms later.
            @Override
            public void onPageFinished(WebView view, String url) {
                LogX.d("TAG", " jiazai 数据1111");
                //让页面把内容高度回传给 resize()
                webviewContent.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                new Handler().postDelayed(() -> {
                    LogX.d("TAG", "webviewContent.getMeasuredHeight() = " + webviewContent.getMeasuredHeight());
                    LogX.d("TAG", "webviewContent.getMeasuredHeight() = " + webviewContent.getHeight());
                }, 100);
                super.onPageFinished(view, url);
            }
        });
        // Registers this view under the name "App", which the script in onPageFinished uses.
        // resize is the method here marked @JavascriptInterface for the page to call.
        webviewContent.addJavascriptInterface(this, "App");
        setFocusable(true);
        //API 26 及以上默认获取焦点
        if (Build.VERSION.SDK_INT >= 26)
            setFocusedByDefault(true);
    }

    public TextView getBtAppreciates() {
        return btAppreciates;
    }

    /**
     * Exposed so callers can reach the grid's adapter outside this view.
     */
    public UserInfoAdapter getLikesListAdapter() {
        return likesListAdapter;
    }

    /**
     * WebView calls bridge methods off the UI thread, so the layout change is posted through the
     * hosting Activity. This requires the view's context to be an Activity. The CSS height is
     * scaled by screen density: a height of 500 at density 3.0 becomes 1500 pixels. The width is
     * set to the full screen width.
     */
    @JavascriptInterface
    public void resize(final float height) {
        ((Activity) getContext()).runOnUiThread(() ->
                webviewContent.setLayoutParams(
                        new LayoutParams(
                                getResources().getDisplayMetrics().widthPixels,
                                (int) (height * getResources().getDisplayMetrics().density)
                        )
                )
        );
    }

    /**
     * Changes the passed object: a count of 4 becomes 5 and is shown as "评论(5)".
     */
    public void setCommentsNum(GardaZo gardaZo) {
        gardaZo.setCommentCount(gardaZo.getCommentCount() + 1);
        commentsNum.setText(String.format(Locale.CHINA, "评论(%d)", gardaZo.getCommentCount()));
    }

    /**
     * Same pattern for appreciations: a count of 7 becomes 8 and the label shows 8.
     */
    public void setLikeNum(GardaZo gardaZo) {
        gardaZo.setAdmireCount(gardaZo.getAdmireCount() + 1);
        likeNum.setText(String.format(Locale.CHINA, "已有%d人赞赏", gardaZo.getAdmireCount()));

    }


    /**
     * Stores the item for sharing and binds all fields. The avatar opens the author's profile only
     * when isSystem is 2. The share button is shown only when isPay is "N". The appreciation
     * count, button, divider and grid are hidden when isSystem is 1. Loading the HTML content here
     * starts the onPageFinished and resize sequence.
     */
    @SuppressLint("SetTextI18n")
    public void setView(GardaZo gardaZo) {
        this.gardaZo = gardaZo;
        headPortraitImage.setOnClickListener(v -> {
            if (gardaZo.getIsSystem() == 2) {
                VipInformationActivity.launch(context, gardaZo.getUserId(), App.getInstance().getUserInfo().getId());
            }
        });
        if(gardaZo.getIsPay().equals("N")){
            sharImage.setVisibility(View.VISIBLE);
        }else{
            sharImage.setVisibility(View.GONE);
        }

        ImageUtil.loadImage(context, headPortraitImage, gardaZo.getHeadPortrait());
        tvNickname.setText(gardaZo.getNickName());
        tvTitle.setText(gardaZo.getTitle());
        tvTime.setText(StringUtil.getBeApartTime(gardaZo.getCreateTime()));
        tvType.setText(gardaZo.getLoveType());
        LogX.d("TAG", " jiazai 数据");
        // A null base URL is used, so the content is loaded as a standalone HTML string in UTF-8.
        webviewContent.loadDataWithBaseURL(null, gardaZo.getContent(), "text/html", "utf-8", null);
        if (gardaZo.getIsSystem() == 1) {
            likeNum.setVisibility(View.GONE);
            btAppreciates.setVisibility(View.GONE);
            bg_line3.setVisibility(View.GONE);
            list.setVisibility(View.GONE);
        } else {
            likeNum.setVisibility(View.VISIBLE);
            btAppreciates.setVisibility(View.VISIBLE);
            bg_line3.setVisibility(View.VISIBLE);
            list.setVisibility(View.VISIBLE);
        }
        // Plain concatenation gives the same text format that setLikeNum produces.
        likeNum.setText("已有" + gardaZo.getAdmireCount() + "人赞赏");
        // addDatas appends to whatever the adapter already holds, then the grid is refreshed.
        likesListAdapter.addDatas(gardaZo.getAppreciatesList());
        likesListAdapter.notifyDataSetChanged();
        commentsNum.setText("评论(" + gardaZo.getCommentCount() + ")");
    }

}

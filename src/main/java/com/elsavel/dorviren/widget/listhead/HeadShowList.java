/*
 * Header for the post list. It holds a looping banner and two areas, a head area and an
 * unread-message bar, and only one of them is visible at a time. setMsgNum picks which area is
 * visible from the unread count. Tapping the message bar opens the message screen. setRadioBanner
 * fills the banner, or hides it when the list is empty. A tapped banner item opens its link in the
 * web view screen.
 */
package com.elsavel.dorviren.widget.listhead;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.model.bean.RadioBanner;
import com.elsavel.dorviren.model.bean.UserMessage;
import com.elsavel.dorviren.ui.WebViewActivity;
import com.elsavel.dorviren.ui.show.activity.SquareMsgActivity;
import com.elsavel.dorviren.util.ImageUtil;
import com.elsavel.dorviren.widget.RoundImageView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.List;

import app.show.square.BannerHolder;

/**
 * 大家都在帖子 列表头部
 */
public class HeadShowList extends FrameLayout {

    public Context context;
    public RoundImageView headPortraitImage;
    public TextView msgNum;
    public ConvenientBanner<RadioBanner> radioBanner;
    /**
     * message is the unread-message bar and head is the area shown instead of it when nothing is
     * unread.
     */
    public LinearLayout message,head;


    public static final int DEFAULT_BORDER_COLOR = Color.BLACK;

    public HeadShowList(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HeadShowList(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public HeadShowList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public HeadShowList(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = FrameLayout.inflate(getContext(), R.layout.head_show_list, null);

        message = view.findViewById(R.id.message);

        head = view.findViewById(R.id.head);
        radioBanner = view.findViewById(R.id.radio_Banner);
        headPortraitImage = view.findViewById(R.id.headPortraitImage);
        msgNum = view.findViewById(R.id.msg_num);

        addView(view, new LayoutParams(-1, -1));
        message.setOnClickListener(v -> SquareMsgActivity.Companion.start(context));
    }


    /**
     * With unread messages the bar replaces the head area and shows the message's avatar and
     * count: 3 unread gives "3条未读消息". Otherwise the bar is hidden and the head area shown.
     */
    public void setMsgNum(UserMessage message){
        if(message.getUnreadCount()>0){
            this.message.setVisibility(VISIBLE);
            head.setVisibility(GONE);

            ImageUtil.loadImageHead(context,headPortraitImage,message.getHeadPortrait());
            msgNum.setText(message.getUnreadCount()+"条未读消息");
        }else{
            this.message.setVisibility(GONE);
            head.setVisibility(VISIBLE);
        }
    }

    /**
     * An empty list hides the banner. Otherwise each item is shown with BannerHolder using the
     * item_radio_banner layout. The indicator uses the first drawable for other pages and the
     * second for the current page, and it is centered horizontally. The banner loops back to the
     * first page after the last.
     */
    public void setRadioBanner(List<RadioBanner> list) {
        if(list.size()>0){
            radioBanner.setVisibility(VISIBLE);
            radioBanner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    return new BannerHolder(itemView);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_radio_banner;
                }
            }, list).setPageIndicator(new int[]{R.drawable.shape_ic_page_indicator, R.drawable.shape_ic_page_indicator_focused})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setPointViewVisible(true)
                    .setCanLoop(true)
                    .setOnItemClickListener(position -> {
                        // getContext here is a RadioBanner member, not an Android Context. Its
                        // value is passed to startUrl as the page to open, with a fixed title, and
                        // items where it is null do nothing when tapped.
                        if (list.get(position).getContext() != null) {
                            WebViewActivity.Companion.startUrl(context, list.get(position).getContext(), "标题");
                        }
                    });

            // Starts automatic paging, moving to the next page every 5000 ms (5 seconds).
            radioBanner.startTurning(5000);
        }else{
            radioBanner.setVisibility(GONE);
        }

    }
}

/*
 * A header row showing the latest system message, its unread badge and a relative time. Tapping
 * anywhere on the row opens the system information screen. setView fills the row from a
 * UserMessage.
 */
package com.elsavel.dorviren.widget.listhead;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.model.bean.UserMessage;
import com.elsavel.dorviren.ui.user.activity.SystemInformationActivity;
import com.elsavel.dorviren.util.StringUtil;
import com.elsavel.dorviren.widget.RoundImageView;

public class HeadMessageList extends LinearLayout {

    public Context context;
    public RoundImageView headPortraitImage;
    public TextView tvNickname,content,time,messageNum;


    public static final int DEFAULT_BORDER_COLOR = Color.BLACK;
    public HeadMessageList(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HeadMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public HeadMessageList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public HeadMessageList(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflated against this view so its layout parameters resolve, but not attached there. It
        // is then added once with match_parent for both sides.
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_list, this, false);
        headPortraitImage = view.findViewById(R.id.headPortraitImage);
        messageNum = view.findViewById(R.id.message_num);
        tvNickname = view.findViewById(R.id.tv_nickname);
        content = view.findViewById(R.id.content);
        time = view.findViewById(R.id.time);


        addView(view, new LayoutParams(-1, -1));

        view.setOnClickListener(v -> SystemInformationActivity.companion.start(context));
    }


    /**
     * Does nothing when the message has no id, so the row keeps whatever it showed before.
     */
    public void setView(UserMessage message){
        if(message.getId() !=null){
            //未读消息
            if(message.getUnreadCount()>0){
                messageNum.setVisibility(VISIBLE);
                if(message.getUnreadCount()>99){
                    messageNum.setText("99+");
                }else{
                    messageNum.setText(message.getUnreadCount()+"");
                }

            }else{
                messageNum.setVisibility(GONE);
            }
            //内容
            content.setText(message.getMessage());
            //时间
            time.setText(StringUtil.getBeApartTime(message.getTime()));

        }

    }


}

/*
 * Renders a gift message showing a pulsing gift image, its name, count and a derived total,
 * coloured by direction. inflateContentView caches the views and records the layout's default text
 * colours. bindContentView restores those defaults for sent messages or applies the theme colour
 * for received ones, so a recycled row never keeps the wrong direction's colours. Taps are
 * ignored.
 */
package com.elsavel.dorviren.chat.viewholder;

import android.content.res.ColorStateList;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import app.util3.ImageLoaderKt;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.chat.custom.GiftAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import androidx.core.content.ContextCompat;

// 自定义礼物消息
public class MsgViewHolderGift extends MsgViewHolderBase {
    public TextView tvSendStatus, tvGiftName, tvGiftNum, tvGiftPrice;
    public ImageView imageGift;
    private ColorStateList defaultNameColors, defaultStatusColors;

    public MsgViewHolderGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_talk_send_gift;
    }

    @Override
    public void inflateContentView() {
        tvSendStatus = (TextView) findViewById(R.id.tv_send_status);
        imageGift = (ImageView) findViewById(R.id.image_gift);
        tvGiftName = (TextView) findViewById(R.id.tv_gift_name);
        tvGiftNum = (TextView) findViewById(R.id.tv_gift_num);
        tvGiftPrice = (TextView) findViewById(R.id.tv_gift_price);
        // These are captured once from the inflated layout so that sent messages can restore them
        // after this holder has been recoloured for a received gift.
        defaultNameColors = tvGiftName.getTextColors();
        defaultStatusColors = tvSendStatus.getTextColors();
    }

    /**
     * Fades alpha from 1.0 to 0.3 over 1000 ms, then reverses and repeats without end, so one full
     * fade-out-and-back pulse takes 2 seconds.
     */
    private void setFlickerAnimation(ImageView iv_chat_head) {
        Animation animation = new AlphaAnimation(1.0f, 0.3f);
        animation.setDuration(1000);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        iv_chat_head.setAnimation(animation);

    }

    @Override
    public void bindContentView() {
        GiftAttachment giftAttachment = (GiftAttachment) message.getAttachment();
        // A new animation object is attached on every bind and replaces whatever animation the
        // view held before.
        setFlickerAnimation(imageGift);

        // The direction chooses both the colours and the status word: "送出" (sent) for outgoing
        // messages and "收到" (received) for incoming ones.
        if (!isReceivedMessage()) {
            tvGiftName.setTextColor(defaultNameColors);
            tvSendStatus.setTextColor(defaultStatusColors);
            tvSendStatus.setText("送出");
        } else {
            tvGiftName.setTextColor(ContextCompat.getColor(context, R.color.theme_default3));
            tvSendStatus.setTextColor(ContextCompat.getColor(context, R.color.theme_default3));
            tvSendStatus.setText("收到");
        }

        ImageLoaderKt.loadImage(imageGift, giftAttachment.getGiftImage());
        tvGiftName.setText(giftAttachment.getGiftName());
        // The total is the count times the unit price; for example, 3 gifts at 10 each put 30 into
        // the text.
        tvGiftPrice.setText("注：约" + giftAttachment.getGiftNum() * giftAttachment.getGiftPrice() + "个小");
        tvGiftNum.setText("X" + giftAttachment.getGiftNum());
    }

    @Override
    public void onItemClick() {

    }
}

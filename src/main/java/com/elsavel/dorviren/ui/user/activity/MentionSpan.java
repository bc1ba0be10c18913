/*
 * Turns a mentioned user's nickname inside a system-message row into a tappable link.
 * SystemInfoAdapter creates it while binding a row and lends it its context through
 * SystemInfoAdapter.getContext. A tap opens VipInformationActivity with the mentioned user's id
 * followed by the signed-in user's id from App. Drawing keeps the inherited link styling but
 * enlarges the text and fakes bold.
 */
package com.elsavel.dorviren.ui.user.activity;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.model.bean.SystemInfo;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 系统消息中被提及用户的昵称，点击打开该用户的资料页
 */
public final class MentionSpan extends ClickableSpan {
    public final String beUserId;
    public final SystemInformationActivity.SystemInfoAdapter adapter;

    public MentionSpan(String beUserId, SystemInformationActivity.SystemInfoAdapter adapter, SystemInfo info, String content,
            TextView view) {
        super();
        this.beUserId = beUserId;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View widget) {
        VipInformationActivity.Companion vipInformation = VipInformationActivity.companion;
        Context context = SystemInformationActivity.SystemInfoAdapter.getContext(this.adapter);
        String userId = this.beUserId;
        App app = App.getInstance();
        UserInfo userInfo = app.getUserInfo();
        String myId = userInfo.getId();
        vipInformation.launch(context, userId, myId);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The size is given as 16 sp and converted to pixels with the adapter's context, so the
        // nickname keeps that size whatever size the rest of the row text uses.
        ds.setTextSize(AutoSizeUtils.sp2px(SystemInformationActivity.SystemInfoAdapter.getContext(this.adapter), 16.0F));
        ds.setFakeBoldText(true);
    }
}

/*
 * Holds one row of a user-to-customer-service conversation summary as read from JSON. Gson maps
 * the num and content keys to unreadCount and message. The note-name accessors alias the service's
 * IM name, and compareTo orders rows newest first by milliseconds.
 */
package com.elsavel.dorviren.model.bean;

import com.elsavel.dorviren.util.FileUtil;
import com.google.gson.annotations.SerializedName;

public class UserKefuMessage implements Comparable<UserKefuMessage> {

    /**
     * num: 未读消息数量
     * time: 消息创建时间
     * content: 最后一条消息
     * userId: 用户ID
     * customerServiceId: 客服ID
     * customerServiceImAccid: 客服通讯ID
     * userHeadPortrait: 用户头像
     * customerServiceHeadPortrait: 客服头像
     * userNickName: 用户名称
     * customerServiceImName: 客服名称
     * createTime: 创建时间
     */

    public String id;
    public String userId;
    public String customerServiceId;
    public String userHeadPortrait;
    public String customerServiceHeadPortrait;
    public String userNickName;
    public String imAccid;
    public String imName;
    public String imToken;

    public String customerServiceImAccid;
    public String customerServiceImName;
    public String customerServiceImToken;
    @SerializedName("num")
    public int unreadCount;
    @SerializedName("content")
    public String message;
    public String time;
    public String createTime;
    /**
     * Starts at -100 until set. In descending order any row with a non-negative timestamp sorts
     * ahead of one left at the default.
     */
    public long milliseconds = -100;

    /**
     * Reads customerServiceImName under the note-name accessor, and setNoteName writes the same
     * field.
     */
    public String getNoteName() {
        return customerServiceImName;
    }

    /**
     * Uses the customer service head portrait, not userHeadPortrait, and passes it through
     * FileUtil.getImageUrl.
     */
    public String headPortrait() {
        return FileUtil.getImageUrl(customerServiceHeadPortrait);
    }

    public void setNoteName(String noteName) {
        this.customerServiceImName = noteName;
    }

    /**
     * The arguments are swapped to give descending order. For example, a row at 2000 compared with
     * one at 1000 yields -1, so the 2000 row sorts first. Equal timestamps give 0.
     */
    @Override
    public int compareTo(UserKefuMessage o) {
        // 倒序
        return Long.compare(o.milliseconds, milliseconds);
    }
}

/*
 * Paging parameters on top of PageParamsBase with a comment id and a type; type is a boxed
 * Integer, so it stays null until set, unlike the int type in ReplyInfo.
 */
package com.elsavel.video.videolike.data;

import androidx.annotation.Keep;

import com.elsavel.dorviren.base.PageParamsBase;

@Keep
public class ReplyPageParams extends PageParamsBase {
    public String commentInfoId;
    public Integer type;

    public String getCommentInfoId() {
        return commentInfoId;
    }

    public void setCommentInfoId(String commentInfoId) {
        this.commentInfoId = commentInfoId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}

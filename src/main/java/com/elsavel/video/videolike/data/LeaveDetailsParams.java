/*
 * Paging parameters on top of PageParamsBase that add two identifier strings, forumId and
 * shortVideoId, kept as public fields with plain accessors; both stay null until set.
 */
package com.elsavel.video.videolike.data;

import androidx.annotation.Keep;

import com.elsavel.dorviren.base.PageParamsBase;

@Keep
public class LeaveDetailsParams extends PageParamsBase {

    public String forumId;

    public String shortVideoId;

    public String getForumId() {
        return forumId;
    }

    public String getShortVideoId() {
        return shortVideoId;
    }


    public void setForumId(String forumId) {
        this.forumId = forumId;
    }

    public void setShortVideoId(String shortVideoId) {
        this.shortVideoId = shortVideoId;
    }
}

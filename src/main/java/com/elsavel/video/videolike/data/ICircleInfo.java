/*
 * Contract for a parcelable video item: getters for identity, media, time and location fields, and
 * setters only for the values that can change on an existing item, namely the four counters, the
 * mark, attention and favorite flags, play volume and avatar.
 */
package com.elsavel.video.videolike.data;

import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public interface ICircleInfo extends Parcelable {

    String userType();

    /**
     * Counts are boxed, so an implementation may return null; unbox only after checking.
     */
    Integer getRepostsCount();

    void setRepostsCount(Integer repostsCount);

    /**
     * 评论数
     */
    Integer getCommentsCount();

    /**
     * 点赞数
     */
    Integer getLikeCount();

    /**
     * 收藏
     */
    Integer getFavoritesNumber();

    void setFavoritesNumber(Integer favoritesNumber);

    void setCommentsCount(Integer commentsCount);

    void setLikeCount(Integer likeCount);

    String getTitle();

    /**
     * 视频ID
     */
    String getId();

    /**
     * 用户ID
     */
    String getUserId();

    /**
     * 用户昵称
     */
    String getNickName();

    String getImage();

    String getVideo();

    /**
     * 0--点赞，1--关注
     */
    Integer getType();

    Boolean getMark();

    Boolean getAttention();

    void setAttention(Boolean attention);

    void setMark(Boolean mark);

    String getPlayVolume();

    void setPlayVolume(String playVolume);

    /**
     * 视频创建时间
     */
    String getCreateTime();

    /**
     * 经纬度
     */
    String getLatitude();

    String getLongitude();

    String getAddress();

    /**
     * Unlike getMark and getAttention, this flag is primitive and never null.
     */
    boolean getFavoritesMark();

    void setFavoritesMark(boolean favoritesMark);

    int getSort();

    String getUserAvatar();

    void setUserAvatar(String userAvatar);


}

/*
 * Carries one post record as mapped from JSON by Gson, with author details, counts of likes,
 * comments and admirations, a like state and the list of users who liked it. Several fields take
 * other JSON keys through @SerializedName, so renaming a field keeps its wire name but editing an
 * annotation changes it. Image paths are stored raw and only turned into URLs by the getters that
 * call FileUtil.getImageUrl. getContent1 trims the HTML content to its body, and getContentHtml
 * then renders that into a Spanned.
 */
package com.elsavel.dorviren.model.bean;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

import com.elsavel.dorviren.util.FileUtil;
import com.elsavel.dorviren.util.LogX;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GardaZo implements Serializable {

    public int getAdmireCount() {
        return admireCount;
    }

    public void setAdmireCount(int admireCount) {
        this.admireCount = admireCount;
    }

    public List<UserInfo> getAppreciatesList() {
        return appreciatesList;
    }

    public void setAppreciatesList(List<UserInfo> appreciatesList) {
        this.appreciatesList = appreciatesList;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Renders the text from getContent1 with HtmlCompat in legacy mode, so missing or empty
     * content reaches it as an empty string.
     */
    public Spanned getContentHtml(){
        String content1 = getContent1();
        if (content1 == null){
            return null;
        }
        return HtmlCompat.fromHtml(content1, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    // Returns only the <body> element when the content contains one.
    public String getContent1(){

        // Null and empty content both become an empty string, so this method does not hand null to
        // getContentHtml.
        if (content == null || content.length() == 0)
            return "";

        // Both markers are searched from the start of the string, and their first occurrences
        // decide where the cut falls.
        int indexOf = content.indexOf("<body>");
        int endIndex = content.indexOf("</body>");

        LogX.d("TAG","index = " + indexOf);
        LogX.d("TAG","endIndex = " + endIndex);

        // If either marker is missing, the whole content is returned unchanged, with outer tags
        // included.
        if (indexOf ==-1 || endIndex==-1)
            return content;

        // The closing tag's length is added so the tag is kept. For "<html><body>x</body></html>"
        // the start is 6 and the end marker is at 13, so substring(6, 20) gives "<body>x</body>".
        return content.substring(indexOf, endIndex + "</body>".length());
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Same stored value as getCover, but passed through FileUtil.getImageUrl; getCover returns the
     * raw path.
     */
    public String getCover2(){

        return FileUtil.getImageUrl(cover);
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getHeadPortrait() {
        return FileUtil.getImageUrl(headPortrait);
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(boolean likeStatus) {
        this.likeStatus = likeStatus;
    }

    public int getLoveValue() {
        return loveValue;
    }

    public void setLoveValue(int loveValue) {
        this.loveValue = loveValue;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isMy() {
        return my;
    }

    public void setMy(boolean my) {
        this.my = my;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getLikedCount() {
        return likedCount;
    }

    public void setLikedCount(int likedCount) {
        this.likedCount = likedCount;
    }

    public String getLoveType() {
        return loveType;
    }

    public void setLoveType(String loveType) {
        this.loveType = loveType;
    }

    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public int getIsSystem() {
        return isSystem;
    }

    public void setIsSystem(int isSystem) {
        this.isSystem = isSystem;
    }

    public String content;
    /**
     * Read from and written to the JSON key "img".
     */
    @SerializedName("img")
    public String cover;
    public String createTime;
    public int flag;
    public String headPortrait;
    public String id;
    public int admireCount;
    public int commentCount = 0;
    /**
     * Gson reads either "likeCount" or "likedCount" into this field but writes it out as
     * "likeCount".
     */
    @SerializedName(value = "likeCount",alternate = "likedCount")
    public int likedCount = 0;
    @SerializedName("like")
    public boolean likeStatus;
    public String isPay;
    public int isSystem;
    public int loveValue;
    public String nickName;
    public boolean my;
    public String title;
    public String userId;
    /**
     * Mapped from the JSON key "type", not "loveType".
     */
    @SerializedName("type")
    public String loveType;
    /**
     * Starts as an empty list, so a response without "likeInfos" leaves it empty instead of null.
     */
    @SerializedName("likeInfos")
    public List<UserInfo> appreciatesList = new ArrayList<>();
}

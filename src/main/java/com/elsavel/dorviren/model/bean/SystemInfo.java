package com.elsavel.dorviren.model.bean;

/**
 * A system message: title, content and time; beUserId / beUserNickName name a user the content
 * mentions, mainBody the web page it opens.
 */
public class SystemInfo {

    public String id;
    public String title;
    public String content;
    public String createTime;
    public String mainBody;
    public String beUserId;
    public String beUserNickName;
}

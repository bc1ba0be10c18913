package com.elsavel.dorviren.model.bean;

import java.util.List;

/**
 * A notice about the user's square post: type 0 a comment, 1 a reply, 2 a like, else a gift; who
 * acted, when, and the post it concerns (its id, text and images). Paths are stored as sent; the
 * list turns them into URLs.
 */
public class SquareMsg {

    public String id;
    public int type;
    public String actionUserId;
    public String actionUserName;
    public String headPortrait;
    public String content;
    public String createTime;
    public String productionId;
    public String productionContent;
    public List<String> imgList;

    public int getType() {
        return type;
    }

    public String getActionUserName() {
        return actionUserName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getProductionId() {
        return productionId;
    }

    public String getProductionContent() {
        return productionContent;
    }

    public List<String> getImgList() {
        return imgList;
    }
}

package com.elsavel.dorviren.model;

import com.elsavel.dorviren.model.bean.UserInfo;

import java.util.List;

/**
 * A user's social lists: who follows them, whom they follow, and the mutual follows.
 */
public class NewSelectUser {

    public List<UserInfo> followMe;
    public List<UserInfo> myFollow;
    public List<UserInfo> myGoodFriend;
}

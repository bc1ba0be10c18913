package com.elsavel.dorviren.model;

import com.elsavel.dorviren.util.FileUtil;

/**
 * A franchise store in the approval lists: where it is, when it opened, and isAgree, the
 * member's answer (1 waiting for agree/refuse, 2 agreed).
 */
public class ApproveInfo {

    public String franchiseStoreId;
    public String storeName;
    public String mainPicture;
    public String province;
    public String city;
    public String areas;
    public String address;
    public String shopOpeningTime;
    public int isAgree;

    public String shopImage() {
        return FileUtil.getImageUrl(mainPicture);
    }
}

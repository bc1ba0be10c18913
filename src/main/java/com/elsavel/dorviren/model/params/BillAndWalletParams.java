package com.elsavel.dorviren.model.params;

import com.elsavel.dorviren.base.PageParamsBase;

/**
 * A page of the user's bill or wallet details.
 */
public class BillAndWalletParams extends PageParamsBase {

    public String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

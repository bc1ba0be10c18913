/*
 * Extends Square with promulgatorId, an integer status and userDTOS, a list of nested
 * AppintmentDetails, so instances can form a tree. The fields are public and are also exposed
 * through plain getters and setters.
 */
package com.elsavel.dorviren.model.bean;

import java.util.List;

public class AppintmentDetails extends Square {
    public String promulgatorId;
    public int status;
    public List<AppintmentDetails> userDTOS;

    public String getPromulgatorId() {
        return this.promulgatorId;
    }

    public int getStatus() {
        return this.status;
    }

    public List<AppintmentDetails> getUserDTOS() {
        return this.userDTOS;
    }

    public void setPromulgatorId(String promulgatorId) {
        this.promulgatorId = promulgatorId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserDTOS(List<AppintmentDetails> userDTOS) {
        this.userDTOS = userDTOS;
    }
}

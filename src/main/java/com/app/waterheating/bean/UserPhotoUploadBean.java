/*
 * Carries a single head_url string, read and written through its getter and setter.
 */
package com.app.waterheating.bean;

public class UserPhotoUploadBean extends BasisBean {
    private String head_url;//用户头像地址

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }
}

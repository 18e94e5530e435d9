package com.app.waterheating.bean;

import java.io.Serializable;

/**
 * 接口返回的基类：statusCode 为 200 时成功，statusInfo 为提示信息
 */
public class BasisBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final int CODE_OK = 200;

    private int statusCode;
    private String statusInfo;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusInfo() {
        return statusInfo;
    }

    public void setStatusInfo(String statusInfo) {
        this.statusInfo = statusInfo;
    }

    public boolean isCodeOk() {
        return statusCode == CODE_OK;
    }
}

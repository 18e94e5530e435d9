package com.app.waterheating.bean;

/**
 * 只返回提示信息的接口
 */
public class BaseMsgBean extends BasisBean {
    private static final long serialVersionUID = 1L;
}

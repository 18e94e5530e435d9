package com.app.waterheating.bean;

/**
 * 服务器返回的列表
 */
public class BaseListBeanO extends BaseListBean {
    private static final long serialVersionUID = 1L;
}

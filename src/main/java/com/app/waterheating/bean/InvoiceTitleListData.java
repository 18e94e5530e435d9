package com.app.waterheating.bean;

/**
 * 发票抬头
 */
public class InvoiceTitleListData extends BasisBean {
    private static final long serialVersionUID = 1L;
}

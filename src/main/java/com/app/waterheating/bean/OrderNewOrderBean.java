/*
 * Holds the response to creating an order: order id, trade number, notify URL, and pre_order, a
 * JSON string with the prepayment data. getWechatPreOrderBean parses that string into an
 * OrderPreOrderBean.
 */
package com.app.waterheating.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/**
 * 新建订单 返回预付单
 */
public class OrderNewOrderBean extends BasisBean {


    //预处理支付id 链接
    private String pre_order;
    //订单id
    private String order_id;
    //订单编号
    private String order_trade_no;

    /**
     * 异步通知url
     */
    private String notify_url;

    public String getPre_order() {
        return pre_order;
    }

    public void setPre_order(String pre_order) {
        this.pre_order = pre_order;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_trade_no() {
        return order_trade_no;
    }

    public void setOrder_trade_no(String order_trade_no) {
        this.order_trade_no = order_trade_no;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public OrderPreOrderBean getWechatPreOrderBean() {
        // A null or empty pre_order returns null instead of parsing, so callers must check for
        // null before paying.
        if (TextUtils.isEmpty(pre_order)) {
            return null;
        }
        // Parses again on every call, so each call returns a new object; malformed JSON makes
        // fastjson throw.
        return JSON.parseObject(pre_order, OrderPreOrderBean.class);
    }
}

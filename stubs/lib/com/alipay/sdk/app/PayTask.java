/**
 * Stand-in for Alipay's PayTask: answers that the payment was not made (6001, cancelled),
 * unless setPaid(true) was called, then it answers 9000 with a result made from the order.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean sPaid;

    private final Activity mActivity;

    public PayTask(Activity activity) {
        mActivity = activity;
    }

    public static void setPaid(boolean paid) {
        sPaid = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (sPaid) {
            result.put("resultStatus", "9000");
            result.put("result", paidResult(orderInfo));
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消，支付未完成");
        }
        return result;
    }

    private static String paidResult(String orderInfo) {
        try {
            JSONObject response = new JSONObject();
            response.put("code", "10000");
            response.put("msg", "Success");
            for (String pair : (orderInfo == null ? "" : orderInfo).split("&")) {
                int eq = pair.indexOf('=');
                if (eq <= 0) {
                    continue;
                }
                String key = pair.substring(0, eq);
                String value = decode(pair.substring(eq + 1));
                if ("app_id".equals(key)) {
                    response.put("app_id", value);
                } else if ("biz_content".equals(key)) {
                    try {
                        JSONObject biz = new JSONObject(value);
                        response.put("out_trade_no", biz.optString("out_trade_no"));
                        response.put("total_amount", biz.optString("total_amount"));
                    } catch (JSONException e) {
                        response.put("biz_content", value);
                    }
                }
            }
            return new JSONObject()
                    .put("alipay_trade_app_pay_response", response)
                    .put("sign_type", "RSA2")
                    .toString();
        } catch (JSONException e) {
            return "";
        }
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }
}

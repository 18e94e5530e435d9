/**
 * Stand-in for Alipay's PayTask: answers that the payment was not made (6001, cancelled),
 * unless setPaid(true) was called, then it first sends the order's paid notice to the order's
 * notify_url, as Alipay's server would, and answers 9000 with a result made from the order.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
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
            Map<String, String> order = parse(orderInfo);
            notifyPaid(order);
            result.put("resultStatus", "9000");
            result.put("result", paidResult(order));
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消，支付未完成");
        }
        return result;
    }

    private static Map<String, String> parse(String orderInfo) {
        Map<String, String> order = new HashMap<>();
        for (String pair : (orderInfo == null ? "" : orderInfo).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                order.put(pair.substring(0, eq), decode(pair.substring(eq + 1)));
            }
        }
        try {
            JSONObject biz = new JSONObject(order.containsKey("biz_content") ? order.get("biz_content") : "{}");
            order.put("out_trade_no", biz.optString("out_trade_no"));
            order.put("total_amount", biz.optString("total_amount"));
        } catch (JSONException e) {
            order.put("out_trade_no", "");
            order.put("total_amount", "");
        }
        return order;
    }

    private static void notifyPaid(Map<String, String> order) {
        String notifyUrl = order.get("notify_url");
        if (notifyUrl == null) {
            return;
        }
        try {
            String body = "app_id=" + encode(order.get("app_id")) + "&out_trade_no=" + encode(order.get("out_trade_no"))
                    + "&total_amount=" + encode(order.get("total_amount")) + "&trade_status=TRADE_SUCCESS";
            HttpURLConnection connection = (HttpURLConnection) new URL(notifyUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            connection.getResponseCode();
            connection.disconnect();
        } catch (IOException e) {
            // the app's answer does not wait on the notice
        }
    }

    private static String paidResult(Map<String, String> order) {
        try {
            JSONObject response = new JSONObject();
            response.put("code", "10000");
            response.put("msg", "Success");
            response.put("app_id", order.get("app_id"));
            response.put("out_trade_no", order.get("out_trade_no"));
            response.put("total_amount", order.get("total_amount"));
            return new JSONObject()
                    .put("alipay_trade_app_pay_response", response)
                    .put("sign_type", "RSA2")
                    .toString();
        } catch (JSONException e) {
            return "";
        }
    }

    private static String encode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }
}

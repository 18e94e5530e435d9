/*
 * Shows a bottom-sheet dialog where the user picks WeChat or Alipay, then creates an order on the
 * server and starts payment with the chosen SDK. Clicks reach weichat, alipay, postpay and close
 * through the view binding. pay_type holds the current choice: it selects the checked icon in
 * setView and decides which SDK postpay hands the new order to. The Alipay SDK call runs on a
 * worker thread and posts its result to mHandler, which runs on the thread that created the
 * dialog. A success result there opens the pay-success screen with opch_id and type.
 */
package com.app.waterheating.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.app.waterheating.R;
import com.app.waterheating.basis.BasisApp;
import com.app.waterheating.basis.Constants;
import com.app.waterheating.bean.BaseMsgBean;
import com.app.waterheating.bean.LoginBean;
import com.app.waterheating.bean.OrderNewOrderBean;
import com.app.waterheating.bean.OrderPreOrderBean;
import com.app.waterheating.pay.alipay.PayResult;
import com.app.waterheating.water.WaterPaySuccessActivity;
import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.loopj.android.http.RequestParams;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import my.DialogUtils;
import my.LogUtil;
import my.http.HttpRestClient;
import my.http.MyHttpListener;

public class DialogPayWaychoose extends BottomBaseDialog<DialogPayWaychoose> {

    /**
     * Both codes are sent to the server unchanged as pay_type and also pick which check icon
     * setView shows as selected.
     */
    public static final int TYPE_ALIPAY = 3;
    public static final int TYPE_WECHAT = 5;

    Activity mContext;
    /**
     * Defaults to WeChat, so the WeChat icon is checked when the dialog first appears.
     */
    int pay_type = TYPE_WECHAT;
    String opch_id;
    /**
     * Sent as order_type shifted by one (type 0 becomes order_type 1) and passed unchanged to the
     * success screen.
     */
    int type = 0;

    KProgressHUD mProgress;
    ImageView img_check_alipay;
    ImageView img_check_wechat;

    public DialogPayWaychoose(Context context, String opch_id, int type) {
        super(context);
        // The context must be an Activity, otherwise this cast throws ClassCastException;
        // setResult and startActivity later rely on it.
        mContext = (Activity) context;
        this.opch_id = opch_id;
        this.type = type;
    }

    @Override
    public View onCreateView() {
        this.showAnim(new SlideBottomEnter());
        this.dismissAnim(new SlideBottomExit());
        View inflate = View.inflate(mContext, R.layout.pay_paywaychoose_view, null);
        // Binding fills img_check_alipay and img_check_wechat and attaches the click handlers;
        // setView dereferences those images, so it must run after this.
        ButterKnife.bind(this, inflate);

        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // The spinner is built here, before the dialog is shown, because postpay calls show on it
        // without a null check; setCancellable(true) lets the user dismiss it with back.
        mProgress = KProgressHUD.create(mContext, KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(75, 75).setCancellable(true);
        setView();
    }

    void setView() {
        // Any pay_type other than the two constants leaves both icons as they were.
        switch (pay_type) {
            case TYPE_ALIPAY:
                img_check_wechat.setImageResource(R.drawable.check_blue_unchecked);
                img_check_alipay.setImageResource(R.drawable.check_blue_cheked);
                break;
            case TYPE_WECHAT:
                img_check_wechat.setImageResource(R.drawable.check_blue_cheked);
                img_check_alipay.setImageResource(R.drawable.check_blue_unchecked);
                break;
        }
    }

    void weichat() {
        pay_type = TYPE_WECHAT;
        setView();
    }

    void alipay() {
        pay_type = TYPE_ALIPAY;
        setView();
    }

    void postpay() {
        // Request carries the user token, opch_id, the chosen pay_type and order_type; the
        // response is parsed as OrderNewOrderBean because that class is passed as the last
        // argument.
        final RequestParams params = new RequestParams();
        mProgress.show();
        params.put("token", LoginBean.getUserToken());
        params.put("opch_id", opch_id);
        params.put("pay_type", pay_type);
        params.put("order_type", type + 1);

        HttpRestClient.post(Constants.URL_ORDER_NEWORDER, params,
                new MyHttpListener() {
                    @Override
                    public void onSuccess(int requestCode, Object response) {
                        OrderNewOrderBean newOrderBean = (OrderNewOrderBean) response;
                        // Every pay_type other than TYPE_ALIPAY falls through to the WeChat path.
                        if (pay_type == TYPE_ALIPAY) {
                            payByAlipay(newOrderBean);
                        } else {
                            payByWechat(newOrderBean);
                        }
                    }

                    @Override
                    public void onFinish(int requestCode) {
                        // Hides the spinner shown at the start of postpay.
                        mProgress.dismiss();
                    }
                }, 0, OrderNewOrderBean.class);

    }

    /**
     * Posts only the token and order_id; on success it closes the dialog, marks the host activity
     * RESULT_OK and shows the server's status text in a dialog.
     */
    void fakepay(OrderNewOrderBean bean) {
        final RequestParams params = new RequestParams();

        params.put("token", LoginBean.getUserToken());
        params.put("order_id", bean.getOrder_id());
        HttpRestClient.post(Constants.URL_ORDER_PAY_FAKE, params,
                new MyHttpListener() {
                    @Override
                    public void onSuccess(int requestCode, Object response) {
                        BaseMsgBean msg = (BaseMsgBean) response;
                        mProgress.dismiss();
                        dismiss();
                        mContext.setResult(Activity.RESULT_OK);
                        DialogUtils.DialogOKmsgFinish(mContext, msg.getStatusInfo());
                    }

                    @Override
                    public void onFinish(int requestCode) {
                        mProgress.dismiss();
                    }
                }, 0, BaseMsgBean.class);
    }

    void payByWechat(OrderNewOrderBean newOrderBean) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, Constants.APP_ID_WECHAT);
        OrderPreOrderBean bean = newOrderBean.getWechatPreOrderBean();
        // Without WeChat prepay data the dialog stays open and only a toast is shown.
        if (bean == null) {
            BasisApp.showToast("生成订单错误");
            return;
        }

        // Each field is copied unchanged from the server's prepay bean, so the signature in sign
        // must match these exact values.
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.packageValue = bean.getPackageX();
        req.sign = bean.getSign();
        req.extData = bean.getNotify_url();
        iwxapi.sendReq(req);
        // The dialog closes right after the request is handed to WeChat; the payment outcome is
        // not returned to this class.
        dismiss();
    }

    void payByAlipay(OrderNewOrderBean newOrderBean) {
        // The server-built pre_order string is passed to the SDK without changes.
        final String orderInfo = newOrderBean.getPre_order();   // 订单信息
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                // The true flag asks the SDK to show its own loading view; the returned map is
                // wrapped in a PayResult by mHandler.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                // what is always 0 and the handler does not check it; only obj, the result map, is
                // read.
                Message msg = new Message();
                msg.what = 0;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    void close() {
        // Bound to the close button by the view binding.
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            // The cast undoes the Map stored in msg.obj by the payment thread.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            LogUtil.i("resultInfo--->" + resultInfo);
            LogUtil.i("resultStatus--->" + resultStatus);
            // Success marks the host activity RESULT_OK before dismissing, then opens the success
            // screen with the same opch_id and type; any other status, null included, shows the
            // failure dialog instead.
            if (TextUtils.equals(resultStatus, "9000")) {
                mContext.setResult(Activity.RESULT_OK);
                dismiss();
                Intent i = new Intent(mContext, WaterPaySuccessActivity.class);
                i.putExtra("opch_id", opch_id);
                i.putExtra("type", type);
                mContext.startActivity(i);
            } else {
                DialogUtils.DialogOkMsg(mContext, "支付失败");
                dismiss();
            }
        }
    };
}

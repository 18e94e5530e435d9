package com.app.waterheating.water;

import android.content.Intent;
import android.os.Bundle;

import com.app.waterheating.R;
import com.app.waterheating.basis.BasisActivity;
import com.app.waterheating.basis.Constants;
import com.app.waterheating.bean.LoginBean;
import com.app.waterheating.bean.PayListData;
import com.app.waterheating.receip.ReceipPostActivity;
import com.loopj.android.http.RequestParams;

import my.http.HttpRestClient;
import my.http.MyHttpListener;

/**
 * 支付成功
 */
public class WaterPaySuccessActivity extends BasisActivity {

    String opch_id;
    int type = 0;//0:水费 1：热费

    @Override
    public void initViews() {
        super.initViews();
        setContentView(R.layout.water_pay_success_activity);
        setTitle("支付结果");
        setTitleLeftButton(null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        opch_id = getIntent().getStringExtra("opch_id");
        type = getIntent().getIntExtra("type", 0);
    }

    void receippost() {
        RequestParams params = new RequestParams();
        params.put("token", LoginBean.getUserToken());
        params.put("opch_id", opch_id);
        showProgress();
        HttpRestClient.post(type == 0 ? Constants.URL_WATER_DETAIL : Constants.URL_HEATING_DETAIL, params, new MyHttpListener() {
            @Override
            public void onSuccess(int requestCode, Object result) {
                Intent intent = new Intent(mContext, ReceipPostActivity.class);
                intent.putExtra("data", (PayListData) result);
                intent.putExtra("type", type);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFinish(int requestCode) {
                dismissProgress();
            }
        }, 0, PayListData.class);
    }

    void ok() {
        finish();
    }
}

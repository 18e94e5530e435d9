package com.app.waterheating.receip;

import android.os.Bundle;
import android.widget.EditText;

import com.app.waterheating.R;
import com.app.waterheating.basis.BasisActivity;
import com.app.waterheating.basis.Constants;
import com.app.waterheating.bean.BasisBean;
import com.app.waterheating.bean.LoginBean;
import com.flyco.dialog.listener.OnBtnClickL;
import com.loopj.android.http.RequestParams;

import my.CheckUtils;
import my.DialogUtils;
import my.http.HttpRestClient;
import my.http.MyHttpListener;

/**
 * 补发邮件
 * 
 * */
public class SendEmailActivity extends BasisActivity {

	EditText edit_email;
	
	String invoice_id;
	int type;
	
	@Override
	public void initViews() {
		super.initViews();
		setContentView(R.layout.send_email_activity);
		setTitle("\u53d1\u9001\u90ae\u7bb1");
		setTitleLeftButton(null);
	}
	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		type = getIntent().getIntExtra("type", 0);
		invoice_id = getIntent().getStringExtra("invoice_id");
	}
	
	public void submit(){
		String email = edit_email.getText().toString().trim();
		if(!CheckUtils.checkEmail(email)){
			showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u90ae\u7bb1\u5730\u5740");
			return;
		}
		RequestParams params = new RequestParams();
		params.put("token", LoginBean.getUserToken());
		params.put("type", type+1);
		params.put("invoice_id",invoice_id);
		params.put("email",email);
		
		showProgress();
		HttpRestClient.post(Constants.URL_INVOICE_SEND_EMAIL, params, new MyHttpListener() {
			@Override
			public void onSuccess(int what, Object obj) {
				setResult(RESULT_OK);
				DialogUtils.DialogTwo(SendEmailActivity.this, "\u53d1\u9001\u6210\u529f!", "\u662f\u5426\u7ee7\u7eed\u53d1\u9001\u5230\u5176\u4ed6\u90ae\u7bb1", "\u7ee7\u7eed", "\u8fd4\u56de", new OnBtnClickL() {
					@Override
					public void onBtnClick() {
						edit_email.setText("");
					}
				}, new OnBtnClickL() {
					@Override
					public void onBtnClick() {
						finish();
					}
				});
			}
			@Override
			public void onFinish(int whit) {
				dismissProgress();
			}
		}, 0, BasisBean.class);
	}
}

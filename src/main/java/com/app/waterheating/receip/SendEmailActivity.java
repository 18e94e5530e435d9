/*
 * Sends an existing invoice, identified by "invoice_id" from the intent, to an email address typed
 * by the user. submit checks the address format and posts the token, one-based type, invoice id
 * and email. On success it sets RESULT_OK and offers to send again or go back.
 */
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
	/**
	 * Zero-based type read from the intent, defaulting to 0, and sent as type+1.
	 */
	int type;
	
	@Override
	public void initViews() {
		super.initViews();
		setContentView(R.layout.send_email_activity);
		setTitle("发送邮箱");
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
		// The request is not sent unless the address passes CheckUtils.checkEmail.
		if(!CheckUtils.checkEmail(email)){
			showToast("请输入正确的邮箱地址");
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
				// Setting RESULT_OK before the dialog means the caller sees success even when the
				// user stays to send to another address and closes later.
				setResult(RESULT_OK);
				DialogUtils.DialogTwo(SendEmailActivity.this, "发送成功!", "是否继续发送到其他邮箱", "继续", "返回", new OnBtnClickL() {
					@Override
					public void onBtnClick() {
						// Continuing clears the field and keeps the screen open for the next
						// address, with the same invoice and type.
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
			public void onFinish(int what) {
				dismissProgress();
			}
		}, 0, BasisBean.class);
	}
}

/*
 * Shows the result screen after an invoice application and reports RESULT_OK to whoever started
 * it, closing when its OK button is tapped.
 */
package com.app.waterheating.receip;

import android.os.Bundle;

import com.app.waterheating.R;
import com.app.waterheating.basis.BasisActivity;

/**
 * 发票申请结果
 * 
 * */
public class ReceipSuccessActivity extends BasisActivity {
	String id;
	
	@Override
	public void initViews() {
		super.initViews();
		setContentView(R.layout.receip_post_success_activity);
		setTitle("发票申请结果");
		setTitleLeftButton(null);
	}
	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		// The result is set up front, so closing by back or by OK both report RESULT_OK.
		setResult(RESULT_OK);
	}
	
	void ok(){
		finish();
	}
}

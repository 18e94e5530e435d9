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
		setTitle("\u53d1\u7968\u7533\u8bf7\u7ed3\u679c");
		setTitleLeftButton(null);
	}
	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		setResult(RESULT_OK);
	}
	
	void ok(){
		finish();
	}
}

/*
 * Submits an invoice application for one paid order passed in the intent as "data". initData fills
 * in defaults: the description depends on the water/heat type, the amount comes from the order and
 * the title from the user name. In edit mode it then overwrites them with the earlier values and
 * locks the personal/company choice. checkAndPost validates the inputs and posts them. On success
 * it opens ReceipSuccessActivity for a result, and any result coming back makes this screen report
 * RESULT_OK and close.
 */
package com.app.waterheating.receip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.waterheating.R;
import com.app.waterheating.basis.BasisActivity;
import com.app.waterheating.basis.Constants;
import com.app.waterheating.bean.BasisBean;
import com.app.waterheating.bean.LoginBean;
import com.app.waterheating.bean.PayListData;
import com.loopj.android.http.RequestParams;

import java.util.Calendar;
import java.util.Locale;

import my.ActivityTool;
import my.CheckUtils;
import my.http.HttpRestClient;
import my.http.MyHttpListener;

/**
 * 提交发票申请
 * 
 * */
public class ReceipPostActivity extends BasisActivity {

	/**
	 * Values of invoice_type that are sent to the server unchanged; company invoices also require
	 * a tax number.
	 */
	public static final int TYPE_PERSON = 1;
	public static final int TYPE_COMPANY = 2;
	
	View view_person;
	View view_company;
	EditText edit_title;
	EditText edit_tax_no;
	TextView text_content;
	TextView text_money;
	ImageView img_check;
	
	int invoice_type = TYPE_PERSON;
	int type = 0;//0:水费 1：热费
	/**
	 * Starts true, so the agreement box is ticked when the screen opens.
	 */
	boolean isRuleCheck = true;
	
	@Override
	public void initViews() {
		super.initViews();
		setContentView(R.layout.receip_apply_activity);
		setTitle("发票申请");
		setTitleLeftButton(null);
	}
	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		img_check.setSelected(isRuleCheck);
		payListData = (PayListData)getIntent().getSerializableExtra("data");
		
		type = getIntent().getIntExtra("type", 0);
		// setTypeView runs again after the edit extras are read, so the highlighted option matches
		// the loaded invoice_type.
		setTypeView();
		setView();
		isEdit = getIntent().getBooleanExtra("edit", false);
		if(isEdit){
			// In edit mode "invoice_type" must be a numeric string; a null or non-numeric extra
			// makes parseInt throw.
			invoice_type = Integer.parseInt(getIntent().getStringExtra("invoice_type"));
			setTypeView();
			edit_title.setText(getIntent().getStringExtra("invoice_company"));
			edit_tax_no.setText(getIntent().getStringExtra("invoice_company_no"));
			text_content.setText(getIntent().getStringExtra("invoice_note"));
			text_money.setText(getIntent().getStringExtra("invoice_money"));
		}
	}
	
	PayListData payListData;
	boolean isEdit;
	void setView(){
		Calendar ca =Calendar.getInstance();
		int year = ca.get(Calendar.YEAR);
		if(type==0){
			text_content.setText("水费");
		}else{
			// For a current year Y, the text reads as a heating season spanning Y to Y+1.
			text_content.setText(String.format(Locale.CHINA, "*热力*%d-%d年度采暖费", year, year+1));
		}
		// payListData must be non-null here; setView runs for every launch, including edit mode.
		text_money.setText(payListData.getOpch_total());
		edit_title.setText(LoginBean.getUserName());
	}
	
	void checkAndPost(){
		String title = edit_title.getText().toString().trim();
		String taxNo = edit_tax_no.getText().toString().trim();
		// The room address is built from the order's two fields and sent as invoice_remark.
		String addr = payListData.getSyre_name()+payListData.getMeme_room_no();
		if(CheckUtils.isStrEmpty(title)){
			showToast("请填写发票抬头");
			return;
		}
		// The tax number is only checked for company invoices; for personal ones an empty value is
		// posted as is.
		if(invoice_type==TYPE_COMPANY){
			if(CheckUtils.isStrEmpty(taxNo)){
				showToast("请填写税号");
				return;
			}
		}
		if(!isRuleCheck){
			showToast("请阅读并同意《开票须知》");
			return;
		}
		RequestParams params = new RequestParams();
		params.put("token", LoginBean.getUserToken());
		// Maps the screen type 0 (water) or 1 (heat) to server type 1 or 2.
		params.put("type", type+1);
		params.put("opch_id", payListData.getOpch_id());
		params.put("invoice_type", invoice_type);
		params.put("invoice_company", title);
		params.put("invoice_company_no", taxNo);
		params.put("invoice_note", text_content.getText().toString());
		// The amount comes from the order, not from text_money, so a value shown from the edit
		// extras is not what gets posted.
		params.put("invoice_money", payListData.getOpch_total());
		params.put("invoice_remark", addr);
		showProgress();
		HttpRestClient.post(Constants.URL_RECEIP_APPLY, params, new MyHttpListener() {
			@Override
			public void onSuccess(int what, Object obj) {
				BasisBean bean = (BasisBean)obj;
				if(bean.isCodeOk()){
					// Request code 0: whatever the success screen returns, onActivityResult below
					// closes this screen.
					ActivityTool.skipActivityForResult(mContext, ReceipSuccessActivity.class, 0);
				}else{
					showToast(bean.getStatusInfo());
				}
			}
			
			@Override
			public void onFinish(int what) {
				dismissProgress();
			}
		}, 0, BasisBean.class);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reports RESULT_OK whatever resultCode is, so the caller refreshes after the success
		// screen closes.
		setResult(Activity.RESULT_OK);
		finish();
	}
	
	void typePerson(){
		// In edit mode the invoice type stays fixed, and taps on either option are ignored.
		if(isEdit){
			return;
		}
		invoice_type = TYPE_PERSON;
		setTypeView();
	}
	void typeCompany(){
		if(isEdit){
			return;
		}
		invoice_type = TYPE_COMPANY;
		setTypeView();
	}
	private void setTypeView() {
		if(invoice_type==TYPE_PERSON){
			view_person.setSelected(true);
			view_company.setSelected(false);
		}else{
			view_person.setSelected(false);
			view_company.setSelected(true);
		}
	}
	
    void onRuleCheckClick(){
		isRuleCheck = !isRuleCheck;
		img_check.setSelected(isRuleCheck);
    }
	
    void onBtnRegistRule(){
    }
}

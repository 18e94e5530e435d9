/*
 * Holds one report row as string fields, read and written through plain getters and setters, and
 * is the element type that ReportListBean collects across pages. No field is parsed, validated or
 * converted here. Ids, times and flags come back exactly as stored, and each starts as null until
 * set.
 */
package com.app.waterheating.bean;

public class ReportListData extends BasisBean {
	
	/**
	 * Fixed version id for Java serialization. Changing it makes instances serialized earlier fail
	 * to load.
	 */
	private static final long serialVersionUID = 1L;
	private String memequ_id;
	private String company_id;
	private String memequ_member_no;
	private String memequ_mobile;
	private String memequ_sycu_id;
	private String memequ_content;
	/**
	 * Returned exactly as stored. Unlike the add time in ReceipListData, no getter here converts
	 * it to a formatted date, so callers must parse it themselves.
	 */
	private String memequ_addtime;
	/**
	 * Stored as a String, not a boolean, and never interpreted in this class, so any check against
	 * it has to compare strings.
	 */
	private String memequ_processed;
	/**
	 * Like the add time, this is kept unconverted, and nothing here ties it to the processed flag.
	 */
	private String memequ_process_time;
	private String memequ_process_sycu_id;
	private String memequ_note;
	private String memequ_user_id;
	private String memequ_action_name;
	public String getMemequ_id() {
		return memequ_id;
	}
	public void setMemequ_id(String memequ_id) {
		this.memequ_id = memequ_id;
	}
	
	
	public String getCompany_id() {
		return company_id;
	}
	public void setCompany_id(String company_id) {
		this.company_id = company_id;
	}
	public String getMemequ_member_no() {
		return memequ_member_no;
	}
	public void setMemequ_member_no(String memequ_member_no) {
		this.memequ_member_no = memequ_member_no;
	}
	public String getMemequ_mobile() {
		return memequ_mobile;
	}
	public void setMemequ_mobile(String memequ_mobile) {
		this.memequ_mobile = memequ_mobile;
	}
	public String getMemequ_sycu_id() {
		return memequ_sycu_id;
	}
	public void setMemequ_sycu_id(String memequ_sycu_id) {
		this.memequ_sycu_id = memequ_sycu_id;
	}
	public String getMemequ_content() {
		return memequ_content;
	}
	public void setMemequ_content(String memequ_content) {
		this.memequ_content = memequ_content;
	}
	public String getMemequ_addtime() {
		return memequ_addtime;
	}
	public void setMemequ_addtime(String memequ_addtime) {
		this.memequ_addtime = memequ_addtime;
	}
	public String getMemequ_processed() {
		return memequ_processed;
	}
	public void setMemequ_processed(String memequ_processed) {
		this.memequ_processed = memequ_processed;
	}
	public String getMemequ_process_time() {
		return memequ_process_time;
	}
	public void setMemequ_process_time(String memequ_process_time) {
		this.memequ_process_time = memequ_process_time;
	}
	public String getMemequ_process_sycu_id() {
		return memequ_process_sycu_id;
	}
	public void setMemequ_process_sycu_id(String memequ_process_sycu_id) {
		this.memequ_process_sycu_id = memequ_process_sycu_id;
	}
	public String getMemequ_note() {
		return memequ_note;
	}
	public void setMemequ_note(String memequ_note) {
		this.memequ_note = memequ_note;
	}
	public String getMemequ_user_id() {
		return memequ_user_id;
	}
	public void setMemequ_user_id(String memequ_user_id) {
		this.memequ_user_id = memequ_user_id;
	}
	public String getMemequ_action_name() {
		return memequ_action_name;
	}
	public void setMemequ_action_name(String memequ_action_name) {
		this.memequ_action_name = memequ_action_name;
	}

}

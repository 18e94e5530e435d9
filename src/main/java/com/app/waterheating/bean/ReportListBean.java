/*
 * Accumulates ReportListData rows across pages. addListBean ignores null and replaces the rows
 * when this bean's current page is 0. Otherwise it appends the incoming rows. Either way it then
 * passes the incoming bean to setListBeanData.
 */
package com.app.waterheating.bean;

import java.util.ArrayList;

public class ReportListBean extends BaseListBeanO {
	
	private ArrayList<ReportListData> list = new ArrayList<ReportListData>();

	public ArrayList<ReportListData> getList() {
		return list;
	}

	public void setList(ArrayList<ReportListData> list) {
		this.list = list;
	}

	/**添加数据*/
	public void addListBean(ReportListBean listBean) {
		if (listBean == null) {
			return;
		}
		if (getCurrentPage() == 0) {
			setList(listBean.getList());
		}else {
			if (list == null) {
				list = new ArrayList<ReportListData>();
			}
			list.addAll(listBean.getList());
		}
		setListBeanData(listBean);
	}

}

/*
 * Accumulates ReceipListData rows across pages. addListBean ignores null and replaces the rows
 * when this bean's current page is 0. Otherwise it appends the incoming rows. Either way it then
 * hands the incoming bean to setListBeanData.
 */
package com.app.waterheating.bean;

import java.util.ArrayList;

public class ReceipListBean extends BaseListBeanO {
	
	private ArrayList<ReceipListData> list = new ArrayList<ReceipListData>();

	public ArrayList<ReceipListData> getList() {
		return list;
	}

	public void setList(ArrayList<ReceipListData> list) {
		this.list = list;
	}

	/**添加数据*/
	public void addListBean(ReceipListBean listBean) {
		if (listBean == null) {
			return;
		}
		if (getCurrentPage() == 0) {
			setList(listBean.getList());
		}else {
			if (list == null) {
				list = new ArrayList<ReceipListData>();
			}
			list.addAll(listBean.getList());
		}
		setListBeanData(listBean);
	}

}

/*
 * Holds company entries for paged loading, merging each newly fetched page into this bean.
 * getListItems turns the entries into their company names in list order.
 */
package com.app.waterheating.bean;

import java.util.ArrayList;

public class CompanyListBean extends BaseListBeanO {

    private ArrayList<CompanyListData> list = new ArrayList<>();

    public ArrayList<CompanyListData> getList() {
        return list;
    }

    public void setList(ArrayList<CompanyListData> list) {
        this.list = list;
    }


    //用于多次加载数据
    public void addListBean(CompanyListBean other) {
        if (other == null) return;
        // When this bean's current page is 0, the incoming list replaces the held one; otherwise
        // its items are appended after the existing ones.
        if (getCurrentPage() == 0) {
            setList(other.getList());
        } else {
            if (this.list == null) {
                this.list = new ArrayList<>();
            }
            this.list.addAll(other.getList());
        }
        // Called only after the page check above, so that check reads this bean's state from
        // before the merge.
        setListBeanData(other);
    }

    public ArrayList<String> getListItems(){
        ArrayList<String> list = new ArrayList<>();
        // Names keep list order, so index i of the result matches entry i; a null name is added as
        // null.
        for(CompanyListData data : this.list){
            list.add(data.getCompany_name());
        }
        return list;
    }


}

/*
 * Holds payment entries for paged loading, replacing the list on the first page and appending it
 * on later ones.
 */
package com.app.waterheating.bean;

import java.util.ArrayList;

public class PayListBean extends BaseListBeanO {

    private ArrayList<PayListData> list = new ArrayList<>();

    public ArrayList<PayListData> getList() {
        return list;
    }

    public void setList(ArrayList<PayListData> list) {
        this.list = list;
    }


    //用于多次加载数据
    public void addListBean(PayListBean other) {
        if (other == null) return;
        // At current page 0 the new list replaces the old; otherwise it is appended.
        // setListBeanData runs last, after this check.
        if (getCurrentPage() == 0) {
            setList(other.getList());
        } else {
            if (this.list == null) {
                this.list = new ArrayList<>();
            }
            this.list.addAll(other.getList());
        }
        setListBeanData(other);
    }


}

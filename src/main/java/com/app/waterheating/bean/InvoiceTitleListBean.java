/*
 * Holds invoice title entries for paged loading, replacing the list on the first page and
 * appending it on later ones.
 */
package com.app.waterheating.bean;

import java.util.ArrayList;

public class InvoiceTitleListBean extends BaseListBeanO {

    private ArrayList<InvoiceTitleListData> list = new ArrayList<>();

    public ArrayList<InvoiceTitleListData> getList() {
        return list;
    }

    public void setList(ArrayList<InvoiceTitleListData> list) {
        this.list = list;
    }


    //用于多次加载数据
    public void addListBean(InvoiceTitleListBean other) {
        if (other == null) return;
        // At current page 0 the new list replaces the old; otherwise the entries are appended.
        // setListBeanData runs after this check.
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

package com.app.waterheating.bean;

import java.util.ArrayList;

public class BaseListDataListBean extends BaseListBeanO {

    private ArrayList<BaseListData> list = new ArrayList<>();

    public ArrayList<BaseListData> getList() {
        return list;
    }

    public void setList(ArrayList<BaseListData> list) {
        this.list = list;
    }

    //用于多次加载数据
    public void addListBean(BaseListDataListBean other) {
        if (other == null) return;
        if (getCurrentPage() == 0) {
            setList(other.getList());
        } else {
            this.list.addAll(other.getList());
        }
        setListBeanData(other);
    }
}

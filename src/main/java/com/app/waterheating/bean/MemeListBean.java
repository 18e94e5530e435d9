/*
 * Holds a single list of device entries and, unlike the paged list beans, has no method for
 * appending further pages.
 */
package com.app.waterheating.bean;

import java.util.ArrayList;

public class MemeListBean extends BaseListBeanO {

    private ArrayList<MemeListData> list = new ArrayList<>();

    public ArrayList<MemeListData> getList() {
        return list;
    }

    public void setList(ArrayList<MemeListData> list) {
        this.list = list;
    }

}

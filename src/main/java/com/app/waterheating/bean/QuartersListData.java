/*
 * Represents one quarters entry: an id, a parent id, a display name and a company id. It also
 * carries a child list, which QuartersListBean fills when it builds the tree and which
 * getNestedList then exposes.
 */
package com.app.waterheating.bean;

import java.util.ArrayList;

public class QuartersListData extends BasisBean {
    private String company_id;
    /**
     * Compared against another entry's syre_id, or against "0" for a root, when QuartersListBean
     * builds the tree.
     */
    private String syre_parent_id;
    private String syre_id;
    private String syre_name;
    /**
     * Starts empty and is only appended to during the tree build. Replacing it through
     * setChildList changes what the cached tree shows under this entry.
     */
    private ArrayList<QuartersListData> childList = new ArrayList<>();

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getSyre_parent_id() {
        return syre_parent_id;
    }

    public void setSyre_parent_id(String syre_parent_id) {
        this.syre_parent_id = syre_parent_id;
    }

    public String getSyre_id() {
        return syre_id;
    }

    public void setSyre_id(String syre_id) {
        this.syre_id = syre_id;
    }

    public String getSyre_name() {
        return syre_name;
    }

    public void setSyre_name(String syre_name) {
        this.syre_name = syre_name;
    }

    public ArrayList<QuartersListData> getChildList() {
        return childList;
    }

    public void setChildList(ArrayList<QuartersListData> childList) {
        this.childList = childList;
    }
}

/*
 * Holds the banner response: the banner entries, plus how many water-and-power and gas manager
 * devices are bound and whether each kind is bound. The string constants name the screens a banner
 * list can belong to.
 */
package com.app.waterheating.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class BannerListBean extends BaseListBeanO {
    public static final String ID_HOME = "app";//保修界面
    public static final String ID_CANDY = "drop";//糖果界面
    public static final String ID_NEWS = "article";//资讯界面
    public static final String ID_INVITE = "invite";//邀请好友界面

    /**
     * Maps the response key "banner_list" onto this field. The list starts empty, so getList
     * returns an empty list rather than null when the key is absent, unless setList was given
     * null.
     */
    @JSONField(name = "banner_list")
    private ArrayList<BannerListData> list = new ArrayList<BannerListData>();

    //水电管家绑定个数
    private int water_count;
    //燃气管家绑定个数
    private int heating_count;

    //水电管家状态
    private boolean water_bind_status;
    //燃气管家状态
    private boolean heating_bind_status;

    public ArrayList<BannerListData> getList() {
        return list;
    }

    public void setList(ArrayList<BannerListData> list) {
        this.list = list;
    }

    /**
     * A count of bound devices. The separate boolean below carries the bind status, so keep the
     * two in step when reading the response.
     */
    public int getWater_count() {
        return water_count;
    }

    public void setWater_count(int water_count) {
        this.water_count = water_count;
    }

    public int getHeating_count() {
        return heating_count;
    }

    public void setHeating_count(int heating_count) {
        this.heating_count = heating_count;
    }

    public boolean isWater_bind_status() {
        return water_bind_status;
    }

    public void setWater_bind_status(boolean water_bind_status) {
        this.water_bind_status = water_bind_status;
    }

    public boolean isHeating_bind_status() {
        return heating_bind_status;
    }

    public void setHeating_bind_status(boolean heating_bind_status) {
        this.heating_bind_status = heating_bind_status;
    }
}

/*
 * Holds device status entries and builds lists of their device numbers and room numbers, each in
 * the same order as the entries.
 */
package com.app.waterheating.bean;

import java.util.ArrayList;

public class MemeStatusListBean extends BaseListBeanO {

    private ArrayList<MemeStatusListData> list = new ArrayList<>();

    public ArrayList<MemeStatusListData> getList() {
        return list;
    }

    public void setList(ArrayList<MemeStatusListData> list) {
        this.list = list;
    }

    public ArrayList<String> getListMemeno(){
        ArrayList<String> listno = new ArrayList<>();
        // Nulls are added as they are, so index i always matches entry i, e.g. for picking a
        // device by position.
        for(MemeStatusListData data:list){
            listno.add(data.getMeme_no());
        }
        return listno;
    }
    public ArrayList<String> getListRoomno(){
        ArrayList<String> listno = new ArrayList<>();
        for(MemeStatusListData data:list){
            listno.add(data.getMeme_room_no());
        }
        return listno;
    }


}

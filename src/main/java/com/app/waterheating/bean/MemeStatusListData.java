/*
 * Carries one device status entry for the order page: device id, number, bound address and room
 * number, all kept as strings.
 */
package com.app.waterheating.bean;

/**
 * 下单页面获取设备状态编号的单个数据 不包含设备位置
 */
public class MemeStatusListData extends BasisBean {
    /**
     * Kept fixed so serialized entries stay readable while the class stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 设备id
     */
    private String meme_id;
    /**
     * 设备编号
     */
    private String meme_no;
    /**
     * 设备绑定的详细地址
     */
    private String meme_address;

    /**
     * 设备房间号
     */
    private String meme_room_no;


    /**
     * The device id; this is not the device number in meme_no.
     */
    public String getMeme_id() {
        return meme_id;
    }

    public void setMeme_id(String meme_id) {
        this.meme_id = meme_id;
    }

    public String getMeme_no() {
        return meme_no;
    }

    public void setMeme_no(String meme_no) {
        this.meme_no = meme_no;
    }

    public String getMeme_address() {
        return meme_address;
    }

    public void setMeme_address(String meme_address) {
        this.meme_address = meme_address;
    }

    public String getMeme_room_no() {
        return meme_room_no;
    }

    public void setMeme_room_no(String meme_room_no) {
        this.meme_room_no = meme_room_no;
    }
}

/*
 * Carries one bound device entry used when placing an order: device number, address, binding id,
 * binder's name and room number, all as strings.
 */
package com.app.waterheating.bean;

/**
 * 下单页面获取设备编号的单个数据
 */
public class MemeListData extends BasisBean {
    /**
     * Kept fixed so serialized entries stay readable while the class stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 设备编号
     */
    private String meme_no;
    /**
     * 地址
     */
    private String meme_address;
    /**
     * 设备绑定的id
     */
    private String meme_id;

    /**
     * 绑定者名称
     */
    private String member_name;

    /**
     * 设备房间号
     */
    private String meme_room_no;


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

    /**
     * The binding's id; it is separate from the device number in meme_no.
     */
    public String getMeme_id() {
        return meme_id;
    }

    public void setMeme_id(String meme_id) {
        this.meme_id = meme_id;
    }

    /**
     * Uses the member_ prefix, unlike the device fields around it, because it names the person who
     * bound the device.
     */
    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getMeme_room_no() {
        return meme_room_no;
    }

    public void setMeme_room_no(String meme_room_no) {
        this.meme_room_no = meme_room_no;
    }
}

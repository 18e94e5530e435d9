/*
 * Holds one user's profile as string fields: ids, company, bound member number and room, name,
 * contact numbers and two addresses. Most members are plain getters and setters that return values
 * exactly as stored. getContactWay is the only derived value, and it chooses between the two
 * contact numbers.
 */
package com.app.waterheating.bean;

import android.text.TextUtils;

public class WaterUserInfoBean extends BasisBean {

    private String mebi_id;//用户ID
    private String company_id;//所属公司ID
    private String company_name;
    private String member_syre_id;
    private String syre_name;
    private String mebi_bind_member_no;
    private String mebi_bind_member_room_no;//绑定用户房间号
    private String member_name;//用户姓名
    /**
     * getContactWay checks this field first.
     */
    private String member_mobile;//用户手机号
    /**
     * Returned by getContactWay only when member_mobile is null or empty.
     */
    private String member_phone;//用户电话
    /**
     * Kept separately from mebi_bind_member_room_no. No member here chooses between the two room
     * numbers.
     */
    private String meme_room_no;
    private String member_address;//用户小区地址
    /**
     * Kept separately from member_address, and no getter here merges or chooses between the two.
     */
    private String meme_address;


    public String getMebi_id() {
        return mebi_id;
    }

    public void setMebi_id(String mebi_id) {
        this.mebi_id = mebi_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getMember_syre_id() {
        return member_syre_id;
    }

    public void setMember_syre_id(String member_syre_id) {
        this.member_syre_id = member_syre_id;
    }

    public String getSyre_name() {
        return syre_name;
    }

    public void setSyre_name(String syre_name) {
        this.syre_name = syre_name;
    }

    public String getMebi_bind_member_no() {
        return mebi_bind_member_no;
    }

    public void setMebi_bind_member_no(String mebi_bind_member_no) {
        this.mebi_bind_member_no = mebi_bind_member_no;
    }

    public String getMebi_bind_member_room_no() {
        return mebi_bind_member_room_no;
    }

    public void setMebi_bind_member_room_no(String mebi_bind_member_room_no) {
        this.mebi_bind_member_room_no = mebi_bind_member_room_no;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getMember_mobile() {
        return member_mobile;
    }

    public void setMember_mobile(String member_mobile) {
        this.member_mobile = member_mobile;
    }

    public String getMember_phone() {
        return member_phone;
    }

    public void setMember_phone(String member_phone) {
        this.member_phone = member_phone;
    }

    public String getMeme_room_no() {
        return meme_room_no;
    }

    public void setMeme_room_no(String meme_room_no) {
        this.meme_room_no = meme_room_no;
    }

    public String getMember_address() {
        return member_address;
    }

    public void setMember_address(String member_address) {
        this.member_address = member_address;
    }

    public String getMeme_address() {
        return meme_address;
    }

    public void setMeme_address(String meme_address) {
        this.meme_address = meme_address;
    }

    /**
     * Prefers the mobile number and falls back to the phone number when the mobile is null or
     * empty. For example, a mobile of "" with a phone of "123" returns "123".
     */
    public String getContactWay() {
        // TextUtils.isEmpty treats both null and "" as empty. When both numbers are empty, the
        // phone value is returned as is, so the result can be null.
        if (TextUtils.isEmpty(member_mobile))
            return member_phone;
        return member_mobile;
    }
}

/*
 * Holds one billing record for a member and a meter, with every field kept as a String exactly as
 * set, and turns a chosen subset of those fields into ordered label/value rows for display.
 * Setters fill the instance fields, and plain getters hand the stored references back unchanged.
 * Two helpers turn the stored copy and charge times into yyyy-MM-dd text, and a third turns the
 * charge-type code into a Chinese label. getList reads the fields directly, plus those helpers,
 * and picks one of three row layouts by an int type: unpaid water, paid water, or heating. Fields
 * should be set before getList is called, because the rows carry whatever each field holds at that
 * moment, null included.
 */
package com.app.waterheating.bean;

import android.text.TextUtils;

import com.app.waterheating.R;

import java.util.ArrayList;

import my.TimeUtils;

/**
 打印内容-补缴返回
 */
public class PayListData extends BasisBean {

    /**
     开户状态：未缴费
     */
    public static final int PAY_WATER_NOPAY = 0;
    /**
     开户状态：已缴费
     */
    public static final int PAY_WATER_PAIED = 1;

    /**
     开户状态：未缴费
     */
    public static final int PAY_HEATING_NOPAY = 2;
    /**
     开户状态：已缴费
     */
    public static final int PAY_HEATING_PAIED = 3;

    /**
     * Apart from the two time helpers and the charge-type mapping, nothing in this class parses,
     * checks or derives these values, so a malformed amount or reading reaches the rows exactly as
     * it was set.
     */
    private String opch_id;//单号
    private String company_id;//分公司ID
    private String opch_no;//单号
    private String opch_print_no;//流水号
    private String opch_member_id;//户ID
    private String opch_meme_id;//表ID
    private String opch_syta_id;
    private String opch_syre_id;
    /**
     * The water layouts show this beside opch_the_cube as the previous and current readings; the
     * heating layout shows neither.
     */
    private String opch_last_cube;//上月读数
    private String opch_the_cube;//本月读数
    /**
     * This string is passed through, not computed from the two readings above. It is labelled
     * 实用（吨） in both water layouts and 采暖面积 in the heating layout.
     */
    private String opch_used_cube;//实用面积
    /**
     * Only the heating layout shows this value, labelled 采暖费率; both water layouts leave it out.
     */
    private String opch_price;//单价
    /**
     * It becomes the 水费 row in the water layouts and the 采暖费 row in the heating layout.
     */
    private String opch_charge;//热费
    /**
     * Both water layouts show this as 附加费; the heating layout does not show it.
     */
    private String opch_surcharge;//附加费
    /**
     * The same field is labelled 违约金 in the water layouts and 滞纳金 in the heating layout.
     */
    private String opch_penalty;//违约金
    private String opch_copy_user_id;//抄表人ID
    private String opch_copy_year;//年
    private String opch_copy_month;//月
    private String opch_copy_day;//日
    /**
     * This must be null, empty or a whole-number string, because getOpch_copy_timeStr hands it to
     * Long.valueOf. It supplies the date row for types 0, 2 and 3.
     */
    private String opch_copy_time;//日期
    private String opch_copy_note;//说明
    private String opch_copy_status;//采集状态
    private String opch_client_type;//来源类型
    private String opch_bad_status;//坏表状态
    private String opch_is_charge;//缴费状态
    private String opch_paid_money;//实付金额
    /**
     * Of all the fields, only this one goes to getList's row with the extra colour argument
     * R.color.base_text_red. Its label is 应缴总计 for types 0, 2 and 3 and 已缴合计 for type 1.
     */
    private String opch_total;//应付款
    /**
     * The label changes with the layout: 减免费 for unpaid water and for heating, 人工减免 for paid
     * water.
     */
    private String opch_breaks_total;//折扣
    private String opch_charge_user_id;//缴费人ID
    /**
     * The same numeric rule as opch_copy_time applies here. Only the paid-water layout shows this
     * field, through getOpch_charge_timeStr.
     */
    private String opch_charge_time;//缴费时间
    /**
     * getOpch_charge_typeStr recognises only the exact strings "1" to "4"; any other value shows
     * as an empty label.
     */
    private String opch_charge_type;//缴费类型
    private String opch_charge_note;//缴费说明
    private String opch_print_status;//打印状态 0未打印、1已打印、2打印错误
    private String opch_invoice_status;//出票状态；0:未出票 1:已出票
    private String opch_red_status;//冲红状态； 0:未冲红 1:已冲红
    private String opch_bank_off_status;//办销户；0:未办销户 1:已办销户
    private String member_id;//用户ID
    private String member_no;//用户编号
    private String member_card_no;//IC卡号
    private String member_name;//用户姓名
    private String member_mobile;//手机
    private String member_address;//小区地址
    private String member_cardno;//身份证号
    private String member_pinyin;//拼音
    private String member_charge_type;//默认缴费方式1：活期储蓄2：定期储蓄3：委托收款
    private String member_charge_bank;//所属银行
    private String member_charge_number;//银行帐号
    private String member_charge_uid;//开户户名
    private String member_charge_uname;//开户户名
    private String member_surplus_money;//余额
    private String meme_id;//表ID
    private String meme_card_no;//表IC卡ID
    /**
     * All three layouts show this in the second row, labelled 表身编号.
     */
    private String meme_no;//表编号
    private String meme_status;//0: 可用, 1: 待增容, 2: 无表, 3: 被盗, 4: 质保期内,5: 临时关闭
    private String meme_current_cube;//底数
    private String meme_address;//表地址
    private String meme_copytime;//计费时间
    private String meme_sycu_id;//换表ID
    private String meme_prev_id;//上一个表ID
    private String meme_next_id;//下一个表ID
    private String meme_order;//排序
    private String meme_note;//说明
    private String opch_copy_user_username;
    /**
     * This is the first row of every layout that getList builds.
     */
    private String company_name;//分公司名称
    private String user_username;//用户名
    private String user_surename;//中文姓名
    private String user_phone;//用户电话
    private String opch_charge_batch;//缴费批次
    private String opch_charge_by_surplus;//代扣
    private String opch_charge_status;//缴费状态 0欠费、1已缴、2欠费
    private String opch_sywa_id;//regionid
    /**
     * It is labelled 上月结欠 and appears only in the two water layouts.
     */
    private String opch_last_month;//上月欠费
    private String opch_copy_is_record;//停表/远传中1 否0
    private String meme_max_cube;//抄表指针
    private String opch_meme_is_normal;//表显是否良好
    private String opch_copy_is_normal;//MEMBER是否隐藏停表用户
    private String member_num_type;//用户组ID
    private String member_syre_id;//地区ID
    private String opch_print_user_id;//打印人ID
    private String opch_member_surplus_money;//补缴后余额
    private String opch_breaks_charge;//热费减免
    private String opch_surcharge_sewage;//附加费-污水
    private String opch_surcharge_rubbish;//附加费-垃圾
    private String opch_breaks_surcharge_sewage;//热费减免-污水
    private String opch_breaks_surcharge_rubbish;//热费减免-垃圾
    private String opch_member_old_money;//补缴前余额
    private String meme_apply_water;//基本水量
    private String meme_apply_water_ratio;//超额标准
    private String meme_fixed_rubbish;//垃圾清运费
    private String meme_fixed_sewage;//污水处理费
    private String opch_invoice_id;//发票盒ID
    private String syre_name;//地区名称
    private String meme_room_no;//房间号
    private String is_invoiced;//有0，无1,无

    /**
     * Only the water layouts show this, labelled 用水性质; its getter and setter come after getList.
     */
    private String system_tariff_name;//水用性质


    public String getOpch_id() {
        return opch_id;
    }

    public void setOpch_id(String opch_id) {
        this.opch_id = opch_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getOpch_no() {
        return opch_no;
    }

    public void setOpch_no(String opch_no) {
        this.opch_no = opch_no;
    }

    public String getOpch_print_no() {
        return opch_print_no;
    }

    public void setOpch_print_no(String opch_print_no) {
        this.opch_print_no = opch_print_no;
    }

    public String getOpch_member_id() {
        return opch_member_id;
    }

    public void setOpch_member_id(String opch_member_id) {
        this.opch_member_id = opch_member_id;
    }

    public String getOpch_meme_id() {
        return opch_meme_id;
    }

    public void setOpch_meme_id(String opch_meme_id) {
        this.opch_meme_id = opch_meme_id;
    }

    public String getOpch_syta_id() {
        return opch_syta_id;
    }

    public void setOpch_syta_id(String opch_syta_id) {
        this.opch_syta_id = opch_syta_id;
    }

    public String getOpch_syre_id() {
        return opch_syre_id;
    }

    public void setOpch_syre_id(String opch_syre_id) {
        this.opch_syre_id = opch_syre_id;
    }

    public String getOpch_last_cube() {
        return opch_last_cube;
    }

    public void setOpch_last_cube(String opch_last_cube) {
        this.opch_last_cube = opch_last_cube;
    }

    public String getOpch_the_cube() {
        return opch_the_cube;
    }

    public void setOpch_the_cube(String opch_the_cube) {
        this.opch_the_cube = opch_the_cube;
    }

    public String getOpch_used_cube() {
        return opch_used_cube;
    }

    public void setOpch_used_cube(String opch_used_cube) {
        this.opch_used_cube = opch_used_cube;
    }

    public String getOpch_price() {
        return opch_price;
    }

    public void setOpch_price(String opch_price) {
        this.opch_price = opch_price;
    }

    public String getOpch_charge() {
        return opch_charge;
    }

    public void setOpch_charge(String opch_charge) {
        this.opch_charge = opch_charge;
    }

    public String getOpch_surcharge() {
        return opch_surcharge;
    }

    public void setOpch_surcharge(String opch_surcharge) {
        this.opch_surcharge = opch_surcharge;
    }

    public String getOpch_penalty() {
        return opch_penalty;
    }

    public void setOpch_penalty(String opch_penalty) {
        this.opch_penalty = opch_penalty;
    }

    public String getOpch_copy_user_id() {
        return opch_copy_user_id;
    }

    public void setOpch_copy_user_id(String opch_copy_user_id) {
        this.opch_copy_user_id = opch_copy_user_id;
    }

    public String getOpch_copy_year() {
        return opch_copy_year;
    }

    public void setOpch_copy_year(String opch_copy_year) {
        this.opch_copy_year = opch_copy_year;
    }

    public String getOpch_copy_month() {
        return opch_copy_month;
    }

    public void setOpch_copy_month(String opch_copy_month) {
        this.opch_copy_month = opch_copy_month;
    }

    public String getOpch_copy_day() {
        return opch_copy_day;
    }

    public void setOpch_copy_day(String opch_copy_day) {
        this.opch_copy_day = opch_copy_day;
    }

    public String getOpch_copy_time() {
        return opch_copy_time;
    }

    /**
     * Turns the stored copy time into a yyyy-MM-dd string for display, with the formatting itself
     * done by TimeUtils. getList uses it for the date row in types 0, 2 and 3.
     */
    public String getOpch_copy_timeStr() {
        // TextUtils.isEmpty is true for both null and "", so either case returns "" before any
        // parsing happens, and the row shows an empty date.
        if (TextUtils.isEmpty(opch_copy_time)) {
            return "";
        }
        // The parsed number is multiplied by 1000 before formatting, so a stored "86400" reaches
        // TimeUtils as 86400000. A value that is not a whole number makes Long.valueOf throw
        // NumberFormatException, and nothing here catches it.
        return TimeUtils.getTimeLongToStrByFormat(Long.valueOf(opch_copy_time) * 1000, "yyyy-MM-dd");
    }

    public void setOpch_copy_time(String opch_copy_time) {
        this.opch_copy_time = opch_copy_time;
    }

    public String getOpch_copy_note() {
        return opch_copy_note;
    }

    public void setOpch_copy_note(String opch_copy_note) {
        this.opch_copy_note = opch_copy_note;
    }

    public String getOpch_copy_status() {
        return opch_copy_status;
    }

    public void setOpch_copy_status(String opch_copy_status) {
        this.opch_copy_status = opch_copy_status;
    }

    public String getOpch_client_type() {
        return opch_client_type;
    }

    public void setOpch_client_type(String opch_client_type) {
        this.opch_client_type = opch_client_type;
    }

    public String getOpch_bad_status() {
        return opch_bad_status;
    }

    public void setOpch_bad_status(String opch_bad_status) {
        this.opch_bad_status = opch_bad_status;
    }

    public String getOpch_is_charge() {
        return opch_is_charge;
    }

    public void setOpch_is_charge(String opch_is_charge) {
        this.opch_is_charge = opch_is_charge;
    }

    public String getOpch_paid_money() {
        return opch_paid_money;
    }

    public void setOpch_paid_money(String opch_paid_money) {
        this.opch_paid_money = opch_paid_money;
    }

    public String getOpch_total() {
        return opch_total;
    }

    public void setOpch_total(String opch_total) {
        this.opch_total = opch_total;
    }

    public String getOpch_breaks_total() {
        return opch_breaks_total;
    }

    public void setOpch_breaks_total(String opch_breaks_total) {
        this.opch_breaks_total = opch_breaks_total;
    }

    public String getOpch_charge_user_id() {
        return opch_charge_user_id;
    }

    public void setOpch_charge_user_id(String opch_charge_user_id) {
        this.opch_charge_user_id = opch_charge_user_id;
    }

    public String getOpch_charge_time() {
        return opch_charge_time;
    }

    /**
     * Works the same way as getOpch_copy_timeStr: an empty check, then Long.valueOf times 1000,
     * then the yyyy-MM-dd pattern. Only the paid-water layout calls it.
     */
    public String getOpch_charge_timeStr() {
        if (TextUtils.isEmpty(opch_charge_time)) {
            return "";
        }
        return TimeUtils.getTimeLongToStrByFormat(Long.valueOf(opch_charge_time) * 1000, "yyyy-MM-dd");
    }

    public void setOpch_charge_time(String opch_charge_time) {
        this.opch_charge_time = opch_charge_time;
    }

    public String getOpch_charge_type() {
        return opch_charge_type;
    }

    /**
     * 缴费类型1:现金
     * 2:在线支付
     * 3:走收
     * 4:代扣
     * 其他:空
     */
    public String getOpch_charge_typeStr() {
        // The emptiness check has to come first, because calling equals on a null opch_charge_type
        // would throw NullPointerException.
        if (TextUtils.isEmpty(opch_charge_type)) {
            return "";
        }
        // Each comparison is an exact, case-sensitive String.equals. For example "2" gives 在线支付,
        // while " 2" with a space, or "5", falls through to the final else and gives "".
        if (opch_charge_type.equals("1")) {
            return "现金";
        } else if (opch_charge_type.equals("2")) {
            return "在线支付";
        } else if (opch_charge_type.equals("3")) {
            return "走收";
        } else if (opch_charge_type.equals("4")) {
            return "代扣";
        } else {
            return "";
        }
    }

    public void setOpch_charge_type(String opch_charge_type) {
        this.opch_charge_type = opch_charge_type;
    }

    public String getOpch_charge_note() {
        return opch_charge_note;
    }

    public void setOpch_charge_note(String opch_charge_note) {
        this.opch_charge_note = opch_charge_note;
    }

    public String getOpch_print_status() {
        return opch_print_status;
    }

    public void setOpch_print_status(String opch_print_status) {
        this.opch_print_status = opch_print_status;
    }

    public String getOpch_invoice_status() {
        return opch_invoice_status;
    }

    public void setOpch_invoice_status(String opch_invoice_status) {
        this.opch_invoice_status = opch_invoice_status;
    }

    public String getOpch_red_status() {
        return opch_red_status;
    }

    public void setOpch_red_status(String opch_red_status) {
        this.opch_red_status = opch_red_status;
    }

    public String getOpch_bank_off_status() {
        return opch_bank_off_status;
    }

    public void setOpch_bank_off_status(String opch_bank_off_status) {
        this.opch_bank_off_status = opch_bank_off_status;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_no() {
        return member_no;
    }

    public void setMember_no(String member_no) {
        this.member_no = member_no;
    }

    public String getMember_card_no() {
        return member_card_no;
    }

    public void setMember_card_no(String member_card_no) {
        this.member_card_no = member_card_no;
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

    public String getMember_address() {
        return member_address;
    }

    public void setMember_address(String member_address) {
        this.member_address = member_address;
    }

    public String getMember_cardno() {
        return member_cardno;
    }

    public void setMember_cardno(String member_cardno) {
        this.member_cardno = member_cardno;
    }

    public String getMember_pinyin() {
        return member_pinyin;
    }

    public void setMember_pinyin(String member_pinyin) {
        this.member_pinyin = member_pinyin;
    }

    public String getMember_charge_type() {
        return member_charge_type;
    }

    public void setMember_charge_type(String member_charge_type) {
        this.member_charge_type = member_charge_type;
    }

    public String getMember_charge_bank() {
        return member_charge_bank;
    }

    public void setMember_charge_bank(String member_charge_bank) {
        this.member_charge_bank = member_charge_bank;
    }

    public String getMember_charge_number() {
        return member_charge_number;
    }

    public void setMember_charge_number(String member_charge_number) {
        this.member_charge_number = member_charge_number;
    }

    public String getMember_charge_uid() {
        return member_charge_uid;
    }

    public void setMember_charge_uid(String member_charge_uid) {
        this.member_charge_uid = member_charge_uid;
    }

    public String getMember_charge_uname() {
        return member_charge_uname;
    }

    public void setMember_charge_uname(String member_charge_uname) {
        this.member_charge_uname = member_charge_uname;
    }

    public String getMember_surplus_money() {
        return member_surplus_money;
    }

    public void setMember_surplus_money(String member_surplus_money) {
        this.member_surplus_money = member_surplus_money;
    }

    public String getMeme_id() {
        return meme_id;
    }

    public void setMeme_id(String meme_id) {
        this.meme_id = meme_id;
    }

    public String getMeme_card_no() {
        return meme_card_no;
    }

    public void setMeme_card_no(String meme_card_no) {
        this.meme_card_no = meme_card_no;
    }

    public String getMeme_no() {
        return meme_no;
    }

    public void setMeme_no(String meme_no) {
        this.meme_no = meme_no;
    }

    public String getMeme_status() {
        return meme_status;
    }

    public void setMeme_status(String meme_status) {
        this.meme_status = meme_status;
    }

    public String getMeme_current_cube() {
        return meme_current_cube;
    }

    public void setMeme_current_cube(String meme_current_cube) {
        this.meme_current_cube = meme_current_cube;
    }

    public String getMeme_address() {
        return meme_address;
    }

    public void setMeme_address(String meme_address) {
        this.meme_address = meme_address;
    }

    public String getMeme_copytime() {
        return meme_copytime;
    }

    public void setMeme_copytime(String meme_copytime) {
        this.meme_copytime = meme_copytime;
    }

    public String getMeme_sycu_id() {
        return meme_sycu_id;
    }

    public void setMeme_sycu_id(String meme_sycu_id) {
        this.meme_sycu_id = meme_sycu_id;
    }

    public String getMeme_prev_id() {
        return meme_prev_id;
    }

    public void setMeme_prev_id(String meme_prev_id) {
        this.meme_prev_id = meme_prev_id;
    }

    public String getMeme_next_id() {
        return meme_next_id;
    }

    public void setMeme_next_id(String meme_next_id) {
        this.meme_next_id = meme_next_id;
    }

    public String getMeme_order() {
        return meme_order;
    }

    public void setMeme_order(String meme_order) {
        this.meme_order = meme_order;
    }

    public String getMeme_note() {
        return meme_note;
    }

    public void setMeme_note(String meme_note) {
        this.meme_note = meme_note;
    }

    public String getOpch_copy_user_username() {
        return opch_copy_user_username;
    }

    public void setOpch_copy_user_username(String opch_copy_user_username) {
        this.opch_copy_user_username = opch_copy_user_username;
    }

    public String getUser_username() {
        return user_username;
    }

    public void setUser_username(String user_username) {
        this.user_username = user_username;
    }

    public String getUser_surename() {
        return user_surename;
    }

    public void setUser_surename(String user_surename) {
        this.user_surename = user_surename;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getOpch_member_surplus_money() {
        return opch_member_surplus_money;
    }

    public void setOpch_member_surplus_money(String opch_member_surplus_money) {
        this.opch_member_surplus_money = opch_member_surplus_money;
    }

    public String getOpch_print_user_id() {
        return opch_print_user_id;
    }

    public void setOpch_print_user_id(String opch_print_user_id) {
        this.opch_print_user_id = opch_print_user_id;
    }

    public String getMember_syre_id() {
        return member_syre_id;
    }

    public void setMember_syre_id(String member_syre_id) {
        this.member_syre_id = member_syre_id;
    }

    public String getMember_num_type() {
        return member_num_type;
    }

    public void setMember_num_type(String member_num_type) {
        this.member_num_type = member_num_type;
    }

    public String getOpch_copy_is_normal() {
        return opch_copy_is_normal;
    }

    public void setOpch_copy_is_normal(String opch_copy_is_normal) {
        this.opch_copy_is_normal = opch_copy_is_normal;
    }

    public String getOpch_meme_is_normal() {
        return opch_meme_is_normal;
    }

    public void setOpch_meme_is_normal(String opch_meme_is_normal) {
        this.opch_meme_is_normal = opch_meme_is_normal;
    }

    public String getMeme_max_cube() {
        return meme_max_cube;
    }

    public void setMeme_max_cube(String meme_max_cube) {
        this.meme_max_cube = meme_max_cube;
    }

    public String getOpch_copy_is_record() {
        return opch_copy_is_record;
    }

    public void setOpch_copy_is_record(String opch_copy_is_record) {
        this.opch_copy_is_record = opch_copy_is_record;
    }

    public String getOpch_last_month() {
        return opch_last_month;
    }

    public void setOpch_last_month(String opch_last_month) {
        this.opch_last_month = opch_last_month;
    }

    public String getOpch_sywa_id() {
        return opch_sywa_id;
    }

    public void setOpch_sywa_id(String opch_sywa_id) {
        this.opch_sywa_id = opch_sywa_id;
    }

    public String getOpch_charge_status() {
        return opch_charge_status;
    }

    public void setOpch_charge_status(String opch_charge_status) {
        this.opch_charge_status = opch_charge_status;
    }

    public String getOpch_charge_by_surplus() {
        return opch_charge_by_surplus;
    }

    public void setOpch_charge_by_surplus(String opch_charge_by_surplus) {
        this.opch_charge_by_surplus = opch_charge_by_surplus;
    }

    public String getOpch_charge_batch() {
        return opch_charge_batch;
    }

    public void setOpch_charge_batch(String opch_charge_batch) {
        this.opch_charge_batch = opch_charge_batch;
    }

    public String getOpch_breaks_charge() {
        return opch_breaks_charge;
    }

    public void setOpch_breaks_charge(String opch_breaks_charge) {
        this.opch_breaks_charge = opch_breaks_charge;
    }

    public String getOpch_surcharge_sewage() {
        return opch_surcharge_sewage;
    }

    public void setOpch_surcharge_sewage(String opch_surcharge_sewage) {
        this.opch_surcharge_sewage = opch_surcharge_sewage;
    }

    public String getOpch_surcharge_rubbish() {
        return opch_surcharge_rubbish;
    }

    public void setOpch_surcharge_rubbish(String opch_surcharge_rubbish) {
        this.opch_surcharge_rubbish = opch_surcharge_rubbish;
    }

    public String getOpch_breaks_surcharge_sewage() {
        return opch_breaks_surcharge_sewage;
    }

    public void setOpch_breaks_surcharge_sewage(String opch_breaks_surcharge_sewage) {
        this.opch_breaks_surcharge_sewage = opch_breaks_surcharge_sewage;
    }

    public String getOpch_breaks_surcharge_rubbish() {
        return opch_breaks_surcharge_rubbish;
    }

    public void setOpch_breaks_surcharge_rubbish(String opch_breaks_surcharge_rubbish) {
        this.opch_breaks_surcharge_rubbish = opch_breaks_surcharge_rubbish;
    }

    public String getOpch_member_old_money() {
        return opch_member_old_money;
    }

    public void setOpch_member_old_money(String opch_member_old_money) {
        this.opch_member_old_money = opch_member_old_money;
    }

    public String getMeme_apply_water() {
        return meme_apply_water;
    }

    public void setMeme_apply_water(String meme_apply_water) {
        this.meme_apply_water = meme_apply_water;
    }

    public String getMeme_apply_water_ratio() {
        return meme_apply_water_ratio;
    }

    public void setMeme_apply_water_ratio(String meme_apply_water_ratio) {
        this.meme_apply_water_ratio = meme_apply_water_ratio;
    }

    public String getMeme_fixed_rubbish() {
        return meme_fixed_rubbish;
    }

    public void setMeme_fixed_rubbish(String meme_fixed_rubbish) {
        this.meme_fixed_rubbish = meme_fixed_rubbish;
    }

    public String getMeme_fixed_sewage() {
        return meme_fixed_sewage;
    }

    public void setMeme_fixed_sewage(String meme_fixed_sewage) {
        this.meme_fixed_sewage = meme_fixed_sewage;
    }

    public String getOpch_invoice_id() {
        return opch_invoice_id;
    }

    public void setOpch_invoice_id(String opch_invoice_id) {
        this.opch_invoice_id = opch_invoice_id;
    }

    public String getSyre_name() {
        return syre_name;
    }

    public void setSyre_name(String syre_name) {
        this.syre_name = syre_name;
    }

    public String getMeme_room_no() {
        return meme_room_no;
    }

    public void setMeme_room_no(String meme_room_no) {
        this.meme_room_no = meme_room_no;
    }

    public String getIs_invoiced() {
        return is_invoiced;
    }

    public void setIs_invoiced(String is_invoiced) {
        this.is_invoiced = is_invoiced;
    }

    /**
     * @param type 类型：
     *             0:水费未缴费,
     *             1:水费已缴费,
     *             2:暖费未缴费,
     *             3:暖费已缴费,
     */
    public ArrayList<BaseListData> getList(int type) {
        // A new list is built on every call and nothing is cached, so a setter called between two
        // calls shows up in the second result.
        ArrayList<BaseListData> list = new ArrayList<>();
        // The type values 0 to 3 equal PAY_WATER_NOPAY, PAY_WATER_PAIED, PAY_HEATING_NOPAY and
        // PAY_HEATING_PAIED. The switch matches the int literals, though, so changing those
        // constants would not change which case runs.
        switch (type) {
            // Unpaid water builds 15 rows in a fixed order, ending with the copy date and then the
            // red total. The rows appear in the order they are added.
            case 0:
                list.add(new BaseListData("缴费单位：", company_name));
                list.add(new BaseListData("表身编号：", meme_no));
                list.add(new BaseListData("用水户编号：", member_no));
                list.add(new BaseListData("用水户姓名：", member_name));
                list.add(new BaseListData("用水性质：", system_tariff_name));
                list.add(new BaseListData("上次读数：", opch_last_cube));
                list.add(new BaseListData("本次读数：", opch_the_cube));
                list.add(new BaseListData("实用（吨）：", opch_used_cube));
                list.add(new BaseListData("水费：", opch_charge));
                list.add(new BaseListData("附加费：", opch_surcharge));
                list.add(new BaseListData("违约金：", opch_penalty));
                list.add(new BaseListData("上月结欠：", opch_last_month));
                list.add(new BaseListData("减免费：", opch_breaks_total));
                list.add(new BaseListData("抄表日期：", getOpch_copy_timeStr()));
                // This is the only row built with the three-argument constructor, which passes a
                // colour resource as well as the label and the value.
                list.add(new BaseListData("应缴总计：", opch_total, R.color.base_text_red));
                break;

            // Paid water builds 16 rows. The first twelve match case 0, then the discount is
            // relabelled 人工减免 and the total 已缴合计. The copy date is dropped, and the charge type
            // and charge date are added after the total.
            case 1:
                list.add(new BaseListData("缴费单位：", company_name));
                list.add(new BaseListData("表身编号：", meme_no));
                list.add(new BaseListData("用水户编号：", member_no));
                list.add(new BaseListData("用水户姓名：", member_name));
                list.add(new BaseListData("用水性质：", system_tariff_name));
                list.add(new BaseListData("上次读数：", opch_last_cube));
                list.add(new BaseListData("本次读数：", opch_the_cube));
                list.add(new BaseListData("实用（吨）：", opch_used_cube));
                list.add(new BaseListData("水费：", opch_charge));
                list.add(new BaseListData("附加费：", opch_surcharge));
                list.add(new BaseListData("违约金：", opch_penalty));
                list.add(new BaseListData("上月结欠：", opch_last_month));
                list.add(new BaseListData("人工减免：", opch_breaks_total));
                // Here the red total row is third from last rather than last, so code that assumes
                // the highlighted row ends the list would be wrong for type 1.
                list.add(new BaseListData("已缴合计：", opch_total, R.color.base_text_red));
                // Both of these rows go through the formatting helpers, so an unknown charge code
                // or an empty charge time gives "" here instead of the raw field.
                list.add(new BaseListData("缴费方式：", getOpch_charge_typeStr()));
                list.add(new BaseListData("缴费日期：", getOpch_charge_timeStr()));
                break;

            // Types 2 and 3 share one body, so unpaid and paid heating produce the same 11 rows.
            // Nothing in them shows the payment method or the payment date.
            case 2:
            case 3:
                list.add(new BaseListData("缴费单位：", company_name));
                list.add(new BaseListData("表身编号：", meme_no));
                list.add(new BaseListData("采暖户编号：", member_no));
                list.add(new BaseListData("用暖户姓名：", member_name));
                // The heating rows reuse the water fields under new labels: opch_used_cube as the
                // area, opch_price as the rate, and opch_charge as the heating fee.
                list.add(new BaseListData("采暖面积：", opch_used_cube));
                list.add(new BaseListData("采暖费率：", opch_price));
                list.add(new BaseListData("采暖费：", opch_charge));
                list.add(new BaseListData("滞纳金：", opch_penalty));
                list.add(new BaseListData("减免费：", opch_breaks_total));
                // The copy time is shown here as the heating time, through the same helper and the
                // same numeric rule as in case 0.
                list.add(new BaseListData("采暖时间：", getOpch_copy_timeStr()));
                list.add(new BaseListData("应缴总计：", opch_total, R.color.base_text_red));
                break;

            // Any type outside 0 to 3, a negative one included, adds nothing, and the caller
            // receives an empty list rather than null.
            default:
                break;
        }
        // The caller gets a new ArrayList of BaseListData that this object keeps no reference to,
        // so adding to it or removing from it does not affect later calls.
        return list;
    }

    /**
     * getList reads company_name directly instead of through this getter, so a change made here
     * alone would not reach the rows.
     */
    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    /**
     * getList also reads system_tariff_name directly, and only in the two water layouts.
     */
    public String getSystem_tariff_name() {
        return system_tariff_name;
    }

    public void setSystem_tariff_name(String system_tariff_name) {
        this.system_tariff_name = system_tariff_name;
    }

}

/*
 * Holds one invoice record as string fields, set and read through plain getters and setters, and
 * serves as the element type that ReceipListBean collects page by page. Two getters derive display
 * text instead of returning a raw value. getInvoice_statusStr turns the status code into a Chinese
 * label. getInvoice_add_timeStr turns the add time, stored as epoch seconds, into a formatted
 * date-time string. Every other getter returns its field exactly as stored, and fields start as
 * null until set.
 */
package com.app.waterheating.bean;

import android.text.TextUtils;

import my.TimeUtils;

public class ReceipListData extends BasisBean {

    /**
     * Fixed version id for Java serialization. Changing it makes instances that were serialized
     * earlier fail to load.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every field is a String, including amounts, rates, times and flags. Nothing here parses or
     * validates them, apart from the status and add-time conversions below.
     */
    private String invoice_id;
    private String company_id;
    private String opch_id;
    private String invoice_type;
    private String invoice_ticket_type;
    private String invoice_pick_type;
    private String invoice_member_id;
    private String invoice_meme_id;
    private String invoice_surename;
    private String invoice_code;
    private String invoice_no;
    private String invoice_rate;
    private String invoice_company;
    private String invoice_company_no;
    private String invoice_company_address;
    private String invoice_company_tel;
    private String invoice_money;
    private String invoice_note;
    private String invoice_remark;
    private String invoice_bank;
    private String invoice_bank_no;
    /**
     * Expected to hold a code from "1" to "5". getInvoice_statusStr reads it and labels every
     * other value with its default text.
     */
    private String invoice_status;
    /**
     * Holds whole seconds since the epoch as digits. getInvoice_add_timeStr multiplies the value
     * by 1000 before formatting it.
     */
    private String invoice_add_time;
    private String invoice_make_time;
    private String invoice_print_time;
    private String invoice_user_id;
    private String invoice_user_surename;
    private String invoice_check_user_id;
    private String invoice_check_user_surename;
    private String invoice_check_reason;
    private String is_invoiced;
    private String invoice_pdf;

    public String getInvoice_id() {
        return invoice_id;
    }

    public void setInvoice_id(String invoice_id) {
        this.invoice_id = invoice_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getOpch_id() {
        return opch_id;
    }

    public void setOpch_id(String opch_id) {
        this.opch_id = opch_id;
    }

    public String getInvoice_type() {
        return invoice_type;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    public String getInvoice_ticket_type() {
        return invoice_ticket_type;
    }

    public void setInvoice_ticket_type(String invoice_ticket_type) {
        this.invoice_ticket_type = invoice_ticket_type;
    }

    public String getInvoice_pick_type() {
        return invoice_pick_type;
    }

    public void setInvoice_pick_type(String invoice_pick_type) {
        this.invoice_pick_type = invoice_pick_type;
    }

    public String getInvoice_member_id() {
        return invoice_member_id;
    }

    public void setInvoice_member_id(String invoice_member_id) {
        this.invoice_member_id = invoice_member_id;
    }

    public String getInvoice_meme_id() {
        return invoice_meme_id;
    }

    public void setInvoice_meme_id(String invoice_meme_id) {
        this.invoice_meme_id = invoice_meme_id;
    }

    public String getInvoice_surename() {
        return invoice_surename;
    }

    public void setInvoice_surename(String invoice_surename) {
        this.invoice_surename = invoice_surename;
    }

    public String getInvoice_code() {
        return invoice_code;
    }

    public void setInvoice_code(String invoice_code) {
        this.invoice_code = invoice_code;
    }

    public String getInvoice_no() {
        return invoice_no;
    }

    public void setInvoice_no(String invoice_no) {
        this.invoice_no = invoice_no;
    }

    public String getInvoice_rate() {
        return invoice_rate;
    }

    public void setInvoice_rate(String invoice_rate) {
        this.invoice_rate = invoice_rate;
    }

    public String getInvoice_company() {
        return invoice_company;
    }

    public void setInvoice_company(String invoice_company) {
        this.invoice_company = invoice_company;
    }

    public String getInvoice_company_no() {
        return invoice_company_no;
    }

    public void setInvoice_company_no(String invoice_company_no) {
        this.invoice_company_no = invoice_company_no;
    }

    public String getInvoice_company_address() {
        return invoice_company_address;
    }

    public void setInvoice_company_address(String invoice_company_address) {
        this.invoice_company_address = invoice_company_address;
    }

    public String getInvoice_company_tel() {
        return invoice_company_tel;
    }

    public void setInvoice_company_tel(String invoice_company_tel) {
        this.invoice_company_tel = invoice_company_tel;
    }

    public String getInvoice_money() {
        return invoice_money;
    }

    public void setInvoice_money(String invoice_money) {
        this.invoice_money = invoice_money;
    }

    public String getInvoice_note() {
        return invoice_note;
    }

    public void setInvoice_note(String invoice_note) {
        this.invoice_note = invoice_note;
    }

    public String getInvoice_remark() {
        return invoice_remark;
    }

    public void setInvoice_remark(String invoice_remark) {
        this.invoice_remark = invoice_remark;
    }

    public String getInvoice_bank() {
        return invoice_bank;
    }

    public void setInvoice_bank(String invoice_bank) {
        this.invoice_bank = invoice_bank;
    }

    public String getInvoice_bank_no() {
        return invoice_bank_no;
    }

    public void setInvoice_bank_no(String invoice_bank_no) {
        this.invoice_bank_no = invoice_bank_no;
    }

    /**
     * Returns the raw code. Use getInvoice_statusStr for the display label.
     */
    public String getInvoice_status() {
        return invoice_status;
    }

    /**
     * Builds the label in two steps. First, codes "1" through "5" become 0 through 4. Second, each
     * of those picks one label. For example, "3" becomes 2 and returns 开票通过, while "9" becomes -1
     * and returns 开票失败.
     */
    public String getInvoice_statusStr() {
        int status;
        // A switch on a String calls hashCode on it first, so a null invoice_status throws
        // NullPointerException here instead of reaching the default case.
        switch (invoice_status) {
            case "1":
                status = 0;
                break;
            case "2":
                status = 1;
                break;
            case "3":
                status = 2;
                break;
            case "4":
                status = 3;
                break;
            case "5":
                status = 4;
                break;
            // Any unrecognised code, including the empty string, lands here and ends with the
            // default label.
            default:
                status = -1;
                break;
        }
        // Every branch of the switch below assigns a value, so this empty start value is never
        // returned.
        String str = "";
        switch (status) {
            case 0:
                str = "开票成功";
                break;
            case 1:
                str = "审核中";
                break;
            case 2:
                str = "开票通过";
                break;
            case 3:
                str = "开票拒绝";
                break;
            case 4:
                str = "开票作废";
                break;
            // Reached only for -1, so any code outside "1" to "5" is shown with this label.
            default:
                str = "开票失败";
        }
        return str;
    }

    public void setInvoice_status(String invoice_status) {
        this.invoice_status = invoice_status;
    }

    public String getInvoice_add_time() {
        return invoice_add_time;
    }

    /**
     * Converts epoch seconds to milliseconds and formats the result as yyyy-MM-dd HH:mm:ss. For
     * example, a stored "1000" is passed on as 1000000 milliseconds.
     */
    public String getInvoice_add_timeStr() {
        // A null or empty add time gives an empty string, so no parsing is attempted.
        if (TextUtils.isEmpty(invoice_add_time)) {
            return "";
        }
        // Long.valueOf throws NumberFormatException for text that is not an integer, such as a
        // value with a decimal point or surrounding spaces.
        return TimeUtils.getTimeLongToStrByFormat(Long.valueOf(invoice_add_time) * 1000, "yyyy-MM-dd HH:mm:ss");
    }

    public void setInvoice_add_time(String invoice_add_time) {
        this.invoice_add_time = invoice_add_time;
    }

    /**
     * Returned as stored. This class has no formatted getter for it, unlike the add time.
     */
    public String getInvoice_make_time() {
        return invoice_make_time;
    }

    public void setInvoice_make_time(String invoice_make_time) {
        this.invoice_make_time = invoice_make_time;
    }

    /**
     * Returned as stored, without the seconds-to-date conversion applied to the add time.
     */
    public String getInvoice_print_time() {
        return invoice_print_time;
    }

    public void setInvoice_print_time(String invoice_print_time) {
        this.invoice_print_time = invoice_print_time;
    }

    public String getInvoice_user_id() {
        return invoice_user_id;
    }

    public void setInvoice_user_id(String invoice_user_id) {
        this.invoice_user_id = invoice_user_id;
    }

    public String getInvoice_user_surename() {
        return invoice_user_surename;
    }

    public void setInvoice_user_surename(String invoice_user_surename) {
        this.invoice_user_surename = invoice_user_surename;
    }

    public String getInvoice_check_user_id() {
        return invoice_check_user_id;
    }

    public void setInvoice_check_user_id(String invoice_check_user_id) {
        this.invoice_check_user_id = invoice_check_user_id;
    }

    public String getInvoice_check_user_surename() {
        return invoice_check_user_surename;
    }

    public void setInvoice_check_user_surename(String invoice_check_user_surename) {
        this.invoice_check_user_surename = invoice_check_user_surename;
    }

    public String getInvoice_check_reason() {
        return invoice_check_reason;
    }

    public void setInvoice_check_reason(String invoice_check_reason) {
        this.invoice_check_reason = invoice_check_reason;
    }

    public String getIs_invoiced() {
        return is_invoiced;
    }

    public void setIs_invoiced(String is_invoiced) {
        this.is_invoiced = is_invoiced;
    }

    public String getInvoice_pdf() {
        return invoice_pdf;
    }

    public void setInvoice_pdf(String invoice_pdf) {
        this.invoice_pdf = invoice_pdf;
    }
}

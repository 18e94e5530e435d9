/*
 * Keeps the logged-in member in a static instance backed by a cached file. getInstance loads it
 * from disk the first time it is needed, save makes an instance current and writes it, and the
 * logout methods delete the file and drop the instance. isLogin treats a missing instance or an
 * empty member_id as logged out. The static getters return "" in that case, so callers need not
 * check for null.
 */
package com.app.waterheating.bean;

import android.content.Context;
import android.text.TextUtils;

import com.app.waterheating.basis.Constants;
import com.app.waterheating.jpush.TagAliasOperatorHelper;

import my.FileUtils;
import my.LogUtil;
import my.MySharedPreferences;

/**
 * 用于登录信息的本地保存
 */
public class LoginBean extends BasisBean implements Cloneable {
    /**
     * Kept fixed so cached login files stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;
    public static final String FILE_CACHE = Constants.DIR_FILECACHE + "login.data";

    public static final int LOGIN_TYPE_PERSON = 0;     //个人注册 或登录
    public static final int LOGIN_TYPE_FA = 1;         //工厂注册 或登录

    public static final int ERRO_CODE_DEVICE = -3001;    //账户设备被锁

    /**
     * 静态相关函数***********************************************************************************************************************************************************************
     */
    private static LoginBean sLoginBean;

    /**
     * 判断是否登录
     */
    public static boolean isLogin() {
        // getInstance runs first so that sLoginBean is loaded before member_id is read; a null
        // instance short-circuits to false.
        return getInstance() != null && !TextUtils.isEmpty(sLoginBean.getMember_id());
    }

    public static LoginBean getInstance() {
        // Reads the disk only while nothing is held. After a logout sets it to null, the next call
        // reads the cache again.
        if (sLoginBean == null) {
            sLoginBean = getFromCache();
        }
        return sLoginBean;
    }


    /**
     * 读取缓存
     */
    public static LoginBean getFromCache() {
        LoginBean loginBean = (LoginBean) FileUtils.readObject(FILE_CACHE);
        // A failed read leaves sLoginBean as it was, so an instance already held survives; the
        // caller still gets null.
        if (loginBean != null) {
            sLoginBean = loginBean;
        }
        // Logs true when nothing was read.
        LogUtil.i("login---->getFromCache---" + (loginBean == null));
        return loginBean;
    }

    /**
     * 保存缓存
     */
    public void save() {
        // Becomes the current instance before the write, so getInstance returns it at once.
        sLoginBean = this;
        FileUtils.cacheObject(FILE_CACHE, this);
        LogUtil.i("login---->save---" + FILE_CACHE);
    }

    private static void delete() {
        // Caching null over the login file is how the saved login is cleared.
        FileUtils.cacheObject(FILE_CACHE, null);
    }

    /**
     * 退出登录
     */
    public static void logout() {
        // Clears the file, the instance and the push alias, but leaves the stored user, password
        // and login flag in preferences; the Context overload resets those too.
        delete();
        sLoginBean = null;
        TagAliasOperatorHelper.getInstance().cleanAlias();
    }

    public static void logout(Context context) {
        delete();
        sLoginBean = null;
        MySharedPreferences mySharedPreferences = new MySharedPreferences(context);
        mySharedPreferences.putIsLogined(false);
        // Blanks the stored password and user along with the login flag.
        mySharedPreferences.putPassword("");
        mySharedPreferences.putUser("");
        TagAliasOperatorHelper.getInstance().cleanAlias();
    }

    /**
     * 登录标志设置为未登录
     */
    public static void logPast(Context context) {
        // Same as logout(Context), except the stored user and password are kept and the push alias
        // is not cleared.
        delete();
        sLoginBean = null;
        MySharedPreferences mySharedPreferences = new MySharedPreferences(context);
        mySharedPreferences.putIsLogined(false);
    }


    @Override
    public Object clone() {
        try {
            // Gives a field-by-field copy that shares the same String values. The null return
            // cannot happen, because the class implements Cloneable.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getUserId() {
        // isLogin has already loaded the instance, so getInstance below is non-null.
        if (!LoginBean.isLogin()) {
            return "";
        }
        return getInstance().getMember_id();
    }

    public String getJpushAlias() {
        // Uses the logged-in member's id, not this instance's member_id; when logged out the
        // result is "user_".
        return "user_" + getUserId();
    }

    public static String getUserToken() {
        if (!LoginBean.isLogin()) {
            return "";
        }
        // Returns the token of the current instance, which may be a different object from the one
        // a caller holds.
        return getInstance().getToken();
    }

    public static String getUserName() {
        if (!LoginBean.isLogin()) {
            return "";
        }
        return getInstance().getMember_surename();
    }


    /**
     * 对应json字段*****************************************************************************************************************************************************************
     */

    /**
     * 会员id
     */
    private String member_id;

    /**
     * 用户登录信息
     */
    private String token;

    /**
     * 会员姓名
     */
    private String member_surename;

    /**
     * 手机号码
     */
    private String member_phone;
    /**
     * 邮箱
     */
    private String member_email;
    /**
     * 添加时间
     */
    private String member_add_time;
    /**
     * 登录时间
     */
    private String member_login_time;
    /**
     * 登录IP
     */
    private String member_login_ip;
    /**
     * 登录错误次数
     */
    private String member_login_error;
    /**
     * 状态
     */
    private String member_status;


    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_surename() {
        return member_surename;
    }

    public void setMember_surename(String member_surename) {
        this.member_surename = member_surename;
    }

    public String getMember_phone() {
        return member_phone;
    }

    public void setMember_phone(String member_phone) {
        this.member_phone = member_phone;
    }

    public String getMember_email() {
        return member_email;
    }

    public void setMember_email(String member_email) {
        this.member_email = member_email;
    }

    public String getMember_add_time() {
        return member_add_time;
    }

    public void setMember_add_time(String member_add_time) {
        this.member_add_time = member_add_time;
    }

    public String getMember_login_time() {
        return member_login_time;
    }

    public void setMember_login_time(String member_login_time) {
        this.member_login_time = member_login_time;
    }

    public String getMember_login_ip() {
        return member_login_ip;
    }

    public void setMember_login_ip(String member_login_ip) {
        this.member_login_ip = member_login_ip;
    }

    public String getMember_login_error() {
        return member_login_error;
    }

    public void setMember_login_error(String member_login_error) {
        this.member_login_error = member_login_error;
    }

    public String getMember_status() {
        return member_status;
    }

    public void setMember_status(String member_status) {
        this.member_status = member_status;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

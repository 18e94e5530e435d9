package com.app.waterheating.bean;

/**
 * 发送验证码返回的会话
 */
public class MsgCodeBean extends BasisBean {
    private static final long serialVersionUID = 1L;

    private String session_id;

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }
}

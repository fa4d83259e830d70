/*
 * Wraps a single UserFromData.DataBean with code and msg, so one user record reuses the item type
 * of the list response in UserFromData; changing that nested class changes both shapes.
 */
package com.telsalia.base.activity.share;

import com.telsalia.base.activity.user.UserFromData;

public class UserFromSingleData {

    private int code;
    private String msg;
    private UserFromData.DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public UserFromData.DataBean getData() {
        return data;
    }

    public void setData(UserFromData.DataBean data) {
        this.data = data;
    }
}

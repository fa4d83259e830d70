/*
 * Same reply shape as ForumListData, but data is a single ForumListData.DataBean and there is no
 * message field.
 */
package com.telsalia.chat.forum;

public class ForumListDataSingle {

    private int code;
    private ForumListData.DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ForumListData.DataBean getData() {
        return data;
    }

    public void setData(ForumListData.DataBean data) {
        this.data = data;
    }
}

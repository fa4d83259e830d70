/*
 * Wraps a code, a msg and a single TaskListData.DataBean, reusing that nested type so a one-item
 * reply hands over the same class that TaskListData nests.
 */
package com.telsalia.base.data.task;

public class TaskListDataSingle {

    private int code;
    private String msg;
    private TaskListData.DataBean data;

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

    public TaskListData.DataBean getData() {
        return data;
    }

    public void setData(TaskListData.DataBean data) {
        this.data = data;
    }
}

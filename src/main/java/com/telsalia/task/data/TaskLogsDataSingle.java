/*
 * Holds a response whose code and msg wrap one TaskLogsData.DataBean rather than a list.
 */
package com.telsalia.task.data;

public class TaskLogsDataSingle {

    private int code;
    private String msg;
    private TaskLogsData.DataBean data;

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

    public TaskLogsData.DataBean getData() {
        return data;
    }

    public void setData(TaskLogsData.DataBean data) {
        this.data = data;
    }
}

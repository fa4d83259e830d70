/*
 * Holds a reply made of a code, a msg and a DataBean whose fields are all strings. The class only
 * stores what it is given and checks nothing. Each getter returns the held value or reference as
 * it is, so any field never set reads as null, including code.
 */
package com.telsalia.base.data;

/** Plain reply; code is boxed because callers call intValue() on it. */
public class MsgResult {

    /**
     * Stays null when no code was set, and calling intValue() on null throws NullPointerException,
     * so a caller needs a null check before unboxing.
     */
    private Integer code;
    private String msg;
    private DataBean data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Several reply classes each nest their own DataBean, so code outside this file must name this
     * one as MsgResult.DataBean when another DataBean is also imported.
     */
    public static class DataBean {

        /**
         * The class requires none of these fields; one that is never set reads as null through its
         * getter.
         */
        private String token;
        private String src;
        private String red_id;
        private String task_log_id;
        private String cash_order_id;
        private String defendant_uid;
        private String defendant_app_code;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public String getRed_id() {
            return red_id;
        }

        public void setRed_id(String red_id) {
            this.red_id = red_id;
        }

        public String getTask_log_id() {
            return task_log_id;
        }

        public void setTask_log_id(String task_log_id) {
            this.task_log_id = task_log_id;
        }

        public String getCash_order_id() {
            return cash_order_id;
        }

        public void setCash_order_id(String cash_order_id) {
            this.cash_order_id = cash_order_id;
        }

        public String getDefendant_uid() {
            return defendant_uid;
        }

        public void setDefendant_uid(String defendant_uid) {
            this.defendant_uid = defendant_uid;
        }

        public String getDefendant_app_code() {
            return defendant_app_code;
        }

        public void setDefendant_app_code(String defendant_app_code) {
            this.defendant_app_code = defendant_app_code;
        }
    }
}

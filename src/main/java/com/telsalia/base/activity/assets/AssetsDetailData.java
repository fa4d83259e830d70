/*
 * Holds a response of an int code and a msg string, plus a data object whose only member is a list
 * of ListBean records. Each record carries relation, business, operate and account-type values, a
 * number, dec and a creation time. Nothing here parses or checks values: every getter returns what
 * a setter stored, so code is 0 and every reference is null until something sets it. Callers reach
 * the records through getData().getList() and must check each step for null.
 */
package com.telsalia.base.activity.assets;

import java.util.List;

public class AssetsDetailData {

    /**
     * Defaults to 0 when never set; no value is given a meaning here.
     */
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; callers must tell a missing list from an empty one before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    /**
     * One record of the list. Every field is a String, including number and create_time, so any
     * arithmetic or date handling needs the caller to parse the text, and null means the value was
     * never set.
     */
    public static class ListBean {

        private String relation_id;
        private String business_type;
        private String operate_type;
        private String account_type_name;
        private String number;
        private String dec;
        private String create_time;

        public String getRelation_id() {
            return relation_id;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        public String getBusiness_type() {
            return business_type;
        }

        public void setBusiness_type(String business_type) {
            this.business_type = business_type;
        }

        public String getOperate_type() {
            return operate_type;
        }

        public void setOperate_type(String operate_type) {
            this.operate_type = operate_type;
        }

        public String getAccount_type_name() {
            return account_type_name;
        }

        public void setAccount_type_name(String account_type_name) {
            this.account_type_name = account_type_name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getDec() {
            return dec;
        }

        public void setDec(String dec) {
            this.dec = dec;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}

/*
 * Holds a server response made of a numeric code, a message and a nested DataBean of store
 * settings. Every member is a plain getter or setter with no checks or conversion. The accessor
 * names keep each field's underscore spelling, so the bean property names match the field names
 * exactly.
 */
package com.telsalia.store.my;

public class StoreSettingData {

    /**
     * An Integer rather than an int, so the code stays null when it was never set instead of
     * reading as 0.
     */
    private Integer code;
    private DataBean data;
    private String msg;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Every value is kept as a String: the three app_store entries, the balance, the income, and
     * the separate balance_unit and income_unit strings. Nothing here parses them. Callers must
     * convert them to numbers themselves and handle null for any value that was never set.
     */
    public static class DataBean {

        private String app_store_exceed_month;
        private String app_store_only;
        private String app_store_publish_price;
        private String app_store_top_price;
        private String balance;
        private String balance_unit;
        private String income;
        private String income_unit;

        public String getApp_store_only() {
            return app_store_only;
        }

        public void setApp_store_only(String app_store_only) {
            this.app_store_only = app_store_only;
        }

        public String getApp_store_publish_price() {
            return app_store_publish_price;
        }

        public void setApp_store_publish_price(String app_store_publish_price) {
            this.app_store_publish_price = app_store_publish_price;
        }

        public String getApp_store_top_price() {
            return app_store_top_price;
        }

        public void setApp_store_top_price(String app_store_top_price) {
            this.app_store_top_price = app_store_top_price;
        }

        public String getApp_store_exceed_month() {
            return app_store_exceed_month;
        }

        public void setApp_store_exceed_month(String app_store_exceed_month) {
            this.app_store_exceed_month = app_store_exceed_month;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getBalance_unit() {
            return balance_unit;
        }

        public void setBalance_unit(String balance_unit) {
            this.balance_unit = balance_unit;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getIncome_unit() {
            return income_unit;
        }

        public void setIncome_unit(String income_unit) {
            this.income_unit = income_unit;
        }
    }
}

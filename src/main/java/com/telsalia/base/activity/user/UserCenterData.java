/*
 * Holds a server response as a code/msg/data envelope, with every user-centre figure kept as a raw
 * String in the nested DataBean. The class only stores values through getters and setters: it does
 * no parsing, validation or defaulting. Every field is null until it is set.
 */
package com.telsalia.base.activity.user;

/**
 * The outer envelope separates the status (code, msg) from the payload (data), so a caller can
 * check code before reading data.
 */
public class UserCenterData {

    /**
     * This is a boxed Integer, so it stays null when no value was set, and a caller must check it
     * before unboxing it for a numeric comparison.
     */
    private Integer code;
    private String msg;
    /**
     * This stays null until set. Callers should check code first, since the payload is only
     * meaningful when code signals success.
     */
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
     * This is a static nested class, so a DataBean can be created without an outer UserCenterData.
     * Every member is a String, which means counts and amounts need parsing before any arithmetic.
     */
    public static class DataBean {

        /**
         * Values are kept exactly as given. A numeric-looking field such as a count or price is a
         * String, and an empty or null value is not turned into zero.
         */
        private String app_count;
        private String examine_count;
        private String sign_num;
        private String sign_name;
        private String bonus_price;
        private String my_bonus_num;
        private String share_fund_way;
        private String master_uid;
        /**
         * Each *_name field pairs with a *_num field (balance, income, integral, and sign above),
         * but they are stored independently, and nothing here ties a label to its number.
         */
        private String balance_name;
        private String balance_num;
        private String income_name;
        private String income_num;
        private String integral_name;
        private String integral_num;

        /**
         * This is a String flag, not a boolean, so callers decide which text value turns it on.
         */
        private String game_show;
        
        /**
         * This follows the same String flag pattern as game_show, with its own getter and setter
         * placed first in the class.
         */
        private String web_extract_show_open;

        public String getWeb_extract_show_open() {
            return web_extract_show_open;
        }

        public void setWeb_extract_show_open(String web_extract_show_open) {
            this.web_extract_show_open = web_extract_show_open;
        }

        public String getGame_show() {
            return game_show;
        }

        public void setGame_show(String game_show) {
            this.game_show = game_show;
        }

        public String getApp_count() {
            return app_count;
        }

        public void setApp_count(String app_count) {
            this.app_count = app_count;
        }

        public String getExamine_count() {
            return examine_count;
        }

        public void setExamine_count(String examine_count) {
            this.examine_count = examine_count;
        }

        public String getSign_num() {
            return sign_num;
        }

        public void setSign_num(String sign_num) {
            this.sign_num = sign_num;
        }

        public String getSign_name() {
            return sign_name;
        }

        public void setSign_name(String sign_name) {
            this.sign_name = sign_name;
        }

        public String getBonus_price() {
            return bonus_price;
        }

        public void setBonus_price(String bonus_price) {
            this.bonus_price = bonus_price;
        }

        public String getMy_bonus_num() {
            return my_bonus_num;
        }

        public void setMy_bonus_num(String my_bonus_num) {
            this.my_bonus_num = my_bonus_num;
        }

        public String getShare_fund_way() {
            return share_fund_way;
        }

        public void setShare_fund_way(String share_fund_way) {
            this.share_fund_way = share_fund_way;
        }

        public String getMaster_uid() {
            return master_uid;
        }

        public void setMaster_uid(String master_uid) {
            this.master_uid = master_uid;
        }

        public String getBalance_name() {
            return balance_name;
        }

        public void setBalance_name(String balance_name) {
            this.balance_name = balance_name;
        }

        public String getBalance_num() {
            return balance_num;
        }

        public void setBalance_num(String balance_num) {
            this.balance_num = balance_num;
        }

        public String getIncome_name() {
            return income_name;
        }

        public void setIncome_name(String income_name) {
            this.income_name = income_name;
        }

        public String getIncome_num() {
            return income_num;
        }

        public void setIncome_num(String income_num) {
            this.income_num = income_num;
        }

        public String getIntegral_name() {
            return integral_name;
        }

        public void setIntegral_name(String integral_name) {
            this.integral_name = integral_name;
        }

        public String getIntegral_num() {
            return integral_num;
        }

        public void setIntegral_num(String integral_num) {
            this.integral_num = integral_num;
        }
    }
}

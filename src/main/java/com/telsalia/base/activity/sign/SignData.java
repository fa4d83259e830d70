/*
 * Holds a response of code and msg, then a data object with sign state, a day value, rule text,
 * sign account name, unit and points, plus a list of DayRewardBean entries giving each reward's
 * amounts. All values are strings kept exactly as set. Nothing here works out which reward applies
 * to which day or whether signing is allowed.
 */
package com.telsalia.base.activity.sign;

import java.util.List;

public class SignData {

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
         * A flag kept as text with no check on its values, so compare it as an exact string.
         */
        private String is_sign;
        /**
         * Stored as text with no range check; parse it before any arithmetic, and expect null when
         * unset.
         */
        private String in_day;
        private String day_rule;
        /**
         * Null until set; entries keep the order they were given in, and no field in an entry
         * names the day it belongs to.
         */
        private List<DayRewardBean> day_reward;
        private String sign_account_name;
        private String sign_account_unit;
        private String sign_points;

        public String getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(String is_sign) {
            this.is_sign = is_sign;
        }

        public String getIn_day() {
            return in_day;
        }

        public void setIn_day(String in_day) {
            this.in_day = in_day;
        }

        public String getDay_rule() {
            return day_rule;
        }

        public void setDay_rule(String day_rule) {
            this.day_rule = day_rule;
        }

        public List<DayRewardBean> getDay_reward() {
            return day_reward;
        }

        public void setDay_reward(List<DayRewardBean> day_reward) {
            this.day_reward = day_reward;
        }

        public String getSign_account_name() {
            return sign_account_name;
        }

        public void setSign_account_name(String sign_account_name) {
            this.sign_account_name = sign_account_name;
        }

        public String getSign_account_unit() {
            return sign_account_unit;
        }

        public void setSign_account_unit(String sign_account_unit) {
            this.sign_account_unit = sign_account_unit;
        }

        public String getSign_points() {
            return sign_points;
        }

        public void setSign_points(String sign_points) {
            this.sign_points = sign_points;
        }
    }

    /**
     * One reward entry. balance, income and integral are amounts held as strings and vip_name is
     * text; none of them is parsed or checked here.
     */
    public static class DayRewardBean {

        private String balance;
        private String income;
        private String integral;
        private String vip_name;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getVip_name() {
            return vip_name;
        }

        public void setVip_name(String vip_name) {
            this.vip_name = vip_name;
        }
    }
}

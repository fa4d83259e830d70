/*
 * Holds a response of code and msg, then a data object pairing the current user's level (UserBean)
 * with a list of ListBean level offers. Both bean types carry a level_id and a sort value, which
 * lets a caller match the user's level to an offer, but no code here performs that match. All
 * values are strings stored exactly as set.
 */
package com.telsalia.base.activity.user;

import java.util.List;

public class UserVipData {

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
         * Null until set; callers reading the user's level must check it before calling its
         * getters.
         */
        private UserBean user;
        private List<ListBean> list;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    public static class UserBean {

        private String level_id;
        private String level_sort;
        /**
         * The expiry is text, so any comparison with the current time needs the caller to parse it
         * first.
         */
        private String level_expire_time;

        public String getLevel_id() {
            return level_id;
        }

        public void setLevel_id(String level_id) {
            this.level_id = level_id;
        }

        public String getLevel_sort() {
            return level_sort;
        }

        public void setLevel_sort(String level_sort) {
            this.level_sort = level_sort;
        }

        public String getLevel_expire_time() {
            return level_expire_time;
        }

        public void setLevel_expire_time(String level_expire_time) {
            this.level_expire_time = level_expire_time;
        }
    }

    /**
     * One level offer. Prices, days and fee fields are strings, so a discount needs price and
     * old_price parsed first: "30" and "50" give 20 off only after parsing.
     */
    public static class ListBean {

        private String level_id;
        private String name;
        /**
         * Can be compared with UserBean.level_sort as a rank, but only numerically after parsing,
         * since string order puts "10" before "2".
         */
        private String sort;
        private String price;
        private String old_price;
        private String days;
        private String task_fee;
        private String task_post_max;
        private String top_fee;
        private String balance_fee;
        private String income_fee;
        /**
         * give_account and give_num are separate strings, with no check that one is set whenever
         * the other is.
         */
        private String give_account;
        private String give_num;

        public String getLevel_id() {
            return level_id;
        }

        public void setLevel_id(String level_id) {
            this.level_id = level_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOld_price() {
            return old_price;
        }

        public void setOld_price(String old_price) {
            this.old_price = old_price;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getTask_fee() {
            return task_fee;
        }

        public void setTask_fee(String task_fee) {
            this.task_fee = task_fee;
        }

        public String getTask_post_max() {
            return task_post_max;
        }

        public void setTask_post_max(String task_post_max) {
            this.task_post_max = task_post_max;
        }

        public String getTop_fee() {
            return top_fee;
        }

        public void setTop_fee(String top_fee) {
            this.top_fee = top_fee;
        }

        public String getBalance_fee() {
            return balance_fee;
        }

        public void setBalance_fee(String balance_fee) {
            this.balance_fee = balance_fee;
        }

        public String getIncome_fee() {
            return income_fee;
        }

        public void setIncome_fee(String income_fee) {
            this.income_fee = income_fee;
        }

        public String getGive_account() {
            return give_account;
        }

        public void setGive_account(String give_account) {
            this.give_account = give_account;
        }

        public String getGive_num() {
            return give_num;
        }

        public void setGive_num(String give_num) {
            this.give_num = give_num;
        }
    }
}

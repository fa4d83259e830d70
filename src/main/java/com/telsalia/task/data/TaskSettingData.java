/*
 * Holds a settings response: an Integer code, a message and one DataBean of price, rate, balance
 * and income strings plus one integer list. The getters and setters follow the snake_case field
 * names, so a JSON binder can fill the bean key by key, and every value comes back exactly as
 * stored.
 */
package com.telsalia.task.data;

import java.util.List;

public class TaskSettingData {

    /**
     * Integer rather than int: a missing code stays null, and unboxing it in a comparison such as
     * getCode() == 200 throws NullPointerException. Check for null first.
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
     * Every price, rate and account value is kept as a String, so callers parse before doing
     * arithmetic. balance and income each sit beside a separate unit string, and nothing here
     * joins a value to its unit.
     */
    public static class DataBean {

        private String task_cash_min_price;
        private String task_cash_rate;
        private String task_cash_account;
        private String task_give_price;
        private String task_give_number;
        private String speed_cost;
        private String speed_cost_mark;
        private String task_top_price;
        private String task_sort_price;
        private String balance;
        private String balance_unit;
        private String income;
        private String income_unit;
        /**
         * The only typed list in this bean. Its elements are boxed Integers, so a null element
         * throws when unboxed.
         */
        private List<Integer> is_fast_audit_list;

        public String getTask_cash_min_price() {
            return task_cash_min_price;
        }

        public void setTask_cash_min_price(String task_cash_min_price) {
            this.task_cash_min_price = task_cash_min_price;
        }

        public String getTask_cash_rate() {
            return task_cash_rate;
        }

        public void setTask_cash_rate(String task_cash_rate) {
            this.task_cash_rate = task_cash_rate;
        }

        public String getTask_cash_account() {
            return task_cash_account;
        }

        public void setTask_cash_account(String task_cash_account) {
            this.task_cash_account = task_cash_account;
        }

        public String getTask_give_price() {
            return task_give_price;
        }

        public void setTask_give_price(String task_give_price) {
            this.task_give_price = task_give_price;
        }

        public String getTask_give_number() {
            return task_give_number;
        }

        public void setTask_give_number(String task_give_number) {
            this.task_give_number = task_give_number;
        }

        public String getSpeed_cost() {
            return speed_cost;
        }

        public void setSpeed_cost(String speed_cost) {
            this.speed_cost = speed_cost;
        }

        public String getSpeed_cost_mark() {
            return speed_cost_mark;
        }

        public void setSpeed_cost_mark(String speed_cost_mark) {
            this.speed_cost_mark = speed_cost_mark;
        }

        /**
         * Returns the stored list itself, or null when it was never set.
         */
        public List<Integer> getIs_fast_audit_list() {
            return is_fast_audit_list;
        }

        public void setIs_fast_audit_list(List<Integer> is_fast_audit_list) {
            this.is_fast_audit_list = is_fast_audit_list;
        }

        public String getTask_top_price() {
            return task_top_price;
        }

        public void setTask_top_price(String task_top_price) {
            this.task_top_price = task_top_price;
        }

        public String getTask_sort_price() {
            return task_sort_price;
        }

        public void setTask_sort_price(String task_sort_price) {
            this.task_sort_price = task_sort_price;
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

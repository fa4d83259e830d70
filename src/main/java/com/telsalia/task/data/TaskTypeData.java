/*
 * Holds a task type response: an Integer code, a message and a DataBean carrying a rule string,
 * profit strings, balance and income figures, and two lists. One list holds TypeBean entries with
 * per-type limits and flags; the other holds VipBean entries with per-level fees. All three bean
 * classes are static members of TaskTypeData and hold only string fields and lists, each with its
 * own getter and setter. Nothing is parsed, checked or copied here, so a caller gets back exactly
 * what was bound.
 */
package com.telsalia.task.data;

import java.util.List;

public class TaskTypeData {

    /**
     * A missing code stays null, so unboxing it for a numeric comparison throws
     * NullPointerException unless checked first.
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
     * DataBean, TypeBean and VipBean are siblings inside TaskTypeData, not nested in one another,
     * so outside code refers to them as TaskTypeData.TypeBean and TaskTypeData.VipBean.
     */
    public static class DataBean {

        private String union_profit;
        private String union_com_profit;
        /**
         * rule is stored as one raw string; any markup or formatting in it is left to whatever
         * displays it.
         */
        private String rule;
        /**
         * type and vip are both null until set, and their getters return the stored lists rather
         * than copies.
         */
        private List<TypeBean> type;
        private List<VipBean> vip;
        /**
         * These balance and income fields belong to DataBean and are independent of the same-named
         * fields in TypeBean; nothing copies values between the two.
         */
        private String balance;
        private String balance_unit;
        private String income;
        private String income_unit;

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public String getUnion_profit() {
            return union_profit;
        }

        public void setUnion_profit(String union_profit) {
            this.union_profit = union_profit;
        }

        public String getUnion_com_profit() {
            return union_com_profit;
        }

        public void setUnion_com_profit(String union_com_profit) {
            this.union_com_profit = union_com_profit;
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

        public List<TypeBean> getType() {
            return type;
        }

        public void setType(List<TypeBean> type) {
            this.type = type;
        }

        public List<VipBean> getVip() {
            return vip;
        }

        public void setVip(List<VipBean> vip) {
            this.vip = vip;
        }
    }

    /**
     * One task type entry. Every value is a String, including counts, amounts and hour limits, so
     * callers parse before any comparison or arithmetic.
     */
    public static class TypeBean {

        private String task_type_id;
        private String task_type_name;
        private String degree;
        private String min_num;
        private String min_reward;
        /**
         * is_security, is_com and is_reward_extend are flag values kept as strings, so callers
         * compare the text; a null flag fails an equals call made on it.
         */
        private String is_security;
        private String is_com;
        private String is_reward_extend;
        /**
         * Each min_ and long_ pair is stored separately, and nothing here ensures the min_ value
         * is not larger than the matching long_ value.
         */
        private String min_examine_hour;
        private String long_examine_hour;
        private String min_refer_hour;
        private String long_refer_hour;
        private String delay_hour;
        /**
         * profit here is per type, separate from union_profit and union_com_profit on DataBean.
         */
        private String profit;
        /**
         * The same four balance and income fields as DataBean, kept per type. A value and its unit
         * are always separate strings.
         */
        private String balance;
        private String balance_unit;
        private String income;
        private String income_unit;

        public String getTask_type_id() {
            return task_type_id;
        }

        public void setTask_type_id(String task_type_id) {
            this.task_type_id = task_type_id;
        }

        public String getTask_type_name() {
            return task_type_name;
        }

        public void setTask_type_name(String task_type_name) {
            this.task_type_name = task_type_name;
        }

        public String getDegree() {
            return degree;
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        public String getMin_num() {
            return min_num;
        }

        public void setMin_num(String min_num) {
            this.min_num = min_num;
        }

        public String getMin_reward() {
            return min_reward;
        }

        public void setMin_reward(String min_reward) {
            this.min_reward = min_reward;
        }

        public String getIs_security() {
            return is_security;
        }

        public void setIs_security(String is_security) {
            this.is_security = is_security;
        }

        public String getIs_com() {
            return is_com;
        }

        public void setIs_com(String is_com) {
            this.is_com = is_com;
        }

        public String getIs_reward_extend() {
            return is_reward_extend;
        }

        public void setIs_reward_extend(String is_reward_extend) {
            this.is_reward_extend = is_reward_extend;
        }

        public String getMin_examine_hour() {
            return min_examine_hour;
        }

        public void setMin_examine_hour(String min_examine_hour) {
            this.min_examine_hour = min_examine_hour;
        }

        public String getLong_examine_hour() {
            return long_examine_hour;
        }

        public void setLong_examine_hour(String long_examine_hour) {
            this.long_examine_hour = long_examine_hour;
        }

        public String getMin_refer_hour() {
            return min_refer_hour;
        }

        public void setMin_refer_hour(String min_refer_hour) {
            this.min_refer_hour = min_refer_hour;
        }

        public String getLong_refer_hour() {
            return long_refer_hour;
        }

        public void setLong_refer_hour(String long_refer_hour) {
            this.long_refer_hour = long_refer_hour;
        }

        public String getDelay_hour() {
            return delay_hour;
        }

        public void setDelay_hour(String delay_hour) {
            this.delay_hour = delay_hour;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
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

    /**
     * One entry per level, with level_id, a sort string and two fee strings. The sort value is
     * text, so ordering by it as text differs from numeric order, for example "10" before "9".
     */
    public static class VipBean {

        private String level_id;
        private String sort;
        /**
         * task_fee and com_task_fee are kept as separate strings; nothing here relates them to the
         * is_com flag on TypeBean.
         */
        private String task_fee;
        private String com_task_fee;

        public String getLevel_id() {
            return level_id;
        }

        public void setLevel_id(String level_id) {
            this.level_id = level_id;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getTask_fee() {
            return task_fee;
        }

        public void setTask_fee(String task_fee) {
            this.task_fee = task_fee;
        }

        public String getCom_task_fee() {
            return com_task_fee;
        }

        public void setCom_task_fee(String com_task_fee) {
            this.com_task_fee = com_task_fee;
        }
    }
}

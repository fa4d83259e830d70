/*
 * Holds the parsed response of the bonus dynamic request: a status code and message wrapping a
 * DataBean with the stock, bonus, sign-in and share figures plus a nested info record. Nothing
 * here computes anything. StockDynamicActivity checks code against 200, then reads DataBean,
 * parsing the numeric strings itself and taking the prices and bonus id from info.
 */
package com.telsalia.base.activity.stock;

public class StockData {

    /**
     * Response status; StockDynamicActivity treats 200 as success and shows any other value,
     * together with msg, as an error.
     */
    private Integer code;
    private String msg;
    /**
     * Payload; may be null, in which case setData stores null and returns without touching the
     * views.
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
     * Fields keep the underscored keys of the response, and almost every value, numeric or not, is
     * held as a String, so callers parse numbers themselves and a missing key leaves null.
     */
    public static class DataBean {

        private String is_open;
        private String stock_name;
        private String stock_num;
        private String stock_name_unit;
        private String bonus_num;
        private String bonus_num_unit;
        private String stock_bonus;
        private String status;
        private String way;//1自动发2手动
        private String is_sign;
        private String sign_points;
        private String ad_num;
        private String total_shares_number;//流通
        private String my_shares_number;//我的
        /**
         * Text for the rule dialog; when null the activity falls back to its own built-in text.
         */
        private String rule;
        /**
         * The only primitive field, so an absent key leaves 0 rather than null.
         */
        private int next_time;

        public String getIs_open() {
            return is_open;
        }

        public void setIs_open(String is_open) {
            this.is_open = is_open;
        }

        public String getTotal_shares_number() {
            return total_shares_number;
        }

        public void setTotal_shares_number(String total_shares_number) {
            this.total_shares_number = total_shares_number;
        }

        public String getMy_shares_number() {
            return my_shares_number;
        }

        public void setMy_shares_number(String my_shares_number) {
            this.my_shares_number = my_shares_number;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        /**
         * Nested record whose total_price and standard_price drive the progress arc and captions,
         * and whose bonus_id is passed to the bonus log screen; declared after the first accessors
         * but an ordinary field like the rest.
         */
        private StockLogsData.DataBean info;

        public String getStock_name() {
            return stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public String getStock_num() {
            return stock_num;
        }

        public void setStock_num(String stock_num) {
            this.stock_num = stock_num;
        }

        public String getStock_name_unit() {
            return stock_name_unit;
        }

        public void setStock_name_unit(String stock_name_unit) {
            this.stock_name_unit = stock_name_unit;
        }

        public String getBonus_num() {
            return bonus_num;
        }

        public void setBonus_num(String bonus_num) {
            this.bonus_num = bonus_num;
        }

        public String getBonus_num_unit() {
            return bonus_num_unit;
        }

        public void setBonus_num_unit(String bonus_num_unit) {
            this.bonus_num_unit = bonus_num_unit;
        }

        public String getStock_bonus() {
            return stock_bonus;
        }

        public void setStock_bonus(String stock_bonus) {
            this.stock_bonus = stock_bonus;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Compared with "1" by the activity; any other value, null included, selects the second
         * caption.
         */
        public String getWay() {
            return way;
        }

        public void setWay(String way) {
            this.way = way;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(String is_sign) {
            this.is_sign = is_sign;
        }

        public String getSign_points() {
            return sign_points;
        }

        public void setSign_points(String sign_points) {
            this.sign_points = sign_points;
        }

        public String getAd_num() {
            return ad_num;
        }

        public void setAd_num(String ad_num) {
            this.ad_num = ad_num;
        }

        public int getNext_time() {
            return next_time;
        }

        public void setNext_time(int next_time) {
            this.next_time = next_time;
        }

        public StockLogsData.DataBean getInfo() {
            return info;
        }

        public void setInfo(StockLogsData.DataBean info) {
            this.info = info;
        }

    }
}

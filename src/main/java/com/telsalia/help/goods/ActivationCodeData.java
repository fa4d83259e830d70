/*
 * Holds a redeem-code list reply: an int code, a message and DataBean entries. Each entry is one
 * redeem code with its business type, goods title, quantity and unit, price and status, all stored
 * as strings.
 */
package com.telsalia.help.goods;

import java.util.List;

public class ActivationCodeData {

    private int code;
    private String msg;
    /**
     * Not initialised here, so it stays null unless set.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String redeem_code_id;
        /**
         * The entry's own String code, separate from the outer reply's int code. getCode on the
         * outer class and getCode on DataBean return different things.
         */
        private String code;
        private String business_type;
        private String goods_title;
        /**
         * goods_num and price are strings, so parse them before any arithmetic.
         */
        private String goods_num;
        private String goods_unit;
        private String price;
        /**
         * status is text; this class defines no set of values for it.
         */
        private String status;

        public String getRedeem_code_id() {
            return redeem_code_id;
        }

        public void setRedeem_code_id(String redeem_code_id) {
            this.redeem_code_id = redeem_code_id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getBusiness_type() {
            return business_type;
        }

        public void setBusiness_type(String business_type) {
            this.business_type = business_type;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}

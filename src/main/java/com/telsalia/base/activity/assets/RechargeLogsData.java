/*
 * Holds a response of code and msg, then a data object with a list of ListBean entries, one per
 * recharge order. Unlike ExtractLogsData, the data object has no count, so the only entry total is
 * the list size. Values are stored and returned exactly as set, with no parsing or checks.
 */
package com.telsalia.base.activity.assets;

import java.util.List;

public class RechargeLogsData {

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
         * Null until set; getList().size() is the only entry count this response offers, once null
         * is ruled out.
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
     * One recharge order. It holds two identifiers, balance_order_id and recharge_order_no, and
     * pay_price, status and create_time are plain strings left for the caller to parse.
     */
    public static class ListBean {

        private String balance_order_id;
        private String uid;
        private String recharge_order_no;
        private String pay_type;
        private String pay_price;
        private String status;
        private String create_time;

        public String getBalance_order_id() {
            return balance_order_id;
        }

        public void setBalance_order_id(String balance_order_id) {
            this.balance_order_id = balance_order_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getRecharge_order_no() {
            return recharge_order_no;
        }

        public void setRecharge_order_no(String recharge_order_no) {
            this.recharge_order_no = recharge_order_no;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getPay_price() {
            return pay_price;
        }

        public void setPay_price(String pay_price) {
            this.pay_price = pay_price;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}

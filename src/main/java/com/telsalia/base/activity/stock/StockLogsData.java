/*
 * Holds a response whose data is a list of DataBean entries directly, not an object wrapping a
 * list as in the assets classes, so callers iterate getData() itself. Each entry carries a bonus
 * id, a status, three price strings, a consume type, a remark and a creation time, all stored
 * exactly as set.
 */
package com.telsalia.base.activity.stock;

import java.util.List;

public class StockLogsData {

    private int code;
    private String msg;
    /**
     * Null until set; callers must check it before iterating.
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

        private String bonus_id;
        private String status;
        /**
         * The three prices are independent strings. Nothing here checks that bonus_price relates
         * to total_price or standard_price, so any such rule must be applied by the caller after
         * parsing.
         */
        private String total_price;
        private String standard_price;
        private String bonus_price;
        private String consume_type;
        private String remark;
        private String create_time;

        public String getBonus_id() {
            return bonus_id;
        }

        public void setBonus_id(String bonus_id) {
            this.bonus_id = bonus_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getStandard_price() {
            return standard_price;
        }

        public void setStandard_price(String standard_price) {
            this.standard_price = standard_price;
        }

        public String getBonus_price() {
            return bonus_price;
        }

        public void setBonus_price(String bonus_price) {
            this.bonus_price = bonus_price;
        }

        public String getConsume_type() {
            return consume_type;
        }

        public void setConsume_type(String consume_type) {
            this.consume_type = consume_type;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}

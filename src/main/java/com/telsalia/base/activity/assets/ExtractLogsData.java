/*
 * Holds a response of code and msg, then a data object carrying a count and a list of ListBean
 * records, each describing one cash order with its owner, account, amount, status and audit
 * details. The classes only store and return values: no member validates, converts or links count
 * to the list size. A caller reads getData(), then getCount() and getList(), and must handle null
 * at each step because nothing is initialised.
 */
package com.telsalia.base.activity.assets;

import java.util.List;

public class ExtractLogsData {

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
         * Kept as a String and never compared with list.size() here, so the two can disagree;
         * parse it before treating it as a total.
         */
        private String count;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    /**
     * One cash order entry. All fourteen fields are Strings, so flags such as status and
     * is_abnormal and amounts such as apply_price hold whatever text was set, and their meaning is
     * decided by callers.
     */
    public static class ListBean {

        private String cash_order_id;
        private String uid;
        private String realname;
        private String account_type;
        private String cash_type;
        private String cash_account;
        /**
         * Parse this before any arithmetic: "12.50" must go through a numeric parse, and
         * Double.parseDouble throws on a null value and on an empty string.
         */
        private String apply_price;
        private String status;
        private String audit_des;
        private String cash_text;
        private String is_abnormal;
        private String oaid;
        /**
         * A count held as text beside oaid; nothing here ties the two together or checks that it
         * is numeric.
         */
        private String oaid_count;
        private String create_time;

        public String getCash_order_id() {
            return cash_order_id;
        }

        public void setCash_order_id(String cash_order_id) {
            this.cash_order_id = cash_order_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getAccount_type() {
            return account_type;
        }

        public void setAccount_type(String account_type) {
            this.account_type = account_type;
        }

        public String getCash_type() {
            return cash_type;
        }

        public void setCash_type(String cash_type) {
            this.cash_type = cash_type;
        }

        public String getCash_account() {
            return cash_account;
        }

        public void setCash_account(String cash_account) {
            this.cash_account = cash_account;
        }

        public String getApply_price() {
            return apply_price;
        }

        public void setApply_price(String apply_price) {
            this.apply_price = apply_price;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAudit_des() {
            return audit_des;
        }

        public void setAudit_des(String audit_des) {
            this.audit_des = audit_des;
        }

        public String getCash_text() {
            return cash_text;
        }

        public void setCash_text(String cash_text) {
            this.cash_text = cash_text;
        }

        public String getIs_abnormal() {
            return is_abnormal;
        }

        public void setIs_abnormal(String is_abnormal) {
            this.is_abnormal = is_abnormal;
        }

        public String getOaid() {
            return oaid;
        }

        public void setOaid(String oaid) {
            this.oaid = oaid;
        }

        public String getOaid_count() {
            return oaid_count;
        }

        public void setOaid_count(String oaid_count) {
            this.oaid_count = oaid_count;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}

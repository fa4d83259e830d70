/*
 * Holds a browse reply: a code, a msg and one DataBean with four settings strings and a list of
 * ListBean entries. Each entry is a set of string fields, with no numeric or boolean types. The
 * class only stores and returns references, so the list passed to setList is the object getList
 * returns, and edits through either are shared. Nothing is parsed, so price and count fields reach
 * callers as text.
 */
package com.telsalia.base.data.chat;

import java.util.List;

public class BrowseData {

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
         * browse_time, browse_min_num and browse_min_price are numbers in string form; a caller
         * comparing them needs a parse, and non-numeric text makes Integer.parseInt throw
         * NumberFormatException.
         */
        private String browse_time;
        /**
         * Stored and returned untouched; this class neither uses it nor derives anything from it.
         */
        private String secret_key;
        private String browse_min_num;
        private String browse_min_price;
        private List<ListBean> list;

        public String getBrowse_time() {
            return browse_time;
        }

        public void setBrowse_time(String browse_time) {
            this.browse_time = browse_time;
        }

        public String getSecret_key() {
            return secret_key;
        }

        public void setSecret_key(String secret_key) {
            this.secret_key = secret_key;
        }

        public String getBrowse_min_num() {
            return browse_min_num;
        }

        public void setBrowse_min_num(String browse_min_num) {
            this.browse_min_num = browse_min_num;
        }

        public String getBrowse_min_price() {
            return browse_min_price;
        }

        public void setBrowse_min_price(String browse_min_price) {
            this.browse_min_price = browse_min_price;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    /**
     * Declared beside DataBean, not inside it, so outside code names it BrowseData.ListBean.
     */
    public static class ListBean {

        private String browse_id;
        private String task_id;
        private String uid;
        private String title;
        private String remark;
        private String url;
        /**
         * price and surplus_num are text like the settings above, so checking one entry's price
         * against browse_min_price means converting both strings to numbers, which is left to the
         * caller.
         */
        private String price;
        private String surplus_num;
        private String status;
        /**
         * A string flag, so a test of it compares text; the class fixes no set of allowed values
         * and checks none.
         */
        private String is_browse;

        public String getBrowse_id() {
            return browse_id;
        }

        public void setBrowse_id(String browse_id) {
            this.browse_id = browse_id;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSurplus_num() {
            return surplus_num;
        }

        public void setSurplus_num(String surplus_num) {
            this.surplus_num = surplus_num;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIs_browse() {
            return is_browse;
        }

        public void setIs_browse(String is_browse) {
            this.is_browse = is_browse;
        }
    }
}

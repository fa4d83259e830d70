/*
 * Holds a decoded list response: a status code, a message and a list of item records, each a flat
 * set of String fields plus an optional nested labels object. Values enter only through the
 * setters and leave through the getters. No value is validated, converted or defaulted, so any
 * field missing from the input stays null and every getter may return null.
 */
package com.telsalia.game.data;

import com.alibaba.fastjson2.annotation.JSONField;

import java.util.List;

public class GameItemData {

    /**
     * status_code is a boxed Integer, so an absent code reads as null rather than 0. Unboxing it
     * into an int without a null check throws NullPointerException.
     */
    private Integer status_code;
    private String message;
    /**
     * The list is stored and returned as the same reference, not copied, so a caller that changes
     * the returned list changes this object's data. It is null, not empty, when never set.
     */
    private List<DataBean> data;

    public Integer getStatus_code() {
        return status_code;
    }

    public void setStatus_code(Integer status_code) {
        this.status_code = status_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One item record. Every value, including price, account_count and avg_income, is kept as raw
     * String text, so callers must parse numbers themselves and handle null or non-numeric input.
     * For example, a price of "12.50" stays the text "12.50" here.
     */
    public static class DataBean {

        private String advert_id;
        private String period;
        private String line_status;
        private String price;
        private String price_desc;
        private String title;
        private String product_id;
        private String product_icon;
        private String product_introduction;
        private String account_count;
        private String serve_start;
        private String serve_end;
        private String package_url;
        private String product_banner;
        private String package_name;
        private String isbn;
        private String ios_att;
        private String avg_income;
        private String cid;

        public String getAdvert_id() {
            return advert_id;
        }

        public String getPeriod() {
            return period;
        }

        public String getLine_status() {
            return line_status;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_desc() {
            return price_desc;
        }

        public String getTitle() {
            return title;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getProduct_icon() {
            return product_icon;
        }

        public String getProduct_introduction() {
            return product_introduction;
        }

        public String getAccount_count() {
            return account_count;
        }

        public String getServe_start() {
            return serve_start;
        }

        public String getServe_end() {
            return serve_end;
        }

        public String getPackage_url() {
            return package_url;
        }

        public String getProduct_banner() {
            return product_banner;
        }

        public String getPackage_name() {
            return package_name;
        }

        public String getIsbn() {
            return isbn;
        }

        public String getIos_att() {
            return ios_att;
        }

        public String getAvg_income() {
            return avg_income;
        }

        public String getCid() {
            return cid;
        }

        public void setAdvert_id(String advert_id) {
            this.advert_id = advert_id;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public void setLine_status(String line_status) {
            this.line_status = line_status;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPrice_desc(String price_desc) {
            this.price_desc = price_desc;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setProduct_icon(String product_icon) {
            this.product_icon = product_icon;
        }

        public void setProduct_introduction(String product_introduction) {
            this.product_introduction = product_introduction;
        }

        public void setAccount_count(String account_count) {
            this.account_count = account_count;
        }

        public void setServe_start(String serve_start) {
            this.serve_start = serve_start;
        }

        public void setServe_end(String serve_end) {
            this.serve_end = serve_end;
        }

        public void setPackage_url(String package_url) {
            this.package_url = package_url;
        }

        public void setProduct_banner(String product_banner) {
            this.product_banner = product_banner;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public void setIsbn(String isbn) {
            this.isbn = isbn;
        }

        public void setIos_att(String ios_att) {
            this.ios_att = ios_att;
        }

        public void setAvg_income(String avg_income) {
            this.avg_income = avg_income;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        /**
         * labels is declared after the accessors but is an ordinary instance field like the
         * others. It stays null when the record carries no labels object.
         */
        private LabelsBean labels;

        public LabelsBean getLabels() {
            return labels;
        }

        public void setLabels(LabelsBean labels) {
            this.labels = labels;
        }

    }

    /**
     * Labels object whose keys include the digit strings "0" and "1". The annotations bind those
     * keys to named fields because a Java field name cannot start with a digit.
     */
    public static class LabelsBean {
        String recharge;

        public String getRecharge() {
            return recharge;
        }

        public void setRecharge(String recharge) {
            this.recharge = recharge;
        }

        // labels keyed by index in the JSON object
        @JSONField(name = "0")
        private String one;
        /**
         * The field names are offset by one from the keys: two holds the value under key "1", and
         * one holds the value under key "0".
         */
        @JSONField(name = "1")
        private String two;

        public String getOne() {
            return one;
        }

        public void setOne(String one) {
            this.one = one;
        }

        public String getTwo() {
            return two;
        }

        public void setTwo(String two) {
            this.two = two;
        }
    }
}

/*
 * Mutable response holder with no logic: a code, a message and one AssetsBean payload, which holds
 * a list of CoinBean, a list of RefreshBean and four string settings. CoinBean and RefreshBean are
 * flat rows of four strings each. Numbers such as num and price are stored as text, so callers
 * parse them and must handle null or non-numeric values.
 */
package com.telsalia.base.activity.assets;

import java.util.List;

public class AssetsData {

    private int code;
    private String msg;
    private AssetsBean data;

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

    public AssetsBean getData() {
        return data;
    }

    public void setData(AssetsBean data) {
        this.data = data;
    }

    /**
     * Lists stay null until set, and each getter returns the stored list itself, not a copy.
     */
    public static class AssetsBean {

        private List<CoinBean> coin;
        private List<RefreshBean> refresh;
        /**
         * The four settings are kept as text; nothing here parses or checks them.
         */
        private String income_tax;
        private String recharge_least;
        private String wechat_recharge;
        private String wechat_extract;

        public List<CoinBean> getCoin() {
            return coin;
        }

        public void setCoin(List<CoinBean> coin) {
            this.coin = coin;
        }

        public List<RefreshBean> getRefresh() {
            return refresh;
        }

        public void setRefresh(List<RefreshBean> refresh) {
            this.refresh = refresh;
        }

        public String getIncome_tax() {
            return income_tax;
        }

        public void setIncome_tax(String income_tax) {
            this.income_tax = income_tax;
        }

        public String getRecharge_least() {
            return recharge_least;
        }

        public void setRecharge_least(String recharge_least) {
            this.recharge_least = recharge_least;
        }

        public String getWechat_recharge() {
            return wechat_recharge;
        }

        public void setWechat_recharge(String wechat_recharge) {
            this.wechat_recharge = wechat_recharge;
        }

        public String getWechat_extract() {
            return wechat_extract;
        }

        public void setWechat_extract(String wechat_extract) {
            this.wechat_extract = wechat_extract;
        }
    }

    /**
     * One coin row: mark, title, num and unit, each kept as separate text.
     */
    public static class CoinBean {

        private String mark;
        private String title;
        private String num;
        private String unit;

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * One refresh row; refresh_buy_id is a string, so rows must be matched with equals, not ==.
     */
    public static class RefreshBean {

        private String refresh_buy_id;
        private String name;
        private String num;
        private String price;

        public String getRefresh_buy_id() {
            return refresh_buy_id;
        }

        public void setRefresh_buy_id(String refresh_buy_id) {
            this.refresh_buy_id = refresh_buy_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}

/*
 * Models a home response as an envelope of code, msg and a data payload. The payload, DataBean,
 * groups splash settings, id/key string pairs, a CommonUrlBean of page addresses, and two lists of
 * ImageBean entries. Every class here only stores values through getters and setters, with no
 * checks or defaults. Getters hand back the stored references themselves, so nested beans and
 * lists are shared with the caller rather than copied.
 */
package com.telsalia.base.data;

import java.util.List;

public class HomeData {

    /**
     * Boxed, so it is null when unset. Comparing it to an int unboxes it and throws
     * NullPointerException in that case.
     */
    private Integer code;
    private String msg;
    /**
     * Null when no payload was set; callers must check it before reading any nested value.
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
     * Payload of the envelope. Every field is either a string, the nested CommonUrlBean, or a list
     * of ImageBean.
     */
    public static class DataBean {

        private String entry;
        /**
         * The splash fields are three independent strings. No code here ties the mode to the image
         * or URL, so any combination, including all null, can be stored.
         */
        private String splash_mode;
        private String splash_image;
        private String splash_url;
        private String xw_id;
        private String xw_key;
        private String dy_id;
        private String dy_key;
        /**
         * Single nested bean holding all the page addresses. It is null unless set, so every rule
         * URL lookup goes through a null check on it first.
         */
        private CommonUrlBean ruleUrl;
        /**
         * slider and banner share the ImageBean type but are separate lists. Either may be null,
         * empty or hold duplicates, since nothing here filters them.
         */
        private List<ImageBean> slider;
        private List<ImageBean> banner;

        public String getEntry() {
            return entry;
        }

        public void setEntry(String entry) {
            this.entry = entry;
        }

        public String getSplash_mode() {
            return splash_mode;
        }

        public void setSplash_mode(String splash_mode) {
            this.splash_mode = splash_mode;
        }

        public String getSplash_image() {
            return splash_image;
        }

        public void setSplash_image(String splash_image) {
            this.splash_image = splash_image;
        }

        public String getSplash_url() {
            return splash_url;
        }

        public void setSplash_url(String splash_url) {
            this.splash_url = splash_url;
        }

        public String getXw_id() {
            return xw_id;
        }

        public void setXw_id(String xw_id) {
            this.xw_id = xw_id;
        }

        public String getXw_key() {
            return xw_key;
        }

        public void setXw_key(String xw_key) {
            this.xw_key = xw_key;
        }

        public String getDy_id() {
            return dy_id;
        }

        public void setDy_id(String dy_id) {
            this.dy_id = dy_id;
        }

        public String getDy_key() {
            return dy_key;
        }

        public void setDy_key(String dy_key) {
            this.dy_key = dy_key;
        }

        public CommonUrlBean getRuleUrl() {
            return ruleUrl;
        }

        public void setRuleUrl(CommonUrlBean ruleUrl) {
            this.ruleUrl = ruleUrl;
        }

        /**
         * Returns the stored list itself, so adding or removing items through it changes this
         * bean's contents.
         */
        public List<ImageBean> getSlider() {
            return slider;
        }

        public void setSlider(List<ImageBean> slider) {
            this.slider = slider;
        }

        public List<ImageBean> getBanner() {
            return banner;
        }

        public void setBanner(List<ImageBean> banner) {
            this.banner = banner;
        }



    }

    /**
     * Twelve string fields, each with a plain getter and setter. Any of them may be null when
     * absent, and none is checked to be a well-formed URL.
     */
    public static class CommonUrlBean {
        private String agreement;
        private String privacy;
        private String ruleGroup;
        private String ruleCard;
        private String ruleRanking;
        private String ruleFission;
        private String rulePost;
        private String ruleJoin;
        private String ruleReport;
        private String ruleOrder;
        private String adviseUrl;
        private String helpUrl;

        public String getAgreement() {
            return agreement;
        }

        public void setAgreement(String agreement) {
            this.agreement = agreement;
        }

        public String getPrivacy() {
            return privacy;
        }

        public void setPrivacy(String privacy) {
            this.privacy = privacy;
        }

        public String getRuleGroup() {
            return ruleGroup;
        }

        public void setRuleGroup(String ruleGroup) {
            this.ruleGroup = ruleGroup;
        }

        public String getRuleCard() {
            return ruleCard;
        }

        public void setRuleCard(String ruleCard) {
            this.ruleCard = ruleCard;
        }

        public String getRuleRanking() {
            return ruleRanking;
        }

        public void setRuleRanking(String ruleRanking) {
            this.ruleRanking = ruleRanking;
        }

        public String getRuleFission() {
            return ruleFission;
        }

        public void setRuleFission(String ruleFission) {
            this.ruleFission = ruleFission;
        }

        public String getRulePost() {
            return rulePost;
        }

        public void setRulePost(String rulePost) {
            this.rulePost = rulePost;
        }

        public String getRuleJoin() {
            return ruleJoin;
        }

        public void setRuleJoin(String ruleJoin) {
            this.ruleJoin = ruleJoin;
        }

        public String getRuleReport() {
            return ruleReport;
        }

        public void setRuleReport(String ruleReport) {
            this.ruleReport = ruleReport;
        }

        public String getRuleOrder() {
            return ruleOrder;
        }

        public void setRuleOrder(String ruleOrder) {
            this.ruleOrder = ruleOrder;
        }

        public String getAdviseUrl() {
            return adviseUrl;
        }

        public void setAdviseUrl(String adviseUrl) {
            this.adviseUrl = adviseUrl;
        }

        public String getHelpUrl() {
            return helpUrl;
        }

        public void setHelpUrl(String helpUrl) {
            this.helpUrl = helpUrl;
        }
    }

    /**
     * One entry of the slider or banner lists. It holds four strings: activity, title, icon and
     * url, all null until set.
     */
    public static class ImageBean {

        private String activity;
        private String title;
        private String icon;

        /**
         * Stored as given with no parsing, so an empty or malformed value passes through
         * unchanged.
         */
        private String url;

        public String getActivity() {
            return activity;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

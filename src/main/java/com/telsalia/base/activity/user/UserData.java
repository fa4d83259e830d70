/*
 * Holds a response of code and msg, then one DataBean with identity, contact, payout, level,
 * status, score and follow data for a single user, including a token. The class only stores and
 * returns values. Every field is a String, so flags such as is_phone and is_follow and counts such
 * as fans_number arrive as text and are interpreted by callers.
 */
package com.telsalia.base.activity.user;

public class UserData {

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

    /**
     * One user record. A fresh instance has every field null, so callers that display or compare
     * these values must guard against null.
     */
    public static class DataBean {

        private String uid;
        /**
         * Held and returned as a plain field like the others; this class neither stores it
         * anywhere else nor removes it.
         */
        private String token;
        private String nickname;
        private String face;
        private String phone;
        private String is_phone;
        /**
         * The identity and payout fields are plain strings with no masking or format check here;
         * any such formatting must be done by callers.
         */
        private String real_name;
        private String identity_card;
        private String alipay_account;
        private String group_id;
        /**
         * level_sort and vip_sort are text, and comparing them as strings puts "10" before "9"
         * because '1' sorts before '9'. Parse them before comparing ranks.
         */
        private String level_sort;
        private String vip_sort;
        private String status;
        /**
         * Stored as text; parse it before any threshold check, and expect null when unset.
         */
        private String credit_score;
        private String fans_number;
        private String is_follow;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getIs_phone() {
            return is_phone;
        }

        public void setIs_phone(String is_phone) {
            this.is_phone = is_phone;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getIdentity_card() {
            return identity_card;
        }

        public void setIdentity_card(String identity_card) {
            this.identity_card = identity_card;
        }

        public String getAlipay_account() {
            return alipay_account;
        }

        public void setAlipay_account(String alipay_account) {
            this.alipay_account = alipay_account;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getLevel_sort() {
            return level_sort;
        }

        public void setLevel_sort(String level_sort) {
            this.level_sort = level_sort;
        }

        public String getVip_sort() {
            return vip_sort;
        }

        public void setVip_sort(String vip_sort) {
            this.vip_sort = vip_sort;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCredit_score() {
            return credit_score;
        }

        public void setCredit_score(String credit_score) {
            this.credit_score = credit_score;
        }

        public String getFans_number() {
            return fans_number;
        }

        public void setFans_number(String fans_number) {
            this.fans_number = fans_number;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }
    }
}

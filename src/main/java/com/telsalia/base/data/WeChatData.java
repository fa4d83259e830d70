/*
 * Wraps a code, a msg and one WeChatBean of twelve string fields; the class is only a holder and
 * parses, checks and signs nothing. Because one bean type serves every kind of reply, the fields a
 * given reply does not carry stay null. A reader must therefore know which group of fields it
 * expects and test those for null.
 */
package com.telsalia.base.data;

/** WeChatBean holds the login token, the WeChat user info and the pay order, as each reply carries them. */
public class WeChatData {

    private int code;
    private String msg;
    /**
     * Null until set, so reading any WeChatBean field through getData() needs a null check on it
     * first.
     */
    private WeChatBean data;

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

    public WeChatBean getData() {
        return data;
    }

    public void setData(WeChatBean data) {
        this.data = data;
    }

    public static class WeChatBean {

        private String access_token;
        private String openid;
        private String phone;
        private String nickname;
        private String headimgurl;
        /**
         * balance_order_id and the fields after it form the pay-order group; nothing links them to
         * the fields above, so one bean can hold either group or both.
         */
        private String balance_order_id;
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * Held as a string, not a number, so it is passed on as received, with no conversion
         * between seconds and milliseconds.
         */
        private String timestamp;
        /**
         * Received with the order and stored as is; the class neither computes nor verifies it,
         * unlike the request sign that ApiSign builds.
         */
        private String sign;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getBalance_order_id() {
            return balance_order_id;
        }

        public void setBalance_order_id(String balance_order_id) {
            this.balance_order_id = balance_order_id;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}

/*
 * Holds a response of code, msg and a list of DataBean user items, each with uid, nickname,
 * system, three flags, a referee count and a creation time. The nested DataBean is also the data
 * type of UserFromSingleData, so any field added here appears in both responses.
 */
package com.telsalia.base.activity.user;

import java.util.List;

public class UserFromData {

    private int code;
    private String msg;
    /**
     * Null until set; iterate only after a null check.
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

        private String uid;
        private String nickname;
        private String system;
        /**
         * is_task, is_extract and abnormal are flags held as strings. Nothing here maps them to
         * booleans, so compare the exact text.
         */
        private String is_task;
        private String is_extract;
        private String abnormal;
        /**
         * A count in text form; parse it before summing across users. For example, "3" and "4" add
         * to 7 only after parsing, while string concatenation gives "34".
         */
        private String referee_count;
        private String create_time;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSystem() {
            return system;
        }

        public void setSystem(String system) {
            this.system = system;
        }

        public String getIs_task() {
            return is_task;
        }

        public void setIs_task(String is_task) {
            this.is_task = is_task;
        }

        public String getIs_extract() {
            return is_extract;
        }

        public void setIs_extract(String is_extract) {
            this.is_extract = is_extract;
        }

        public String getAbnormal() {
            return abnormal;
        }

        public void setAbnormal(String abnormal) {
            this.abnormal = abnormal;
        }

        public String getReferee_count() {
            return referee_count;
        }

        public void setReferee_count(String referee_count) {
            this.referee_count = referee_count;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}

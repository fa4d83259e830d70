/*
 * Carries a code, a msg and a list of notices, each holding a content, a url and an end_time as
 * strings, with no parsing.
 */
package com.telsalia.base.data;

import java.util.List;

public class NoticeData {

    private int code;
    private String msg;
    /**
     * Null when no list was set, so a loop over getData() needs a null check; an empty list and a
     * missing one are different states.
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

        private String content;
        private String url;
        /**
         * Stays text, so comparing it with a clock needs a parse that this class does not do.
         */
        private String end_time;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }
}

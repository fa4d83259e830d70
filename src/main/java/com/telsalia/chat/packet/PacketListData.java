/*
 * Holds a list reply: an int code, a message and DataBean entries. Each entry is a flat set of
 * String fields: red_id, hair_uid, nickname, face, task_id, title, total_money, red_condition,
 * red_content and status. No values are derived or checked here.
 */
package com.telsalia.chat.packet;

import java.util.List;

public class PacketListData {

    private int code;
    private String msg;
    /**
     * Not initialised here, so it stays null unless set.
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

        /**
         * All ids are strings, so compare them with equals and not with ==.
         */
        private String red_id;
        private String hair_uid;
        private String nickname;
        private String face;
        private String task_id;
        private String title;
        /**
         * total_money is held as a string, so parse it before any sum or comparison by amount.
         */
        private String total_money;
        private String red_condition;
        private String red_content;
        /**
         * status is also text, and callers compare it as a string.
         */
        private String status;

        public String getRed_id() {
            return red_id;
        }

        public void setRed_id(String red_id) {
            this.red_id = red_id;
        }

        public String getHair_uid() {
            return hair_uid;
        }

        public void setHair_uid(String hair_uid) {
            this.hair_uid = hair_uid;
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

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getRed_condition() {
            return red_condition;
        }

        public void setRed_condition(String red_condition) {
            this.red_condition = red_condition;
        }

        public String getRed_content() {
            return red_content;
        }

        public void setRed_content(String red_content) {
            this.red_content = red_content;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}

/*
 * Mutable data holder with no logic: a code and a message plus one DataBean, which holds five text
 * fields, a list of ContactBean and a list of QuestionBean. Each getter returns the stored field
 * itself, lists included, so a caller that changes a returned list changes this object. Unset
 * fields stay null, 0 or false.
 */
package com.telsalia.base.activity.app;

import java.util.List;

/**
 * Envelope only: nothing here links code to data, so a caller must check code and a possibly null
 * data itself.
 */
public class ServiceData {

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
     * Field names with underscores are kept as they are, and their getters and setters follow the
     * same spelling.
     */
    public static class DataBean {

        private String business;
        private String company;
        private String work;
        private String group_qq_key;
        private String group_qq_number;
        /**
         * Both lists stay null until set, so callers must check before iterating.
         */
        private List<ContactBean> contact;
        private List<QuestionBean> question;

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getWork() {
            return work;
        }

        public void setWork(String work) {
            this.work = work;
        }

        public String getGroup_qq_key() {
            return group_qq_key;
        }

        public void setGroup_qq_key(String group_qq_key) {
            this.group_qq_key = group_qq_key;
        }

        public String getGroup_qq_number() {
            return group_qq_number;
        }

        public void setGroup_qq_number(String group_qq_number) {
            this.group_qq_number = group_qq_number;
        }

        public List<ContactBean> getContact() {
            return contact;
        }

        public void setContact(List<ContactBean> contact) {
            this.contact = contact;
        }

        public List<QuestionBean> getQuestion() {
            return question;
        }

        public void setQuestion(List<QuestionBean> question) {
            this.question = question;
        }
    }

    /**
     * One contact row of four strings; type and status are free text, so any value is kept as
     * given.
     */
    public static class ContactBean {

        private String title;
        private String type;
        private String number;
        private String status;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * One question row: title, text and url as strings, plus open as the only boolean field.
     */
    public static class QuestionBean {

        private String title;
        private String text;
        private String url;
        /**
         * open is false until setOpen is called; nothing here ties it to the other fields.
         */
        private boolean open;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}

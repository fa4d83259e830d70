/*
 * Holds a report-list response parsed from JSON by fastjson: a numeric code, a message and a list
 * of ReportBean rows whose snake_case setter names match the JSON keys. Every row field is a
 * String, IDs and flags included, so callers compare them as text, as AdminReportListActivity does
 * with status, is_business and rule_status.
 */
package com.telsalia.task.data;

import java.util.List;

public class TaskReportData {

    /**
     * AdminReportListActivity treats 200 as success, 20001 as a lost admin login and any other
     * value as an error shown with msg.
     */
    private int code;
    private String msg;
    /**
     * Stays null when the answer carries no data; the list activity hands it to its adapter either
     * way.
     */
    private List<ReportBean> data;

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

    public List<ReportBean> getData() {
        return data;
    }

    public void setData(List<ReportBean> data) {
        this.data = data;
    }

    /**
     * One report as the server sends it; the list activity mutates these beans in place after a
     * report is handled, instead of fetching them again.
     */
    public static class ReportBean {

        /**
         * Sent to the detail screen as the "reportID" extra.
         */
        private String report_id;
        private String task_log_id;
        private String report_title;
        private String report_remark;
        private String reporter_uid;
        private String reporter_app_code;
        private String defendant_uid;
        private String defendant_app_code;
        /**
         * Compared as text with "0" when a verdict is turned into rule_status.
         */
        private String is_business;
        /**
         * Set after a verdict to "1", "2" or "3", from the detail screen's whoWin together with
         * is_business.
         */
        private String rule_status;
        /**
         * Passed to the detail screen as the "status" extra and overwritten from its "newStatus"
         * result.
         */
        private String status;
        private String create_time;
        private String account_id;
        private String app_code;
        private String type;
        private String content;
        /**
         * Image references kept as plain strings; a key missing from the JSON leaves its list
         * null.
         */
        private List<String> report_imgs;
        private List<String> imgs;

        public String getReport_id() {
            return report_id;
        }

        public void setReport_id(String report_id) {
            this.report_id = report_id;
        }

        public String getTask_log_id() {
            return task_log_id;
        }

        public void setTask_log_id(String task_log_id) {
            this.task_log_id = task_log_id;
        }

        public String getReport_title() {
            return report_title;
        }

        public void setReport_title(String report_title) {
            this.report_title = report_title;
        }

        public String getReport_remark() {
            return report_remark;
        }

        public void setReport_remark(String report_remark) {
            this.report_remark = report_remark;
        }

        public String getReporter_uid() {
            return reporter_uid;
        }

        public void setReporter_uid(String reporter_uid) {
            this.reporter_uid = reporter_uid;
        }

        public String getReporter_app_code() {
            return reporter_app_code;
        }

        public void setReporter_app_code(String reporter_app_code) {
            this.reporter_app_code = reporter_app_code;
        }

        public String getDefendant_uid() {
            return defendant_uid;
        }

        public void setDefendant_uid(String defendant_uid) {
            this.defendant_uid = defendant_uid;
        }

        public String getDefendant_app_code() {
            return defendant_app_code;
        }

        public void setDefendant_app_code(String defendant_app_code) {
            this.defendant_app_code = defendant_app_code;
        }

        public String getIs_business() {
            return is_business;
        }

        public void setIs_business(String is_business) {
            this.is_business = is_business;
        }

        public String getRule_status() {
            return rule_status;
        }

        public void setRule_status(String rule_status) {
            this.rule_status = rule_status;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getAccount_id() {
            return account_id;
        }

        public void setAccount_id(String account_id) {
            this.account_id = account_id;
        }

        public String getApp_code() {
            return app_code;
        }

        public void setApp_code(String app_code) {
            this.app_code = app_code;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getReport_imgs() {
            return report_imgs;
        }

        public void setReport_imgs(List<String> report_imgs) {
            this.report_imgs = report_imgs;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }
    }
}

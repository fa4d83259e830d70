/*
 * Holds an auto-refresh task list response parsed from JSON: a numeric code, a message and a list
 * of DataBean rows. Each row describes one scheduled refresh of a task by its ID, title, mode,
 * interval, repeat flag, start and end times, refresh count and status.
 */
package com.telsalia.task.refresh;

import java.util.List;

public class AutoRefreshData {

    /**
     * Kept as an int, while every row field is a String, so numeric row values such as interval
     * and refresh_count must be parsed by whoever reads them.
     */
    private int code;
    private String msg;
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

    /**
     * Setter names follow the JSON keys, so renaming one stops that value from being filled when a
     * response is parsed.
     */
    public static class DataBean {

        private String task_id;
        private String title;
        private String mode;
        private String interval;
        private String is_repeat;
        private String start_time;
        private String end_time;
        private String refresh_count;
        private String status;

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

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getInterval() {
            return interval;
        }

        public void setInterval(String interval) {
            this.interval = interval;
        }

        public String getIs_repeat() {
            return is_repeat;
        }

        public void setIs_repeat(String is_repeat) {
            this.is_repeat = is_repeat;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getRefresh_count() {
            return refresh_count;
        }

        public void setRefresh_count(String refresh_count) {
            this.refresh_count = refresh_count;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}

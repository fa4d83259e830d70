/*
 * Holds a response that carries a list of task log records, as plain mutable beans with one getter
 * and setter per field. The outer class keeps a status code, a message, a type string and the
 * list. Each DataBean keeps one record's identifiers, reward values, time strings, review text, an
 * image list and a step list. The accessor names match the snake_case field names, so a
 * property-based JSON binder, like the fastjson2 parser the adapter above uses, can fill keys of
 * the same name. No method checks or converts anything; a getter returns exactly what was last
 * stored.
 */
package com.telsalia.task.data;

import com.telsalia.base.data.task.TaskStepData;

import java.util.List;

public class TaskLogsData {

    /**
     * A primitive int, so when no code is bound it reads 0, not null, and a check such as code ==
     * 200 needs no null guard.
     */
    private int code;
    private String msg;
    private String type;
    /**
     * Null until set.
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Nearly every field is a String, including ids, counts, money values and times. Any
     * arithmetic needs the caller to parse them, and parse errors surface there, not here.
     */
    public static class DataBean {

        private String task_log_id;
        private String task_id;
        /**
         * app_code, uid and vip are stored apart from the u_-prefixed fields with the same names
         * below; nothing in this class links or compares the two groups.
         */
        private String app_code;
        private String uid;
        private String vip;
        private String u_app_code;
        private String u_uid;
        private String u_vip;
        private String task_platform;
        private String task_platform_name;
        private String task_type_id;
        private String task_type_name;
        private String status;
        private String title;
        /**
         * reward_extend is the only primitive field. As a float it reads 0.0 when unset. reward
         * and member_reward beside it stay Strings, so combining them needs a conversion.
         */
        private float reward_extend;
        private String reward;
        private String member_reward;
        private String integral;
        private String security;
        private String examine_minute;
        private String refer_hour;
        /**
         * All time fields keep the raw strings received; no format, parsing or time zone is
         * applied here.
         */
        private String create_time;
        private String update_time;
        private String refer_time;
        private String delay_hour;
        private String delay_time;
        private String ext_time;
        private String packet_id;
        private String report_id;
        private String examine_time;
        private String examine_text;
        private String is_auto;
        /**
         * Each element is a plain string. The list stays null when never set, so callers should
         * check it before iterating.
         */
        private List<String> examine_imgs;
        /**
         * Reuses TaskStepData from the shared base data package. It is the only camelCase field
         * name here, so a binder matches it to a "stepList" key rather than a snake_case one.
         */
        private List<TaskStepData> stepList;

        public String getTask_log_id() {
            return task_log_id;
        }

        public void setTask_log_id(String task_log_id) {
            this.task_log_id = task_log_id;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getApp_code() {
            return app_code;
        }

        public void setApp_code(String app_code) {
            this.app_code = app_code;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getVip() {
            return vip;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }

        public String getU_app_code() {
            return u_app_code;
        }

        public void setU_app_code(String u_app_code) {
            this.u_app_code = u_app_code;
        }

        public String getU_uid() {
            return u_uid;
        }

        public void setU_uid(String u_uid) {
            this.u_uid = u_uid;
        }

        public String getU_vip() {
            return u_vip;
        }

        public void setU_vip(String u_vip) {
            this.u_vip = u_vip;
        }

        public String getTask_platform() {
            return task_platform;
        }

        public void setTask_platform(String task_platform) {
            this.task_platform = task_platform;
        }

        public String getTask_platform_name() {
            return task_platform_name;
        }

        public void setTask_platform_name(String task_platform_name) {
            this.task_platform_name = task_platform_name;
        }

        public String getTask_type_id() {
            return task_type_id;
        }

        public void setTask_type_id(String task_type_id) {
            this.task_type_id = task_type_id;
        }

        public String getTask_type_name() {
            return task_type_name;
        }

        public void setTask_type_name(String task_type_name) {
            this.task_type_name = task_type_name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public float getReward_extend() {
            return reward_extend;
        }

        public void setReward_extend(float reward_extend) {
            this.reward_extend = reward_extend;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getMember_reward() {
            return member_reward;
        }

        public void setMember_reward(String member_reward) {
            this.member_reward = member_reward;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getSecurity() {
            return security;
        }

        public void setSecurity(String security) {
            this.security = security;
        }

        public String getExamine_minute() {
            return examine_minute;
        }

        public void setExamine_minute(String examine_minute) {
            this.examine_minute = examine_minute;
        }

        public String getRefer_hour() {
            return refer_hour;
        }

        public void setRefer_hour(String refer_hour) {
            this.refer_hour = refer_hour;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getRefer_time() {
            return refer_time;
        }

        public void setRefer_time(String refer_time) {
            this.refer_time = refer_time;
        }

        public String getDelay_hour() {
            return delay_hour;
        }

        public void setDelay_hour(String delay_hour) {
            this.delay_hour = delay_hour;
        }

        public String getDelay_time() {
            return delay_time;
        }

        public void setDelay_time(String delay_time) {
            this.delay_time = delay_time;
        }

        public String getExt_time() {
            return ext_time;
        }

        public void setExt_time(String ext_time) {
            this.ext_time = ext_time;
        }

        public String getPacket_id() {
            return packet_id;
        }

        public void setPacket_id(String packet_id) {
            this.packet_id = packet_id;
        }

        public String getReport_id() {
            return report_id;
        }

        public void setReport_id(String report_id) {
            this.report_id = report_id;
        }

        public String getExamine_time() {
            return examine_time;
        }

        public void setExamine_time(String examine_time) {
            this.examine_time = examine_time;
        }

        public String getExamine_text() {
            return examine_text;
        }

        public void setExamine_text(String examine_text) {
            this.examine_text = examine_text;
        }

        public String getIs_auto() {
            return is_auto;
        }

        public void setIs_auto(String is_auto) {
            this.is_auto = is_auto;
        }

        /**
         * Returns the stored reference, which may be null, so code that loops over it needs a null
         * check.
         */
        public List<String> getExamine_imgs() {
            return examine_imgs;
        }

        public void setExamine_imgs(List<String> examine_imgs) {
            this.examine_imgs = examine_imgs;
        }

        public List<TaskStepData> getStepList() {
            return stepList;
        }

        /**
         * Keeps the given list reference without copying it, so later changes the caller makes to
         * that list show up here.
         */
        public void setStepList(List<TaskStepData> stepList) {
            this.stepList = stepList;
        }
    }
}

/*
 * Models one response envelope holding an int code, a message, a type string and a list of
 * DataBean entries. Each entry in turn carries a long set of text fields, one float, a list of
 * image strings and two lists of TaskStepData. All members are plain getter and setter pairs:
 * setters store the given value or reference without checks or copies, and getters return it
 * unchanged. Values go in through the setters and come out through the getters in any order. The
 * nesting runs from the envelope, to each DataBean in its data list, to the TaskStepData objects
 * in that entry's step and comment lists.
 */
package com.telsalia.base.data.task;

import java.util.List;

public class TaskListData {

    /**
     * Primitive int, so an envelope whose code was never set reads 0, not null, and an unset code
     * cannot be told apart from an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Unset text fields read null, not an empty string.
     */
    private String type;
    /**
     * Null until setData is called. The getter returns this very list, so edits through it change
     * the envelope's entries, and an empty list and a null one remain different states.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so entries can be built on their own and stored in any TaskListData; an
     * entry holds no reference back to the envelope that contains it.
     */
    public static class DataBean {

        /**
         * Every field here except reward_extend and the three lists is a String, counts, rewards,
         * rates and times included. Callers must parse these before any arithmetic and must handle
         * null for fields that were never set.
         */
        private String task_id;
        private String app_id;
        private String app_code;
        /**
         * uid and task_uid are separate fields with no link between them in this class, and the
         * same holds for app_code and task_app_code.
         */
        private String uid;
        private String nickname;
        private String vip;
        private String task_app_code;
        private String task_uid;
        private String task_platform;
        private String task_type_id;
        private String status;
        private String degree;
        private String top_time;
        private String is_repeat;
        private String title;
        /**
         * total_number, surplus_number and completed_number are stored independently; nothing here
         * derives one from the others or keeps them in step.
         */
        private String total_number;
        private String surplus_number;
        /**
         * The only primitive among the entry's fields: it starts at 0.0f and can never be null, so
         * a missing value and an explicit zero look the same. As a float it holds decimals
         * approximately; adding 0.1f ten times gives about 1.0000001f, not exactly 1.0f.
         */
        private float reward_extend;
        private String completed_number;
        /**
         * total_reward, completed_reward and refund_reward are separate text values, and no method
         * here relates them to one another.
         */
        private String total_reward;
        private String completed_reward;
        private String refund_reward;
        private String reward;
        private String member_reward;
        private String integral;
        private String total_security;
        private String security;
        /**
         * Rates are text as well, and this class enforces no format on them, so any parsing rule
         * lives with the caller.
         */
        private String pass_rate;
        private String service_rate;
        private String is_fast_audit;
        private String is_auto_refresh;
        private String examine_minute;
        private String examine_hour;
        private String refer_hour;
        /**
         * Times are stored as unparsed strings, so ordering entries by them compares characters
         * unless the caller converts them first; as text "9" sorts after "10".
         */
        private String create_time;
        private String update_time;
        private String sort_time;
        private String examine;
        private String examine_text;
        private String examine_time;
        private String delay_hour;
        private String browse;
        private String total_examine_number;
        private String browse_id;
        private String packet_id;
        private String task_platform_name;
        private String task_type_name;
        private String task_log_id;
        private String fail_total;
        private String coin_type;
        private String report_number;
        private String avatar;
        /**
         * List of plain strings, null until set; the setter keeps the caller's list reference
         * rather than a copy.
         */
        private List<String> examine_imgs;
        /**
         * stepList and commentList share the TaskStepData element type but are separate lists. An
         * object placed in both is the same object, so a change made through one list shows
         * through the other.
         */
        private List<TaskStepData> stepList;
        private List<TaskStepData> commentList;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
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

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getVip() {
            return vip;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }

        public String getTask_app_code() {
            return task_app_code;
        }

        public void setTask_app_code(String task_app_code) {
            this.task_app_code = task_app_code;
        }

        public String getTask_uid() {
            return task_uid;
        }

        public void setTask_uid(String task_uid) {
            this.task_uid = task_uid;
        }

        public String getTask_platform() {
            return task_platform;
        }

        public void setTask_platform(String task_platform) {
            this.task_platform = task_platform;
        }

        public String getTask_type_id() {
            return task_type_id;
        }

        public void setTask_type_id(String task_type_id) {
            this.task_type_id = task_type_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDegree() {
            return degree;
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        public String getTop_time() {
            return top_time;
        }

        public void setTop_time(String top_time) {
            this.top_time = top_time;
        }

        public String getIs_repeat() {
            return is_repeat;
        }

        public void setIs_repeat(String is_repeat) {
            this.is_repeat = is_repeat;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTotal_number() {
            return total_number;
        }

        public void setTotal_number(String total_number) {
            this.total_number = total_number;
        }

        public String getSurplus_number() {
            return surplus_number;
        }

        public void setSurplus_number(String surplus_number) {
            this.surplus_number = surplus_number;
        }

        /**
         * Returns the primitive directly, so unlike the String getters it never returns null.
         */
        public float getReward_extend() {
            return reward_extend;
        }

        public void setReward_extend(float reward_extend) {
            this.reward_extend = reward_extend;
        }

        public String getCompleted_number() {
            return completed_number;
        }

        public void setCompleted_number(String completed_number) {
            this.completed_number = completed_number;
        }

        public String getTotal_reward() {
            return total_reward;
        }

        public void setTotal_reward(String total_reward) {
            this.total_reward = total_reward;
        }

        public String getCompleted_reward() {
            return completed_reward;
        }

        public void setCompleted_reward(String completed_reward) {
            this.completed_reward = completed_reward;
        }

        public String getRefund_reward() {
            return refund_reward;
        }

        public void setRefund_reward(String refund_reward) {
            this.refund_reward = refund_reward;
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

        public String getTotal_security() {
            return total_security;
        }

        public void setTotal_security(String total_security) {
            this.total_security = total_security;
        }

        public String getSecurity() {
            return security;
        }

        public void setSecurity(String security) {
            this.security = security;
        }

        public String getPass_rate() {
            return pass_rate;
        }

        public void setPass_rate(String pass_rate) {
            this.pass_rate = pass_rate;
        }

        public String getService_rate() {
            return service_rate;
        }

        public void setService_rate(String service_rate) {
            this.service_rate = service_rate;
        }

        public String getIs_fast_audit() {
            return is_fast_audit;
        }

        public void setIs_fast_audit(String is_fast_audit) {
            this.is_fast_audit = is_fast_audit;
        }

        public String getIs_auto_refresh() {
            return is_auto_refresh;
        }

        public void setIs_auto_refresh(String is_auto_refresh) {
            this.is_auto_refresh = is_auto_refresh;
        }

        public String getExamine_minute() {
            return examine_minute;
        }

        public void setExamine_minute(String examine_minute) {
            this.examine_minute = examine_minute;
        }

        public String getExamine_hour() {
            return examine_hour;
        }

        public void setExamine_hour(String examine_hour) {
            this.examine_hour = examine_hour;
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

        public String getSort_time() {
            return sort_time;
        }

        public void setSort_time(String sort_time) {
            this.sort_time = sort_time;
        }

        public String getExamine() {
            return examine;
        }

        public void setExamine(String examine) {
            this.examine = examine;
        }

        public String getExamine_text() {
            return examine_text;
        }

        public void setExamine_text(String examine_text) {
            this.examine_text = examine_text;
        }

        /**
         * Returns the stored list itself, so modifying it alters this entry; a null return means
         * the list was never set or was set to null.
         */
        public List<String> getExamine_imgs() {
            return examine_imgs;
        }

        public void setExamine_imgs(List<String> examine_imgs) {
            this.examine_imgs = examine_imgs;
        }

        public String getExamine_time() {
            return examine_time;
        }

        public void setExamine_time(String examine_time) {
            this.examine_time = examine_time;
        }

        public String getDelay_hour() {
            return delay_hour;
        }

        public void setDelay_hour(String delay_hour) {
            this.delay_hour = delay_hour;
        }

        public String getBrowse() {
            return browse;
        }

        public void setBrowse(String browse) {
            this.browse = browse;
        }

        public String getTotal_examine_number() {
            return total_examine_number;
        }

        public void setTotal_examine_number(String total_examine_number) {
            this.total_examine_number = total_examine_number;
        }

        public String getBrowse_id() {
            return browse_id;
        }

        public void setBrowse_id(String browse_id) {
            this.browse_id = browse_id;
        }

        public String getPacket_id() {
            return packet_id;
        }

        public void setPacket_id(String packet_id) {
            this.packet_id = packet_id;
        }

        public String getTask_platform_name() {
            return task_platform_name;
        }

        public void setTask_platform_name(String task_platform_name) {
            this.task_platform_name = task_platform_name;
        }

        public String getTask_type_name() {
            return task_type_name;
        }

        public void setTask_type_name(String task_type_name) {
            this.task_type_name = task_type_name;
        }

        public String getTask_log_id() {
            return task_log_id;
        }

        public void setTask_log_id(String task_log_id) {
            this.task_log_id = task_log_id;
        }

        public String getFail_total() {
            return fail_total;
        }

        public void setFail_total(String fail_total) {
            this.fail_total = fail_total;
        }

        public String getReport_number() {
            return report_number;
        }

        public void setReport_number(String report_number) {
            this.report_number = report_number;
        }

        public String getCoin_type() {
            return coin_type;
        }

        public void setCoin_type(String coin_type) {
            this.coin_type = coin_type;
        }

        /**
         * Returns the list as stored. Element order is whatever the list held when it was set, and
         * this class neither sorts it nor reads step_index from its items.
         */
        public List<TaskStepData> getStepList() {
            return stepList;
        }

        public void setStepList(List<TaskStepData> stepList) {
            this.stepList = stepList;
        }

        public List<TaskStepData> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<TaskStepData> commentList) {
            this.commentList = commentList;
        }
    }
}

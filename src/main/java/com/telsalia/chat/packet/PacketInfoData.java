/*
 * Holds the response that PacketLogsActivity parses with fastjson2 from the packet info request.
 * It has a status code, a message and one DataBean, which describes a packet and carries its list
 * of RedLogBean claim entries. The parser fills these objects through the setters, so each
 * property name taken from a getter and setter pair, underscores included, is the JSON key it
 * reads. Renaming an accessor therefore breaks that mapping. Every DataBean and RedLogBean value
 * is kept as the raw string from the JSON, and callers convert numbers themselves, for example
 * with Integer.parseInt on total_num and surplus_num.
 */
package com.telsalia.chat.packet;

import java.util.List;

@SuppressWarnings("ALL")
public class PacketInfoData {

    /**
     * Callers treat 200 as success and only then read data; any other value sends msg to
     * NetError.showError.
     */
    private Integer code;
    /**
     * Text passed to NetError.showError when code is not 200.
     */
    private String msg;
    /**
     * Read only after a 200 code; PacketLogsActivity keeps it as its header source and passes its
     * red_log to the log list.
     */
    private DataBean data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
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
     * One packet record. PacketLogsActivity reads hair_uid for the header avatar URL and UID
     * label, total_money for the income text, and total_num together with surplus_num for the
     * claimed count; the other values are carried as received.
     */
    public static class DataBean {

        private String admin_id;
        private String red_id;
        private String hair_uid;
        private String title;
        private String red_type;
        private String red_condition;
        private String game_num;
        private String group_id;
        private String vip_num;
        private String task_id;
        private String total_money;
        /**
         * Parsed as an int for the header; a value that is not a plain integer makes
         * Integer.parseInt throw NumberFormatException.
         */
        private String total_num;
        /**
         * Parsed twice in PacketLogsActivity: once as the rest count handed to setAdapter, and
         * once in the header, where total_num minus this value gives the claimed count (10 and 3
         * give 7); zero or below switches the header to the all-claimed text.
         */
        private String surplus_num;
        private String status;
        private String create_time;
        private String user_is_receive;
        private String user_game_num;
        private String user_is_red_log;
        /**
         * Handed straight to PacketLogsAdapter as one page of rows; a null or empty list makes
         * setAdapter report an empty page to the refresh view.
         */
        private List<RedLogBean> red_log;
        private String red_min_num;
        private String red_max_num;

        private String red_min_money;
        private String red_service_fee;
        private String red_min_service_fee;

        public String getRed_min_num() {
            return red_min_num;
        }

        public void setRed_min_num(String red_min_num) {
            this.red_min_num = red_min_num;
        }

        public String getRed_max_num() {
            return red_max_num;
        }

        public void setRed_max_num(String red_max_num) {
            this.red_max_num = red_max_num;
        }

        public String getRed_min_money() {
            return red_min_money;
        }

        public void setRed_min_money(String red_min_money) {
            this.red_min_money = red_min_money;
        }

        public String getRed_service_fee() {
            return red_service_fee;
        }

        public void setRed_service_fee(String red_service_fee) {
            this.red_service_fee = red_service_fee;
        }

        public String getRed_min_service_fee() {
            return red_min_service_fee;
        }

        public void setRed_min_service_fee(String red_min_service_fee) {
            this.red_min_service_fee = red_min_service_fee;
        }
        

        public String getRed_id() {
            return red_id;
        }

        public void setRed_id(String red_id) {
            this.red_id = red_id;
        }

        public String getAdmin_id() {
            return admin_id;
        }

        public void setAdmin_id(String admin_id) {
            this.admin_id = admin_id;
        }

        public String getHair_uid() {
            return hair_uid;
        }

        public void setHair_uid(String hair_uid) {
            this.hair_uid = hair_uid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRed_type() {
            return red_type;
        }

        public void setRed_type(String red_type) {
            this.red_type = red_type;
        }

        public String getRed_condition() {
            return red_condition;
        }

        public void setRed_condition(String red_condition) {
            this.red_condition = red_condition;
        }

        public String getGame_num() {
            return game_num;
        }

        public void setGame_num(String game_num) {
            this.game_num = game_num;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getVip_num() {
            return vip_num;
        }

        public void setVip_num(String vip_num) {
            this.vip_num = vip_num;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getTotal_num() {
            return total_num;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public String getSurplus_num() {
            return surplus_num;
        }

        public void setSurplus_num(String surplus_num) {
            this.surplus_num = surplus_num;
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

        public String getUser_is_receive() {
            return user_is_receive;
        }

        public void setUser_is_receive(String user_is_receive) {
            this.user_is_receive = user_is_receive;
        }

        public String getUser_game_num() {
            return user_game_num;
        }

        public void setUser_game_num(String user_game_num) {
            this.user_game_num = user_game_num;
        }

        public String getUser_is_red_log() {
            return user_is_red_log;
        }

        public void setUser_is_red_log(String user_is_red_log) {
            this.user_is_red_log = user_is_red_log;
        }

        public List<RedLogBean> getRed_log() {
            return red_log;
        }

        public void setRed_log(List<RedLogBean> red_log) {
            this.red_log = red_log;
        }


    }

    /**
     * One claim entry shown as a row by PacketLogsAdapter: uid builds the avatar URL and label,
     * money gets a unit suffix, create_time is shown unchanged and is_lucky toggles a marker.
     */
    public static class RedLogBean {

        private String red_log_id;
        private String uid;
        /**
         * Only the exact string "1" shows the marker; any other value, such as "0" or "true",
         * hides it.
         */
        private String is_lucky;
        /**
         * Shown with a unit character appended and not reformatted, so the decimal places appear
         * exactly as sent.
         */
        private String money;
        /**
         * Belongs to the claim entry rather than the packet, and the row shows it as raw text.
         */
        private String create_time;

        public String getRed_log_id() {
            return red_log_id;
        }

        public void setRed_log_id(String red_log_id) {
            this.red_log_id = red_log_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getIs_lucky() {
            return is_lucky;
        }

        public void setIs_lucky(String is_lucky) {
            this.is_lucky = is_lucky;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }



    }

}

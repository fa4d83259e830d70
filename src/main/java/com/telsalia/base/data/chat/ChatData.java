/*
 * Models one chat message from the server, whether an HTTP reply or a WebSocket frame: an envelope
 * of code, msg and type around one DataBean. The DataBean holds a result pair, a token and client
 * id, counts, and lists of messages, applications and users in one shape. Whatever a given message
 * leaves out stays null for objects and 0 for ints. MessageBean, ApplyBean with its ContentBean
 * list, and UserBean are declared side by side directly inside ChatData, not inside DataBean. Each
 * setter stores a reference and each getter returns it, with no parsing or validation.
 */
package com.telsalia.base.data.chat;

import java.util.List;

/** Chat server reply and WebSocket frame (type = bind, send_user, send_unread). */
public class ChatData {

    private int code;
    private String msg;
    /**
     * Not checked against any set of values here, so a frame with an unrecognised type is held
     * like any other.
     */
    private String type;
    /**
     * Null when the message carries no data, so readers of its counts or lists need a null check
     * before calling its getters.
     */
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A primitive: a message without a result reads 0, the same as one that sets 0 outright,
         * so the two cannot be told apart here.
         */
        private int result_status;
        private String result_msg;
        private String token;
        /**
         * token and client_id are kept exactly as given; the class neither copies them elsewhere
         * nor ties them to each other.
         */
        private String client_id;
        /**
         * msg_count, apply_friend_count, apply_group_count and count are ints that default to 0,
         * so adding them up for a message that omits all of them gives 0 rather than an error.
         */
        private int msg_count;
        private int apply_friend_count;
        private int apply_group_count;
        private int count;
        /**
         * msg_list, apply_list and user_list stay null when absent, unlike the int counts, so each
         * needs its own null check before iteration or size().
         */
        private List<MessageBean> msg_list;
        private List<ApplyBean> apply_list;
        /**
         * The single user and each user_list entry share UserBean, so a field added there appears
         * in both forms.
         */
        private UserBean user;
        private List<UserBean> user_list;

        public int getResult_status() {
            return result_status;
        }

        public void setResult_status(int result_status) {
            this.result_status = result_status;
        }

        public String getResult_msg() {
            return result_msg;
        }

        public void setResult_msg(String result_msg) {
            this.result_msg = result_msg;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getClient_id() {
            return client_id;
        }

        public void setClient_id(String client_id) {
            this.client_id = client_id;
        }

        public int getMsg_count() {
            return msg_count;
        }

        public void setMsg_count(int msg_count) {
            this.msg_count = msg_count;
        }

        public int getApply_friend_count() {
            return apply_friend_count;
        }

        public void setApply_friend_count(int apply_friend_count) {
            this.apply_friend_count = apply_friend_count;
        }

        public int getApply_group_count() {
            return apply_group_count;
        }

        public void setApply_group_count(int apply_group_count) {
            this.apply_group_count = apply_group_count;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<MessageBean> getMsg_list() {
            return msg_list;
        }

        public void setMsg_list(List<MessageBean> msg_list) {
            this.msg_list = msg_list;
        }

        public List<ApplyBean> getApply_list() {
            return apply_list;
        }

        public void setApply_list(List<ApplyBean> apply_list) {
            this.apply_list = apply_list;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public List<UserBean> getUser_list() {
            return user_list;
        }

        public void setUser_list(List<UserBean> user_list) {
            this.user_list = user_list;
        }
    }

    /**
     * Declared directly inside ChatData, so outside code refers to it as ChatData.MessageBean.
     */
    public static class MessageBean {

        private String uid;
        private String account;
        private String uid_nickname;
        private String uid_face;
        /**
         * msg_type and is_my are strings, so a check on either compares text; no set of values is
         * defined or enforced here.
         */
        private String msg_type;
        private String content;
        /**
         * Stored as one string and never split or decoded in this class.
         */
        private String msg_extend;
        private String is_my;
        private String create_time;
        /**
         * The only camelCase field among these beans, so a mapper that matches keys to field names
         * looks for imageUri exactly, not image_uri.
         */
        private String imageUri;
        /**
         * Separate from DataBean.msg_count; the two fields share a name, but nothing here keeps
         * them equal.
         */
        private int msg_count;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getUid_nickname() {
            return uid_nickname;
        }

        public void setUid_nickname(String uid_nickname) {
            this.uid_nickname = uid_nickname;
        }

        public String getUid_face() {
            return uid_face;
        }

        public void setUid_face(String uid_face) {
            this.uid_face = uid_face;
        }

        public String getMsg_type() {
            return msg_type;
        }

        public void setMsg_type(String msg_type) {
            this.msg_type = msg_type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMsg_extend() {
            return msg_extend;
        }

        public void setMsg_extend(String msg_extend) {
            this.msg_extend = msg_extend;
        }

        public String getIs_my() {
            return is_my;
        }

        public void setIs_my(String is_my) {
            this.is_my = is_my;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getImageUri() {
            return imageUri;
        }

        public void setImageUri(String imageUri) {
            this.imageUri = imageUri;
        }

        public int getMsg_count() {
            return msg_count;
        }

        public void setMsg_count(int msg_count) {
            this.msg_count = msg_count;
        }
    }

    /**
     * Named ChatData.ApplyBean from outside; uid, account, nickname and face pair with to_uid,
     * to_account, to_nickname and to_face, and nothing here checks that the two sides differ.
     */
    public static class ApplyBean {

        private String apply_friend_id;
        private String uid;
        private String account;
        private String nickname;
        private String face;
        private String to_uid;
        private String to_account;
        private String to_nickname;
        private String to_face;
        /**
         * A string kept as received, with no fixed set of values in this class.
         */
        private String status;
        /**
         * A list of ContentBean wrappers, each holding one send_msg string, rather than a plain
         * list of strings; it is null when absent.
         */
        private List<ContentBean> content;

        public String getApply_friend_id() {
            return apply_friend_id;
        }

        public void setApply_friend_id(String apply_friend_id) {
            this.apply_friend_id = apply_friend_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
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

        public String getTo_uid() {
            return to_uid;
        }

        public void setTo_uid(String to_uid) {
            this.to_uid = to_uid;
        }

        public String getTo_account() {
            return to_account;
        }

        public void setTo_account(String to_account) {
            this.to_account = to_account;
        }

        public String getTo_nickname() {
            return to_nickname;
        }

        public void setTo_nickname(String to_nickname) {
            this.to_nickname = to_nickname;
        }

        public String getTo_face() {
            return to_face;
        }

        public void setTo_face(String to_face) {
            this.to_face = to_face;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }
    }

    /**
     * Wraps a single send_msg string; ApplyBean.getContent returns a list of these.
     */
    public static class ContentBean {

        private String send_msg;

        public String getSend_msg() {
            return send_msg;
        }

        public void setSend_msg(String send_msg) {
            this.send_msg = send_msg;
        }
    }

    /**
     * Used both for DataBean.user and for each user_list entry; outside code names it
     * ChatData.UserBean.
     */
    public static class UserBean {

        private String uid;
        private String account;
        private String nickname;
        private String face;
        /**
         * is_friend and is_blacklist are string flags, so tests on them compare text, and a
         * missing flag reads null, not false.
         */
        private String is_friend;
        private String is_blacklist;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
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

        public String getIs_friend() {
            return is_friend;
        }

        public void setIs_friend(String is_friend) {
            this.is_friend = is_friend;
        }

        public String getIs_blacklist() {
            return is_blacklist;
        }

        public void setIs_blacklist(String is_blacklist) {
            this.is_blacklist = is_blacklist;
        }
    }
}

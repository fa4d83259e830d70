/*
 * Holds a forum list reply: an int code, a message text and a list of DataBean entries. Each entry
 * keeps article fields (id, author, title, content, images) and comment fields (comment id,
 * comment text, the parent comment's author) side by side. Every entry field is a String except
 * imgs, which is a list of strings.
 */
package com.telsalia.chat.forum;

import java.util.List;

public class ForumListData {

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
         * article_id and article_comment_id are separate ids, and one entry type carries both
         * kinds of fields.
         */
        private String article_id;
        private String article_comment_id;
        private String uid;
        private String author;
        private String title;
        private String content;
        private String comment;
        private String p_comment_author;
        private String approve;
        private String reply;
        /**
         * views and comments are counts kept as strings, as are approve and reply, so parse them
         * before doing any arithmetic.
         */
        private String views;
        private String comments;
        /**
         * A raw time string; no format is applied in this class.
         */
        private String create_time;
        /**
         * Image entries as strings; null unless set.
         */
        private List<String> imgs;

        /**
         * Accessors keep the underscores of their fields, such as getArticle_id for article_id. A
         * bean-based JSON mapper matches keys to these property names, so renaming an accessor
         * changes the key it maps.
         */
        public String getArticle_id() {
            return article_id;
        }

        public void setArticle_id(String article_id) {
            this.article_id = article_id;
        }

        public String getArticle_comment_id() {
            return article_comment_id;
        }

        public void setArticle_comment_id(String article_comment_id) {
            this.article_comment_id = article_comment_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getP_comment_author() {
            return p_comment_author;
        }

        public void setP_comment_author(String p_comment_author) {
            this.p_comment_author = p_comment_author;
        }

        public String getApprove() {
            return approve;
        }

        public void setApprove(String approve) {
            this.approve = approve;
        }

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public String getViews() {
            return views;
        }

        public void setViews(String views) {
            this.views = views;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }
    }
}

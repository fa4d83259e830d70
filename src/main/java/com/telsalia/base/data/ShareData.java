/*
 * Holds a share reply: a code, a msg and one ShareBean with link, download and counting fields as
 * strings, a list of model strings, and two lists of type and text pairs. The class stores and
 * returns references only. A list handed to a setter is therefore the same list a getter later
 * gives back, and a change made through either shows in both.
 */
package com.telsalia.base.data;

import java.util.List;

public class ShareData {

    private int code;
    private String msg;
    /**
     * Null until set, so getData().getLink() on a reply without data throws NullPointerException.
     */
    private ShareBean data;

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

    public ShareBean getData() {
        return data;
    }

    public void setData(ShareBean data) {
        this.data = data;
    }

    public static class ShareBean {

        private String link;
        private String down;
        /**
         * Counts and amounts from here down to share_brisk_reward are held as strings, so any sum
         * or comparison needs a parse, and no parse happens in this class.
         */
        private String share_count;
        private String share_money;
        private String share_recommend_reward;
        private String share_brisk_reward;
        /**
         * Plain strings, unlike money and reward, which hold typed items.
         */
        private List<String> model;
        /**
         * money and reward share the one item type declared below, so a change to that type alters
         * both lists.
         */
        private List<DataBean> money;
        private List<DataBean> reward;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getDown() {
            return down;
        }

        public void setDown(String down) {
            this.down = down;
        }

        public String getShare_count() {
            return share_count;
        }

        public void setShare_count(String share_count) {
            this.share_count = share_count;
        }

        public String getShare_money() {
            return share_money;
        }

        public void setShare_money(String share_money) {
            this.share_money = share_money;
        }

        public String getShare_recommend_reward() {
            return share_recommend_reward;
        }

        public void setShare_recommend_reward(String share_recommend_reward) {
            this.share_recommend_reward = share_recommend_reward;
        }

        public String getShare_brisk_reward() {
            return share_brisk_reward;
        }

        public void setShare_brisk_reward(String share_brisk_reward) {
            this.share_brisk_reward = share_brisk_reward;
        }

        public List<String> getModel() {
            return model;
        }

        public void setModel(List<String> model) {
            this.model = model;
        }

        public List<DataBean> getMoney() {
            return money;
        }

        public void setMoney(List<DataBean> money) {
            this.money = money;
        }

        public List<DataBean> getReward() {
            return reward;
        }

        public void setReward(List<DataBean> reward) {
            this.reward = reward;
        }

        /**
         * Third nesting level, named from outside as ShareData.ShareBean.DataBean; it is distinct
         * from the DataBean of every other reply class.
         */
        public static class DataBean {

            private String type;
            private String text;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}

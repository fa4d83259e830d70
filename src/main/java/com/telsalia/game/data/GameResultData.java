/*
 * Holds a game-wall action reply: an int status, a message, an APPUrl string and a list of
 * NavigationBean entries. Each entry has a link, a money value and its unit, all strings.
 */
package com.telsalia.game.data;

import java.util.List;

/** Game-wall action reply; status 0 is success. */
public class GameResultData {

    private int status;
    private String msg;
    /**
     * The property name APPUrl keeps its capital letters and is read and written through getAPPUrl
     * and setAPPUrl.
     */
    private String APPUrl;
    private List<NavigationBean> navigation;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAPPUrl() {
        return APPUrl;
    }

    public void setAPPUrl(String APPUrl) {
        this.APPUrl = APPUrl;
    }

    public List<NavigationBean> getNavigation() {
        return navigation;
    }

    public void setNavigation(List<NavigationBean> navigation) {
        this.navigation = navigation;
    }

    public static class NavigationBean {

        private String navigationLink;
        /**
         * money is a string, so parse it before arithmetic; unit is kept beside it as separate
         * text.
         */
        private String money;
        private String unit;

        public String getNavigationLink() {
            return navigationLink;
        }

        public void setNavigationLink(String navigationLink) {
            this.navigationLink = navigationLink;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}

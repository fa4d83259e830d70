/*
 * Holds one list entry as a mutable data object: a flat set of text fields, three Boolean flags
 * and a list of nested tag objects, each reached through its own getter and setter pair. Nothing
 * is computed or checked. Every setter stores the given reference as is and every getter hands it
 * back, so an unset field reads as null. No call order is required, and the bean keeps no link to
 * its tags beyond the list reference it was given.
 */
package com.telsalia.base.data.game;

import java.util.List;

public class GameListBean {

    /**
     * Every field starts as null, including the Boolean flags, because all of them are reference
     * types and no initializer or constructor fills them.
     */
    private String adid;
    private String adname;
    private String adnamecut;
    private String issue;
    private String first_des;
    private String adtype;
    private String intro;
    private String playtime;
    private String playinfo;
    private String appsize;
    private String imgurl;
    private String magnitude;
    /**
     * Money, size and time values such as this one are kept as text, so a caller that needs
     * arithmetic must parse them itself; a null or non-numeric value reaches that parse unchanged.
     */
    private String showmoney;
    private String earnmoney;
    /**
     * Wrapper Boolean rather than boolean, so the flag has three states: true, false, and null
     * when never set.
     */
    private Boolean hasDayRank;
    private Boolean hasDayTask;
    private String trialinfo;
    private String pagename;
    private String starttime;
    private String stoptime;
    private String stoptimsec;
    /**
     * isFollow is text, unlike newAd and the two has-flags, so tests on it must compare strings
     * and allow for null.
     */
    private String isFollow;
    private Boolean newAd;
    /**
     * Holds whatever list the setter received, with no copy and no empty list substituted, so it
     * stays null until setTags is called.
     */
    private List<TagBean> tags;
    private String ustatus;
    private String unit;
    private String adlink;
    private String longMoney;
    private String avgMoney;
    private String adSdkDownLink;

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public String getAdname() {
        return adname;
    }

    public void setAdname(String adname) {
        this.adname = adname;
    }

    public String getAdnamecut() {
        return adnamecut;
    }

    public void setAdnamecut(String adnamecut) {
        this.adnamecut = adnamecut;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    /**
     * Returns the wrapper as stored; putting it straight into an if or a ! expression unboxes it,
     * which throws NullPointerException when the flag was never set, whereas
     * Boolean.TRUE.equals(isHasDayRank()) yields false for null.
     */
    public Boolean isHasDayRank() {
        return hasDayRank;
    }

    public void setHasDayRank(Boolean hasDayRank) {
        this.hasDayRank = hasDayRank;
    }

    public Boolean isHasDayTask() {
        return hasDayTask;
    }

    public void setHasDayTask(Boolean hasDayTask) {
        this.hasDayTask = hasDayTask;
    }

    public String getAdtype() {
        return adtype;
    }

    public void setAdtype(String adtype) {
        this.adtype = adtype;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getPlaytime() {
        return playtime;
    }

    public void setPlaytime(String playtime) {
        this.playtime = playtime;
    }

    public String getPlayinfo() {
        return playinfo;
    }

    public void setPlayinfo(String playinfo) {
        this.playinfo = playinfo;
    }

    public String getAppsize() {
        return appsize;
    }

    public void setAppsize(String appsize) {
        this.appsize = appsize;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getShowmoney() {
        return showmoney;
    }

    public void setShowmoney(String showmoney) {
        this.showmoney = showmoney;
    }

    public String getEarnmoney() {
        return earnmoney;
    }

    public void setEarnmoney(String earnmoney) {
        this.earnmoney = earnmoney;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getStoptime() {
        return stoptime;
    }

    public void setStoptime(String stoptime) {
        this.stoptime = stoptime;
    }

    public String getUstatus() {
        return ustatus;
    }

    public void setUstatus(String ustatus) {
        this.ustatus = ustatus;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getAdlink() {
        return adlink;
    }

    public void setAdlink(String adlink) {
        this.adlink = adlink;
    }

    public String getFirst_des() {
        return first_des;
    }

    public void setFirst_des(String first_des) {
        this.first_des = first_des;
    }

    public String getLongMoney() {
        return longMoney;
    }

    public void setLongMoney(String longMoney) {
        this.longMoney = longMoney;
    }

    public String getMagnitude() {
        return magnitude;
    }

    public void setMagnitude(String magnitude) {
        this.magnitude = magnitude;
    }

    public String getTrialinfo() {
        return trialinfo;
    }

    public void setTrialinfo(String trialinfo) {
        this.trialinfo = trialinfo;
    }

    public String getPagename() {
        return pagename;
    }

    public void setPagename(String pagename) {
        this.pagename = pagename;
    }

    /**
     * Stored independently of stoptime; setting one never changes the other.
     */
    public String getStoptimsec() {
        return stoptimsec;
    }

    public void setStoptimsec(String stoptimsec) {
        this.stoptimsec = stoptimsec;
    }

    public String getAvgMoney() {
        return avgMoney;
    }

    public void setAvgMoney(String avgMoney) {
        this.avgMoney = avgMoney;
    }

    public String getAdSdkDownLink() {
        return adSdkDownLink;
    }

    public void setAdSdkDownLink(String adSdkDownLink) {
        this.adSdkDownLink = adSdkDownLink;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public Boolean isNewAd() {
        return newAd;
    }

    public void setNewAd(Boolean newAd) {
        this.newAd = newAd;
    }

    /**
     * Returns the same list object the bean holds, so adding to or removing from it changes this
     * bean's tags.
     */
    public List<TagBean> getTags() {
        return tags;
    }

    public void setTags(List<TagBean> tags) {
        this.tags = tags;
    }

    /**
     * Static nested, so a TagBean can be created without any GameListBean instance; it holds two
     * independent text values and nothing ties a tag back to a bean that lists it.
     */
    public static class TagBean {

        private String txt;
        private String css;

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public String getCss() {
            return css;
        }

        public void setCss(String css) {
            this.css = css;
        }
    }
}

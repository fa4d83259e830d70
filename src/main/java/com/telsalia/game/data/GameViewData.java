/*
 * Holds a game view response as a tree of plain mutable objects with no logic of their own. The
 * outer object carries status, message, type, user and timestamp fields, one ADInfoData and a list
 * of ActivityListBean. ADInfoData links a ButInfoBean, a BaseInfoBean and an AwardListData, whose
 * two lists hold AwardListBean entries, and each ActivityListBean holds a list of
 * ActivityRankBean. Every getter and setter only reads or writes one field, so no call order is
 * required and any field never set reads as null. Every field has a reference type, so an absent
 * value stays distinct from zero or false.
 */
package com.telsalia.game.data;

import java.util.List;

public class GameViewData {
    /**
     * Boxed Integer, so it reads null until set. Unboxing a null throws NullPointerException, and
     * comparing two Integer values with == compares references, not numbers, outside the small
     * cached range.
     */
    private Integer status;
    private String msg;
    private String info;
    private String ptype;
    private String userId;
    /**
     * Stored exactly as given, with no unit, clock or range check here; it stays null unless a
     * caller sets it.
     */
    private Long currentTimestamp;
    /**
     * The field and its accessors share the capitalised spelling ADInfo, so getADInfo and
     * setADInfo are the only way to reach the ad data from outside.
     */
    private ADInfoData ADInfo;

    public Integer getStatus() {
        return status;
    }

    /**
     * Passing null clears the value; nothing here rejects or replaces it.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Long getCurrentTimestamp() {
        return currentTimestamp;
    }

    public void setCurrentTimestamp(Long currentTimestamp) {
        this.currentTimestamp = currentTimestamp;
    }

    /**
     * Returns the stored nested object itself, so changes made through the returned reference show
     * up in this response.
     */
    public ADInfoData getADInfo() {
        return ADInfo;
    }

    public void setADInfo(ADInfoData ADInfo) {
        this.ADInfo = ADInfo;
    }

    /**
     * Static nested type, so it can be built on its own without an enclosing GameViewData instance
     * and then attached with setADInfo.
     */
    public static class ADInfoData {
        /**
         * Holds a list of award names by reference; it may be null, and nothing ties its length to
         * the entries in awardList.
         */
        private List<String> awardName;
        private ButInfoBean butInfo;
        private BaseInfoBean baseInfo;
        /**
         * Groups the two award lists; may be null when no award data was set, so callers must
         * check before calling getAward0 or getAward1.
         */
        private AwardListData awardList;

        public AwardListData getAwardList() {
            return awardList;
        }

        public void setAwardList(AwardListData awardList) {
            this.awardList = awardList;
        }

        public BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public ButInfoBean getButInfo() {
            return butInfo;
        }

        public void setButInfo(ButInfoBean butInfo) {
            this.butInfo = butInfo;
        }

        public List<String> getAwardName() {
            return awardName;
        }

        /**
         * Stores the caller's list reference rather than a copy, so later additions or removals on
         * that list are visible here.
         */
        public void setAwardName(List<String> awardName) {
            this.awardName = awardName;
        }
    }

    /**
     * Holds the ad's descriptive fields. Most values are Strings that are never parsed or checked
     * here, including the money-like and date-like ones, so any parsing and its failures belong to
     * the reader.
     */
    public static class BaseInfoBean {
        private String adid;
        private String adName;
        private String appSize;
        private String appIntro;
        private String appDescription;
        private String unit;
        private String appAMoney;
        private String appShowMsg;
        /**
         * Like the other Boolean fields in this type, three states are possible: true, false and
         * null when unset.
         */
        private Boolean appBind;
        private Boolean appReg;
        private String gameInfo;
        private String avgMoney;
        private String magnitude;
        private String nowDate;
        private String stopTime;
        private String imgUrl;
        private String pageName;
        private String adtype;
        /**
         * Accessors keep this exact spelling, isNeedActvivate and setNeedActvivate, so a lookup
         * under any other spelling finds nothing.
         */
        private Boolean needActvivate;
        private String h5ActivateUrl;
        private String h5ActivateMethod;
        private String tipsNote;
        private Boolean hiddenAward;
        private Boolean hasAward;
        /**
         * amoney and AMoney are two separate Double fields with separate accessors, getAmoney and
         * getAMoney. Setting one leaves the other, and the String appAMoney, unchanged.
         */
        private Double amoney;
        private Double AMoney;
        private String limit;

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public String getAppIntro() {
            return appIntro;
        }

        public void setAppIntro(String appIntro) {
            this.appIntro = appIntro;
        }

        public String getAdid() {
            return adid;
        }

        public void setAdid(String adid) {
            this.adid = adid;
        }

        public String getAppSize() {
            return appSize;
        }

        public void setAppSize(String appSize) {
            this.appSize = appSize;
        }

        public String getAppDescription() {
            return appDescription;
        }

        public void setAppDescription(String appDescription) {
            this.appDescription = appDescription;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getAppAMoney() {
            return appAMoney;
        }

        public void setAppAMoney(String appAMoney) {
            this.appAMoney = appAMoney;
        }

        public String getAppShowMsg() {
            return appShowMsg;
        }

        public void setAppShowMsg(String appShowMsg) {
            this.appShowMsg = appShowMsg;
        }

        /**
         * Returns a Boolean, not a boolean. Writing if (bean.isAppBind()) throws
         * NullPointerException when the value was never set, while
         * Boolean.TRUE.equals(bean.isAppBind()) treats null as false.
         */
        public Boolean isAppBind() {
            return appBind;
        }

        public void setAppBind(Boolean appBind) {
            this.appBind = appBind;
        }

        public Boolean isAppReg() {
            return appReg;
        }

        public void setAppReg(Boolean appReg) {
            this.appReg = appReg;
        }

        public String getAdName() {
            return adName;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public String getGameInfo() {
            return gameInfo;
        }

        public void setGameInfo(String gameInfo) {
            this.gameInfo = gameInfo;
        }

        public String getNowDate() {
            return nowDate;
        }

        public void setNowDate(String nowDate) {
            this.nowDate = nowDate;
        }

        public String getStopTime() {
            return stopTime;
        }

        public void setStopTime(String stopTime) {
            this.stopTime = stopTime;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getPageName() {
            return pageName;
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }

        public String getAdtype() {
            return adtype;
        }

        public void setAdtype(String adtype) {
            this.adtype = adtype;
        }

        public Boolean isNeedActvivate() {
            return needActvivate;
        }

        public void setNeedActvivate(Boolean needActvivate) {
            this.needActvivate = needActvivate;
        }

        public String getH5ActivateUrl() {
            return h5ActivateUrl;
        }

        public void setH5ActivateUrl(String h5ActivateUrl) {
            this.h5ActivateUrl = h5ActivateUrl;
        }

        public String getH5ActivateMethod() {
            return h5ActivateMethod;
        }

        public void setH5ActivateMethod(String h5ActivateMethod) {
            this.h5ActivateMethod = h5ActivateMethod;
        }

        public String getTipsNote() {
            return tipsNote;
        }

        public void setTipsNote(String tipsNote) {
            this.tipsNote = tipsNote;
        }

        public String getAvgMoney() {
            return avgMoney;
        }

        public void setAvgMoney(String avgMoney) {
            this.avgMoney = avgMoney;
        }

        public String getMagnitude() {
            return magnitude;
        }

        public void setMagnitude(String magnitude) {
            this.magnitude = magnitude;
        }

        public Boolean isHiddenAward() {
            return hiddenAward;
        }

        public void setHiddenAward(Boolean hiddenAward) {
            this.hiddenAward = hiddenAward;
        }

        /**
         * Independent of hiddenAward; the class keeps no rule between the two flags, so all
         * combinations, including nulls, can be stored.
         */
        public Boolean isHasAward() {
            return hasAward;
        }

        public void setHasAward(Boolean hasAward) {
            this.hasAward = hasAward;
        }

        public Double getAmoney() {
            return amoney;
        }

        public void setAmoney(Double amoney) {
            this.amoney = amoney;
        }

        public Double getAMoney() {
            return AMoney;
        }

        public void setAMoney(Double AMoney) {
            this.AMoney = AMoney;
        }
    }

    /**
     * Holds the button's name and two Integer flags rather than Booleans, so callers read them by
     * value and must handle null before unboxing.
     */
    public static class ButInfoBean {
        private Integer isLocalAPP;
        private Integer showBut;
        private String butName;

        public Integer getIsLocalAPP() {
            return isLocalAPP;
        }

        public void setIsLocalAPP(Integer isLocalAPP) {
            this.isLocalAPP = isLocalAPP;
        }

        public Integer getShowBut() {
            return showBut;
        }

        public void setShowBut(Integer showBut) {
            this.showBut = showBut;
        }

        public String getButName() {
            return butName;
        }

        public void setButName(String butName) {
            this.butName = butName;
        }
    }

    /**
     * The two lists are independent. Either may be null or empty, and no size or ordering relation
     * between them is enforced here.
     */
    public static class AwardListData {
        private List<AwardListBean> award0;
        private List<AwardListBean> award1;

        public List<AwardListBean> getAward0() {
            return award0;
        }

        public void setAward0(List<AwardListBean> award0) {
            this.award0 = award0;
        }

        public List<AwardListBean> getAward1() {
            return award1;
        }

        public void setAward1(List<AwardListBean> award1) {
            this.award1 = award1;
        }
    }

    /**
     * One reward entry whose fields mix types: dlevel, num and awardgroup are Integer, money and
     * needlevel are Double, and progressTypeInt and progress are Strings.
     */
    public static class AwardListBean {//任务奖励
        private Integer dlevel;
        private Integer num;
        private Double money;
        /**
         * A Double while dlevel is an Integer. If the two are compared,
         * Integer.valueOf(3).equals(Double.valueOf(3.0)) is false, so compare via intValue or
         * doubleValue instead.
         */
        private Double needlevel;
        private String event;
        private String progress;
        private String progressTypeInt;
        private String unit;
        private String groupname;
        private Integer awardgroup;
        /**
         * Separate from progressTypeInt; setting this Boolean does not update that String or the
         * reverse.
         */
        private Boolean progressType;

        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public Integer getDlevel() {
            return dlevel;
        }

        public void setDlevel(Integer dlevel) {
            this.dlevel = dlevel;
        }

        public Double getNeedlevel() {
            return needlevel;
        }

        public void setNeedlevel(Double needlevel) {
            this.needlevel = needlevel;
        }

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public String getProgressTypeInt() {
            return progressTypeInt;
        }

        public void setProgressTypeInt(String progressTypeInt) {
            this.progressTypeInt = progressTypeInt;
        }

        public Boolean isProgressType() {
            return progressType;
        }

        public void setProgressType(Boolean progressType) {
            this.progressType = progressType;
        }

        public Double getMoney() {
            return money;
        }

        public void setMoney(Double money) {
            this.money = money;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getGroupname() {
            return groupname;
        }

        public void setGroupname(String groupname) {
            this.groupname = groupname;
        }

        public Integer getAwardgroup() {
            return awardgroup;
        }

        public void setAwardgroup(Integer awardgroup) {
            this.awardgroup = awardgroup;
        }
    }

    /**
     * 活动列表
     */
    private List<ActivityListBean> activityList;

    /**
     * Returns the outer object's activity list reference. The field belongs to each GameViewData
     * instance even though it is declared after the nested types.
     */
    public List<ActivityListBean> getActivityList() {
        return activityList;
    }

    /**
     * Stores the list reference as given; null and empty lists are both accepted and stay
     * distinguishable.
     */
    public void setActivityList(List<ActivityListBean> activityList) {
        this.activityList = activityList;
    }

    /**
     * 活动数据对象
     */
    public static class ActivityListBean {
        /**
         * Every field of this type is a String except the rank list, so numeric or time values
         * such as etime and pcount are never parsed here.
         */
        private String adid;
        private String actid;
        private String etime;
        private String aname;
        private String pcount;
        /**
         * Kept as a String, so sorting on it as stored is lexicographic: "10" sorts before "9".
         * Parse it to a number first if numeric order is needed.
         */
        private String orderindex;
        /**
         * A String here, while AwardListBean declares dlevel as an Integer, so values cannot be
         * moved between the two without conversion.
         */
        private String dlevel;
        private String intro;
        private String status;
        private String userrank;
        /**
         * Each element is an ActivityRankBean; the list is held by reference and may be null when
         * no records were set.
         */
        private List<ActivityRankBean> awardrecord;

        public String getAdid() {
            return adid;
        }

        public void setAdid(String adid) {
            this.adid = adid;
        }

        public String getActid() {
            return actid;
        }

        public void setActid(String actid) {
            this.actid = actid;
        }

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public String getAname() {
            return aname;
        }

        public void setAname(String aname) {
            this.aname = aname;
        }

        public String getPcount() {
            return pcount;
        }

        public void setPcount(String pcount) {
            this.pcount = pcount;
        }

        public String getOrderindex() {
            return orderindex;
        }

        public void setOrderindex(String orderindex) {
            this.orderindex = orderindex;
        }

        public String getDlevel() {
            return dlevel;
        }

        public void setDlevel(String dlevel) {
            this.dlevel = dlevel;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUserrank() {
            return userrank;
        }

        public void setUserrank(String userrank) {
            this.userrank = userrank;
        }

        public List<ActivityRankBean> getAwardrecord() {
            return awardrecord;
        }

        public void setAwardrecord(List<ActivityRankBean> awardrecord) {
            this.awardrecord = awardrecord;
        }
    }

    /**
     * 排名数据对象
     */
    public static class ActivityRankBean {
        private String arank;
        /**
         * A String here, unlike the Double money in AwardListBean, so sums or comparisons need
         * parsing, and a malformed value fails only at that point.
         */
        private String money;
        /**
         * Also present on ActivityListBean, but nothing in this class links a rank entry to its
         * activity or checks that the two values match.
         */
        private String actid;
        private String merid;
        private String keycode;
        private String itime;

        public String getArank() {
            return arank;
        }

        public void setArank(String arank) {
            this.arank = arank;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getActid() {
            return actid;
        }

        public void setActid(String actid) {
            this.actid = actid;
        }

        public String getMerid() {
            return merid;
        }

        public void setMerid(String merid) {
            this.merid = merid;
        }

        public String getKeycode() {
            return keycode;
        }

        public void setKeycode(String keycode) {
            this.keycode = keycode;
        }

        public String getItime() {
            return itime;
        }

        /**
         * Stores itime as given; like every field of this type it is a String with no format
         * check, so date handling is left to the reader.
         */
        public void setItime(String itime) {
            this.itime = itime;
        }
    }

}

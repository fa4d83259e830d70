/*
 * Holds the server endpoints the app uses as public constants, each a relative path joined onto
 * Config.HOST, so pointing the app at another server means changing only that base value. The
 * class has no state and no methods, and its strings are read wherever a request is built. None of
 * the paths starts with a slash, so Config.HOST must end with one for the joined text to form a
 * valid URL. Member features live under member/, back-office operations mostly under admin/api.,
 * and one job trigger under api/, so a single host serves all of them.
 */
package com.telsalia.base.network;

import com.telsalia.base.tools.Config;

/**
 * If Config.HOST is a compile-time constant, every field here is one too, and javac copies its
 * text into each class that reads it. A change to HOST or to a path then takes effect only after
 * those classes are recompiled.
 */
public class NetApi {

    /**
     * Attachment listing, upload and deletion share the member/user segment with the binding and
     * profile calls below, so a server-side move of that segment touches all of them.
     */
    public static final String ATTACH_ADDRESS = Config.HOST + "member/user/getFilePage";
    public static final String ATTACH_UPLOAD = Config.HOST + "member/user/upload";
    public static final String ATTACH_DELETE = Config.HOST + "member/user/delFile";
    /**
     * The common endpoints sit under member/common. BASE_VERSION reads the setting path, so
     * version data is taken from the general settings call rather than a dedicated one.
     */
    public static final String BASE_HOME = Config.HOST + "member/common/home";
    public static final String BASE_NOTICE = Config.HOST + "member/common/notice";
    public static final String BASE_VERSION = Config.HOST + "member/common/setting";
    public static final String BASE_SERVICE = Config.HOST + "member/common/customerService";
    /**
     * WECHAT_TOKEN, login, register and password reset all go through member/login, while account
     * binding and profile edits further down go through member/user.
     */
    public static final String WECHAT_TOKEN = Config.HOST + "member/login/getWechatAccessToken";
    /**
     * Unlike the other constants, this one ends in a parameter name and an equals sign, so it is
     * incomplete as it stands. Callers must append the user id directly after it; nothing here
     * adds or encodes that value.
     */
    public static final String USER_AVATAR = Config.HOST + "member/common/getFace&uid=";
    public static final String USER_PASSWORD = Config.HOST + "member/login/resetPassword";
    public static final String USER_REGISTER = Config.HOST + "member/login/register";
    public static final String USER_LOGIN_PHONE = Config.HOST + "member/login/login";
    public static final String USER_LOGIN_WECHAT = Config.HOST + "member/login/wechat";
    public static final String USER_BIND_WECHAT = Config.HOST + "member/user/bindWechat";
    public static final String USER_BIND_ALIPAY = Config.HOST + "member/user/bindAlipay";
    public static final String USER_BIND_CARD = Config.HOST + "member/user/bindIdentity";
    public static final String USER_BIND_PHONE = Config.HOST + "member/user/isPhone";
    public static final String USER_INFO = Config.HOST + "member/user/getNewUser";
    public static final String USER_INFO_EDIT = Config.HOST + "member/user/edit";
    public static final String USER_INFO_OTHER = Config.HOST + "member/common/getOtherUser";
    /**
     * Blacklist listing and searching are read from member/common, not member/user, like the other
     * lookups that do not change the caller's own account.
     */
    public static final String USER_CRIME_LIST = Config.HOST + "member/common/blacklist";
    public static final String USER_CRIME_SEARCH = Config.HOST + "member/common/blacksearch";
    public static final String USER_FOLLOW_ADD = Config.HOST + "member/user/follow";
    public static final String USER_FOLLOW_DEL = Config.HOST + "member/user/cancelFollow";
    public static final String USER_FOLLOW_LIST = Config.HOST + "member/user/followPage";
    public static final String USER_FANS_LIST = Config.HOST + "member/user/fansPage";
    public static final String USER_CENTER = Config.HOST + "member/user/personal";
    /**
     * Account calls share member/account. A repeated cash-out goes to cashAgain, a different path
     * from the first application at applyCash, so the two must not be swapped.
     */
    public static final String ACCOUNT_INFO = Config.HOST + "member/account/index";
    public static final String ACCOUNT_DETAIL = Config.HOST + "member/account/logPage";
    public static final String ACCOUNT_CREDIT_LOGS = Config.HOST + "member/account/creditLogPage";
    public static final String ACCOUNT_CREDIT_GROUP = Config.HOST + "member/common/userGroupAll";
    public static final String ACCOUNT_ORDER = Config.HOST + "member/account/placeBalance";
    public static final String ACCOUNT_REPAY = Config.HOST + "member/account/pay";
    public static final String ACCOUNT_ISPAY = Config.HOST + "member/account/isPay";
    public static final String ACCOUNT_TRANSFER = Config.HOST + "member/account/convert";
    public static final String ACCOUNT_RECHARGE_LOGS = Config.HOST + "member/account/balanceOrderPage";
    public static final String ACCOUNT_EXTRACT_LOGS = Config.HOST + "member/account/cashOrderPage";
    public static final String ACCOUNT_EXTRACT_APPLY = Config.HOST + "member/account/applyCash";
    public static final String ACCOUNT_EXTRACT_APPLY_PAY = Config.HOST + "member/account/cashAgain";
    public static final String ACCOUNT_EXTRACT_CANCEL = Config.HOST + "member/account/cancelCash";
    public static final String ACCOUNT_REFRESH_BUY = Config.HOST + "member/account/buyRefresh";
    public static final String VIP_ALL = Config.HOST + "member/level/all";
    public static final String VIP_BUY = Config.HOST + "member/level/buy";
    /**
     * The redeem-code calls all share member/redeemCode. The two list constants differ: CARD_LIST
     * uses hallPageList and CARD_MINE uses userPageList.
     */
    public static final String CARD_LIST = Config.HOST + "member/redeemCode/hallPageList";
    public static final String CARD_MINE = Config.HOST + "member/redeemCode/userPageList";
    public static final String CARD_GIFT = Config.HOST + "member/redeemCode/gift";
    public static final String CARD_BUY = Config.HOST + "member/redeemCode/buy";
    public static final String CARD_USE = Config.HOST + "member/redeemCode/use";
    public static final String CARD_TRANSFER = Config.HOST + "member/redeemCode/give";
    public static final String GOODS_LIST = Config.HOST + "member/goods/pageList";
    public static final String GOODS_ADD = Config.HOST + "member/goods/addGoods";
    public static final String GOODS_BUY = Config.HOST + "member/goods/placeOrder";
    public static final String GOODS_DEL = Config.HOST + "member/goods/delGoods";
    /**
     * SHARE_RANK sits with the sharing constants, but its path is under member/user rather than
     * member/share.
     */
    public static final String SHARE_INFO = Config.HOST + "member/share/index";
    public static final String SHARE_MASTER = Config.HOST + "member/share/referrer";
    public static final String SHARE_SEARCH = Config.HOST + "member/share/search";
    public static final String SHARE_LIST = Config.HOST + "member/share/pageList";
    public static final String SHARE_BIND = Config.HOST + "member/share/bind";
    public static final String SHARE_RANK = Config.HOST + "member/user/rank";
    public static final String DAY_TASK_LIST = Config.HOST + "member/activity/list";
    public static final String DAY_TASK_DRAW = Config.HOST + "member/activity/drawReward";
    /**
     * The two sign-in pairs hit different paths, getSignDay/signDay and getSign/sign. Each INFO
     * constant must stay paired with the ACTION constant that has the same prefix.
     */
    public static final String SIGN_DAY_INFO = Config.HOST + "member/user/getSignDay"; //日签到信息
    public static final String SIGN_DAY_ACTION = Config.HOST + "member/user/signDay";  //日签到动作
    public static final String SIGN_SIMPLE_INFO = Config.HOST + "member/user/getSign"; //日签到信息
    public static final String SIGN_SIMPLE_ACTION = Config.HOST + "member/user/sign";  //日签到动作
    public static final String PACKET_LIST = Config.HOST + "member/red/pageList";
    public static final String PACKET_POST = Config.HOST + "member/red/handOut";
    public static final String PACKET_OPEN = Config.HOST + "member/red/receive";
    public static final String PACKET_INFO = Config.HOST + "member/red/info";
    public static final String PACKET_SETTING = Config.HOST + "member/red/handOutSetting";
    /**
     * Browse calls use member/browse throughout. Creating an entry (add), logging a view (addLog)
     * and claiming a reward (reward) are three separate requests.
     */
    public static final String BROWSE_LIST = Config.HOST + "member/browse/pageList";
    public static final String BROWSE_POST = Config.HOST + "member/browse/add";
    public static final String BROWSE_LOGS = Config.HOST + "member/browse/addLog";
    public static final String BROWSE_REWARD = Config.HOST + "member/browse/reward";
    public static final String BROWSE_SETTING = Config.HOST + "member/browse/addSetting";
    public static final String BROWSE_MINE = Config.HOST + "member/browse/myPageList";
    public static final String BROWSE_EDIT = Config.HOST + "member/browse/edit";
    public static final String BROWSE_DELETE = Config.HOST + "member/browse/cancel";
    /**
     * Static bonus calls go to member/user, while the dynamic bonus and its money logs go to
     * member/store. Keep each constant with its own segment when renaming.
     */
    public static final String BONUS_STATIC_INFO = Config.HOST + "member/user/getBonus";
    public static final String BONUS_STATIC_OUTPUT = Config.HOST + "member/user/bonus";
    public static final String BONUS_DYNAMIC_INFO = Config.HOST + "member/store/bounsInfo";
    public static final String BONUS_DYNAMIC_OUTPUT = Config.HOST + "member/store/bonus";
    public static final String BONUS_MONEY_LOGS = Config.HOST + "member/store/bounsLog";
    public static final String BONUS_MONEY_ISSUE = Config.HOST + "member/store/bounsPage";
    public static final String BONUS_MONEY_DRAW = Config.HOST + "member/store/bounsDraw";
    public static final String TASK_REFRESH_EDIT = Config.HOST + "member/task/editRefresh";
    public static final String TASK_REFRESH_LIST = Config.HOST + "member/task/refreshList";
    /**
     * Bid settings and the bid list are read from member/common, whereas placing, changing and
     * logging bids go through member/ad. Bidding features therefore span two server groups.
     */
    public static final String TASK_BID_SETTING = Config.HOST + "member/common/bidSetting";
    public static final String TASK_BID_LIST = Config.HOST + "member/common/bid";
    public static final String TASK_BID_LOGS = Config.HOST + "member/ad/logPage";
    public static final String TASK_BID_ACTION = Config.HOST + "member/ad/bidding";
    public static final String TASK_BID_CHANGE = Config.HOST + "member/ad/edit";
    /**
     * The store calls all use member/store, the same segment as the dynamic bonus calls above, for
     * settings, categories, listing, posting, versioning, placement and renewal.
     */
    public static final String STORE_BASE = Config.HOST + "member/store/getStoreSetting";
    public static final String STORE_TYPE = Config.HOST + "member/store/getStoreClassifyAll";
    public static final String STORE_MINE = Config.HOST + "member/store/savePage";
    public static final String STORE_LIST = Config.HOST + "member/store/list";
    public static final String STORE_INFO = Config.HOST + "member/store/info";
    public static final String STORE_POST = Config.HOST + "member/store/addApp";
    public static final String STORE_EDIT = Config.HOST + "member/store/editVersion";
    public static final String STORE_SIGN = Config.HOST + "member/store/sign";
    public static final String STORE_SEARCH = Config.HOST + "member/store/search";
    public static final String STORE_SWITCH = Config.HOST + "member/store/operate";
    public static final String STORE_CANCEL = Config.HOST + "member/store/cancel";
    public static final String STORE_DELETE = Config.HOST + "member/store/delApp";
    public static final String STORE_PAY = Config.HOST + "member/store/renew";
    public static final String STORE_TOP = Config.HOST + "member/store/top";
    public static final String STORE_DOWN = Config.HOST + "member/store/down";
    /**
     * Forum comments are posted through addComment and read through commentPage, separately from
     * the article paths.
     */
    public static final String FORUM_CATE = Config.HOST + "member/article/cate";
    public static final String FORUM_POST = Config.HOST + "member/article/add";
    public static final String FORUM_POST_COMMENT = Config.HOST + "member/article/addComment";
    public static final String FORUM_DELETE = Config.HOST + "member/article/list";
    public static final String FORUM_LIST = Config.HOST + "member/article/list";
    public static final String FORUM_VIEW = Config.HOST + "member/article/info";
    public static final String FORUM_REPORT = Config.HOST + "member/article/list";
    public static final String FORUM_COMMENT = Config.HOST + "member/article/commentPage";
    public static final String FORUM_COMMENT_APPROVE = Config.HOST + "member/article/commentApprove";
    /**
     * Back-office endpoints use the admin/api. prefix, with a dot before the module name.
     * ADMIN_WORD is the exception: it reads questions from member/common, while adding and
     * deleting them go through admin/api.question.
     */
    public static final String ADMIN_LOGIN = Config.HOST + "admin/api.login/login";
    public static final String ADMIN_EXTRACT_LOGS = Config.HOST + "admin/api.cash/page";
    public static final String ADMIN_EXTRACT_EXAMINE = Config.HOST + "admin/api.cash/examine";
    public static final String ADMIN_EXTRACT_APPLY_PAY = Config.HOST + "admin/api.cash/repayment";
    public static final String ADMIN_ACCOUNT_DETAIL = Config.HOST + "admin/api.cash/accountPage";
    public static final String ADMIN_RECHARGE_LOGS = Config.HOST + "admin/api.cash/rechargePage";
    public static final String ADMIN_WORD = Config.HOST + "member/common/getQuestionPage";
    public static final String ADMIN_WORD_ADD = Config.HOST + "admin/api.question/add";
    public static final String ADMIN_WORD_DEL = Config.HOST + "admin/api.question/del";
    public static final String ADMIN_AUDIT_TASK = Config.HOST + "admin/api.task/page";
    public static final String ADMIN_AUDIT_ACTION = Config.HOST + "admin/api.task/exam";
    public static final String ADMIN_AUDIT_FAIL = Config.HOST + "admin/api.task/lower";
    public static final String ADMIN_AUDIT_CLOSE = Config.HOST + "admin/api.task/frozen";
    public static final String ADMIN_TASK_LOGS = Config.HOST + "admin/api.task/logPageList";
    public static final String ADMIN_TASK_SUBMIT = Config.HOST + "admin/api.task/logInfo";
    public static final String TASK_ADMIN_DEPOSIT = Config.HOST + "admin/api.task/deposit";
    public static final String ADMIN_REPORT_LIST = Config.HOST + "admin/api.report/page";
    public static final String ADMIN_REPORT_INFO = Config.HOST + "admin/api.report/info";
    public static final String ADMIN_REPORT_ENTER = Config.HOST + "admin/api.report/receive";
    public static final String ADMIN_REPORT_JUDGE = Config.HOST + "admin/api.report/rule";
    public static final String ADMIN_REPORT_REPLY = Config.HOST + "admin/api.report/answer";
    public static final String SMS_FOR_BIND = Config.HOST + "member/user/sendIsPhone";
    public static final String SMS_FOR_PASS = Config.HOST + "member/sms/editPassword";
    /**
     * AUTO_REFRESH_TASK is the only constant under the api/ prefix, while AUTO_STORE_EXPIRATION
     * stays under member/planTask.
     */
    public static final String AUTO_REFRESH_TASK = Config.HOST + "api/planTask/refresh";
    public static final String AUTO_STORE_EXPIRATION = Config.HOST + "member/planTask/appShowExp";

}

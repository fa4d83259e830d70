/*
 * Holds the task service endpoint URLs as static strings, each made by appending a path to
 * HOST_TASK. The comments group them into common, merchant-side (商家端), user-side (用户端) and report
 * (举报) endpoints. Most use the api/<area>/<action> route shape.
 */
package com.telsalia.base.network;

import static com.telsalia.base.tools.Config.HOST_TASK;

public class TaskApi {
    //common
    public static final String TASK_BASE_SETTING = HOST_TASK + "api/common/cashSetting";
    public static final String TASK_TYPE = HOST_TASK + "api/common/getTypeAll";

    public static final String TASK_LIST = HOST_TASK + "api/task/pageList";
    public static final String TASK_VIEW = HOST_TASK + "api/task/info";
    public static final String TASK_VIEW_SUBMIT = HOST_TASK + "api/task/logInfo";

    public static final String TASK_SHOP = HOST_TASK + "api/user/shop";
    public static final String TASK_CHAT = HOST_TASK + "api/user/sendChat";

    public static final String TASK_POST = HOST_TASK + "api/task/add";

    //商家端
    public static final String TASK_POST_EXTRACT = HOST_TASK + "api/task/addCash";
    public static final String TASK_ADD_NUMBER = HOST_TASK + "api/task/addQuota";
    public static final String TASK_ADD_REWARD = HOST_TASK + "api/task/addReward";
    public static final String TASK_REFRESH_PAY = HOST_TASK + "api/task/refresh";
    public static final String TASK_CLOSE = HOST_TASK + "api/task/remove";
    public static final String TASK_AUDIT_ACTION = HOST_TASK + "api/task/examineTask";
    public static final String TASK_EDIT = HOST_TASK + "api/task/edit";
    public static final String TASK_POST_LIST = HOST_TASK + "api/task/runPageList";
    public static final String TASK_EXAMINE_ALL = HOST_TASK + "api/task/examineAll";
    public static final String TASK_EXAMINE_SINGLE = HOST_TASK + "api/task/examineSingle";
    public static final String TASK_LOGS_LIST = HOST_TASK + "api/task/logPageList";
    public static final String TASK_START_PAUSE = HOST_TASK + "api/task/switch";
    public static final String TASK_MANAGE_CENTER = HOST_TASK + "api/task/center";
    /**
     * Unlike the api/ routes, this one already carries a query string. A GET NetRequest would add
     * its params after the existing id parameter.
     */
    public static final String TASK_EXPORT = HOST_TASK + "plugin.php?id=yz_api:export";

    //用户端
    public static final String TASK_JOIN = HOST_TASK + "api/task/enroll";
    public static final String TASK_JOIN_LIST = HOST_TASK + "api/task/havePageList";
    public static final String TASK_CANCEL = HOST_TASK + "api/task/cancel";

    public static final String TASK_SUBMIT = HOST_TASK + "api/task/handIn";
    public static final String TASK_COMMENT = HOST_TASK + "api/task/sponsor";

    public static final String TASK_HISTORY = HOST_TASK + "api/task/historyPageList";

    //举报
    public static final String TASK_REPORT_LIST = HOST_TASK + "api/report/page";
    public static final String TASK_REPORT_INFO = HOST_TASK + "api/report/info";
    public static final String TASK_REPORT_POST = HOST_TASK + "api/report/add";
    public static final String TASK_REPORT_REPLY = HOST_TASK + "api/report/chatMsg";
    public static final String TASK_REPORT_CANCEL = HOST_TASK + "api/report/cancel";
    public static final String TASK_REPORT_CALL = HOST_TASK + "api/report/callCenter";

}

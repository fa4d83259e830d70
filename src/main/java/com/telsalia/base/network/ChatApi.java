/*
 * Holds the chat server endpoint URLs as constants. Each one is built by appending a relative path
 * to Config.HOST_CHAT, so changing that host moves every endpoint at once. The paths group into a
 * few areas: the chat service switch, avatars and third-party login; binding a client id and
 * sending messages; friend search, removal and requests; the blacklist; and the conversation list,
 * clearing unread state and paged history. ChatUtils uses CHAT_SERVICE to switch the service on
 * and CLIENT_BIND to register the id that the socket hands out.
 */
package com.telsalia.base.network;

import com.telsalia.base.tools.Config;

/**
 * The fields are read-only strings with no instance state, and the class is used only through its
 * static constants.
 */
public class ChatApi {
    //ChatService
    public static final String CHAT_SERVICE = Config.HOST_CHAT + "chatgw.php";
    //获取聊天内头像信息
    public static final String CHAT_AVATAR = Config.HOST_CHAT + "api/common/getFace";
    //第三方登录
    public static final String THREE_SIGN = Config.HOST_CHAT + "api/login/threeSign";

    //客户端绑定
    public static final String CLIENT_BIND = Config.HOST_CHAT + "chat/user/bindClientId";
    //发送消息
    public static final String CLIENT_SEND = Config.HOST_CHAT + "chat/user/sendMsg";

    //搜索好友
    public static final String FRIEND_SEARCH = Config.HOST_CHAT + "chat/user/applySearch";
    //删除好友
    public static final String FRIEND_DELETE = Config.HOST_CHAT + "chat/user/delFriend";
    //获取好友列表
    public static final String FRIEND_LIST = Config.HOST_CHAT + "chat/user/friend";
    //获取申请好友列表
    public static final String FRIEND_APPLY_LIST = Config.HOST_CHAT + "chat/user/applyPageList";
    //发送申请
    public static final String FRIEND_APPLY_ADD = Config.HOST_CHAT + "chat/user/applyAddFriend";
    //同意添加好友
    public static final String FRIEND_APPLY_AGREED = Config.HOST_CHAT + "chat/user/applyAgreed";
    //申请拒绝
    public static final String FRIEND_APPLY_REJECT = Config.HOST_CHAT + "chat/user/applyReject";

    //获取黑名单
    public static final String BLACK_LIST = Config.HOST_CHAT + "chat/user/blacklist";
    //添加黑名单
    public static final String BLACK_ADD = Config.HOST_CHAT + "chat/user/addBlacklist";
    //删除黑名单
    public static final String BLACK_DEL = Config.HOST_CHAT + "chat/user/delBlacklist";
    //会话列表接口
    public static final String CHAT_SESSION = Config.HOST_CHAT + "chat/user/conversationAll";
    //清除未读状态
    public static final String CLEAR_UNREAD = Config.HOST_CHAT + "chat/user/seeConversationInfo";
    //获取历史消息
    public static final String CHAT_MESSAGE = Config.HOST_CHAT + "chat/user/getMsgPageList";

}

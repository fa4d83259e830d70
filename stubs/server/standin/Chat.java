package standin;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

import static standin.Call.err;
import static standin.Call.json;
import static standin.Call.obj;
import static standin.Call.ok;

/**
 * The chat server (ChatApi under im/) and the task server's chat call (api/user/sendChat): chat users
 * signed in from the app session, chat tokens, sockets bound to users, friend requests, friendships
 * (one edge per direction), blacklists, messages with unread counts pushed over the chat WebSocket;
 * and the admin's chat quick replies (member/common/getQuestionPage).
 */
final class Chat implements StandInServer.Domain {
    /** The one white-listed platform; a chat user's uid is their account on it (the app uid). */
    private static final String PLATFORM = "task";
    private static final Set<String> PEER_ACTIONS = Set.of("sendMsg", "getMsgPageList", "applySearch", "applyAddFriend",
            "delFriend", "addBlacklist", "delBlacklist", "seeConversationInfo");
    private final Store s;
    private final ChatSocket socket;
    private final Map<String, Member> members = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Set<String>> friends = new HashMap<>();
    private final Map<String, Set<String>> blocks = new HashMap<>();
    private final Map<String, Map<String, Integer>> unread = new HashMap<>();
    private final List<Apply> applies = new ArrayList<>();
    private final List<Msg> messages = new ArrayList<>();

    private static final class Member {
        String uid, account, nickname, face;
    }

    private static final class Apply {
        String id, from, to, content, note, status = "0", time;
    }

    private static final class Msg {
        String id, from, to, content, type, extend, time;
    }

    Chat(Store store, ChatSocket socket) {
        this.s = store;
        this.socket = socket;
    }

    @Override
    public MockResponse handle(Call c) {
        String path = c.request.getRequestUrl().encodedPath().substring(1);
        switch (path) {
            case "member/common/getQuestionPage": return questions(c);
            case "task/api/user/sendChat": return taskChat(c);
            case "im/api/login/threeSign": return threeSign(c);
        }
        if (!path.startsWith("im/")) return null;
        Member me = members.get(tokens.get(c.token));
        if (me == null) return fail(1005, "聊天登录已失效");
        if (path.equals("im/chatgw.php")) return done("聊天服务已开启");
        if (!path.startsWith("im/chat/user/")) return null;
        String action = path.substring(13);
        switch (action) {
            case "bindClientId":
                if (!socket.bind(c.p("client_id"), me.uid)) return fail(4001, "绑定client_id失败");
                pushUnread(me.uid);
                return done("绑定成功");
            case "friend": return users(c, new ArrayList<>(edges(friends, me.uid)), me);
            case "blacklist": return users(c, new ArrayList<>(edges(blocks, me.uid)), me);
            case "conversationAll": return conversations(c, me);
            case "applyPageList": return applyList(c, me);
            case "applyAgreed":
            case "applyReject": return review(c, me, action.equals("applyAgreed"));
        }
        if (!PEER_ACTIONS.contains(action)) return null;
        String who = !c.p("to_uid").isEmpty() ? c.p("to_uid") : !c.p("to_account").isEmpty() ? c.p("to_account") : c.p("account");
        String platform = c.p("to_white_platform_code");
        if (!platform.isEmpty() && !platform.equals(PLATFORM)) return fail(3001, "平台不存在");
        Member peer = members.get(who);
        if (peer == null) return missing(who);
        switch (action) {
            case "sendMsg": return send(me, peer, c, true);
            case "getMsgPageList": return history(c, me, peer);
            case "applySearch": return done("", "user", user(me, peer));
            case "applyAddFriend": return applyAdd(c, me, peer);
            case "delFriend":
                edges(friends, me.uid).remove(peer.uid);
                return done("删除成功");
            case "addBlacklist":
                edges(blocks, me.uid).add(peer.uid);
                return done("已加入黑名单");
            case "delBlacklist":
                edges(blocks, me.uid).remove(peer.uid);
                return done("已移出黑名单");
            case "seeConversationInfo":
                unread.computeIfAbsent(me.uid, k -> new HashMap<>()).remove(peer.uid);
                pushUnread(me.uid);
                return done("");
        }
        return null;
    }

    private static MockResponse fail(int status, String msg) {
        return json(obj("code", 200, "msg", msg, "data", obj("result_status", status, "result_msg", msg)));
    }

    private static MockResponse done(String msg, Object... keyValues) {
        JSONObject data = obj(keyValues);
        data.put("result_status", 2000);
        data.put("result_msg", msg);
        return json(obj("code", 200, "msg", msg, "data", data));
    }

    /** Signs the app session's user in to chat (creating or syncing the chat user) and issues a chat token. */
    private MockResponse threeSign(Call c) {
        Store.User u = s.caller(c);
        if (u == null) return fail(1003, "请先登录账号");
        if (!c.p("white_platform_code").equals(PLATFORM)) return fail(3001, "平台不存在");
        if (!c.p("account").equals(u.uid)) return fail(1004, "账号与登录用户不符");
        Member m = member(u);
        if (!c.p("nickname").isEmpty()) m.nickname = c.p("nickname");
        if (!c.p("face").isEmpty()) m.face = c.p("face");
        String token = Store.random(24);
        tokens.put(token, m.uid);
        return done("登录成功", "token", token, "uid", m.uid, "account", m.account);
    }

    private Member member(Store.User u) {
        return members.computeIfAbsent(u.uid, k -> {
            Member m = new Member();
            m.uid = m.account = u.uid;
            m.nickname = u.nickname;
            m.face = u.face.isEmpty() ? s.base + "member/common/getFace&uid=" + u.uid : s.oss(u.face);
            return m;
        });
    }

    private MockResponse missing(String account) {
        return s.users.containsKey(account) ? fail(2008, "该用户未开通聊天") : fail(2007, "该用户不存在");
    }

    /** A message through the task server: the app session's user writes to an app user, friends or not. */
    private MockResponse taskChat(Call c) {
        Store.User u = s.caller(c);
        if (u == null) return err(20001, "请先登录账号");
        if (!c.p("to_app_code").equals(PLATFORM)) return fail(3001, "平台不存在");
        Member to = members.get(c.p("to_uid"));
        return to == null ? missing(c.p("to_uid")) : send(member(u), to, c, false);
    }

    private MockResponse send(Member from, Member to, Call c, boolean friendsOnly) {
        if (edges(blocks, to.uid).contains(from.uid)) return fail(2020, "您已被对方拉黑");
        if (friendsOnly && !edges(friends, from.uid).contains(to.uid)) return fail(2029, "TA不是您的好友");
        if (friendsOnly && !edges(friends, to.uid).contains(from.uid)) return fail(2009, "您不是TA的好友");
        String content = c.params.getOrDefault("content", "");
        if (content.isBlank() || c.p("msg_type").isEmpty()) return fail(4003, "信息发送失败");
        Msg m = new Msg();
        m.id = s.next("chat_msg");
        m.from = from.uid;
        m.to = to.uid;
        m.content = content;
        m.type = c.p("msg_type");
        m.extend = c.p("msg_extend");
        m.time = Store.now();
        messages.add(m);
        unread.computeIfAbsent(to.uid, k -> new HashMap<>()).merge(from.uid, 1, Integer::sum);
        socket.push(to.uid, "send_user", obj("msg_list", JSONArray.of(message(m, to.uid))));
        pushUnread(to.uid);
        return done("发送成功", "msg_id", m.id);
    }

    private JSONObject message(Msg m, String viewer) {
        Member from = members.get(m.from);
        return obj("msg_id", m.id, "uid", from.uid, "account", from.account, "uid_nickname", from.nickname, "uid_face", from.face,
                "content", m.content, "msg_type", m.type, "msg_extend", m.extend, "is_my", m.from.equals(viewer) ? "1" : "2",
                "create_time", m.time);
    }

    /** The conversation with the peer, newest first for order 2 (else oldest first), limit per page. */
    private MockResponse history(Call c, Member me, Member peer) {
        List<JSONObject> rows = new ArrayList<>();
        for (Msg m : messages) {
            if (m.from.equals(me.uid) && m.to.equals(peer.uid) || m.from.equals(peer.uid) && m.to.equals(me.uid)) {
                rows.add(c.p("order").equals("2") ? 0 : rows.size(), message(m, me.uid));
            }
        }
        int limit = c.p("limit").matches("\\d{1,3}") ? Math.max(1, Integer.parseInt(c.p("limit"))) : 30;
        return done("", "msg_list", Call.page(rows, c.p("page"), limit));
    }

    /** One row per person talked with, about them, with the last message and the caller's unread count. */
    private MockResponse conversations(Call c, Member me) {
        Map<String, Msg> last = new LinkedHashMap<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Msg m = messages.get(i);
            if (m.from.equals(me.uid)) last.putIfAbsent(m.to, m);
            else if (m.to.equals(me.uid)) last.putIfAbsent(m.from, m);
        }
        List<JSONObject> rows = new ArrayList<>();
        for (Map.Entry<String, Msg> e : last.entrySet()) {
            Member peer = members.get(e.getKey());
            JSONObject row = message(e.getValue(), me.uid);
            row.putAll(obj("uid", peer.uid, "account", peer.account, "uid_nickname", peer.nickname, "uid_face", peer.face,
                    "msg_count", unread.getOrDefault(me.uid, Map.of()).getOrDefault(peer.uid, 0)));
            rows.add(row);
        }
        return done("", "msg_list", Call.page(rows, c.p("page"), 20));
    }

    private JSONObject user(Member me, Member m) {
        boolean friend = edges(friends, me.uid).contains(m.uid) && edges(friends, m.uid).contains(me.uid);
        return obj("uid", m.uid, "account", m.account, "nickname", m.nickname, "face", m.face,
                "is_friend", friend ? "1" : "2", "is_blacklist", edges(blocks, me.uid).contains(m.uid) ? "1" : "2");
    }

    private MockResponse users(Call c, List<String> uids, Member me) {
        List<JSONObject> rows = new ArrayList<>();
        for (String uid : uids) rows.add(user(me, members.get(uid)));
        return done("", "count", rows.size(), "user_list", c.p("page").isEmpty() ? rows : Call.page(rows, c.p("page"), 20));
    }

    private MockResponse applyAdd(Call c, Member me, Member to) {
        if (edges(blocks, to.uid).contains(me.uid)) return fail(2020, "您已被对方拉黑");
        for (Apply a : applies) {
            if (!a.status.equals("0")) continue;
            if (a.from.equals(me.uid) && a.to.equals(to.uid)) return fail(2013, "申请已发送，请耐心等待处理");
            if (a.from.equals(to.uid) && a.to.equals(me.uid)) return fail(2014, "对方已申请加您为好友，请前往新朋友界面同意");
        }
        Apply a = new Apply();
        a.id = s.next("chat_apply");
        a.from = me.uid;
        a.to = to.uid;
        a.content = c.p("content");
        a.note = c.p("note");
        a.time = Store.now();
        applies.add(a);
        pushUnread(to.uid);
        return done("申请成功", "apply_friend_id", a.id);
    }

    /** Requests sent and received, newest first. */
    private MockResponse applyList(Call c, Member me) {
        List<JSONObject> rows = new ArrayList<>();
        for (int i = applies.size() - 1; i >= 0; i--) {
            Apply a = applies.get(i);
            if (!a.from.equals(me.uid) && !a.to.equals(me.uid)) continue;
            Member f = members.get(a.from), t = members.get(a.to);
            rows.add(obj("apply_friend_id", a.id, "uid", f.uid, "account", f.account, "nickname", f.nickname, "face", f.face,
                    "to_uid", t.uid, "to_account", t.account, "to_nickname", t.nickname, "to_face", t.face, "status", a.status,
                    "note", a.note, "create_time", a.time, "content", JSONArray.of(obj("send_msg", a.content))));
        }
        return done("", "apply_list", Call.page(rows, c.p("page"), 20));
    }

    /** The receiver accepts (friends both ways) or rejects a pending request. */
    private MockResponse review(Call c, Member me, boolean agree) {
        Apply a = null;
        for (Apply x : applies) if (x.id.equals(c.p("apply_friend_id")) && x.to.equals(me.uid) && x.status.equals("0")) a = x;
        if (a == null) return fail(2007, "申请不存在或已处理");
        a.status = agree ? "1" : "2";
        if (agree) {
            edges(friends, a.from).add(a.to);
            edges(friends, a.to).add(a.from);
        }
        pushUnread(me.uid);
        return done(agree ? "已添加" : "已拒绝");
    }

    private Set<String> edges(Map<String, Set<String>> graph, String uid) {
        return graph.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    private void pushUnread(String uid) {
        int msgs = unread.getOrDefault(uid, Map.of()).values().stream().mapToInt(Integer::intValue).sum();
        int asks = (int) applies.stream().filter(a -> a.to.equals(uid) && a.status.equals("0")).count();
        socket.push(uid, "send_unread", obj("msg_count", msgs, "apply_friend_count", asks, "apply_group_count", 0));
    }

    /** The admin's quick-reply templates of one mode (2 chat, 3 audit). */
    private MockResponse questions(Call c) {
        List<Object> rows = new ArrayList<>();
        for (Object q : s.seed.questions) if (((JSONObject) q).getString("mode").equals(c.p("mode"))) rows.add(q);
        int limit = c.p("limit").matches("\\d{1,3}") ? Math.max(1, Integer.parseInt(c.p("limit"))) : 20;
        return ok(Call.page(rows, c.p("page"), limit));
    }
}

package standin;

import com.alibaba.fastjson2.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import static standin.Call.err;
import static standin.Call.obj;
import static standin.Call.ok;

/**
 * People: another user's profile, follow edges (follows and fans), the blacklist of banned users
 * (the personal centre of the mine tab is Centre's).
 */
final class Social implements StandInServer.Domain {
    private static final int PAGE = 20;
    private final Store s;
    private final List<String[]> edges = new ArrayList<>();
    private final List<Ban> bans = new ArrayList<>();

    private static final class Ban {
        String uid, adminId, remark, typeText, createTime;
        long end;
    }

    Social(Store store) {
        this.s = store;
    }

    @Override
    public MockResponse handle(Call c) {
        lift();
        switch (c.path) {
            case "member/common/getOtherUser": return other(c);
            case "member/common/blacklist": return ok(Call.page(bans(""), c.p("page"), PAGE));
            case "member/common/blacksearch": return ok(bans(c.p("content")));
        }
        if (!c.path.matches("member/user/(follow|cancelFollow|followPage|fansPage)")) return null;
        Store.User u = s.caller(c);
        if (u == null) return err(20001, "请先登录账号");
        switch (c.path.substring(12)) {
            case "follow": return follow(c, u);
            case "cancelFollow": {
                String[] e = edge(u.uid, c.p("uid"));
                if (e == null) return err(10007, "尚未关注TA");
                edges.remove(e);
                return ok("已取消关注", null);
            }
            case "followPage": return ok(Call.page(edges(c.p("uid"), 0), c.p("page"), PAGE));
            case "fansPage": return ok(Call.page(edges(c.p("uid"), 1), c.p("page"), PAGE));
        }
        return null;
    }

    /** The edge fan -> uid, or null. */
    private String[] edge(String fan, String uid) {
        for (String[] e : edges) if (e[0].equals(fan) && e[1].equals(uid)) return e;
        return null;
    }

    private int fans(String uid) {
        return (int) edges.stream().filter(e -> e[1].equals(uid)).count();
    }

    private MockResponse other(Call c) {
        Store.User u = s.users.get(c.p("uid"));
        if (u == null) return err(2007, "用户不存在");
        Store.User viewer = s.caller(c);
        return ok(obj("uid", u.uid, "nickname", u.nickname, "fans_number", String.valueOf(fans(u.uid)),
                "is_follow", viewer != null && edge(viewer.uid, u.uid) != null ? "1" : "0", "vip_sort", s.levelSort(u),
                "credit_score", "100", "status", u.status));
    }

    private MockResponse follow(Call c, Store.User u) {
        Store.User to = s.users.get(c.p("uid"));
        if (to == null) return err(2007, "用户不存在");
        if (to == u) return err(10007, "不能关注自己");
        if (edge(u.uid, to.uid) != null) return err(10007, "已经关注过TA了");
        edges.add(new String[]{u.uid, to.uid, Store.now()});
        return ok("关注成功", null);
    }

    /** side 0: whom uid follows; side 1: who follows uid. Newest first. */
    private List<JSONObject> edges(String uid, int side) {
        List<JSONObject> rows = new ArrayList<>();
        for (String[] e : edges) {
            if (!e[side].equals(uid)) continue;
            Store.User other = s.users.get(e[1 - side]);
            rows.add(0, obj("uid", e[1], "fans_uid", e[0], "nickname", other.nickname,
                    "is_mutual", edge(e[1], e[0]) != null ? "1" : "2", "create_time", e[2]));
        }
        return rows;
    }

    /** An admin bans the user for days (0 = for ever): login is refused and the ban is listed. */
    void ban(String uid, String adminId, String remark, int days) {
        Ban b = new Ban();
        b.uid = uid;
        b.adminId = adminId;
        b.remark = remark;
        b.typeText = days == 0 ? "永久封号" : "封号" + days + "天";
        b.createTime = Store.now();
        b.end = days == 0 ? 0 : System.currentTimeMillis() / 1000 + days * 86400L;
        bans.add(b);
        s.users.get(uid).status = "2";
    }

    /** Ends the bans whose time is up. */
    private void lift() {
        long now = System.currentTimeMillis() / 1000;
        for (Ban b : new ArrayList<>(bans)) {
            if (b.end == 0 || b.end > now) continue;
            bans.remove(b);
            if (bans.stream().noneMatch(x -> x.uid.equals(b.uid))) s.users.get(b.uid).status = "1";
        }
    }

    private List<JSONObject> bans(String uid) {
        List<JSONObject> rows = new ArrayList<>();
        for (Ban b : bans) {
            if (!uid.isEmpty() && !b.uid.equals(uid)) continue;
            rows.add(0, obj("uid", b.uid, "admin_id", b.adminId, "remark", b.remark, "type_text", b.typeText,
                    "event_type", b.end == 0 ? "long" : "short", "create_time", b.createTime, "end_time", b.end == 0 ? "" : Store.time(b.end)));
        }
        return rows;
    }

    /** The mine tab's figures: accounts, reviews waiting on the user's tasks, stock and bonus. */
}

package standin;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import static standin.Call.err;
import static standin.Call.obj;
import static standin.Call.ok;

/**
 * The referral tree over Store.User.referrer ("0" none, "1" the system, else the master's uid):
 * my master and binding one by invite code, the share page, level-1/2 invitees (staff, group 99, may ask for
 * another user's as auditUser) and search, and the invite page the shared link opens (invite/<uid>).
 */
public final class Referrals implements StandInServer.Domain {
    /** The share page's rewards (yuan) and texts; plain configuration. */
    public final JSONObject settings = obj("share_recommend_reward", "2", "share_brisk_reward", "3",
            "money", JSONArray.of(obj("type", "cash", "text", "1"), obj("type", "task", "text", "2"), obj("type", "new", "text", "1")),
            "reward", JSONArray.of(obj("text", "一级好友任务收益的10%"), obj("text", "二级好友任务收益的5%")),
            "model", JSONArray.of("悬赏帮：做任务赚赏金，新人注册领奖励！点击链接注册：", "我在悬赏帮做任务赚钱，邀请码见链接："));
    private final Store s;

    Referrals(Store store) {
        this.s = store;
    }

    @Override
    public MockResponse handle(Call c) {
        if (c.path.startsWith("invite/")) return invitePage(s.users.get(c.path.substring(7)));
        if (!c.path.startsWith("member/share/")) return null;
        Store.User u = s.caller(c);
        if (u == null) return err(20001, "请先登录账号");
        switch (c.path.substring(13)) {
            case "index": {
                JSONObject data = new JSONObject(settings);
                BigDecimal money = BigDecimal.ZERO.setScale(2);
                for (Store.Row r : s.ledger) {
                    if (r.uid.equals(u.uid) && r.businessType.equals("97") && r.operate.equals("1")) money = money.add(new BigDecimal(r.number));
                }
                data.putAll(obj("share_count", String.valueOf(invitees(u, "1").size()), "share_money", money.toPlainString(),
                        "link", s.base + "invite/", "down", s.seed.versionRecord().getJSONObject("android").getString("download")));
                return ok(data);
            }
            case "referrer": {
                Store.User m = s.users.get(u.referrer);
                return ok(obj("uid", m == null ? "" : m.uid, "nickname", m == null ? "" : m.nickname, "system", u.referrer.equals("1") ? "1" : "2"));
            }
            case "bind": return bind(u, c.p("uid"));
            case "pageList": {
                Store.User who = c.p("auditUser").isEmpty() ? u : s.users.get(c.p("auditUser"));
                if (who == null) return err(10005, "用户不存在");
                if (who != u && !u.groupId.equals("99")) return err(10007, "没有查看权限");
                List<JSONObject> rows = new ArrayList<>();
                for (Store.User x : invitees(who, c.p("level"))) rows.add(row(x));
                return ok(Call.page(rows, c.p("page"), 20));
            }
            case "search": {
                List<Store.User> all = invitees(u, "1");
                all.addAll(invitees(u, "2"));
                for (Store.User x : all) if (x.uid.equals(c.p("search")) || x.nickname.equals(c.p("search"))) return ok(row(x));
                return ok(null);
            }
        }
        return null;
    }

    private MockResponse bind(Store.User u, String code) {
        if (!u.referrer.equals("0")) return err(10007, "已有师傅，不能再次拜师");
        Store.User m = s.users.get(code);
        if (m == null && !code.equals("1")) return err(10005, "邀请码不存在");
        for (Store.User x = m; x != null; x = s.users.get(x.referrer)) {
            if (x == u) return err(10007, "不能拜自己或自己的徒弟为师");
        }
        u.referrer = code;
        return ok("绑定成功", null);
    }

    /** Level "1": those the user invited; level "2": those they invited; newest first. */
    private List<Store.User> invitees(Store.User u, String level) {
        List<Store.User> first = new ArrayList<>(), second = new ArrayList<>();
        for (Store.User x : s.users.values()) if (x.referrer.equals(u.uid)) first.add(0, x);
        if (!level.equals("2")) return first;
        for (Store.User x : s.users.values()) {
            for (Store.User f : first) if (x.referrer.equals(f.uid)) second.add(0, x);
        }
        return second;
    }

    private JSONObject row(Store.User x) {
        boolean task = false, extract = false, sharedDevice = false;
        for (Store.Row r : s.ledger) task |= r.uid.equals(x.uid) && r.businessType.equals("5") && r.operate.equals("1");
        for (Store.Cash o : s.cashes) extract |= o.uid.equals(x.uid) && !o.status.equals("4") && !o.status.equals("-2");
        for (Store.User y : s.users.values()) sharedDevice |= y != x && !x.device.isEmpty() && x.device.equals(y.device);
        return obj("uid", x.uid, "nickname", x.nickname, "is_task", task ? "1" : "0", "is_extract", extract ? "1" : "0",
                "referee_count", String.valueOf(invitees(x, "1").size()), "create_time", x.createTime,
                "abnormal", sharedDevice || !x.status.equals("1") ? "1" : "0");
    }

    private MockResponse invitePage(Store.User inviter) {
        String body = inviter == null ? "<p>邀请链接无效</p>" : "<h3>" + inviter.nickname + " 邀请你加入悬赏帮</h3><p>注册时填写邀请码：" + inviter.uid
                + "</p><p><a href=\"" + s.seed.versionRecord().getJSONObject("android").getString("download") + "\">下载APP</a></p>";
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>");
    }
}

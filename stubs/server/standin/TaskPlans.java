package standin;

import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

import static standin.Call.err;
import static standin.Call.json;
import static standin.Call.obj;
import static standin.Call.ok;

/**
 * Auto-refresh plans of the task owner (member/task/refreshList, editRefresh), their runs on
 * api/planTask/refresh, each spending refresh points (coin extend1: 1 a list, 2 for both), and buying
 * points (member/account/buyRefresh). A run puts the task on top of the hall (sort) and, while it is
 * on top, of the home list (top); a plan without points left pauses.
 */
final class TaskPlans implements StandInServer.Domain {
    private static final Set<String> INTERVALS = Set.of("10", "30", "60", "120", "240");
    private static final String CLOCK = "\\d{2}:\\d{2}:\\d{2}";
    private final Store s;

    TaskPlans(Store store) {
        this.s = store;
    }

    @Override
    public MockResponse handle(Call c) {
        if (c.path.equals("api/planTask/refresh")) return ok("刷新完成", obj("count", String.valueOf(run())));
        if (!c.path.equals("member/task/refreshList") && !c.path.equals("member/task/editRefresh") && !c.path.equals("member/account/buyRefresh")) {
            return null;
        }
        Store.User u = s.caller(c);
        if (u == null) return err(20001, "请先登录账号");
        if (c.path.equals("member/account/buyRefresh")) return buy(c, u);
        if (c.path.equals("member/task/editRefresh")) return edit(c, u);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : s.plans) if (p.getString("uid").equals(u.uid)) rows.add(0, p);
        return json(obj("code", 200, "msg", "success", "data", Call.page(rows, c.p("page"), Tasks.PAGE)));
    }

    /** Saves (status 1) or pauses (2) the plan of one task. */
    private MockResponse edit(Call c, Store.User u) {
        JSONObject t = Tasks.task(s, c.p("task_id"));
        if (t == null || !t.getString("uid").equals(u.uid)) return err(10005, "任务不存在");
        String status = c.p("status");
        if (!c.p("start_time").matches(CLOCK) || !c.p("end_time").matches(CLOCK)) return err(10001, "请设置开始和结束时间");
        if (c.p("start_time").compareTo(c.p("end_time")) >= 0) return err(10001, "结束时间需大于开始时间，请重新设置！");
        if (!INTERVALS.contains(c.p("interval")) || !Set.of("top", "sort", "all").contains(c.p("mode"))) return err(10001, "刷新设置不正确");
        if (!status.equals("1") && !status.equals("2")) return err(10001, "状态不正确");
        if (status.equals("1") && !t.getString("status").equals("1")) return err(10007, "任务不在进行中，不能刷新");
        if (status.equals("1") && u.coin("extend1").signum() <= 0) return err(10007, "刷新点不足，请先购买");
        JSONObject p = Tasks.find(s.plans, "task_id", t.getString("task_id"));
        if (p == null) {
            p = obj("task_id", t.getString("task_id"), "uid", u.uid, "refresh_count", "0", "last_time", 0L, "create_time", Store.now());
            s.plans.add(p);
        }
        p.fluentPut("title", t.getString("task_platform_name")).fluentPut("start_time", c.p("start_time")).fluentPut("end_time", c.p("end_time"))
                .fluentPut("interval", c.p("interval")).fluentPut("is_repeat", c.p("is_repeat").equals("1") ? "1" : "2")
                .fluentPut("mode", c.p("mode")).fluentPut("status", status);
        return ok(status.equals("1") ? "保存成功" : "暂停成功", null);
    }

    /** Runs every plan that is due now; returns how many ran. */
    private int run() {
        long now = Tasks.epoch();
        String clock = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
        int ran = 0;
        for (JSONObject p : s.plans) {
            JSONObject t = Tasks.task(s, p.getString("task_id"));
            if (!p.getString("status").equals("1") || t == null || !t.getString("status").equals("1")) continue;
            if (clock.compareTo(p.getString("end_time")) > 0 && p.getString("is_repeat").equals("2")) p.put("status", "2");
            if (clock.compareTo(p.getString("start_time")) < 0 || clock.compareTo(p.getString("end_time")) > 0) continue;
            if (p.getLongValue("last_time") > 0 && now - p.getLongValue("last_time") < p.getLongValue("interval") * 60) continue;
            boolean onTop = t.getLongValue("top_time") >= now - 86400;
            String mode = p.getString("mode");
            boolean sort = !mode.equals("top"), top = !mode.equals("sort") && onTop;
            int cost = (sort ? 1 : 0) + (top ? 1 : 0);
            if (cost == 0) continue;
            Store.User owner = s.users.get(p.getString("uid"));
            if (owner.coin("extend1").compareTo(BigDecimal.valueOf(cost)) < 0) {
                p.put("status", "2");
                continue;
            }
            s.move(owner, "extend1", BigDecimal.valueOf(-cost), "3", "自动刷新任务 " + t.getString("task_id") + " 号", t.getString("task_id"));
            if (sort) t.put("sort_time", String.valueOf(now));
            if (top) t.put("top_time", String.valueOf(now));
            p.put("refresh_count", String.valueOf(p.getIntValue("refresh_count") + cost));
            p.put("last_time", now);
            ran++;
        }
        return ran;
    }

    private MockResponse buy(Call c, Store.User u) {
        JSONObject pack = null;
        for (Object o : s.seed.refresh) if (((JSONObject) o).getString("refresh_buy_id").equals(c.p("refresh_buy_id"))) pack = (JSONObject) o;
        if (pack == null) return err(10005, "刷新包套餐不存在");
        BigDecimal price = new BigDecimal(pack.getString("price"));
        if (u.coin("balance").compareTo(price) < 0) return err(12005, s.seed.coin("balance").getString("title") + "不足");
        s.move(u, "balance", price.negate(), "3", "购买" + pack.getString("name"), pack.getString("refresh_buy_id"));
        s.move(u, "extend1", new BigDecimal(pack.getString("num")), "3", "购买" + pack.getString("name"), pack.getString("refresh_buy_id"));
        return ok("购买成功", null);
    }
}

package standin;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

import static standin.Call.err;
import static standin.Call.json;
import static standin.Call.obj;
import static standin.Call.ok;

/**
 * The admin's task jobs (admin token): audit reason templates (admin/api.question), taking a task down
 * or freezing it, a task's logs, and reports (admin/api.report: take, answer as support "GM", rule on
 * the log). Settling a guaranteed task (admin/api.task/deposit) is done by a group-99 operator's app session.
 */
final class TaskAdmin implements StandInServer.Domain {
    private final Store s;

    TaskAdmin(Store store) {
        this.s = store;
    }

    @Override
    public MockResponse handle(Call c) {
        if (c.path.equals("admin/api.task/deposit")) return settle(c);
        if (!c.path.matches("admin/api\\.(question/(add|del)|task/(lower|frozen|logPageList|logInfo)|report/(page|info|receive|answer|rule))")) return null;
        if (!s.isAdmin(c)) return err(20001, "后台登录过期，请重新登录");
        switch (c.path.substring(10)) {
            case "question/add": {
                if (c.p("text").isEmpty()) return err(10001, "模板内容不能为空");
                int id = 0;
                for (Object q : s.seed.questions) id = Math.max(id, ((JSONObject) q).getIntValue("service_question_id"));
                s.seed.questions.add(obj("service_question_id", String.valueOf(id + 1), "mode", c.p("mode").equals("2") ? "2" : "3",
                        "sort", c.p("sort"), "title", c.p("title"), "text", c.p("text")));
                return ok("添加成功", null);
            }
            case "question/del":
                return s.seed.questions.removeIf(q -> ((JSONObject) q).getString("service_question_id").equals(c.p("service_question_id")))
                        ? ok("删除成功", null) : err(10005, "模板不存在");
            case "task/lower": return close(c, Set.of("1", "2", "-1"), "-2", "已下架");
            case "task/frozen": return close(c, Set.of("1", "2", "-1", "-2"), "-3", "已冻结");
            case "task/logPageList": {
                JSONObject t = Tasks.task(s, c.p("task_id"));
                if (t == null) return err(10005, "任务不存在");
                Set<String> states = c.p("sort").equals("passed") ? Set.of("3", "4") : Set.of("1", "2", "3", "4", "5");
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject l : Tasks.logsOf(s, t)) if (states.contains(l.getString("status"))) rows.add(0, Tasks.view(s, l));
                return json(obj("code", 200, "msg", "success", "type", c.p("sort"), "data", Call.page(rows, c.p("page"), Tasks.PAGE)));
            }
            case "task/logInfo": {
                JSONObject l = Tasks.log(s, c.p("task_log_id"));
                return l == null ? err(10005, "记录不存在") : ok(Tasks.view(s, l));
            }
            case "report/page": {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject r : s.reports) {
                    if (!c.p("by_rid").isEmpty() && !r.getString("report_id").equals(c.p("by_rid"))) continue;
                    if (!c.p("by_uid").isEmpty() && !c.p("by_uid").equals(r.getString("reporter_uid")) && !c.p("by_uid").equals(r.getString("defendant_uid"))) continue;
                    JSONObject row = new JSONObject(r);
                    row.remove("messages");
                    if (row.getJSONArray("report_imgs") == null || row.getJSONArray("report_imgs").isEmpty()) row.remove("report_imgs");
                    rows.add(0, row);
                }
                return json(obj("code", 200, "msg", "success", "type", "admin", "data", Call.page(rows, c.p("page"), Tasks.PAGE)));
            }
        }
        JSONObject r = Tasks.find(s.reports, "report_id", c.p("report_id"));
        if (r == null) return err(10005, "举报不存在");
        String status = r.getString("status");
        switch (c.path.substring(17)) {
            case "info": {
                List<JSONObject> rows = new ArrayList<>();
                for (Object m : r.getJSONArray("messages")) {
                    JSONObject row = new JSONObject((JSONObject) m);
                    if (row.getJSONArray("imgs") == null || row.getJSONArray("imgs").isEmpty()) row.remove("imgs");
                    rows.add(row);
                }
                return ok(rows);
            }
            case "receive":
                if (!Set.of("1", "2", "3").contains(status)) return err(10007, status.equals("4") ? "该工单已接单" : "该工单已结束");
                r.put("status", "4");
                return ok("接单成功，等待裁决", null);
            case "answer": {
                if (status.equals("5")) return err(10007, "该工单已结束");
                if (c.p("content").isEmpty()) return err(10001, "内容不能为空");
                JSONArray imgs = new JSONArray();
                try {
                    for (Object o : JSON.parseArray(c.p("imgs").isEmpty() ? "[]" : c.p("imgs"))) {
                        if (!s.files.containsKey(String.valueOf(o))) return err(10001, "图片不存在，请重新上传");
                        imgs.add(s.oss(String.valueOf(o)));
                    }
                } catch (RuntimeException e) {
                    return err(10001, "图片格式不正确");
                }
                r.getJSONArray("messages").add(obj("type", "3", "account_id", "GM", "app_code", "task", "content", c.p("content"),
                        "imgs", imgs, "create_time", Store.now()));
                return ok("回复成功", null);
            }
            default:
                return rule(c, r, status);
        }
    }

    /** Takes the task down (-2) or freezes it (-3) with the reason; the money held for it stays until the owner or a settlement returns it. */
    private MockResponse close(Call c, Set<String> from, String to, String done) {
        JSONObject t = Tasks.task(s, c.p("task_id"));
        if (t == null) return err(10005, "任务不存在");
        if (!from.contains(t.getString("status"))) return err(10007, "该任务不能" + (to.equals("-2") ? "下架" : "冻结"));
        if (c.p("examine").isEmpty()) return err(10001, "原因不能为空");
        t.fluentPut("status", to).fluentPut("examine", c.p("examine")).fluentPut("update_time", Store.now());
        return ok(done, null);
    }

    /**
     * Closes a case taken in: "1" no winner, "2" the merchant wins (the log fails), "3" the user wins (the log passes and is paid).
     * The report keeps the outcome as its parties read it: rule_status "2" (举报成立) when the one who reported wins, "3" (举报无效) otherwise.
     */
    private MockResponse rule(Call c, JSONObject r, String status) {
        String who = c.p("rule_status");
        if (!status.equals("4")) return err(10007, status.equals("5") ? "该工单已结束" : "请先接单处理");
        if (!Set.of("1", "2", "3").contains(who)) return err(10001, "裁决结果不正确");
        r.fluentPut("status", "5").fluentPut("rule_status", who.equals("1") ? "1" : who.equals("3") == r.getString("is_business").equals("0") ? "2" : "3");
        JSONObject l = Tasks.log(s, String.valueOf(r.getString("task_log_id")));
        if (l == null || !Set.of("1", "2").contains(l.getString("status")) || who.equals("1")) return ok("工单已结束", null);
        JSONObject t = Tasks.task(s, l.getString("task_id"));
        l.fluentPut("examine_time", Store.now()).fluentPut("update_time", Store.now()).fluentPut("is_auto", "0");
        if (who.equals("2")) {
            if (l.getString("examine_text").isEmpty()) l.put("examine_text", "客服裁决：" + r.getString("report_title"));
            l.put("status", "5");
            Tasks.recount(s, t);
            return ok("裁决完成，商家胜诉", null);
        }
        int delay = t.getIntValue("delay_hour");
        if (delay > 0) {
            l.fluentPut("status", "3").fluentPut("delay_time", Store.time(Tasks.epoch() + delay * 3600L));
            Tasks.recount(s, t);
        } else {
            Tasks.pay(s, l);
        }
        return ok("裁决完成，用户胜诉", null);
    }

    /** Ends a guaranteed task: the deposit still held for its passed logs and the reward and deposit of its free slots go back to the owner. */
    private MockResponse settle(Call c) {
        Store.User u = s.caller(c);
        if (u == null) return err(20001, "请先登录账号");
        if (!u.groupId.equals("99")) return err(10007, "没有赔付管理权限");
        JSONObject t = Tasks.task(s, c.p("tid"));
        if (t == null) return err(10005, "任务不存在");
        if (Tasks.dec(t, "security").signum() <= 0) return err(10007, "该任务不是担保任务");
        if (!Set.of("1", "2", "-2", "-3").contains(t.getString("status"))) return err(10007, "该任务已经关闭");
        Tasks.recount(s, t);
        int busy = t.getIntValue("total_number") - t.getIntValue("completed_number") - t.getIntValue("surplus_number");
        if (busy > 0) return err(10007, busy + "个任务进行中，暂时不能结束！");
        BigDecimal back = Tasks.dec(t, "reward").add(Tasks.dec(t, "security")).multiply(BigDecimal.valueOf(t.getIntValue("surplus_number")));
        for (JSONObject l : Tasks.logsOf(s, t)) if (Set.of("3", "4").contains(l.getString("status"))) back = back.add(Tasks.dec(l, "security"));
        t.fluentPut("status", "0").fluentPut("update_time", Store.now()).fluentPut("refund_reward", Tasks.money(Tasks.dec(t, "refund_reward").add(back)));
        if (back.signum() > 0) s.move(s.users.get(t.getString("uid")), "balance", back, "5", "担保任务 " + t.getString("task_id") + " 号结束退款", t.getString("task_id"));
        return ok("赔付结束，已退回" + Tasks.money(back) + "元", null);
    }
}

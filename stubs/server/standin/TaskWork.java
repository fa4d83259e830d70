package standin;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

import static standin.Call.err;
import static standin.Call.json;
import static standin.Call.obj;
import static standin.Call.ok;

/**
 * The worker's side of the task domain (TaskApi under task/): joining, handing in the answers per step,
 * giving up, rating, my logs by state and history, and reports with their thread (api/report/*). Before
 * any call is answered the deadlines are applied: a joined log lapses (5) refer_hour after it was joined
 * or sent back, unless a report on it is open; a submitted log passes by itself (is_auto) at ext_time;
 * a passed log is paid at delay_time.
 */
final class TaskWork implements StandInServer.Domain {
    private final Store s;
    private final Forum forum;

    TaskWork(Store store, Forum forum) {
        this.s = store;
        this.forum = forum;
    }

    @Override
    public MockResponse handle(Call c) {
        lapse();
        if (!c.request.getRequestUrl().encodedPath().startsWith("/task/api/")) return null;
        String op = c.path;
        boolean report = op.startsWith("api/report/");
        if (report && op.equals("api/report/add") && !c.p("report_type_id").equals("1")) return null;
        if (!report && !Set.of("api/task/enroll", "api/task/havePageList", "api/task/cancel", "api/task/handIn", "api/task/sponsor",
                "api/task/historyPageList").contains(op)) {
            return null;
        }
        Store.User u = s.caller(c);
        if (u == null) return err(20001, "请先登录账号");
        switch (op) {
            case "api/task/enroll": return enroll(c, u);
            case "api/task/havePageList": return mine(c, u, Set.of(), c.p("sort"));
            case "api/task/historyPageList": return mine(c, u, Set.of("3", "4"), "history");
            case "api/report/page": return reportPage(c, u);
            case "api/report/add": return reportAdd(c, u);
        }
        if (report) {
            JSONObject r = null;
            for (JSONObject o : all()) if (o.getString("report_id").equals(c.p("report_id"))) r = o;
            boolean reporter = r != null && u.uid.equals(r.getString("reporter_uid"));
            if (r == null || !reporter && !u.uid.equals(r.getString("defendant_uid"))) return err(10005, "举报不存在");
            return thread(c, r, reporter);
        }
        JSONObject l = Tasks.log(s, c.p("task_log_id"));
        if (l == null || !u.uid.equals(l.getString("u_uid"))) return err(10005, "记录不存在");
        return op.equals("api/task/cancel") ? cancel(l) : op.equals("api/task/handIn") ? handIn(c, l) : rate(c, u, l);
    }

    /** The epoch second of a stored time; never for none. */
    private static long at(String time) {
        return time == null || time.isEmpty() ? Long.MAX_VALUE : LocalDateTime.parse(time, Store.TIME).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /** Applies every deadline that has passed: 1 lapses to 5, 2 passes by itself, 3 is paid. */
    void lapse() {
        long now = Tasks.epoch();
        for (JSONObject l : s.logs) {
            JSONObject t = Tasks.task(s, l.getString("task_id"));
            String st = String.valueOf(l.getString("status"));
            if (t == null || !t.containsKey("refer_hour")) continue;
            if (st.equals("1") && !open(l)) {
                String from = l.getString("examine_text").isEmpty() ? l.getString("create_time") : l.getString("examine_time");
                if (at(from) - now <= -t.getLongValue("refer_hour") * 3600) {
                    l.fluentPut("status", "5").fluentPut("update_time", Store.now());
                    Tasks.recount(s, t);
                }
            }
            if (st.equals("2") && at(l.getString("ext_time")) <= now) {
                l.put("is_auto", "1");
                l.put("delay_time", Store.time(at(l.getString("ext_time")) + t.getLongValue("delay_hour") * 3600));
                l.put("status", "3");
                Tasks.recount(s, t);
            }
            if (l.getString("status").equals("3") && at(l.getString("delay_time")) <= now) Tasks.pay(s, l);
        }
    }

    private boolean open(JSONObject l) {
        for (JSONObject r : s.reports) if (r.getString("report_id").equals(l.getString("report_id"))) return !r.getString("status").equals("5");
        return false;
    }

    // ---- joining and doing a task ----

    private MockResponse enroll(Call c, Store.User u) {
        JSONObject t = Tasks.task(s, c.p("task_id"));
        if (t == null) return err(10005, "任务不存在");
        if (!t.getString("status").equals("1")) return err(10007, "任务不在进行中，不能报名");
        if (t.getString("uid").equals(u.uid)) return err(10007, "不能报名自己发布的任务");
        boolean similar = false;
        for (JSONObject l : s.logs) {
            if (!l.getString("u_uid").equals(u.uid) || l.getString("status").equals("5")) continue;
            JSONObject other = Tasks.task(s, l.getString("task_id"));
            if (other == t && Set.of("1", "2").contains(l.getString("status"))) return err(10007, "您已报名该任务，请按时提交");
            if (other == t && !t.getString("is_repeat").equals("1")) return err(10007, "该任务不能重复做");
            similar |= other != null && Objects.equals(other.getString("task_platform_name"), t.getString("task_platform_name"));
        }
        if (Tasks.recount(s, t).getIntValue("surplus_number") <= 0) return err(10007, "悬赏名额已满");
        JSONObject l = Tasks.join(s, t, u);
        l.put("is_repeat", similar ? "1" : "2");
        return ok("报名成功", obj("task_log_id", l.getString("task_log_id")));
    }

    /** The answers of every collecting step (a picture uploaded, a text) are needed; an edit while in review replaces them. */
    private MockResponse handIn(Call c, JSONObject l) {
        String st = l.getString("status");
        if (!st.equals("1") && !st.equals("2")) return err(10007, "任务已结束，不能提交");
        JSONArray answers;
        try {
            answers = JSON.parseArray(c.p("step"));
        } catch (RuntimeException e) {
            answers = null;
        }
        if (answers == null) return err(10001, "提交信息为空！");
        JSONArray steps = l.getJSONArray("stepList");
        for (int i = 0; i < steps.size(); i++) {
            String type = steps.getJSONObject(i).getString("step_type");
            if (!type.equals("collectPic") && !type.equals("collectInfo")) continue;
            String answer = "";
            for (Object a : answers) {
                if (steps.getJSONObject(i).getString("step_id").equals(((JSONObject) a).getString("step_id"))) {
                    answer = String.valueOf(((JSONObject) a).getString("step_text_submit")).trim();
                }
            }
            boolean pic = type.equals("collectPic");
            if (answer.isEmpty() || answer.equals("null") || pic && !s.files.containsKey(answer)) {
                return err(10001, "第" + (i + 1) + (pic ? "步需要提交截图" : "步需要提交信息"));
            }
        }
        Tasks.handIn(s, l, answers);
        return ok(st.equals("2") ? "修改成功，等待审核" : "提交成功，等待审核", null);
    }

    private MockResponse cancel(JSONObject l) {
        if (!l.getString("status").equals("1")) return err(10007, "只能放弃待提交的任务");
        l.fluentPut("status", "5").fluentPut("update_time", Store.now());
        Tasks.recount(s, Tasks.task(s, l.getString("task_id")));
        return ok("已放弃任务", null);
    }

    /** One rating per log once it has passed or failed; it shows in the task's comments. */
    private MockResponse rate(Call c, Store.User u, JSONObject l) {
        if (!Set.of("3", "4", "5").contains(l.getString("status"))) return err(10007, "任务完成或失效后才能评价");
        if (l.containsKey("comment_time")) return err(10007, "您已经评价过了");
        if (!Set.of("1", "2", "3").contains(c.p("grade"))) return err(10001, "请选择评价");
        if (c.p("comment").isEmpty()) return err(10001, "评价内容不能为空");
        l.put("comment_time", Store.now());
        Tasks.task(s, l.getString("task_id")).getJSONArray("commentList").add(0, obj("u_uid", u.uid, "u_app_code", "task",
                "grade", c.p("grade"), "comment", c.p("comment"), "create_time", l.getString("comment_time")));
        return ok("评价成功", null);
    }

    /** The caller's logs by tab (refer 1, examine 2, passed 3 and 4, failed 5) or the passed ones as history rows. */
    private MockResponse mine(Call c, Store.User u, Set<String> states, String sort) {
        if (states.isEmpty()) {
            states = switch (sort) {
                case "refer" -> Set.of("1");
                case "examine" -> Set.of("2");
                case "passed" -> Set.of("3", "4");
                case "failed" -> Set.of("5");
                default -> Set.of("1", "2", "3", "4", "5");
            };
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject l : s.logs) {
            if (!l.getString("u_uid").equals(u.uid) || !states.contains(l.getString("status"))) continue;
            JSONObject v = Tasks.view(s, l);
            JSONObject t = Tasks.task(s, l.getString("task_id"));
            v.fluentPut("packet_id", t.getString("packet_id")).fluentPut("task_app_code", t.getString("app_code"))
                    .fluentPut("task_uid", t.getString("uid"));
            rows.add(0, v);
        }
        return json(obj("code", 200, "msg", "success", "type", sort, "data", Call.page(rows, c.p("page"), Tasks.PAGE)));
    }

    // ---- reports ----

    private JSONArray pictures(Call c) {
        JSONArray imgs = new JSONArray();
        try {
            for (Object o : JSON.parseArray(c.p("imgs"))) if (s.files.containsKey(String.valueOf(o))) imgs.add(s.oss(String.valueOf(o)));
        } catch (RuntimeException ignored) {
        }
        return imgs;
    }

    private static JSONObject message(String type, String uid, String content, JSONArray imgs) {
        return obj("type", type, "account_id", uid, "app_code", "task", "content", content, "imgs", imgs, "create_time", Store.now());
    }

    /** A worker or a task owner reports the other party of a log; the log then counts as disputed and does not lapse. */
    private MockResponse reportAdd(Call c, Store.User u) {
        JSONObject l = Tasks.log(s, c.p("task_log_id"));
        JSONObject t = l == null ? null : Tasks.task(s, l.getString("task_id"));
        boolean owner = t != null && t.getString("uid").equals(u.uid);
        if (t == null || !owner && !l.getString("u_uid").equals(u.uid)) return err(10005, "记录不存在");
        if (!l.getString("report_id").equals("0")) return err(10007, "该记录已经举报过了");
        if (c.p("remark").isEmpty()) return err(10001, "举报理由不能为空");
        JSONArray imgs = pictures(c);
        if (imgs.isEmpty()) return err(10001, "举报图片不能为空");
        String other = owner ? l.getString("u_uid") : t.getString("uid");
        String title = c.p("title").isEmpty() ? t.getString("task_platform_name") : c.p("title");
        JSONObject r = obj("report_id", s.next("report"), "report_type_id", "1", "task_log_id", l.getString("task_log_id"),
                "report_title", title, "report_remark", c.p("remark"), "report_imgs", imgs, "reporter_uid", u.uid, "reporter_app_code", "task",
                "defendant_uid", other, "defendant_app_code", "task", "is_business", owner ? "1" : "0", "status", "1", "rule_status", "0",
                "create_time", Store.now(), "messages", new JSONArray(List.of(message("1", u.uid, c.p("remark"), imgs))));
        s.reports.add(r);
        l.put("report_id", r.getString("report_id"));
        Tasks.recount(s, t);
        return ok("举报成功，等待对方回复", obj("report_id", r.getString("report_id"), "defendant_uid", other, "defendant_app_code", "task"));
    }

    /** The task reports, and the forum comment reports (type other) shaped as the report list reads them. */
    private List<JSONObject> all() {
        List<JSONObject> out = new ArrayList<>(s.reports);
        for (JSONObject f : forum.reports) {
            Forum.Comment m = null;
            for (Forum.Comment x : forum.comments) if (x.id.equals(f.getString("remark"))) m = x;
            String text = m == null ? "" : m.text;
            JSONArray imgs = new JSONArray();
            for (Object o : f.getJSONArray("imgs")) imgs.add(s.oss(String.valueOf(o)));
            out.add(obj("report_id", f.getString("report_id"), "report_type_id", "3", "task_log_id", "0", "report_title", f.getString("title"),
                    "report_remark", text, "report_imgs", imgs.isEmpty() ? null : imgs, "reporter_uid", f.getString("uid"), "reporter_app_code", "task",
                    "defendant_uid", m == null ? "0" : m.uid, "defendant_app_code", "task", "is_business", "0", "status", f.getString("status"),
                    "rule_status", f.getString("status").equals("5") ? "1" : "0", "create_time", f.getString("create_time"),
                    "messages", JSONArray.of(message("1", f.getString("uid"), f.getString("title") + "：" + text, imgs))));
        }
        return out;
    }

    private MockResponse reportPage(Call c, Store.User u) {
        boolean other = c.p("type").equals("other");
        String side = c.p("sort").equals("reporter") ? "reporter_uid" : "defendant_uid";
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : all()) {
            if (other == r.getString("report_type_id").equals("1") || !u.uid.equals(r.getString(side))) continue;
            JSONObject row = new JSONObject(r);
            row.remove("messages");
            rows.add(0, row);
        }
        return json(obj("code", 200, "msg", "success", "type", c.p("sort"), "data", Call.page(rows, c.p("page"), Tasks.PAGE)));
    }

    /** info: the messages; chatMsg: a party answers (the defendant's first answer opens talks, 2); callCenter: support is asked (3); cancel: the reporter withdraws (5, rule 4). */
    private MockResponse thread(Call c, JSONObject r, boolean reporter) {
        String st = r.getString("status");
        switch (c.path) {
            case "api/report/info": return ok(r.getJSONArray("messages"));
            case "api/report/chatMsg": {
                if (!r.getString("report_type_id").equals("1") || st.equals("5")) return err(10007, "举报已结束");
                if (c.p("content").isEmpty()) return err(10001, "内容不能为空");
                r.getJSONArray("messages").add(message(reporter ? "1" : "2", reporter ? r.getString("reporter_uid") : r.getString("defendant_uid"),
                        c.p("content"), pictures(c)));
                if (!reporter && st.equals("1")) r.put("status", "2");
                return ok("回复成功", null);
            }
            case "api/report/callCenter": {
                if (!st.equals("1") && !st.equals("2")) return err(10007, "当前状态不能申请客服介入");
                r.put("status", "3");
                return ok("已申请客服介入，请耐心等待", null);
            }
            case "api/report/cancel": {
                if (!reporter || !r.getString("report_type_id").equals("1")) return err(10007, "只有举报人可以取消举报");
                if (st.equals("5")) return err(10007, "举报已结束");
                r.fluentPut("status", "5").fluentPut("rule_status", "4");
                return ok("举报已取消", null);
            }
        }
        return null;
    }
}

package standin;

import com.alibaba.fastjson2.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import static standin.Call.err;
import static standin.Call.json;
import static standin.Call.obj;
import static standin.Call.ok;

/** The platform's review of posted and edited tasks (admin/api.task/page and exam, admin token): a pass lists the task with the auditor's corrected project name and type, a fail refuses it with the reason. */
final class TaskAudit implements StandInServer.Domain {
    private final Store s;

    TaskAudit(Store store) {
        this.s = store;
    }

    @Override
    public MockResponse handle(Call c) {
        if (!c.path.equals("admin/api.task/page") && !c.path.equals("admin/api.task/exam")) return null;
        if (!s.isAdmin(c)) return err(20001, "后台登录过期，请重新登录");
        if (c.path.endsWith("page")) {
            List<JSONObject> rows = new ArrayList<>();
            boolean waiting = c.p("by_tid").isEmpty() && c.p("sort").equals("examine");
            for (JSONObject t : s.tasks) {
                if (!c.p("by_tid").isEmpty() && !t.getString("task_id").equals(c.p("by_tid"))) continue;
                if (waiting && !t.getString("status").equals("-1")) continue;
                rows.add(waiting ? rows.size() : 0, Tasks.recount(s, t));
            }
            return json(obj("code", 200, "msg", "success", "type", c.p("sort"), "data", Call.page(rows, c.p("page"), Tasks.PAGE)));
        }
        JSONObject t = Tasks.task(s, c.p("task_id"));
        if (t == null) return err(10005, "任务不存在");
        if (!t.getString("status").equals("-1")) return err(10007, "该任务不在审核中");
        if (c.p("status").equals("1")) {
            // The auditor's corrections of the project name and task type (empty keeps the task's own).
            JSONObject type = null;
            for (Object o : s.seed.taskTypes) if (((JSONObject) o).getString("task_type_name").equals(c.p("task_type_name"))) type = (JSONObject) o;
            if (type == null && !c.p("task_type_name").isEmpty()) return err(10001, "任务类型不存在");
            if (type != null) t.fluentPut("task_type_id", type.getString("task_type_id")).fluentPut("task_type_name", type.getString("task_type_name"));
            if (!c.p("task_platform_name").isEmpty()) t.put("task_platform_name", c.p("task_platform_name"));
            t.fluentPut("status", "1").fluentPut("examine", "").fluentPut("sort_time", String.valueOf(Tasks.epoch())).fluentPut("update_time", Store.now());
            return ok("审核通过，任务已上架", null);
        }
        if (!c.p("status").equals("2")) return err(10001, "审核状态不正确");
        if (c.p("examine").isEmpty()) return err(10001, "审核原因不能为空！");
        t.fluentPut("status", "-2").fluentPut("examine", c.p("examine")).fluentPut("update_time", Store.now());
        return ok("已驳回", null);
    }
}

package standin;

import com.alibaba.fastjson2.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import static standin.Call.json;
import static standin.Call.obj;

/** The task hall list (TaskApi api/task/pageList) over the listed tasks the store holds. */
final class Tasks implements StandInServer.Domain {
    private final Store s;

    Tasks(Store store) {
        this.s = store;
    }

    @Override
    public MockResponse handle(Call c) {
        if (!c.path.equals("api/task/pageList")) return null;
        long dayAgo = System.currentTimeMillis() / 1000 - 86400;
        List<JSONObject> rows = new ArrayList<>();
        for (int i = s.tasks.size() - 1; i >= 0; i--) {
            JSONObject t = s.tasks.get(i);
            if (!"1".equals(t.getString("status"))) continue;
            if (!c.p("by_uid").isEmpty() && !c.p("by_uid").equals(t.getString("uid"))) continue;
            if (!c.p("task_id").isEmpty() && !c.p("task_id").equals(t.getString("task_id"))) continue;
            if (!c.p("task_type_id").isEmpty() && !c.p("task_type_id").equals(t.getString("task_type_id"))) continue;
            if (!String.valueOf(t.getString("task_platform_name")).contains(c.p("task_platform_name"))) continue;
            if (c.p("sort").equals("top") && t.getLongValue("top_time") < dayAgo) continue;
            rows.add(t);
        }
        switch (c.p("sort")) {
            case "top" -> rows.sort(Comparator.comparingLong((JSONObject t) -> t.getLongValue("top_time")).reversed());
            case "reward" -> rows.sort(Comparator.comparingDouble((JSONObject t) -> t.getDoubleValue("member_reward")).reversed());
            default -> { }
        }
        int limit = c.p("limit").matches("\\d{1,3}") ? Math.max(1, Integer.parseInt(c.p("limit"))) : 20;
        return json(obj("code", 200, "msg", "success", "type", c.p("sort"), "data", Call.page(rows, c.p("page"), limit)));
    }
}

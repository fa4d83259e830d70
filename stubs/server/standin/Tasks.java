package standin;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import okhttp3.mockwebserver.MockResponse;

import static standin.Call.err;
import static standin.Call.json;
import static standin.Call.obj;
import static standin.Call.ok;

/**
 * The task domain (TaskApi under task/): task types and fees, the hall, posting with steps and the
 * money held for it, the owner's lists and dashboard, pause/resume, cancel with refund, edit, more
 * quota, a higher reward, top and fast review, task and log views, and the owner's review of
 * submissions. Tasks and logs live in Store as JSONObjects keyed as the client reads them; a log
 * keeps its own fields and is shown merged over its task (view). Task status: -1 waiting for the
 * platform, 1 running, 2 paused, -2 refused, -3 frozen, 0 closed. Log status: 1 joined, 2 submitted,
 * 3 passed (paid at delay_time), 4 passed and paid, 5 failed or lapsed.
 */
public final class Tasks implements StandInServer.Domain {
    static final int PAGE = 20;
    static final Set<String> STEP_TYPES = Set.of("setUrl", "setData", "setApplet", "setPic", "setCode", "collectPic", "collectInfo");
    static final Set<String> PICTURE_STEPS = Set.of("setPic", "setCode", "collectPic");
    static final Set<String> REFER_HOURS = Set.of("6", "24", "72", "120", "168");
    static final Set<String> EXAMINE_HOURS = Set.of("24", "48", "72", "120", "168");
    private final Store s;

    Tasks(Store store) {
        this.s = store;
    }

    @Override
    public MockResponse handle(Call c) {
        switch (c.path) {
            case "api/common/getTypeAll": return types();
            case "api/common/cashSetting": return setting();
            case "api/task/pageList": return hall(c);
            case "api/task/info": return info(c);
        }
        if (!c.path.startsWith("api/task/")) return null;
        Store.User u = s.caller(c);
        if (u == null) return err(20001, "请先登录账号");
        switch (c.path.substring(9)) {
            case "add": return add(c, u);
            case "addCash": return addCash(c, u);
            case "runPageList": return mine(c, u);
            case "logInfo": return logInfo(c, u);
            case "examineAll": return examineList(c, u, null);
            case "examineTask": return examine(c, u);
        }
        JSONObject t = task(s, c.p("task_id"));
        if (t == null || !t.getString("uid").equals(u.uid)) {
            return c.path.matches("api/task/(center|switch|remove|edit|addQuota|addReward|refresh|examineSingle|logPageList)")
                    ? err(10005, "任务不存在") : null;
        }
        switch (c.path.substring(9)) {
            case "center": return ok(recount(s, t));
            case "switch": return pause(c, t);
            case "remove": return remove(u, t);
            case "edit": return edit(c, t);
            case "addQuota": return addQuota(c, u, t);
            case "addReward": return addReward(c, u, t);
            case "refresh": return refresh(c, u, t);
            case "examineSingle": return examineList(c, u, t);
            case "logPageList": return logs(c, t);
        }
        return null;
    }

    // ---- the model, shared with the other task domains ----

    public static JSONObject find(List<JSONObject> list, String key, String id) {
        for (JSONObject o : list) if (o.getString(key).equals(id)) return o;
        return null;
    }

    public static JSONObject task(Store s, String id) {
        return find(s.tasks, "task_id", id);
    }

    public static JSONObject log(Store s, String id) {
        return find(s.logs, "task_log_id", id);
    }

    public static List<JSONObject> logsOf(Store s, JSONObject t) {
        return s.logs.stream().filter(l -> l.getString("task_id").equals(t.getString("task_id"))).toList();
    }

    static BigDecimal dec(JSONObject o, String key) {
        return new BigDecimal(o.getString(key));
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static long epoch() {
        return System.currentTimeMillis() / 1000;
    }

    /** Sets the counters from the task's logs: passed, in review, failed, reported, and the free slots left. */
    public static JSONObject recount(Store s, JSONObject t) {
        int done = 0, active = 0, examine = 0, fail = 0, report = 0;
        for (JSONObject l : logsOf(s, t)) {
            switch (l.getString("status")) {
                case "3", "4" -> done++;
                case "2" -> { active++; examine++; }
                case "1" -> active++;
                case "5" -> fail++;
                default -> { }
            }
            if (!"0".equals(l.getString("report_id"))) report++;
        }
        t.put("completed_number", String.valueOf(done));
        t.put("total_examine_number", String.valueOf(examine));
        t.put("fail_total", String.valueOf(fail));
        t.put("report_number", String.valueOf(report));
        t.put("surplus_number", String.valueOf(Math.max(0, t.getIntValue("total_number") - done - active)));
        return t;
    }

    /** A log as the client reads it: its task's fields with the log's own over them. */
    public static JSONObject view(Store s, JSONObject log) {
        JSONObject v = new JSONObject(task(s, log.getString("task_id")));
        v.remove("commentList");
        v.putAll(log);
        return v;
    }

    /** A worker takes a slot: a log in status 1 with the task's steps to answer. */
    public static JSONObject join(Store s, JSONObject t, Store.User worker) {
        JSONArray steps = new JSONArray();
        for (Object o : t.getJSONArray("stepList")) steps.add(new JSONObject((JSONObject) o).fluentPut("step_text_submit", ""));
        JSONObject l = obj("task_log_id", s.next("log"), "task_id", t.getString("task_id"), "u_uid", worker.uid, "u_app_code", "task",
                "u_vip", vip(s, worker), "status", "1", "create_time", Store.now(), "update_time", Store.now(), "refer_time", "",
                "ext_time", "", "examine_time", "", "examine_text", "", "examine_imgs", new JSONArray(), "is_auto", "0",
                "delay_time", "", "report_id", "0", "packet_id", "0", "security", t.getString("security"), "stepList", steps);
        s.logs.add(l);
        recount(s, t);
        return l;
    }

    /** A worker hands the answers in: the log waits for review until ext_time (fast review minutes, else the task's). */
    public static void handIn(Store s, JSONObject l, JSONArray answers) {
        JSONObject t = task(s, l.getString("task_id"));
        for (Object o : l.getJSONArray("stepList")) {
            JSONObject step = (JSONObject) o;
            for (Object a : answers) {
                if (step.getString("step_id").equals(((JSONObject) a).getString("step_id"))) {
                    step.put("step_text_submit", ((JSONObject) a).getString("step_text_submit"));
                }
            }
        }
        int minutes = t.getIntValue("is_fast_audit") > 0 ? t.getIntValue("is_fast_audit") : t.getIntValue("examine_minute");
        l.put("status", "2");
        l.put("refer_time", Store.now());
        l.put("ext_time", Store.time(epoch() + minutes * 60L));
        l.put("update_time", Store.now());
        recount(s, t);
    }

    /** Pays the worker the member reward (with any extension) out of the money held for the task; the log becomes 4. */
    public static void pay(Store s, JSONObject l) {
        JSONObject t = task(s, l.getString("task_id"));
        BigDecimal amount = dec(t, "member_reward").add(t.getBigDecimal("reward_extend"));
        s.move(s.users.get(l.getString("u_uid")), "income", amount, "5", "任务奖励 " + t.getString("task_id") + " 号", l.getString("task_log_id"));
        t.put("completed_reward", money(dec(t, "completed_reward").add(dec(t, "reward"))));
        l.put("status", "4");
        recount(s, t);
    }

    static String vip(Store s, Store.User u) {
        String sort = s.levelSort(u);
        return sort.equals("0") ? "" : sort.equals("3") ? "s" : "v";
    }

    /** The fee in percent the platform keeps of each reward: by trial type, and a VIP level's own rate while it lasts. */
    private BigDecimal fee(Store.User u, JSONObject type) {
        boolean com = "1".equals(type.getString("is_com"));
        JSONObject level = s.levelSort(u).equals("0") ? null : s.seed.level(u.levelId);
        String key = com ? "com_task_fee" : "task_fee";
        return new BigDecimal(level != null ? level.getString(key) : s.seed.taskSetting.getString(com ? "union_com_profit" : "union_profit"));
    }

    private static BigDecimal memberReward(BigDecimal reward, BigDecimal feeRate) {
        return reward.multiply(BigDecimal.valueOf(100).subtract(feeRate)).divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN);
    }

    private String title(String mark) {
        return s.seed.coin(mark).getString("title");
    }

    // ---- catalogue and views ----

    private MockResponse types() {
        JSONObject set = s.seed.taskSetting;
        return ok(obj("rule", set.getString("rule"), "union_profit", set.getString("union_profit"), "union_com_profit",
                set.getString("union_com_profit"), "balance", title("balance"), "balance_unit", s.seed.coin("balance").getString("unit"),
                "income", title("income"), "income_unit", s.seed.coin("income").getString("unit"),
                "type", s.seed.taskTypes.stream().filter(o -> !"10".equals(((JSONObject) o).getString("task_type_id"))).toList(),
                "vip", s.seed.levels));
    }

    private MockResponse setting() {
        JSONObject set = s.seed.taskSetting;
        return ok(obj("task_cash_min_price", set.getString("task_cash_min_price"), "task_cash_rate", set.getString("task_cash_rate"),
                "task_top_price", set.getString("task_top_price"), "is_fast_audit_list", set.getJSONArray("is_fast_audit_list"),
                "balance", title("balance"), "balance_unit", s.seed.coin("balance").getString("unit"),
                "income", title("income"), "income_unit", s.seed.coin("income").getString("unit")));
    }

    /** The hall: running tasks; by default those on top within a day first, then the latest refreshed (sort_time). */
    private MockResponse hall(Call c) {
        long dayAgo = epoch() - 86400;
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
            case "new" -> { }
            default -> rows.sort(Comparator.comparing((JSONObject t) -> t.getLongValue("top_time") >= dayAgo)
                    .thenComparingLong(t -> t.getLongValue("sort_time")).reversed());
        }
        int limit = c.p("limit").matches("\\d{1,3}") ? Math.max(1, Integer.parseInt(c.p("limit"))) : PAGE;
        return json(obj("code", 200, "msg", "success", "type", c.p("sort"), "data", Call.page(rows, c.p("page"), limit)));
    }

    /** A task of any status with its steps and comments; a view by someone other than the owner counts. */
    private MockResponse info(Call c) {
        JSONObject t = task(s, c.p("task_id"));
        if (t == null) return err(10005, "任务不存在");
        Store.User u = s.caller(c);
        if (u == null || !u.uid.equals(t.getString("uid"))) t.put("browse", String.valueOf(t.getIntValue("browse") + 1));
        return ok(recount(s, t));
    }

    private MockResponse logInfo(Call c, Store.User u) {
        JSONObject l = log(s, c.p("task_log_id"));
        if (l == null) return err(10005, "记录不存在");
        JSONObject t = task(s, l.getString("task_id"));
        if (!u.uid.equals(l.getString("u_uid")) && !u.uid.equals(t.getString("uid"))) return err(10005, "记录不存在");
        return ok(view(s, l));
    }

    private MockResponse mine(Call c, Store.User u) {
        Predicate<String> status = switch (c.p("sort")) {
            case "run" -> "1"::equals;
            case "examine" -> st -> st.equals("-1") || st.equals("-2");
            case "stop" -> "2"::equals;
            case "end" -> st -> !Set.of("1", "2", "-1", "-2").contains(st);
            default -> st -> true;
        };
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject t : s.tasks) {
            if (t.getString("uid").equals(u.uid) && status.test(t.getString("status"))) rows.add(0, recount(s, t));
        }
        return json(obj("code", 200, "msg", "success", "type", c.p("sort"), "data", Call.page(rows, c.p("page"), PAGE)));
    }

    // ---- posting ----

    /** The steps as sent, checked and numbered; an error message instead when they can't be posted. */
    private Object steps(String json, String taskId, boolean needPic) {
        JSONArray in;
        try {
            in = JSON.parseArray(json);
        } catch (RuntimeException e) {
            return "步骤数据错误";
        }
        if (in == null || in.isEmpty()) return "没有添加步骤！";
        JSONArray out = new JSONArray();
        boolean collect = false, pic = false;
        for (Object o : in) {
            JSONObject step = (JSONObject) o;
            String type = String.valueOf(step.getString("step_type"));
            String text = step.getString("step_text") == null ? "" : step.getString("step_text").trim();
            if (!STEP_TYPES.contains(type)) return "步骤类型错误";
            if (step.getString("step_name") == null || step.getString("step_name").isBlank()) return "步骤说明不能为空";
            if (PICTURE_STEPS.contains(type) && !s.files.containsKey(text)) return "步骤图片不存在，请重新上传";
            if (!PICTURE_STEPS.contains(type) && !type.equals("collectInfo") && text.isEmpty()) return "步骤内容不能为空";
            collect |= type.equals("collectPic");
            pic |= type.equals("setPic");
            out.add(obj("step_id", s.next("step"), "task_id", taskId, "step_index", String.valueOf(out.size() + 1), "step_type", type,
                    "step_name", step.getString("step_name").trim(), "step_text", text));
        }
        if (needPic && !pic) return "必须设置一步图文说明！";
        return collect ? out : "必须收集一张截图！";
    }

    private MockResponse add(Call c, Store.User u) {
        JSONObject type = s.seed.taskType(c.p("task_type_id"));
        if (type == null || type.getString("task_type_id").equals("10")) return err(10001, "该类型已不存在，请选择其它类型发布！");
        BigDecimal reward = Store.money(c.p("reward"));
        BigDecimal min = new BigDecimal(type.getString("min_reward"));
        BigDecimal security = c.p("security").isEmpty() ? BigDecimal.ZERO : Store.money(c.p("security"));
        int total = c.p("total_number").matches("\\d{1,6}") ? Integer.parseInt(c.p("total_number")) : 0;
        boolean secured = "1".equals(type.getString("is_security"));
        if (c.p("task_platform_name").isEmpty()) return err(10001, "项目名称不能为空");
        if (c.p("title").isEmpty()) return err(10001, "悬赏标题不能为空");
        if (reward == null || reward.compareTo(min) < 0) return err(10001, "悬赏单价最少" + min.stripTrailingZeros().toPlainString() + "元");
        if (total < type.getIntValue("min_num")) return err(10001, "悬赏名额最少" + type.getString("min_num") + "人");
        if (security == null || (secured ? security.compareTo(BigDecimal.TEN) < 0 : security.signum() != 0)) {
            return err(10001, secured ? "保证金，每个任务10元起！" : "该类型不收保证金");
        }
        String refer = c.p("refer_hour");
        if (!REFER_HOURS.contains(refer) || Integer.parseInt(refer) < type.getIntValue("min_refer_hour")) return err(10001, "该类型至少1天内提交!");
        if (!EXAMINE_HOURS.contains(c.p("examine_hour"))) return err(10001, "审核时间不正确");
        String id = s.next("task");
        Object steps = steps(c.p("step"), id, false);
        if (steps instanceof String) return err(10001, (String) steps);
        String coin = c.p("coin_type").equals("balance") ? "balance" : "income";
        BigDecimal cost = reward.add(security).multiply(BigDecimal.valueOf(total));
        if (u.coin(coin).compareTo(cost) < 0) return err(12005, title(coin) + "不足，需要" + money(cost) + "元");
        BigDecimal fee = fee(u, type);
        JSONObject t = newTask(id, u, type, c.p("task_platform_name"), c.p("title"), reward, memberReward(reward, fee), fee, total, coin);
        t.fluentPut("is_repeat", c.p("is_repeat").equals("1") ? "1" : "2").fluentPut("refer_hour", refer)
                .fluentPut("examine_minute", String.valueOf(Integer.parseInt(c.p("examine_hour")) * 60))
                .fluentPut("security", security.stripTrailingZeros().toPlainString())
                .fluentPut("total_security", money(security.multiply(BigDecimal.valueOf(total)))).fluentPut("stepList", steps);
        s.tasks.add(t);
        s.move(u, coin, cost.negate(), "5", "发布任务 " + id + " 号", id);
        return ok("发布成功，等待平台审核", null);
    }

    private JSONObject newTask(String id, Store.User u, JSONObject type, String platform, String title, BigDecimal reward,
                               BigDecimal member, BigDecimal fee, int total, String coin) {
        return obj("task_id", id, "uid", u.uid, "app_code", "task", "nickname", u.nickname, "vip", vip(s, u),
                "task_type_id", type.getString("task_type_id"), "task_type_name", type.getString("task_type_name"),
                "task_platform_name", platform, "title", title, "status", "-1", "examine", "", "is_fast_audit", "0",
                "reward", money(reward), "member_reward", money(member), "reward_extend", BigDecimal.ZERO, "service_rate", fee.toPlainString(),
                "total_number", String.valueOf(total), "surplus_number", String.valueOf(total), "completed_number", "0",
                "total_examine_number", "0", "fail_total", "0", "report_number", "0", "browse", "0", "top_time", "0",
                "sort_time", String.valueOf(epoch()), "create_time", Store.now(), "update_time", Store.now(),
                "delay_hour", type.getString("delay_hour"), "packet_id", "0", "coin_type", coin, "security", "0", "total_security", "0.00",
                "total_reward", money(reward.multiply(BigDecimal.valueOf(total))), "completed_reward", "0.00", "refund_reward", "0.00",
                "commentList", new JSONArray());
    }

    /** A cash-out task: others pay the poster through the QR code, and each passed payment gets its amount back in the app. */
    private MockResponse addCash(Call c, Store.User u) {
        JSONObject set = s.seed.taskSetting;
        BigDecimal price = Store.money(c.p("payment_price"));
        BigDecimal min = new BigDecimal(set.getString("task_cash_min_price"));
        int total = c.p("total_number").matches("\\d{1,6}") ? Integer.parseInt(c.p("total_number")) : 0;
        String method = c.p("payment_method");
        if (total < 1) return err(10001, "打款人数最少1人");
        if (price == null || price.compareTo(min) < 0) return err(10001, "打款金额" + min.stripTrailingZeros().toPlainString() + "元起");
        if (!Set.of("1", "3", "8", "12", "24").contains(c.p("refer_hour")) || !Set.of("3", "8", "12", "24", "48").contains(c.p("examine_hour"))) {
            return err(10001, "时间设置不正确");
        }
        if (!method.equals("wechat") && !method.equals("alipay")) return err(10001, "收款渠道不正确");
        if (!s.files.containsKey(c.p("payment_qr_code"))) return err(10001, "收款二维码不能为空!");
        BigDecimal rate = new BigDecimal(set.getString("task_cash_rate"));
        BigDecimal amount = price.multiply(BigDecimal.valueOf(total));
        BigDecimal fee = amount.multiply(rate).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        if (u.coin("income").compareTo(amount.add(fee)) < 0) return err(12005, title("income") + "不足，需要" + money(amount.add(fee)) + "元");
        String id = s.next("task");
        String channel = method.equals("wechat") ? "微信" : "支付宝";
        String qr = c.p("payment_qr_code");
        JSONArray steps = JSONArray.of(
                obj("step_id", s.next("step"), "task_id", id, "step_index", "1", "step_type", "setCode",
                        "step_name", "用" + channel + "扫码，向发布者打款 " + money(price) + " 元", "step_text", qr),
                obj("step_id", s.next("step"), "task_id", id, "step_index", "2", "step_type", "collectPic",
                        "step_name", "上传打款成功的截图", "step_text", qr));
        JSONObject t = newTask(id, u, s.seed.taskType("10"), channel, "悬赏提现：扫码打款" + money(price) + "元", price, price, rate, total, "income");
        t.fluentPut("is_repeat", "2").fluentPut("refer_hour", c.p("refer_hour"))
                .fluentPut("examine_minute", String.valueOf(Integer.parseInt(c.p("examine_hour")) * 60))
                .fluentPut("payment_method", method).fluentPut("stepList", steps);
        s.tasks.add(t);
        s.move(u, "income", amount.negate(), "5", "发布悬赏提现 " + id + " 号", id);
        if (fee.signum() > 0) s.move(u, "income", fee.negate(), "5", "悬赏提现服务费 " + id + " 号", id);
        return ok("发布成功，等待平台审核", null);
    }

    // ---- the owner's actions ----

    private MockResponse pause(Call c, JSONObject t) {
        boolean stop = c.p("type").equals("stop");
        if (!t.getString("status").equals(stop ? "1" : "2")) return err(10007, stop ? "任务不在进行中，不能暂停" : "任务未暂停，不能开启");
        t.put("status", stop ? "2" : "1");
        t.put("update_time", Store.now());
        return ok(stop ? "任务已暂停" : "任务已开启", null);
    }

    /** Closes the task and returns the reward and deposit of its free slots to the poster's balance. */
    private MockResponse remove(Store.User u, JSONObject t) {
        if (!Set.of("1", "2", "-1", "-2").contains(t.getString("status"))) return err(10007, "该任务不能取消");
        recount(s, t);
        int busy = t.getIntValue("total_number") - t.getIntValue("completed_number") - t.getIntValue("surplus_number");
        if (busy > 0) return err(10007, busy + "个任务进行中，暂时不能取消发布！");
        BigDecimal back = dec(t, "reward").add(dec(t, "security")).multiply(BigDecimal.valueOf(t.getIntValue("surplus_number")));
        t.put("status", "0");
        t.put("update_time", Store.now());
        t.put("refund_reward", money(dec(t, "refund_reward").add(back)));
        if (back.signum() > 0) s.move(u, "balance", back, "5", "取消任务 " + t.getString("task_id") + " 号退款", t.getString("task_id"));
        return ok("取消成功，退回" + money(back) + "元", null);
    }

    /** Title, limits, repeat and steps change; the task then waits for the platform's review again. */
    private MockResponse edit(Call c, JSONObject t) {
        if (!Set.of("1", "2", "-1", "-2").contains(t.getString("status"))) return err(10007, "该任务不能修改");
        if (c.p("title").isEmpty()) return err(10001, "悬赏标题不能为空");
        String refer = c.p("refer_hour");
        if (!REFER_HOURS.contains(refer) || Integer.parseInt(refer) < s.seed.taskType(t.getString("task_type_id")).getIntValue("min_refer_hour")) {
            return err(10001, "该类型至少1天内提交!");
        }
        if (!EXAMINE_HOURS.contains(c.p("examine_hour"))) return err(10001, "审核时间不正确");
        Object steps = steps(c.p("step"), t.getString("task_id"), t.getIntValue("task_type_id") <= 5);
        if (steps instanceof String) return err(10001, (String) steps);
        t.fluentPut("title", c.p("title")).fluentPut("is_repeat", c.p("is_repeat").equals("1") ? "1" : "2").fluentPut("refer_hour", refer)
                .fluentPut("examine_minute", String.valueOf(Integer.parseInt(c.p("examine_hour")) * 60)).fluentPut("stepList", steps)
                .fluentPut("status", "-1").fluentPut("examine", "").fluentPut("update_time", Store.now());
        return ok("修改成功，等待平台审核", null);
    }

    private MockResponse addQuota(Call c, Store.User u, JSONObject t) {
        if (!Set.of("1", "2", "-1", "-2").contains(t.getString("status"))) return err(10007, "该任务不能增加数量");
        int n = c.p("number").matches("\\d{1,4}") ? Integer.parseInt(c.p("number")) : 0;
        if (n < 5) return err(10001, "增加数量5个起");
        String coin = t.getString("coin_type");
        BigDecimal cost = dec(t, "reward").add(dec(t, "security")).multiply(BigDecimal.valueOf(n));
        if (u.coin(coin).compareTo(cost) < 0) return err(12005, title(coin) + "不足，需要" + money(cost) + "元");
        t.put("total_number", String.valueOf(t.getIntValue("total_number") + n));
        t.put("total_reward", money(dec(t, "total_reward").add(dec(t, "reward").multiply(BigDecimal.valueOf(n)))));
        t.put("total_security", money(dec(t, "total_security").add(dec(t, "security").multiply(BigDecimal.valueOf(n)))));
        recount(s, t);
        s.move(u, coin, cost.negate(), "5", "任务 " + t.getString("task_id") + " 号增加" + n + "个名额", t.getString("task_id"));
        return ok("增加成功", null);
    }

    /** Raises the reward of every slot not yet passed; members get it less the task's fee. */
    private MockResponse addReward(Call c, Store.User u, JSONObject t) {
        if (!Set.of("1", "2", "-1", "-2").contains(t.getString("status"))) return err(10007, "该任务不能增加赏金");
        BigDecimal add = Store.money(c.p("reward"));
        if (add == null || add.compareTo(new BigDecimal("0.2")) < 0) return err(10001, "增加赏金0.2元/个起");
        recount(s, t);
        int open = t.getIntValue("total_number") - t.getIntValue("completed_number");
        String coin = t.getString("coin_type");
        BigDecimal cost = add.multiply(BigDecimal.valueOf(open));
        if (u.coin(coin).compareTo(cost) < 0) return err(12005, title(coin) + "不足，需要" + money(cost) + "元");
        BigDecimal reward = dec(t, "reward").add(add);
        t.put("reward", money(reward));
        t.put("member_reward", money(memberReward(reward, dec(t, "service_rate"))));
        t.put("total_reward", money(dec(t, "total_reward").add(cost)));
        s.move(u, coin, cost.negate(), "5", "任务 " + t.getString("task_id") + " 号增加赏金", t.getString("task_id"));
        return ok("增加成功", null);
    }

    /** top: on top of the hall and home for a day, paid (VIP levels pay their top_fee percent); speed/normal: fast review on or off. */
    private MockResponse refresh(Call c, Store.User u, JSONObject t) {
        switch (c.p("type")) {
            case "top": {
                if (!t.getString("status").equals("1")) return err(10007, "任务不在进行中，不能置顶");
                String coin = c.p("account").equals("income") ? "income" : "balance";
                BigDecimal price = new BigDecimal(s.seed.taskSetting.getString("task_top_price"));
                if (!s.levelSort(u).equals("0")) {
                    price = price.multiply(new BigDecimal(s.seed.level(u.levelId).getString("top_fee"))).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
                }
                if (u.coin(coin).compareTo(price) < 0) return err(12005, title(coin) + "不足，需要" + money(price) + "元");
                if (price.signum() > 0) s.move(u, coin, price.negate(), "3", "任务 " + t.getString("task_id") + " 号置顶", t.getString("task_id"));
                t.put("top_time", String.valueOf(epoch()));
                return ok("置顶成功，24小时内推荐展示", null);
            }
            case "speed": {
                boolean listed = false;
                for (Object m : s.seed.taskSetting.getJSONArray("is_fast_audit_list")) listed |= String.valueOf(m).equals(c.p("is_fast_audit"));
                if (!listed) return err(10001, "极速审核时间不正确");
                t.put("is_fast_audit", c.p("is_fast_audit"));
                return ok("已开启极速审核", null);
            }
            case "normal":
                t.put("is_fast_audit", "0");
                return ok("已关闭极速审核", null);
        }
        return err(10001, "操作类型不正确");
    }

    // ---- review of submissions ----

    private MockResponse examineList(Call c, Store.User u, JSONObject only) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject l : s.logs) {
            JSONObject t = task(s, l.getString("task_id"));
            if (l.getString("status").equals("2") && t.getString("uid").equals(u.uid) && (only == null || only == t)) rows.add(view(s, l));
        }
        rows.sort(Comparator.comparing((JSONObject l) -> l.getString("ext_time")));
        return json(obj("code", 200, "msg", "success", "type", "examine", "data", only == null ? Call.page(rows, c.p("page"), PAGE) : rows));
    }

    private MockResponse logs(Call c, JSONObject t) {
        Set<String> states = switch (c.p("sort")) {
            case "examine" -> Set.of("2");
            case "refer" -> Set.of("1");
            case "passed" -> Set.of("3", "4");
            case "failed" -> Set.of("5");
            default -> Set.of("1", "2", "3", "4", "5");
        };
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject l : logsOf(s, t)) if (states.contains(l.getString("status"))) rows.add(0, view(s, l));
        return json(obj("code", 200, "msg", "success", "type", c.p("sort"), "data", Call.page(rows, c.p("page"), PAGE)));
    }

    /** status 1 passes a submitted log (or re-passes a rejected one) and pays; 2 sends it back to the worker with the reason and picture. */
    private MockResponse examine(Call c, Store.User u) {
        JSONObject l = log(s, c.p("task_log_id"));
        JSONObject t = l == null ? null : task(s, l.getString("task_id"));
        if (t == null || !t.getString("uid").equals(u.uid)) return err(10005, "记录不存在");
        String st = l.getString("status");
        if (c.p("status").equals("1")) {
            if (!st.equals("2") && !(st.equals("1") && !l.getString("examine_text").isEmpty())) return err(10007, "该记录不能审核");
            l.put("examine_time", Store.now());
            l.put("is_auto", "0");
            int delay = t.getIntValue("delay_hour");
            if (delay > 0) {
                l.put("status", "3");
                l.put("delay_time", Store.time(epoch() + delay * 3600L));
                recount(s, t);
                return ok("审核通过，赏金" + delay + "小时后发放", null);
            }
            pay(s, l);
            return ok("审核通过，赏金已发放", null);
        }
        if (!c.p("status").equals("2")) return err(10001, "审核状态不正确");
        if (!st.equals("2")) return err(10007, "该记录不能驳回");
        if (c.p("remark").isEmpty()) return err(10001, "失败理由不能为空");
        JSONArray imgs = new JSONArray();
        try {
            for (Object o : JSON.parseArray(c.p("imgs"))) if (s.files.containsKey(String.valueOf(o))) imgs.add(s.oss(String.valueOf(o)));
        } catch (RuntimeException ignored) {
        }
        if (imgs.isEmpty()) return err(10001, "后台数据，图片不能为空");
        l.fluentPut("status", "1").fluentPut("examine_text", c.p("remark")).fluentPut("examine_imgs", imgs)
                .fluentPut("examine_time", Store.now()).fluentPut("update_time", Store.now());
        recount(s, t);
        return ok("已驳回，等待用户修改", null);
    }
}

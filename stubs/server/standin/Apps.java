package standin;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static standin.Call.err;
import static standin.Call.obj;
import static standin.Call.ok;

/**
 * The app store (NetApi member/store/*): users list apps (logo, texts, steps) paying the listing price
 * from a wallet, or keep them as unpaid templates; each paid submission waits for the backend's review
 * (review()), which lists the version and adds the paid months. Listed apps stay shown after their months
 * run out (status "3", renewable) until another app of the same name is listed; then they expire (status =
 * expiry in epoch seconds). Pins (top), downloads and name search order and filter the lists.
 */
public final class Apps implements StandInServer.Domain {
    private static final int PAGE = 20;
    private static final java.util.Set<String> OPS = java.util.Set.of("getStoreClassifyAll", "list", "search", "info", "down", "getStoreSetting",
            "addApp", "editVersion", "savePage", "operate", "top", "renew", "cancel", "delApp");
    /** Listing price and months, pin price (yuan); VIP levels (by sort) pay these percents of every price. */
    public final JSONObject settings = obj("app_store_publish_price", "20.00", "app_store_exceed_month", "3", "app_store_top_price", "5.00");
    private final Map<String, String> vipPercent = Map.of("1", "90", "2", "70", "3", "50");
    /** Categories as the client's ids name them (11 mini programs first: the category page opens on it). */
    public final JSONArray classify = JSONArray.of(obj("classify_id", "11", "classify_name", "小程序"), obj("classify_id", "5", "classify_name", "游戏"),
            obj("classify_id", "1", "classify_name", "购物"), obj("classify_id", "2", "classify_name", "工具"), obj("classify_id", "9", "classify_name", "其它"));
    private final Store s;
    public final List<App> apps = new ArrayList<>();
    public final Map<String, JSONObject> versions = new LinkedHashMap<>();
    private long lastStamp;

    public static final class App {
        /** state: null template, "1" shown, "2" paused, "4" in review, "5" refused, "6" frozen, "999" withdrawn, "expired". */
        public String id, uid, state, classifyId = "", live = "0", audit = "0", remark = "", createTime;
        public long expire, listed, top;
        public int downs;
        /** Payments of submissions not yet reviewed: refunded on withdrawal, turned into months on listing. */
        public final List<Store.Row> pending = new ArrayList<>();

        public boolean lapsed() {
            return ("1".equals(state) || "2".equals(state)) && expire <= System.currentTimeMillis() / 1000;
        }

        public String status() {
            return "expired".equals(state) ? String.valueOf(expire) : lapsed() ? "3" : state;
        }
    }

    Apps(Store store) {
        this.s = store;
    }

    @Override
    public MockResponse handle(Call c) {
        String op = c.path.startsWith("member/store/") ? c.path.substring(13) : "";
        if (!OPS.contains(op)) return null;
        switch (op) {
            case "getStoreClassifyAll": return ok(classify);
            case "list": return ok(list(c));
            case "search": {
                String word = c.p("search").toLowerCase();
                List<App> found = new ArrayList<>();
                for (App a : shown("")) if (version(a.live).getString("app_name").toLowerCase().contains(word)) found.add(a);
                return ok(rows(Call.page(found, c.p("page"), PAGE)));
            }
            case "info": return info(c.p("app_version_id"));
            case "down": {
                App a = app(c.p("app_id"));
                if (a == null) return err(10005, "应用不存在");
                return ok(obj("down_times", String.valueOf(++a.downs)));
            }
        }
        Store.User u = s.caller(c);
        if (u == null) return err(20001, "请先登录账号");
        if (op.equals("getStoreSetting")) {
            JSONObject data = obj("app_store_exceed_month", settings.get("app_store_exceed_month"),
                    "app_store_publish_price", price(u, "app_store_publish_price").toPlainString(), "app_store_top_price", price(u, "app_store_top_price").toPlainString());
            for (String mark : new String[]{"balance", "income"}) {
                JSONObject coin = s.seed.coin(mark);
                data.put(mark, coin.getString("title") + " " + s.show(mark, u.coin(mark)) + coin.getString("unit"));
                data.put(mark + "_unit", coin.getString("unit"));
            }
            return ok(data);
        }
        if (op.equals("addApp") || op.equals("editVersion")) return submit(c, u, op.equals("editVersion"));
        if (op.equals("savePage")) {
            List<App> mine = new ArrayList<>();
            for (int i = apps.size() - 1; i >= 0; i--) {
                App a = apps.get(i);
                if (a.uid.equals(u.uid) && (a.state == null) == c.p("type").equals("2")) mine.add(a);
            }
            List<App> page = Call.page(mine, c.p("page"), PAGE);
            List<JSONObject> out = rows(page);
            for (int i = 0; i < out.size(); i++) {
                App a = page.get(i);
                out.get(i).putAll(obj("audit_remark", a.remark, "create_time", a.createTime, "expire_time", a.expire == 0 ? "" : Store.time(a.expire), "status", a.status()));
            }
            return ok(out);
        }
        App a = app(c.p("app_id"));
        if (a == null || !a.uid.equals(u.uid)) return err(10005, "应用不存在");
        String status = String.valueOf(a.status());
        switch (op) {
            case "operate": {
                if (!status.equals("1") && !status.equals("2")) return err(10007, status.equals("3") ? "请先续费" : "当前状态不能切换展示");
                if (!c.p("status").equals("1") && !c.p("status").equals("2")) return err(10001, "状态不正确");
                a.state = c.p("status");
                return ok(a.state.equals("1") ? "已上架展示" : "已暂停展示", null);
            }
            case "top": {
                if (!status.equals("1") && !status.equals("2")) return err(10007, "只有展示中的应用才能置顶");
                MockResponse paid = pay(u, "balance", price(u, "app_store_top_price"), "应用置顶 " + a.id + " 号", a.id);
                if (paid != null) return paid;
                a.top = stamp();
                return ok("置顶成功", null);
            }
            case "renew": {
                if (!status.equals("3")) return err(10007, "应用还在有效期内");
                MockResponse paid = pay(u, "balance", price(u, "app_store_publish_price"), "应用续费 " + a.id + " 号", a.id);
                if (paid != null) return paid;
                a.expire = months(Math.max(a.expire, System.currentTimeMillis() / 1000), 1);
                a.state = "1";
                return ok("续费成功，已上架展示", null);
            }
            case "cancel": {
                if (!status.equals("4") && !status.equals("5")) return err(10007, "只有审核中的应用才能取消");
                for (Store.Row r : a.pending) s.move(u, r.mark, new BigDecimal(r.number), "3", "取消发布退款 " + a.id + " 号", a.id);
                a.pending.clear();
                a.state = "999";
                return ok("已取消发布，费用已退回", null);
            }
            case "delApp": {
                boolean template = a.state == null;
                if (template != c.p("mode").equals("2") || !template && !status.equals("6") && !status.equals("999") && !a.state.equals("expired")) {
                    return err(10007, "当前状态不能删除");
                }
                apps.remove(a);
                return ok(template ? "模板已删除" : "应用已删除", null);
            }
        }
        return null;
    }

    /** addApp (new app, mode 1 paid for review or 2 template) and editVersion (a new version of my app, paid for review). */
    private MockResponse submit(Call c, Store.User u, boolean edit) {
        String mode = edit ? "1" : c.p("mode");
        JSONArray steps;
        try {
            steps = JSON.parseArray(c.p("step_json"));
        } catch (RuntimeException e) {
            steps = null;
        }
        if (c.p("app_name").isEmpty()) return err(10001, "软件名称不能为空");
        if (c.p("logo").isEmpty()) return err(10001, "软件图标，LOGO不能为空");
        if (steps == null || steps.isEmpty()) return err(10001, "文案介绍不能为空");
        if (!mode.equals("1") && !mode.equals("2")) return err(10001, "发布方式不正确");
        String coin = c.p("coin_type");
        if (mode.equals("1") && !coin.equals("balance") && !coin.equals("income")) return err(10001, "请选择支付账户");
        App a = edit ? app(c.p("app_id")) : new App();
        if (edit && (a == null || !a.uid.equals(u.uid))) return err(10005, "应用不存在");
        if (edit && (a.state == null || a.state.equals("6") || a.state.equals("expired"))) return err(10007, "当前状态不能编辑");
        if (!edit) {
            a.id = s.next("app");
            a.uid = u.uid;
            a.createTime = Store.now();
        }
        Store.Row paid = null;
        if (mode.equals("1")) {
            BigDecimal price = price(u, "app_store_publish_price");
            if (u.coin(coin).compareTo(price) < 0) return err(12005, s.seed.coin(coin).getString("title") + "余额不足，请先充值");
            paid = s.move(u, coin, price.negate(), "3", (edit ? "应用新版本 " : "发布应用 ") + a.id + " 号", a.id);
        }
        JSONObject v = obj("app_version_id", s.next("appVersion"), "app_name", c.p("app_name"), "logo", c.p("logo"), "simple", c.p("simple"),
                "describe", c.p("describe"), "down_url", c.p("down_url"), "invite_code", c.p("invite_code"), "step_json", steps);
        versions.put(v.getString("app_version_id"), v);
        if (!edit) apps.add(a);
        if (mode.equals("2")) {
            a.live = v.getString("app_version_id");
            return ok("模板保存成功", null);
        }
        a.pending.add(paid);
        a.audit = v.getString("app_version_id");
        a.remark = "";
        if (!"1".equals(a.state) && !"2".equals(a.state)) a.state = "4";
        return ok(edit ? "提交成功，等待审核" : "发布成功，等待审核", null);
    }

    /**
     * The backend's review of an app's version under review: with no remark it is listed in the category
     * given (the paid months added, lapsed apps of the same name expired); with a remark it is refused.
     */
    public void review(String appId, String classifyId, String remark) {
        // No path in handle() reaches review(), so the backend's reviewer is played by calling
        // this method directly.
        synchronized (s) {
            App a = app(appId);
            if (a == null || a.audit.equals("0")) return;
            if (remark != null && !remark.isEmpty()) {
                a.remark = remark;
                if (a.state.equals("4")) a.state = "5";
                return;
            }
            if (classifyId != null) a.classifyId = classifyId;
            a.live = a.audit;
            a.audit = "0";
            a.remark = "";
            a.expire = months(Math.max(a.expire, System.currentTimeMillis() / 1000), a.pending.size());
            a.pending.clear();
            if (a.state.equals("4")) {
                a.state = "1";
                a.listed = stamp();
            }
            String name = version(a.live).getString("app_name").trim();
            for (App o : apps) {
                if (o != a && o.lapsed() && version(o.live).getString("app_name").trim().equalsIgnoreCase(name)) o.state = "expired";
            }
        }
    }

    private List<JSONObject> list(Call c) {
        List<App> all = shown(c.p("classify_id"));
        Comparator<App> newest = Comparator.comparingLong((App a) -> a.listed).reversed();
        Comparator<App> pinned = Comparator.comparingLong((App a) -> a.top).reversed();
        switch (c.p("sort")) {
            case "new": all.sort(newest); break;
            case "top": all.sort(pinned.thenComparing(Comparator.comparingInt((App a) -> a.downs).reversed()).thenComparing(newest)); break;
            default: all.sort(pinned.thenComparing(newest));
        }
        int limit = parse(c.p("limit"));
        return rows(Call.page(all, c.p("page"), limit > 0 ? limit : PAGE));
    }

    /** Apps shown in the store, of one category when given. */
    private List<App> shown(String classifyId) {
        List<App> out = new ArrayList<>();
        for (App a : apps) if ("1".equals(a.state) && (classifyId.isEmpty() || classifyId.equals(a.classifyId))) out.add(a);
        return out;
    }

    /** Rows as StoreListData reads them: the listed version, else the one under review (or the template). */
    private List<JSONObject> rows(List<App> list) {
        List<JSONObject> out = new ArrayList<>();
        for (App a : list) {
            JSONObject v = version(a.live.equals("0") ? a.audit : a.live);
            String classifyName = classifyName(a.classifyId);
            out.add(obj("app_id", a.id, "app_version_id", a.live, "audit_app_version_id", a.audit, "app_name", v.get("app_name"),
                    "logo", v.get("logo"), "simple", v.get("simple"), "down_url", v.get("down_url"), "action", "link",
                    "classify", classifyName, "classify_id", a.classifyId, "classify_name", classifyName));
        }
        return out;
    }

    /** One version with its app's figures as AppViewData reads it; steps as an array, no comments (the screen can't show them). */
    private MockResponse info(String versionId) {
        JSONObject v = versions.get(versionId);
        App a = null;
        for (App x : apps) if (x.live.equals(versionId) || x.audit.equals(versionId)) a = x;
        if (v == null || a == null) return err(10005, "应用不存在");
        JSONObject data = new JSONObject(v);
        data.putAll(obj("app_id", a.id, "app_version_id", a.live, "audit_app_version_id", a.audit, "classify_name", classifyName(a.classifyId),
                "action", "link", "is_developer", "0", "down_times", String.valueOf(a.downs), "comment_times", "0", "comment", new JSONArray()));
        return ok(data);
    }

    private String classifyName(String id) {
        for (Object o : classify) if (((JSONObject) o).getString("classify_id").equals(id)) return ((JSONObject) o).getString("classify_name");
        return "";
    }

    /** A store price for this user: VIP levels pay their percent of it. */
    private BigDecimal price(Store.User u, String key) {
        BigDecimal price = new BigDecimal(settings.getString(key));
        String percent = vipPercent.get(s.levelSort(u));
        return percent == null ? price : price.multiply(new BigDecimal(percent)).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
    }

    private MockResponse pay(Store.User u, String mark, BigDecimal price, String dec, String id) {
        if (u.coin(mark).compareTo(price) < 0) return err(12005, s.seed.coin(mark).getString("title") + "余额不足，请先充值");
        s.move(u, mark, price.negate(), "3", dec, id);
        return null;
    }

    private long months(long fromSecond, int times) {
        return Instant.ofEpochSecond(fromSecond).atZone(ZoneId.systemDefault())
                .plusMonths((long) times * settings.getIntValue("app_store_exceed_month")).toEpochSecond();
    }

    /** A moment in milliseconds, later than every earlier one (orders listings and pins). */
    private long stamp() {
        return lastStamp = Math.max(System.currentTimeMillis(), lastStamp + 1);
    }

    public App app(String id) {
        for (App a : apps) if (a.id.equals(id)) return a;
        return null;
    }

    public JSONObject version(String id) {
        return versions.getOrDefault(id, new JSONObject());
    }

    private static int parse(String n) {
        try {
            return Integer.parseInt(n);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

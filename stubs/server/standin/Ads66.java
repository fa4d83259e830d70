package standin;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import static standin.Call.json;
import static standin.Call.obj;

/**
 * Stands in for the ads66 game API (Config.HOST_ADS66, under "ads66/"): the game wall's seeded
 * games as adverts, an advert's reward rules, each user's own package link (a download joins the
 * game) and the help page.
 */
final class Ads66 implements StandInServer.Domain {
    private final Store s;
    private final LocalDateTime opened = LocalDateTime.now();

    Ads66(Store store) {
        s = store;
    }

    @Override
    public MockResponse handle(Call c) throws IOException {
        if (c.path.startsWith("package/")) return download(c);
        if (c.path.startsWith("v4/faq/")) return help(GameWall.game(c.p("task_id")));
        if (!c.path.startsWith("api/")) return null;
        Store.User u = s.users.get(c.p("user_id"));
        if (u == null) return fail(401, "用户未登录");
        if (c.path.equals("api/list")) {
            List<JSONObject> rows = new ArrayList<>();
            for (String[] g : GameWall.GAMES) {
                if (open(g) && (c.p("type").isEmpty() || c.p("type").equals("all") || c.p("type").equals(g[3]))) rows.add(advert(g, u));
            }
            int size = c.p("size").matches("\\d{1,3}") ? Math.max(1, Integer.parseInt(c.p("size"))) : 20;
            return json(obj("status_code", 200, "message", "success", "data", Call.page(rows, c.p("page"), size)));
        }
        String[] g = c.path.startsWith("api/advert/") ? GameWall.game(c.path.substring(11)) : null;
        if (g == null || !open(g)) return fail(404, "广告不存在或已下线");
        boolean joined = !downloads(u.uid, g[0]).isEmpty();
        JSONArray rules = new JSONArray();
        String[][] parts = {{"高额奖励", g[9]}, {"充值超返", g[10]}};
        for (String[] p : parts) {
            JSONArray list = new JSONArray();
            for (String[] st : GameWall.steps(p[1])) list.add(obj("title", st[0], "member_income", joined ? "进行中" : "未开始", "member_income_desc", st[1]));
            if (!list.isEmpty()) rules.add(obj("name", p[0], "description", joined ? "已下载，完成以下任务即可获得奖励" : "下载安装后，按顺序完成任务领取奖励", "rule_list", list));
        }
        return json(obj("status_code", 200, "message", "success", "data", obj("advert", advert(g, u), "rules", rules, "detail_float", new JSONArray())));
    }

    private boolean open(String[] g) {
        return LocalDateTime.now().isBefore(end(g));
    }

    private LocalDateTime end(String[] g) {
        return opened.plusDays(Integer.parseInt(g[6]));
    }

    private List<JSONObject> downloads(String uid, String adid) {
        return s.gameClicks.stream().filter(k -> k.getString("wall").equals("ads66") && k.getString("uid").equals(uid) && k.getString("adid").equals(adid)).toList();
    }

    private static MockResponse fail(int code, String msg) {
        return json(obj("status_code", code, "message", msg));
    }

    private JSONObject advert(String[] g, Store.User u) {
        JSONObject labels = new JSONObject();
        if (!g[10].isEmpty()) labels.put("recharge", "充值返利");
        if (Integer.parseInt(g[6]) <= 20) labels.put("0", "新游");
        if (!g[7].isEmpty()) labels.put("1", "日榜");
        return obj("advert_id", g[0], "id", g[0], "title", g[1], "product_icon", s.oss("static/game_" + g[0] + ".png"),
                "product_introduction", g[4], "price", GameWall.total(g), "package_name", g[2], "package_size", g[5] + "M",
                "serve_start", String.valueOf(opened.atZone(ZoneId.systemDefault()).toEpochSecond()),
                "serve_end", String.valueOf(end(g).atZone(ZoneId.systemDefault()).toEpochSecond()),
                "package_url", s.base + "ads66/package/" + u.uid + "/" + g[0] + "/" + g[2] + ".apk", "labels", labels);
    }

    /** The user's own package link: the first download joins the user to the game. */
    private MockResponse download(Call c) throws IOException {
        String[] part = c.path.split("/");
        String[] g = part.length == 4 ? GameWall.game(part[2]) : null;
        if (g == null || !s.users.containsKey(part[1])) return fail(404, "下载链接无效");
        if (downloads(part[1], g[0]).isEmpty()) {
            s.gameClicks.add(obj("id", s.next("gameClick"), "wall", "ads66", "uid", part[1], "adid", g[0], "create_time", Store.now(), "down_time", Store.now()));
        }
        return StandInServer.ranged(GameWall.apk(g[2]), c.request);
    }

    /**
     * The page is one fixed paragraph for every game, with the game's title in front when task_id
     * names a seeded game; it does not reproduce the ads66 help centre's own pages.
     */
    private MockResponse help(String[] g) {
        String body = "<h3>帮助中心</h3><p>" + (g == null ? "" : g[1] + "：") + "下载后请用本机注册游戏账号，奖励到账以任务进度为准。</p>";
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>");
    }
}

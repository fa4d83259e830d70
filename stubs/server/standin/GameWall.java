package standin;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.MockResponse;

import static standin.Call.json;
import static standin.Call.obj;

/**
 * Stands in for the XianWan trial-game wall (Config.HOST_XW, under "xw/"): its seeded game list,
 * game details, the click that hands the user a download, the user's joined games (from the
 * clicks) and its web pages. The wall names the user by appsign (the app uid).
 */
final class GameWall implements StandInServer.Domain {
    /**
     * The games on offer (plain configuration): adid, name, package, adtype (1 益智, 3 手游), intro,
     * size in MB, days open, day-rank bonus ("" none), quick-earn minutes ("" none), task steps and
     * recharge steps as "event:money|...".
     */
    static final String[][] GAMES = {
            {"3001", "消消乐园", "com.standin.game.xxly", "1", "轻松三消闯关，越玩越上头", "86.5", "30", "", "10",
                    "注册并登录游戏:0.50|通关第20关:2.00|通关第60关:6.00", "首次充值6元:3.00"},
            {"3002", "仙途奇缘", "com.standin.game.xtqy", "3", "国风仙侠，御剑飞行", "512.0", "45", "8.00", "",
                    "创建角色:0.80|角色达到50级:5.00|角色达到100级:18.00", "累计充值30元:12.00|累计充值98元:40.00"},
            {"3003", "数字华容道", "com.standin.game.szhrd", "1", "经典数字推盘益智", "25.3", "20", "", "5",
                    "完成新手教学:0.30|解开第30关:1.50", ""},
            {"3004", "王城争霸", "com.standin.game.wczb", "3", "策略攻城，称霸天下", "730.8", "60", "12.00", "",
                    "主城达到10级:2.00|主城达到25级:15.00", "首次充值6元:4.00"},
            {"3005", "答题达人", "com.standin.game.dtdr", "1", "知识问答闯关赢奖励", "40.2", "15", "", "3",
                    "答对100题:1.00|答对500题:4.00", ""}};
    private final Store s;
    private final LocalDateTime opened = LocalDateTime.now();
    private static final Map<String, byte[]> PACKAGES = new java.util.concurrent.ConcurrentHashMap<>();

    GameWall(Store store) {
        s = store;
        for (String[] g : GAMES) {
            Store.Stored f = s.saveFile("0", "static", "game.png", Store.png(48, 48, 0x3366CC + Integer.parseInt(g[0]) * 4099));
            s.files.remove(f.path);
            f.path = "static/game_" + g[0] + ".png";
            s.files.put(f.path, f);
        }
    }

    @Override
    public MockResponse handle(Call c) throws IOException {
        String uid = c.p("appsign");
        if (c.path.startsWith("down/")) return download(c);
        switch (c.path) {
            case "try/API/try_api_list": return page(c, "items", rows(c.p("adtype"), c.p("adname"), false, uid));
            case "adwall/api/quickEarnList": return page(c, "list", rows("0", "", true, uid));
            case "adwall/api/myActionAdList": return page(c, "list", joined(uid));
            case "try/API/try_api_adInfo": return info(game(c.p("adid")), uid);
            case "adwall/api/actnavigation": return navigation(game(c.p("adid")));
            case "try/API/try_api_adClick": return click(game(c.p("adid")), s.users.get(uid), c.p("action"));
            case "welfarecenter", "awardlog", "getaward", "adRanking", "try/try_cpl_strategy.aspx": return html(c.path, uid, c.p("adid"));
        }
        return null;
    }

    static String[] game(String adid) {
        for (String[] g : GAMES) if (g[0].equals(adid)) return g;
        return null;
    }

    static List<String[]> steps(String text) {
        List<String[]> out = new ArrayList<>();
        for (String step : text.split("\\|")) if (!step.isEmpty()) out.add(step.split(":"));
        return out;
    }

    static String total(String[] g) {
        BigDecimal sum = BigDecimal.ZERO;
        for (String[] st : steps(g[9] + "|" + g[10])) sum = sum.add(new BigDecimal(st[1]));
        return sum.setScale(2).toPlainString();
    }

    LocalDateTime stop(String[] g) {
        return opened.plusDays(Integer.parseInt(g[6]));
    }

    /** The wall's clicks (and downloads) of the user, the oldest first. */
    List<JSONObject> clicks(String wall, String uid, String adid) {
        return s.gameClicks.stream().filter(k -> k.getString("wall").equals(wall) && k.getString("uid").equals(uid)
                && (adid == null || k.getString("adid").equals(adid))).toList();
    }

    /** What the game's rewards credited the user: reward ledger rows (business type 4) related to "game" + adid. */
    private BigDecimal earned(String uid, String adid) {
        return s.ledger.stream().filter(r -> r.uid.equals(uid) && r.businessType.equals("4") && r.relationId.equals("game" + adid))
                .map(r -> new BigDecimal(r.number)).reduce(BigDecimal.ZERO, BigDecimal::add).setScale(2);
    }

    private JSONObject row(String[] g, String uid) {
        List<String> players = s.gameClicks.stream().filter(k -> k.getString("adid").equals(g[0])).map(k -> k.getString("uid")).distinct().toList();
        BigDecimal paid = players.stream().map(p -> earned(p, g[0])).reduce(BigDecimal.ZERO, BigDecimal::add);
        JSONArray tags = new JSONArray();
        if (!g[7].isEmpty()) tags.add(obj("txt", "日榜", "css", "dayrank"));
        if (!g[10].isEmpty()) tags.add(obj("txt", "充值返利", "css", "recharge"));
        if (steps(g[9]).size() > 2) tags.add(obj("txt", "日常任务", "css", "daytask"));
        if (Integer.parseInt(g[6]) <= 20) tags.add(obj("txt", "新游", "css", "newad"));
        boolean ended = stop(g).isBefore(LocalDateTime.now());
        String first = steps(g[9]).get(0)[1];
        return obj("adid", g[0], "adname", g[1], "adnamecut", g[1].length() > 6 ? g[1].substring(0, 6) : g[1], "adtype", g[3],
                "intro", g[4], "imgurl", s.oss("static/game_" + g[0] + ".png"), "pagename", g[2], "appsize", g[5] + "M",
                "showmoney", total(g), "longMoney", total(g), "unit", "元", "earnmoney", g[8].isEmpty() ? earned(uid, g[0]).toPlainString() : first,
                "starttime", opened.format(Store.TIME), "stoptime", stop(g).format(Store.TIME), "hasDayRank", !g[7].isEmpty(),
                "first_des", steps(g[9]).get(0)[0], "trialinfo", players.size() + "人已参与",
                "avgMoney", players.isEmpty() ? "0.00" : paid.divide(BigDecimal.valueOf(players.size()), 2, RoundingMode.DOWN).toPlainString(),
                "playtime", g[8].isEmpty() ? "" : g[8] + "分钟", "playinfo", g[8].isEmpty() ? "" : "试玩" + g[8] + "分钟，首个奖励" + first + "元",
                "tags", tags, "ustatus", clicks("xw", uid, g[0]).isEmpty() ? "0" : "1", "issue", ended ? "已结束" : "进行中");
    }

    /** Open games of one tab (0 all, 9 day rank, else the adtype), or quick-earn ones, whose name holds the search text. */
    private List<JSONObject> rows(String adtype, String name, boolean quick, String uid) {
        List<JSONObject> out = new ArrayList<>();
        for (String[] g : GAMES) {
            if (stop(g).isBefore(LocalDateTime.now()) || !g[1].contains(name) || (quick && g[8].isEmpty())) continue;
            if (adtype.equals("9") ? g[7].isEmpty() : !adtype.isEmpty() && !adtype.equals("0") && !adtype.equals(g[3])) continue;
            out.add(row(g, uid));
        }
        return out;
    }

    private List<JSONObject> joined(String uid) {
        List<JSONObject> out = new ArrayList<>();
        List<JSONObject> mine = clicks("xw", uid, null);
        for (int i = mine.size() - 1; i >= 0; i--) {
            String[] g = game(mine.get(i).getString("adid"));
            if (out.stream().noneMatch(r -> r.getString("adid").equals(g[0]))) out.add(row(g, uid));
        }
        for (JSONObject r : out) r.put("earnmoney", earned(uid, r.getString("adid")).toPlainString());
        return out;
    }

    private static MockResponse page(Call c, String field, List<JSONObject> rows) {
        int size = c.p("pagesize").matches("\\d{1,3}") ? Math.max(1, Integer.parseInt(c.p("pagesize"))) : 20;
        return json(obj("status", 0, "msg", "success", field, Call.page(rows, c.p("page"), size)));
    }

    private static MockResponse fail(String msg) {
        return json(obj("status", 1, "msg", msg));
    }

    private static JSONArray awards(String text, String uid) {
        JSONArray out = new JSONArray();
        int level = 1;
        for (String[] st : steps(text)) {
            out.add(obj("dlevel", level++, "num", 1, "event", st[0], "money", new BigDecimal(st[1]), "unit", "元",
                    "progress", uid.isEmpty() || uid.equals("0") ? "登录后查看进度" : "未完成", "progressTypeInt", "0"));
        }
        return out;
    }

    private MockResponse info(String[] g, String uid) {
        if (g == null) return fail("该游戏不存在或已下架");
        boolean ended = stop(g).isBefore(LocalDateTime.now());
        boolean got = clicks("xw", uid, g[0]).stream().anyMatch(k -> !k.getString("down_time").isEmpty());
        JSONObject base = obj("adid", g[0], "adName", g[1], "appSize", g[5] + "M", "appIntro", g[4], "unit", "元",
                "appAMoney", total(g) + "元", "appReg", false, "stopTime", stop(g).format(Store.TIME), "nowDate", Store.now(),
                "imgUrl", s.oss("static/game_" + g[0] + ".png"), "pageName", g[2], "adtype", g[3], "limit", ended ? "1" : "0",
                "appShowMsg", got ? "已下载，安装并注册游戏账号后<font color='#ff7c08'>点此刷新</font>" : "下载安装游戏，注册账号后即可领取奖励");
        JSONArray activity = new JSONArray();
        if (!g[7].isEmpty()) {
            BigDecimal bonus = new BigDecimal(g[7]);
            JSONArray record = new JSONArray();
            for (int rank = 1; rank <= 3; rank++) {
                record.add(obj("arank", String.valueOf(rank), "actid", g[0] + "01", "merid", "第" + rank + "名",
                        "money", bonus.divide(BigDecimal.valueOf(1L << (rank - 1)), 2, RoundingMode.DOWN).toPlainString()));
            }
            activity.add(obj("adid", g[0], "actid", g[0] + "01", "aname", "每日冲榜", "etime", stop(g).format(Store.TIME), "awardrecord", record));
        }
        return json(obj("status", 0, "msg", "success", "currentTimestamp", System.currentTimeMillis() / 1000, "activityList", activity,
                "ADInfo", obj("awardName", JSONArray.of("高额奖励", "充值超返", "福利活动"), "baseInfo", base,
                        "awardList", obj("award0", awards(g[9], uid), "award1", awards(g[10], uid)))));
    }

    private MockResponse navigation(String[] g) {
        if (g == null) return fail("该游戏不存在或已下架");
        JSONArray nav = new JSONArray();
        if (!g[7].isEmpty()) nav.add(obj("navigationLink", "AdRanking", "money", g[7], "unit", "元"));
        return json(obj("status", 0, "msg", "success", "navigation", nav));
    }

    /** A click joins the user to the game and answers a download link of their own. */
    private MockResponse click(String[] g, Store.User u, String action) {
        if (u == null) return fail("请先登录后再试玩");
        if (g == null) return fail("该游戏不存在或已下架");
        if (!action.equals("UserClick")) return fail("不支持的操作");
        if (stop(g).isBefore(LocalDateTime.now())) return fail("该游戏试玩已结束");
        JSONObject k = obj("id", s.next("gameClick"), "wall", "xw", "uid", u.uid, "adid", g[0], "create_time", Store.now(), "down_time", "");
        s.gameClicks.add(k);
        return json(obj("status", 0, "msg", "success", "APPUrl", s.base + "xw/down/" + k.getString("id") + "/" + g[2] + ".apk"));
    }

    private MockResponse download(Call c) throws IOException {
        String[] part = c.path.split("/");
        JSONObject k = s.gameClicks.stream().filter(x -> x.getString("wall").equals("xw") && x.getString("id").equals(part[1])).findFirst().orElse(null);
        if (k == null || part.length < 3) return fail("下载链接无效");
        if (k.getString("down_time").isEmpty()) k.put("down_time", Store.now());
        return StandInServer.ranged(apk(game(k.getString("adid"))[2]), c.request);
    }

    /** The game's package file: an archive naming the package, the same bytes on every download. */
    static byte[] apk(String pkg) throws IOException {
        byte[] made = PACKAGES.get(pkg);
        if (made != null) return made;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write(("Manifest-Version: 1.0\nPackage: " + pkg + "\n").getBytes());
            zip.putNextEntry(new ZipEntry("classes.dex"));
            byte[] body = new byte[64 * 1024];
            new Random(pkg.hashCode()).nextBytes(body);
            zip.write(body);
        }
        PACKAGES.put(pkg, out.toByteArray());
        return PACKAGES.get(pkg);
    }

    /** The wall's web pages, drawn from the user's clicks and rewards. */
    private MockResponse html(String page, String uid, String adid) {
        Store.User u = s.users.get(uid);
        String[] g = game(adid);
        StringBuilder b = new StringBuilder();
        List<JSONObject> mine = u == null ? List.of() : joined(uid);
        switch (page) {
            case "welfarecenter" -> {
                b.append("<h3>福利中心</h3>");
                if (u == null) b.append("<p>请先登录</p>");
                else b.append("<p>").append(u.nickname).append("，已参与 ").append(mine.size()).append(" 款游戏</p>");
                for (String[] x : GAMES) b.append("<p>").append(x[1]).append(" 最高可得 ").append(total(x)).append(" 元</p>");
            }
            case "awardlog", "getaward" -> {
                b.append(page.equals("awardlog") ? "<h3>奖励记录</h3>" : "<h3>奖励领取</h3>");
                for (JSONObject r : mine) {
                    b.append("<p>").append(r.getString("adname")).append(" 已赚取 ").append(r.getString("earnmoney")).append(" 元</p>");
                }
                if (mine.isEmpty()) b.append(u == null ? "<p>请先登录</p>" : "<p>暂无参与的游戏</p>");
            }
            case "adRanking" -> b.append("<h3>日榜奖励</h3><p>").append(g == null || g[7].isEmpty() ? "该游戏没有日榜"
                    : g[1] + " 今日第1名奖励 " + g[7] + " 元，暂无上榜玩家").append("</p>");
            default -> b.append("<h3>联系客服</h3><p>").append(g == null ? "" : g[1] + "：").append("试玩问题请提交游戏账号与截图，客服将在24小时内处理。</p>");
        }
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + b + "</body></html>");
    }
}

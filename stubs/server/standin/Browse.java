package standin;

import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static standin.Call.err;
import static standin.Call.obj;
import static standin.Call.ok;

/**
 * Browse ads (also the video red packets): posting one, paid up front from 悬赏令; the list with
 * each viewer's state; a view session with a secret key; the reward, the ad's price in 悬赏令,
 * once per viewer and only after the ad's seconds have passed since the session opened.
 */
public final class Browse implements StandInServer.Domain {
    /** Seconds a view must last, least price per view and least count; plain configuration. */
    public final JSONObject settings = obj("browse_time", "10", "browse_min_price", "0.10", "browse_min_num", "10");
    public final List<Ad> ads = new ArrayList<>();
    private final Store s;

    public static final class Ad {
        public String id, uid, taskId, url, title, remark, pic, price, status = "1";
        public int surplus, seconds;
        /** Per viewer uid: the open session's secret and start, or "rewarded". */
        public final Map<String, String[]> views = new HashMap<>();
    }

    Browse(Store store) {
        this.s = store;
    }

    @Override
    public MockResponse handle(Call c) {
        if (!c.path.startsWith("member/browse/")) return null;
        Store.User u = s.caller(c);
        if (u == null) return err(20001, "请先登录账号");
        String action = c.path.substring(14);
        if (action.equals("addSetting")) return ok(settings);
        if (action.equals("add")) return post(c, u);
        if (action.equals("pageList")) {
            List<JSONObject> rows = new ArrayList<>();
            for (Ad a : ads) {
                if (!a.status.equals("1")) continue;
                String[] view = a.views.get(u.uid);
                rows.add(0, obj("browse_id", a.id, "task_id", a.taskId, "uid", a.uid, "title", a.title, "remark", a.remark, "url", a.url,
                        "pic", a.pic, "price", a.price, "surplus_num", String.valueOf(a.surplus), "status", a.status,
                        "is_browse", a.uid.equals(u.uid) ? "0" : view != null && view[0].equals("rewarded") ? "1" : "2"));
            }
            return ok(obj("browse_time", settings.getString("browse_time"), "list", Call.page(rows, c.p("page"), 20)));
        }
        if (!action.equals("addLog") && !action.equals("reward")) return null;
        Ad a = null;
        for (Ad x : ads) if (x.id.equals(c.p("browse_id"))) a = x;
        if (a == null) return err(10005, "广告不存在");
        String[] view = a.views.get(u.uid);
        if (view != null && view[0].equals("rewarded")) return err(10007, "已领取过该广告的奖励");
        if (!a.status.equals("1")) return err(10007, "该广告已结束");
        if (action.equals("addLog")) {
            if (a.uid.equals(u.uid)) return err(10007, "不能浏览自己发布的广告");
            String secret = Store.random(16);
            a.views.put(u.uid, new String[]{secret, String.valueOf(System.currentTimeMillis())});
            return ok(obj("secret_key", secret));
        }
        if (view == null || !view[0].equals(c.p("secret_key"))) return err(10007, "浏览记录无效，请重新浏览");
        if (System.currentTimeMillis() - Long.parseLong(view[1]) < a.seconds * 1000L) return err(10007, "浏览时间不足" + a.seconds + "秒");
        a.views.put(u.uid, new String[]{"rewarded"});
        if (--a.surplus == 0) a.status = "3";
        s.move(u, "balance", new BigDecimal(a.price), "4", "浏览广告：" + a.title, a.id);
        return ok("奖励已发放", null);
    }

    private MockResponse post(Call c, Store.User u) {
        BigDecimal price = Store.money(c.p("money"));
        String title = s.seed.coin("balance").getString("title");
        int count = c.p("total_num").matches("\\d{1,6}") ? Integer.parseInt(c.p("total_num")) : 0;
        if (c.p("title").isEmpty()) return err(10001, "标题不能为空");
        if (price == null || price.compareTo(new BigDecimal(settings.getString("browse_min_price"))) < 0) {
            return err(10001, "单价不能低于" + settings.getString("browse_min_price") + "元");
        }
        if (count < settings.getIntValue("browse_min_num")) return err(10001, "数量不能少于" + settings.getString("browse_min_num") + "条");
        String taskId = c.p("task_id").isEmpty() ? "0" : c.p("task_id");
        if (c.p("url").isEmpty() && taskId.equals("0")) return err(10001, "任务,网址,二选一,不能都为空!");
        if (!taskId.equals("0") && s.tasks.stream().noneMatch(t -> taskId.equals(t.getString("task_id")))) return err(10005, "任务不存在");
        BigDecimal cost = price.multiply(BigDecimal.valueOf(count));
        if (u.coin("balance").compareTo(cost) < 0) return err(12005, title + "不足，需要" + cost.toPlainString() + "元");
        Ad a = new Ad();
        a.id = s.next("browse");
        a.uid = u.uid;
        a.taskId = taskId;
        a.url = c.p("url");
        a.title = c.p("title");
        a.remark = c.p("remark");
        a.pic = c.p("pic");
        a.price = price.toPlainString();
        a.surplus = count;
        a.seconds = settings.getIntValue("browse_time");
        ads.add(a);
        s.move(u, "balance", cost.negate(), "3", "发布浏览广告：" + a.title, a.id);
        return ok("发布成功", null);
    }
}

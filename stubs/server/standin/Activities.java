package standin;

import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

import static standin.Call.err;
import static standin.Call.obj;
import static standin.Call.ok;

/**
 * Newbie (cycle 1, once) and daily (cycle 2, each day) activities. Progress is counted from what
 * the user did: withdrawals applied for (type 1), task rewards received (type 2, ledger type 5)
 * and games tried (type 3, ledger type 6). A reward is drawn once per cycle into 悬赏令.
 */
public final class Activities implements StandInServer.Domain {
    /** activity_id, cycle, activity_type, title, times needed, least task reward, reward. */
    static final String[][] LIST = {
            {"1", "1", "1", "申请一次提现", "1", "0", "1.00"},
            {"2", "1", "2", "完成一个悬赏任务", "1", "0", "1.00"},
            {"3", "1", "3", "试玩一款游戏", "1", "0", "1.00"},
            {"4", "2", "2", "完成一个悬赏任务", "1", "0.5", "0.20"},
            {"5", "2", "2", "完成五个悬赏任务", "5", "0.5", "1.00"},
            {"6", "2", "3", "试玩一款游戏", "1", "0", "0.30"}};
    private final Store s;
    /** uid/activity_id/period of every reward drawn; the period is "new" or the day. */
    public final Set<String> drawn = new HashSet<>();

    Activities(Store store) {
        this.s = store;
    }

    @Override
    public MockResponse handle(Call c) {
        if (!c.path.equals("member/activity/list") && !c.path.equals("member/activity/drawReward")) return null;
        Store.User u = s.caller(c);
        if (u == null) return err(20001, "请先登录账号");
        if (c.path.endsWith("list")) {
            List<JSONObject> rows = new ArrayList<>();
            for (String[] a : LIST) {
                if (!a[1].equals(c.p("cycle"))) continue;
                rows.add(obj("activity_id", a[0], "activity_type", a[2], "title", a[3], "reward_name", s.seed.coin("balance").getString("title"),
                        "reward_num", a[6], "reward_unit", s.seed.coin("balance").getString("unit"), "user_task_status", status(u, a)));
            }
            return ok(rows);
        }
        for (String[] a : LIST) {
            if (!a[0].equals(c.p("activity_id"))) continue;
            String status = status(u, a);
            if (!status.equals("3")) return err(10007, status.equals("2") ? "奖励已领取" : "任务还未完成");
            drawn.add(key(u, a));
            s.move(u, "balance", new BigDecimal(a[6]), "4", "活动奖励：" + a[3], a[0]);
            return ok("领取成功，获得" + a[6] + s.seed.coin("balance").getString("unit") + s.seed.coin("balance").getString("title"), null);
        }
        return err(10005, "活动不存在");
    }

    private static String key(Store.User u, String[] a) {
        return u.uid + "/" + a[0] + "/" + (a[1].equals("1") ? "new" : LocalDate.now().toString());
    }

    /** "1" to do, "3" done and not drawn, "2" drawn. */
    private String status(Store.User u, String[] a) {
        if (drawn.contains(key(u, a))) return "2";
        String since = a[1].equals("2") ? LocalDate.now().toString() : "";
        int done = 0;
        if (a[2].equals("1")) {
            for (Store.Cash o : s.cashes) {
                if (o.uid.equals(u.uid) && !o.status.equals("4") && !o.status.equals("-2") && o.createTime.startsWith(since)) done++;
            }
        } else {
            String type = a[2].equals("2") ? "5" : "6";
            for (Store.Row r : s.ledger) {
                if (r.uid.equals(u.uid) && r.businessType.equals(type) && r.operate.equals("1") && r.createTime.startsWith(since)
                        && new BigDecimal(r.number).compareTo(new BigDecimal(a[5])) >= 0) done++;
            }
        }
        return done >= Integer.parseInt(a[4]) ? "3" : "1";
    }
}

package standin;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static standin.Call.err;
import static standin.Call.obj;
import static standin.Call.ok;

/**
 * Sign-ins: the 7-day streak (getSignDay/signDay; a missed day starts it over) and the simple
 * daily sign (getSign/sign). Each reward is a ledger row.
 */
public final class Signs implements StandInServer.Domain {
    /** The reward of each streak day: account and amount. */
    static final String[][] DAYS = {{"integral", "10"}, {"integral", "10"}, {"integral", "20"}, {"integral", "20"},
            {"integral", "30"}, {"integral", "30"}, {"balance", "1.00"}};
    static final String SIGN_POINTS = "100";
    static final String RULE = "每天观看视频后签到，连续签到7天为一轮；中断一天则从第1天重新开始。";
    private final Store s;
    /** Per uid: the last day of the streak and its length; the last simple sign. */
    public final Map<String, LocalDate> lastDay = new HashMap<>(), lastSimple = new HashMap<>();
    public final Map<String, Integer> streak = new HashMap<>();

    Signs(Store store) {
        this.s = store;
    }

    @Override
    public MockResponse handle(Call c) {
        if (!c.path.matches("member/user/(getSignDay|signDay|getSign|sign)")) return null;
        Store.User u = s.caller(c);
        if (u == null) return err(20001, "请先登录账号");
        LocalDate today = LocalDate.now();
        switch (c.path.substring(12)) {
            case "getSignDay": return ok(dayInfo(u, today));
            case "signDay": return signDay(u, today);
            case "getSign": return ok(obj("is_sign", today.equals(lastSimple.get(u.uid)) ? "2" : "1", "sign_points", SIGN_POINTS,
                    "sign_account_name", s.seed.coin("integral").getString("title"), "sign_account_unit", s.seed.coin("integral").getString("unit")));
            default: return sign(u, today);
        }
    }

    /** The streak length counted so far that today's sign continues: 0 after a missed day. */
    int running(Store.User u, LocalDate today) {
        LocalDate last = lastDay.get(u.uid);
        return today.equals(last) || today.minusDays(1).equals(last) ? streak.get(u.uid) : 0;
    }

    private String label(String[] reward) {
        return s.show(reward[0], new BigDecimal(reward[1])) + s.seed.coin(reward[0]).getString("title");
    }

    private JSONObject dayInfo(Store.User u, LocalDate today) {
        JSONArray rewards = new JSONArray();
        for (String[] d : DAYS) {
            JSONObject r = obj("balance", "", "income", "", "integral", "", "vip_name", "");
            r.put(d[0], label(d));
            rewards.add(r);
        }
        return obj("is_sign", today.equals(lastDay.get(u.uid)) ? "2" : "1", "in_day", String.valueOf(running(u, today) % DAYS.length),
                "day_reward", rewards, "day_rule", RULE);
    }

    private MockResponse signDay(Store.User u, LocalDate today) {
        if (today.equals(lastDay.get(u.uid))) return err(10007, "今日已签到");
        int day = running(u, today) % DAYS.length + 1;
        String[] reward = DAYS[day - 1];
        s.move(u, reward[0], new BigDecimal(reward[1]), reward[0].equals("integral") ? "7" : "4", "连续签到第" + day + "天", null);
        lastDay.put(u.uid, today);
        streak.put(u.uid, day);
        return ok("签到成功，获得" + label(reward), null);
    }

    private MockResponse sign(Store.User u, LocalDate today) {
        if (today.equals(lastSimple.get(u.uid))) return err(10007, "今日已签到");
        s.move(u, "integral", new BigDecimal(SIGN_POINTS), "7", "每日签到", null);
        lastSimple.put(u.uid, today);
        return ok("签到成功，获得" + SIGN_POINTS + s.seed.coin("integral").getString("title"), null);
    }
}

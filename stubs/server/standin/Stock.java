package standin;

import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static standin.Call.err;
import static standin.Call.obj;
import static standin.Call.ok;

/**
 * Stock bonus and bonus pool. The daily sign pays stock points (the integral account); the daily
 * settlement turns each user's points into a pending bonus, claimed into income. A fifth of every
 * VIP purchase fills the pool's current issue, shared out by 悬赏令 held once it reaches the standard.
 */
final class Stock implements StandInServer.Domain {
    private static final String POINTS = "integral", SHARES = "balance";
    private static final BigDecimal RATE = new BigDecimal("0.001"),
            POOL_SHARE = new BigDecimal("0.20"), STANDARD = new BigDecimal("50.00");
    private static final String RULE = "1，每日签到获得100积分；<br><br>2，每日0点按积分结算分红，每1000积分分红1元；<br><br>3，分红领取后存入赚钱余额。";
    private static final String POOL_RULE = "1，持有悬赏令，享受红包收益；<br><br>2，悬赏令越多，红包收益越大；<br><br>3，会员收入的20%注入红包；<br><br>4，红包达到50元时，按悬赏令持有量自动发放。";
    private static final int PAGE = 20;
    private final Store s;
    private final Signs signs;
    private final Map<String, BigDecimal> pending = new HashMap<>();
    private final List<Issue> issues = new ArrayList<>();
    private LocalDate settled = LocalDate.now();
    private int scanned;

    private static final class Issue {
        String id, status = "2";
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        final List<JSONObject> logs = new ArrayList<>();
    }

    Stock(Store store, Signs signs) {
        this.s = store;
        this.signs = signs;
    }

    @Override
    public MockResponse handle(Call c) {
        if (!c.path.startsWith("member/user/") && !c.path.startsWith("member/store/")) return null;
        Store.User u = s.caller(c);
        if (u == null) return err(20001, "请先登录账号");
        if (LocalDate.now().isAfter(settled)) settle();
        scan();
        switch (c.path) {
            case "member/user/getBonus": return ok(bonus(u));
            case "member/user/bonus": return claim(u);
            case "member/store/bounsInfo": return ok(obj("my_shares_number", s.show(SHARES, u.coin(SHARES)), "way", "1", "rule", POOL_RULE,
                    "info", row(current())));
            case "member/store/bounsPage": {
                current();
                List<JSONObject> rows = new ArrayList<>();
                for (Issue i : issues) rows.add(0, row(i));
                return ok(Call.page(rows, c.p("page"), PAGE));
            }
            case "member/store/bounsLog": {
                Issue issue = current();
                for (Issue i : issues) if (i.id.equals(c.p("bonus_id"))) issue = i;
                return ok(Call.page(issue.logs, c.p("page"), PAGE));
            }
        }
        return null;
    }

    private JSONObject bonus(Store.User u) {
        String name = s.seed.coin(POINTS).getString("title");
        String due = pending.getOrDefault(u.uid, BigDecimal.ZERO.setScale(2)).toPlainString();
        long next = Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atStartOfDay()).getSeconds();
        return obj("is_open", "1", "is_sign", LocalDate.now().equals(signs.lastSimple.get(u.uid)) ? "2" : "1", "stock_name", name,
                "stock_name_unit", s.seed.coin(POINTS).getString("unit"), "stock_num", s.show(POINTS, u.coin(POINTS)),
                "sign_points", Signs.SIGN_POINTS, "bonus_num", due, "ad_num", due, "bonus_num_unit", "元",
                "stock_bonus", bonusTotal(s, u.uid), "next_time", next, "rule", RULE);
    }

    /** All bonus the user has received (ledger business type 8). */
    static String bonusTotal(Store s, String uid) {
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (Store.Row r : s.ledger) if (r.uid.equals(uid) && r.businessType.equals("8")) sum = sum.add(new BigDecimal(r.number));
        return sum.toPlainString();
    }

    private MockResponse claim(Store.User u) {
        BigDecimal due = pending.getOrDefault(u.uid, BigDecimal.ZERO);
        if (due.compareTo(new BigDecimal("0.01")) < 0) return err(10007, "暂无可领取的分红");
        pending.remove(u.uid);
        s.move(u, "income", due, "8", "领取全民分红", "0");
        return ok("领取成功，" + due.toPlainString() + "元分红已存入" + s.seed.coin("income").getString("title"), null);
    }

    /** The daily settlement (run at the first call of a new day): stock points turn into pending bonus. */
    void settle() {
        for (Store.User u : s.users.values()) {
            BigDecimal due = u.coin(POINTS).multiply(RATE).setScale(2, RoundingMode.DOWN);
            if (due.signum() > 0) pending.merge(u.uid, due, BigDecimal::add);
        }
        settled = LocalDate.now();
    }

    /** Reads the ledger rows written since the last call; VIP purchases feed the pool. */
    private void scan() {
        for (; scanned < s.ledger.size(); scanned++) {
            Store.Row r = s.ledger.get(scanned);
            JSONObject level = s.seed.level(r.relationId);
            if (level == null || !r.businessType.equals("3") || !r.operate.equals("2") || !r.dec.equals("开通" + level.getString("name"))) continue;
            inject("4", "用户" + r.uid + "开通" + level.getString("name"), new BigDecimal(r.number).multiply(POOL_SHARE).setScale(2, RoundingMode.DOWN));
        }
    }

    private Issue current() {
        if (issues.isEmpty() || !issues.get(issues.size() - 1).status.equals("2")) {
            Issue i = new Issue();
            i.id = s.next("bonus");
            issues.add(i);
        }
        return issues.get(issues.size() - 1);
    }

    private JSONObject row(Issue i) {
        return obj("bonus_id", i.id, "status", i.status, "total_price", i.total.toPlainString(), "standard_price", STANDARD.toPlainString());
    }

    /** Adds to the current issue; at the standard the issue is shared out by 悬赏令 held. */
    private void inject(String type, String remark, BigDecimal amount) {
        Issue i = current();
        i.logs.add(0, obj("consume_type", type, "remark", remark, "bonus_price", amount.toPlainString(), "create_time", Store.now()));
        i.total = i.total.add(amount);
        BigDecimal shares = BigDecimal.ZERO;
        for (Store.User u : s.users.values()) shares = shares.add(u.coin(SHARES).max(BigDecimal.ZERO));
        if (i.total.compareTo(STANDARD) < 0 || shares.signum() <= 0) return;
        for (Store.User u : new ArrayList<>(s.users.values())) {
            BigDecimal part = i.total.multiply(u.coin(SHARES)).divide(shares, 2, RoundingMode.DOWN);
            if (part.signum() > 0) s.move(u, "income", part, "8", "第" + i.id + "期红包分红", i.id);
        }
        i.status = "3";
    }
}

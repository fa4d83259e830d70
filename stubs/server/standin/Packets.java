package standin;

import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import okhttp3.mockwebserver.MockResponse;

import static standin.Call.err;
import static standin.Call.obj;
import static standin.Call.ok;

/**
 * Red packets (NetApi member/red/*): the sender pays total and service fee from the balance; each
 * claim draws a random share (red_type 2) once per user, gated by the packet's condition (task: a
 * passed and paid log of that task), and credits the claimer's income; the best share is marked.
 */
public final class Packets implements StandInServer.Domain {
    private static final int PAGE = 20;
    /** Least total in whole yuan, most shares, service fee in percent of the total and its least amount. */
    private final JSONObject settings = obj("red_min_money", "5", "red_max_num", "100", "red_service_fee", "5", "red_min_service_fee", "1");
    private final Store s;
    public final List<Packet> packets = new ArrayList<>();

    public static final class Packet {
        public String id, hairUid, title, type, condition, conditionNum, time;
        public BigDecimal total, left;
        public int num, surplus;
        public final List<JSONObject> logs = new ArrayList<>();

        public String status() {
            return surplus > 0 ? "1" : "0";
        }
    }

    Packets(Store store) {
        this.s = store;
    }

    @Override
    public MockResponse handle(Call c) {
        if (!c.path.startsWith("member/red/")) return null;
        Store.User u = s.caller(c);
        String op = c.path.substring(11);
        if (op.equals("info")) return info(c, u);
        if (op.equals("pageList")) {
            String mode = c.p("mode");
            if (u == null && !mode.equals("complete") && !mode.equals("share")) return err(20001, "请先登录账号");
            List<Packet> rows = new ArrayList<>();
            for (Packet p : packets) {
                if (mode.equals("complete") ? p.condition.equals("task") : mode.equals("share") ? p.condition.equals("share") : p.hairUid.equals(u.uid)) rows.add(p);
            }
            rows.sort(Comparator.comparing(Packet::status).reversed().thenComparing((Packet p) -> p.total, Comparator.reverseOrder())
                    .thenComparing((Packet p) -> Integer.parseInt(p.id), Comparator.reverseOrder()));
            List<JSONObject> out = new ArrayList<>();
            for (Packet p : Call.page(rows, c.p("page"), PAGE)) out.add(row(p));
            return ok(out);
        }
        if (u == null) return err(20001, "请先登录账号");
        switch (op) {
            case "handOutSetting": return ok(settings);
            case "handOut": return handOut(c, u);
            case "receive": return receive(c, u);
        }
        return null;
    }

    private MockResponse handOut(Call c, Store.User u) {
        String condition = c.p("red_condition");
        if (!condition.equals("task") && !condition.equals("group")) return err(10001, "红包类型不正确");
        int min = settings.getIntValue("red_min_money"), max = settings.getIntValue("red_max_num");
        if (!c.p("total_money").matches("\\d{1,7}") || Integer.parseInt(c.p("total_money")) < min) return err(10001, "红包金额最少" + min + "元");
        if (!c.p("total_num").matches("\\d{1,4}") || Integer.parseInt(c.p("total_num")) < 1 || Integer.parseInt(c.p("total_num")) > max) {
            return err(10001, "红包数量为1到" + max + "个");
        }
        JSONObject task = null;
        if (condition.equals("task")) {
            for (JSONObject t : s.tasks) if (c.p("condition_num").equals(t.getString("task_id"))) task = t;
            if (task == null || !u.uid.equals(task.getString("uid"))) return err(10001, "只能给自己发布的悬赏发红包");
        } else if (c.p("condition_num").isEmpty()) {
            return err(10001, "群聊不存在");
        }
        BigDecimal total = new BigDecimal(c.p("total_money")).setScale(2);
        BigDecimal fee = total.multiply(new BigDecimal(settings.getString("red_service_fee"))).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP)
                .max(new BigDecimal(settings.getString("red_min_service_fee")).setScale(2));
        if (u.coin("balance").compareTo(total.add(fee)) < 0) return err(12005, "悬赏令余额不足，请先充值");
        Packet p = new Packet();
        p.id = s.next("packet");
        p.hairUid = u.uid;
        p.title = c.p("title");
        p.type = c.p("red_type");
        p.condition = condition;
        p.conditionNum = c.p("condition_num");
        p.total = total;
        p.left = total;
        p.num = p.surplus = Integer.parseInt(c.p("total_num"));
        p.time = Store.now();
        s.move(u, "balance", total.negate(), "3", "发红包 " + p.id + " 号", p.id);
        s.move(u, "balance", fee.negate(), "3", "红包服务费 " + p.id + " 号", p.id);
        if (task != null) task.put("packet_id", p.id);
        packets.add(p);
        return ok("红包发放成功", obj("red_id", p.id));
    }

    private MockResponse receive(Call c, Store.User u) {
        Packet p = packet(c.p("red_id"));
        if (p == null) return err(10005, "红包不存在");
        for (JSONObject log : p.logs) if (log.getString("uid").equals(u.uid)) return err(10007, "您已经领过这个红包了");
        if (p.surplus <= 0) return err(10007, "红包已经派完了");
        if (p.condition.equals("task") && s.logs.stream().noneMatch(l -> u.uid.equals(l.getString("u_uid"))
                && p.conditionNum.equals(l.getString("task_id")) && "4".equals(l.getString("status")))) {
            return err(10007, "完成悬赏并发放奖励后才能领取红包");
        }
        BigDecimal money = p.left;
        if (p.surplus > 1) {
            long cents = p.left.movePointRight(2).longValue();
            long most = Math.min(cents / p.surplus * 2, cents - (p.surplus - 1));
            money = BigDecimal.valueOf(1 + ThreadLocalRandom.current().nextLong(most), 2);
        }
        p.left = p.left.subtract(money);
        p.surplus--;
        p.logs.add(obj("red_log_id", s.next("redLog"), "uid", u.uid, "money", money.toPlainString(), "create_time", Store.now()));
        s.move(u, "income", money, "4", "领取红包 " + p.id + " 号", p.id);
        return ok("恭喜您领到" + money.toPlainString() + "元红包", obj("money", money.toPlainString()));
    }

    /** One packet with a page of its claims, newest first; once all shares are out the largest is the lucky one. */
    private MockResponse info(Call c, Store.User u) {
        Packet p = packet(c.p("red_id"));
        if (p == null) return err(10005, "红包不存在");
        JSONObject best = null;
        for (JSONObject log : p.logs) if (best == null || new BigDecimal(log.getString("money")).compareTo(new BigDecimal(best.getString("money"))) > 0) best = log;
        List<JSONObject> logs = new ArrayList<>();
        boolean mine = false;
        for (int i = p.logs.size() - 1; i >= 0; i--) {
            JSONObject log = p.logs.get(i);
            mine |= u != null && log.getString("uid").equals(u.uid);
            logs.add(obj("red_log_id", log.get("red_log_id"), "uid", log.get("uid"), "money", log.get("money"),
                    "create_time", log.get("create_time"), "is_lucky", p.surplus == 0 && log == best ? "1" : "0"));
        }
        JSONObject data = row(p);
        data.putAll(obj("red_type", p.type, "total_num", String.valueOf(p.num), "surplus_num", String.valueOf(p.surplus),
                "create_time", p.time, "user_is_receive", mine ? "1" : "0", "red_log", Call.page(logs, c.p("page"), PAGE)));
        return ok(data);
    }

    private Packet packet(String id) {
        for (Packet p : packets) if (p.id.equals(id)) return p;
        return null;
    }

    /** A packet as PacketListData reads it. */
    private JSONObject row(Packet p) {
        Store.User sender = s.users.get(p.hairUid);
        return obj("red_id", p.id, "hair_uid", p.hairUid, "nickname", sender == null ? "" : sender.nickname,
                "task_id", p.condition.equals("task") ? p.conditionNum : "0", "group_id", p.condition.equals("group") ? p.conditionNum : "0",
                "title", p.title, "red_content", p.title, "total_money", p.total.toPlainString(), "red_condition", p.condition, "status", p.status());
    }
}

package standin;

import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import static standin.Call.err;
import static standin.Call.obj;
import static standin.Call.ok;

/**
 * Redeem codes: the hall keeps a few unsold codes of each kind on offer, paid from 悬赏令; a bought
 * code is used (a VIP level for its days, or an amount into one account) or given to another user.
 */
final class Codes implements StandInServer.Domain {
    private static final int ON_OFFER = 2, PAGE = 20;
    private final Store s;
    private final List<JSONObject> kinds = new ArrayList<>();
    private final List<Code> codes = new ArrayList<>();

    private static final class Code {
        String id, code, owner = "", status = "1";
        JSONObject kind;
    }

    Codes(Store store) {
        this.s = store;
        JSONObject vip = s.seed.level("1");
        kinds.add(obj("business_type", "vip", "level_id", "1", "goods_title", vip.getString("name"), "goods_num", vip.getString("days"),
                "goods_unit", "天", "price", "8.80"));
        JSONObject points = s.seed.coin("extend1");
        kinds.add(obj("business_type", "extend1", "goods_title", points.getString("title"), "goods_num", "100",
                "goods_unit", points.getString("unit"), "price", "9.00"));
    }

    @Override
    public MockResponse handle(Call c) {
        if (!c.path.startsWith("member/redeemCode/")) return null;
        Store.User u = s.caller(c);
        if (u == null) return err(20001, "请先登录账号");
        switch (c.path.substring(18)) {
            case "hallPageList": return list(c, "");
            case "userPageList": return list(c, u.uid);
            case "buy": return buy(c, u);
            case "use": return use(c, u);
            case "give": return give(c, u);
        }
        return null;
    }

    /** Mints codes until each kind has ON_OFFER unsold ones. */
    private void offer() {
        for (JSONObject kind : kinds) {
            long unsold = codes.stream().filter(x -> x.owner.isEmpty() && x.kind == kind).count();
            for (long n = unsold; n < ON_OFFER; n++) add(kind, "", Store.random(6).toUpperCase());
        }
    }

    private Code add(JSONObject kind, String owner, String code) {
        Code x = new Code();
        x.id = s.next("redeem");
        x.kind = kind;
        x.owner = owner;
        x.code = code;
        codes.add(x);
        return x;
    }

    private MockResponse list(Call c, String owner) {
        offer();
        List<JSONObject> rows = new ArrayList<>();
        for (Code x : codes) {
            if (!x.owner.equals(owner) || !c.p("business_type").equals("all") && !c.p("business_type").equals(x.kind.getString("business_type"))) continue;
            JSONObject row = obj("redeem_code_id", x.id, "code", x.code, "status", x.status);
            row.putAll(x.kind);
            rows.add(0, row);
        }
        return ok(Call.page(rows, c.p("page"), PAGE));
    }

    private Code mine(Call c, Store.User u) {
        for (Code x : codes) if (x.id.equals(c.p("redeem_code_id")) && x.owner.equals(u.uid) && x.status.equals("1")) return x;
        return null;
    }

    private MockResponse buy(Call c, Store.User u) {
        Code x = null;
        for (Code y : codes) if (y.code.equals(c.p("code")) && y.owner.isEmpty()) x = y;
        if (x == null) return err(10005, "该兑换码已售出");
        BigDecimal price = new BigDecimal(x.kind.getString("price"));
        if (u.coin("balance").compareTo(price) < 0) return err(12005, s.seed.coin("balance").getString("title") + "不足");
        s.move(u, "balance", price.negate(), "3", "购买" + x.kind.getString("goods_title") + "兑换码", x.id);
        x.owner = u.uid;
        return ok("购买成功", null);
    }

    private MockResponse use(Call c, Store.User u) {
        Code x = mine(c, u);
        if (x == null) return err(10005, "兑换码不存在或已使用");
        if (x.kind.getString("business_type").equals("vip")) {
            JSONObject level = s.seed.level(x.kind.getString("level_id"));
            int held = Integer.parseInt(s.levelSort(u));
            if (held > level.getIntValue("sort")) return err(10007, "当前会员等级更高，到期后再使用");
            long now = System.currentTimeMillis() / 1000;
            u.vipExpire = (held == level.getIntValue("sort") ? u.vipExpire : now) + level.getLongValue("days") * 86400;
            u.levelId = level.getString("level_id");
        } else {
            s.move(u, x.kind.getString("business_type"), new BigDecimal(x.kind.getString("goods_num")), "98", "使用兑换码 " + x.code, x.id);
        }
        x.status = "2";
        return ok("使用成功", null);
    }

    private MockResponse give(Call c, Store.User u) {
        Code x = mine(c, u);
        Store.User to = s.users.get(c.p("give_uid"));
        if (x == null) return err(10005, "兑换码不存在或已使用");
        if (to == null) return err(2007, "接收用户不存在");
        if (to == u) return err(10007, "不能赠送给自己");
        add(x.kind, to.uid, x.code);
        x.status = "3";
        return ok("赠送成功", null);
    }
}

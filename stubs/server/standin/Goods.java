package standin;

import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import static standin.Call.err;
import static standin.Call.obj;
import static standin.Call.ok;

/**
 * The 悬赏令 market: a seller's 悬赏令 go into escrow with the posting fee, buyers pay the unit price
 * from income into the seller's income, and taking goods down returns the unsold 悬赏令. The least
 * quantity and the fee are the cash settings (Seed.taskSetting) that api/common/cashSetting shows.
 */
final class Goods implements StandInServer.Domain {
    private static final int PAGE = 20;
    private final Store s;
    private final List<Item> goods = new ArrayList<>();

    private static final class Item {
        String id, uid, name, status = "1";
        BigDecimal price;
        int num, sold;
    }

    Goods(Store store) {
        this.s = store;
    }

    @Override
    public MockResponse handle(Call c) {
        if (!c.path.startsWith("member/goods/")) return null;
        if (c.path.equals("member/goods/pageList")) {
            List<JSONObject> rows = new ArrayList<>();
            for (Item g : goods) {
                if (c.p("mine").isEmpty() ? g.status.equals("1") && g.num > 0 : g.uid.equals(c.p("mine"))) {
                    rows.add(0, obj("goods_id", g.id, "goods_name", g.name, "goods_price", g.price.toPlainString(),
                            "num", String.valueOf(g.num), "sold", String.valueOf(g.sold), "status", g.status));
                }
            }
            return ok(Call.page(rows, c.p("page"), PAGE));
        }
        Store.User u = s.caller(c);
        if (u == null) return err(20001, "请先登录账号");
        switch (c.path) {
            case "member/goods/addGoods": return add(c, u);
            case "member/goods/placeOrder": return buy(c, u);
            case "member/goods/delGoods": return takeDown(c, u);
        }
        return null;
    }

    private static int count(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Item find(String id) {
        for (Item g : goods) if (g.id.equals(id)) return g;
        return null;
    }

    private MockResponse add(Call c, Store.User u) {
        String title = s.seed.coin("balance").getString("title");
        int num = count(c.p("num"));
        BigDecimal price = Store.money(c.p("goods_price"));
        if (!c.p("goods_name").equals(title)) return err(10001, "只能出售" + title);
        int minNum = s.seed.taskSetting.getIntValue("task_cash_min_price");
        if (num < minNum) return err(10001, "出售数量" + minNum + "枚起");
        if (price == null || price.compareTo(new BigDecimal("0.01")) < 0) return err(10001, "出售单价0.01元起");
        BigDecimal fee = BigDecimal.valueOf((long) num * s.seed.taskSetting.getIntValue("task_cash_rate")).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        if (u.coin("balance").compareTo(fee.add(BigDecimal.valueOf(num))) < 0) return err(12005, title + "不足");
        Item g = new Item();
        g.id = s.next("goods");
        g.uid = u.uid;
        g.name = title;
        g.price = price;
        g.num = num;
        goods.add(g);
        s.move(u, "balance", BigDecimal.valueOf(-num), "3", "出售" + title + num + "枚（托管）", g.id);
        if (fee.signum() > 0) s.move(u, "balance", fee.negate(), "3", "出售" + title + "手续费", g.id);
        return ok("发布成功", null);
    }

    private MockResponse buy(Call c, Store.User u) {
        Item g = find(c.p("goods_id"));
        int n = count(c.p("num"));
        if (g == null || !g.status.equals("1") || g.num == 0) return err(10005, "商品已下架");
        if (g.uid.equals(u.uid)) return err(10007, "不能收购自己出售的" + g.name);
        if (n < 1) return err(10001, "购买数量需大于0");
        if (n > g.num) return err(10007, "库存不足，剩余" + g.num + "枚");
        if (!c.p("pay_type").equals("income")) return err(10001, "不支持的支付方式");
        BigDecimal total = g.price.multiply(BigDecimal.valueOf(n)).setScale(2, RoundingMode.HALF_UP);
        if (u.coin("income").compareTo(total) < 0) return err(12005, s.seed.coin("income").getString("title") + "不足");
        s.move(u, "income", total.negate(), "3", "收购" + g.name + n + "枚", g.id);
        s.move(u, "balance", BigDecimal.valueOf(n), "3", "收购" + g.name + n + "枚", g.id);
        s.move(s.users.get(g.uid), "income", total, "3", "出售" + g.name + n + "枚", g.id);
        g.num -= n;
        g.sold += n;
        return ok("收购成功", null);
    }

    private MockResponse takeDown(Call c, Store.User u) {
        Item g = find(c.p("goods_id"));
        if (g == null || !g.uid.equals(u.uid)) return err(10005, "商品不存在");
        if (!g.status.equals("1")) return err(10007, "商品已下架");
        g.status = "2";
        if (g.num > 0) s.move(u, "balance", BigDecimal.valueOf(g.num), "3", "下架退回" + g.name + g.num + "枚", g.id);
        g.num = 0;
        return ok("下架成功", null);
    }
}

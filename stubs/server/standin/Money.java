package standin;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import okhttp3.mockwebserver.MockResponse;

import static standin.Call.err;
import static standin.Call.obj;
import static standin.Call.ok;

/**
 * Money jobs: balances, recharge orders (placed unpaid; nothing credits one without a paid answer, and no
 * payment service answers paid here; staff's manual completion only marks a paid one), withdrawals with fee
 * and review, ledger pages, VIP purchase, and the admin cash screens.
 */
final class Money implements StandInServer.Domain {
    private static final int PAGE = 20;
    private static final long ORDER_LIFE = 2 * 60 * 60 * 1000;
    private final Store s;
    private final String payKey = Store.random(16);

    Money(Store store) {
        this.s = store;
    }

    @Override
    public MockResponse handle(Call c) throws Exception {
        if (c.path.equals("admin/api.login/login")) return adminLogin(c);
        if (c.path.startsWith("admin/api.cash/")) {
            if (!s.isAdmin(c)) return err(20001, "后台登录过期，请重新登录");
            return admin(c, c.path.substring(15));
        }
        if (c.path.endsWith("plugin.php") && "yz_bank:index".equals(c.params.get("id"))) return manualRecharge(c);
        if (!c.path.startsWith("member/account/") && !c.path.startsWith("member/level/")) return null;
        Store.User u = s.caller(c);
        if (u == null) return err(20001, "请先登录账号");
        switch (c.path) {
            case "member/account/index": return ok(assets(u));
            case "member/account/placeBalance": return placeRecharge(c, u);
            case "member/account/isPay": return isPaid(c, u);
            case "member/account/balanceOrderPage": return ok(obj("list", Call.page(recharges(r -> r.uid.equals(u.uid)), c.p("page"), PAGE)));
            case "member/account/applyCash": return applyCash(c, u);
            case "member/account/cashAgain": return cashAgain(c, u);
            case "member/account/cancelCash": return cancelCash(c, u);
            case "member/account/cashOrderPage": return cashPage(c, o -> o.uid.equals(u.uid));
            case "member/account/logPage": return ledgerPage(c, u);
            case "member/level/all": return ok(obj("user", obj("level_id", s.levelSort(u).equals("0") ? "0" : u.levelId,
                    "level_sort", s.levelSort(u), "level_expire_time", s.levelSort(u).equals("0") ? "" : Store.time(u.vipExpire)), "list", s.seed.levels));
            case "member/level/buy": return buyVip(c, u);
        }
        return null;
    }

    /** Withdrawal fee in percent for this user: the VIP level's income_fee while it lasts, else the setting. */
    private BigDecimal feeRate(Store.User u) {
        JSONObject level = s.levelSort(u).equals("0") ? null : s.seed.level(u.levelId);
        return new BigDecimal(level != null ? level.getString("income_fee") : s.seed.settings.getString("income_tax"));
    }

    private JSONObject assets(Store.User u) {
        JSONArray coins = new JSONArray();
        for (Object o : s.seed.coins) {
            JSONObject coin = (JSONObject) o;
            String mark = coin.getString("mark");
            coins.add(obj("mark", mark, "title", coin.getString("title"), "unit", coin.getString("unit"), "num", s.show(mark, u.coin(mark))));
        }
        JSONObject set = s.seed.settings;
        return obj("coin", coins, "income_tax", feeRate(u).stripTrailingZeros().toPlainString(), "recharge_least", set.getString("recharge_least"),
                "wechat_recharge", set.getString("wechat_recharge"), "wechat_extract", set.getString("wechat_extract"), "refresh", s.seed.refresh);
    }

    private static String md5(String text) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))).toUpperCase();
    }

    private MockResponse placeRecharge(Call c, Store.User u) throws Exception {
        JSONObject set = s.seed.settings;
        String payType = c.p("pay_type");
        int price;
        try {
            price = Integer.parseInt(c.p("price"));
        } catch (NumberFormatException e) {
            return err(10001, "请输入整数金额");
        }
        if (price < set.getIntValue("recharge_least")) return err(10001, "最少充值" + set.getString("recharge_least") + "元");
        if (!payType.equals("alipay") && !(payType.equals("wechat") && "1".equals(set.getString("wechat_recharge")))) {
            return err(10001, "不支持的支付方式");
        }
        Store.Recharge r = new Store.Recharge();
        r.id = s.next("recharge");
        r.uid = u.uid;
        r.orderNo = "R" + Store.now().replaceAll("\\D", "") + r.id;
        r.payType = payType;
        r.price = price + ".00";
        r.created = System.currentTimeMillis();
        r.createTime = Store.now();
        s.recharges.add(r);
        String nonce = Store.random(16);
        String stamp = String.valueOf(r.created / 1000);
        if (payType.equals("wechat")) {
            String appid = set.getString("wechat_appid");
            String partner = set.getString("wechat_partnerid");
            String prepay = "wx" + Store.random(14);
            String sign = md5("appid=" + appid + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partner
                    + "&prepayid=" + prepay + "&timestamp=" + stamp + "&key=" + payKey);
            return ok("下单成功", obj("balance_order_id", r.id, "appid", appid, "partnerid", partner, "prepayid", prepay,
                    "noncestr", nonce, "timestamp", stamp, "sign", sign));
        }
        String biz = JSON.toJSONString(obj("out_trade_no", r.orderNo, "total_amount", r.price, "subject", "账户充值"));
        String order = "app_id=" + set.getString("alipay_appid") + "&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&timestamp=" + r.createTime + "&version=1.0";
        return ok("下单成功", obj("balance_order_id", r.id, "prepayid", order + "&sign=" + md5(order + payKey), "noncestr", nonce, "timestamp", stamp));
    }

    /** An unpaid order expires after ORDER_LIFE; only a paid answer marks it 1. */
    private Store.Recharge fresh(Store.Recharge r) {
        if (r.status.equals("-1") && System.currentTimeMillis() - r.created > ORDER_LIFE) r.status = "4";
        return r;
    }

    private List<JSONObject> recharges(Predicate<Store.Recharge> filter) {
        List<JSONObject> rows = new ArrayList<>();
        for (Store.Recharge r : s.recharges) {
            if (filter.test(fresh(r))) rows.add(0, obj("balance_order_id", r.id, "uid", r.uid, "recharge_order_no", r.orderNo,
                    "pay_type", r.payType, "pay_price", r.price, "status", r.status, "create_time", r.createTime));
        }
        return rows;
    }

    private Store.Recharge recharge(String id) {
        for (Store.Recharge r : s.recharges) if (r.id.equals(id)) return fresh(r);
        return null;
    }

    private MockResponse isPaid(Call c, Store.User u) {
        Store.Recharge r = recharge(c.p("balance_order_id"));
        if (r == null || !r.uid.equals(u.uid)) return err(10005, "订单不存在");
        if (r.status.equals("1")) return ok("充值成功", null);
        return err(10007, r.status.equals("4") ? "订单已过期" : "订单未支付");
    }

    /** Staff (group 99) mark a paid order (status 1) as completed by hand; this credits nothing, an unpaid order is refused. */
    private MockResponse manualRecharge(Call c) {
        Store.User u = s.caller(c);
        if (u == null) return err(20001, "请先登录账号");
        if (!u.groupId.equals("99")) return err(10007, "没有人工补单权限");
        Store.Recharge r = recharge(c.p("orderID"));
        if (r == null) return err(10005, "订单不存在");
        if (!r.status.equals("1")) return err(10007, "订单未支付，不能补单");
        if (r.manual) return err(10007, "该订单已人工补单");
        r.manual = true;
        return ok("补单成功", null);
    }

    private MockResponse applyCash(Call c, Store.User u) {
        String type = c.p("cash_type");
        if (!c.p("account_type").equals("income")) return err(10007, s.seed.coin("balance").getString("title") + "不能提现");
        BigDecimal price = Store.money(c.p("apply_price"));
        if (price == null || price.signum() <= 0) return err(10001, "提现金额不正确");
        if (!type.equals("alipay") && !type.equals("wechat")) return err(10001, "不支持的提现方式");
        if (type.equals("wechat") && !"1".equals(s.seed.settings.getString("wechat_extract"))) return err(10007, "暂不支持微信提现");
        if (u.realName.isEmpty()) return err(12001, "请先完成实名认证");
        if (type.equals("alipay") && u.alipay.isEmpty()) return err(12002, "请先绑定支付宝账号");
        if (type.equals("wechat") && u.openid.isEmpty()) return err(12003, "请先绑定微信");
        BigDecimal fee = price.multiply(feeRate(u)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        String title = s.seed.coin("income").getString("title");
        if (u.coin("income").compareTo(price.add(fee)) < 0) return err(12005, title + "不足");
        Store.Cash o = new Store.Cash();
        o.id = s.next("cash");
        o.uid = u.uid;
        o.cashType = type;
        o.accountType = "income";
        o.account = type.equals("alipay") ? u.alipay : u.openid;
        o.price = price.toPlainString();
        o.fee = fee.toPlainString();
        String device = Account.device(c.p("oaid"));
        o.device = device.isEmpty() ? u.device : device;
        o.createTime = Store.now();
        s.cashes.add(o);
        s.move(u, "income", price.negate(), "2", "提现申请 " + o.id + " 号", o.id);
        if (fee.signum() > 0) s.move(u, "income", fee.negate(), "2", "提现手续费 " + o.id + " 号", o.id);
        return ok("提现申请已提交", obj("cash_order_id", o.id));
    }

    private Store.Cash cash(String id) {
        for (Store.Cash o : s.cashes) if (o.id.equals(id)) return o;
        return null;
    }

    /** Pays an approved or failed order out. No payout service is reachable here, so the attempt fails (status 2). */
    private MockResponse payout(Store.Cash o) {
        if (!o.status.equals("-3") && !o.status.equals("2")) {
            return err(10007, o.status.equals("-1") ? "提现审核中，审核通过后打款" : "该提现不能打款");
        }
        o.status = "2";
        o.cashText = "打款失败：第三方打款通道未接通";
        return err(10007, o.cashText);
    }

    private MockResponse cashAgain(Call c, Store.User u) {
        Store.Cash o = cash(c.p("cash_order_id"));
        if (o == null || !o.uid.equals(u.uid)) return err(10005, "提现记录不存在");
        if (!o.status.equals("2")) return err(10007, o.status.equals("-1") ? "提现审核中，审核通过后打款" : "该提现不能重新收款");
        return payout(o);
    }

    private MockResponse cancelCash(Call c, Store.User u) {
        Store.Cash o = cash(c.p("cash_order_id"));
        if (o == null || !o.uid.equals(u.uid)) return err(10005, "提现记录不存在");
        if (!Arrays.asList("-1", "-3", "2").contains(o.status)) return err(10007, "该提现不能取消");
        o.status = "4";
        o.cashText = "用户取消提现，已退回" + s.seed.coin("income").getString("title");
        s.move(u, "income", new BigDecimal(o.price), "2", "取消提现 " + o.id + " 号", o.id);
        BigDecimal fee = new BigDecimal(o.fee);
        if (fee.signum() > 0) s.move(u, "income", fee, "2", "退回提现手续费 " + o.id + " 号", o.id);
        return ok("已取消提现", null);
    }

    private MockResponse cashPage(Call c, Predicate<Store.Cash> filter) {
        List<JSONObject> rows = new ArrayList<>();
        for (Store.Cash o : s.cashes) {
            if (!filter.test(o)) continue;
            Store.User u = s.users.get(o.uid);
            Set<String> sameDevice = new HashSet<>();
            for (Store.User x : s.users.values()) if (!o.device.isEmpty() && o.device.equals(x.device)) sameDevice.add(x.uid);
            for (Store.Cash x : s.cashes) if (!o.device.isEmpty() && o.device.equals(x.device)) sameDevice.add(x.uid);
            boolean abnormal = sameDevice.size() > 1 || !"1".equals(u.status);
            rows.add(0, obj("cash_order_id", o.id, "uid", o.uid, "realname", u.realName, "account_type", o.accountType,
                    "cash_type", o.cashType, "cash_account", o.account, "apply_price", o.price, "fee", o.fee, "status", o.status,
                    "audit_des", o.auditDes, "cash_text", o.cashText, "is_abnormal", abnormal ? "1" : "0", "oaid", o.device,
                    "oaid_count", String.valueOf(sameDevice.size()), "create_time", o.createTime));
        }
        return ok(obj("count", String.valueOf(rows.size()), "list", Call.page(rows, c.p("page"), PAGE)));
    }

    private MockResponse ledgerPage(Call c, Store.User u) {
        List<String> types = Arrays.asList(c.p("business_type").split(","));
        List<JSONObject> rows = new ArrayList<>();
        for (Store.Row r : s.ledger) {
            if (!r.uid.equals(u.uid) || (!c.p("business_type").isEmpty() && !types.contains(r.businessType))) continue;
            rows.add(0, obj("relation_id", r.relationId, "business_type", r.businessType, "operate_type", r.operate,
                    "account_type_name", s.seed.coin(r.mark).getString("title"), "number", r.number, "dec", r.dec,
                    "create_time", r.createTime));
        }
        return ok(obj("list", Call.page(rows, c.p("page"), PAGE)));
    }

    private MockResponse buyVip(Call c, Store.User u) {
        JSONObject level = s.seed.level(c.p("level_id"));
        if (level == null) return err(10005, "会员等级不存在");
        if (Integer.parseInt(level.getString("sort")) <= Integer.parseInt(s.levelSort(u))) return err(10007, "VIP到期后才能再次购买！");
        BigDecimal price = new BigDecimal(level.getString("price"));
        if (u.coin("balance").compareTo(price) < 0) return err(12005, s.seed.coin("balance").getString("title") + "不足");
        String name = level.getString("name");
        s.move(u, "balance", price.negate(), "3", "开通" + name, level.getString("level_id"));
        u.levelId = level.getString("level_id");
        u.vipExpire = System.currentTimeMillis() / 1000 + level.getLongValue("days") * 86400;
        BigDecimal give = new BigDecimal(level.getString("give_num"));
        if (give.signum() > 0) s.move(u, level.getString("give_account"), give, "4", "开通" + name + "赠送", u.levelId);
        return ok("开通成功", null);
    }

    private MockResponse adminLogin(Call c) {
        String name = c.p("username");
        String hash = s.admins.get(name);
        if (hash == null || !hash.equals(Store.hash(name, c.params.getOrDefault("password", "")))) return err(2004, "账号或密码错误");
        String token = Store.random(24);
        s.adminSessions.put(token, name);
        return ok("登录成功", obj("token", token));
    }

    private MockResponse admin(Call c, String action) {
        String byUid = c.p("by_uid");
        switch (action) {
            case "page": {
                List<String> statuses = switch (c.p("status")) {
                    case "examine" -> List.of("-1");
                    case "audited" -> List.of("-3", "-2");
                    case "pay" -> List.of("-3", "3");
                    case "error" -> List.of("2");
                    default -> null;
                };
                return cashPage(c, o -> (byUid.isEmpty() || o.uid.equals(byUid)) && (statuses == null || statuses.contains(o.status)));
            }
            case "examine": {
                Store.Cash o = cash(c.p("cash_order_id"));
                if (o == null) return err(10005, "提现记录不存在");
                if (!o.status.equals("-1")) return err(10007, "该提现已审核");
                if (c.p("status").equals("pass")) {
                    o.status = "-3";
                } else if (c.p("status").equals("fail")) {
                    o.status = "-2";
                    o.auditDes = c.p("audit_des");
                } else {
                    return err(10001, "审核结果不正确");
                }
                return ok("审核成功", null);
            }
            case "repayment": {
                Store.Cash o = cash(c.p("cash_order_id"));
                return o == null ? err(10005, "提现记录不存在") : payout(o);
            }
            case "accountPage": {
                Store.User u = s.users.get(byUid);
                return u == null ? err(10005, "用户不存在") : ledgerPage(c, u);
            }
            case "rechargePage":
                return ok(obj("list", Call.page(recharges(r -> byUid.isEmpty() || r.uid.equals(byUid)), c.p("page"), PAGE)));
        }
        return null;
    }
}

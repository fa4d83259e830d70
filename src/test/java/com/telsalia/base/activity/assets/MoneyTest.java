/*
 * Drives the app's wallet screens end to end under Robolectric against the test server held in
 * server, checking balances, recharges, withdrawals and their records, the ledger tabs, admin
 * review of withdrawals and VIP purchase. Each test seeds users and money directly through server,
 * then reaches a screen through home, which saves a session and restarts the process, and through
 * helpers that click menus and wait for each next activity. Posts made with call replay what
 * earlier steps would have sent, and assertions check both the text on screen and the state the
 * server keeps.
 */
package com.telsalia.base.activity.assets;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson2.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.telsalia.AppTest;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.activity.share.UserFromActivity;
import com.telsalia.base.activity.user.UserVipActivity;
import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.help.home.TaskHomeActivity;
import com.telsalia.task.activity.TaskAssetsActivity;
import com.telsalia.task.admin.AdminCenterActivity;
import com.telsalia.task.admin.AdminLoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** B14-B21 money: balances, recharge, withdrawals and their records, ledger, admin review, VIP. */
public class MoneyTest extends AppTest {
    /**
     * The server's answer when a payout cannot be made; tests expect it as a toast and inside a
     * failed withdrawal row.
     */
    private static final String FAILED = "打款失败：第三方打款通道未接通";

    /** A member with a real name and a bound Alipay account, as B12 and B13 leave one. */
    private static Store.User member() {
        // A phone login with a real name and an Alipay account set, which the withdrawal checks
        // require; tests of those checks create a plain user instead.
        Store.User u = server.addUser("13911110000", "secret1");
        u.realName = "张三";
        u.alipay = "zhangsan@example.com";
        return u;
    }

    /** The app started again with the user's session kept: its main screen. */
    private static TaskHomeActivity home(Store.User u, String adminToken) throws Exception {
        // Clearing the user first lets the wait below see the data fetched after the restart
        // rather than any left from before.
        MyApp.getInstance().setUserData(null); // a new process holds no user until it asks the server
        // commit writes synchronously, so the privacy consent and the tokens are stored before
        // restartProcess; a null adminToken leaves no admin session.
        MyApp.getInstance().getShared().edit().putString("app_privacy", "yes").putString("app_token", server.store().login(u))
                .putString("admin_token", adminToken).commit();
        restartProcess();
        // Granting notifications up front keeps the home screen from raising a permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        TaskHomeActivity home = start(TaskHomeActivity.class, null);
        waitFor("the session", () -> MyApp.getInstance().getUserData() != null);
        return home;
    }

    /** 我的 → 我的资产, balances loaded. */
    private static TaskAssetsActivity assets(Store.User u) throws Exception {
        TaskHomeActivity home = home(u, null);
        click(root(home), com.telsalia.help.R.id.mineBox);
        // The mine tab builds its content on selection, so the assets entry is waited for before
        // it is clicked.
        waitFor("the mine tab", () -> home.findViewById(com.telsalia.help.R.id.assets) != null);
        click(root(home), com.telsalia.help.R.id.assets);
        TaskAssetsActivity a = next(home, TaskAssetsActivity.class);
        // The fee label is taken as the sign that the balance answer has arrived and been shown.
        waitFor("the balances", () -> text(root(a)).contains("提现手续费"));
        return a;
    }

    /** 我的资产 → 账户明细. */
    private static AssetsDetailActivity detail(Store.User u) throws Exception {
        TaskAssetsActivity a = assets(u);
        click(root(a), R.id.detailBox);
        return next(a, AssetsDetailActivity.class);
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static View shown() {
        return dialog().getWindow().getDecorView();
    }

    private static void confirm(String question) {
        assertTrue(text(shown()), dialog().isShowing() && text(shown()).contains(question));
        click(shown(), R.id.positiveButton);
    }

    /** The list's own rows, without the loading footer SwipeRefreshView adds. */
    private static ListAdapter rows(ListView list) {
        // SwipeRefreshView's footer makes the ListView wrap the adapter in a
        // HeaderViewListAdapter; unwrapping keeps counts and positions to data rows.
        ListAdapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    private static ListView loaded(ListView list, int n) {
        // Waits for an exact count, so a page loaded twice or never loaded fails by timeout.
        waitFor(n + " rows", () -> rows(list) != null && rows(list).getCount() == n);
        return list;
    }

    private static String row(ListView list, int i) {
        // Builds a fresh row view from the adapter with no recycled view, so the text reflects the
        // adapter's current data whether or not that row is on screen.
        return text(rows(list).getView(i, null, list));
    }

    private static void pick(Activity a, int id) {
        // Unlike click, this does not assert that a click listener ran.
        a.findViewById(id).performClick();
    }

    private static ListView tab(AssetsDetailActivity d, int i) {
        ((TabLayout) d.findViewById(R.id.tab)).getTabAt(i).select();
        // Pager fragments create their views lazily, so the tab's list is looked up only once its
        // fragment view exists.
        waitFor("tab " + i, () -> ((ViewPagerAdapter) d.binding.pager.getAdapter()).getItem(i).getView() != null);
        return ((ViewPagerAdapter) d.binding.pager.getAdapter()).getItem(i).getView().findViewById(R.id.creditList);
    }

    private static Intent started(Activity from, Class<?> type, String extra) {
        // Consumes the next started intent and checks its target class and its "extra" string,
        // which the account screens use to carry the user ID.
        Intent i = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        assertEquals(extra, i.getStringExtra("extra"));
        return i;
    }

    private static void waitToast(String text) {
        waitFor("toast " + text, () -> text.equals(toast()));
    }

    /** Posts to the stand-in as the app would, for what earlier jobs leave behind. */
    private static String applyCash(Store.User u, String price) throws Exception {
        // Posts as the member with a fresh login token; the test fails unless the code is 200, and
        // the new cash order ID is returned.
        JSONObject r = call(server.store().login(u), "member/account/applyCash", "cash_type", "alipay", "account_type", "income", "apply_price", price);
        assertEquals(r.toString(), 200, r.getIntValue("code"));
        return r.getJSONObject("data").getString("cash_order_id");
    }

    private static String adminToken() throws Exception {
        return call("", "admin/api.login/login", "username", "admin", "password", "admin888").getJSONObject("data").getString("token");
    }

    private static List<String> decs(Store.User u, String... types) {
        List<String> rows = new ArrayList<>();
        // Keeps rows of the given business types and inserts each at the front, reversing the
        // ledger order: ledger rows a, b, c give c, b, a, the order the tabs are checked against.
        for (Store.Row r : server.ledger(u.uid)) if (Arrays.asList(types).contains(r.businessType)) rows.add(0, r.dec);
        return rows;
    }

    @Test
    public void b14_balancesShowTheAccountsTheServerHolds() throws Exception {
        Store.User u = member();
        // Amounts are credited as plain decimals and checked in the app's formats: 30 as 30.00 元,
        // 12.5 as 12.50 and 100 points as 100 分.
        server.credit(u.uid, "balance", "30", "活动赠送");
        server.credit(u.uid, "income", "12.5", "任务收益");
        server.credit(u.uid, "integral", "100", "签到积分");
        String shown = text(root(assets(u)));
        for (String s : new String[]{"悬赏令:", "30.00 元", "赚钱余额", "12.50", "积分:", "100 分", "只有赚钱余额可以提现!", "提现手续费: 5%"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
    }

    @Test
    public void b15_rechargeIsOrderedAndStaysUnpaid() throws Exception {
        Store.User u = member();
        TaskAssetsActivity a = assets(u);
        click(root(a), R.id.assetsRecharge);
        View d = shown();
        EditText amount = d.findViewById(R.id.rechargeMoney);
        // 5 is below the recharge minimum, so the field shows an error and no order reaches the
        // server.
        amount.setText("5");
        click(d, R.id.modeAliPay);
        assertEquals("最少10元", amount.getError().toString());
        assertTrue(server.recharges(u.uid).isEmpty());

        amount.setText("50");
        click(d, R.id.modeAliPay);
        // With no Alipay app installed the order is still created but stays unpaid, with status
        // -1.
        waitToast("没有可用的支付宝应用，订单未支付");
        Store.Recharge r = server.recharges(u.uid).get(0);
        assertEquals(Arrays.asList("-1", "alipay", "50.00"), Arrays.asList(r.status, r.payType, r.price));

        click(root(a), R.id.assetsRecharge);
        // Without WeChat installed nothing is ordered, so the count stays at 1 and the balance and
        // ledger are untouched.
        click(shown(), R.id.modeWeChat);
        assertEquals("请先安装微信应用！", toast());
        assertEquals(1, server.recharges(u.uid).size());
        assertEquals("0.00", u.coin("balance").toPlainString());
        assertTrue(server.ledger(u.uid).isEmpty());
    }

    @Test
    public void b16_withdrawIncomePaysTheFeeAndOpensTheRecords() throws Exception {
        Store.User u = member();
        server.credit(u.uid, "income", "30", "任务收益");
        TaskAssetsActivity a = assets(u);
        // money3 asks for 10; the 5% fee makes 0.50, and income loses both: 30 − 10 − 0.50 =
        // 19.50.
        pick(a, R.id.money3);
        click(root(a), R.id.assetsExtract);
        waitFor("the success dialog", () -> dialog() != null && text(shown()).contains("提现成功"));
        Store.Cash o = server.cashOrders(u.uid).get(0);
        assertEquals(Arrays.asList("10.00", "0.50", "-1", "zhangsan@example.com"), Arrays.asList(o.price, o.fee, o.status, o.account));
        assertEquals("19.50", u.coin("income").toPlainString());

        click(shown(), R.id.positiveButton);
        // Confirming the success dialog opens the withdrawal records, with the new pending order
        // as the only row.
        ListView list = loaded(next(a, ExtractLogsActivity.class).findViewById(R.id.list), 1);
        String row = row(list, 0);
        for (String s : new String[]{"赚钱余额 - " + o.id + " 号", "等待审核", "账号：zhangsan@example.com", "10.00"}) assertTrue(row, row.contains(s));
    }

    @Test
    public void b16_withdrawalsRefusedAsTheCodeShows() throws Exception {
        // A user with neither a real name nor an Alipay account, holding 5 in income, meets the
        // refusals in the order the app checks them.
        Store.User u = server.addUser("13911110000", "secret1");
        server.credit(u.uid, "income", "5", "任务收益");
        TaskAssetsActivity a = assets(u);
        // No amount is chosen yet, so the app refuses before asking the server.
        click(root(a), R.id.assetsExtract);
        assertEquals("请选择提现金额！", toast());
        click(root(a), R.id.modeWeChat);
        assertTrue(text(shown()).contains("抱歉，不支付微信提现！"));

        // money2 asks for 5, whose 5% fee is 0.25; 5 + 0.25 exceeds the 5 held, so once name and
        // account are set the shortfall dialog appears and no order is made.
        pick(a, R.id.money2);
        click(root(a), R.id.assetsExtract);
        waitToast("请先完成实名认证");
        assertEquals("com.telsalia.task.activity.TaskUserInfoActivity", Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Changing the user on the server directly lets the next click pass the name check.
        u.realName = "张三";
        click(root(a), R.id.assetsExtract);
        waitToast("请先绑定支付宝账号");
        u.alipay = "zhangsan@example.com";
        click(root(a), R.id.assetsExtract);
        waitFor("the shortfall dialog", () -> text(shown()).contains("赚钱余额不足！"));
        assertTrue(text(shown()), text(shown()).contains("本次提现还将收取0.25元手续费!"));
        assertTrue(server.cashOrders(u.uid).isEmpty());
        assertEquals("5.00", u.coin("income").toPlainString());
    }

    @Test
    public void b17_failedPayoutAskedAgainThenCancelledAndRefunded() throws Exception {
        Store.User u = member();
        server.credit(u.uid, "income", "30", "任务收益");
        String id = applyCash(u, "10");
        String admin = adminToken();
        // The order is passed and then a payout attempt fails, leaving it in the failed state that
        // the records show with retry and cancel buttons.
        call(admin, "admin/api.cash/examine", "cash_order_id", id, "status", "pass");
        call(admin, "admin/api.cash/repayment", "cash_order_id", id);

        AssetsDetailActivity d = detail(u);
        click(root(d), R.id.extract);
        ExtractLogsActivity logs = next(d, ExtractLogsActivity.class);
        ListView list = loaded(logs.findViewById(R.id.list), 1);
        assertTrue(row(list, 0), row(list, 0).contains("支付失败") && row(list, 0).contains(FAILED) && row(list, 0).contains("再次收款"));

        // Buttons are clicked on a freshly built row view, whose listeners act on that row's
        // order.
        click(rows(list).getView(0, null, list), R.id.apply);
        confirm("确认可以再次收款");
        waitToast(FAILED);
        // A retry that fails again leaves the order at status 2.
        assertEquals("2", server.cashOrders(u.uid).get(0).status);

        click(rows(list).getView(0, null, list), R.id.cancel);
        confirm("确认取消提现?");
        waitToast("已取消提现");
        assertTrue(row(list, 0), row(list, 0).contains("取消提现"));
        assertEquals("4", server.cashOrders(u.uid).get(0).status);
        // Cancelling sets status 4 and returns both the 10 and its 0.50 fee, bringing income back
        // to 30.00.
        assertEquals("30.00", u.coin("income").toPlainString());
    }

    @Test
    public void b18_ledgerTabsListTheRowsOfEachBusinessType() throws Exception {
        Store.User u = member();
        server.credit(u.uid, "income", "30", "任务收益");
        server.credit(u.uid, "balance", "50", "活动赠送");
        applyCash(u, "10");
        // Buying level 2 charges 39.00 to the balance, adding a ledger row beside the credits and
        // the withdrawal.
        call(server.store().login(u), "member/level/buy", "level_id", "2");

        AssetsDetailActivity d = detail(u);
        // Business types expected on the tabs at the positions given in index; tab 2 is not
        // checked here.
        List<String[]> tabs = Arrays.asList(new String[]{"1", "2", "3", "5", "6"}, new String[]{"4", "97"}, new String[]{"98", "99"});
        int[] index = {0, 1, 3};
        for (int t = 0; t < 3; t++) {
            List<String> expected = decs(u, tabs.get(t));
            ListView list = loaded(tab(d, index[t]), expected.size());
            for (int i = 0; i < expected.size(); i++) assertTrue(row(list, i), row(list, i).contains(expected.get(i)));
        }
        // The first tab holds three rows, with the level purchase first and the withdrawal last.
        ListView main = loaded(tab(d, 0), 3);
        assertTrue(row(main, 0), row(main, 0).contains("消费明细") && row(main, 0).contains("-39.00") && row(main, 0).contains("悬赏令"));
        assertTrue(row(main, 2), row(main, 2).contains("余额提现") && row(main, 2).contains("-10.00"));
        assertTrue(row(loaded(tab(d, 1), 1), 0).contains("+20.00"));
        assertTrue(row(loaded(tab(d, 3), 2), 0).contains("管理员操作"));
    }

    @Test
    public void b19_rechargeRecordsAndManualCompletionByGroup99() throws Exception {
        Store.User u = member();
        // An order placed straight on the server, still unpaid.
        call(server.store().login(u), "member/account/placeBalance", "price", "50", "pay_type", "alipay");
        Store.Recharge r = server.recharges(u.uid).get(0);

        AssetsDetailActivity d = detail(u);
        click(root(d), R.id.recharge);
        RechargeLogsActivity own = next(d, RechargeLogsActivity.class);
        ListView list = loaded(own.findViewById(R.id.list), 1);
        assertTrue(row(list, 0), row(list, 0).contains("支付宝充值") && row(list, 0).contains("订单号: " + r.orderNo) && row(list, 0).contains("等待支付"));
        list.performItemClick(null, 0, 0);
        // An unpaid row opens no completion dialog when clicked.
        assertTrue("an unpaid row offers no completion", dialog() == null || !dialog().isShowing());

        // The payment provider reports the order paid: only this test makes billing answer paid.
        r.status = "1";
        // Marking the order paid and crediting its 50 once through the store means the manual
        // completion afterwards must leave the balance at 50.00.
        server.store().move(u, "balance", new java.math.BigDecimal(r.price), "1", "充值 " + r.orderNo, r.id);
        Store.User staff = server.addUser("13911119999", "secret1");
        // Group 99 together with an admin token opens the member's records in audit mode, titled
        // for recharge review.
        staff.groupId = "99";
        home(staff, adminToken());
        AssetsDetailActivity audit = start(AssetsDetailActivity.class, new Intent().putExtra("uid", u.uid));
        click(root(audit), R.id.recharge);
        RechargeLogsActivity logs = next(audit, RechargeLogsActivity.class);
        assertTrue(text(root(logs)).contains("充值审核"));
        ListView rows = loaded(logs.findViewById(R.id.list), 1);
        assertTrue(row(rows, 0), row(rows, 0).contains("充值成功"));
        rows.performItemClick(null, 0, 0);
        confirm("确认人工补单？");
        waitFor("the manual completion", () -> r.manual);
        assertEquals("50.00", u.coin("balance").toPlainString());

        // A completion after a load-more: the list reloads from page 1 (20 rows a page), no page twice.
        for (int i = 0; i < 20; i++) call(server.store().login(u), "member/account/placeBalance", "price", "50", "pay_type", "alipay");
        // With 21 orders in all, index 20 is the newest, which page 1 shows at row 0.
        Store.Recharge newest = server.recharges(u.uid).get(20);
        newest.status = "1";
        server.store().move(u, "balance", new java.math.BigDecimal(newest.price), "1", "充值 " + newest.orderNo, newest.id);
        click(root(audit), R.id.recharge);
        RechargeLogsActivity paged = next(audit, RechargeLogsActivity.class);
        ListView all = loaded(paged.findViewById(R.id.list), 20);
        all.setSelection(19); // the admin scrolls down to the last row of page 1
        waitFor("the last row in sight", () -> all.getLastVisiblePosition() == all.getCount() - 1);
        // Pulling up loads page 2, which holds the one remaining order, for 21 rows.
        pullUp(paged.findViewById(R.id.refresh), all);
        loaded(all, 21);
        all.performItemClick(null, 0, 0);
        confirm("确认人工补单？");
        // After the completion the list must reload from page 1, giving 20 rows rather than 21 or
        // page 2 appended again.
        waitFor("the list after the completion", () -> newest.manual && rows(all).getCount() != 21);
        assertEquals("page 1 alone after the completion, not page 2 twice", 20, rows(all).getCount());
        assertTrue(row(all, 0), row(all, 0).contains("订单号: " + newest.orderNo) && row(all, 0).contains("充值成功"));
    }

    @Test
    public void b20_adminReviewsAWithdrawalAndTheUsersAccounts() throws Exception {
        Store.User u = member();
        server.credit(u.uid, "income", "30", "任务收益");
        String id = applyCash(u, "10");
        // The invitee belongs to the member and the third user to the staff member, so the
        // downline screen shows whose list it loaded.
        Store.User staff = server.addUser("13800000001", "secret1"), invitee = server.addUser("13911110001", "secret1");
        staff.groupId = "99";
        invitee.referrer = u.uid;
        server.addUser("13911110002", "secret1").referrer = staff.uid;
        TaskHomeActivity home = home(staff, null);
        // A long press on the mine tab opens the admin login.
        home.findViewById(com.telsalia.help.R.id.mineBox).performLongClick();
        AdminLoginActivity login = next(home, AdminLoginActivity.class);
        ((EditText) login.findViewById(com.telsalia.task.R.id.username)).setText("admin");
        ((EditText) login.findViewById(com.telsalia.task.R.id.password)).setText("admin888");
        click(root(login), com.telsalia.task.R.id.loginBtn);
        waitFor("the admin hub", () -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        AdminCenterActivity center = next(login, AdminCenterActivity.class);
        click(root(center), com.telsalia.task.R.id.btnPay);
        ExtractLogsActivity logs = next(center, ExtractLogsActivity.class);
        ListView list = loaded(logs.findViewById(R.id.list), 1);
        // The title ends in -1, the status of the pending order it lists.
        assertTrue(text(root(logs)).contains("提现审核-1"));
        assertTrue(row(list, 0), row(list, 0).contains("姓名：张三（" + u.uid + "）") && row(list, 0).contains("等待审核"));

        list.performItemClick(null, 0, 0);
        // The intent is kept so that the detail screen's result can be handed back to the list
        // below.
        Intent opened = Shadows.shadowOf(logs).peekNextStartedActivity();
        AssetsDetailActivity d = next(logs, AssetsDetailActivity.class);
        assertTrue(text(root(d)).contains("账户明细 - " + u.uid));
        // Two ledger rows: the income credit and the withdrawal application for this order.
        ListView ledger = loaded(tab(d, 0), 2);
        assertTrue(row(ledger, 1), row(ledger, 1).contains("提现申请 " + id + " 号"));
        Intent downline = null;
        // Each button starts its records screen with the member's ID as the extra; the last
        // intent, for the share screen, is kept to open the downline.
        for (int[] b : new int[][]{{R.id.recharge, 0}, {R.id.extract, 1}, {R.id.share, 2}}) {
            click(root(d), b[0]);
            downline = started(d, new Class<?>[]{RechargeLogsActivity.class, ExtractLogsActivity.class, UserFromActivity.class}[b[1]], u.uid);
        }
        // B20: the user's downline, not the staff member's own
        UserFromActivity from = start(UserFromActivity.class, downline);
        ListView invitees = loaded(from.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.list), 1);
        assertTrue(row(invitees, 0), row(invitees, 0).contains("UID·" + invitee.uid));

        click(root(d), R.id.passBox);
        confirm("确认审核通过？");
        waitFor("the review", () -> d.isFinishing());
        // Robolectric does not deliver a finished activity's result to its caller by itself, so it
        // is passed to the list by hand.
        Shadows.shadowOf(logs).receiveResult(opened, Shadows.shadowOf(d).getResultCode(), Shadows.shadowOf(d).getResultIntent());
        // Passing triggers a payout that fails, so the failure toast follows while the row shows
        // passed and the order sits at status 2.
        waitToast(FAILED);
        assertTrue(row(list, 0), row(list, 0).contains("审核通过"));
        assertEquals("2", server.cashOrders(u.uid).get(0).status);
        // Income stays at 19.50, which is 30 less the 10 and its 0.50 fee.
        assertEquals("19.50", u.coin("income").toPlainString());
    }

    @Test
    public void b20_refusalsWithoutAdminLoginAndARejectionKeepsTheFunds() throws Exception {
        Store.User u = member();
        server.credit(u.uid, "income", "30", "任务收益");
        String id = applyCash(u, "10");
        // An admin token the server does not accept sends the withdrawal list on to the admin
        // login.
        home(server.addUser("13800000001", "secret1"), "expired");
        AdminCenterActivity center = start(AdminCenterActivity.class, null);
        click(root(center), com.telsalia.task.R.id.btnPay);
        ExtractLogsActivity logs = next(center, ExtractLogsActivity.class);
        next(logs, AdminLoginActivity.class);

        home(server.addUser("13800000002", "secret1"), adminToken());
        // Given uid and oid, the detail screen reviews that order directly.
        AssetsDetailActivity d = start(AssetsDetailActivity.class, new Intent().putExtra("uid", u.uid).putExtra("oid", id));
        click(root(d), R.id.failBox);
        confirm("确认审核失败？");
        waitFor("the review", () -> d.isFinishing());
        // The result intent reports the rejected status -2 back to the caller.
        assertEquals("-2", Shadows.shadowOf(d).getResultIntent().getStringExtra("status"));
        Store.Cash o = server.cashOrders(u.uid).get(0);
        assertEquals(Arrays.asList("-2", "违规提现已被阻止，资金已被扣除！"), Arrays.asList(o.status, o.auditDes));
        // The rejection keeps the 10 and its fee off the income, which stays at 19.50.
        assertEquals("19.50", u.coin("income").toPlainString());
    }

    @Test
    public void b21_buyVipFromTheBalanceAndItLowersTheFee() throws Exception {
        Store.User u = member();
        server.credit(u.uid, "balance", "50", "活动赠送");
        TaskAssetsActivity a = assets(u);
        click(root(a), R.id.vipTax);
        UserVipActivity vip = next(a, UserVipActivity.class);
        ViewPager pager = vip.findViewById(R.id.pager);
        // Three levels are loaded; item 2 is the 9.90 trial card.
        waitFor("the levels", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        pager.setCurrentItem(2);
        waitFor("the trial card", () -> page(pager, "9.90元") != null);
        assertTrue(text(page(pager, "9.90元")).contains("立即开通(7天)"));
        // B21: top_fee 10 shows the no-discount label as plain text, with no "</font>" after it
        assertTrue(text(page(pager, "9.90元")), text(page(pager, "9.90元")).contains("置顶任务：置顶费 无折扣\n"));
        click(page(pager, "9.90元"), R.id.btnOpenBox);
        confirm("确认开通体验会员?");
        waitToast("开通成功");
        waitFor("the expiry", () -> page(pager, "9.90元") != null && text(page(pager, "9.90元")).contains("到期时间："));
        // The trial sets level sort 1 and takes 9.90 from 50, leaving 40.10.
        assertEquals("1", server.store().levelSort(u));
        assertEquals("40.10", u.coin("balance").toPlainString());

        pager.setCurrentItem(0);
        waitFor("the year card", () -> page(pager, "199.00元") != null);
        click(page(pager, "199.00元"), R.id.btnOpenBox);
        confirm("确认开通年费会员?");
        // The 199.00 year card exceeds the 40.10 held, so it is refused and the balance and ledger
        // stay as they were.
        waitToast("悬赏令不足");
        assertEquals("40.10", u.coin("balance").toPlainString());
        // After the refusal the VIP screen starts the assets screen, which now shows the member
        // fee of 4% instead of 5%.
        TaskAssetsActivity back = next(vip, TaskAssetsActivity.class);
        waitFor("the VIP fee", () -> text(root(back)).contains("提现手续费: 4%"));
        assertFalse(server.ledger(u.uid).stream().anyMatch(r -> r.dec.contains("年费")));
    }

    /**
     * Finds the pager child whose price label matches; pages not yet attached are not found, so
     * callers wait for a non-null result.
     */
    private static View page(ViewPager pager, String price) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View v = pager.getChildAt(i);
            TextView p = v.findViewById(R.id.price);
            if (p != null && p.getText().toString().equals(price)) return v;
        }
        return null;
    }
}

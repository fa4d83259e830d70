/*
 * Drives the stock-points and bonus-pool screens against the test server for signed-in users. b31
 * signs in for points, has the server settle a bonus, claims it and checks the balances and the
 * ledger. The b32 tests feed the pool through other users' VIP purchases posted straight to the
 * API. They then read the pool, its issue list and its logs, and buy a VIP tier from the pool
 * screen. Assertions check both the shown text and the coin balances in the server's store.
 */
package com.telsalia.help.bonus;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.telsalia.base.R;
import com.telsalia.base.activity.assets.AssetsDetailActivity;
import com.telsalia.base.activity.stock.BonusListActivity;
import com.telsalia.base.activity.stock.BonusLogsActivity;
import com.telsalia.base.activity.stock.StockDynamicActivity;
import com.telsalia.base.activity.stock.StockStaticActivity;
import com.telsalia.help.SessionTest;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** B31 stock bonus and B32 bonus pool (StoreMineFragment allStockBox opens the stock screen, its allBonus the pool). */
public class StockTest extends SessionTest {
    @Test
    public void b31_signForPointsThenClaimTheSettledBonus() {
        Store.User u = signIn("13900000031");
        StockStaticActivity stock = start(StockStaticActivity.class, null);
        // The sign button is waited on until it shows, as the mark that the stock info has loaded.
        waitFor("the stock info", () -> stock.findViewById(R.id.getStockSign).getVisibility() == View.VISIBLE);
        assertEquals("签到获取", shown(stock, R.id.getStockSign));
        assertEquals("我的积分", shown(stock, R.id.stockName));
        assertTrue(shown(stock, R.id.getMoney).startsWith("距离分红时间"));

        click(stock.getWindow().getDecorView(), R.id.getStockSign);
        waitFor("the sign dialog", () -> dialog() != null && dialog().isShowing());
        assertTrue(text(dialog().getWindow().getDecorView()).contains("签到成功，获得100积分"));
        click(dialog().getWindow().getDecorView(), R.id.positiveButton);
        // Signing adds 100 points, shown on the screen and stored as 100.00 integral.
        waitFor("the new points", () -> shown(stock, R.id.stockNum).equals("100"));
        assertEquals("已经签到", shown(stock, R.id.getStockSign));
        assertEquals("100.00", coin(u, "integral"));
        // A second sign on the same day is refused with a toast.
        click(stock.getWindow().getDecorView(), R.id.getStockSign);
        assertEquals("今日已签到！", toast());

        // The server settles the bonus, and a fresh screen then shows the pending 0.10.
        server.settleStockBonus();
        StockStaticActivity nextDay = start(StockStaticActivity.class, null);
        waitFor("the pending bonus", () -> shown(nextDay, R.id.getMoney).contains("0.10"));
        click(nextDay.getWindow().getDecorView(), R.id.getMoney);
        waitFor("the claim", () -> "领取成功，0.10元分红已存入赚钱余额".equals(toast()));
        waitFor("the reload", () -> shown(nextDay, R.id.allBonus).equals("0.10"));
        assertEquals("0.10", coin(u, "income"));
        // The ledger's first two rows are checked in order by business type.
        List<Store.Row> rows = server.ledger(u.uid);
        assertEquals("7", rows.get(0).businessType);
        assertEquals("8", rows.get(1).businessType);
        // A second claim finds nothing left to pay.
        click(nextDay.getWindow().getDecorView(), R.id.getMoney);
        assertEquals("尚未结算分红！", toast());

        click(nextDay.getWindow().getDecorView(), R.id.bonusLogs);
        // The bonus logs open the assets detail screen with the extra "credit".
        assertEquals("credit", started(nextDay, AssetsDetailActivity.class).getStringExtra("extra"));
        click(nextDay.getWindow().getDecorView(), R.id.allBonus);
        started(nextDay, StockDynamicActivity.class);
    }

    @Test
    public void b32_poolProgressIssuesAndLogs() throws Exception {
        Store.User u = signIn("13900000032");
        Store.User buyer = server.addUser("13900000033", "secret1");
        server.credit(buyer.uid, "balance", "100", "测试充值");
        // The buyer's VIP purchase goes straight to the API and feeds the pool, which the issue
        // and log rows below show.
        post(buyer, "member/level/buy", "level_id", "2");

        StockDynamicActivity pool = start(StockDynamicActivity.class, null);
        // Waits on the threshold text, since it appears only after the pool has loaded.
        waitFor("the pool", () -> shown(pool, R.id.minMoney).contains("50.00"));
        assertEquals("当前悬赏币:0.00", shown(pool, R.id.myStock));
        assertEquals("当红包金额 > 50.00元时 自动发红包", shown(pool, R.id.minMoney));

        click(pool.getWindow().getDecorView(), R.id.bonus);
        BonusListActivity issues = next(pool, BonusListActivity.class);
        ListView list = issues.findViewById(R.id.list);
        waitFor("the issues", () -> rows(list) > 0);
        // Issue 1 is still filling and shows 7.80 from the single purchase.
        assertTrue(text(row(list, 0)).contains("第1期，注入中..."));
        assertTrue(text(row(list, 0)).contains("￥7.80元"));

        click(pool.getWindow().getDecorView(), R.id.moneyLogs);
        // Peeks at the intent rather than taking it, so its issue extra can be read before next
        // starts the logs screen.
        Intent logsIntent = Shadows.shadowOf(pool).peekNextStartedActivity();
        assertEquals("1", logsIntent.getStringExtra("issue"));
        BonusLogsActivity logs = next(pool, BonusLogsActivity.class);
        ListView logList = logs.findViewById(R.id.list);
        waitFor("the logs", () -> rows(logList) > 0);
        String log = text(row(logList, 0));
        assertTrue(log, log.contains("== 开通会员 ==") && log.contains("用户" + buyer.uid + "开通月费会员") && log.contains("7.80元"));

        // Ten is credited to the balance; the purchase below leaves 0.10, so the trial tier costs
        // 10 − 0.10 = 9.90.
        server.credit(u.uid, "balance", "10", "测试充值");
        waitFor("the VIP tiers", () -> !shown(pool, R.id.weekName).isEmpty());
        // Tapping a tier moves the check mark, so with year selected the week mark is hidden; the
        // week tier is then chosen for the purchase.
        click(pool.getWindow().getDecorView(), R.id.modeYear);
        assertEquals(View.VISIBLE, pool.findViewById(R.id.yearYes).getVisibility());
        assertEquals(View.GONE, pool.findViewById(R.id.weekYes).getVisibility());
        click(pool.getWindow().getDecorView(), R.id.modeWeek);
        click(pool.getWindow().getDecorView(), R.id.openVip);
        assertTrue(text(dialog().getWindow().getDecorView()).contains("确认开通体验会员?"));
        click(dialog().getWindow().getDecorView(), R.id.positiveButton);
        waitFor("the VIP bought", () -> shown(pool, R.id.openVip).startsWith("体验会员（"));
        // Expects level 1 and 0.10 left in balance, read together as one string.
        assertEquals("1 0.10", u.levelId + " " + coin(u, "balance"));
    }

    @Test
    public void b32_aFullPoolIsPaidOutAndTheNextIssueOpens() throws Exception {
        // Two level-3 purchases, from balances of 400 and 300, fill the first issue. It is paid
        // out and a second issue opens, listed first.
        Store.User a = signIn("13900000034");
        Store.User b = server.addUser("13900000035", "secret1");
        server.credit(a.uid, "balance", "400", "测试充值");
        server.credit(b.uid, "balance", "300", "测试充值");
        post(a, "member/level/buy", "level_id", "3");
        post(b, "member/level/buy", "level_id", "3");

        BonusListActivity issues = start(BonusListActivity.class, null);
        ListView list = issues.findViewById(R.id.list);
        waitFor("the issues", () -> rows(list) == 2);
        assertTrue(text(row(list, 0)).contains("第2期，注入中..."));
        assertTrue(text(row(list, 1)).contains("第1期，已分红"));
    }
}

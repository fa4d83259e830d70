/*
 * Trades the market goods between users on the test server. b33 buys the whole of an offer that
 * another user posted through the API. b34 posts an offer from the post screen, lists it and takes
 * it down again. The seller helper builds an offer of 20 at 0.5, and buyAll buys all of the
 * market's single offer through its dialog. Each test checks the coin balances in the server's
 * store once the screens finish.
 */
package com.telsalia.help.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.telsalia.help.R;
import com.telsalia.help.SessionTest;

import org.junit.Test;
import org.robolectric.Shadows;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** B33/B34 the 悬赏令 market (AssetsActivity's assetsTrade opens GoodsListActivity with no extras). */
public class MarketTest extends SessionTest {
    private static Store.User seller(String phone) throws Exception {
        Store.User s = server.addUser(phone, "secret1");
        server.credit(s.uid, "balance", "100", "测试充值");
        // Posts 20 at 0.5 each, an offer worth 20 × 0.5 = 10.00.
        post(s, "member/goods/addGoods", "goods_name", "悬赏令", "num", "20", "goods_price", "0.5");
        return s;
    }

    private static Dialog buyAll(GoodsListActivity market) {
        ListView list = market.findViewById(R.id.list);
        waitFor("the goods", () -> rows(list) == 1);
        click(row(list, 0), R.id.btnBuy);
        Dialog buy = dialog();
        // btnAll fills in the whole offer, 20, and the tip shows its price of 10.00.
        click(buy.getWindow().getDecorView(), R.id.btnAll);
        assertEquals("20", ((EditText) buy.findViewById(R.id.goodsNum)).getText().toString());
        assertEquals("收购需要支付 10.00 元", shown(buy.getWindow().getDecorView(), R.id.dialogTips));
        click(buy.getWindow().getDecorView(), R.id.btnBuy);
        return buy;
    }

    @Test
    public void b33_buyAllOfAnOffer() throws Exception {
        Store.User seller = seller("13900000133");
        Store.User buyer = signIn("13900000033");
        server.credit(buyer.uid, "income", "12", "测试收入");
        GoodsListActivity market = start(GoodsListActivity.class, null);
        Dialog buy = buyAll(market);
        waitFor("the purchase", () -> "收购成功".equals(toast()));
        assertFalse(buy.isShowing());
        assertEquals(0, rows(market.findViewById(R.id.list)));
        // The buyer pays 10.00 from income, leaving 12 − 10 = 2.00, and receives the 20 as
        // balance; the seller gets 10.00 of income.
        assertEquals("2.00", coin(buyer, "income"));
        assertEquals("20.00", coin(buyer, "balance"));
        assertEquals("10.00", coin(seller, "income"));
        // The seller's own list, read through the API, shows the offer sold out.
        assertEquals("0", post(seller, "member/goods/pageList", "page", "1", "mine", seller.uid).getJSONArray("data").getJSONObject(0).getString("num"));
    }

    @Test
    public void b34_sellThenTakeDown() throws Exception {
        Store.User u = signIn("13900000035");
        server.credit(u.uid, "balance", "100", "测试充值");
        GoodsListActivity market = start(GoodsListActivity.class, null);
        click(market.getWindow().getDecorView(), R.id.post);
        // Peeks at the intent before next takes it, so it can be answered later through
        // receiveResult.
        Intent postIntent = Shadows.shadowOf(market).peekNextStartedActivity();
        GoodsPostActivity post = next(market, GoodsPostActivity.class);
        assertEquals("goods", postIntent.getStringExtra("from"));
        EditText num = post.findViewById(R.id.goodsNum);
        // The hint shows the minimum quantity from the settings, so it marks that they have
        // loaded.
        waitFor("the settings", () -> "2枚起".contentEquals(num.getHint()));
        assertEquals("发布手续费5%", shown(post, R.id.moneyTax));
        // balanceBox makes the balance the pay source, which shows in which check drawable each
        // picker holds.
        click(post.getWindow().getDecorView(), R.id.balanceBox);
        ImageView balance = post.findViewById(R.id.balanceSelect), integral = post.findViewById(R.id.integralSelect);
        assertEquals(com.telsalia.task.R.drawable.check_select, Shadows.shadowOf(balance.getDrawable()).getCreatedFromResId());
        assertEquals(com.telsalia.task.R.drawable.check_normal, Shadows.shadowOf(integral.getDrawable()).getCreatedFromResId());
        num.setText("1");
        ((EditText) post.findViewById(R.id.goodsPrice)).setText("0.5");
        click(post.getWindow().getDecorView(), R.id.next);
        // One is under the minimum, so next is refused with a field error.
        assertEquals("出售数量2枚起", num.getError().toString());
        num.setText("20");
        // 20 plus the 5% fee of 1 gives a total of 21.00.
        assertEquals("共计 21.00 枚", shown(post, R.id.moneyTotal));
        click(post.getWindow().getDecorView(), R.id.next);
        waitFor("the post", () -> post.isFinishing());
        assertEquals("发布成功", toast());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(post).getResultCode());
        // 100 − 21 = 79.00.
        assertEquals("79.00", coin(u, "balance"));

        // Hands RESULT_OK back to the market, after which the new offer is listed.
        Shadows.shadowOf(market).receiveResult(postIntent, Activity.RESULT_OK, null);
        ListView list = market.findViewById(R.id.list);
        waitFor("the listed goods", () -> rows(list) == 1);
        assertEquals("悬赏令\n0.50元/枚\n出售: 20 枚\n购买\n", text(row(list, 0)));

        click(market.getWindow().getDecorView(), R.id.mine);
        GoodsListActivity mine = next(market, GoodsListActivity.class);
        ListView mineList = mine.findViewById(R.id.list);
        waitFor("my goods", () -> rows(mineList) == 1);
        assertEquals("我的出售", shown(mine, R.id.title));
        // On the user's own list, the row's button takes the offer down.
        click(row(mineList, 0), R.id.btnBuy);
        waitFor("the take-down", () -> "下架成功".equals(toast()));
        assertEquals("悬赏令\n0.50元/枚\n出售:0/0枚\n已下架\n", text(row(mineList, 0)));
        // The 20 come back, 79 + 20 = 99.00, but the 1.00 fee does not.
        assertEquals("99.00", coin(u, "balance"));
    }
}

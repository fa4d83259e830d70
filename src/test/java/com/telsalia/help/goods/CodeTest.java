/*
 * Walks the activation-code hall for one signed-in user. The user buys a code, which opens their
 * own code list, uses it, then buys another and gives it to a second user. The loaded helper waits
 * for a list to reach a given row count. The confirm helper taps a row button and then the
 * confirmation dialog's positive button. The friend's side is checked through the API.
 */
package com.telsalia.help.goods;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson2.JSONArray;
import com.telsalia.help.R;
import com.telsalia.help.SessionTest;

import org.junit.Test;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** B35 activation codes, started with no extras as the more-tab's codeBox starts the hall. */
public class CodeTest extends SessionTest {
    private static ListView loaded(ActivationCodeActivity screen, int count) {
        ListView list = screen.findViewById(R.id.list);
        waitFor(count + " codes", () -> rows(list) == count);
        return list;
    }

    /**
     * Assumes the tap opened the confirmation dialog that dialog() returns.
     */
    private static void confirm(View row, int button) {
        click(row, button);
        click(dialog().getWindow().getDecorView(), com.telsalia.base.R.id.positiveButton);
    }

    @Test
    public void b35_buyUseAndGiveCodes() throws Exception {
        Store.User u = signIn("13900000036");
        Store.User friend = server.addUser("13900000037", "secret1");
        server.credit(u.uid, "balance", "20", "测试充值");
        ActivationCodeActivity hall = start(ActivationCodeActivity.class, null);
        ListView list = loaded(hall, 4);
        // Row 2 is the trial VIP code, priced at 8.80 for one code.
        String vip = text(row(list, 2));
        assertTrue(vip, vip.startsWith("体验会员 - 激活码\n") && vip.contains("8.80\n元\n1 张\n购买\n免费领取"));

        confirm(row(list, 2), R.id.buyBox);
        waitFor("the purchase", () -> "购买成功".equals(toast()));
        // Each purchase opens the user's own code list as a new screen.
        ActivationCodeActivity mine = next(hall, ActivationCodeActivity.class);
        ListView mineList = loaded(mine, 1);
        assertTrue(text(row(mineList, 0)).contains("待使用"));
        // 20 − 8.80 = 11.20 is left in balance.
        assertEquals("11.20", coin(u, "balance"));
        confirm(row(mineList, 0), R.id.useBox);
        waitFor("the use", () -> "使用成功".equals(toast()));
        // row builds a new view from the adapter on each call, so this reads the row's current
        // status rather than a stale view.
        assertTrue(text(row(mineList, 0)).contains("已使用"));
        // Using the code sets the user's level sort to 1.
        assertEquals("1", server.store().levelSort(u));

        assertTrue(text(row(list, 0)).startsWith("刷新点 - 激活码\n"));
        confirm(row(list, 0), R.id.buyBox);
        waitFor("the second purchase", () -> "购买成功".equals(toast()));
        ActivationCodeActivity mine2 = next(hall, ActivationCodeActivity.class);
        ListView codes = loaded(mine2, 2);
        // Gives row 0 of the two-code list to the friend, who is named by uid.
        click(row(codes, 0), R.id.giftBox);
        ((EditText) dialog().findViewById(R.id.dialogNumber)).setText(friend.uid);
        click(dialog().getWindow().getDecorView(), R.id.positive);
        waitFor("the gift", () -> "赠送成功".equals(toast()));
        assertTrue(text(row(codes, 0)).contains("已赠送"));

        JSONArray given = post(friend, "member/redeemCode/userPageList", "page", "1", "business_type", "all").getJSONArray("data");
        assertEquals(1, given.size());
        // The friend holds exactly one code, and its status is "1".
        assertEquals("1", given.getJSONObject(0).getString("status"));
    }
}

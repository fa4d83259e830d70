/*
 * Exercises the base module's browse-ad screens against the test server. someonesAd posts an ad
 * over HTTP as another user. The tests then open the browse list or video packet screen as a
 * signed-in user, view or publish an ad, and check toasts, result codes, ad counters and ledger
 * rows. Timing relies on a browse time of one second, which is why the tests sleep a real second
 * and advance the main looper. Screens started for a result are built with Robolectric, and their
 * results are handed back through the starting activity's shadow.
 */
package com.telsalia.help.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telsalia.base.R;
import com.telsalia.base.activity.app.WebBrowserActivity;
import com.telsalia.base.activity.browse.BrowseListActivity;
import com.telsalia.base.activity.browse.BrowsePacketActivity;
import com.telsalia.base.activity.browse.BrowsePostActivity;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.data.chat.BrowseData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.Browse;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B28 browse an ad for its reward, B29 publish one, B30 claim video red packets. */
public class BrowseTest extends RewardAppTest {

    /** Another user's ad of 10 views at the price, with views of one second. */
    private static Browse.Ad someonesAd(String price) throws Exception {
        // The owner's 10.00 balance covers ten views at every price used here: 0.10, 0.20 or 0.30
        // times 10.
        Store.User owner = server.addUser("13900000280", "secret1");
        server.credit(owner.uid, "balance", "10.00", "充值");
        // Sets the store's browse time to one second under the store's lock, so views in these
        // tests last exactly that long.
        synchronized (server.store()) {
            server.domain(Browse.class).settings.put("browse_time", "1");
        }
        // Posts the form the app would send, authorised with a token the store issues for the
        // owner. total_num 10 is what later shows as 剩余:10条.
        FormBody form = new FormBody.Builder().add("title", "新店开业").add("remark", "全场八折").add("money", price)
                .add("total_num", "10").add("url", server.url() + "page/helpUrl").build();
        Request post = new Request.Builder().url(server.url() + "member/browse/add")
                .header("Authorization", "Bearer " + server.store().login(owner)).post(form).build();
        try (Response answer = new OkHttpClient().newCall(post).execute()) {
            // Only a response with code 200 passes; anything else fails before the ad is read
            // back.
            assertTrue(answer.body().string().contains("\"code\":200"));
        }
        // Returns the first ad in the browse domain, which is this one when no other ad exists
        // yet.
        return server.domain(Browse.class).ads.get(0);
    }

    /** The home page's 浏览奖励 banner. */
    private BrowseListActivity browseList() {
        // Waits for all five banners. The third, at index 2, must be the browse reward banner
        // before it is clicked.
        waitFor("the banners", () -> home.findViewById(com.telsalia.help.R.id.bannerGrid) != null
                && ((GridView) home.findViewById(com.telsalia.help.R.id.bannerGrid)).getChildCount() == 5);
        View banner = ((GridView) home.findViewById(com.telsalia.help.R.id.bannerGrid)).getChildAt(2);
        assertEquals("浏览奖励", ((TextView) banner.findViewById(com.telsalia.help.R.id.bannerTitle)).getText().toString());
        click(banner, com.telsalia.help.R.id.bannerWrap);
        return next(home, BrowseListActivity.class);
    }

    @SuppressWarnings("unchecked")
    private static CommonAdapter<BrowseData.ListBean> ads(Activity screen, int rows) {
        ListView list = screen.findViewById(R.id.list);
        // Polls until the unwrapped row adapter has exactly rows entries, so a count of 0 also
        // works for an empty list, then builds the row views.
        waitFor("the ads", () -> list.getAdapter() != null && ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == rows);
        shadowOf(list).populateItems();
        return (CommonAdapter<BrowseData.ListBean>) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    @Test
    public void b28_browseAnAdForItsSecondsThenTheRewardIsPaid() throws Exception {
        Browse.Ad ad = someonesAd("0.10");
        Store.User user = signIn("13900000028");
        BrowseListActivity list = browseList();
        ads(list, 1);
        assertTrue(text(list.getWindow().getDecorView()).contains("新店开业\n剩余:10条"));
        shadowOf((ListView) list.findViewById(R.id.list)).clickFirstItemContainingText("新店开业");

        WebBrowserActivity web = next(list, WebBrowserActivity.class);
        // The web screen gets the ad id and a view time of 1, the browse_time set in someonesAd.
        assertEquals(ad.id + " 1", web.getIntent().getStringExtra("bid") + " " + web.getIntent().getStringExtra("time"));
        waitFor("the countdown", () -> dialog().findViewById(R.id.timeDisplay).isShown());
        // The countdown runs on the main looper's clock, so idleFor moves it on one second. The
        // sleep before it lets one second of wall time pass as well.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor("the reward", () -> "奖励已发放".equals(toast()));
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
        // The viewer is paid the 0.10 price and the ad's surplus drops from 10 to 9.
        assertEquals("0.10 9", user.coin("balance") + " " + ad.surplus);
        Store.Row row = ledger(user).get(0);
        assertEquals("balance 4 1 浏览广告：新店开业", row.mark + " " + row.businessType + " " + row.operate + " " + row.dec);
    }

    @Test
    public void b29_publishABrowseAdPaidUpFront() throws Exception {
        Store.User user = signIn("13900000029");
        server.credit(user.uid, "balance", "5.00", "充值");
        BrowseListActivity list = browseList();
        ads(list, 0);
        click(list.getWindow().getDecorView(), R.id.menu);
        click(list.getWindow().getDecorView(), R.id.browsePost);

        Intent started = shadowOf(list).getNextStartedActivity();
        BrowsePostActivity post = Robolectric.buildActivity(BrowsePostActivity.class, started).setup().get();
        // The post form starts at the lowest price, 0.10, and a count of 10.
        EditText price = post.findViewById(R.id.price), num = post.findViewById(R.id.num);
        waitFor("the least price and count", () -> price.getText().toString().equals("0.10") && num.getText().toString().equals("10"));
        ((EditText) post.findViewById(R.id.browseTitle)).setText("我的店铺开业");
        ((EditText) post.findViewById(R.id.browseText)).setText("进店有礼");
        price.setText("0.20");
        num.setText("20");
        String url = server.url() + "page/helpUrl";
        ((EditText) post.findViewById(R.id.browseUrl)).setText(url.substring(7));
        // The total is price times count: 0.20 x 20 = 4.00.
        assertEquals("共计 4.00 元", ((TextView) post.findViewById(R.id.money)).getText().toString());
        click(post.getWindow().getDecorView(), R.id.btnPost);
        waitFor("the post", post::isFinishing);
        assertEquals("发布成功", toast());

        Browse.Ad ad = server.domain(Browse.class).ads.get(0);
        assertEquals(user.uid + " 0.20 20 0 " + url, ad.uid + " " + ad.price + " " + ad.surplus + " " + ad.taskId + " " + ad.url);
        // The 5.00 credited minus the 4.00 paid up front leaves 1.00. The payment is ledger row 1,
        // after the credit.
        assertEquals("1.00", user.coin("balance").toPlainString());
        Store.Row row = ledger(user).get(1);
        assertEquals("balance 3 2 4.00", row.mark + " " + row.businessType + " " + row.operate + " " + row.number);
        // Hands the post screen's result back to the list so it reloads and shows the new ad.
        shadowOf(list).receiveResult(started, shadowOf(post).getResultCode(), null);
        assertEquals("0", ads(list, 1).getData(0).getIs_browse());
        assertTrue(text(list.getWindow().getDecorView()).contains("我的店铺开业\n剩余:20条"));
    }

    @Test
    public void b30_aVideoOpensTheRedPacket() throws Exception {
        Browse.Ad ad = someonesAd("0.30");
        Store.User user = signIn("13900000030");
        tapMore(com.telsalia.help.R.id.videoPacket);
        BrowsePacketActivity packets = next(home, BrowsePacketActivity.class);
        ads(packets, 1);
        assertTrue(text(packets.getWindow().getDecorView()).contains("￥0.30元"));
        // Opening a packet shows a dialog; its centre button starts the view session and the
        // video.
        shadowOf((ListView) packets.findViewById(R.id.list)).performItemClick(0);
        click(dialog().getWindow().getDecorView(), R.id.dialogCenter);

        // The store records this user's view before the second of waiting and the video.
        waitFor("the view session", () -> ad.views.containsKey(user.uid));
        Thread.sleep(1000);
        watchVideo(packets);
        waitFor("the reward", () -> "奖励已发放".equals(toast()));
        assertEquals("1", ads(packets, 1).getData(0).getIs_browse());
        assertEquals("0.30 9", user.coin("balance") + " " + ad.surplus);

        // Another packet's video plays while the screen is recreated (the phone turns): its result reaches the new screen.
        someonesAd("0.20");
        tapMore(com.telsalia.help.R.id.videoPacket);
        // The screen is built from the intent home started, through a controller so it can be
        // recreated later.
        ActivityController<BrowsePacketActivity> screen = Robolectric.buildActivity(BrowsePacketActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        packets = screen.get();
        assertEquals("2", ads(packets, 2).getData(0).getIs_browse());
        shadowOf((ListView) packets.findViewById(R.id.list)).performItemClick(0);
        click(dialog().getWindow().getDecorView(), R.id.dialogCenter);
        // The video intent is captured but not played. The screen is then recreated and the result
        // is delivered to the new instance.
        Intent video = shadowOf(packets).getNextStartedActivity();
        packets = screen.recreate().get();
        shadowOf(packets).receiveResult(video, Activity.RESULT_OK, null);
        assertEquals("2", ads(packets, 2).getData(0).getIs_browse());
        shadowOf((ListView) packets.findViewById(R.id.list)).performItemClick(0);
        // After that result the row keeps status 2, the dialog is offered again and the balance
        // stays 0.30, so nothing was paid for this packet.
        assertTrue("the red packet offered again", dialog().isShowing() && dialog().findViewById(R.id.dialogCenter) != null);
        assertEquals("0.30", user.coin("balance").toPlainString());
    }
}

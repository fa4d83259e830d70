/*
 * Tests task red packets end to end against the test server held in the inherited static `server`.
 * The `task` and `log` helpers write rows straight into the server's store, and `packet` sends a
 * packet through the member/red/handOut API after crediting the owner. Each test then drives the
 * packet screens under Robolectric and checks both the text shown and the server's packet, balance
 * and ledger state. A task's log must be written after its packet is sent, because the log copies
 * the task's packet_id at that moment.
 */
package com.telsalia.chat;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson2.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.telsalia.base.MyApp;
import com.telsalia.chat.packet.PacketListActivity;
import com.telsalia.chat.packet.PacketLogsActivity;
import com.telsalia.chat.packet.PacketPostActivity;
import com.telsalia.chat.packet.PacketViewActivity;
import com.telsalia.help.home.TaskHomeActivity;
import com.telsalia.help.user.UserLoginActivity;
import com.telsalia.task.display.TaskViewActivity;
import com.telsalia.task.join.TaskJoinActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import standin.Packets;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static standin.Call.obj;

/** P1-P4: task red packets sent, listed, opened, claimed once per passed worker, and their claim logs. */
public class PacketTest extends CommunityTest {
    /**
     * One title serves as the task title and the packet title, so screens can be checked for it
     * (P1's list, P4's slogan field).
     */
    private static final String TITLE = "下载APP注册领奖励";

    /**
     * Index 0 is the packet just sent only in tests that send a single packet; P1 sends two and
     * never calls this.
     */
    private static Packets.Packet packet() {
        return server.domain(Packets.class).packets.get(0);
    }

    /** Test-only hook: the owner's running task as the task domain lists it (no task can be posted on this branch yet). */
    private static JSONObject task(Store.User owner, int slots) {
        // Holding the store's lock makes taking the next id and adding the row one step for any
        // other code that locks the store.
        synchronized (server.store()) {
            // The row starts with packet_id "0". Because this same object goes into the store, the
            // server's later write of the packet id shows through the returned object, as P4
            // checks at its end.
            JSONObject t = obj("task_id", server.store().next("task"), "uid", owner.uid, "app_code", "task", "title", TITLE,
                    "status", "1", "surplus_number", String.valueOf(slots), "total_number", String.valueOf(slots),
                    "member_reward", "1.00", "security", "0", "packet_id", "0");
            // Only the store's tasks list is written here; the task's packet_id stays "0" until a
            // packet is sent on it.
            server.store().tasks.add(t);
            return t;
        }
    }

    /** Test-only hook: the worker's log of the task ("4" passed and paid, "3" passed and waiting), as the task domain keeps it. */
    private static JSONObject log(Store.User worker, JSONObject task, String status) {
        synchronized (server.store()) {
            // uid is the task owner and u_uid the worker. packet_id is copied now, so calling this
            // before `packet` would leave the log on "0".
            JSONObject l = obj("task_log_id", server.store().next("taskLog"), "task_id", task.getString("task_id"), "uid", task.getString("uid"),
                    "app_code", "task", "u_uid", worker.uid, "title", TITLE, "member_reward", "1.00", "security", "0", "status", status,
                    "examine_time", Store.now(), "packet_id", task.getString("packet_id"));
            // The log row joins the store's logs list under the same lock as its id.
            server.store().logs.add(l);
            return l;
        }
    }

    /** The owner's app sending a packet on the task (P4's call). */
    private static String packet(Store.User owner, JSONObject task, String money, String shares) throws IOException {
        // Every sender gets 100.00 first, which covers the largest packet sent here (10) plus its
        // fee.
        server.credit(owner.uid, "balance", "100.00", "充值");
        // The packet id is read from the response's data.red_id; tests pass it to
        // member/red/receive.
        return api(owner, "member/red/handOut", "red_condition", "task", "condition_num", task.getString("task_id"), "total_money", money,
                "total_num", shares, "title", TITLE, "red_type", "2").getJSONObject("data").getString("red_id");
    }

    /** T9: the worker's row in the 已通过 tab of the joined tasks (TaskJoinActivity), its 领取红包 button tapped, on a device whose privacy terms were agreed to. */
    private static void claimFromJoinedTask() {
        // The agreed flag is committed and the app's post-agreement setup run before the
        // joined-tasks screen starts.
        MyApp.getInstance().getShared().edit().putString("app_privacy", "yes").commit();
        MyApp.getInstance().initAfterAgreed();
        TaskJoinActivity joined = start(TaskJoinActivity.class, null);
        ((TabLayout) joined.findViewById(com.telsalia.task.R.id.tab)).getTabAt(3).select();
        // The fragment for the same position is taken from the pager's adapter so its view can be
        // polled.
        Fragment page = ((FragmentPagerAdapter) ((ViewPager) joined.findViewById(com.telsalia.task.R.id.pager)).getAdapter()).getItem(3);
        // The page loads asynchronously, so the row is only used once its claim button text
        // appears.
        waitFor("the passed task", () -> page.getView() != null && text(page.getView()).contains("领取红包"));
        ListView rows = page.getView().findViewById(com.telsalia.task.R.id.list);
        // A fresh view for row 0 is built from the adapter, and its rewardBox is clicked.
        click(rows.getAdapter().getView(0, null, rows), com.telsalia.task.R.id.rewardBox);
    }

    /**
     * Opens row 0 of the packet list and returns the detail screen it started.
     */
    private static PacketViewActivity openFirst(PacketListActivity list) {
        ListView rows = list.findViewById(R.id.list);
        // The list fills asynchronously; clicking before any row exists would have nothing to
        // open.
        waitFor("the packets", () -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        // The position passed is 0 and the id is 0, matching the row built for position 0.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        return next(list, PacketViewActivity.class);
    }

    /**
     * P1: packets appear ordered by amount, not by sending order.
     */
    @Test
    public void p1_browseRedPacketsFromTheHomeBanner() throws Exception {
        // Two senders, each with their own task.
        Store.User a = server.addUser("13900000001", "secret1"), b = server.addUser("13900000002", "secret1");
        packet(a, task(a, 2), "5", "2");
        // b's 8-yuan packet is sent after a's 5-yuan one.
        packet(b, task(b, 2), "8", "2");

        // The list is reached from the home screen's 悬赏红包 entry.
        TaskHomeActivity home = home();
        waitForText(home.getWindow().getDecorView(), "悬赏红包");
        tap(home.getWindow().getDecorView(), "悬赏红包");
        View screen = next(home, PacketListActivity.class).getWindow().getDecorView();
        // Waiting for the second packet's text means the list has loaded.
        waitForText(screen, "¥ 5.00 元");
        String shown = text(screen);
        // 8.00 must come before 5.00 even though it was sent second.
        assertTrue(shown, shown.indexOf("¥ 8.00 元") < shown.indexOf("¥ 5.00 元"));
        assertTrue(shown, shown.contains("(UID:" + b.uid + ")") && shown.contains("悬赏帮 悬赏红包") && shown.contains(TITLE));
    }

    /**
     * P2: tapping open before the claim sends the user to the task; the claim itself is made from
     * the joined-task row.
     */
    @Test
    public void p2_openATaskPacketThenClaimItOnceTheTaskIsPaid() throws Exception {
        Store.User owner = server.addUser("13900000001", "secret1");
        JSONObject task = task(owner, 2);
        packet(owner, task, "10", "2");
        Store.User worker = signIn("13900000002");
        // Status "4" is a passed and paid log; it is written after the packet so it carries the
        // packet id.
        log(worker, task, "4");

        PacketListActivity list = start(PacketListActivity.class, null);
        PacketViewActivity view = openFirst(list);
        String shown = text(view.getWindow().getDecorView());
        assertTrue(shown, shown.contains(owner.nickname) && shown.contains("给你发了一个红包") && shown.contains("完成悬赏领红包"));
        // With the claim not yet made through the joined task, tapping open only routes to the
        // task.
        click(view.getWindow().getDecorView(), R.id.btnOpen);
        assertEquals("完成悬赏领红包", toast());
        Intent taskView = Shadows.shadowOf(view).getNextStartedActivity();
        assertEquals(TaskViewActivity.class.getName(), taskView.getComponent().getClassName());
        // The task screen receives the task id under the extra "tid", and the packet screen closes
        // itself.
        assertEquals(task.getString("task_id"), taskView.getStringExtra("tid"));
        assertTrue(view.isFinishing());

        claimFromJoinedTask();
        // The share amount isn't set by the test, so it is read back from the packet's first claim
        // log.
        waitFor("the claim", () -> toast().startsWith("恭喜您领到"));
        String money = packet().logs.get(0).getString("money");
        assertEquals("恭喜您领到" + money + "元红包", toast());
        // One of two shares is taken, leaving 1.
        assertEquals(1, packet().surplus);
        assertEquals(money, worker.coin("income").toPlainString());
        Store.Row row = server.ledger(worker.uid).get(0);
        // The claim is the worker's first ledger row and adds exactly the claimed money to income.
        assertEquals(List.of("income", "1", "4", money), List.of(row.mark, row.operate, row.businessType, row.number));
    }

    /**
     * P2: a packet with no shares left shows as finished and hides its open button.
     */
    @Test
    public void p2_aPacketClaimedToTheLastShareCannotBeOpened() throws Exception {
        Store.User owner = server.addUser("13900000001", "secret1"), first = server.addUser("13900000003", "secret1");
        JSONObject task = task(owner, 1);
        String pid = packet(owner, task, "5", "1");
        log(first, task, "4");
        api(first, "member/red/receive", "red_id", pid);

        PacketViewActivity view = openFirst(start(PacketListActivity.class, null));
        assertTrue(text(view.getWindow().getDecorView()).contains("红包已经派完了"));
        assertEquals(View.GONE, view.findViewById(R.id.btnOpen).getVisibility());
    }

    /**
     * P3: the claim log screen lists each claimer's amount and marks the largest.
     */
    @Test
    public void p3_seeWhoClaimedAPacketAndTheLuckiestShare() throws Exception {
        Store.User owner = server.addUser("13900000001", "secret1");
        JSONObject task = task(owner, 2);
        String pid = packet(owner, task, "10", "2");
        Store.User w1 = server.addUser("13900000002", "secret1"), w2 = server.addUser("13900000003", "secret1");
        log(w1, task, "4");
        log(w2, task, "4");
        // Each worker claims through the API; the amounts come from the responses' data.money.
        String m1 = api(w1, "member/red/receive", "red_id", pid).getJSONObject("data").getString("money");
        String m2 = api(w2, "member/red/receive", "red_id", pid).getJSONObject("data").getString("money");

        PacketViewActivity view = openFirst(start(PacketListActivity.class, null));
        tap(view.getWindow().getDecorView(), "查看领取详情");
        View screen = next(view, PacketLogsActivity.class).getWindow().getDecorView();
        // Waiting for w1's UID means the claim rows have loaded.
        waitForText(screen, "UID:" + w1.uid);
        String shown = text(screen);
        assertTrue(shown, shown.contains("UID:" + owner.uid) && shown.contains("10.00") && shown.contains("2个红包 已被抢光"));
        assertTrue(shown, shown.contains(m1 + "元") && shown.contains(m2 + "元"));
        // Equal amounts count as w1's, so on a tie w1 is marked and w2 is not. For example, "4.20"
        // against "5.80" gives w2.
        String lucky = new BigDecimal(m1).compareTo(new BigDecimal(m2)) >= 0 ? w1.uid : w2.uid;
        for (Store.User w : List.of(w1, w2)) {
            // The UID text's parent is the row view that holds the isLucky mark.
            View row = (View) find(screen, "UID:" + w.uid).getParent();
            assertEquals(w.uid.equals(lucky) ? View.VISIBLE : View.GONE, row.findViewById(R.id.isLucky).getVisibility());
        }
    }

    /**
     * P4: a signed-in owner sends a packet from the form and pays the fee on top.
     */
    @Test
    public void p4_sendARedPacketOnMyTask() throws Exception {
        Store.User owner = signIn("13900000031");
        server.credit(owner.uid, "balance", "20.00", "充值");
        // The task JSON goes to the form as an extra; packetTax "5" becomes the 5% fee line.
        JSONObject task = task(owner, 3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PacketPostActivity.class)
                .putExtra("taskDataJson", task.toJSONString()).putExtra("packetTax", "5");
        PacketPostActivity post = start(PacketPostActivity.class, intent);
        // The fee line shows once the form has loaded its settings.
        waitFor("the packet settings", () -> text(post.getWindow().getDecorView()).contains("红包金额的5%，最低1元"));
        assertEquals("最少5元，金额越高，排序越前", ((EditText) post.findViewById(R.id.packageMoney)).getHint().toString());
        assertEquals(TITLE, ((TextView) post.findViewById(R.id.packageSlogan)).getText().toString());

        ((EditText) post.findViewById(R.id.packageMoney)).setText("10");
        ((EditText) post.findViewById(R.id.packageNum)).setText("3");
        // The positive button sends the packet, then the form finishes and opens the packet list.
        click(post.getWindow().getDecorView(), R.id.positive);
        waitFor("the packet to be sent", post::isFinishing);
        assertEquals("红包发放成功", toast());
        waitForText(next(post, PacketListActivity.class).getWindow().getDecorView(), "¥ 10.00 元");

        Packets.Packet p = packet();
        // The packet is tied to the task by condition "task" and the task id, and sent by the
        // owner.
        assertEquals(List.of("task", task.getString("task_id"), "10.00", owner.uid), List.of(p.condition, p.conditionNum, p.total.toPlainString(), p.hairUid));
        assertEquals(3, p.surplus);
        // Sending writes the packet id back into the task row.
        assertEquals(p.id, task.getString("packet_id"));
        // The fee is 5% of 10.00, which is 0.50; that is below the 1-yuan minimum, so 1.00 is
        // charged. 20.00 − 10.00 − 1.00 = 9.00.
        assertEquals("9.00", owner.coin("balance").toPlainString());
        List<String> paid = new ArrayList<>();
        // Only business type "3" rows are collected, keeping the top-up credit out.
        for (Store.Row r : server.ledger(owner.uid)) if (r.businessType.equals("3")) paid.add(r.operate + " " + r.number);
        assertEquals(List.of("2 10.00", "2 1.00"), paid);
    }

    /**
     * P4: with no session the form opens sign-in first, then sends once the owner is back.
     */
    @Test
    public void p4_sendARedPacketAfterSigningInFromThePacketForm() throws Exception {
        Store.User owner = server.addUser("13900000031", "secret1");
        server.credit(owner.uid, "balance", "20.00", "充值");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PacketPostActivity.class)
                .putExtra("taskDataJson", task(owner, 3).toJSONString()).putExtra("packetTax", "5");
        // The form is built through a controller so it can be stopped and restarted around the
        // sign-in.
        ActivityController<PacketPostActivity> post = Robolectric.buildActivity(PacketPostActivity.class, intent).setup();
        UserLoginActivity login = next(post.get(), UserLoginActivity.class);
        // The form is paused and stopped while sign-in is in front, as on a device.
        post.pause().stop();
        ((EditText) login.findViewById(com.telsalia.help.R.id.username)).setText(owner.phone);
        ((EditText) login.findViewById(com.telsalia.help.R.id.password)).setText("secret1");
        click(login.getWindow().getDecorView(), com.telsalia.help.R.id.login);
        waitFor("the login", login::isFinishing);
        // Returning to the form after login.
        post.restart().resume();

        View screen = post.get().getWindow().getDecorView();
        ((EditText) post.get().findViewById(R.id.packageMoney)).setText("10");
        ((EditText) post.get().findViewById(R.id.packageNum)).setText("3");
        // After sign-in, the first tap is followed by a wait for the fee line, and only the second
        // tap sends the packet.
        click(screen, R.id.positive);
        waitForText(screen, "红包金额的5%，最低1元");
        click(screen, R.id.positive);
        waitFor("the packet to be sent", post.get()::isFinishing);
        assertEquals("红包发放成功", toast());
        assertEquals(List.of("10.00", owner.uid), List.of(packet().total.toPlainString(), packet().hairUid));
    }
}

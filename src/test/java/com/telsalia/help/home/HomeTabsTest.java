/*
 * Drives the main screen's home and mine tabs against the test server from SessionTest. Each test
 * seeds users and tasks on the server, launches the home activity and waits for its data. It then
 * reads the text of bound views, clicks them, and checks which activity each click starts and with
 * which extras. The home test reads recycler rows by binding them directly through item. The mine
 * tests reach the mine fragment's view through mineTab, which switches tabs first.
 */
package com.telsalia.help.home;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalia.base.activity.browse.BrowseListActivity;
import com.telsalia.chat.packet.PacketListActivity;
import com.telsalia.help.R;
import com.telsalia.help.SessionTest;
import com.telsalia.help.shop.FollowActivity;
import com.telsalia.help.shop.ShopActivity;
import com.telsalia.help.user.UserLoginActivity;
import com.telsalia.task.activity.TaskAssetsActivity;
import com.telsalia.task.activity.TaskSettingActivity;
import com.telsalia.task.display.TaskListActivity;
import com.telsalia.task.display.TaskViewActivity;
import com.telsalia.task.join.TaskJoinActivity;
import com.telsalia.task.manage.ManageTaskActivity;
import com.telsalia.task.refresh.AutoRefreshActivity;
import com.telsalia.task.report.ReportListActivity;

import org.junit.Test;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** B40 home tab and B41 mine tab of the main screen, opened from the launcher. */
public class HomeTabsTest extends SessionTest {
    /** The item view the recycler shows at position, bound as it would bind it. */
    @SuppressWarnings("unchecked")
    private static View item(RecyclerView recycler, int position) {
        // Creates and binds a fresh holder through the adapter, so a row can be read and clicked
        // even if the recycler has not laid it out. Each call returns a new view, not the one on
        // screen.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = recycler.getAdapter();
        RecyclerView.ViewHolder holder = a.createViewHolder(recycler, a.getItemViewType(position));
        a.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static View mineTab(TaskHomeActivity home) {
        click(home.getWindow().getDecorView(), R.id.mineBox);
        waitFor("the mine tab", () -> true);
        // Searches the fragments the activity's fragment manager holds after the tab click.
        // Failing with an assertion here stops a missing tab from showing up later as a null view.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof TaskMineFragment) return f.getView();
        throw new AssertionError("no mine tab");
    }

    @Test
    public void b40_pinnedTasksAndQuickEntries() throws Exception {
        Store.User owner = server.addUser("13900000140", "secret1");
        long now = System.currentTimeMillis() / 1000;
        addTask(owner, "置顶任务A", "2.00", now - 60, 0);
        addTask(owner, "普通任务", "1.00", 0, 0);
        String pinned = addTask(owner, "置顶任务B", "3.00", now - 10, 0).getString("task_id");
        TaskHomeActivity home = launch();
        RecyclerView recycler = home.findViewById(R.id.recycler);
        // Four rows are expected: the banner row at 0, the two tasks added with a pin time at 1
        // and 2, and the footer at 3. The task added with 0 in that place is not listed.
        waitFor("the pinned tasks", () -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 4);

        // Row 1 is task B, pinned at now - 10, which comes ahead of task A, pinned at now - 60.
        View first = item(recycler, 1);
        assertEquals("剩余:9\n总数:10\n抖音\n3.00\n置顶任务B\n关注\n", text(first));
        assertEquals(View.VISIBLE, first.findViewById(R.id.taskRecommend).getVisibility());
        assertTrue(text(item(recycler, 2)).contains("置顶任务A"));
        click(first, R.id.itemLayout);
        assertTrue(started(home, TaskViewActivity.class).getStringExtra("taskJson").contains("\"task_id\":\"" + pinned + "\""));
        // Opening a pinned task also leaves its JSON in the top_task_Prefs preferences.
        assertTrue(home.getSharedPreferences("top_task_Prefs", Context.MODE_PRIVATE).getString("taskJson", "").contains("置顶任务B"));

        View footer = item(recycler, 3);
        assertEquals("--我是有底线的--", shown(footer, R.id.footerText));
        click(footer, R.id.footerBox);
        started(home, TaskListActivity.class);

        GridView banners = item(recycler, 0).findViewById(R.id.bannerGrid);
        // Matched to the first two banners by index: each opens the task list with this order
        // extra. Banners 2 and 3 open the browse and packet lists instead.
        String[] orders = {"fast", "first"};
        for (int i = 0; i < 2; i++) {
            // With a null convertView, getView builds a new banner view on each call.
            click(banners.getAdapter().getView(i, null, banners), R.id.bannerWrap);
            assertEquals(orders[i], started(home, TaskListActivity.class).getStringExtra("order"));
        }
        click(banners.getAdapter().getView(2, null, banners), R.id.bannerWrap);
        started(home, BrowseListActivity.class);
        click(banners.getAdapter().getView(3, null, banners), R.id.bannerWrap);
        started(home, PacketListActivity.class);
    }

    @Test
    public void b41_mineTabSummaryAndButtons() throws Exception {
        Store.User u = signIn("13900000041");
        server.credit(u.uid, "income", "12.5", "测试收入");
        addTask(u, "我的任务", "1.00", 0, 2);
        addTask(u, "另一任务", "1.00", 0, 1);
        TaskHomeActivity home = launch();
        View mine = mineTab(home);
        // The 12.5 credited as income is expected to show with two decimals.
        waitFor("the centre figures", () -> shown(mine, R.id.account).equals("￥12.50"));
        // The expected 3 matches the last arguments of the two addTask calls, 2 + 1.
        assertEquals("发布 [3]", shown(mine, R.id.manageCount));
        // The default name carries the last four digits of the phone, 0041.
        assertEquals("用户0041", shown(mine, R.id.realName));
        assertEquals("ID:" + u.uid, shown(mine, R.id.uid));

        click(mine, R.id.copyBox);
        assertEquals("复制成功", toast());
        ClipboardManager clip = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(u.uid, clip.getPrimaryClip().getItemAt(0).getText().toString());
        click(mine, R.id.headerBox);
        assertEquals(u.uid, started(home, ShopActivity.class).getStringExtra("touid"));
        // buttons and screens are read together by index, so both arrays must keep the same length
        // and order.
        int[] buttons = {R.id.setting, R.id.assets, R.id.manage, R.id.follow, R.id.refresh, R.id.join, R.id.report};
        Class<?>[] screens = {TaskSettingActivity.class, TaskAssetsActivity.class, ManageTaskActivity.class, FollowActivity.class,
                AutoRefreshActivity.class, TaskJoinActivity.class, ReportListActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(mine, buttons[i]);
            started(home, screens[i]);
        }
    }

    @Test
    public void b41_mineButtonsAskAGuestToLogIn() throws Exception {
        // Launched without signIn, so there is no session and the mine buttons lead to the login
        // screen.
        TaskHomeActivity home = launch();
        View mine = mineTab(home);
        assertEquals("悬赏帮，欢迎您！", shown(mine, R.id.realName));
        click(mine, R.id.assets);
        started(home, UserLoginActivity.class);
    }
}

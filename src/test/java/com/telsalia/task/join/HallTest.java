/*
 * Exercises the task hall, search and task details against posted tasks, driving the screens
 * through helpers inherited from WorkerTest. Each test posts its tasks through the server first,
 * then opens the screens and asserts on rendered rows, toasts and intents. The worker sees 80% of
 * a post's reward, which is the third post argument: 1 shows as 0.80, 0.5 as 0.40 and 5 as 4.00.
 * The search test holds the server store's lock so that a pull-up arrives while a refresh is still
 * unanswered.
 */
package com.telsalia.task.join;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson2.JSONObject;
import com.telsalia.base.activity.share.ShareToolActivity;
import com.telsalia.help.home.TaskHomeActivity;
import com.telsalia.task.R;
import com.telsalia.task.display.TaskListActivity;
import com.telsalia.task.display.TaskSearchActivity;
import com.telsalia.task.display.TaskViewActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** T1 the task hall by tab and type, T2 search, T3 a task's details and share. */
public class HallTest extends WorkerTest {

    @Test
    public void t1_hallTabsSortAndTheTypeFilter() throws Exception {
        // The three rewards, 1, 5 and 0.5, give the reward sort a known order. Only the third post
        // matches the register filter used below.
        post("1", "下载注册送礼", "1", 10, "");
        post("9", "担保理财", "5", 5, "10");
        post("5", "简单注册", "0.5", 10, "");
        worker();
        TaskHomeActivity home = home();
        click(home.getWindow().getDecorView(), com.telsalia.help.R.id.taskBox);
        TaskListActivity hall = reach(TaskListActivity.class);
        ListView all = tab(hall, 0, R.id.list, 3);
        // The last post heads the first tab. Its reward of 0.5 shows as 0.40, and all 10 of its 10
        // places are open.
        has(item(all, 0), "简单注册\n", "平台简单注册", "0.40", "数量: 10 / 10");

        // With these posts tab 5 must come up empty, while tab 3 lists all three.
        tab(hall, 5, R.id.list, 0);
        tab(hall, 3, R.id.list, 3);
        // Sorted by reward, the post of 5 (shown as 4.00) comes first and the post of 0.5 comes
        // last.
        ListView byReward = tab(hall, 2, R.id.list, 3);
        has(item(byReward, 0), "担保理财", "担保任务", "4.00");
        has(item(byReward, 2), "简单注册");
        // Choosing register in the filter dialog retitles the hall and reloads the list, so the
        // row count is polled instead of read at once.
        click(hall.getWindow().getDecorView(), R.id.filter);
        click(dialog().getWindow().getDecorView(), R.id.register);
        assertEquals("简单注册", ((android.widget.TextView) hall.findViewById(R.id.title)).getText().toString());
        waitFor("the filtered list", () -> count(byReward) == 1);
        has(item(byReward, 0), "简单注册");
        // The filter carries over to another tab, which also shows only the matching task.
        ListView byNew = tab(hall, 4, R.id.list, 1);
        has(item(byNew, 0), "简单注册");
    }

    @Test
    public void t2_searchByProjectNameAndTaskIdFromTheHomeSearchBox() throws Exception {
        JSONObject a = post("1", "下载注册送礼", "1", 10, "");
        // There are 21 matching posts plus one that does not match. That is one more than the
        // 20-row first page, so the second page holds exactly one row.
        for (int i = 0; i < 21; i++) post("1", "关注公众号" + i, "1", 10, "");
        worker();
        TaskHomeActivity home = home();
        click(home.getWindow().getDecorView(), com.telsalia.help.R.id.searchBox);
        TaskSearchActivity search = reach(TaskSearchActivity.class);
        type(search, R.id.searchText, "公众号");
        click(search.getWindow().getDecorView(), R.id.searchBtn);
        ListView list = search.findViewById(R.id.list);
        waitFor("the first page", () -> count(list) == 20);
        has(item(list, 0), "关注公众号");
        // A search that runs stores its term as the first history entry in the screen's
        // preferences.
        assertEquals("公众号", search.getSharedPreferences("SearchAppHistory_Prefs", Context.MODE_PRIVATE).getString("history1", null));
        SwipeRefreshLayout refresh = search.findViewById(R.id.refresh);
        // The refresh listener is a private field of SwipeRefreshLayout, so it is read by
        // reflection to start a pull-down without a gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        synchronized (server.store()) { // a slow server: the pull-up comes while the pull-down still waits for its answer
            refresh.setRefreshing(true); // the pull-down, as SwipeRefreshLayout ends it
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
            pullUp(refresh, list);
            Shadows.shadowOf(Looper.getMainLooper()).idle(); // the list comes to rest at its end, where the pull-up's load would start
        }
        waitFor("the answers", () -> !refresh.isRefreshing() || count(list) > 20);
        // After the refresh answers, the list still holds 20 rows, so the pull-up made while the
        // refresh was pending added no page.
        assertEquals("refreshing, rows", List.of(false, 20), List.of(refresh.isRefreshing(), count(list)));
        pullUp(refresh, list);
        // A pull-up made after the refresh loads the second page, which holds the one remaining
        // post.
        waitFor("the next page", () -> count(list) == 21);
        Set<String> rows = new HashSet<>();
        for (int i = 0; i < 21; i++) rows.add(text(item(list, i)));
        // A set of 21 distinct row texts shows that the second page repeated none of the first
        // page's rows.
        assertEquals(21, rows.size());
        type(search, R.id.searchText, "   "); // only spaces, by the button: nothing to search for
        click(search.getWindow().getDecorView(), R.id.searchBtn);
        // getError returns a CharSequence that can be null, so it goes through String.valueOf
        // before the comparison.
        assertEquals("搜索内容不能为空", String.valueOf(((android.widget.TextView) search.findViewById(R.id.searchText)).getError()));

        ((RadioButton) search.findViewById(R.id.search_tid)).setChecked(true);
        // With the task-id button checked, the text is matched against task_id, so only the first
        // post comes back.
        type(search, R.id.searchText, a.getString("task_id"));
        click(search.getWindow().getDecorView(), R.id.searchBtn);
        waitFor("the task by id", () -> count(list) == 1 && text(item(list, 0)).contains("下载注册送礼"));
        list.performItemClick(item(list, 0), 0, 0);
        TaskViewActivity view = next(search, TaskViewActivity.class);
        assertTrue(text(view.getWindow().getDecorView()).contains("下载注册送礼"));
    }

    @Test
    public void t3_taskDetailsWithStepsCommentsAndShare() throws Exception {
        JSONObject t = post("1", "下载注册送礼", "1", 10, "");
        worker();
        // passed runs a full join, hand-in and approval, leaving one passed log whose id the
        // sponsor call below uses.
        JSONObject done = passed(t);
        // The sponsor call attaches a grade and a comment to that log, and they later show in the
        // comment step of the details.
        as(worker, "api/task/sponsor", "uid", worker.uid, "task_log_id", done.getString("task_log_id"), "grade", "1", "comment", "商家审核很快");
        worker = signIn("13900000201", null);
        click(home().getWindow().getDecorView(), com.telsalia.help.R.id.taskBox);
        TaskListActivity hall = reach(TaskListActivity.class);
        ListView all = tab(hall, 0, R.id.list, 1);
        all.performItemClick(item(all, 0), 0, 0);
        TaskViewActivity view = next(hall, TaskViewActivity.class);
        // joinBox becomes visible once the task has loaded, so it marks the point where the steps
        // are rendered.
        waitFor("the task", () -> view.findViewById(R.id.joinBox).getVisibility() == View.VISIBLE);
        View header = step(view, 0);
        has(header, "下载注册送礼", "平台下载注册送礼", "0.80", "任务编号:" + t.getString("task_id"), "UID:" + boss.uid);
        // With 10 places and one passed log, 9 places remain and 1 log has passed. Both time
        // limits show 24.
        assertEquals(java.util.List.of("9", "1", "24", "24"), java.util.List.of(shown(header, R.id.taskNum), shown(header, R.id.taskPass),
                shown(header, R.id.submitLimit), shown(header, R.id.auditLimit)));
        // Step views count from the header at 0, so step 1 is the open-link step, step 3 the phone
        // step and step 5 the comment list.
        has(step(view, 1), "打开网址注册", "http://example.com/reg", "打开链接");
        has(step(view, 3), "填写注册手机号");
        has(step(view, 5), "好评", "商家审核很快", "UID: " + done.getString("u_uid"));
        assertEquals("先报名再做任务，按时提交", ((android.widget.TextView) view.findViewById(R.id.taskStatus)).getText().toString());
        // Opening the details adds one browse to the posted task.
        assertEquals("1", t.getString("browse"));

        click(step(view, 1), R.id.openUrl);
        // Opening a step's link before joining is refused with a toast.
        assertEquals("请先报名，再做任务！", toast());
        click(header, R.id.shareBox);
        // Robolectric's shadow records the started intent instead of launching ShareToolActivity.
        Intent share = Shadows.shadowOf(view).getNextStartedActivity();
        assertEquals(ShareToolActivity.class.getName(), share.getComponent().getClassName());
        // The share title quotes the worker's reward of 0.80, not the posted 1.
        assertEquals("悬赏0.80元求帮忙，下载App领赏金！", share.getStringExtra("title"));
        assertTrue(share.getStringExtra("desc").endsWith("任务ID：" + t.getString("task_id")));
    }
}

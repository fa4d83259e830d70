/*
 * Robolectric tests of the social screens: a user's shop with its task list, follow button and
 * chat entry; the follows and fans tabs; and the blacklist with its search. Each test seeds users,
 * tasks, follows or bans on the server and opens the screen. It waits for the list rows, acts
 * through the UI, and then checks both what the screen shows and what the server now holds.
 */
package com.telsalia.help.shop;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSONObject;
import com.telsalia.help.R;
import com.telsalia.help.SessionTest;
import com.telsalia.help.user.DarkRoomActivity;
import com.telsalia.task.display.TaskViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** B36 a user's shop, B37 follows and fans, B38 the blacklist. */
public class PeopleTest extends SessionTest {
    /** The shop of uid as AppRoute.shop opens it. */
    private static ShopActivity shop(String uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class).putExtra("touid", uid).putExtra("appcode", "task");
        ShopActivity shop = start(ShopActivity.class, intent);
        // The title starts as the placeholder and changes when the profile answer arrives, so a
        // changed title means the user's data has loaded.
        waitFor("the profile", () -> !shown(shop, R.id.title).equals("TA的店铺"));
        return shop;
    }

    @Test
    public void b36_shopShowsTasksFollowsAndOpensChat() throws Exception {
        Store.User owner = server.addUser("13900000136", "secret1");
        // A task owned by the shop's owner, so the task list has exactly one row to open.
        JSONObject task = addTask(owner, "关注抖音号", "1.50", 0, 0);
        Store.User viewer = signIn("13900000036");
        ShopActivity shop = shop(owner.uid);
        assertEquals("用户0136的店铺", shown(shop, R.id.title));
        assertEquals("0", shown(shop, R.id.fansCount));
        assertEquals("关 注", shown(shop, R.id.followAction));
        ListView tasks = shop.findViewById(R.id.taskList);
        waitFor("the tasks", () -> rows(tasks) == 1);
        assertTrue(text(row(tasks, 0)).contains("关注抖音号"));
        tasks.performItemClick(row(tasks, 0), 0, 0);
        // The row click opens the task view with the task id the server returned when the task was
        // added.
        assertEquals(task.getString("task_id"), started(shop, TaskViewActivity.class).getStringExtra("tid"));

        click(shop.getWindow().getDecorView(), R.id.followAction);
        waitFor("the follow", () -> "关注成功".equals(toast()));
        assertEquals("已关注", shown(shop, R.id.followAction));
        // Reopening the shop reads the follow state and the fan count back from the server, not
        // from the first screen's local change.
        ShopActivity again = shop(owner.uid);
        assertEquals("1", shown(again, R.id.fansCount));
        assertEquals("已关注", shown(again, R.id.followAction));

        click(again.getWindow().getDecorView(), R.id.chatAction);
        Intent chat = started(again, Class.forName("com.telsalia.chat.chat.ChatWindowActivity"));
        assertEquals(owner.uid, chat.getStringExtra("uid"));
        assertEquals("用户0136", chat.getStringExtra("nickname"));

        click(again.getWindow().getDecorView(), R.id.followAction);
        waitFor("the unfollow", () -> "已取消关注".equals(toast()));
        assertEquals("关 注", shown(again, R.id.followAction));
        // After the unfollow, the viewer's follow list on the server is empty again.
        assertEquals(0, post(viewer, "member/user/followPage", "page", "1", "uid", viewer.uid).getJSONArray("data").size());
    }

    @Test
    public void b37_followsAndFans() throws Exception {
        Store.User me = signIn("13900000037");
        Store.User a = server.addUser("13900000137", "secret1");
        Store.User b = server.addUser("13900000237", "secret1");
        Store.User c = server.addUser("13900000337", "secret1");
        // Me follows a and b, and a and c follow me, so a is mutual, b is a one-way follow and c
        // is a fan to follow back.
        post(me, "member/user/follow", "uid", a.uid);
        post(me, "member/user/follow", "uid", b.uid);
        post(a, "member/user/follow", "uid", me.uid);
        post(c, "member/user/follow", "uid", me.uid);
        FollowActivity follow = start(FollowActivity.class, null);
        List<Fragment> tabs = follow.getSupportFragmentManager().getFragments();
        ListView follows = tabs.get(0).getView().findViewById(R.id.followList);
        ListView fans = tabs.get(1).getView().findViewById(R.id.followList);
        waitFor("both lists", () -> rows(follows) == 2 && rows(fans) == 2);

        // Row 0 of the follows list is b, the later follow, which is one-way and so offers to
        // unfollow; row 1 is a, which is mutual.
        assertTrue(text(row(follows, 0)).contains("用户0237\nUID·" + b.uid));
        assertTrue(text(row(follows, 0)).contains("取消关注"));
        assertTrue(text(row(follows, 1)).contains("相互关注"));
        // Unfollowing b drops it from the list and leaves a at row 0, whose click then opens a's
        // shop.
        click(row(follows, 0), R.id.btn);
        waitFor("the unfollow", () -> "已取消关注".equals(toast()) && rows(follows) == 1);
        follows.performItemClick(row(follows, 0), 0, 0);
        assertEquals(a.uid, started(follow, ShopActivity.class).getStringExtra("touid"));

        // Row 0 of the fans list is c, a one-way fan; this tab uses a different separator before
        // the UID than the follows tab.
        assertTrue(text(row(fans, 0)).contains("用户0337\nUID: " + c.uid));
        assertTrue(text(row(fans, 0)).contains("关注TA"));
        click(row(fans, 0), R.id.btn);
        waitFor("the follow back", () -> "关注成功".equals(toast()));
        assertTrue(text(row(fans, 0)).contains("相互关注"));

        // After the follow back, my follow list on the server holds a and c, with c first and
        // marked mutual; b is gone.
        List<Object> mine = post(me, "member/user/followPage", "page", "1", "uid", me.uid).getJSONArray("data");
        assertEquals(2, mine.size());
        assertEquals(c.uid, ((JSONObject) mine.get(0)).getString("uid"));
        assertEquals("1", ((JSONObject) mine.get(0)).getString("is_mutual"));
    }

    @Test
    public void b38_blacklistListsSearchesAndOpensTheShop() throws Exception {
        Store.User cheat = server.addUser("13900000138", "secret1");
        Store.User spam = server.addUser("13900000238", "secret1");
        // The second argument shows up as the operator's number in the search result; a ban with
        // no reason and zero days is listed as permanent, with a generic reason and no operator
        // line.
        server.ban(cheat.uid, "7", "刷单作弊", 7);
        server.ban(spam.uid, "9", "", 0);
        // Even with a uid extra, the screen lists the whole blacklist of two, with the user banned
        // second at row 0.
        DarkRoomActivity room = start(DarkRoomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DarkRoomActivity.class).putExtra("uid", spam.uid));
        ListView list = room.findViewById(R.id.list);
        waitFor("the blacklist", () -> rows(list) == 2);
        String forever = text(row(list, 0));
        assertTrue(forever, forever.contains("用户·" + spam.uid) && forever.contains("违规原因: 重大违规")
                && forever.contains("恢复时间: 永不恢复") && forever.contains("永久封号") && !forever.contains("操作人员"));
        assertTrue(text(row(list, 1)).contains("违规原因: 刷单作弊"));
        assertTrue(text(row(list, 1)).contains("封号7天"));

        // Searching with an empty box sets a field error, and the list keeps its rows.
        click(room.getWindow().getDecorView(), R.id.searchBtn);
        EditText search = room.findViewById(R.id.searchText);
        assertEquals("请输入用户ID", search.getError().toString());
        search.setText(cheat.uid);
        click(room.getWindow().getDecorView(), R.id.searchBtn);
        waitFor("the search", () -> rows(list) == 1);
        assertTrue(text(row(list, 0)).contains("操作人员: 工号7"));

        list.performItemClick(row(list, 0), 0, 0);
        String touid = started(room, ShopActivity.class).getStringExtra("touid");
        assertEquals(cheat.uid, touid);
        // The banned user's shop shows the frozen title in place of the shop name.
        assertEquals("封号冻结", shown(shop(touid), R.id.title));
    }
}

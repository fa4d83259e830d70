package com.telsalia.task.join;

import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson2.JSON;
import com.google.android.material.tabs.TabLayout;
import com.telsalia.base.data.game.GameListBean;
import com.telsalia.help.game.GameTaskViewActivity;
import com.telsalia.help.home.TaskHomeActivity;
import com.telsalia.task.R;
import com.telsalia.task.display.TaskListActivity;

import org.junit.Assume;
import org.junit.Test;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertTrue;

/** T27: the game wall's tasks (the outside service at Config.HOST_XW) in the hall's 免审核 tab and the joined 试玩 tab. */
public class GameWallTest extends WorkerTest {

    private static ListView games(FragmentActivity host, int tab) {
        ((TabLayout) host.findViewById(R.id.tab)).getTabAt(tab).select();
        androidx.fragment.app.Fragment page = ((FragmentPagerAdapter) ((ViewPager) host.findViewById(R.id.pager)).getAdapter()).getItem(tab);
        waitFor("the game list", () -> page.getView() != null && count(page.getView().findViewById(R.id.list)) >= 0);
        return page.getView().findViewById(R.id.list);
    }

    @Test
    public void t27_gameWallTasksInTheHallAndTheJoinedTab() throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "xw/adwall/api/quickEarnList").build()).execute()) {
            Assume.assumeTrue("needs the game wall stand-in at xw/ (issue 14)", JSON.parseObject(r.body().string()).containsKey("status"));
        }
        worker();
        TaskHomeActivity home = home();
        click(home.getWindow().getDecorView(), com.telsalia.help.R.id.taskBox);
        TaskListActivity hall = reach(TaskListActivity.class);
        ListView wall = games(hall, 1);
        waitFor("the wall's games", () -> count(wall) > 0);
        GameListBean game = (GameListBean) wall.getItemAtPosition(0);
        has(item(wall, 0), "游戏试玩", game.getPlayinfo(), game.getAdnamecut(), game.getEarnmoney() + "+");
        wall.performItemClick(item(wall, 0), 0, 0);
        assertTrue(started(GameTaskViewActivity.class).getStringExtra("gameData").contains(game.getAdnamecut()));

        ListView joined = games(start(TaskJoinActivity.class, null), 0);
        for (int i = 0; i < count(joined); i++) {
            GameListBean mine = (GameListBean) joined.getItemAtPosition(i);
            has(item(joined, i), mine.getAdnamecut() + "-" + mine.getIssue(), "继续赚");
        }
    }
}

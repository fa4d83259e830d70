package com.telsalia.task.join;

import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.data.game.GameListBean;
import com.telsalia.help.game.GameTaskViewActivity;
import com.telsalia.help.home.TaskHomeActivity;
import com.telsalia.task.R;
import com.telsalia.task.display.TaskListActivity;

import org.junit.Test;

import standin.Store;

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

    /** The game a row shows (the app's adapter hands rows out through getData). */
    @SuppressWarnings("unchecked")
    private static GameListBean bean(ListView list, int row) {
        ListAdapter adapter = list.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        return ((CommonAdapter<GameListBean>) adapter).getData(row);
    }

    @Test
    public void t27_gameWallTasksInTheHallAndTheJoinedTab() throws Exception {
        Store.User u = worker();
        TaskHomeActivity home = home();
        click(home.getWindow().getDecorView(), com.telsalia.help.R.id.taskBox);
        TaskListActivity hall = reach(TaskListActivity.class);
        ListView wall = games(hall, 1);
        waitFor("the wall's games", () -> count(wall) > 0);
        GameListBean game = bean(wall, 0);
        has(item(wall, 0), "游戏试玩", game.getPlayinfo(), game.getAdnamecut(), game.getEarnmoney() + "+");
        wall.performItemClick(item(wall, 0), 0, 0);
        assertTrue(started(GameTaskViewActivity.class).getStringExtra("gameData").contains(game.getAdnamecut()));

        // The game screen's download button tells the wall the worker takes the game up.
        String click = server.url() + "xw/try/API/try_api_adClick?action=UserClick&adid=" + game.getAdid() + "&appsign=" + u.uid;
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(click).build()).execute()) {
            assertTrue(r.body().string().contains("APPUrl"));
        }
        ListView joined = games(start(TaskJoinActivity.class, null), 0);
        waitFor("the joined game", () -> count(joined) == 1);
        for (int i = 0; i < count(joined); i++) {
            GameListBean mine = bean(joined, i);
            has(item(joined, i), mine.getAdnamecut() + "-" + mine.getIssue(), "继续赚");
        }
    }
}

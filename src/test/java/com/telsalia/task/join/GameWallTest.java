/*
 * Drives a signed-in worker from the home screen to the hall's game-wall tab, opens a game row and
 * checks that the game screen receives that game's data. Pressing the download button has to reach
 * the server, which stores a take-up record with the worker's uid and an ad id; the test polls the
 * server store for it. The same game must then show as in progress in the first tab of the
 * joined-tasks screen. The steps run in this order: hall, game screen, click record, joined list.
 */
package com.telsalia.task.join;

import android.Manifest;
import android.widget.ListView;

import com.telsalia.help.game.GameTaskViewActivity;
import com.telsalia.help.home.TaskHomeActivity;
import com.telsalia.task.R;
import com.telsalia.task.display.TaskListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** T27: the game wall's tasks (the outside service at Config.HOST_XW) in the hall's 免审核 tab and the joined 试玩 tab. */
public class GameWallTest extends WorkerTest {

    @Test
    public void t27_gameWallTasksInTheHallAndTheJoinedTab() throws Exception {
        Store.User u = worker();
        // Robolectric grants storage and package-install access before any screen opens, so the
        // flow below runs with both already in place.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        ShadowEnvironment.addExternalDir("sdcard");
        TaskHomeActivity home = home();
        click(home.getWindow().getDecorView(), com.telsalia.help.R.id.taskBox);
        TaskListActivity hall = reach(TaskListActivity.class);
        // The second tab is the game wall, and the row at position 1 is the game checked below.
        ListView wall = tab(hall, 1, R.id.list, 3);
        has(item(wall, 1), "游戏试玩", "试玩5分钟，首个奖励0.30元", "数字华容道", "0.30+");
        // performItemClick gets the same position 1, so the list's listener handles the game row
        // and not the first row.
        wall.performItemClick(item(wall, 1), 1, 0);
        GameTaskViewActivity game = reach(GameTaskViewActivity.class);
        assertTrue(game.getIntent().getStringExtra("gameData").contains("数字华容道"));

        click(game.getWindow().getDecorView(), com.telsalia.help.R.id.btnDown);
        // The take-up reaches the server asynchronously, so the test polls the store until a click
        // record exists before it reads one.
        waitFor("the wall to hear of the take-up", () -> !server.store().gameClicks.isEmpty());
        // uid and adid are joined into one string so that a single assertion checks both fields of
        // the first record.
        assertEquals(u.uid + "/3003", server.store().gameClicks.get(0).getString("uid") + "/" + server.store().gameClicks.get(0).getString("adid"));
        ListView joined = tab(start(TaskJoinActivity.class, null), 0, R.id.list, 1);
        // A new TaskJoinActivity starts after the click record exists, so its first tab loads the
        // game as joined.
        has(item(joined, 0), "数字华容道-进行中", "继续赚");
    }
}

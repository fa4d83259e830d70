/*
 * Shows a game task screen on top of GameViewActivity, supplying its layout and filling a user
 * header with a hard-coded avatar key, UID text and name. onCreate looks up the header, task-log
 * and share views and sends their clicks to this activity's onClick. That handler opens a browser
 * page for the avatar or name, shows a toast for the menu and task logs, or opens the share sheet.
 * Any other view id goes to the parent's onClick. Sharing packs a title, description and the host
 * URL into a Bundle for Route.share.
 */
package com.telsalia.help.game;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsalia.base.Route;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.game.view.GameViewActivity;
import com.telsalia.help.R;

public class GameTaskViewActivity extends GameViewActivity {

    private View userAvatarBox;
    private View usernameBox;
    private View taskLogs;
    private View shareBox;
    private ImageView userAvatar;
    private TextView username;
    private TextView userID;

    @Override
    protected int getLayoutId() {
        return R.layout.game_task_view_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userAvatarBox = findViewById(R.id.userAvatarBox);
        usernameBox = findViewById(R.id.usernameBox);
        taskLogs = findViewById(R.id.taskLogs);
        shareBox = findViewById(R.id.shareBox);
        userAvatar = findViewById(R.id.userAvatar);
        username = findViewById(R.id.username);
        userID = findViewById(R.id.userID);

        // The activity itself is the listener, so clicks on these four views all arrive in onClick
        // below.
        userAvatarBox.setOnClickListener(this);
        usernameBox.setOnClickListener(this);
        taskLogs.setOnClickListener(this);
        shareBox.setOnClickListener(this);

        // Avatar key, UID text and display name are fixed literals, not read from any account
        // data.
        ImageTool.setAvatar("task", "666888", userAvatar);
        userID.setText("UID:" + "666888");
        username.setText("领头羊");
    }

    @Override
    public void onClick(View v) {
        // The menu id is handled first and returns early, so that view never reaches
        // super.onClick.
        if (v.getId() == R.id.menu) {
            DialogUtils.toast(this, "暂无更多!");
            return;
        }
        int id = v.getId();
        if (id == R.id.userAvatarBox || id == R.id.usernameBox) {
            requestBrowser("联系客服", Config.HOST_XW + "try/try_cpl_strategy.aspx?type=2");
        } else if (id == R.id.taskLogs) {
            DialogUtils.toast(this, "暂未开放!");
        } else if (id == R.id.shareBox) {
            showShareDialog();
        } else {
            // Ids not matched here fall through to the parent's handler, which keeps the parent's
            // own views working.
            super.onClick(v);
        }
    }

    private void showShareDialog() {
        // Keys title, desc, url and QQSchemeUrl go to Route.share unchanged; both URL keys use
        // Config.HOST.
        Bundle params = new Bundle();
        params.putString("title", "游戏试玩，玩游戏，能赚钱！");// 标题
        params.putString("desc", "下载悬赏帮APP，玩游戏，兼职赚钱！");// 描述
        params.putString("url", Config.HOST);
        params.putString("QQSchemeUrl", Config.HOST);
        Route.share(this, params);
    }
}

/*
 * Shows the daily task list, fetched from the DAY_TASK_LIST endpoint with cycle 2, in a
 * pull-to-refresh list. Each reply replaces or extends the DayTaskAdapter rows through setAdapter,
 * which also recomputes the reward total shown in the header. A tap on a row branches on the row's
 * user_task_status. For status 1 it opens a screen chosen by activity_type. For status 3 it posts
 * a claim to DAY_TASK_DRAW, and on success plays a sound and reloads the list. The MediaPlayer is
 * created in onCreate and released in onDestroy.
 */
package com.telsalia.help.daytask;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.duoyou.task.openapi.DyAdApi;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.assets.AssetsActivity;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Platform;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.help.R;
import com.telsalia.help.databinding.DayTaskActivityBinding;
import com.telsalia.help.newbie.NewbieData;
import com.telsalia.task.activity.TaskAssetsActivity;
import com.telsalia.task.display.TaskListActivity;

import java.util.List;

public class DayTaskActivity extends AppCompatActivity {

    private DayTaskActivityBinding binding;
    /**
     * Index of the last tapped row. It is used only inside onItemClick and is overwritten on each
     * tap.
     */
    private int currentPosition = 0;
    private DayTaskAdapter dayTaskAdapter;
    /**
     * Created once in onCreate and played after each successful claim. It is null after onDestroy,
     * and every use checks for null first.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Sum of the rows' rewards, counted again by setAdapter each time the rows change.
     */
    private float allReward = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = DayTaskActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Applies the system bar insets as left, right and bottom padding on the main view,
        // leaving the top at zero.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });
        //语音提示初始化
        mediaPlayer = MediaPlayer.create(this, com.telsalia.base.R.raw.voice_mining_click);
        binding.back.setOnClickListener(v -> finish());
        binding.rule.setOnClickListener(v -> {
            DialogUtils.showTipsDialog(this, "每日任务规则", "悬赏任务金额需 >= 0.5元", Gravity.CENTER);
        });
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentPosition = position;
                // getData is called again for each field instead of being stored. A row missing at
                // this index is ignored, and the tap does nothing.
                if (dayTaskAdapter.getData(currentPosition) != null) {
                    String userTaskStatus = dayTaskAdapter.getData(currentPosition).getUser_task_status();
                    if (userTaskStatus.equals("1")) {
                        String activityType = dayTaskAdapter.getData(currentPosition).getActivity_type();
                        switch (activityType) {
                            case "1":
                                // Type 1 needs a logged-in user. Config.APP_ENTRY picks between
                                // the task module's assets screen and the base assets screen, and
                                // a logged-out user is sent to login instead.
                                if (MyApp.getInstance().login()) {
                                    if (Config.APP_ENTRY.equals(Platform.help.getValue())) {
                                        Route.start(DayTaskActivity.this, TaskAssetsActivity.class);
                                    } else {
                                        Route.start(DayTaskActivity.this, AssetsActivity.class);
                                    }
                                } else {
                                    ModuleMediator.login(DayTaskActivity.this);
                                }
                                break;
                            case "2"://做任务跳转到任务列表上
                                Route.start(DayTaskActivity.this, TaskListActivity.class);
                                break;
                            case "3"://去做游戏
                                toGameActivity();
                                break;
                        }
                    } else if (userTaskStatus.equals("3")) {
                        newUserAction(currentPosition);
                    }
                }
            }
        });
        // The list is not paged: pull-to-refresh sends the request again, and load-more reports
        // there is nothing more. setAdapter decides whether to replace or append from the refresh
        // view's page.
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getEverydayTask();
            }

            @Override
            public void onLoadMore() {
                binding.refresh.onLoadEnd(true);
            }
        });
        getEverydayTask();
    }

    private void getEverydayTask() {
        // The same request serves both the first load and each pull-to-refresh. Both success and
        // failure end in a call to onLoadEnd, directly or through setAdapter, so the refresh state
        // is always closed.
        NetUtils.newRequest().url(NetApi.DAY_TASK_LIST).put("cycle", "2").execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(DayTaskActivity.this, code);
                // On a network failure the list goes through setAdapter with null. onLoadEnd then
                // gets true, because the data is null.
                setAdapter(null);
            }

            @Override
            public void onSuccess(String body) {
                NewbieData data = JSON.parseObject(body, NewbieData.class);
                if (data.getCode() == 200) {
                    setAdapter(data.getData());
                } else {
                    NetError.showError(DayTaskActivity.this, data.getCode(), data.getMsg());
                    binding.refresh.onLoadEnd(true);
                }
            }
        });
    }

    /**
     * The first call creates the adapter and attaches it. Later calls replace the rows when the
     * refresh view's page is "1" and append them otherwise. The total is then counted again over
     * all rows held by the adapter, not only the new ones.
     */
    private void setAdapter(List<NewbieData.DataBean> data) {
        if (dayTaskAdapter == null) {
            dayTaskAdapter = new DayTaskAdapter(this, data);
            binding.list.setAdapter(dayTaskAdapter);
        } else {
            if (binding.refresh.getPage().equals("1")) {
                dayTaskAdapter.setData(data);
            } else {
                dayTaskAdapter.addData(data);
            }
        }
        allReward = 0;
        // allReward is reset just above, so repeated loads do not add up. For example, rows with
        // reward_num "0.5" and "1" set the text to 0.5 and then 1.5. Each reward_num string is
        // parsed with Float.valueOf.
        for (NewbieData.DataBean row : dayTaskAdapter.getData()) totalReward(Float.valueOf(row.getReward_num()));
        binding.refresh.onLoadEnd(data == null || data.isEmpty());
    }

    /**
     * A claim requires login. If the user is logged out, no request is sent.
     */
    private void newUserAction(int position) {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }
        NetUtils.newRequest()
                .url(NetApi.DAY_TASK_DRAW)
                .put("activity_id", dayTaskAdapter.getData(position).getActivity_id())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(DayTaskActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String body) {
                        MsgResult result = JSON.parseObject(body, MsgResult.class);
                        if (result.getCode() == 200) {
                            DialogUtils.toast(DayTaskActivity.this, result.getMsg());
                            if (mediaPlayer != null) mediaPlayer.start();
                            // Reloading after a successful claim refreshes each row's status and
                            // the reward total from the server.
                            getEverydayTask();
                        } else {
                            NetError.showError(DayTaskActivity.this, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy and set to null, so a claim reply that
        // arrives afterwards skips playback.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    //去多游游戏
    private void toGameActivity() {
        // Opens the external ad list for the current uid, then sets that list's title bar colours
        // and title.
        DyAdApi.getDyAdApi().jumpAdList(DayTaskActivity.this, MyApp.getInstance().getUid(), 0);
        DyAdApi.getDyAdApi().setTitleBarColor(com.telsalia.game.R.color.bgGame, com.telsalia.base.R.color.white, false);
        DyAdApi.getDyAdApi().setTitle("多游试玩");
    }

    /**
     * Adds reward to the running total and rewrites the header text on every call. It is public,
     * but this class calls it only from setAdapter, after resetting allReward to zero.
     */
    public void totalReward(Float reward) {
        allReward += reward;
        binding.allRewardView.setText("每天都可以领 " + allReward + "元");
    }

}

/*
 * Shows a newcomer task screen: a header row for a reward earned by watching a video, then a list
 * of tasks loaded from the server, plus a referrer ("master") bar. onCreate sets up views and
 * result launchers, then starts three requests (sign info, task list, master data) that fill the
 * header, the adapter and the master bar as they return. Rewards are claimed only after
 * newUserAction's checks pass, and these read shared state (alreadySign, masterData,
 * currentPosition) set by earlier responses and taps. Each successful claim or sign reloads the
 * matching data, so the rows show their new status.
 */
package com.telsalia.help.newbie;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.duoyou.task.openapi.DyAdApi;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.assets.AssetsActivity;
import com.telsalia.base.activity.share.MasterActivity;
import com.telsalia.base.activity.share.ShareToolActivity;
import com.telsalia.base.activity.share.UserFromSingleData;
import com.telsalia.base.activity.sign.SignData;
import com.telsalia.base.activity.user.UserFromData;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Platform;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.help.R;
import com.telsalia.help.app.RewardVideoActivity;
import com.telsalia.help.databinding.NewbieActivityBinding;
import com.telsalia.task.activity.TaskAssetsActivity;
import com.telsalia.task.display.TaskListActivity;

import java.util.List;

public class NewbieActivity extends AppCompatActivity implements View.OnClickListener {

    private NewbieActivityBinding binding;

    private ActivityResultLauncher<Intent> shareLauncher;
    private ActivityResultLauncher<Intent> masterLauncher;
    private ActivityResultLauncher<Intent> videoLauncher;

    /**
     * Inflated once in onCreate and kept for the activity's life, because it serves both as the
     * list header and as the target of setHeaderData.
     */
    private View headerView;
    private NewbieAdapter newTaskAdapter;

    /**
     * Adapter index of the last tapped row, kept so the share result callback can claim the reward
     * for that same row after returning.
     */
    private int currentPosition;
    /**
     * Referrer info from getMasterData; it stays null until a 200 response arrives, and
     * newUserAction refuses to claim while it is null.
     */
    private UserFromData.DataBean masterData;
    /**
     * Set only by setHeaderData; newUserAction blocks list rewards while this is false.
     */
    private boolean alreadySign = false;

    /**
     * MediaPlayer.create returns null if the sound cannot be prepared, hence the null checks
     * before each start.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = NewbieActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads left, right and bottom by the system bars but leaves the top at 0, so with
        // edge-to-edge the content draws under the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        mediaPlayer = MediaPlayer.create(this, com.telsalia.base.R.raw.voice_mining_click);

        binding.back.setOnClickListener(this);
        binding.masterBox.setOnClickListener(this);
        binding.masterBox.setVisibility(View.GONE);
        binding.masterCode.setVisibility(View.GONE);

        // Launchers must be registered before the activity is started, which is why all three are
        // created here in onCreate rather than when launched.
        shareLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                if (resultCode == RESULT_OK) {
                    // A completed share retries the claim for the row stored in currentPosition.
                    newUserAction(currentPosition);
                } else {
                    DialogUtils.toast(NewbieActivity.this, "未分享？");
                }
            }
        });
        masterLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                if (resultCode == RESULT_OK) {
                    // Returning OK from MasterActivity means the referrer may have changed, so the
                    // master bar is reloaded.
                    getMasterData();
                }
            }
        });
        videoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                if (resultCode == RESULT_OK) {
                    // Only a finished reward video (RESULT_OK) triggers the sign request; any
                    // other result just shows a toast.
                    doSignAction();
                } else {
                    DialogUtils.toast(NewbieActivity.this, "视频未完成？");
                }
            }
        });

        headerView = View.inflate(this, R.layout.newbie_item_header, null);
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The header occupies list position 0, so list positions are shifted by one to get
                // adapter indexes, e.g. tapping position 1 selects task 0. The header is added as
                // non-selectable, so its taps do not arrive here.
                currentPosition = position - 1;
                if (newTaskAdapter.getData(currentPosition) != null) {
                    // Status "1" routes the user to the task by its activity type, "3" claims the
                    // reward, and "2" (already done) does nothing.
                    switch (newTaskAdapter.getData(currentPosition).getUser_task_status()) {
                        case "1": //去完成
                            switch (newTaskAdapter.getData(currentPosition).getActivity_type()) {
                                case "1":
                                    // Type "1" needs a logged-in user; the app entry setting picks
                                    // which assets screen opens.
                                    if (MyApp.getInstance().login()) {
                                        if (Config.APP_ENTRY.equals(Platform.help.getValue())) {
                                            Route.start(NewbieActivity.this, TaskAssetsActivity.class);
                                        } else {
                                            Route.start(NewbieActivity.this, AssetsActivity.class);
                                        }
                                    } else {
                                        ModuleMediator.login(NewbieActivity.this);
                                    }
                                    break;
                                case "2": //赚钱版块
                                    Route.start(NewbieActivity.this, TaskListActivity.class);
                                    break;
                                case "3": //试玩
                                    toGameActivity();
                                    break;
                            }
                            break;
                        case "2":
                            break;
                        case "3": //领取奖励
                            newUserAction(currentPosition);
                            break;
                    }
                }
            }
        });
        // The list is not paged: pull-to-refresh sends the request again, and load-more reports
        // there is nothing more. setAdapter uses the refresh view's page to decide whether to
        // replace or append.
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getNewUserData();
            }

            @Override
            public void onLoadMore() {
                binding.refresh.onLoadEnd(true);
            }
        });

        // All three requests start together and return in any order; getSignInfo does nothing for
        // a logged-out user, so the header button stays in its layout default.
        getSignInfo();
        getNewUserData();
        getMasterData();
    }

    private void getSignInfo() {
        if (!MyApp.getInstance().login()) {
            return;
        }
        NetUtils.newRequest().url(NetApi.SIGN_SIMPLE_INFO).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onSuccess(String data) {
                SignData result = JSON.parseObject(data, SignData.class);
                // Only code 200 fills the header; other codes and network failures show an error
                // and leave the header unchanged.
                if (result.getCode() == 200) {
                    setHeaderData(result.getData());
                } else {
                    NetError.showError(NewbieActivity.this, result.getCode(), result.getMsg());
                }
            }

            @Override
            public void onFailure(int state) {
                NetError.showError(NewbieActivity.this, state);
            }
        });
    }

    private void getNewUserData() {
        // Requests tasks with cycle "1"; the same call serves the first load, pull-to-refresh and
        // the reload after a claim.
        NetUtils.newRequest().url(NetApi.DAY_TASK_LIST).put("cycle", "1")
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onSuccess(String data) {
                        NewbieData result = JSON.parseObject(data, NewbieData.class);
                        if (result.getCode() == 200) {
                            setAdapter(result.getData());
                        } else {
                            NetError.showError(NewbieActivity.this, result.getCode(), result.getMsg());
                            // Stops the refresh indicator without touching the adapter, so on a
                            // first-load error the list has neither adapter nor header yet.
                            binding.refresh.onLoadEnd(true);
                        }
                    }

                    @Override
                    public void onFailure(int state) {
                        NetError.showError(NewbieActivity.this, state);
                        // Passing null still goes through setAdapter, so the header is attached
                        // and the loading state ends even when the request fails.
                        setAdapter(null);
                    }
                });
    }

    private void setAdapter(List<NewbieData.DataBean> data) {
        // The first call creates the adapter and attaches the non-selectable header before
        // setAdapter, so the header is always position 0; later calls only swap or extend the
        // adapter's data.
        if (newTaskAdapter == null) {
            newTaskAdapter = new NewbieAdapter(this, data);
            binding.list.addHeaderView(headerView, null, false);
            binding.list.setAdapter(newTaskAdapter);
        } else {
            if (binding.refresh.getPage().equals("1")) {
                newTaskAdapter.setData(data);
            } else {
                newTaskAdapter.addData(data);
            }
        }
        // True when nothing came back (null or empty list), which the refresh view treats as no
        // more data to load.
        binding.refresh.onLoadEnd(data == null || data.isEmpty());
    }

    private void setHeaderData(SignData.DataBean data) {
        // A null payload leaves the header as inflated, with no click listener on its button.
        if (data == null) {
            return;
        }

        View btn = headerView.findViewById(R.id.btn);
        btn.setVisibility(View.VISIBLE);
        btn.setOnClickListener(this);
        View pass = headerView.findViewById(R.id.pass);
        View getReward = headerView.findViewById(R.id.getReward);
        TextView remark = headerView.findViewById(R.id.remark);

        // The points value is wrapped in bold coloured HTML and rendered through Utils.htmlText,
        // e.g. name "Coins", points 5, unit "pcs" gives "奖励:Coins +5 pcs" with "+5" highlighted.
        remark.setText(Utils.htmlText("奖励:" + data.getSign_account_name() + "<font color='#fc7946'><b> +" + data.getSign_points() + "</b></font> " + data.getSign_account_unit()));

        pass.setVisibility(View.GONE);
        getReward.setVisibility(View.GONE);
        // Is_sign "1" sets alreadySign false and shows the getReward marker; any other value,
        // including null, sets it true and shows the pass marker. The button stays clickable
        // either way.
        if (data.getIs_sign() != null && data.getIs_sign().equals("1")) {
            alreadySign = false;
            btn.setBackgroundResource(com.telsalia.base.R.drawable.btn_newbie_positive);
            getReward.setVisibility(View.VISIBLE);
        } else {
            alreadySign = true;
            btn.setBackgroundResource(com.telsalia.base.R.drawable.btn_newbie_cancel);
            pass.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks run in this order, and each failure returns before any request: login, the header
     * flag, master data present, and for a non-system master a filled referrer ID.
     */
    private void newUserAction(int position) {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }
        if (!alreadySign) {
            DialogUtils.toast(this, "请先领取第一个奖励！");
            return;
        }
        if (masterData == null) {
            DialogUtils.toast(this, "正在获取推荐人信息!");
            // Starts a fresh master fetch so a later tap can pass this check; the current tap is
            // not retried.
            getMasterData();
            return;
        }
        // For system "2" a missing or empty uid blocks claiming until a referrer is entered
        // through the master bar.
        if (masterData.getSystem().equals("2") && (masterData.getUid() == null || masterData.getUid().isEmpty())) {
            DialogUtils.showTipsDialog(this, "拜师提示", "请先填写推荐人ID<br><br>若无推荐人, 请填写1", Gravity.CENTER);
            return;
        }
        // The claim sends the tapped row's activity id; position must be a valid adapter index, as
        // set by the item click.
        NetUtils.newRequest().url(NetApi.DAY_TASK_DRAW)
                .put("activity_id", newTaskAdapter.getData(position).getActivity_id())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onSuccess(String data) {
                        MsgResult result = JSON.parseObject(data, MsgResult.class);
                        if (result.getCode() == 200) {
                            DialogUtils.toast(NewbieActivity.this, result.getMsg());
                            if (mediaPlayer != null) mediaPlayer.start();
                            // Reloading the list refreshes the claimed row's status from the
                            // server.
                            getNewUserData();
                        } else {
                            NetError.showError(NewbieActivity.this, result.getCode(), result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int state) {
                        NetError.showError(NewbieActivity.this, state);
                    }
                });
    }

    private void doSignAction() {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }
        NetUtils.newRequest().url(NetApi.SIGN_SIMPLE_ACTION).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onSuccess(String data) {
                SignData result = JSON.parseObject(data, SignData.class);
                if (result.getCode() == 200) {
                    DialogUtils.toast(NewbieActivity.this, result.getMsg());
                    if (mediaPlayer != null) mediaPlayer.start();
                    // Re-fetches sign info so the header shows the new state after a successful
                    // sign.
                    getSignInfo();
                } else {
                    NetError.showError(NewbieActivity.this, result.getCode(), result.getMsg());
                }
            }

            @Override
            public void onFailure(int state) {
                NetError.showError(NewbieActivity.this, state);
            }
        });
    }

    private void showShareDialog() {
        Intent intent = new Intent(this, ShareToolActivity.class);
        intent.putExtra("title", "悬赏帮");
        intent.putExtra("desc", "新人赠送88元，每天免费分红！");
        intent.putExtra("url", Config.HOST);
        intent.putExtra("mode", "new");
        shareLauncher.launch(intent);
        overridePendingTransition(com.telsalia.base.R.anim.fade_in_faster, 0);
    }

    /**
     * Runs without a login check, unlike getSignInfo. Non-200 responses are ignored silently,
     * keeping the previous masterData.
     */
    private void getMasterData() {
        NetUtils.newRequest().url(NetApi.SHARE_MASTER).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onSuccess(String data) {
                UserFromSingleData result = JSON.parseObject(data, UserFromSingleData.class);
                if (result.getCode() == 200) {
                    masterData = result.getData();
                    if (masterData != null) {
                        binding.masterCode.setVisibility(View.VISIBLE);
                        // System "1" only shows the label and leaves masterBox hidden, so the user
                        // cannot open MasterActivity; otherwise the box appears with a contact or
                        // join caption depending on whether a uid exists.
                        if (masterData.getSystem().equals("1")) {
                            binding.masterCode.setText("师傅: 系统");
                        } else {
                            binding.masterBox.setVisibility(View.VISIBLE);
                            if (masterData.getUid() != null && !masterData.getUid().isEmpty()) {
                                binding.masterCode.setText("师傅: ID·" + masterData.getUid());
                                binding.masterTxt.setText(" 联系Ta ");
                            } else {
                                binding.masterCode.setText("师傅: 无");
                                binding.masterTxt.setText(" 拜师 ");
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int state) {
                NetError.showError(NewbieActivity.this, state);
            }
        });
    }

    private void toGameActivity() {
        // Opens the third-party trial list for the current user's uid, then sets that list's title
        // bar colours and title.
        DyAdApi.getDyAdApi().jumpAdList(this, MyApp.getInstance().getUid(), 0);
        DyAdApi.getDyAdApi().setTitleBarColor(com.telsalia.game.R.color.bgGame,com.telsalia.base.R.color.white,false);
        DyAdApi.getDyAdApi().setTitle("多游试玩");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.btn) {
            DialogUtils.toast(this, "视频播放后，获得奖励！");
            Intent intent = new Intent(this, RewardVideoActivity.class);
            intent.putExtra("mode", "user");
            videoLauncher.launch(intent);
        } else if (id == R.id.masterBox) {
            Intent intent = new Intent(this, MasterActivity.class);
            // Passes the current master data as JSON; if it is still null the extra holds the JSON
            // text for null.
            intent.putExtra("extra", JSON.toJSONString(masterData));
            masterLauncher.launch(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy and cleared, so the null checks skip any
        // later start.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

}

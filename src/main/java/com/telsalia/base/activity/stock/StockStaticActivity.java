/*
 * Shows the signed-in user's stock holdings and bonus status, and lets them sign in for points,
 * claim a pending bonus directly or after a reward video, and page through a task list. onCreate
 * wires the views, registers the video result launcher, then starts the bonus request and the task
 * request together. The bonus response is kept in stockData, which stays null until the first
 * successful fetch; the sign, claim and rule actions all read it. Each successful sign-in or claim
 * fetches the bonus info again, and setBonusData redraws the screen from the new data. The click
 * sound player is created in onCreate and released in onDestroy.
 */
package com.telsalia.base.activity.stock;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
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
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.activity.assets.AssetsDetailActivity;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.databinding.ActivityStockStaticBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.SwipeRefreshView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StockStaticActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityStockStaticBinding binding;
    private MediaPlayer mediaPlayer;
    private ActivityResultLauncher<Intent> videoLauncher;
    private StockData.DataBean stockData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityStockStaticBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only the left, right and bottom insets become padding; the top is left at 0 so the
        // layout draws under the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The ad SDK permission prompt is requested only for a logged-in user, since the rest of
        // the screen needs a login.
        if (MyApp.getInstance().login()) {
            TTAdSdk.getAdManager().requestPermissionIfNecessary(StockStaticActivity.this);
        }

        // AndroidX requires result launchers to be registered before the activity is started, so
        // this has to happen here in onCreate and not in the click handler. A result other than
        // RESULT_OK means the video did not finish, so the user gets a toast and no claim is made.
        videoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int code = result.getResultCode();
                if (code != Activity.RESULT_OK) {
                    DialogUtils.toast(StockStaticActivity.this, "视频未完成？");
                    return;
                }
                getIncomeAction();
            }
        });

        binding.back.setOnClickListener(this);
        binding.rule.setOnClickListener(this);
        binding.getMoney.setOnClickListener(this);
        binding.getStockSign.setOnClickListener(this);
        binding.bonusLogs.setOnClickListener(this);
        binding.allBonus.setOnClickListener(this);
        binding.adClose.setOnClickListener(this);
        binding.adAction.setOnClickListener(this);
        // The ad box and the sign button start hidden. setBonusData shows the sign button once
        // bonus data arrives, so it is never tapped against missing state.
        binding.adBox.setVisibility(View.GONE);
        binding.getStockSign.setVisibility(View.GONE);

        // MediaPlayer.create returns null if the sound cannot be prepared, which is why every
        // start() call checks mediaPlayer first.
        mediaPlayer = MediaPlayer.create(this, R.raw.voice_mining_click);

        // The claim button pulses between 96% and 105% of its size around its centre, taking 700
        // ms each way and reversing forever.
        ScaleAnimation animation = new ScaleAnimation(
                0.96f, 1.05f,
                0.96f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(700);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        binding.getMoney.startAnimation(animation);

        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            }
        });

        // Refresh and load-more both call getTaskData. The page number is read from the refresh
        // view, so that view holds the paging state.
        binding.refresh.setFooterColor("#333333");
        binding.refresh.setFooterBackground("#99ffffff");
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getTaskData();
            }

            @Override
            public void onLoadMore() {
                getTaskData();
            }
        });

        getBonusData();
        getTaskData();

    }

    /**
     * Without a login this opens the login screen and closes this activity, because the bonus
     * endpoint needs a user. A failure still calls setAdapter(null) so the refresh view leaves its
     * loading state.
     */
    private void getBonusData() {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(StockStaticActivity.this);
            finish();
            return;
        }
        NetUtils.newRequest().url(NetApi.BONUS_STATIC_INFO).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(StockStaticActivity.this, code);
                setAdapter(null);
            }

            @Override
            public void onSuccess(String data) {
                StockData result = JSON.parseObject(data, StockData.class);
                if (result.getCode() == 200) {
                    stockData = result.getData();
                    // The bonus view is drawn only when the response has data. stockData is still
                    // overwritten first, so a data-less reply leaves it null and the claim button
                    // shows the loading toast.
                    if (stockData != null) {
                        setBonusData(false);
                    }
                } else {
                    NetError.showError(StockStaticActivity.this, result.getCode(), result.getMsg());
                }
            }
        });
    }

    /**
     * Requests the task list sorted by reward for the refresh view's current page. uid is added
     * only when logged in, and the parameters are signed by ApiSign.setTaskSign before sending.
     */
    public void getTaskData() {
        Map<String, String> data = new HashMap<>();
        data.put("page", binding.refresh.getPage());
        data.put("sort", "reward");
        if (MyApp.getInstance().login()) {
            data.put("uid", MyApp.getInstance().getUid());
        }
        NetUtils.newRequest().url(TaskApi.TASK_LIST).params(ApiSign.setTaskSign(data)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(StockStaticActivity.this, code);
                setAdapter(null);
            }

            @Override
            public void onSuccess(String data) {
                TaskListData taskListData = JSON.parseObject(data, TaskListData.class);
                if (taskListData.getCode() == 200) {
                    setAdapter(taskListData.getData());
                } else {
                    setAdapter(null);
                    NetError.showError(StockStaticActivity.this, taskListData.getCode(), taskListData.getMsg());
                }
            }
        });
    }

    /**
     * is_sign "1" means today's sign-in is still open, which shows the yellow "sign to get"
     * button; any other value shows the dark "already signed" state. bonus_num and ad_num must be
     * numeric strings, or Double.parseDouble throws.
     */
    private void setBonusData(boolean channelObtain) {
        binding.getStockSign.setVisibility(View.VISIBLE);
        if (stockData.getIs_sign().equals("1")) {
            binding.getStockSign.setBackgroundResource(R.drawable.button_manage_yellow);
            binding.getStockSign.setTextColor(Color.parseColor("#333333"));
            binding.getStockSign.setText("签到获取");
        } else {
            binding.getStockSign.setBackgroundResource(R.drawable.transparent_black_radius15);
            binding.getStockSign.setTextColor(Color.parseColor("#ffffff"));
            binding.getStockSign.setText("已经签到");
        }
        binding.stockName.setText("我的" + stockData.getStock_name());
        binding.stockNum.setText(stockData.getStock_num());
        binding.allBonus.setText(stockData.getStock_bonus());
        if (Double.parseDouble(stockData.getBonus_num()) > 0) {
            // The larger of bonus_num and ad_num is shown as the pending amount. For example,
            // bonus_num 0.5 and ad_num 1.2 shows 1.2.
            if (Double.parseDouble(stockData.getBonus_num()) > Double.parseDouble(stockData.getAd_num())) {
                binding.getMoney.setText(Utils.htmlText("你有 <font color='#FF3838'><b>" + stockData.getBonus_num() + "</b></font> 元分红待领取"));
            } else {
                binding.getMoney.setText(Utils.htmlText("你有 <font color='#FF3838'><b>" + stockData.getAd_num() + "</b></font> 元分红待领取"));
            }
        } else {
            if (stockData.getNext_time() > 0) {
                // next_time is in seconds
                int hour = stockData.getNext_time() / 3600 % 60;
                // For next_time 3725 seconds, minute is 3725 / 60 = 62, and 62 % 60 = 2.
                int minute = stockData.getNext_time() / 60 % 60;
                String next = "距离分红时间：<font color='#FF3838'>" + hour + "</font> 时 <font color='#FF3838'>" + minute + "</font> 分";
                binding.getMoney.setText(Utils.htmlText(next));
            } else {
                // With no pending bonus and no countdown, the text tells the user their stock is
                // too low.
                binding.getMoney.setText(stockData.getStock_name() + "太低，请努力赚取吧");
            }
        }

        // When channelObtain is true, the ad box text is filled with the bonus_num just earned.
        if (channelObtain) {
            TextView adText = findViewById(R.id.adText);
            adText.setText(Utils.htmlText("恭喜获得 <font color='#FF3838'><b>" + stockData.getBonus_num() + "</b></font> 元分红"));
        }
    }

    /**
     * No rows are bound here. It only tells the refresh view that loading has finished, passing
     * true when the page came back null or empty so no further pages are offered.
     */
    private void setAdapter(List<TaskListData.DataBean> dataBeans) {
        binding.refresh.onLoadEnd(dataBeans == null || dataBeans.isEmpty());
    }

    /**
     * Reached from a successful reward video and from the claim button. On success it plays the
     * sound, shows the server's message and fetches the bonus info again so the amounts update.
     */
    private void getIncomeAction() {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(StockStaticActivity.this);
            return;
        }
        NetUtils.newRequest().url(NetApi.BONUS_STATIC_OUTPUT).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(StockStaticActivity.this, code);
            }

            @Override
            public void onSuccess(String data) {
                MsgResult res = JSON.parseObject(data, MsgResult.class);
                if (res.getCode() == 200) {
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                    DialogUtils.toast(StockStaticActivity.this, res.getMsg());
                    getBonusData();
                } else {
                    NetError.showError(StockStaticActivity.this, res.getCode(), res.getMsg());
                }
            }
        });
    }

    /**
     * The guard also fires while stockData is still null, so before the data loads the user sees
     * the already-signed toast.
     */
    public void getSignStock() {
        if (stockData == null || !stockData.getIs_sign().equals("1")) {
            DialogUtils.toast(this, "今日已签到！");
            return;
        }
        NetUtils.newRequest().url(NetApi.SIGN_SIMPLE_ACTION).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(StockStaticActivity.this, code);
                setAdapter(null);
            }

            @Override
            public void onSuccess(String data) {
                MsgResult res = JSON.parseObject(data, MsgResult.class);
                if (res.getCode() == 200) {
                    // The button is updated right away, and is_sign is set to "2" locally so a
                    // second tap hits the guard above before the refetch finishes.
                    binding.getStockSign.setBackgroundResource(R.drawable.transparent_black_radius15);
                    binding.getStockSign.setText("已经签到");
                    stockData.setIs_sign("2");
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                    String message = "签到成功，获得" + stockData.getSign_points() + stockData.getStock_name();
                    DialogUtils.showConfirmDialog(StockStaticActivity.this, message, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Closing the confirm dialog fetches the bonus info again to show the
                            // new holdings.
                            DialogUtils.hide();
                            getBonusData();
                        }
                    });
                } else {
                    NetError.showError(StockStaticActivity.this, res.getCode(), res.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.back) {
            finish();
        } else if (viewId == R.id.getStockSign) {
            getSignStock();
        } else if (viewId == R.id.getMoney) {
            // A positive bonus below 0.01 gets a toast instead of a claim. For example, 0.005 is
            // refused and 0.02 calls getIncomeAction. With no bonus, a toast appears only while a
            // countdown is running; otherwise the tap does nothing.
            if (stockData != null) {
                if (Float.parseFloat(stockData.getBonus_num()) > 0) {
                    if (Double.parseDouble(stockData.getBonus_num()) < 0.01) {
                        DialogUtils.toast(StockStaticActivity.this, "金额大于0.01元，才能分红！");
                    } else {
                        getIncomeAction();
                    }
                } else {
                    if (stockData.getNext_time() > 0) {
                        DialogUtils.toast(StockStaticActivity.this, "尚未结算分红！");
                    }
                }
            } else {
                DialogUtils.toast(this, "数据请求中...");
            }
        } else if (viewId == R.id.adAction) {
            DialogUtils.toast(this, "视频播放后，获得分红！");
            // The reward video screen is started by class name through ModuleMediator, and its
            // result comes back to the callback registered in onCreate.
            ModuleMediator.launch(this, videoLauncher, "com.telsalia.help.app.RewardVideoActivity", null);
        } else if (viewId == R.id.adClose) {
            binding.adBox.setVisibility(View.GONE);
        } else if (viewId == R.id.bonusLogs) {
            // The bonus log opens the asset detail screen with the "credit" argument, but only for
            // a logged-in user; otherwise the login screen opens.
            if (MyApp.getInstance().login()) {
                Route.start(this, AssetsDetailActivity.class, "credit");
            } else {
                ModuleMediator.login(this);
            }
        } else if (viewId == R.id.allBonus) {
            Route.start(this, StockDynamicActivity.class);
        } else if (viewId == R.id.rule) {
            // The rules dialog needs the loaded data, so taps before the first successful fetch
            // are ignored. The rule text is shown start-aligned.
            if (stockData != null) {
                DialogUtils.showTipsDialog(this, "规则说明", stockData.getRule(), Gravity.START);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy and the field is cleared so it is not used
        // again after release.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}

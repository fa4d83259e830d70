/*
 * Shows the daily sign-in screen: it loads the sign-in state and the per-day rewards from the
 * server, paints them into seven fixed day slots, and lets the user sign in. Signing in is a
 * two-step chain: a tap on the sign button launches a reward video through videoLauncher, and only
 * an OK result from that screen calls doSignAction. doSignAction posts the sign request and then
 * calls getSignData again, so the screen repaints from fresh server data. The signData field is
 * the state that getSignData fills and that setSignData and onClick read. It stays null until the
 * first successful load.
 */
package com.telsalia.base.activity.sign;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson2.JSON;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.databinding.ActivitySignBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;

import java.util.List;

public class SignActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivitySignBinding binding;
    /**
     * Plays a click sound after a successful sign-in. It is null-checked before use because
     * MediaPlayer.create returns null when the player cannot be created, and onDestroy sets it
     * back to null.
     */
    private MediaPlayer mediaPlayer;

    // 签到数据
    private SignData.DataBean signData;

    /**
     * Registered in onCreate, before the activity is started, as the result API requires. Its
     * callback is the only path to doSignAction.
     */
    private ActivityResultLauncher<Intent> videoLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivitySignBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Left, right and bottom padding follow the system bars, but top padding stays 0, so the
        // content draws under the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Lets the ad SDK ask for the runtime permissions it needs before the reward video is
        // shown.
        TTAdSdk.getAdManager().requestPermissionIfNecessary(this);

        this.videoLauncher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        // Only RESULT_OK from the video screen counts as a finished video. Any
                        // other code, such as a back press, shows a toast and signs nothing.
                        if (resultCode == Activity.RESULT_OK) {
                            doSignAction();
                        } else {
                            DialogUtils.toast(SignActivity.this, "视频未完成？");
                        }
                    }
                });

        // Loaded once here and reused for every successful sign-in until onDestroy releases it.
        this.mediaPlayer = MediaPlayer.create(this, R.raw.voice_mining_click);

        binding.back.setOnClickListener(this);
        binding.rule.setOnClickListener(this);
        binding.gameBox.setOnClickListener(this);
        binding.signAction.setOnClickListener(this);

        // Places the pull-to-refresh spinner between 100 and 200 px from the top.
        binding.refresh.setProgressViewOffset(false, 100, 200);
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hides the spinner at once rather than when the reply arrives, so a failed
                // request never leaves it spinning.
                binding.refresh.setRefreshing(false);
                getSignData();
            }
        });

        String flag = getIntent().getStringExtra("extra");
        // The game box entry is shown only when the "extra" string is exactly "1". A missing extra
        // or any other value hides it.
        if (flag != null && flag.equals("1")) {
            binding.gameBox.setVisibility(View.VISIBLE);
        } else {
            binding.gameBox.setVisibility(View.GONE);
        }

        // First load. Until it succeeds, signData is null, and setSignData and the rule dialog
        // treat that as "no data".
        getSignData();
    }

    /**
     * Fetches today's sign-in info. On code 200 it stores the data and repaints. Any other code
     * shows the server message and keeps the previous signData.
     */
    private void getSignData() {
        NetUtils.newRequest()
                .url(NetApi.SIGN_DAY_INFO)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errCode) {
                        NetError.showError(SignActivity.this, errCode);
                    }

                    @Override
                    public void onSuccess(String result) {
                        SignData data = JSON.parseObject(result, SignData.class);
                        if (data.getCode() == 200) {
                            signData = data.getData();
                            setSignData();
                        } else {
                            NetError.showError(SignActivity.this, data.getCode(), data.getMsg());
                        }
                    }
                });
    }

    /**
     * Repaints the sign button and the seven day slots from signData. Until the first load
     * succeeds it returns without touching the views.
     */
    private void setSignData() {
        if (signData == null) {
            return;
        }

        TextView reward = findViewById(R.id.reward);
        // is_sign "1" means sign-in is still possible, "2" means already signed today, and any
        // other value means the feature is off. onClick uses the same three cases.
        if (signData.getIs_sign().equals("1")) {
            binding.signAction.setTextColor(Color.parseColor("#FFE29C"));
            binding.signAction.setBackgroundResource(R.drawable.button_vip_buy);
            binding.signAction.setText("立即签到");
        } else if (signData.getIs_sign().equals("2")) {
            binding.signAction.setTextColor(ContextCompat.getColor(this, R.color.textColorLight));
            binding.signAction.setBackgroundResource(R.drawable.button_manage_gray);
            binding.signAction.setText("今日已签到");
        } else {
            binding.signAction.setBackgroundResource(R.drawable.button_manage_gray);
            binding.signAction.setText("功能已关闭");
        }

        // With no reward list, only the button is updated. The slots and the reward line keep
        // their current content.
        List<SignData.DayRewardBean> day_reward = signData.getDay_reward();
        if (day_reward == null) {
            return;
        }
        for (int i = 0; i < day_reward.size(); i++) {
            // Every slot gets the same icon, whatever the reward type.
            int img = R.drawable.account_copper;
            String text = "";
            // The non-empty reward fields are joined with no separator, in the order balance,
            // income, integral, vip_name. For example, balance "1" and integral "2" give "12".
            if (day_reward.get(i).getBalance() != null && !day_reward.get(i).getBalance().isEmpty()) {
                text = day_reward.get(i).getBalance();
            }
            if (day_reward.get(i).getIncome() != null && !day_reward.get(i).getIncome().isEmpty()) {
                text += day_reward.get(i).getIncome();
            }
            if (day_reward.get(i).getIntegral() != null && !day_reward.get(i).getIntegral().isEmpty()) {
                text += day_reward.get(i).getIntegral();
            }
            if (day_reward.get(i).getVip_name() != null && !day_reward.get(i).getVip_name().isEmpty()) {
                text += day_reward.get(i).getVip_name();
            }

            // in_day is the index of the next reward day. The line above the slots shows that
            // day's reward, worded for tomorrow once today is signed and for today otherwise.
            if (i == Integer.parseInt(signData.getIn_day())) {
                if (signData.getIs_sign().equals("2")) {
                    reward.setText("明日签到可获得" + text);
                } else {
                    reward.setText("今日签到可获得" + text);
                }
            }

            // Only indices 0 to 6 map to slots. A longer list can still set the reward line but
            // draws no extra slot.
            if (i == 0) {
                binding.signStar0.setImageResource(img);
                binding.signReward0.setText(text);
                // Slots before in_day are marked yellow as already claimed. For example, with
                // in_day "3", slots 0 to 2 turn yellow. Slots at or after in_day keep whatever
                // background they already have.
                if (i < Integer.parseInt(signData.getIn_day())) {
                    binding.signBox0.setBackgroundResource(R.drawable.button_sign_yellow10);
                }
            }
            if (i == 1) {
                binding.signStar1.setImageResource(img);
                binding.signReward1.setText(text);
                if (i < Integer.parseInt(signData.getIn_day())) {
                    binding.signBox1.setBackgroundResource(R.drawable.button_sign_yellow10);
                }
            }
            if (i == 2) {
                binding.signStar2.setImageResource(img);
                binding.signReward2.setText(text);
                if (i < Integer.parseInt(signData.getIn_day())) {
                    binding.signBox2.setBackgroundResource(R.drawable.button_sign_yellow10);
                }
            }
            if (i == 3) {
                binding.signStar3.setImageResource(img);
                binding.signReward3.setText(text);
                if (i < Integer.parseInt(signData.getIn_day())) {
                    binding.signBox3.setBackgroundResource(R.drawable.button_sign_yellow10);
                }
            }
            if (i == 4) {
                binding.signStar4.setImageResource(img);
                binding.signReward4.setText(text);
                if (i < Integer.parseInt(signData.getIn_day())) {
                    binding.signBox4.setBackgroundResource(R.drawable.button_sign_yellow10);
                }
            }
            if (i == 5) {
                binding.signStar5.setImageResource(img);
                binding.signReward5.setText(text);
                if (i < Integer.parseInt(signData.getIn_day())) {
                    binding.signBox5.setBackgroundResource(R.drawable.button_sign_yellow10);
                }
            }
            if (i == 6) {
                binding.signStar6.setImageResource(img);
                binding.signReward6.setText(text);
                if (i < Integer.parseInt(signData.getIn_day())) {
                    binding.signBox6.setBackgroundResource(R.drawable.button_sign_yellow10);
                }
            }
        }
    }

    /**
     * Runs only after a finished video. A user who is not logged in is sent to login instead, and
     * nothing is posted.
     */
    private void doSignAction() {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }
        NetUtils.newRequest()
                .url(NetApi.SIGN_DAY_ACTION)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errCode) {
                        NetError.showError(SignActivity.this, errCode);
                    }

                    @Override
                    public void onSuccess(String result) {
                        SignData data = JSON.parseObject(result, SignData.class);
                        if (data.getCode() == 200) {
                            // On success the click sound plays, then the state is reloaded, so the
                            // button turns to "signed" from server data rather than being set
                            // here.
                            if (mediaPlayer != null) {
                                mediaPlayer.start();
                            }
                            getSignData();
                        } else {
                            NetError.showError(SignActivity.this, data.getCode(), data.getMsg());
                        }
                    }
                });
    }

    /**
     * Handles the four click targets registered in onCreate, dispatching on the view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.rule) {
            // The rule text comes from the loaded sign data and is shown left-aligned. Before the
            // first load, only a toast is shown.
            if (signData != null) {
                DialogUtils.showTipsDialog(SignActivity.this, "签到规则", signData.getDay_rule(), Gravity.START);
            } else {
                DialogUtils.toast(this, "未配置规则说明");
            }
        } else if (id == R.id.signAction) {
            // 是否签到
            if (signData != null && signData.getIs_sign().equals("2")) {
                DialogUtils.toast(this, "今日已签到");
            } else if (signData != null && !signData.getIs_sign().equals("1")) {
                DialogUtils.toast(this, "功能已关闭");
            } else {
                // 未签到，看视频
                Bundle bundle = new Bundle();
                bundle.putString("mode", "sign");
                DialogUtils.toast(this, "视频播放后，获得签到奖励！");
                // This branch also runs while signData is still null, so a tap before the first
                // load still starts the video. The "mode" value "sign" is passed to the video
                // screen in the bundle.
                ModuleMediator.launch(this, videoLauncher, "com.telsalia.help.app.RewardVideoActivity", bundle);
            }
        } else if (id == R.id.gameBox) {
            // Opens the game list by class name through ModuleMediator, so this module needs no
            // compile-time reference to it.
            ModuleMediator.start(this, "com.telsalia.game.list.GameListActivity");
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the native player and clears the field, so no later null check can start a
        // released player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}

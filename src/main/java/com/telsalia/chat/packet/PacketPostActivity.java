/*
 * Lets the user compose and send a red packet, either into a group chat or attached to a reward
 * task that arrives as a JSON extra. onCreate picks the mode from whether the taskDataJson extra
 * yields a task, then fetches the packet settings (minimum amount, maximum count, service fee)
 * from the server and shows them as hints. Tapping the positive button runs attemptNext, which
 * needs those settings before it can validate; only a fully valid form reaches packetPostAction.
 * After a successful post, group mode hands the slogan and new packet id back to the caller as a
 * result, while task modes open the packet list.
 */
package com.telsalia.chat.packet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.chat.R;
import com.telsalia.chat.chat.ChatWindowActivity;
import com.telsalia.chat.databinding.PacketPostActivityBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 发送红包界面
 */
public class PacketPostActivity extends AppCompatActivity implements View.OnClickListener {

    private PacketPostActivityBinding binding;

    /**
     * Only group is used when no task is passed; complete and share are picked through the radio
     * group, and packetPostAction sends both as a task packet.
     */
    private String packageMode = "group";  //红包模式(group: 群聊红包，complete: 完成悬赏可领, share: 分享悬赏可领)
    /**
     * Non-null means a reward-task packet; it supplies the task id, the default slogan and the
     * remaining count used in validation.
     */
    private TaskListData.DataBean taskData;

    /**
     * Null until the settings request succeeds; attemptNext will not validate while it is null and
     * requests it again instead.
     */
    private PacketInfoData.DataBean packetSetting;  //红包配置信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = PacketPostActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);
        binding.positive.setOnClickListener(this);
        // Mode choice and tips start hidden and are shown only for task packets below.
        binding.modeBox.setVisibility(View.GONE);
        binding.tips.setVisibility(View.GONE);

        //获取传递过来的参数
        String taskDataJson = getIntent().getStringExtra("taskDataJson");
        taskData = JSON.parseObject(taskDataJson, TaskListData.DataBean.class);
        if(taskData != null){
            //悬赏红包
            binding.modeBox.setVisibility(View.VISIBLE);
            binding.tips.setVisibility(View.VISIBLE);
            //添加选择组模式的事件监听
            binding.modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Only the two task buttons are mapped; any other checked id leaves
                    // packageMode unchanged.
                    if (checkedId == R.id.completeMode) {
                        packageMode = "complete";
                    }else if (checkedId == R.id.shareMode) {
                        packageMode = "share";
                    }
                }
            });
            // Set after the listener is attached, so the mode stays complete until the user picks
            // another button.
            packageMode = "complete";   //默认选择完成悬赏可领
            //初始化界面悬赏相关信息
            binding.packageSlogan.setText(taskData.getTitle());
        } else {
            //群红包
            packageMode = "group";
            binding.packageSlogan.setText("恭喜发财，大吉大利");
        }

        //获取红包配置信息
        getPacketSetting();
    }

    //获取红包配置信息
    private void getPacketSetting(){
        // Without login the request is skipped and packetSetting stays null, so the next tap on
        // the positive button calls this method again.
        if(!MyApp.getInstance().login()){
            //没有登录，跳到登录界面
            ModuleMediator.login(this);
            return;
        }
        NetUtils.newRequest().url(NetApi.PACKET_SETTING).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(PacketPostActivity.this, code);
            }

            @Override
            public void onSuccess(String content) {
                PacketInfoData infoData = JSON.parseObject(content, PacketInfoData.class);
                // Only code 200 stores the settings; any other code shows the server message and
                // leaves packetSetting null.
                if(infoData.getCode() == 200){
                    packetSetting = infoData.getData();
                    if(taskData != null){
                        // Task packets hint that a larger amount ranks higher, group packets that
                        // unclaimed money is not refunded.
                        binding.packageMoney.setHint("最少" + packetSetting.getRed_min_money() + "元，金额越高，排序越前");  //金额提示
                    } else {
                        binding.packageMoney.setHint("最少" + packetSetting.getRed_min_money() + "元，未抢完的不退");
                    }
                    // The fee line follows the count hint; with a fee of 5 and a minimum fee of 1
                    // it shows 5% of the amount with a floor of 1 yuan.
                    binding.packageNum.setHint("最多" + packetSetting.getRed_max_num() + "个红包");    //数量提示
                    //红包服务费
                    binding.packageTax.setText("红包金额的" + packetSetting.getRed_service_fee() + "%，最低" + packetSetting.getRed_min_service_fee() + "元");
                } else {
                    NetError.showError(PacketPostActivity.this, infoData.getCode(), infoData.getMsg());
                }
            }
        });
    }

    //发送红包
    private void packetPostAction() {
        //发红包，群聊红包(传递SessionId)，悬赏红包(传递TaskId)
        Map<String, String> params = new HashMap<>();
        // Group packets send the sessionId extra as condition_num; complete and share both send
        // red_condition task with the task id.
        if(packageMode.equals("group")){
            //群聊红包
            params.put("red_condition", "group");
            params.put("condition_num", getIntent().getStringExtra("sessionId"));
        } else {
            //悬赏红包
            params.put("red_condition", "task");
            // A task mode with no task has no id to send, so the post stops here.
            if(taskData == null){
                DialogUtils.toast(this, "任务ID不能为空");
                return;
            }
            params.put("condition_num", taskData.getTask_id());
        }
        // Amount and count go out as the raw text typed, already checked by attemptNext.
        params.put("total_money", binding.packageMoney.getText().toString());    //红包总金额
        params.put("total_num", binding.packageNum.getText().toString());       //红包个数
        params.put("title", binding.packageSlogan.getText().toString());    //红包标语
        // Always posted as type 2, which the inline note marks as random split amounts.
        params.put("red_type", "2");    //2：拼手气
        NetUtils.newRequest().url(NetApi.PACKET_POST).params(params).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(PacketPostActivity.this, code);
            }

            @Override
            public void onSuccess(String content) {
                MsgResult result = JSON.parseObject(content, MsgResult.class);
                if(result.getCode() == 200){
                    DialogUtils.toast(PacketPostActivity.this, result.getMsg());
                    // Group mode returns the slogan and new packet id to the chat screen that
                    // started this one.
                    if(packageMode.equals("group")){
                        //红包有效，返回聊天室界面
                        Intent intent = new Intent(PacketPostActivity.this, ChatWindowActivity.class);
                        intent.putExtra("slogan", binding.packageSlogan.getText().toString());
                        intent.putExtra("pid", result.getData().getRed_id());
                        setResult(Activity.RESULT_OK, intent);
                    } else {
                        //红包有效，跳转到红包页面
                        Route.start(PacketPostActivity.this, PacketListActivity.class);
                    }
                    // Closes in both branches, so the result set above reaches the caller.
                    finish();
                } else {
                    // On a rejected post the screen stays open with the server message so the form
                    // can be corrected.
                    NetError.showError(PacketPostActivity.this, result.getCode(), result.getMsg());
                }
            }
        });
    }

    private void attemptNext(){
        // Validation needs the minimum amount and maximum count, so without settings a tap only
        // re-requests them.
        if(packetSetting == null){
            //红包配置信息未获取，重新获取
            getPacketSetting();
            return;
        }
        // Reset errors.
        binding.packageMoney.setError(null);
        binding.packageNum.setError(null);

        // Each failed check sets cancel and overwrites focusView, so focus lands on the last
        // failing field in the order slogan, amount, count.
        boolean cancel = false;
        View focusView = null;

        if (TextUtils.isEmpty(binding.packageSlogan.getText().toString())) {
            binding.packageSlogan.setError("红包标语不能为空");
            focusView = binding.packageSlogan;
            cancel = true;
        }

        if (TextUtils.isEmpty(binding.packageMoney.getText().toString())) {
            binding.packageMoney.setError("红包金额不能为空");
            focusView = binding.packageMoney;
            cancel = true;
        } else {
            // A value that is not a whole number, such as 5.5, fails parsing and stays 0, and is
            // then compared against the minimum as 0.
            int packageMoney = 0;
            try {
                packageMoney = Integer.parseInt(binding.packageMoney.getText().toString());
            } catch (Exception e) {
                //转成数字失败
            }
            // With a minimum of 10, entering 8 marks the amount field with an error.
            if(packageMoney < Integer.parseInt(packetSetting.getRed_min_money())){
                binding.packageMoney.setError("红包金额最少" + packetSetting.getRed_min_money() + "元");
                focusView = binding.packageMoney;
                cancel = true;
            }
        }
        if (TextUtils.isEmpty(binding.packageNum.getText().toString())) {
            binding.packageNum.setError("红包数量不能为空");
            focusView = binding.packageNum;
            cancel = true;
        } else {
            // An unparseable count becomes 0, which passes the maximum check but can still fail
            // the task check below.
            int packageNum = 0;
            try {
                packageNum = Integer.parseInt(binding.packageNum.getText().toString());
            } catch (Exception e) {
                //转成数字失败
            }
            // With a maximum of 100, entering 150 is rejected.
            if(packageNum > Integer.parseInt(packetSetting.getRed_max_num())){
                binding.packageNum.setError("红包数量最多" + packetSetting.getRed_max_num() + "个");
                focusView = binding.packageNum;
                cancel = true;
            }
            if(taskData != null){
                //悬赏红包
                int surplusNum = Integer.parseInt(taskData.getSurplus_number());
                // The count must be at least the task's remaining number: with 20 remaining, a
                // count of 15 is rejected; a remaining number of 0 or less skips the check.
                if(surplusNum > 0 && packageNum < surplusNum){
                    binding.packageNum.setError("红包数量少" + taskData.getSurplus_number() + "个");
                    focusView = binding.packageNum;
                    cancel = true;
                }
            }
        }

        if (cancel) {
            // There was an error; don't post and focus the last form field with an error.
            focusView.requestFocus();
        } else {
            // Reached only when every check above passed.
            packetPostAction();
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Back closes without sending anything.
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.positive) {
            attemptNext();
        }
    }
}

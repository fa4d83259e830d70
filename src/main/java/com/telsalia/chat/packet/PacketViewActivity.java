/*
 * Shows one red packet passed in as JSON and lets the user claim it according to its condition.
 * onCreate registers the result launcher, then setPacketView fills sender, slogan and buttons from
 * the packet data. The open button either claims at once through openPackage, sends the user to
 * the task, or opens the share tool, whose RESULT_OK comes back to the launcher callback and
 * triggers the claim. A successful claim and the details link both move on to the claim log screen
 * and close this one.
 */
package com.telsalia.chat.packet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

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
import com.squareup.picasso.Picasso;
import com.telsalia.base.MyApp;
import com.telsalia.base.activity.share.ShareToolActivity;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.chat.R;
import com.telsalia.chat.databinding.PacketViewActivityBinding;

/**
 * 抽红包界面，点击列表中的红包打开抽红包界面
 */
public class PacketViewActivity extends AppCompatActivity {

    private PacketViewActivityBinding binding;

    /**
     * Parsed from the extra string and stays null when the extra is absent; every view and action
     * below reads from it.
     */
    private PacketListData.DataBean packageData;    //红包信息

    /**
     * Carries the share tool's result back; registered in onCreate because the AndroidX result API
     * requires registration before the activity starts.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = PacketViewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only RESULT_OK from the share tool counts as shared and starts the claim; any
                // other result just shows a toast.
                if(result.getResultCode() == Activity.RESULT_OK){
                    //分享成功，领取红包
                    openPackage();
                } else {
                    DialogUtils.toast(PacketViewActivity.this, "未分享");
                }
            }
        });

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //获取传递过来的红包数据
        String packetDataJson = getIntent().getStringExtra("extra");
        // Without the extra nothing is parsed and the screen keeps its layout defaults.
        if(packetDataJson != null) {
            packageData = JSON.parseObject(packetDataJson, PacketListData.DataBean.class);
            setPacketView();
        }
    }

    private void setPacketView(){
        // Guards against the parse yielding no packet.
        if(packageData == null){
            return;
        }
        //头像
        if(packageData.getFace() != null && !packageData.getFace().isEmpty()){
            Picasso.get().load(packageData.getFace()).into(binding.userAvatar);
        } else {
            Picasso.get().load(NetApi.USER_AVATAR + packageData.getHair_uid()).into(binding.userAvatar);
        }
        //用户名
        if(packageData.getNickname() != null && !packageData.getNickname().isEmpty()){
            binding.username.setText(packageData.getNickname());
        } else {
            // Falls back to the sender uid when no nickname is set.
            binding.username.setText("UID:" + packageData.getHair_uid());
        }
        //红包标语
        if(packageData.getStatus().equals("1")){
            //红包处于领取中
            binding.packageForYou.setText("给你发了一个红包");
            // Status 1 is the claimable state: the blessing gets packet styling and the open
            // button appears; any other status shows the dispatched message instead.
            binding.packageBlessing.setBackgroundResource(com.telsalia.base.R.drawable.yellow_radius5_packet);
            binding.packageBlessing.setTextColor(Color.parseColor("#6e2525"));
            binding.packageBlessing.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // Chat packets show their own content, the other known conditions a fixed hint, and
            // unknown conditions keep the layout's text.
            switch (packageData.getRed_condition()) {
                case "chat":
                    //聊天红包
                    binding.packageBlessing.setText(packageData.getRed_content());
                    break;
                case "task":
                    //悬赏红包
                    binding.packageBlessing.setText("完成悬赏领红包");
                    break;
                case "share":
                    //分享红包
                    binding.packageBlessing.setText("分享悬赏领红包");
                    break;
                case "GM":
                    //进入平台红包
                    binding.packageBlessing.setText("进入平台领红包");
                    break;
                default:
                    break;
            }
            binding.btnOpen.setVisibility(View.VISIBLE);
            binding.btnOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Chat claims at once, task sends the user to the task view and closes, share
                    // opens the share tool; other conditions, GM included, fall to default and do
                    // nothing on tap.
                    switch (packageData.getRed_condition()) {
                        case "chat":
                            //聊天室红包
                            openPackage();
                            break;
                        case "task":
                            //悬赏红包
                            DialogUtils.toast(PacketViewActivity.this, "完成悬赏领红包");
                            ModuleMediator.taskView(PacketViewActivity.this, packageData.getTask_id(), null);
                            finish();
                            break;
                        case "share":
                            //分享红包
                            showShareTaskDialog();
                            break;
                        default:
                            break;
                    }
                }
            });
        }else{
            //红包已经派完
            binding.packageForYou.setText("");
            // The leading 00 alpha byte in this ARGB color makes the background fully transparent.
            binding.packageBlessing.setBackgroundColor(Color.parseColor("#00d85940"));
            binding.packageBlessing.setTextColor(Color.parseColor("#ffe2b1"));
            binding.packageBlessing.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            binding.packageBlessing.setText("红包已经派完了");
            // With the button gone there is no claim path from this screen.
            binding.btnOpen.setVisibility(View.GONE);
        }
        //查看领取详情
        binding.packageIcon.setVisibility(View.GONE);
        // The details link is shown in both states, claimable or dispatched.
        binding.packageLogs.setVisibility(View.VISIBLE);
        binding.packageLogs.setText("查看领取详情 >");
        binding.packageLogs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PacketViewActivity.this, PacketLogsActivity.class);
                intent.putExtra("pid", packageData.getRed_id());
                startActivity(intent);
                // Finishing here means back from the log screen does not return to this packet.
                finish();
            }
        });
    }

    private void showShareTaskDialog(){
        // With a total of 50 the title invites the reader to open a 50-yuan packet; the
        // description pairs the task id with the packet title.
        String title = "[悬赏帮] 打开领取" + packageData.getTotal_money() + "元红包！";
        String content = "任务ID:" + packageData.getTask_id() + "，" + packageData.getTitle();

        //打开分享工具
        Bundle bundle = new Bundle();
        bundle.putString("mode", "packet");
        bundle.putString("title", title);
        bundle.putString("desc", content);
        // Both share links point at the configured host.
        bundle.putString("url", Config.HOST);
        bundle.putString("QQSchemeUrl", Config.HOST);
        Intent intent = new Intent(PacketViewActivity.this, ShareToolActivity.class);
        intent.putExtras(bundle);
        // Started through the launcher rather than startActivity so its result reaches the
        // callback registered in onCreate.
        launcher.launch(intent);
        // Fades the share tool in with no exit animation for this screen.
        overridePendingTransition(com.telsalia.base.R.anim.fade_in_faster, 0);    //启动淡入动画
    }

    private void openPackage(){
        //领取红包
        String pid = packageData.getRed_id();
        // Without login no claim is sent on this pass; the user is routed to the login screen.
        if(!MyApp.getInstance().login()){
            //没有登录，跳到登录界面
            ModuleMediator.login(this);
            return;
        }
        NetUtils.newRequest().url(NetApi.PACKET_OPEN).put("red_id", pid).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(PacketViewActivity.this, code);
            }

            @Override
            public void onSuccess(String content) {
                MsgResult result = JSON.parseObject(content, MsgResult.class);
                // Only code 200 counts as claimed; other codes show the server message and keep
                // this screen open.
                if(result.getCode() == 200){
                    //已领取，显示领取日志红包界面
                    DialogUtils.toast(PacketViewActivity.this, result.getMsg());
                    Intent intent = new Intent(PacketViewActivity.this, PacketLogsActivity.class);
                    intent.putExtra("pid", pid);
                    // Share-condition claims also pass the task id as tid to the log screen.
                    if(packageData.getRed_condition().equals("share")){
                        //分享悬赏领取时，要传递任务ID
                        intent.putExtra("tid", packageData.getTask_id());
                    }
                    startActivity(intent);
                    // Closed after opening the logs, so the claimed packet is not shown again on
                    // back.
                    finish();
                } else {
                    NetError.showError(PacketViewActivity.this, result.getCode(), result.getMsg());
                }
            }
        });
    }
}

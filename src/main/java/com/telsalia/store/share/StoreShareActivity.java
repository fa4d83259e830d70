/*
 * A share screen that loads share statistics and reward figures from NetApi.SHARE_INFO and fills
 * the counters. It also offers app sharing, link copying, a rules dialog and a poster page. A
 * request starts from onResume, but only while nothing is loaded and the user is logged in, and
 * again on pull-to-refresh. A successful response with code 200 stores its data in shareData and
 * calls setShareData. The click handlers read shareData: the ones that need it show a waiting
 * toast while it is still null. The copy dialog is built on first use and reused for later opens.
 */
package com.telsalia.store.share;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.assets.AssetsDetailActivity;
import com.telsalia.base.activity.share.SharePosterActivity;
import com.telsalia.base.activity.share.UserFromActivity;
import com.telsalia.base.data.ShareData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.store.R;
import com.telsalia.store.databinding.ActivityStoreShareBinding;

public class StoreShareActivity extends AppCompatActivity implements View.OnClickListener{
    private ActivityStoreShareBinding binding;
    /**
     * Null until a code-200 response is parsed. It is assigned before the null check, so a 200
     * response without data sets it back to null.
     */
    private ShareData.ShareBean shareData;
    private View copyView;
    /**
     * copyView and copyDialog are created together on the first showCopyDialog call and are never
     * rebuilt.
     */
    private AlertDialog copyDialog;
    /**
     * The text the copy button puts on the clipboard. It keeps its previous value when the model
     * list lacks the requested index.
     */
    private String copyData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 内容延伸到系统栏下方
        EdgeToEdge.enable(this);
        binding = ActivityStoreShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 按系统栏留出左右和底部边距
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        // 设置点击
        binding.back.setOnClickListener(this);
        binding.rule.setOnClickListener(this);
        binding.shareCountBox.setOnClickListener(this);
        binding.shareMoneyBox.setOnClickListener(this);
        binding.weChatShare.setOnClickListener(this);
        binding.QQShare.setOnClickListener(this);
        binding.linkShare.setOnClickListener(this);
        binding.posterShare.setOnClickListener(this);

        // 状态赋值
        binding.moneySupport.setText("【悬赏帮】团队扶持");

        // 设置下拉刷新
        binding.swipeRefresh.setProgressViewOffset(false, 100, 200);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once. The request then runs without an indicator, and
                // its result updates the views through setShareData.
                binding.swipeRefresh.setRefreshing(false);
                getShareData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 重新加载页面数据
        if(shareData == null && MyApp.getInstance().login()){
            getShareData();
        }
    }

    /**
     * 获取分享信息数据
     */
    private void getShareData(){
        NetUtils.newRequest().url(NetApi.SHARE_INFO)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        NetError.showError(StoreShareActivity.this, errorCode);
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Only code 200 counts as success. Any other code shows the server message
                        // through NetError, and onFailure covers request-level error codes.
                        ShareData shareResult = JSON.parseObject(response, ShareData.class);
                        if(shareResult.getCode() == 200) {
                            shareData = shareResult.getData();
                            if(shareData != null) {
                                setShareData();
                            }
                        }else{
                            NetError.showError(StoreShareActivity.this, shareResult.getCode(), shareResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 设置分享信息
     */
    private void setShareData(){
        binding.shareCount.setText(""+ shareData.getShare_count());
        binding.shareMoney.setText(""+ shareData.getShare_money());
        // The reward strings are parsed as doubles and formatted with the pattern "0.0". A
        // non-numeric string makes Double.parseDouble throw NumberFormatException.
        if(shareData.getShare_recommend_reward() != null) {
            // 安装奖励
            String recommend = Utils.decimalFormat(Double.parseDouble(shareData.getShare_recommend_reward()), "0.0");
            binding.rewardInstall.setText(recommend);
        }
        if(shareData.getShare_brisk_reward() != null) {
            // 活跃奖励
            String brisk = Utils.decimalFormat(Double.parseDouble(shareData.getShare_brisk_reward()), "0.0");
            binding.rewardActive.setText(brisk);
        }
        if(shareData.getMoney() != null) {
            // Each entry's type picks its target view: "cash" goes to rewardExtract, "task" to
            // rewardTask and "new" to rewardNew. Other types are ignored, and a later entry of the
            // same type overwrites the earlier one. The text is parsed before the type is checked,
            // so every entry's text must be numeric.
            for(ShareData.ShareBean.DataBean moneys : shareData.getMoney()){
                String money = Utils.decimalFormat(Double.parseDouble(moneys.getText()), "0.0");
                if(moneys.getType().equals("cash")){
                    binding.rewardExtract.setText(money);
                }if(moneys.getType().equals("task")){
                    binding.rewardTask.setText(money);
                }if(moneys.getType().equals("new")){
                    binding.rewardNew.setText(money);
                }
            }
        }
        if(shareData.getReward() != null) {
            // 等级消费分润比例
            if(!shareData.getReward().isEmpty()) {
                // Only the first two entries are shown. With a single entry, rewardTaskRate2 keeps
                // whatever it showed before.
                binding.rewardTaskRate1.setText(shareData.getReward().get(0).getText());
            }
            if(shareData.getReward().size() > 1) {
                binding.rewardTaskRate2.setText(shareData.getReward().get(1).getText());
            }
        }
    }

    private void showShare(){
        // Three cases: logged in without data shows a toast and stops; logged in with data shares;
        // not logged in opens the login flow.
        if(MyApp.getInstance().login() && shareData == null){
            DialogUtils.toast(this, "数据请求中...");
            return;
        }
        if(MyApp.getInstance().login()) {
            // 分享操作
            Bundle bundle = new Bundle();
            bundle.putString("title", "悬赏帮");
            // The share text is the first model entry, or empty when model has no entry.
            bundle.putString("desc", shareData.getModel().isEmpty() ? "" : shareData.getModel().get(0));
            // The link and uid are joined with no separator. For example, link "L" and uid "42"
            // give "L42".
            bundle.putString("url", shareData.getLink() + MyApp.getInstance().getUid());
            Route.share(StoreShareActivity.this, bundle);
        }else{
            // 未登录点击，提示登录
            ModuleMediator.login(this);
        }
    }

    /**
     * 显示复制操作框
     * @param modelType 推广文案的模板
     */
    private void showCopyDialog(int modelType){
        if(MyApp.getInstance().login() && shareData == null){
            DialogUtils.toast(this, "数据请求中...");
            return;
        }
        if(MyApp.getInstance().login()) {
            String url = shareData.getLink() + MyApp.getInstance().getUid();
            // The close listener reads the copyDialog field. The field is assigned just below,
            // before the dialog can ever be shown.
            if(copyDialog == null){
                copyView = View.inflate(this, R.layout.dialog_store_share_copy, null);
                // 关闭
                ImageView shareClose = copyView.findViewById(R.id.shareClose);
                shareClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        copyDialog.dismiss();
                    }
                });
                copyDialog = new AlertDialog.Builder(this)
                        .setView(copyView)
                        .create();
            }
            TextView shareLink = copyView.findViewById(R.id.shareLink);
            // The text and copyData change only when the model list has an entry at modelType. For
            // example, modelType 0 with an empty model keeps the earlier text, and on the first
            // open copyData stays null.
            if(shareData.getModel().size() > modelType) {
                // The shown text goes through Utils.htmlText, while copyData keeps the raw model
                // text plus the url.
                shareLink.setText(Utils.htmlText(shareData.getModel().get(modelType) + url));
                copyData = shareData.getModel().get(modelType) + url;
            }
            // 复制链接
            LinearLayout shareCopy = copyView.findViewById(R.id.shareCopy);
            // The listener is set again on every open. Each one copies copyData and then closes
            // the same reused dialog.
            shareCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 复制
                    Utils.copyData(StoreShareActivity.this, copyData);
                    // 关闭
                    copyDialog.dismiss();
                }
            });
            // 显示对话框
            DialogUtils.showStyle(this, copyDialog);
        }else{
            // 未登录点击，提示登录
            ModuleMediator.login(this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The checks are separate ifs, not else-if. Each click id runs only its own branch, and
        // weChatShare and QQShare share one branch.
        if(id == R.id.back){
            finish();
        }if(id == R.id.rule){
            // Needs only loaded data, not a login, because the rule text inserts the two reward
            // amounts from shareData.
            if(shareData == null){
                DialogUtils.toast(this, "数据请求中...");
                return;
            }
            DialogUtils.showTipsDialog(this, "代理推广权益", "1，【拉新安装】安装奖，用户首次安装应用，即得安装奖励"+shareData.getShare_recommend_reward()+"元/人；<br><br>2，【用户活跃】活跃奖，用户次日打开应用，即得活跃奖"+shareData.getShare_brisk_reward()+"元/人；<br><br>3，【消费返佣】消费奖，你推广的用户，只要在平台内投放应用，即得消费返佣;<br><br>4，【永久分红】分红奖，开通高级代理，参与平台收益20%的分红。", Gravity.START);
        }if(id == R.id.shareCountBox){
            // The count and money boxes check only the login, so they open even before any data
            // has loaded.
            if(MyApp.getInstance().login()){
                Route.start(this, UserFromActivity.class);
            }else{
                // 未登录点击，提示登录
                ModuleMediator.login(this);
            }
        }if(id == R.id.shareMoneyBox){
            if(MyApp.getInstance().login()){
                // Opens AssetsDetailActivity through Route.start with the extra argument "reward".
                Route.start(this, AssetsDetailActivity.class, "reward");
            }else{
                // 未登录点击，提示登录
                ModuleMediator.login(this);
            }
        }if(id == R.id.weChatShare || id == R.id.QQShare){
            showShare();
        }if(id == R.id.linkShare){
            showCopyDialog(0);
        }if(id == R.id.posterShare){
            // A poster needs loaded data and a non-empty down value, which is passed to
            // SharePosterActivity as the "shareDown" extra.
            if(shareData != null) {
                if(shareData.getDown() == null || shareData.getDown().isEmpty()){
                    // 有：显示下载分享海报 无：提示下载链接未配置
                    DialogUtils.toast(this, "平台运营还没有配置下载链接");
                }else{
                    // 跳转海报分享页面
                    Intent intent = new Intent(this, SharePosterActivity.class);
                    intent.putExtra("shareDown", shareData.getDown());
                    startActivity(intent);
                }
            }else{
                DialogUtils.toast(this, "数据获取中，请稍后...");
            }
        }
    }
}

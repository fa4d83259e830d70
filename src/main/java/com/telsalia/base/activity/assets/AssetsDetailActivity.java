/*
 * Shows an account's transaction history as tabbed pages of AssetsDetailFragment. When the
 * launching intent carries a withdrawal order id, it also lets an admin pass or fail that
 * withdrawal. onCreate reads the intent extras "mode", "uid", "oid" and "extra" to pick the title,
 * the fragments to build, the buttons to show and the tab that opens first. The stored uid is
 * shared with the click handlers, which hand it on to the shop, recharge, withdrawal and share
 * screens. An audit click goes through a confirm dialog into examineExtractAction, which sends the
 * decision with the admin token and, on success, returns a result to the caller and closes.
 */
package com.telsalia.base.activity.assets;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.activity.share.UserFromActivity;
import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.databinding.AssetsDetailActivityBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssetsDetailActivity extends AppCompatActivity implements View.OnClickListener{

    public AssetsDetailActivityBinding binding;
    private String uid;
    private String orderId;

    /**
     * Filled in onCreate before the pager adapter is built. In the default mode the order is all,
     * reward, credit, other, which lines up with the tab titles and with the page indexes that
     * "extra" selects.
     */
    private final List<Fragment> mFragments = new ArrayList<>(); //Fragments集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        binding = AssetsDetailActivityBinding.inflate(getLayoutInflater()); //视图绑定类
        setContentView(binding.getRoot()); //设置视图
        // EdgeToEdge lets the layout draw under the system bars, so the root view is padded by the
        // bar insets to keep content clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        //控件
        binding.back.setOnClickListener(this);
        binding.recharge.setOnClickListener(this);
        binding.extract.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        // Hidden by default and shown further down only when a uid is given and an admin token
        // exists.
        binding.share.setVisibility(View.GONE);

        binding.auditExtract.setVisibility(View.GONE);

        String mode = getIntent().getStringExtra("mode"); //显示模式
        // "store" mode builds a single fragment with no uid and hides the tab strip.
        if (mode != null && mode.equals("store")) {
            binding.title.setText("应用记录");
            AssetsDetailFragment detailFragment = AssetsDetailFragment.newInstance("store", null);
            mFragments.add(detailFragment);
            binding.tab.setVisibility(View.GONE);
        } else {
            binding.title.setText("账户明细");
            // A uid means another user's account is being viewed. Only then does the title get a
            // click listener, so the shop jump in onClick never receives a null uid from the
            // title.
            uid = getIntent().getStringExtra("uid"); //设置ID时更换标题
            if(uid != null) {
                binding.title.setOnClickListener(this);
                binding.title.setText("账户明细 - " + uid);
                if (NetUtils.getInstance().getAdminToken() != null) {
                    binding.share.setVisibility(View.VISIBLE);
                }
            }
            //Fragments
            mFragments.add(AssetsDetailFragment.newInstance("all", uid));
            mFragments.add(AssetsDetailFragment.newInstance("reward", uid));
            mFragments.add(AssetsDetailFragment.newInstance("credit", uid));
            mFragments.add(AssetsDetailFragment.newInstance("other", uid));
        }

        //提现审核
        orderId = getIntent().getStringExtra("oid"); //提现订单ID
        // The audit panel appears only when an order id was passed; without one, the pass and fail
        // boxes get no listeners.
        if (orderId != null){
            binding.auditExtract.setVisibility(View.VISIBLE);
            binding.passBox.setOnClickListener(this);
            binding.failBox.setOnClickListener(this);
        }

        //标签及ViewPager
        List<String> mTitles = Arrays.asList("主要明细", "推广奖励", "积分记录", "其它记录");
        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mTitles, mFragments));
        binding.tab.setupWithViewPager(binding.pager);

        // Chooses the starting tab: "reward" opens page 1 and "credit" opens page 2. A missing
        // value, "all", "other" or anything else stays on page 0.
        String extra = getIntent().getStringExtra("extra");
        if(extra == null) extra = "all";
        switch (extra){
            case "reward": binding.pager.setCurrentItem(1); break;
            case "credit": binding.pager.setCurrentItem(2); break;
        }
    }

    /**
     * 提现审核
     * @param action 审核操作
     */
    private void examineExtractAction(String action){
        // examineExtractAction needs the order id, because the server request is keyed by
        // cash_order_id.
        if(orderId == null) {
            DialogUtils.toast(this, "提现订单ID为空！");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("cash_order_id", orderId);
        params.put("status", action);
        // Only a failed audit sends a reason text; a pass sends just the id and status.
        if(action.equals("fail")) params.put("audit_des", "违规提现已被阻止，资金已被扣除！");
        NetUtils.newRequest().url(NetApi.ADMIN_EXTRACT_EXAMINE)
                .params(params)
                .admin(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int error) {
                        NetError.showError(AssetsDetailActivity.this, error);
                    }

                    @Override
                    public void onSuccess(String result) {
                        MsgResult msgResult = JSON.parseObject(result, MsgResult.class);
                        // Code 200 returns RESULT_OK with status "-3" plus the order id for a
                        // pass, or status "-2" alone for a fail, then closes. Code 20001 opens the
                        // admin login screen and leaves this activity open. Any other code shows
                        // the server message.
                        if (msgResult.getCode() == 200) {
                            Intent intent = new Intent();
                            if(action.equals("pass")){
                                intent.putExtra("status", "-3");
                                intent.putExtra("orderId", orderId);
                            }else if(action.equals("fail")){
                                intent.putExtra("status", "-2");
                            }
                            setResult(RESULT_OK, intent);
                            finish();
                        } else if(msgResult.getCode() == 20001) {
                            ModuleMediator.start(AssetsDetailActivity.this, "com.telsalia.task.admin.AdminLoginActivity");
                        } else {
                            NetError.showError(AssetsDetailActivity.this, msgResult.getCode(), msgResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Recharge, extract and share pass the stored uid on, which is null when viewing one's own
        // account.
        int id = view.getId();
        if(id == R.id.back) finish();
        else if (id == R.id.title) ModuleMediator.shop(this, uid, null);
        else if(id == R.id.passBox){
            DialogUtils.showConfirmDialog(this, "确认审核通过？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.hide();
                    examineExtractAction("pass");
                }
            });
        }else if(id == R.id.failBox){
            DialogUtils.showConfirmDialog(this, "确认审核失败？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.hide();
                    examineExtractAction("fail");
                }
            });
        } else if (id == R.id.recharge) Route.start(this, RechargeLogsActivity.class, uid);
        else if (id == R.id.extract) Route.start(this, ExtractLogsActivity.class, uid);
        else if (id == R.id.share) Route.start(this, UserFromActivity.class, uid);
    }
}

/*
 * Runs the user-center tab: a profile header, a pull-to-refresh, and a grid of menu entries that
 * open other screens. onResume fills the header from MyApp's stored user data. It refetches
 * user-center data when none has loaded yet or when the logged-in uid differs from centerDataUid;
 * both values are set by a successful response in getUserCenterData. The menu views share one
 * click handler, which sends a logged-out user to login before dispatching by view id.
 * getPlatformNotice fetches notices and shows the first one in a confirm dialog while a time check
 * on its end_time passes.
 */
package com.telsalia.help.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.user.UserCenterData;
import com.telsalia.base.activity.user.UserData;
import com.telsalia.base.data.NoticeData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.Utils;
import com.telsalia.help.AppRoute;
import com.telsalia.help.R;
import com.telsalia.help.databinding.TaskMineFragmentBinding;
import com.telsalia.help.goods.GoodsListActivity;
import com.telsalia.help.shop.FollowActivity;
import com.telsalia.task.activity.TaskAssetsActivity;
import com.telsalia.task.activity.TaskSettingActivity;
import com.telsalia.task.join.TaskJoinActivity;
import com.telsalia.task.manage.ManageTaskActivity;
import com.telsalia.task.refresh.AutoRefreshActivity;
import com.telsalia.task.report.ReportListActivity;

public class TaskMineFragment extends Fragment implements View.OnClickListener {

    private Context mContext;
    private TaskMineFragmentBinding binding;
    /**
     * Holds the notice shown in the dialog, so its click handler can read the notice's url.
     */
    private NoticeData.DataBean noticeData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        binding = TaskMineFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Moves the refresh spinner so it starts at 100 px and ends at 200 px from the top.
        binding.swipeRefresh.setProgressViewOffset(false, 100, 200);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is dismissed at once rather than after the response, so no indicator
                // waits for the request.
                binding.swipeRefresh.setRefreshing(false);
                getUserCenterData();
            }
        });
        // Every menu view routes to this fragment's onClick, which branches on view id.
        binding.setting.setOnClickListener(this);
        binding.headerBox.setOnClickListener(this);
        binding.copyBox.setOnClickListener(this);
        binding.assets.setOnClickListener(this);
        binding.manage.setOnClickListener(this);
        binding.follow.setOnClickListener(this);
        binding.refresh.setOnClickListener(this);
        binding.join.setOnClickListener(this);
        binding.report.setOnClickListener(this);
        getUserCenterData();
    }

    /**
     * False until a user-center response succeeds; onResume uses it together with centerDataUid to
     * decide whether to fetch again.
     */
    private boolean initCenterData = false;
    /** Uid of the user whose user-center data was last loaded. */
    private String centerDataUid;

    @Override
    public void onResume() {
        super.onResume();
        // Refilled on every resume, so changes made on other screens, such as an edited nickname
        // or a new login, appear when the user returns.
        if (MyApp.getInstance().login()) {
            //已经登录 初始化用户信息
            UserData.DataBean data = MyApp.getInstance().getUserData();
            // The avatar is replaced only when a face URL exists; otherwise the image already
            // shown stays.
            if (data.getFace() != null && !data.getFace().isEmpty())
                ImageTool.setPicasso(data.getFace(), binding.userAvatar);
            // Falls back to the phone number when there is no nickname.
            if (data.getNickname() != null && !data.getNickname().isEmpty()) {
                binding.realName.setText(data.getNickname());
            } else {
                binding.realName.setText(data.getPhone());
            }
            binding.uid.setVisibility(View.VISIBLE);
            binding.uid.setText("ID:" + data.getUid());
            binding.copyBox.setVisibility(View.VISIBLE);

            // Example: a user logs out, and another logs in elsewhere; the current uid no longer
            // matches centerDataUid, so the data is fetched again for the new account.
            if (!initCenterData || !MyApp.getInstance().getUid().equals(centerDataUid))
                getUserCenterData(); //切换页面后重新获取
        } else {  //没有登录 显示默认头像和用户名等
            binding.userAvatar.setImageResource(R.mipmap.ic_launcher);
            binding.realName.setText("悬赏帮，欢迎您！");
            binding.uid.setText("点击登录...");
            binding.copyBox.setVisibility(View.GONE);
        }
    }

    //获取后台任务Tab数据，包括余额，收益等其他数据
    private void getUserCenterData() {
        // Logged out, no request is made, so pull-to-refresh only hides the spinner.
        if (!MyApp.getInstance().login())
            return;

        NetUtils.newRequest()
                .url(NetApi.USER_CENTER)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String json) {
                        // Both markers are set for any parsed response, including non-200 codes,
                        // so onResume does not retry for the same uid.
                        initCenterData = true;
                        centerDataUid = MyApp.getInstance().getUid();
                        UserCenterData centerData = JSON.parseObject(json, UserCenterData.class);
                        if (centerData.getCode() == 200) {
                            // Missing data leaves the previously shown income and count unchanged.
                            if (centerData.getData() == null) return;
                            binding.account.setText("￥" + centerData.getData().getIncome_num());
                            //发布审核任务数量显示，大于0红色色彩
                            int count = Integer.parseInt(centerData.getData().getExamine_count());
                            if (count > 0) {
                                binding.manageCount.setText(Utils.htmlText("发布 <font color='#FF3838'>[" + count + "]</font>"));
                            } else {
                                binding.manageCount.setText("发布");
                            }
                        }
                    }
                });

    }

    //获取平台公告
    private void getPlatformNotice() {
        NetUtils.newRequest()
                .url(NetApi.BASE_NOTICE)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String json) {
                        NoticeData noticeList = JSON.parseObject(json, NoticeData.class);
                        if (noticeList.getCode() == 200) {
                            if (noticeList.getData() != null && !noticeList.getData().isEmpty()) {
                                // Only the first notice in the list is used.
                                noticeData = noticeList.getData().get(0);

                                // The dialog appears only when Utils.diffSecond on the current
                                // time (formatted yyyy-MM-dd HH:mm:ss) and the notice's end_time
                                // is negative.
                                if (Utils.diffSecond(Utils.timestampFormat("yyyy-MM-dd HH:mm:ss", null), noticeData.getEnd_time()) < 0) {
                                    DialogUtils.showConfirmDialog(mContext, "公告: " + noticeData.getContent(), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Confirming closes the dialog first, then opens the
                                            // notice url in the in-app browser if one is set.
                                            DialogUtils.hide();
                                            if (noticeData.getUrl() != null && !noticeData.getUrl().isEmpty())
                                                Route.browser(mContext, "公告", noticeData.getUrl(), null);
                                        }
                                    });
                                }
                            }
                        } else {
                            NetError.showError(mContext, noticeList.getCode(), noticeList.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Every menu entry, the header and the copy box require login; a logged-out tap only opens
        // the login flow.
        if (!MyApp.getInstance().login()) { //如果没有登录
            AppRoute.login(mContext);
            return;
        }

        int id = view.getId();
        if (id == R.id.setting) {
            Route.start(mContext, TaskSettingActivity.class);
        } else if (id == R.id.headerBox) {
            AppRoute.shop(mContext, MyApp.getInstance().getUid(), null);
        } else if (id == R.id.assets) {
            Route.start(mContext, TaskAssetsActivity.class);
        } else if (id == R.id.copyBox) {
            // Copies the logged-in uid through Utils.copyData.
            Utils.copyData(mContext, MyApp.getInstance().getUid());
        } else if (id == R.id.balanceBox) {
            Route.start(mContext, GoodsListActivity.class);
        } else if (id == R.id.manage) {
            Route.start(mContext, ManageTaskActivity.class);
        } else if (id == R.id.follow) {
            Route.start(mContext, FollowActivity.class);
        } else if (id == R.id.refresh) {
            Route.start(mContext, AutoRefreshActivity.class);
        } else if (id == R.id.join) {
            Route.start(mContext, TaskJoinActivity.class);
        } else if (id == R.id.report) {
            Route.start(mContext, ReportListActivity.class);
        }
    }

}

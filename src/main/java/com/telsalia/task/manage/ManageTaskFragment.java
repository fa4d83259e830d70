/*
 * Shows a paged list of the user's tasks fetched from the server, filtered by the "mode" argument.
 * It also routes taps on those tasks either back to the host selection screen or to a detail
 * screen. getData builds a signed request and hands the response to setAdapter. setAdapter creates
 * the adapter and header on the first response and replaces or appends rows on later ones,
 * depending on the page held by swipeRefresh. The detail screen is opened through launcher. Its
 * result patches the tapped row's count or reward, or triggers a full reload, using the row index
 * kept in realPosition.
 */
package com.telsalia.task.manage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManageTaskFragment extends Fragment {
    private Context mContext;
    /**
     * Holds "run", "select", "all" or another sort value; it decides the request's sort, what a
     * tap does, and how the list header looks.
     */
    private String mode;

    private ListView manageList;
    private SwipeRefreshView swipeRefresh;
    private View headerView;
    private ManageTaskAdapter taskManageAdapter;

    /**
     * Adapter index of the last tapped row. It is stored because the launcher callback runs later
     * and needs to know which row to patch.
     */
    private int realPosition;
    public ActivityResultLauncher<Intent> launcher;
    /**
     * When true, the next onResume reloads the list once and clears the flag.
     */
    private boolean onResumeRefresh = false;

    /**
     * Passes the mode through fragment arguments, so the value is restored when the system
     * recreates the fragment.
     */
    public static ManageTaskFragment newInstance(String mode) {
        Bundle arguments = new Bundle();
        arguments.putString("mode", mode);
        ManageTaskFragment fragment = new ManageTaskFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // Without arguments the fragment falls back to "run", the only mode that gets the overtime
        // header tip.
        if (getArguments() != null) {
            mode = getArguments().getString("mode");
        } else {
            mode = "run";
        }

        View root = View.inflate(mContext, R.layout.manage_task_fragment, null);
        manageList = root.findViewById(R.id.manageList);
        swipeRefresh = root.findViewById(R.id.swipeRefresh);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 跳转检测
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only an OK result that carries data is used. Each of the three extras is checked
                // independently, so one result can patch the row and also trigger a reload.
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // 更新计数
                    String newTotalNumber = data.getStringExtra("newTotalNumber");
                    if (newTotalNumber != null) {
                        // The row is looked up again by realPosition. If the list was reloaded or
                        // shortened while the detail screen was open, getData may return null and
                        // the patch is skipped.
                        if (taskManageAdapter.getData(realPosition) != null)  {
                            taskManageAdapter.getData(realPosition).setTotal_number(newTotalNumber);
                            taskManageAdapter.notifyDataSetChanged();
                        }
                    }
                    // 更新奖励
                    String newTotalReward = data.getStringExtra("newTotalReward");
                    if (newTotalReward != null) {
                        if (taskManageAdapter.getData(realPosition) != null)  {
                            taskManageAdapter.getData(realPosition).setReward(newTotalReward);
                            taskManageAdapter.notifyDataSetChanged();
                        }
                    }
                    // 更新列表
                    String refresh = data.getStringExtra("refresh");
                    if (refresh != null) {
                        getData();
                    }
                }
            }
        });

        manageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ListView counts the header added in setAdapter as position 0. Tapping the
                // first task gives position 1, which becomes adapter index 0.
                realPosition = position - 1;
                if (taskManageAdapter.getData(realPosition) == null) return;
                String taskDataJson = JSON.toJSONString(taskManageAdapter.getData(realPosition));
                // In these modes the host activity must be ManageSelectActivity, because the
                // context is cast to it without a check.
                if (mode.equals("select") || mode.equals("all")) {
                    ((ManageSelectActivity) mContext).toSelectTask(taskDataJson);
                } else {
                    Intent intent = new Intent(mContext, ManageViewActivity.class);
                    intent.putExtra("taskDataJson", taskDataJson);
                    launcher.launch(intent);
                }
            }
        });

        // Pull-to-refresh and load-more both call getData. The page that swipeRefresh reports
        // decides whether setAdapter replaces the rows or appends them.
        swipeRefresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getData();
            }
            @Override
            public void onLoadMore() {
                getData();
            }
        });

        getData(); // 获取列表数据
        if (mode.equals("run")) { // 执行中
            overtimeAction(); // 超时处理
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before loading, so only one fetch runs per request for a refresh.
        if (onResumeRefresh) {
            onResumeRefresh = false;
            getData();
        }
    }

    // 获取任务列表数据
    public void getData() {
        // A logged-out user is sent to login and no request is made, so the list keeps its
        // previous state.
        if (!MyApp.getInstance().login()) {
            // 未登录, 跳转登录界面
            ModuleMediator.login(mContext);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", swipeRefresh.getPage());
        map.put("uid", MyApp.getInstance().getUid());
        // "select" mode lists running tasks, so it asks the server for the "run" sort; any other
        // mode is sent as its own sort value.
        if (mode != null && mode.equals("select")) {
            map.put("sort", "run");
        } else {
            map.put("sort", mode);
        }
        NetUtils.newRequest().url(TaskApi.TASK_POST_LIST)
                .params(ApiSign.setTaskSign(map))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        // A network failure still goes through setAdapter with null. This ends the
                        // loading indicator, and on page 1 the current rows are replaced with
                        // null.
                        setAdapter(null);
                        NetError.showError(mContext, code);
                    }
                    @Override
                    public void onSuccess(String result) {
                        TaskListData taskListData = JSON.parseObject(result, TaskListData.class);
                        if (taskListData.getCode() == 200) {
                            // 数据成功
                            setAdapter(taskListData.getData());
                        } else {
                            setAdapter(null);
                            NetError.showError(mContext, taskListData.getCode(), taskListData.getMsg());
                        }
                    }
                });
    }

    private void setAdapter(List<TaskListData.DataBean> taskListData) {
        // A missing adapter marks the first response. Only that response adds the header, so the
        // header is never added twice.
        if (manageList.getAdapter() == null) {
            // 首次加载
            headerView = View.inflate(mContext, R.layout.list_header_task_tips, null);
            // The header is not selectable, which keeps it from producing a click with
            // realPosition -1.
            manageList.addHeaderView(headerView, null, false);
            // Selection screens hide the tip and drop the header's padding.
            if (mode.equals("all") || mode.equals("select")) {
                setHeaderTips(null);
                headerView.findViewById(R.id.headerBox).setPadding(0, 0, 0, 0);
            } else {
                setHeaderTips(null);
                // The tip is decided only on the first response. It shows in "run" mode only when
                // that first page is non-empty, and later loads never change it.
                if (mode.equals("run") && taskListData != null && !taskListData.isEmpty()) {
                    setHeaderTips("~ 超时未审核时，任务将被暂停哦 ~");
                }
            }
            taskManageAdapter = new ManageTaskAdapter(mContext, taskListData, this);
            manageList.setAdapter(taskManageAdapter);
        } else {
            // Page "1" means a refresh, so the rows are replaced; any other page is appended.
            if (swipeRefresh.getPage().equals("1")) {
                taskManageAdapter.setData(taskListData); // 初始
            } else {
                taskManageAdapter.addData(taskListData); // 分页
            }
        }
        // Reports true when the response had no rows, including after a failure.
        swipeRefresh.onLoadEnd(taskListData == null || taskListData.isEmpty());
    }

    private void setHeaderTips(String text) {
        // Does nothing before the header has been inflated on the first load.
        if (headerView == null) return;
        TextView headerTips = headerView.findViewById(R.id.headerTips);
        // A null text hides the tip entirely rather than showing an empty line.
        if (text != null) {
            headerTips.setVisibility(View.VISIBLE);
            headerTips.setText(text);
        } else {
            headerTips.setVisibility(View.GONE);
        }
    }

    public String getMode() {
        return mode;
    }

    // 超时处理
    private void overtimeAction() {
    }

}

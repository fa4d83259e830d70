/*
 * Shows a paged list of tasks for an admin and opens the task that is tapped. The list comes from
 * the admin audit-task endpoint, filtered by the "part" sort value. Pull-to-refresh and load-more
 * both call getListData, which sends the refresh view's current page and passes the reply to
 * setAdapter. In the "examine" part a tap opens AdminTaskViewActivity for a result, and
 * realPosition carries the tapped index from the tap to the callback so that an OK result can
 * remove that row. Other parts open the shared task view and do not wait for a result.
 */
package com.telsalia.task.admin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;
import com.telsalia.task.TaskRoute;

import java.util.List;

public class AdminTaskListFragment extends Fragment {

    private Context mContext;
    private String part;

    private SwipeRefreshView refresh;
    private ListView list;

    private AdminTaskListAdapter taskAdapter;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Set on every tap and read later in the result callback, so the row removed is always the one
     * tapped last.
     */
    private int realPosition;

// 创建实例
    public static AdminTaskListFragment newInstance(String part) {
        // The part value is kept in the arguments Bundle so that it survives the fragment being
        // recreated, and onCreateView reads it back under the same "part" key.
        Bundle bundle = new Bundle();
        bundle.putString("part", part);
        AdminTaskListFragment fragment = new AdminTaskListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        // Falls back to "examine" when no arguments were given, and that value also decides that a
        // tap opens the audit screen for a result.
        part = getArguments() != null ? getArguments().getString("part") : "examine";

        // The two views are found here so that onViewCreated can attach their listeners and start
        // the first load.
        View view = View.inflate(mContext, R.layout.fragment_admin_task_list, null);
        list = view.findViewById(R.id.list);
        refresh = view.findViewById(R.id.refresh);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    // 注册跳转后回调事件
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only RESULT_OK removes the row. AdminTaskViewActivity sets it after a successful
                // audit, while its back button finishes without a result and leaves the list
                // unchanged.
                int code = result.getResultCode();
                if (code == Activity.RESULT_OK) {
                    taskAdapter.removeData(realPosition);
                }
            }
        });

    // List条目点击跳转
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stored for the launcher callback above, which removes this index when the audit
                // screen returns OK.
                realPosition = position;
                // A tap on a position whose item from getData is null opens nothing.
                if (taskAdapter.getData(realPosition) != null) {
                    // The whole item is serialized so the next screen can show the task from the
                    // intent before its own fetch returns.
                    String dataJSON = JSON.toJSONString(taskAdapter.getData(realPosition));
                    if (part.equals("examine")) {
                        Intent intent = new Intent(mContext, AdminTaskViewActivity.class);
                        intent.putExtra("tid", taskAdapter.getData(realPosition).getTask_id());
                        intent.putExtra("taskJson", dataJSON);
                        launcher.launch(intent);
                    } else {
                        // Here no result is awaited, so the row stays in the list after the user
                        // returns.
                        ModuleMediator.taskView(mContext, taskAdapter.getData(realPosition).getTask_id(), dataJSON);
                    }
                }
            }
        });

    // 刷新和加载监听
        refresh.setColorSchemeColors(Color.parseColor("#333333"));
        refresh.setFooterColor("#555555");
        refresh.setFooterBackground("#f6f7fb");
        // Refresh and load-more share one loader, and the page it fetches comes from
        // refresh.getPage(); setAdapter reads the same value to choose between replacing and
        // appending.
        refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getListData();
            }

            @Override
            public void onLoadMore() {
                getListData();
            }
        });
        // The first load runs only after the listeners exist, and its reply creates the adapter
        // inside setAdapter.
        getListData();
    }


// 获取审核列表数据
    private void getListData() {
        // For example, page "2" with sort "examine" asks for the second page of tasks waiting for
        // audit.
        NetUtils.newRequest().url(NetApi.ADMIN_AUDIT_TASK)
                .put("page", refresh.getPage())
                .put("sort", part)
                .admin(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int status_code) {
                        // Failure still goes through setAdapter(null), so the refresh view gets
                        // its onLoadEnd call.
                        setAdapter(null);
                        NetError.showError(mContext, status_code);
                    }

                    @Override
                    public void onSuccess(String result) {
                        TaskListData data = JSON.parseObject(result, TaskListData.class);
                        // A code of 200 shows the rows and 20001 clears them and opens the admin
                        // login; any other code clears them and shows the server message.
                        if (data.getCode() == 200) {
                            setAdapter(data.getData());
                        } else if (data.getCode() == 20001) {
                            setAdapter(null);
                            TaskRoute.adminLogin(mContext);
                        } else {
                            setAdapter(null);
                            NetError.showError(mContext, data.getCode(), data.getMsg());
                        }
                    }
                });
    }

// 渲染列表
    private void setAdapter(List<TaskListData.DataBean> list) {
        // The first call creates the adapter even when the list is null, and later calls decide
        // from the page.
        if (taskAdapter == null) {
            this.taskAdapter = new AdminTaskListAdapter(mContext, list);
            this.list.setAdapter(taskAdapter);
        } else {
            // Page "1" replaces every row, while page "3" appends to the rows already shown.
            if (refresh.getPage().equals("1"))
                taskAdapter.setData(list);
            else
                taskAdapter.addData(list);
        }
        // Passes true when the list is null or empty, as after a failed load or an empty last
        // page.
        refresh.onLoadEnd(list == null || list.isEmpty());
    }

}

/*
 * Shows one page of tasks for the sort key passed in its arguments. onViewCreated wires a result
 * launcher, row clicks that open TaskViewActivity, and swipe refresh and load-more, which all call
 * getListData. Only the "default", "first", "fast" and "bank" orders load on creation. Other pages
 * wait for TaskListActivity's onPageSelected to call getListData. Each response goes to
 * setAdapter, which replaces or appends rows depending on whether SwipeRefreshView reports page
 * "1". A detail result carrying failCredit offers to switch to easy tasks.
 */
package com.telsalia.task.display;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.telsalia.base.MyApp;
import com.telsalia.base.activity.user.UserData;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskListFragment extends Fragment {

    private Context mContext;
    private ListView list;
    private SwipeRefreshView refresh;
    private TaskListAdapter taskListAdapter;
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Last requested type, reused by refresh and load-more.
     */
    private String taskType = ""; /* 任务类型 */
    private String taskOrder = ""; /* 任务排序 */
    /**
     * Never changed in this class, so rows use the adapter's default styling.
     */
    private String mode = "reward"; /* 显示模式 */

    public TaskListFragment() { }
    /**
     * The order is stored in the arguments and read back in onCreateView.
     */
    public static TaskListFragment newInstance(String order) {
        Bundle args = new Bundle();
        args.putString("order", order);
        TaskListFragment fragment = new TaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // A fragment created without arguments falls back to "default".
        taskOrder = getArguments() != null ? getArguments().getString("order") : "default";
        View view = View.inflate(mContext, R.layout.task_list_fragment, null);
        list = view.findViewById(R.id.list);
        refresh = view.findViewById(R.id.refresh);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before the fragment starts, as the Activity Result API requires.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int code = result.getResultCode();
                Intent data = result.getData();
                if (code == Activity.RESULT_OK && data != null) {
                    String failCredit = data.getStringExtra("failCredit");
                    if (failCredit != null) {
                        // failCredit is the credit level shown in the message, and confirming
                        // leads to the "simple" list.
                        DialogUtils.showConfirmDialog(mContext, "<font color='#fc7946'>当前信誉只能做简单任务。<br><br>信誉达到" + failCredit + "后可做高价任务。<br><br>点击确认为你筛选简单任务？</font>", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtils.hide();
                                // A "repeat" list opens a new TaskListActivity with order
                                // "simple", which starts on tab 3. Every other order casts the
                                // host to TaskListActivity and switches its pager to index 3.
                                if (taskOrder.equals("repeat")) {
                                    Intent intent = new Intent(mContext, TaskListActivity.class);
                                    intent.putExtra("order", "simple");
                                    startActivity(intent);
                                } else {
                                    ((TaskListActivity) mContext).toPage(3);
                                }
                            }
                        });
                    }
                }
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //取点击的任务数据
                if (taskListAdapter.getData(position) == null) {
                    return;
                }
                // The row is serialized to JSON and passed as an extra, so the detail screen gets
                // its own copy of the task.
                String taskJson = JSON.toJSONString(taskListAdapter.getData(position));
                //加载任务详情
                Intent intent = new Intent(mContext, TaskViewActivity.class);
                intent.putExtra("taskJson", taskJson);
                launcher.launch(intent);
                if (taskOrder.equals("share")) {
                    DialogUtils.toast(mContext, "转发到悬赏群，可获得转发奖励！");
                }
            }
        });
        // Refresh and load-more make the same call. SwipeRefreshView's page value decides whether
        // it fetches the first page or the next one.
        refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getListData(taskType);
            }

            @Override
            public void onLoadMore() {
                getListData(taskType);
            }
        });
        // The first tab gets no onPageSelected on open, so "default" loads itself here, as do the
        // single-page orders.
        if (taskOrder.equals("default") || taskOrder.equals("first") || taskOrder.equals("fast") || taskOrder.equals("bank")) {
            getListData(taskType);
        }
    }

    /* 加载列表数据 */
    public void getListData(String type) {
        // Saved so that later refresh and load-more reuse this type.
        taskType = type;
        Map<String, String> map = new HashMap<>();
        map.put("page", refresh.getPage());
        // "first" asks for sort "new" limited to app code "task". "default" and "fast" are also
        // limited but sort by their own key, and any other order sends only sort. For example,
        // "reward" gives {page, sort: "reward"} plus any type and uid.
        if (taskOrder.equals("first")) {
            map.put("sort", "new");
            map.put("by_app_code", "task");
        } else {
            if (taskOrder.equals("default") || taskOrder.equals("fast") ) {
                map.put("by_app_code", "task");
            }
            map.put("sort", taskOrder);
        }
        // An empty or null type leaves task_type_id out, so the list is unfiltered.
        if (taskType != null && !taskType.isEmpty()) {
            map.put("task_type_id", taskType);
        }
        UserData.DataBean user = MyApp.getInstance().getUserData();
        if (user != null) {
            map.put("uid", user.getUid());
        }
        NetUtils.newRequest().url(TaskApi.TASK_LIST).params(ApiSign.setTaskSign(map)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onSuccess(String json) {
                TaskListData data = JSON.parseObject(json, TaskListData.class);
                // On a non-200 code the error is shown and loading ends as if no more data came,
                // leaving existing rows as they are.
                if (data.getCode() == 200) {
                    setAdapter(data.getData());
                } else {
                    NetError.showError(mContext, data.getCode(), data.getMsg());
                    refresh.onLoadEnd(true); // 加载结束
                }
            }

            @Override
            public void onFailure(int code) {
                NetError.showError(mContext, code);
                // Passing null ends loading with the no-more-data flag.
                setAdapter(null);
            }
        });
    }

    private void setAdapter(List<TaskListData.DataBean> data) {
        // The first response creates the adapter, whether or not the list is empty.
        if (taskListAdapter == null) { // 初始化
            taskListAdapter = new TaskListAdapter(mContext, data, mode);
            list.setAdapter(taskListAdapter);
        } else {
            // Reattaches the existing adapter if the ListView has none.
            if (list.getAdapter() == null) {
                list.setAdapter(taskListAdapter);
            }
            // Page "1" means a refresh that replaces the rows. Any other page is load-more and
            // appends to them.
            if (refresh.getPage().equals("1")) { // 刷新
                taskListAdapter.setData(data);
            } else { // 加载更多
                taskListAdapter.addData(data);
            }
        }
        // A null or empty response tells the refresh view that there is no more data to load.
        refresh.onLoadEnd(data == null || data.isEmpty()); // 加载结束
    }
}

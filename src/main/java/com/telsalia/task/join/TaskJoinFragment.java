/*
 * Shows one filtered list of the user's joined tasks; the mode from the fragment arguments is sent
 * as the request's sort value and also given to TaskJoinAdapter to choose how rows look.
 * onCreateView only inflates and finds views, and onViewCreated wires row taps and refresh or
 * load-more, then starts the first getData. Each getData asks for the refresh view's current page,
 * and setAdapter replaces the rows for page "1" or appends them for later pages. The adapter is
 * created on the first response and reused for every later one.
 */
package com.telsalia.task.join;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;
import com.telsalia.task.data.TaskLogsData;
import com.telsalia.task.display.TaskViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskJoinFragment extends Fragment {
    private Context mContext;
    private String mode;
    private ListView list;
    private SwipeRefreshView refresh;
    private TaskJoinAdapter taskJoinAdapter;

    /**
     * The mode is stored in the arguments bundle, which Android restores when it recreates the
     * fragment.
     */
    public static TaskJoinFragment newInstance(String mode) {
        Bundle bundle = new Bundle();
        bundle.putString("mode", mode);
        TaskJoinFragment fragment = new TaskJoinFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Missing arguments fall back to "refer", which the adapter handles in its default
        // in-progress branch.
        mode = getArguments() != null ? getArguments().getString("mode") : "refer";
        mContext = getActivity();
        View view = View.inflate(mContext, R.layout.task_join_fragment, null);
        list = view.findViewById(R.id.list);
        refresh = view.findViewById(R.id.refresh);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (taskJoinAdapter.getData(position) == null) {
                    return;
                }
                TaskLogsData.DataBean task = taskJoinAdapter.getData(position);
                Intent intent;
                // Status "5" opens the task view by task id, and every other status opens the
                // submit screen by log id; both receive the row as JSON, plus the packet id when
                // it is not "0".
                if (task.getStatus().equals("5")) {
                    intent = new Intent(mContext, TaskViewActivity.class);
                    intent.putExtra("tid", task.getTask_id());
                    intent.putExtra("taskJson", JSON.toJSONString(task));
                } else {
                    intent = new Intent(mContext, TaskSubmitActivity.class);
                    intent.putExtra("logID", task.getTask_log_id());
                    intent.putExtra("taskJson", JSON.toJSONString(task));
                }
                if (!task.getPacket_id().equals("0")) {
                    intent.putExtra("pid", task.getPacket_id());
                }
                startActivity(intent);
            }
        });
        refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getData();
            }

            @Override
            public void onLoadMore() {
                getData();
            }
        });
        getData();
    }

    public void getData() {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(mContext);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApp.getInstance().getUid());
        params.put("page", refresh.getPage());
        params.put("sort", mode);
        NetUtils.newRequest().url(TaskApi.TASK_JOIN_LIST).params(ApiSign.setTaskSign(params)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                // Failure still calls setAdapter with null so the refresh view is told loading
                // ended with no data.
                setAdapter(null);
                NetError.showError(mContext, code);
            }

            @Override
            public void onSuccess(String result) {
                TaskLogsData logsData = JSON.parseObject(result, TaskLogsData.class);
                if (logsData.getCode() == 200) {
                    setAdapter(logsData.getData());
                } else {
                    refresh.onLoadEnd(true);
                    NetError.showError(mContext, logsData.getCode(), logsData.getMsg());
                }
            }
        });
    }

    /**
     * The first call creates and attaches the adapter even when data is null; later calls reattach
     * it if the list has none, replace rows on page "1" and append on later pages. onLoadEnd gets
     * true for null or empty data, for example a page past the last one.
     */
    private void setAdapter(List<TaskLogsData.DataBean> data) {
        if (taskJoinAdapter == null) {
            taskJoinAdapter = new TaskJoinAdapter(mContext, data, mode);
            list.setAdapter(taskJoinAdapter);
        } else {
            if (list.getAdapter() == null) {
                list.setAdapter(taskJoinAdapter);
            }
            if (refresh.getPage().equals("1")) {
                taskJoinAdapter.setData(data);
            } else {
                taskJoinAdapter.addData(data);
            }
        }
        refresh.onLoadEnd(data == null || data.isEmpty());
    }
}

/*
 * Shows one user's tasks as a pull-to-refresh list and opens a task's detail screen when a row is
 * tapped. The target user id comes from the arguments set by newInstance. onViewCreated wires the
 * list and refresh view and makes the first request. Every request goes through getShopTask, which
 * signs the page and user parameters and hands the parsed rows, or null on any error, to
 * setAdapter. setAdapter creates the adapter once, then replaces or appends rows by the refresh
 * view's current page and tells it whether loading has ended.
 */
package com.telsalia.help.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.help.R;
import com.telsalia.task.TaskRoute;
import com.telsalia.task.display.TaskListAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopTaskFragment extends Fragment {

    private Context mContext;
    /**
     * User id sent as by_uid; it falls back to "all" when the fragment has no arguments.
     */
    private String toUid;
    private ListView taskList;
    private SwipeRefreshView swipeRefresh;//下拉刷新
    private TaskListAdapter taskListAdapter;

    /**
     * Stores the target user id in the arguments bundle so onCreateView can read it back,
     * including after the system recreates the fragment.
     */
    public static ShopTaskFragment newInstance(String toUid) {
        Bundle args = new Bundle();
        args.putString("title", "");
        args.putString("toUid", toUid);

        ShopTaskFragment fragment = new ShopTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        toUid = getArguments() != null ? getArguments().getString("toUid") : "all";

        View view = View.inflate(getActivity(), R.layout.fragment_shop_task, null);
        taskList = view.findViewById(R.id.taskList);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        taskList.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // When the position has an item, both its task id and the whole record serialized
                // to JSON are passed to the task detail route.
                if (taskListAdapter.getData(position) != null) {
                    String task_id = taskListAdapter.getData(position).getTask_id();
                    String item = JSON.toJSONString(taskListAdapter.getData(position));
                    TaskRoute.taskView(mContext, task_id, item);
                }
            }
        });
        // Refresh and load-more share one request; which page is fetched depends only on the page
        // value the refresh view reports.
        swipeRefresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getShopTask();
            }

            @Override
            public void onLoadMore() {
                getShopTask();
            }
        });
        getShopTask();
    }

    private void getShopTask() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("page", swipeRefresh.getPage());
        params.put("by_uid", toUid);
        // The signed map returned here is the one sent, so the reassignment is needed.
        params = ApiSign.setTaskSign(params);
        NetUtils.newRequest()
                .url(TaskApi.TASK_LIST)
                .params(params)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                        // Passing null still reaches onLoadEnd, so the refresh view leaves its
                        // loading state after a failed request.
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String response) {
                        TaskListData data = JSON.parseObject(response, TaskListData.class);
                        if (data.getCode() == 200)
                            setAdapter(data.getData());
                        else {
                            NetError.showError(mContext, data.getCode(), data.getMsg());
                            setAdapter(null);
                        }
                    }
                });
    }

    private void setAdapter(List<TaskListData.DataBean> data) {
        if (taskListAdapter == null) {
            taskListAdapter = new TaskListAdapter(mContext, data, "shop");
            taskList.setAdapter(taskListAdapter);
        } else {
            if (taskList.getAdapter() == null)
                taskList.setAdapter(taskListAdapter);
            // Page "1" replaces the rows and any later page appends them; for example, page "2"
            // with 10 rows adds them below the first page.
            if (swipeRefresh.getPage().equals("1"))
                taskListAdapter.setData(data);
            else
                taskListAdapter.addData(data);
        }
        // A null or empty result reports the end of the data, while 10 rows report that more may
        // follow.
        swipeRefresh.onLoadEnd(data == null || data.isEmpty());
    }

}

/*
 * Shows top-sorted tasks in a TaskHomeAdapter grid inside a SwipeRefreshView. On view creation it
 * first renders the first page cached in SharedPreferences, then requests fresh data. Refresh and
 * load-more both call getTaskTop, which takes the page number from the refresh view. A response
 * with code 200 goes through setTopTaskData, which caches only page one, and then setAdapter.
 * Failures and other codes call setAdapter(null), so the refresh view still receives its load-end
 * signal.
 */
package com.telsalia.help.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.help.databinding.TaskHomeFragmentBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskHomeFragment extends Fragment {

    private Context mContext;
    private TaskHomeFragmentBinding binding;
    /**
     * Null until the first setAdapter call creates it, whether that call comes from the cache or
     * from the network.
     */
    private TaskHomeAdapter homeTaskAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept so the network callbacks and SharedPreferences access can use the hosting activity.
        mContext = getActivity();
        binding = TaskHomeFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.refresh.setFooterStyle(SwipeRefreshView.FooterStyle.black);
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getTaskTop();
            }

            @Override
            public void onLoadMore() {
                // Load-more switches the footer to its loading row before the request; the
                // response's addData clears it again.
                if (homeTaskAdapter != null)
                    homeTaskAdapter.setLoading(true);
                getTaskTop();
            }
        });

        //读取缓存
        SharedPreferences preferences = mContext.getSharedPreferences("top_task_Prefs", Context.MODE_PRIVATE);
        // The cache holds the full raw response body written by setTopTaskData, so it parses with
        // the same TaskListData type as a live response.
        String json = preferences.getString("taskJson", null);
        if (json != null) {
            TaskListData taskList = JSON.parseObject(json, TaskListData.class);
            if (taskList != null)
                setAdapter(taskList.getData());
        }

        // Runs after the cached render, so the user sees cached tasks at once and the fresh page
        // replaces them when it arrives.
        getTaskTop();
    }

    /**
     * 获取置顶任务
     */
    public void getTaskTop() {
        Map<String, String> params = new HashMap<>();
        // The page comes from the refresh view, so the same method serves refresh and load-more.
        params.put("page", binding.refresh.getPage());
        params.put("limit", "30");
        params.put("sort", "top");
        // uid is sent only for a logged-in user; anonymous requests omit it.
        if (MyApp.getInstance().login())
            params.put("uid", MyApp.getInstance().getUid());

        // The parameters are passed through ApiSign.setTaskSign before sending.
        NetUtils.newRequest()
                .url(TaskApi.TASK_LIST)
                .params(ApiSign.setTaskSign(params))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String json) {
                        TaskListData taskList = JSON.parseObject(json, TaskListData.class);
                        // Only a 200 code is cached and rendered. Other codes show the error and
                        // are then handled like a failure.
                        if (taskList.getCode() == 200) {
                            setTopTaskData(json);
                            setAdapter(taskList.getData()); //渲染数据
                        } else {
                            NetError.showError(mContext, taskList.getCode(), taskList.getMsg());
                            setAdapter(null);
                        }
                    }
                });
    }

    //渲染数据
    private void setAdapter(List<TaskListData.DataBean> dataBeans) {
        // The first call builds the two-column manager, adapter and span lookup; later calls
        // replace the list on page "1" and append on any other page.
        if (binding.recycler.getAdapter() == null) {
            GridLayoutManager manager = new GridLayoutManager(mContext, 2);
            binding.recycler.setLayoutManager(manager);
            homeTaskAdapter = new TaskHomeAdapter(mContext, dataBeans);
            homeTaskAdapter.setupSpanSizeLookup(manager);
            binding.recycler.setAdapter(homeTaskAdapter);
        } else {
            if (binding.refresh.getPage().equals("1"))
                homeTaskAdapter.setData(dataBeans);
            else
                homeTaskAdapter.addData(dataBeans);
        }
        // A null or empty list, including every failure path, reports true to onLoadEnd.
        binding.refresh.onLoadEnd(dataBeans == null || dataBeans.isEmpty());
    }

    //保存数据(上拉加载不保存)
    private void setTopTaskData(String json) {
        if (binding.refresh.getPage().equals("1")) { //仅第一页进行缓存
            // Uses the same preference file and key that onViewCreated reads back.
            SharedPreferences preferences = mContext.getSharedPreferences("top_task_Prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("taskJson", json);
            editor.apply();
        }
    }
}

/*
 * Fragment form of the review list: it loads task log entries page by page from the same endpoint
 * as ExamineListActivity and opens ExamineViewActivity with the tapped entry as JSON. onCreateView
 * inflates the layout and looks up the list and refresh views, onViewCreated wires their listeners
 * and starts the first load, and getExamineData hands each response to setAdapter. The refresh
 * view's page string is sent with each request and decides in setAdapter whether rows are replaced
 * or appended.
 */
package com.telsalia.task.examine;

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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamineListFragment extends Fragment {

    private Context mContext;
    private ListView examineList;
    private SwipeRefreshView swipeRefresh;
    private ExamineListAdapter examineListAdapter;
    private String mode;

    /**
     * Stores the mode in the arguments bundle so it survives fragment re-creation, which a
     * constructor argument would not.
     */
    public static ExamineListFragment newInstance(String mode) {
        Bundle args = new Bundle();
        args.putString("mode", mode);
        ExamineListFragment fragment = new ExamineListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // Mode falls back to "refer" when the fragment was built without arguments.
        mode = getArguments() != null ? getArguments().getString("mode") : "refer";
        // View lookups happen here, so examineList and swipeRefresh are only valid after
        // onCreateView; each new view brings a fresh ListView without an adapter.
        View view = View.inflate(mContext, R.layout.manage_task_fragment, null);
        examineList = view.findViewById(R.id.manageList);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A tapped row with data is serialised to JSON and passed under "taskLogsJson"; rows with
        // null data do nothing.
        examineList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (examineListAdapter.getData(position) != null) {
                    String taskLogsJson = JSON.toJSONString(examineListAdapter.getData(position));
                    Intent intent = new Intent(mContext, ExamineViewActivity.class);
                    intent.putExtra("taskLogsJson", taskLogsJson);
                    startActivity(intent);
                }
            }
        });
        swipeRefresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getExamineData();
            }

            @Override
            public void onLoadMore() {
                getExamineData();
            }
        });
        getExamineData();
    }

    private void getExamineData() {
        // No request is sent while logged out; the login screen is opened instead and the list is
        // left unchanged.
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(mContext);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApp.getInstance().getUid());
        params.put("page", swipeRefresh.getPage());
        NetUtils.newRequest().url(TaskApi.TASK_EXAMINE_ALL).params(ApiSign.setTaskSign(params))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        // On network failure setAdapter(null) still runs so the refresh view
                        // leaves its loading state, then the error code is shown.
                        setAdapter(null);
                        NetError.showError(mContext, code);
                    }
                    @Override
                    public void onSuccess(String data) {
                        TaskLogsData taskLogsData = JSON.parseObject(data, TaskLogsData.class);
                        // Only code 200 changes the list. Other codes show the server message
                        // and end the loading state.
                        if (taskLogsData.getCode() == 200) {
                            setAdapter(taskLogsData.getData());
                        } else {
                            NetError.showError(mContext, taskLogsData.getCode(), taskLogsData.getMsg());
                            swipeRefresh.onLoadEnd(true);
                        }
                    }
                });
    }

    private void setAdapter(List<TaskLogsData.DataBean> dataList) {
        // Checking the ListView's adapter instead of the field means a re-created view gets a new
        // adapter even though the old one is still held. Page "1" replaces the rows and any other
        // page appends, e.g. page "2" adds its rows after the first page.
        if (examineList.getAdapter() == null) {
            examineListAdapter = new ExamineListAdapter(mContext, dataList);
            examineList.setAdapter(examineListAdapter);
        } else {
            if (swipeRefresh.getPage().equals("1")) {
                examineListAdapter.setData(dataList);
            } else {
                examineListAdapter.addData(dataList);
            }
        }
        // True is passed when the page came back null or empty, the same flag the non-200 branch
        // passes.
        swipeRefresh.onLoadEnd(dataList == null || dataList.isEmpty());
    }

}

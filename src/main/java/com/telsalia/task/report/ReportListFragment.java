/*
 * Loads and shows one page-by-page list of reports for the mode given to newInstance. onCreateView
 * reads that mode and finds the list and swipe container; onViewCreated wires row taps,
 * pull-to-refresh and load-more, then fetches the first page. getData sends a signed request whose
 * page number comes from swipeRefresh and whose sort and type depend on the mode; success and
 * failure both go through setAdapter, which creates the adapter on the first reply, replaces its
 * data on page "1", appends it on later pages, and reports to swipeRefresh whether the load came
 * back empty.
 */
package com.telsalia.task.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.telsalia.task.data.TaskReportData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 列表界面
 */
public class ReportListFragment extends Fragment {
    /**
     * The hosting activity, captured in onCreateView and used for inflation, requests, dialogs and
     * starting screens.
     */
    private Context mContext;
    /**
     * Created lazily by the first setAdapter call, not in onCreateView.
     */
    private ReportListAdapter taskReportAdapter;
    private ListView reportList;
    private SwipeRefreshView swipeRefresh;
    private String mode;

    /**
     * The mode travels in the fragment's arguments, which the framework restores when the fragment
     * is recreated.
     */
    public static ReportListFragment newInstance(String mode) {
        Bundle args = new Bundle();
        args.putString("mode", mode);
        ReportListFragment fragment = new ReportListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments the fragment falls back to "defendant".
        if (getArguments() != null) {
            mode = getArguments().getString("mode");
        } else {
            mode = "defendant";
        }
        mContext = getActivity();
        View view = View.inflate(mContext, R.layout.report_list_fragment, null);
        reportList = view.findViewById(R.id.reportList);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A row tap opens the report detail with the same extras the adapter's row click sends;
        // rows with no data are ignored.
        reportList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (taskReportAdapter.getData(position) != null) {
                    Intent intent = new Intent(mContext, ReportViewActivity.class);
                    intent.putExtra("status", taskReportAdapter.getData(position).getStatus());
                    intent.putExtra("reportID", taskReportAdapter.getData(position).getReport_id());
                    mContext.startActivity(intent);
                }
            }
        });
        // Refresh and load-more both call getData; they differ only in the page swipeRefresh
        // reports at call time.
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
        getData();
    }

    public void getData() {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(mContext);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", MyApp.getInstance().getUid());
        map.put("page", swipeRefresh.getPage());
        // The feedback tab asks for sort "reporter" with type "other"; every other mode is sent as
        // the sort with type "taskLog", e.g. "defendant" gives sort=defendant, type=taskLog.
        if (mode != null && mode.equals("other")) {
            map.put("sort", "reporter");
            map.put("type", "other");
        } else {
            map.put("sort", mode);
            map.put("type", "taskLog");
        }
        NetUtils.newRequest().url(TaskApi.TASK_REPORT_LIST).params(ApiSign.setTaskSign(map)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int errorCode) {
                // Failures pass null so setAdapter still ends the load and marks it as empty.
                setAdapter(null);
                NetError.showError(mContext, errorCode);
            }

            @Override
            public void onSuccess(String response) {
                TaskReportData reportData = JSON.parseObject(response, TaskReportData.class);
                if (reportData.getCode() == 200) {
                    setAdapter(reportData.getData());
                } else {
                    setAdapter(null);
                    NetError.showError(mContext, reportData.getCode(), reportData.getMsg());
                }
            }
        });
    }

    /**
     * On the first call the adapter is created with whatever data arrived, even null; later calls
     * reattach it if the list lost it, then replace the data on page "1" and append it on any
     * other page. For example, page "2" with ten records appends ten rows.
     */
    private void setAdapter(List<TaskReportData.ReportBean> data) {
        if (taskReportAdapter == null) {
            taskReportAdapter = new ReportListAdapter(mContext, data, mode);
            reportList.setAdapter(taskReportAdapter);
        } else {
            if (reportList.getAdapter() == null) {
                reportList.setAdapter(taskReportAdapter);
            }
            if (swipeRefresh.getPage().equals("1")) {
                taskReportAdapter.setData(data);
            } else {
                taskReportAdapter.addData(data);
            }
        }
        // True for a null or empty result, so a failed or empty page is reported to swipeRefresh
        // as having nothing more to load.
        swipeRefresh.onLoadEnd(data == null || data.isEmpty());
    }
}

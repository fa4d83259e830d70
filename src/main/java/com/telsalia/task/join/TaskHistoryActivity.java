/*
 * Shows the user's task history as a paged list inside a pull-to-refresh / load-more view.
 * onCreate wires the back button, item clicks and both refresh gestures, then starts the first
 * load. getListData checks login, posts the uid and the refresh view's current page to the history
 * endpoint, and passes the parsed list, or null on any error, to setAdapter. setAdapter builds the
 * adapter on its first call. After that it either replaces or appends rows depending on the page,
 * and on every path it ends the loading state.
 */
package com.telsalia.task.join;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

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
import com.telsalia.task.databinding.ActivityTaskHistoryBinding;
import com.telsalia.task.display.TaskListAdapter;
import com.telsalia.task.display.TaskViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskHistoryActivity extends AppCompatActivity {

    private ActivityTaskHistoryBinding binding;

    /**
     * Stays null until the first response or failure reaches setAdapter, which creates it once and
     * reuses it afterwards.
     */
    private TaskListAdapter taskListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityTaskHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is serialized to JSON with fastjson and handed to TaskViewActivity under
                // the "taskJson" extra key. Rows for which getData returns null are ignored.
                if (taskListAdapter.getData(position) != null) {
                    String json = JSON.toJSONString(taskListAdapter.getData(position));
                    Intent intent = new Intent(TaskHistoryActivity.this, TaskViewActivity.class);
                    intent.putExtra("taskJson", json);
                    startActivity(intent);
                }
            }
        });

        // Refresh and load-more run the same request. The only difference is whatever
        // binding.refresh.getPage() returns when getListData reads it.
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getListData();
            }

            @Override
            public void onLoadMore() {
                getListData();
            }
        });

        getListData();
    }

    private void getListData() {
        // When not logged in, the login flow starts and no request is sent, so setAdapter is not
        // reached and onLoadEnd is not called from here.
        if (MyApp.getInstance().login() == false) {
            ModuleMediator.login(this);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApp.getInstance().getUid());
        // The page is kept as a String, and setAdapter compares it with "1" to decide between
        // replacing and appending.
        params.put("page", binding.refresh.getPage());
        NetUtils.newRequest()
                .url(TaskApi.TASK_HISTORY)
                .params(ApiSign.setTaskSign(params))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(TaskHistoryActivity.this, code);
                        // Passing null still ends the loading state, and on a first load it also
                        // creates the adapter with no data.
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String response) {
                        TaskListData data = JSON.parseObject(response, TaskListData.class);
                        // Only code 200 counts as success. Other codes show the server message
                        // and end the loading state as a failure does.
                        if (data.getCode() == 200) {
                            setAdapter(data.getData());
                        } else {
                            setAdapter(null);
                            NetError.showError(TaskHistoryActivity.this, data.getCode(), data.getMsg());
                        }
                    }
                });
    }

    private void setAdapter(List<TaskListData.DataBean> data) {
        // The first call builds the adapter from data whatever the page is. Later calls reuse that
        // adapter.
        if (taskListAdapter == null) {
            taskListAdapter = new TaskListAdapter(this, data, "history");
            binding.list.setAdapter(taskListAdapter);
        } else {
            // If the list has no adapter attached, the existing one is attached again before its
            // data changes.
            if (binding.list.getAdapter() == null) {
                binding.list.setAdapter(taskListAdapter);
            }
            // For example, page "1" replaces all rows after a refresh, while page "2" appends its
            // rows below the ones already shown.
            if (binding.refresh.getPage().equals("1")) {
                taskListAdapter.setData(data);
            } else {
                taskListAdapter.addData(data);
            }
        }
        // Passes true whenever nothing came back, whether from a failure, a non-200 code or an
        // empty page.
        binding.refresh.onLoadEnd(data == null || data.isEmpty());
    }

}

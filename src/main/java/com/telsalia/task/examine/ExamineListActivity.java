/*
 * Shows the signed-in user's task log entries in a paged ListView and opens a detail screen for a
 * tapped row. onCreate wires the back button, row taps and the refresh view's pull and load-more
 * callbacks, then makes the first request. Every load goes through getExamineData, whose network
 * callbacks feed setAdapter. The refresh view's page value is the shared state: it is sent as the
 * "page" parameter and, back in setAdapter, decides whether rows replace or extend the list.
 */
package com.telsalia.task.examine;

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
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;
import com.telsalia.task.data.TaskLogsData;
import com.telsalia.task.databinding.ExamineListActivityBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamineListActivity extends AppCompatActivity {

    private ExamineListActivityBinding binding;
    private ExamineListAdapter examineListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ExamineListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root view by the system bar insets, needed because EdgeToEdge lets content draw
        // under the status and navigation bars.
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
        // The row is serialised back to JSON and passed under the "taskLogsJson" extra, so the
        // detail screen gets the whole entry without another request; rows whose data is null open
        // nothing.
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (examineListAdapter.getData(position) != null) {
                    String taskLogsJson = JSON.toJSONString(examineListAdapter.getData(position));
                    Intent intent = new Intent(ExamineListActivity.this, ExamineViewActivity.class);
                    intent.putExtra("taskLogsJson", taskLogsJson);
                    startActivity(intent);
                }
            }
        });
        // Pull-to-refresh and load-more both call the same loader; only the refresh view's current
        // page number tells them apart, both in the request and in setAdapter.
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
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

    /**
     * Without a login there is no uid to send, so the login flow is started, no request is made
     * and the list stays as it was.
     */
    private void getExamineData() {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApp.getInstance().getUid());
        // The page number comes from the refresh view as a string, and the whole parameter map is
        // signed by ApiSign before sending.
        params.put("page", binding.refresh.getPage());
        NetUtils.newRequest().url(TaskApi.TASK_EXAMINE_ALL).params(ApiSign.setTaskSign(params))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        // A failed request still goes through setAdapter with null so the loading
                        // state ends; on the very first load this creates an adapter with a null
                        // list.
                        setAdapter(null);
                        NetError.showError(ExamineListActivity.this, code);
                    }
                    @Override
                    public void onSuccess(String data) {
                        TaskLogsData taskLogsData = JSON.parseObject(data, TaskLogsData.class);
                        // Only code 200 changes the list. Any other code shows the server message
                        // and ends the loading state.
                        if (taskLogsData.getCode() == 200) {
                            setAdapter(taskLogsData.getData());
                        } else {
                            NetError.showError(ExamineListActivity.this, taskLogsData.getCode(), taskLogsData.getMsg());
                            binding.refresh.onLoadEnd(true);
                        }
                    }
                });
    }

    /**
     * The first result creates the adapter; later results replace the rows when the page is "1"
     * and append them otherwise, e.g. page "3" adds its rows below those of pages 1 and 2.
     */
    private void setAdapter(List<TaskLogsData.DataBean> dataList) {
        if (examineListAdapter == null) {
            examineListAdapter = new ExamineListAdapter(this, dataList);
            binding.list.setAdapter(examineListAdapter);
        } else {
            if (binding.refresh.getPage().equals("1")) {
                examineListAdapter.setData(dataList);
            } else {
                examineListAdapter.addData(dataList);
            }
        }
        // Passes true when the page came back null or empty, the same flag the non-200 branch
        // passes.
        binding.refresh.onLoadEnd(dataList == null || dataList.isEmpty());
    }

}

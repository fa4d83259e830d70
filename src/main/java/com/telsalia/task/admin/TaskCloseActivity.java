/*
 * Searches tasks by id for an admin and lists the matches page by page. The id comes from the
 * "taskID" extra, which starts a search at once, or from the search field. The search button and
 * the keyboard search action both reject an empty field. getSearchData sends the refresh view's
 * page and the id as "by_tid" to the same audit-task endpoint that AdminTaskListFragment uses.
 * setAdapter replaces the rows on page "1" and appends them on later pages.
 */
package com.telsalia.task.admin;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;
import com.telsalia.task.TaskRoute;
import com.telsalia.task.databinding.ActivityTaskCloseBinding;

import java.util.List;

public class TaskCloseActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityTaskCloseBinding binding;
    /**
     * Holds the id of the last search. Refresh and load-more reuse it rather than reading the
     * field again, so they repeat that search.
     */
    private String taskID;
    private TaskCloseAdapter taskCloseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityTaskCloseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        /*
         * 沉浸式状态栏的设置
         */
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Here all four insets pad the root, because this screen has no title bar drawn behind
            // the status bar.
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);
        binding.searchBtn.setOnClickListener(this);
        binding.searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Uses the same empty check as the search button in onClick, so both ways of
                    // searching behave alike.
                    taskID = binding.searchText.getText().toString();
                    if (taskID.isEmpty()) {
                        binding.searchText.setError("搜索ID不能为空");
                        binding.searchText.requestFocus();
                    } else {
                        binding.searchText.setError(null);
                        getSearchData();
                    }
                    // Returning true consumes the search action, and any other editor action
                    // returns false so the default handling applies.
                    return true;
                }
                return false;
            }
        });

        // List条目点击跳转
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String tid = taskCloseAdapter.getData(position).getTask_id();
                String dataJSON = JSON.toJSONString(taskCloseAdapter.getData(position));
                // Opens the shared task view without waiting for a result, so the list is
                // unchanged on return.
                ModuleMediator.taskView(TaskCloseActivity.this, tid, dataJSON);
            }
        });

        // 刷新和加载监听
        binding.refresh.setColorSchemeColors(Color.parseColor("#333333"));
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getSearchData();
            }

            @Override
            public void onLoadMore() {
                getSearchData();
            }
        });

        // A preset id fills the field and searches at once; without one, the list has no adapter
        // until the first search.
        taskID = getIntent().getStringExtra("taskID");
        if (taskID != null) {
            binding.searchText.setText(taskID);
            getSearchData();
        }
    }


// 送审任务查询
    private void getSearchData() {
        // A refresh before any search reaches here with a null id, and it still calls
        // setAdapter(null) so the refresh view ends loading.
        if (taskID == null) {
            setAdapter(null);
            DialogUtils.toast(this, "任务ID不能为空");
        } else {
            // The keyboard is hidden before the request so the list is visible when the results
            // arrive.
            Utils.hideInput(this);
            NetUtils.newRequest().url(NetApi.ADMIN_AUDIT_TASK)
                    .put("page", binding.refresh.getPage())
                    .put("by_tid", taskID)
                    .admin(new NetUtils.onDisposeListener() {
                        @Override
                        public void onFailure(int status_code) {
                            NetError.showError(TaskCloseActivity.this, status_code);
                            setAdapter(null);
                        }

                        @Override
                        public void onSuccess(String result) {
                            TaskListData data = JSON.parseObject(result, TaskListData.class);
                            // Code 200 shows the rows and 20001 opens the admin login; every reply
                            // other than 200 clears the list through setAdapter(null).
                            if (data.getCode() == 200) {
                                setAdapter(data.getData());
                            } else if (data.getCode() == 20001) {
                                TaskRoute.adminLogin(TaskCloseActivity.this);
                                setAdapter(null);
                            } else {
                                NetError.showError(TaskCloseActivity.this, data.getCode(), data.getMsg());
                                setAdapter(null);
                            }
                        }
                    });
        }
    }


// 渲染列表
    private void setAdapter(List<TaskListData.DataBean> list) {
        // Works the same way as in the fragment: the first call creates the adapter, then page "1"
        // replaces the rows and page "2" appends to them.
        if (taskCloseAdapter == null) {
            this.taskCloseAdapter = new TaskCloseAdapter(this, list);
            binding.list.setAdapter(taskCloseAdapter);
        } else {
            if (binding.refresh.getPage().equals("1"))
                taskCloseAdapter.setData(list);
            else
                taskCloseAdapter.addData(list);
        }
        // Passes true for a null or empty list, such as after a failed search or when no task
        // matches.
        binding.refresh.onLoadEnd(list == null || list.isEmpty());
    }

    /**
     * Returns the "riskUser" intent extra, or null when the intent does not have it.
     */
    public String getRiskUser() {
        return getIntent().getStringExtra("riskUser");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.searchBtn) {
            // The field is read on every press, so a new id replaces taskID for the later
            // refreshes and page loads.
            taskID = binding.searchText.getText().toString();
            if (taskID.isEmpty()) {
                binding.searchText.setError("搜索ID不能为空");
                binding.searchText.requestFocus();
            } else {
                binding.searchText.setError(null);
                getSearchData();
            }
        }
    }
}

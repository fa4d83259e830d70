/*
 * Searches the task list by project name, task ID or merchant ID, shows paged results, and keeps a
 * four-slot history of project-name searches. The radio group sets typeStr and the input mode. The
 * search button, the keyboard's search action and the history buttons all lead into searchAction.
 * searchAction stores the query in searchStr so pull-to-refresh and load-more can repeat it. Each
 * response goes through setAdapter, which replaces or appends rows based on the refresh view's
 * page. Tapping a row serializes that task to JSON and opens TaskViewActivity with it.
 */
package com.telsalia.task.display;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.TextView;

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
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;
import com.telsalia.task.databinding.ActivityTaskSearchBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskSearchActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityTaskSearchBinding binding;
    /**
     * Holds the four history slots under the keys history1 (newest) to history4 (oldest).
     */
    private SharedPreferences sp;
    private TaskListAdapter taskListAdapter;
    /**
     * Merchant ID taken from the "extra" intent field; when set, the screen opens in merchant-ID
     * mode with the ID filled in, and mode changes do not pop up the keyboard.
     */
    private String taUid;
    /**
     * searchStr is the last query sent, reused by refresh and load-more; typeStr picks the request
     * key in searchAction and starts in project-name mode, matching the radio listener's default
     * branch.
     */
    private String searchStr, typeStr = "byPlatform";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityTaskSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root view by the system bar insets so content drawn edge to edge is not covered
        // by the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        sp = getSharedPreferences("SearchAppHistory_Prefs", Context.MODE_PRIVATE);
        binding.back.setOnClickListener(this);
        binding.searchBtn.setOnClickListener(this);
        binding.history1.setOnClickListener(this);
        binding.history2.setOnClickListener(this);
        binding.history3.setOnClickListener(this);
        binding.history4.setOnClickListener(this);
        // Every mode change clears the field, so text typed for one mode is never sent under
        // another mode's key or left in a box with the wrong input type.
        binding.searchGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.search_tid) {
                    binding.searchText.setText("");
                    binding.searchText.setHint("请输入任务ID");
                    binding.searchText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    typeStr = "byTid";
                } else if (checkedId == R.id.search_uid) {
                    binding.searchText.setText("");
                    binding.searchText.setHint("请输入商家ID");
                    binding.searchText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    typeStr = "byUid";
                } else {
                    binding.searchText.setText("");
                    binding.searchText.setHint("请输入项目名");
                    binding.searchText.setInputType(InputType.TYPE_CLASS_TEXT);
                    typeStr = "byPlatform";
                }
                // Skipped when launched with a merchant ID, because the programmatic check in
                // onCreate also fires this listener and the keyboard should not pop up then.
                if (taUid == null) {
                    Utils.showInput(TaskSearchActivity.this, binding.searchText);
                }
            }
        });
        binding.searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false so the
                // default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.searchText.setError(null);
                    if (binding.searchText.getText().toString().trim().isEmpty()) {
                        binding.searchText.setError("搜索内容不能为空");
                        binding.searchText.requestFocus();
                    } else {
                        // 保存项目名搜索到搜索历史
                        if (typeStr.equals("byPlatform")) {
                            setSearchHistory(binding.searchText.getText().toString().trim());
                        }
                        // Reset before searchAction because searchAction reads the page from the
                        // refresh view; without this, a new query would continue from the last
                        // loaded page.
                        binding.refresh.setPage(1);
                        searchAction(binding.searchText.getText().toString().trim());
                    }
                    return true;
                }
                return false;
            }
        });
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows exist only after setAdapter has created taskListAdapter, so the adapter is
                // set whenever this runs.
                if (taskListAdapter.getData(position) != null) {
                    // The JSON string goes into the "taskJson" extra, which TaskViewActivity
                    // parses back into a DataBean to draw the task before its own request returns.
                    String taskJson = JSON.toJSONString(taskListAdapter.getData(position));
                    Intent intent = new Intent(TaskSearchActivity.this, TaskViewActivity.class);
                    intent.putExtra("taskJson", taskJson);
                    startActivity(intent);
                }
            }
        });
        // Both gestures resend the last stored query; setAdapter then replaces or appends rows
        // based on the page the refresh view reports.
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                searchAction(searchStr);
            }

            @Override
            public void onLoadMore() {
                searchAction(searchStr);
            }
        });
        taUid = getIntent().getStringExtra("extra");
        if (taUid != null) {
            // Checking the merchant radio fires the change listener, which clears the text, so the
            // ID must be written afterwards; no search starts until the user sends it.
            binding.searchUid.setChecked(true);
            binding.searchText.setText(taUid);
        }
        // History is read only here, so searches made later on this screen update the preferences
        // but not these buttons.
        getSearchHistory();
    }

    /**
     * Without login this opens the login screen and drops the query. Otherwise it sends uid, the
     * refresh view's page and exactly one filter key chosen by typeStr.
     */
    private void searchAction(String str) {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }
        Utils.hideInput(this);
        final Map<String, String> map = new HashMap<>();
        map.put("uid", MyApp.getInstance().getUid());
        map.put("page", binding.refresh.getPage());
        // Stored before the request so refresh and load-more resend the same text even if the
        // field has since been edited.
        searchStr = str;
        switch (typeStr) {
            case "byUid":
                map.put("by_uid", searchStr);
                break;
            case "byTid":
                map.put("task_id", searchStr);
                break;
            // Any typeStr other than the two ID modes falls through to task_platform_name, so
            // project-name search is the fallback.
            default:
                map.put("task_platform_name", searchStr);
        }

        NetUtils.newRequest()
                .url(TaskApi.TASK_LIST)
                .params(ApiSign.setTaskSign(map))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(TaskSearchActivity.this, code);
                        // A failed request still goes through setAdapter with null, so the first
                        // failure still swaps in the list and the refresh view's loading state is
                        // ended.
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String response) {
                        TaskListData model = JSON.parseObject(response, TaskListData.class);
                        if (model.getCode() == 200) {
                            setAdapter(model.getData());
                        } else {
                            NetError.showError(TaskSearchActivity.this, model.getCode(), model.getMsg());
                            setAdapter(null);
                        }
                    }
                });
    }

    /**
     * Applies one page of results. The first call, even with a null list, builds the adapter and
     * replaces the history box with the result list. Later calls replace rows when the page is "1"
     * and append them otherwise. For example, a fresh search on page 1 clears the old rows, while
     * a load-more on page 2 adds to them.
     */
    private void setAdapter(List<TaskListData.DataBean> list) {
        if (taskListAdapter == null) {
            taskListAdapter = new TaskListAdapter(this, list, "search");
            binding.list.setAdapter(taskListAdapter);
            binding.refresh.setVisibility(View.VISIBLE);
            binding.historyBox.setVisibility(View.GONE);
        } else {
            String page = binding.refresh.getPage();
            if (page.equals("1")) {
                taskListAdapter.setData(list);
            } else {
                taskListAdapter.addData(list);
            }
        }
        // Tells the refresh view whether this page came back null or empty when ending its loading
        // state.
        binding.refresh.onLoadEnd(list == null || list.isEmpty());
    }

    /**
     * 查询历史
     */
    private void getSearchHistory() {
        // Only slots that hold a value are shown; empty slots keep the visibility the layout gives
        // them.
        String preStr1 = sp.getString("history1", null);
        String preStr2 = sp.getString("history2", null);
        String preStr3 = sp.getString("history3", null);
        String preStr4 = sp.getString("history4", null);
        if (preStr1 != null) {
            binding.history1.setVisibility(View.VISIBLE);
            binding.history1.setText(preStr1);
        }
        if (preStr2 != null) {
            binding.history2.setVisibility(View.VISIBLE);
            binding.history2.setText(preStr2);
        }
        if (preStr3 != null) {
            binding.history3.setVisibility(View.VISIBLE);
            binding.history3.setText(preStr3);
        }
        if (preStr4 != null) {
            binding.history4.setVisibility(View.VISIBLE);
            binding.history4.setText(preStr4);
        }
    }

    /**
     * 保存历史
     *
     * @param str 搜索内容
     */
    private void setSearchHistory(String str) {
        // Null and empty text are ignored, so a blank query never takes a slot.
        if (str != null && !str.isEmpty()) {
            String preStr1 = sp.getString("history1", null);
            String preStr2 = sp.getString("history2", null);
            String preStr3 = sp.getString("history3", null);
            SharedPreferences.Editor editor = sp.edit();
            // Shifts each stored entry down one slot and writes the new one into history1,
            // dropping whatever was in history4. For example, slots a, b, c, d plus a new search e
            // become e, a, b, c. The same text searched twice fills two slots, since nothing
            // checks for duplicates.
            if (preStr3 != null) {
                editor.putString("history4", preStr3);
            }
            if (preStr2 != null) {
                editor.putString("history3", preStr2);
            }
            if (preStr1 != null) {
                editor.putString("history2", preStr1);
            }
            editor.putString("history1", str);
            // All four puts are written together in one asynchronous commit to the preferences.
            editor.apply();
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // The search button and the history entries each start a new query from page 1.
        binding.refresh.setPage(1);
        if (id == R.id.back) {
            this.finish();
        } else if (id == R.id.searchBtn) {
            binding.searchText.setError(null);
            if (binding.searchText.getText().toString().trim().isEmpty()) {
                binding.searchText.setError("搜索内容不能为空");
                binding.searchText.requestFocus();
            } else {
                // 保存项目名搜索到搜索历史
                if (typeStr.equals("byPlatform")) {
                    setSearchHistory(binding.searchText.getText().toString().trim());
                }
                searchAction(binding.searchText.getText().toString().trim());
            }
        } else if (id == R.id.history1) {
            // Selecting project-name mode can fire the radio listener, which empties the field, so
            // the history text is written in after it; searches started from history are not saved
            // to history again.
            binding.searchAll.setChecked(true);
            binding.searchText.setText(binding.history1.getText().toString());
            searchAction(binding.history1.getText().toString());
        } else if (id == R.id.history2) {
            binding.searchAll.setChecked(true);
            binding.searchText.setText(binding.history2.getText().toString());
            searchAction(binding.history2.getText().toString());
        } else if (id == R.id.history3) {
            binding.searchAll.setChecked(true);
            binding.searchText.setText(binding.history3.getText().toString());
            searchAction(binding.history3.getText().toString());
        } else if (id == R.id.history4) {
            binding.searchAll.setChecked(true);
            binding.searchText.setText(binding.history4.getText().toString());
            searchAction(binding.history4.getText().toString());
        }
    }
}

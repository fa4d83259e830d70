/*
 * Lists browse ads for the signed-in user, page by page, through SwipeRefreshView. A tapped entry
 * opens in WebBrowserActivity when its task id is "0", and otherwise in a task viewer started
 * through viewLauncher. getData fetches the current page, stores the server's browse_time for
 * later launches and passes the rows to setAdapter, which replaces them on page "1" and appends
 * them otherwise. When the task viewer returns, the row at realPosition is marked viewed with one
 * fewer remaining, or deleted on the server if the result status is "0". The post button opens
 * BrowsePostActivity, and a successful result reloads the list.
 */
package com.telsalia.base.activity.browse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.activity.app.WebBrowserActivity;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.chat.BrowseData;
import com.telsalia.base.databinding.BrowseListActivityBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.SwipeRefreshView;

import java.util.List;

public class BrowseListActivity extends AppCompatActivity implements View.OnClickListener {

    private BrowseAdapter browseAdapter;
    /**
     * Sent as "time" with every opened entry; it starts at "10" and is replaced by browse_time
     * from each successful fetch.
     */
    private String time = "10";
    /**
     * Index of the last tapped row, set in onItemClick and read by the viewLauncher callback and
     * by browseDelete's success path, which ties a returning result to its row.
     */
    private int realPosition;

    /**
     * Both launchers are registered in onCreate, before the activity starts, as the Activity
     * Result API requires.
     */
    private ActivityResultLauncher<Intent> viewLauncher, postLauncher;

    private BrowseListActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = BrowseListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        viewLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                // Needs RESULT_OK with data. A non-null "result" extra counts one view locally,
                // without a refetch: a surplus of "5" becomes "4" and the row is marked viewed.
                // parseInt expects surplus_num to be numeric.
                if (resultCode == RESULT_OK && data != null) {
                    if (data.getStringExtra("result") != null && browseAdapter.getData(realPosition) != null) {
                        int surplus = Integer.parseInt(browseAdapter.getData(realPosition).getSurplus_num()) - 1;
                        browseAdapter.getData(realPosition).setSurplus_num(String.valueOf(surplus));
                        browseAdapter.getData(realPosition).setIs_browse("1");
                        browseAdapter.notifyDataSetChanged();
                    }
                    String status = data.getStringExtra("status");
                    // A status of "0" from the viewer deletes the same row on the server.
                    if (status != null && status.equals("0")) {
                        browseDelete(realPosition);
                    }
                }
            }
        });
        postLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                if (resultCode == RESULT_OK) {
                    // A successful post reloads whatever page the refresh view currently holds.
                    getData();
                }
            }
        });
        binding.back.setOnClickListener(this);
        binding.menu.setOnClickListener(this);
        binding.browsePost.setOnClickListener(this);
        binding.browseEdit.setOnClickListener(this);
        // The menu box starts hidden; the menu button shows it, and nothing in this activity hides
        // it again.
        binding.menuItemBox.setVisibility(View.GONE);
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                realPosition = position;
                Bundle bundle = new Bundle();
                bundle.putString("time", time);
                // The browse id is added as "bid" only when is_browse is "2".
                if (browseAdapter.getData(realPosition) != null && "2".equals(browseAdapter.getData(realPosition).getIs_browse())) {
                    bundle.putString("bid", browseAdapter.getData(realPosition).getBrowse_id());
                }
                if (browseAdapter.getData(realPosition) != null) {
                    // Task id "0" opens the entry's URL with startActivity, not a launcher, so no
                    // result comes back and the surplus and delete handling never runs for these
                    // entries.
                    if (browseAdapter.getData(realPosition).getTask_id().equals("0")) {
                        if (browseAdapter.getData(realPosition).getUrl() != null && !browseAdapter.getData(realPosition).getUrl().isEmpty()){
                            Intent intent = new Intent(BrowseListActivity.this, WebBrowserActivity.class);
                            bundle.putString("title", browseAdapter.getData(realPosition).getTitle());
                            bundle.putString("url", browseAdapter.getData(realPosition).getUrl());
                            bundle.putString("mode", "BrowseAD");
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            DialogUtils.toast(BrowseListActivity.this, "该条广告暂不支持浏览");
                        }
                    } else {
                        bundle.putString("tid", browseAdapter.getData(realPosition).getTask_id());
                        // The task viewer is started by class name through viewLauncher, so its
                        // result reaches the callback registered above.
                        ModuleMediator.launch(BrowseListActivity.this, viewLauncher, "com.telsalia.task.display.TaskViewActivity", bundle);
                    }
                } else {
                    DialogUtils.toast(BrowseListActivity.this, "广告数据为空");
                }
            }
        });
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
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

    /**
     * When no user is logged in, it opens the login screen and returns without requesting or
     * calling setAdapter. Otherwise it sends the page and the uid.
     */
    private void getData() {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }
        NetUtils.newRequest().url(NetApi.BROWSE_LIST).put("page", binding.refresh.getPage())
                .put("uid", MyApp.getInstance().getUid()).execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int status) {
                        setAdapter(null);
                        NetError.showError(BrowseListActivity.this, status);
                    }

                    @Override
                    public void onSuccess(String result) {
                        BrowseData data = JSON.parseObject(result, BrowseData.class);
                        if (data.getCode() == 200) {
                            // browse_time is stored before the rows are set, so the next tapped
                            // entry is opened with the new value.
                            time = data.getData().getBrowse_time();
                            setAdapter(data.getData().getList());
                        } else {
                            setAdapter(null);
                            NetError.showError(BrowseListActivity.this, data.getCode(), data.getMsg());
                        }
                    }
                });
    }

    private void setAdapter(List<BrowseData.ListBean> data) {
        if (browseAdapter == null) {
            // Mode "list" makes the adapter show the title, price and counter but no status badge.
            browseAdapter = new BrowseAdapter(BrowseListActivity.this, data, "list");
            binding.list.setAdapter(browseAdapter);
        } else if (binding.refresh.getPage().equals("1")) {
            browseAdapter.setData(data);
        } else {
            browseAdapter.addData(data);
        }
        binding.refresh.onLoadEnd(data == null || data.isEmpty());
    }

    /**
     * Returns silently if the user is logged out or the row no longer exists; the request sends
     * the browse id of the row at position.
     */
    private void browseDelete(final int position) {
        if (!MyApp.getInstance().login()) return;
        if (browseAdapter.getData(position) == null) return;
        NetUtils.newRequest().url(NetApi.BROWSE_DELETE)
                .put("uid", MyApp.getInstance().getUid())
                .put("aid", browseAdapter.getData(position).getBrowse_id())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int status) {
                        NetError.showError(BrowseListActivity.this, status);
                    }

                    @Override
                    public void onSuccess(String result) {
                        MsgResult data = JSON.parseObject(result, MsgResult.class);
                        if (data.getCode() == 200) {
                            browseAdapter.removeData(realPosition);
                        } else {
                            NetError.showError(BrowseListActivity.this, data.getCode(), data.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.menu) {
            binding.menuItemBox.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.browsePost) {
            // The "mode" extra is "browse", and the outcome returns through postLauncher.
            Intent intent = new Intent(BrowseListActivity.this, BrowsePostActivity.class);
            intent.putExtra("mode", "browse");
            postLauncher.launch(intent);
        } else if (v.getId() == R.id.browseEdit) {
            // The edit button closes the screen just as back does.
            finish();
        }
    }

}

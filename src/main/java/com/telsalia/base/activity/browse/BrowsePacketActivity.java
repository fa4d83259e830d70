/*
 * Shows the logged-in user's paged list of video red-packet rows from the server and lets them
 * claim each one by watching a reward video. A tap on a row whose is_browse is "2" opens a dialog
 * that cannot be cancelled. Its centre button creates a DialogTimer, logs the row's browse id and
 * launches the video activity through videoLauncher. On RESULT_OK the click sound plays,
 * browseCheck is called and the row is marked "1" locally. realPosition carries the tapped index
 * from the list click to the dialog and the result callback.
 */
package com.telsalia.base.activity.browse;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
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
import com.telsalia.base.data.chat.BrowseData;
import com.telsalia.base.databinding.ActivityBrowsePacketBinding;
import com.telsalia.base.dialog.DialogTimer;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.SwipeRefreshView;

import java.util.List;

public class BrowsePacketActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityBrowsePacketBinding binding;

    /**
     * Created lazily by the first response in setAdapter, so it is null until the first load
     * completes.
     */
    private BrowsePacketAdapter browseAdapter;
    /**
     * Index of the last tapped row, shared by the click listener, the dialog's centre button and
     * the video result callback.
     */
    private int realPosition;

    /**
     * Created once in onCreate, played after each completed video and released in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Built on the first showRedDialog call and reused for every later row.
     */
    private AlertDialog redDialog;
    /**
     * Replaced each time the centre button is pressed; it stays null until then, which the result
     * callback checks.
     */
    private DialogTimer timerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityBrowsePacketBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Applies the system bar insets as padding on the root view so that content does not sit
        // under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // MediaPlayer.create returns null if the sound cannot be prepared, which is why onDestroy
        // checks for null.
        mediaPlayer = MediaPlayer.create(this, R.raw.voice_mining_click);
        // Registered during onCreate because activity result launchers must be registered before
        // the activity is started.
        videoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();

                // Order matters here. The timer dialog is checked first, then the row goes from
                // "2" to "1". The adapter then redraws it as opened, and later taps show a toast
                // instead of reopening the dialog. A screen recreated while the video played has
                // no timer dialog (nor its browse key) to check, and its list comes from the server.
                if (timerDialog == null) {
                    return;
                }
                // Any other result code, for example when the user backs out of the video, only
                // shows a toast and leaves the row unopened.
                if (resultCode == RESULT_OK) {
                    mediaPlayer.start();
                    timerDialog.browseCheck();
                    browseAdapter.getData(realPosition).setIs_browse("1");
                    browseAdapter.notifyDataSetChanged();
                } else {
                    DialogUtils.toast(BrowsePacketActivity.this, "视频未完成？");
                }
            }
        });

        binding.back.setOnClickListener(this);
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                realPosition = position;
                // "2" means unopened. Any other value, null included, counts as already claimed,
                // which matches how the adapter draws the row.
                if ("2".equals(browseAdapter.getData(realPosition).getIs_browse())) {
                    showRedDialog();    // 显示红包弹窗
                } else {
                    DialogUtils.toast(BrowsePacketActivity.this, "已领取!");
                }
            }
        });

        // Refresh and load-more both call the same fetch, because the page number is kept by
        // SwipeRefreshView and read in getData.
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
     * Without a login it redirects to the login screen and sends no request, so the list is left
     * as it was.
     */
    private void getData() {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }

        NetUtils.newRequest().url(NetApi.BROWSE_LIST)
                .put("page", binding.refresh.getPage())
                .put("uid", MyApp.getInstance().getUid())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        // Failure passes null, which setAdapter reports to the refresh view as a
                        // load with no more data.
                        setAdapter(null);
                        NetError.showError(BrowsePacketActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String result) {
                        BrowseData browseData = JSON.parseObject(result, BrowseData.class);
                        // 200 is the success code in the server's JSON envelope; any other code
                        // shows the server's message.
                        if (browseData.getCode() == 200) {
                            setAdapter(browseData.getData().getList());
                        } else {
                            setAdapter(null);
                            NetError.showError(BrowsePacketActivity.this, browseData.getCode(), browseData.getMsg());
                        }
                    }
                });
    }

    /**
     * The first call creates the adapter with whatever list arrived. Later calls replace the data
     * when the page is "1" (a pull refresh) and append it otherwise, so page "3" adds to the rows
     * already shown.
     */
    private void setAdapter(List<BrowseData.ListBean> list) {
        if (browseAdapter == null) {
            browseAdapter = new BrowsePacketAdapter(this, list);
            binding.list.setAdapter(browseAdapter);
        } else {
            if (binding.refresh.getPage().equals("1")) {
                browseAdapter.setData(list);
            } else {
                browseAdapter.addData(list);
            }
        }
        // A null or empty list ends loading with no more data; for example, page 3 returning no
        // rows stops further load-more.
        binding.refresh.onLoadEnd(list == null || list.isEmpty());
    }

    /**
     * The dialog's listeners read realPosition only when clicked, so the single cached dialog
     * serves whichever row was tapped last.
     */
    private void showRedDialog() {
        if (redDialog == null) {
            View view = View.inflate(this, R.layout.dialog_packet_video, null);
            view.findViewById(R.id.dialogClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    redDialog.dismiss();
                }
            });
            view.findViewById(R.id.dialogCenter).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mode", "packet");
                    redDialog.dismiss();

                    // A new timer dialog is made for each video, and the tapped row's browse id is
                    // logged with "0" before the video starts.
                    timerDialog = new DialogTimer(BrowsePacketActivity.this);
                    timerDialog.addBrowseLogs(browseAdapter.getData(realPosition).getBrowse_id(), "0");
                    // The target is named by its class name string and started through
                    // videoLauncher, so its result comes back to the callback in onCreate.
                    ModuleMediator.launch(BrowsePacketActivity.this, videoLauncher, "com.telsalia.help.app.RewardVideoActivity", bundle);
                }
            });

            // Because it cannot be cancelled, only the close button or the centre button dismisses
            // it.
            redDialog = new AlertDialog.Builder(this)
                    .setView(view)
                    .setCancelable(false)
                    .create();
        }
        DialogUtils.showStyle(this, redDialog);
    }

    /**
     * Assigned in onCreate before any click can launch a video.
     */
    private ActivityResultLauncher<Intent> videoLauncher;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a failed MediaPlayer.create and makes a second release impossible.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}

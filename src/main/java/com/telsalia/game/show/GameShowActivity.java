/*
 * Shows the detail page of one game task: header info, time left, one tab per rule, and a button
 * that downloads, installs or launches the game's APK. onCreate binds the views and reads the item
 * passed as JSON in "gameData", or only an id in "extra". onResume refetches the detailed task
 * data each time and checks again whether the package is installed. The detail response feeds an
 * activity-scoped GameShowModel and one GameShowFragment per rule, each created with its rule
 * index. The download button runs permission checks, a tips dialog and a NetUtils download; while
 * a download runs, NetUtils is not paused, and that state is what blocks a second tap.
 */
package com.telsalia.game.show;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson2.JSON;
import com.squareup.picasso.Picasso;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.PermissionTool;
import com.telsalia.base.tools.Utils;
import com.telsalia.game.R;
import com.telsalia.game.data.GameItemData;
import com.telsalia.game.data.GameShowData;
import com.telsalia.game.databinding.GameShowActivityBinding;
import com.telsalia.game.viewmodel.GameShowModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GameShowActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Index of the selected tab, kept so the same tab stays selected when each resume rebuilds the
     * pager.
     */
    private int pos = 0;
    private String gameID;
    /**
     * savePath and apkName are set only by downloadApk; installApk and the cleanup in onResume
     * read them.
     */
    private String savePath;
    private String apkName;
    /**
     * True after a download completes, so the next tap installs the file instead of downloading
     * again; cleared once the app is found installed.
     */
    private boolean alreadyDown = false;
    /**
     * Set in onResume; when true, the button launches the app and setBaseInfo keeps the
     * download-size label off the button.
     */
    private boolean isInstalled = false;
    private GameItemData.DataBean initData;
    private AlertDialog tipsDialog;
    private GameShowActivityBinding binding;
    /**
     * Filled by getGameData and reused by requestBrowser to add the same values to the help URL;
     * it stays empty until getGameData gets past its id and login checks.
     */
    private final Map<String, String> params = new HashMap<>();
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = GameShowActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With edge-to-edge on, content draws under the system bars, so the root is padded by
        // their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);
        binding.menu.setOnClickListener(this);
        binding.down.setOnClickListener(this);

        // Tabs stay hidden until a detail response brings rules.
        binding.tabs.setVisibility(View.GONE);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                pos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        setInitData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from login, the installer or the game reloads the
        // task data.
        getGameData();

        if (initData != null) {

            // Checked here because the user may have just come back from the system installer.
            isInstalled = Utils.isAppInstalled(this, initData.getPackage_name());

            if (isInstalled) {
                alreadyDown = false;
                // Once installed, the downloaded APK is removed; the toast appears only when
                // deleteFile reports a deletion.
                if (Utils.deleteFile(savePath, apkName))
                    DialogUtils.toast(GameShowActivity.this, "安装包已删除");

                binding.down.setText("开始任务");
            }
            binding.down.setEnabled(true);
        }
    }

    private void setInitData() {
        // The id comes from "extra" first; when "gameData" is present, its advert id replaces it
        // and the header is filled at once, without waiting for the network.
        gameID = getIntent().getStringExtra("extra");
        String gameData = getIntent().getStringExtra("gameData");
        if (gameData == null)
            return;

        initData = JSON.parseObject(gameData, GameItemData.DataBean.class);

        if (initData != null) {
            gameID = initData.getAdvert_id();
            Picasso.get().load(initData.getProduct_icon()).into(binding.avatar);
            binding.adName.setText(initData.getTitle());
            binding.intro.setText(initData.getProduct_introduction());

            if (initData.getPrice() != null && !initData.getPrice().isEmpty()) {
                // The price is formatted with pattern "0", i.e. without decimals, and then given
                // the yuan suffix.
                String commission = Utils.decimalFormat(initData.getPrice(), "0");
                binding.showMoney.setText(commission + "元");
            }
            setEndTime(initData.getServe_end(), Utils.timestampFormat("yyyy-MM-dd HH:mm:ss", null));
        }
    }

    private void setEndTime(String serve_end, String nowDate) {
        // The label changes only when the difference is positive; otherwise the earlier text
        // stays.
        Long diffTime = Utils.diffSecond(Utils.timestampFormat("yyyy-MM-dd HH:mm:ss", serve_end), nowDate);

        int secondsLeft = diffTime.intValue();
        if (secondsLeft > 0) {
            // Only the largest non-zero unit is shown. For example, 200000 s gives 200000/86400 =
            // 2 days; 7200 s gives 0 days, then 7200%86400/3600 = 2 hours; 1800 s gives 0 hours,
            // then 1800%3600/60 = 30 minutes; anything under 60 s shows 0 minutes.
            long day = secondsLeft / (24 * 3600);
            if (day > 0) {
                binding.endTime.setText(Utils.htmlText("剩余 <font color='#fe706f'><b>" + day + "</b></font> 天"));
                return;
            }

            long hour = secondsLeft % (24 * 3600) / 3600;
            if (hour > 0) {
                binding.endTime.setText(Utils.htmlText("剩余 <font color='#fe706f'><b>" + hour + "</b></font> 小时"));
                return;
            }

            long minute = secondsLeft % 3600 / 60;
            binding.endTime.setText(Utils.htmlText("剩余 <font color='#fe706f'><b>" + minute + "</b></font> 分钟"));
        }
    }


    public void getGameData() {

        // Without an id there is no task URL to request.
        if (gameID == null)
            return;

        // Not logged in: sends the user to login and stops; because this runs from onResume, the
        // fetch is tried again when they return.
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }

        String oaid = MyApp.getInstance().getDevicesData().getOaid();
        // Builds a JSON object as text that holds the OAID under the key "7".
        String device_ids = "{\"7\":\"" + oaid + "\"}";

        params.put("media_id", Config.GAME_DY_ID);
        params.put("user_id", MyApp.getInstance().getUid());
        params.put("device_ids", device_ids);
        params.put("device_type", "2");

        // The params map is signed by ApiSign.setGameSign before it is sent as the query.
        NetUtils.newRequest().setMethod("get")
                .url(Config.HOST_ADS66 + "api/advert/" + gameID)
                .params(ApiSign.setGameSign(params))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onSuccess(String response) {
                        GameShowData responseData = JSON.parseObject(response, GameShowData.class);
                        // Only status_code 200 counts as success; otherwise the server's message
                        // is shown.
                        if (responseData.getStatus_code() == 200) {
                            setAdapter(responseData.getData(), response);
                        } else
                            NetError.showError(GameShowActivity.this, responseData.getStatus_code(), responseData.getMessage());
                    }

                    @Override
                    public void onFailure(int code) {
                        NetError.showError(GameShowActivity.this, code);
                    }
                });
    }

    private void setAdapter(GameShowData.DataBean data, String jsonString) {
        if (data == null) return;

        setBaseInfo(data.getAdvert());
        // The full response goes into the activity-scoped GameShowModel, while each fragment is
        // given only its rule index as a string.
        new ViewModelProvider(this).get(GameShowModel.class).setData(data);

        List<String> mTitles = new ArrayList<>();
        if (data.getRules() != null) {

            // Cleared first because every resume calls this again; without it the fragments would
            // pile up.
            mFragments.clear();
            for (int i = 0; i < data.getRules().size(); i++) {
                mTitles.add(data.getRules().get(i).getName());
                mFragments.add(GameShowFragment.newInstance(i + ""));
            }

            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
            binding.pager.setAdapter(adapter);

            // Restores the tab the user last picked, tracked through the page listener.
            binding.pager.setCurrentItem(pos);

            binding.tabs.setVisibility(View.VISIBLE);
            binding.tabs.setupWithViewPager(binding.pager);
        }
    }

    private void setBaseInfo(GameShowData.AdvertBean data) {
        if (data == null) return;

        Picasso.get().load(data.getProduct_icon()).into(binding.avatar);
        binding.adName.setText(data.getTitle());
        binding.intro.setText(data.getProduct_introduction());

        // The price still comes from initData, so when the screen was opened with only an id, no
        // price is shown.
        if (initData != null && initData.getPrice() != null && !initData.getPrice().isEmpty()) {
            String commission = Utils.decimalFormat(initData.getPrice(), "0");
            binding.showMoney.setText(commission + "元");
        }

        // Skipped when installed so the "开始任务" label set in onResume is not overwritten.
        if (!isInstalled) {
            binding.down.setText("下载(" + data.getPackage_size() + ")");
        }

        setEndTime(data.getServe_end(), Utils.timestampFormat("yyyy-MM-dd HH:mm:ss", null));
    }




    private void showDialogTips() {
        // The dialog is built once and reused on later taps.
        if (tipsDialog == null) {
            View view = View.inflate(this, R.layout.dialog_game_tips, null);

            view.findViewById(R.id.btnSure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tipsDialog.dismiss();
                }
            });

            TextView title = view.findViewById(R.id.title);
            TextView text = view.findViewById(R.id.text);
            TextView tips = view.findViewById(R.id.tips);

            if (initData != null)
                title.setText(initData.getTitle());

            text.setText("1.下载安装后，注册游戏账号\n2.注册账号后，返回页面确认信息\n3.确认信息后，按规定步骤赚奖励\n4.政策相关规定，玩游戏需进行实名认证");
            tips.setText(Utils.htmlText("<font color='#e3642d'>温馨提示：</font>安装游戏，不要选择应用市场；<br>该游戏<font color='#19b226'>已通过安全检测</font>，请放心安装。"));

            // Not cancelable, so only the confirm button closes it.
            tipsDialog = new AlertDialog.Builder(GameShowActivity.this).setView(view).setCancelable(false).create();
        }

        DialogUtils.showStyle(GameShowActivity.this, tipsDialog);
    }


    private void requestBrowser(String title, String url) {
        // Before getGameData has filled params, the help link does nothing.
        if (params == null || params.isEmpty())
            return;

        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl != null) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Empty values are left out; the rest are added as encoded query parameters on top
                // of the ids already in the URL.
                if (entry.getValue() == null || entry.getValue().isEmpty())
                    continue;

                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }

            String requestUrl = urlBuilder.build().toString();
            Route.browser(GameShowActivity.this, title, requestUrl, "Game");
        }
    }


    /**
     * 点击事件
     *
     * @param v View
     */
    @Override
    public void onClick(View v) {
        int view_id = v.getId();

        if (view_id == R.id.back) {
            finish();
        } else if (view_id == R.id.menu) {
            if (initData == null) return;

            String url = Config.HOST_ADS66 + "v4/faq/bangzhuzhongxin?task_id=" +
                    initData.getAdvert_id() + "&user_id=" + MyApp.getInstance().getUid();
            requestBrowser("联系客服", url);
        } else if (view_id == R.id.down) {
            if (initData == null) return;

            // An installed game is launched instead of downloaded.
            if (isInstalled) {
                Utils.startApp(GameShowActivity.this, initData.getPackage_name());
                return;
            }

            // A download that is not paused is still running, so a second one is refused.
            if (!NetUtils.getInstance().isPause()) {
                DialogUtils.toast(this, "正在下载中，请稍后");
                return;
            }

            // Both checks must pass now; because of &&, the install permission is requested only
            // after storage is granted. If a request is shown, nothing more happens here and the
            // result comes back through onRequestPermissionsResult.
            if (PermissionTool.requestStoragePermission(GameShowActivity.this, 101)
                    && PermissionTool.requestPermission(GameShowActivity.this, Manifest.permission.REQUEST_INSTALL_PACKAGES, 102)
            ) {
                if (alreadyDown) {
                    binding.down.setEnabled(true);
                    installApk();
                } else {
                    // The tips dialog is shown while the download starts behind it.
                    showDialogTips();
                    downloadApk();
                }
            }
        }
    }

    private void downloadApk() {

        if (initData == null || initData.getPackage_url() == null || initData.getPackage_url().isEmpty())
            return;

        try {
            savePath = ImageTool.getSavePath(GameShowActivity.this);
            // The file name is the last URL segment, with ".apk" added when "apk" does not appear;
            // for example ".../files/game" becomes "game.apk".
            apkName = initData.getPackage_url().substring(initData.getPackage_url().lastIndexOf('/') + 1);

            if (!apkName.contains("apk"))
                apkName = apkName + ".apk";

            NetUtils.newRequest().url(initData.getPackage_url())
                    .before(new NetUtils.onBeforeListener() {
                        @Override
                        public void onBefore() {
                            binding.down.setText("下载中" + 0 + "%");
                        }
                    })
                    .progress(new NetUtils.onProgressListener() {
                        @Override
                        public void onProgress(int progress) {
                            binding.down.setText("下载中" + progress + "%");
                        }
                    })
                    .down(savePath, apkName, new NetUtils.onDisposeListener() {
                        @Override
                        public void onSuccess(String response) {
                            alreadyDown = true;
                            // Pausing after success lets the isPause check in onClick treat the
                            // downloader as idle again.
                            NetUtils.getInstance().pause();
                            installApk();
                        }

                        @Override
                        public void onFailure(int code) {
                            // HTTP 416 means the requested byte range is not satisfiable; the
                            // existing file is deleted and the download restarts from scratch, but
                            // only if the delete succeeds.
                            if (code == 416) {
                                if (Utils.deleteFile(savePath, apkName)) {
                                    DialogUtils.toast(GameShowActivity.this, "继续下载中");
                                    downloadApk();
                                }
                                return;
                            }

                            binding.down.setEnabled(true);
                            binding.down.setText("下载失败,点击重试" + code);
                        }
                    });

        } catch (Exception e) {
            // Catches errors from working out the save path or the file name, leaving the button
            // ready to retry.
            binding.down.setText("下载失败:" + e.getMessage() + ",点击重试");
        }

    }

    private void installApk() {
        // Proceeds only when the install permission is already granted; otherwise the result for
        // code 102 calls this method again.
        if (PermissionTool.requestPermission(this, Manifest.permission.REQUEST_INSTALL_PACKAGES, 102)) {
            if (apkName == null || apkName.isEmpty())
                return;

            File file = new File(savePath, apkName);
            if (!file.exists())
                return;

            // The authority must match the FileProvider declared as "<package>.fileprovider".
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // The read grant lets the installer open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            startActivity(intent);
        }
    }

    /**
     * 回退事件
     */
    @Override
    public void finish() {
        super.finish();

        // Leaving the screen stops a download that is still running.
        if (!NetUtils.getInstance().isPause())
            NetUtils.getInstance().pause();
    }

    /**
     * 权限申请回调
     *
     * @param requestCode  请求码
     * @param permissions  权限列表
     * @param grantResults 权限结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Storage result: nothing happens on a grant, so the user taps download again; a permanent
        // refusal opens the settings screen.
        if (requestCode == 101)
            PermissionTool.verifyPermission(this, permissions, grantResults, new PermissionTool.onVerifyListener() {
                @Override
                public void onSuccess(String permission) {
                }

                @Override
                public void onRefuse(String permission) {
                    DialogUtils.toast(GameShowActivity.this, "需要开启存储权限才能下载");
                }

                @Override
                public void onDoNotAsk(String permission) {
                    DialogUtils.toast(GameShowActivity.this, "需要开启存储权限才能下载");
                    PermissionTool.openPermissionSetting(GameShowActivity.this, "default");
                }
            });

        // A granted install permission picks the install back up right away.
        if (requestCode == 102)
            PermissionTool.verifyPermission(this, permissions, grantResults, new PermissionTool.onVerifyListener() {
                @Override
                public void onSuccess(String permission) {
                    installApk();
                }

                @Override
                public void onRefuse(String permission) {
                    DialogUtils.toast(GameShowActivity.this, "需要开启安装应用权限");
                }

                @Override
                public void onDoNotAsk(String permission) {
                    DialogUtils.toast(GameShowActivity.this, "需要开启安装应用权限");
                    PermissionTool.openPermissionSetting(GameShowActivity.this, "install");
                }
            });
    }
}

/*
 * Shows the detail page for one game-trial task and drives its download-and-install flow.
 * setInitData fills the header from the launching intent; each onResume then calls getGameData for
 * the ad details. That response builds three tabbed fragments, shares the parsed data through
 * GameViewModel and triggers getExtraReward, which may reveal the daily-rank banner. The params
 * map is filled and signed in getGameData and reused by getExtraReward, getDownUrl and
 * requestBrowser, so those carry the ad fields only after getGameData has run. Tapping btnDown
 * steps through login, fetching the download URL, downloading the APK with progress and handing it
 * to the system installer; once the package is found installed, the button launches the game
 * instead.
 */
package com.telsalia.game.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson2.JSON;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.base.data.DevicesData;
import com.telsalia.base.data.game.GameListBean;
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
import com.telsalia.game.data.GameResultData;
import com.telsalia.game.data.GameViewData;
import com.telsalia.game.viewmodel.GameViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GameViewActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Index of the selected pager page, kept so setAdapter can reopen the same tab when it
     * rebuilds the pager after each resume.
     */
    private int pos = 0; //记录当前是哪个tab项
    /**
     * Set true only after the APK download succeeds, so the next btnDown tap goes straight to
     * installApk; onResume resets it once the package is found installed.
     */
    private boolean alreadyDown = false; //是否已经下载好
    /**
     * Refreshed in onResume from the package name; while true, btnDown launches the game and
     * setBaseInfo does not overwrite downStatus with the app size.
     */
    private boolean isInstalled = false; //是否已经安装好
    /**
     * Query map built in getGameData and reused unchanged by every later request and by
     * requestBrowser; put overwrites the same keys on each refresh, so it never grows.
     */
    private final Map<String, String> params = new HashMap<>();
    private final List<Fragment> mFragments = new ArrayList<>();
    private TabLayout tabs;
    private ViewPager pager;
    private View back, menu, dayRankBox;
    private ImageView avatar;
    private TextView adName, intro, showMoney, showUnit, endTime, bannerText, downStatus, btnDown;
    /**
     * appUrl stays null until getDownUrl succeeds; apkName and savePath are assigned only inside
     * downloadApk, so they are null before the first download starts.
     */
    private String gameID, appUrl, apkName, savePath;
    /**
     * Parsed from the "gameData" extra and null when that extra is absent, which skips the header
     * prefill, the installed check in onResume and the dialog title.
     */
    private GameListBean initData;
    /**
     * Built on the first showDialogTips call and reused on later taps.
     */
    private AlertDialog tipsDialog;

    protected int getLayoutId() {
        return R.layout.game_view_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getLayoutId());
        // EdgeToEdge lets content draw under the system bars, so the root view is padded by their
        // insets to keep controls visible.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        tabs = findViewById(R.id.tabs);
        pager = findViewById(R.id.pager);
        back = findViewById(R.id.back);
        menu = findViewById(R.id.menu);
        dayRankBox = findViewById(R.id.dayRankBox);
        back.setOnClickListener(this);
        menu.setOnClickListener(this);
        dayRankBox.setOnClickListener(this);
        dayRankBox.setVisibility(View.GONE);
        avatar = findViewById(R.id.avatar);
        adName = findViewById(R.id.adName);
        intro = findViewById(R.id.intro);
        showMoney = findViewById(R.id.showMoney);
        showUnit = findViewById(R.id.showUnit);
        endTime = findViewById(R.id.endTime);
        bannerText = findViewById(R.id.bannerText);
        downStatus = findViewById(R.id.downStatus);
        btnDown = findViewById(R.id.btnDown);
        btnDown.setOnClickListener(this);
        // The tabs stay hidden until setAdapter has pages to attach.
        tabs.setVisibility(View.GONE);
        // Only onPageSelected does anything: it records the page in pos.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        // Must run in onCreate because it sets gameID, which getGameData needs when onResume calls
        // it.
        setInitData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the installer or a browser page refreshes the
        // details and rewards.
        getGameData();
        if (initData != null) {
            // Detects whether the user installed the game while away from this page, which decides
            // the button's mode.
            isInstalled = Utils.isAppInstalled(GameViewActivity.this, initData.getPagename());
            if (isInstalled) {
                alreadyDown = false;
                // Once the game is installed, the APK in savePath is deleted, and the toast
                // appears only when deleteFile reports success.
                if (Utils.deleteFile(savePath, apkName)) {
                    DialogUtils.toast(GameViewActivity.this, "安装包已删除");
                }
                btnDown.setText("开始任务");
            }
            // Re-enables the button that getDownUrl disables while its request is pending.
            btnDown.setEnabled(true);
            // isHasDayRank returns a Boolean object, so null is checked before it is unboxed.
            if (initData.isHasDayRank() != null && initData.isHasDayRank()) {
                dayRankBox.setVisibility(View.VISIBLE);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void setInitData() {
        // gameID comes from the "extra" string first; if a "gameData" JSON is also present, its
        // adid replaces it.
        gameID = getIntent().getStringExtra("extra");
        String dataStr = getIntent().getStringExtra("gameData");
        if (dataStr == null) {
            return;
        }
        initData = JSON.parseObject(dataStr, GameListBean.class);
        if (initData != null) {
            gameID = initData.getAdid();
            Picasso.get().load(initData.getImgurl()).into(avatar);
            adName.setText(initData.getAdname());
            intro.setText(initData.getIntro());
            // Money and unit are written only when getLongMoney is non-empty; otherwise the
            // layout's default text stays.
            if (initData.getLongMoney() != null && !initData.getLongMoney().isEmpty()) {
                showMoney.setText(initData.getLongMoney());
                showUnit.setText(initData.getUnit());
            }
            // The current time is formatted in the same pattern as the stop time so that
            // Utils.diffSecond can compare the two strings.
            String nowDay = Utils.timestampFormat("yyyy-MM-dd HH:mm:ss", null);
            setEndTime(initData.getStoptime(), nowDay);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setEndTime(String end, String now) {
        // diff is the seconds left until end; when it is zero or negative nothing is written, so
        // an expired task keeps whatever text endTime already had.
        long diff = Utils.diffSecond(end, now);
        if (diff > 0) {
            // Only the largest whole unit is shown. Example: diff 200000 gives 2 days; diff 5000
            // gives day 0, surplus 5000 and hour 1; diff 1800 gives hour 0 and minute 30.
            long day = diff / (24 * 60 * 60);
            if (day > 0) {
                endTime.setText(Utils.htmlText("剩余 <font color='#00D4A3'><b>" + day + "</b></font> 天"));
            } else {
                long surplus = diff % (24 * 60 * 60);
                long hour = surplus / (60 * 60);
                if (hour > 0) {
                    endTime.setText(Utils.htmlText("剩余 <font color='#00D4A3'><b>" + hour + "</b></font> 小时"));
                } else {
                    // In this branch less than an hour remains, so any remainder under 60 seconds
                    // shows as 0 minutes; for example, diff 45 displays "剩余 0 分钟".
                    long minute = surplus % (60 * 60) / 60;
                    endTime.setText(Utils.htmlText("剩余 <font color='#00D4A3'><b>" + minute + "</b></font> 分钟"));
                }
            }
        }
    }

    public void getGameData() {
        // Without an ad id there is nothing to ask for, so params also stays empty and
        // requestBrowser will not open pages.
        if (gameID == null) {
            return;
        }
        DevicesData devicesData = MyApp.getInstance().getDevicesData();
        String androidosv = devicesData.getAndroidVersion();
        String appID = Config.GAME_XW_ID;
        String appSign = MyApp.getInstance().getUid();
        String devices = JSON.toJSONString(devicesData);
        // The signature input joins ptype "2", OS version, app id, uid, ad id, the device JSON and
        // the key in this fixed order; its MD5 is sent as keycode, so changing any field or the
        // order changes keycode.
        String signString = "2" + androidosv + appID + appSign + gameID + devices + Config.GAME_XW_KEY;
        params.put("ptype", "2");
        params.put("androidosv", androidosv);
        params.put("xwversion", "2");
        params.put("adid", gameID);
        params.put("appid", appID);
        params.put("appsign", appSign);
        params.put("alldevices", devices);
        params.put("keycode", ApiSign.getMd5(signString));
        NetUtils.newRequest()
                .url(Config.HOST_XW + "try/API/try_api_adInfo")
                .params(params)
                .setMethod("get")
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(GameViewActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String json) {
                        GameViewData response = JSON.parseObject(json, GameViewData.class);
                        // Status 0 means success; any other status is shown together with the
                        // server's message.
                        if (response.getStatus() == 0) {
                            setAdapter(response, json);
                        } else {
                            NetError.showError(GameViewActivity.this, response.getStatus(), response.getMsg());
                        }
                    }
                });
        // The extra-reward request is sent right away without waiting for the detail response, and
        // it reads the params just filled above.
        getExtraReward();
    }

    private void setAdapter(GameViewData gameData, String json) {
        // With no ADInfo nothing is built, so the tabs stay hidden.
        if (gameData == null || gameData.getADInfo() == null) {
            return;
        }
        setBaseInfo(gameData.getADInfo().getBaseInfo());
        // The whole response is stored in the activity-scoped GameViewModel before the pages are
        // attached, so fragments of this activity can obtain it from there.
        new ViewModelProvider(this).get(GameViewModel.class).setData(gameData);
        // Cleared first because this runs on every successful response; otherwise each resume
        // would append another three pages.
        mFragments.clear();
        mFragments.add(GameViewFragmentReward.newInstance("1"));
        mFragments.add(GameViewFragmentReward.newInstance("2"));
        mFragments.add(new GameViewFragmentRanking());
        // Tab titles come from the server when present; the fallback has three titles to match the
        // three fragments.
        List<String> list;
        if (gameData.getADInfo().getAwardName() != null) {
            list = gameData.getADInfo().getAwardName();
        } else {
            list = Arrays.asList("高额奖励", "充值超返", "福利活动");
        }
        pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), list, mFragments));
        // Restores the tab the user last selected after the adapter is replaced.
        pager.setCurrentItem(pos);
        tabs.setVisibility(View.VISIBLE);
        tabs.setupWithViewPager(pager);
    }

    @SuppressLint("SetTextI18n")
    private void setBaseInfo(GameViewData.BaseInfoBean baseInfo) {
        if (baseInfo == null) {
            return;
        }
        Picasso.get().load(baseInfo.getImgUrl()).into(avatar);
        // Strips the "元" suffix so only the number sits beside the unit label, for example "10元"
        // becomes "10".
        String amount = baseInfo.getAppAMoney().replace("元", "");
        showMoney.setText(amount);
        showUnit.setText(baseInfo.getUnit());
        adName.setText(baseInfo.getAdName());
        intro.setText(baseInfo.getAppIntro());
        String nowDay = Utils.timestampFormat("yyyy-MM-dd HH:mm:ss", null);
        setEndTime(baseInfo.getStopTime(), nowDay);
        String limit = baseInfo.getLimit();
        // A limit of "1" marks the user as ineligible: the button is disabled and grayed and the
        // status reads "不满足试玩条件". Otherwise the app size is shown, but only while the game is not
        // installed.
        if (limit != null && limit.equals("1")) {
            btnDown.setEnabled(false);
            btnDown.setBackgroundResource(com.telsalia.base.R.drawable.gray_gradient20);
            downStatus.setTextColor(Color.parseColor("#999999"));
            downStatus.setText("不满足试玩条件");
        } else if (!isInstalled) {
            downStatus.setText(baseInfo.getAppSize());
        }
    }

    private void showDialogTips() {
        // Built only once; later calls just show the same dialog again.
        if (tipsDialog == null) {
            View dialogView = View.inflate(this, R.layout.dialog_game_tips, null);
            dialogView.findViewById(R.id.btnSure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is not cancelable, so this button is the only way to close it.
                    tipsDialog.dismiss();
                }
            });
            TextView title = dialogView.findViewById(R.id.title);
            TextView text = dialogView.findViewById(R.id.text);
            TextView tips = dialogView.findViewById(R.id.tips);
            // The title is left as the layout default when no initData was passed in.
            if (initData != null) {
                title.setText(initData.getAdname());
            }
            text.setText("1.下载安装后，注册游戏账号\n2.注册账号后，返回页面确认信息\n3.确认信息后，按规定步骤赚奖励\n4.政策相关规定，玩游戏需进行实名认证");
            tips.setText(Utils.htmlText("<font color='#e3642d'>温馨提示：</font>安装游戏，不要选择应用市场；<br>该游戏<font color='#19b226'>已通过安全检测</font>，请放心安装。"));
            tipsDialog = new AlertDialog.Builder(this)
                    .setView(dialogView)
                    .setCancelable(false)
                    .create();
        }
        DialogUtils.showStyle(this, tipsDialog);
    }

    // 获取额外奖励
    public void getExtraReward() {
        // Sends the same signed params as the detail request, so it relies on getGameData having
        // filled them just before.
        NetUtils.newRequest()
                .url(Config.HOST_XW + "adwall/api/actnavigation")
                .params(params)
                .setMethod("get")
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(GameViewActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String json) {
                        GameResultData response = JSON.parseObject(json, GameResultData.class);
                        if (response.getStatus() == 0) {
                            if (response.getNavigation() != null) {
                                // Only navigation entries linked to "AdRanking" matter; each one
                                // shows the rank box and writes its money and unit into the
                                // banner, so when there are several, the last one wins.
                                for (GameResultData.NavigationBean nav : response.getNavigation()) {
                                    if (nav.getNavigationLink() != null) {
                                        if (nav.getNavigationLink().equals("AdRanking")) {
                                            dayRankBox.setVisibility(View.VISIBLE);
                                            bannerText.setText(Utils.htmlText("日榜每天额外奖励 " +
                                                    "<font color='#ffff00'>+" + nav.getMoney() + "</font>" + nav.getUnit()));
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    // 带上请求参数打开网页
    public void requestBrowser(String title, String url) {
        // An empty map means getGameData has not run yet, and the tap then does nothing.
        if (params == null || params.isEmpty()) {
            return;
        }
        // HttpUrl.parse returns null for a malformed URL, in which case no page is opened.
        HttpUrl parseUrl = HttpUrl.parse(url);
        if (parseUrl != null) {
            HttpUrl.Builder builder = parseUrl.newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Empty values are skipped; query parts already in the URL, such as type=2, are
                // kept and the params are appended after them.
                if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                    builder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            Route.browser(this, title, builder.build().toString(), "Game");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.menu) {
            // 联系客服
            requestBrowser("联系客服", Config.HOST_XW + "try/try_cpl_strategy.aspx?type=2");
        } else if (v.getId() == R.id.dayRankBox) {
            // 日榜奖励
            requestBrowser("日榜奖励", Config.HOST_XW + "adRanking");
        } else if (v.getId() == R.id.btnDown) { // 开始下载
            // Every download, install or launch action requires a logged-in user; otherwise the
            // login screen opens and the tap ends.
            if (!MyApp.getInstance().login()) {
                ModuleMediator.login(GameViewActivity.this);
                return;
            }
            // Checks run in order: an installed game is launched; a known appUrl leads to install
            // or download; only otherwise is a new download URL requested.
            if (isInstalled) {
                if (initData != null) {
                    Utils.startApp(GameViewActivity.this, initData.getPagename());
                }
            } else if (appUrl != null) { // 开始下载
                if (alreadyDown) { // 已经下载好了
                    btnDown.setEnabled(true);
                    installApk();
                } else {
                    downloadApk();
                }
            } else {
                // The shared NetUtils reporting paused is taken to mean no download is running.
                // Both permission requests must return true; if either shows a prompt, this tap
                // ends and onRequestPermissionsResult handles the answer.
                if (NetUtils.getInstance().isPause()) { // 可以开始请求下载
                    // 先校验存储和安装应用权限
                    if (PermissionTool.requestStoragePermission(GameViewActivity.this, 101) &&
                            PermissionTool.requestPermission(GameViewActivity.this, Manifest.permission.REQUEST_INSTALL_PACKAGES, 102)) {
                        getDownUrl();
                        // The tips dialog opens while the URL request is still running.
                        showDialogTips();
                    }
                } else {
                    DialogUtils.toast(GameViewActivity.this, "正在下载中，请稍后");
                }
            }
        }
    }

    // 获取下载地址
    private void getDownUrl() {
        // Sends params plus action=UserClick; on success the returned URL goes directly into
        // downloadApk.
        NetUtils.newRequest()
                .url(Config.HOST_XW + "try/API/try_api_adClick")
                .params(params)
                .put("action", "UserClick")
                .setMethod("get")
                .before(new NetUtils.onBeforeListener() {
                    @Override
                    public void onBefore() {
                        // Disabled to block repeated taps; each failure path below enables it
                        // again.
                        btnDown.setEnabled(false);
                    }
                })
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        btnDown.setEnabled(true);
                        NetError.showError(GameViewActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String json) {
                        GameResultData response = JSON.parseObject(json, GameResultData.class);
                        if (response.getStatus() == 0) {
                            // Storing appUrl makes later taps skip this request and go straight to
                            // the download or install branch.
                            appUrl = response.getAPPUrl();
                            downloadApk();
                        } else {
                            btnDown.setEnabled(true);
                            NetError.showError(GameViewActivity.this, response.getStatus(), response.getMsg());
                        }
                    }
                });
    }

    // 下载APK
    private void downloadApk() {
        if (appUrl == null) {
            return;
        }
        try {
            savePath = ImageTool.getSavePath(GameViewActivity.this);
            // The file name is the text after the last slash; for example, ".../dl/game" becomes
            // "game.apk", while ".../dl/game.apk" stays as it is.
            apkName = appUrl.substring(appUrl.lastIndexOf('/') + 1);
            if (!apkName.contains("apk")) {
                apkName += ".apk";
            }
            NetUtils.newRequest()
                    .url(appUrl)
                    .before(new NetUtils.onBeforeListener() {
                        @Override
                        public void onBefore() {
                            downStatus.setText("下载中0%");
                        }
                    })
                    .progress(new NetUtils.onProgressListener() {
                        @Override
                        public void onProgress(int progress) {
                            downStatus.setText("下载中" + progress + "%");
                        }
                    })
                    .down(savePath, apkName, new NetUtils.onDisposeListener() {
                        @Override
                        public void onFailure(int code) {
                            // The partial file is deleted and the download restarts from zero, but
                            // only when the deletion succeeds.
                            if (code == 416) { // 续传范围无效，删除后重新下载
                                if (Utils.deleteFile(savePath, apkName)) {
                                    DialogUtils.toast(GameViewActivity.this, "继续下载中");
                                    downloadApk();
                                }
                            } else { // 下载失败
                                btnDown.setEnabled(true);
                                // The failure code is appended to the retry text, for example
                                // "下载失败,点击重试500".
                                downStatus.setText("下载失败,点击重试" + code);
                            }
                        }

                        @Override
                        public void onSuccess(String json) {
                            // Marked before installing, so if the installer is dismissed, the next
                            // tap installs without downloading again.
                            alreadyDown = true;
                            installApk();
                        }
                    });
        } catch (Exception e) {
            // Catches exceptions thrown while preparing the request, such as from getSavePath or
            // the substring, and shows their message as the status.
            downStatus.setText("下载失败:" + e.getMessage() + ",点击重试");
        }
    }

    // 安装APK
    private void installApk() {
        // If the install permission is not yet granted, the prompt is shown and request code 102
        // calls this method again on success.
        if (PermissionTool.requestPermission(GameViewActivity.this, Manifest.permission.REQUEST_INSTALL_PACKAGES, 102)) {
            // Guards against an install attempt before any download has set apkName, for example
            // when the permission is granted from the first button tap.
            if (apkName == null || apkName.isEmpty()) {
                return;
            }
            File file = new File(savePath, apkName);
            if (!file.exists()) {
                return;
            }
            // The authority must match the FileProvider declared for this app as package name plus
            // ".fileprovider"; the content URI together with the read grant lets the installer
            // open the app-private file.
            Uri uri = FileProvider.getUriForFile(GameViewActivity.this,
                    getPackageName() + ".fileprovider",
                    file
            );
            Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory("android.intent.category.DEFAULT");
            startActivity(intent);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Leaving the page calls pause on the shared NetUtils when it reports not paused, so a
        // transfer started here does not keep running.
        if (!NetUtils.getInstance().isPause()) {
            NetUtils.getInstance().pause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Storage (101): granting does nothing more, so the user taps again to start; a permanent
        // refusal opens the settings screen with "default".
        if (requestCode == 101) {
            PermissionTool.verifyPermission(GameViewActivity.this, permissions, grantResults, new PermissionTool.onVerifyListener() {
                @Override
                public void onRefuse(String info) {
                    DialogUtils.toast(GameViewActivity.this, "需要开启存储权限才能下载");
                }

                @Override
                public void onDoNotAsk(String info) {
                    DialogUtils.toast(GameViewActivity.this, "需要开启存储权限才能下载");
                    PermissionTool.openPermissionSetting(GameViewActivity.this, "default");
                }

                @Override
                public void onSuccess(String info) {
                }
            });
        }
        // Install permission (102): granting goes straight on to installApk; a permanent refusal
        // opens the settings screen with "install".
        if (requestCode == 102) {
            PermissionTool.verifyPermission(GameViewActivity.this, permissions, grantResults, new PermissionTool.onVerifyListener() {
                @Override
                public void onSuccess(String info) {
                    installApk();
                }

                @Override
                public void onRefuse(String info) {
                    DialogUtils.toast(GameViewActivity.this, "需要开启安装应用权限");
                }

                @Override
                public void onDoNotAsk(String info) {
                    DialogUtils.toast(GameViewActivity.this, "需要开启安装应用权限");
                    PermissionTool.openPermissionSetting(GameViewActivity.this, "install");
                }
            });
        }
    }

}

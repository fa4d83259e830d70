/*
 * Shows an update prompt for a version passed as JSON in the "versionJson" extra, then downloads
 * and installs the new package. A tap on the download area runs a fixed chain: download check,
 * storage permission (request 101), install permission (request 102), downloadApk into ImageTool's
 * save path, and installApk through a FileProvider URI. savePath, apkName and alreadyDown are
 * shared by downloadApk, installApk and finish, so a tap after a finished download goes straight
 * to installing. For a forced update the close button is hidden, and the Back and Home keys are
 * consumed, so the screen cannot be dismissed.
 */
package com.telsalia.base.activity.app;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.data.VersionData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.PermissionTool;
import com.telsalia.base.tools.Utils;

import java.io.File;

public class UpdateActivity extends AppCompatActivity implements View.OnClickListener {

    // 获取安装包名
    private String apkName;
    // 获取安装包路径
    private String savePath;

    // 记录版本信息和链接
    private VersionData.DeviceBean versionData;

    // 进度条
    private ProgressBar progress;
    /**
     * downRate shows the percentage or the error code; downTxt shows the button state, either
     * downloading or tap to retry.
     */
    private TextView downRate, downTxt;

    // 记录是否已下载
    private boolean alreadyDown = false;

    /**
     * Subclasses may override this to supply another layout, but it must still contain every view
     * id used in onCreate.
     */
    protected int getLayoutId() {
        return R.layout.activity_update;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getLayoutId());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Top padding stays zero, so the layout extends behind the status bar, while the sides
            // and bottom are inset.
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        progress = findViewById(R.id.progress);
        downRate = findViewById(R.id.downRate);
        downTxt = findViewById(R.id.downTxt);

        View progressBox = findViewById(R.id.progressBox);
        View dialogClose = findViewById(R.id.dialogClose);
        View btnBrowser = findViewById(R.id.btnBrowser);
        View downBox = findViewById(R.id.downBox);

        TextView dialogTips = findViewById(R.id.dialogTips);
        TextView dialogDesc = findViewById(R.id.dialogDesc);

        progressBox.setOnClickListener(this);
        dialogClose.setOnClickListener(this);
        btnBrowser.setOnClickListener(this);
        downBox.setOnClickListener(this);

        // 接收版本信息和下载链接
        Intent intent = getIntent();
        // Without the extra, versionData stays null and the tap handlers only show the failure
        // toast.
        String json = intent.getStringExtra("versionJson");
        if (json != null) {
            versionData = JSON.parseObject(json, VersionData.DeviceBean.class);
            if (versionData != null) {
                // An is_force value of "1" hides the close button, which makes the update
                // mandatory; any other value keeps the close button visible.
                if (versionData.getIs_force().equals("1")) {
                    dialogClose.setVisibility(View.GONE);
                    dialogTips.setText("请升级到V" + versionData.getVersion() + "版本!");
                } else {
                    dialogClose.setVisibility(View.VISIBLE);
                    dialogTips.setText("是否升级到V" + versionData.getVersion() + "版本?");
                }
                // Release notes are rendered as HTML and made scrollable inside the text view.
                dialogDesc.setText(Utils.htmlText(versionData.getRemark()));
                dialogDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
            }
        }
    }

    /**
     * 下载文件
     */
    private void downloadApk() {
        // Any exception while preparing or starting the request is shown in the progress text with
        // a retry prompt.
        try {
            // 获取存储路径
            savePath = ImageTool.getSavePath(this);
            // 截取文件名
            if (versionData.getDownload() != null) {
                String download = versionData.getDownload();
                // The file name is the last path segment of the download address, for example
                // "dl/app-2.apk" gives "app-2.apk".
                apkName = download.substring(download.lastIndexOf('/') + 1);
            } else {
                apkName = "xsb" + Utils.getCurrentTimestamp() + ".apk";
            }

            NetUtils.newRequest().url(versionData.getDownload())
                    .before(new NetUtils.onBeforeListener() {
                        @Override
                        public void onBefore() {
                            downTxt.setText(" 下载中 ");
                        }
                    })
                    .progress(new NetUtils.onProgressListener() {
                        @Override
                        public void onProgress(int progress) {
                            // The callback value is shown as a percentage on both the bar and the
                            // label.
                            UpdateActivity.this.progress.setProgress(progress);
                            downRate.setText(progress + "%");
                        }
                    })
                    .down(savePath, apkName, new NetUtils.onDisposeListener() {
                        @Override
                        public void onSuccess(String json) {
                            // Set before installing, so a later tap or a granted install
                            // permission installs instead of downloading again.
                            alreadyDown = true;
                            installApk();
                        }

                        @Override
                        public void onFailure(int code) {
                            // HTTP 416 (range not satisfiable) means the saved partial file no
                            // longer matches, so it is deleted and the download restarts from
                            // zero.
                            if (code == 416) {
                                boolean result = Utils.deleteFile(savePath, apkName);
                                if (result) {
                                    DialogUtils.toast(UpdateActivity.this, "继续下载中");
                                    downloadApk();
                                }
                            } else {
                                // Pausing marks the downloader as idle, which is what lets the
                                // next tap in onClick start a retry.
                                NetUtils.getInstance().pause();
                                downRate.setText("下载失败e:" + code);
                                downTxt.setText(" 点击重试 ");
                            }
                        }
                    });
        } catch (Exception e) {
            downRate.setText("下载失败:" + e.getMessage());
            downTxt.setText(" 点击重试 ");
        }
    }

    /**
     * 安装文件
     */
    private void installApk() {
        // Returns whether installing may proceed now; when it returns false, the result for
        // request 102 calls installApk again once the permission is granted.
        boolean canInstall = PermissionTool.requestPermission(this, Manifest.permission.REQUEST_INSTALL_PACKAGES, 102);
        if (canInstall && (apkName != null && !apkName.isEmpty())) {
            File apkFile = new File(savePath, apkName);
            // With no file on disk, installApk returns without any message.
            if (!apkFile.exists()) {
                return;
            }

            // 获取MIME
            String type = "application/vnd.android.package-archive";

            // 使用FileProvider获取uri
            Uri uriForFile = FileProvider.getUriForFile(UpdateActivity.this, getPackageName() + ".fileprovider", apkFile);

            // 创建dataAndType
            Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            intent.setDataAndType(uriForFile, type);
            // The read grant lets the system installer open the content URI that points into this
            // app's storage.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // 新建一个栈内的新任务|设置任务类别
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);

            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialogClose) {
            finish();
        } else if (v.getId() == R.id.btnBrowser) {
            if (versionData != null) {
                Route.systemBrowser(this, versionData.getDownload());
            } else {
                DialogUtils.toast(UpdateActivity.this, "安装包获取失败！");
                finish();
            }
        } else if (v.getId() == R.id.downBox || v.getId() == R.id.progressBox) {
            // Taps are ignored with a toast when no version data was received.
            if (versionData != null) {
                if (alreadyDown) {
                    installApk();
                } else {
                    // A download starts only while NetUtils reports paused; in any other state one
                    // is treated as running, and a second tap only shows a toast.
                    if (NetUtils.getInstance().isPause()) {
                        boolean canStorage = PermissionTool.requestStoragePermission(this, 101);
                        if (canStorage) {
                            // Both permissions must be available at once; granting storage through
                            // the 101 callback starts nothing, so the user has to tap again.
                            boolean canDown = PermissionTool.requestPermission(this, Manifest.permission.REQUEST_INSTALL_PACKAGES, 102);
                            if (canDown) {
                                downloadApk();
                            }
                        }
                    } else {
                        DialogUtils.toast(UpdateActivity.this, "正在下载中，请稍后");
                    }
                }
            } else {
                DialogUtils.toast(UpdateActivity.this, "安装包获取失败！");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming these keys stops the update prompt from being dismissed by hardware keys.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        // Closing during an active download pauses it and deletes the partial file, so the next
        // run starts clean.
        if (!NetUtils.getInstance().isPause()) {
            NetUtils.getInstance().pause();
            Utils.deleteFile(savePath, apkName);
        }
        // Replaces the default exit transition with a quick fade-out.
        overridePendingTransition(0, R.anim.fade_out_faster);
    }

    /**
     * 权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 下载使用存储权限
        if (requestCode == 101) {
            PermissionTool.verifyPermission(this, permissions, grantResults, new PermissionTool.onVerifyListener() {
                // Storage granted: nothing is started here; the next tap on the download area
                // begins the download.
                @Override
                public void onSuccess(String permission) {
                    // ~ 此处表示同意
                }

                @Override
                public void onRefuse(String permission) {
                    // ~ 此处表示拒绝
                    DialogUtils.toast(UpdateActivity.this, "需要开启存储权限才能下载");
                }

                @Override
                public void onDoNotAsk(String permission) {
                    // ~ 此处表示拒绝并不再询问
                    DialogUtils.toast(UpdateActivity.this, "需要开启存储权限才能下载");
                    // On permanent denial the storage permission settings page is opened, since
                    // the system will no longer show the prompt.
                    PermissionTool.openPermissionSetting(UpdateActivity.this, "default");
                }
            });
        }

        // 开启未知应用安装权限
        if (requestCode == 102) {
            PermissionTool.verifyPermission(this, permissions, grantResults, new PermissionTool.onVerifyListener() {
                // Install permission granted: resumes where the flow stopped, installing if the
                // file is already saved and downloading otherwise.
                @Override
                public void onSuccess(String permission) {
                    // ~ 此处表示同意
                    // 已下载则恢复安装，否则开始下载
                    if (alreadyDown) {
                        installApk();
                    } else {
                        downloadApk();
                    }
                }

                @Override
                public void onRefuse(String permission) {
                    // ~ 此处表示拒绝
                    DialogUtils.toast(UpdateActivity.this, "需要开启安装应用权限");
                }

                @Override
                public void onDoNotAsk(String permission) {
                    // ~ 此处表示拒绝并不再询问
                    DialogUtils.toast(UpdateActivity.this, "需要开启安装应用权限");
                    // Opens the install-permission settings page, which is the only way to grant
                    // it after "don't ask again".
                    PermissionTool.openPermissionSetting(UpdateActivity.this, "install");
                }
            });
        }
    }

}

/*
 * Collects and publishes a browse task: a title, a remark, an optional picture, a price per item,
 * a count, and either a chosen task or a URL. With the intent mode "task", the task id, title and
 * platform come pre-filled and the selection box is hidden. Otherwise the user picks a task and an
 * image through two result launchers, which fill taskID and imageOss. On start getBrowseSetting
 * fills in the minimum price and count, and text watchers keep the total up to date. The post
 * button runs attemptNext, then postAction, which on success opens BrowseListActivity and finishes
 * with RESULT_OK.
 */
package com.telsalia.base.activity.browse;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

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
import com.telsalia.base.Route;
import com.telsalia.base.activity.image.ImageSelectActivity;
import com.telsalia.base.data.chat.BrowseData;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.databinding.BrowsePostActivityBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;

import java.util.Locale;

public class BrowsePostActivity extends AppCompatActivity implements View.OnClickListener {

    private BrowsePostActivityBinding binding;

    /**
     * taskID comes from the intent or the task picker, mode from the intent extra, and imageOss
     * from the image picker; imageOss is sent as "pic" and may be null.
     */
    private String taskID, mode, imageOss;
    /**
     * Set to 1 or 2 by the payment radio group; it keeps 1 until the user changes the selection.
     */
    private int coinType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = BrowsePostActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // 图片选择返回
        imageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                Intent data = result.getData();

                // imageOss is stored even when empty. The preview prefers the local path and falls
                // back to loading the remote imageOss.
                if (resultCode == RESULT_OK && data != null) {
                    imageOss = data.getStringExtra("imageOss");
                    String path = data.getStringExtra("imageUrl");

                    if (path != null && !path.isEmpty()) {
                        ImageTool.setBitmap(BrowsePostActivity.this, path, binding.showPic);
                    } else if (imageOss != null && !imageOss.isEmpty()) {
                        ImageTool.setPicasso(imageOss, binding.showPic);
                    } else {
                        DialogUtils.toast(BrowsePostActivity.this, "图片选取失败!");
                    }
                }
            }
        });

        // 任务选择返回
        taskLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                Intent data = result.getData();

                if (resultCode == RESULT_OK && data != null) {
                    // If the task JSON is missing or parses to null, the current task selection is
                    // left unchanged.
                    String taskJson = data.getStringExtra("taskJson");
                    if (taskJson == null) return;
                    // 字符串转 实体类
                    TaskListData.DataBean task = JSON.parseObject(taskJson, TaskListData.DataBean.class);
                    if (task == null) return;
                    taskID = task.getTask_id();
                    // Changes the label from its placeholder colour to normal text colour once a
                    // task is chosen.
                    binding.taskName.setTextColor(Color.parseColor("#333333"));
                    binding.taskName.setText(task.getTask_platform_name() + "（ID: " + taskID + "）");

                    binding.browseTitle.setText(task.getTitle());
                }
            }
        });

        binding.back.setOnClickListener(this);
        binding.btnPost.setOnClickListener(this);

        binding.payBox.setVisibility(View.GONE);
        binding.payGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.payCoin) {
                    coinType = 1;
                } else if (id == R.id.payCash) {
                    coinType = 2;
                }
            }
        });

        binding.price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimals: "12.345" has its dot at index 2 and length 6, so
                // 6-1-2=3>2 and it becomes "12.34" with the cursor at the end. setText fires this
                // watcher again, and that second pass finds nothing to trim.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        binding.price.setText(s);
                        binding.price.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor placed after the dot.
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    binding.price.setText(s);
                    binding.price.setSelection(2);
                }
                // A leading zero not followed by a dot is cut back to "0", so "05" becomes "0".
                // The early return skips the total, but the setText call re-enters this watcher,
                // which then updates the total.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (s.toString().charAt(1) != '.') {
                        binding.price.setText(s.subSequence(0, 1));
                        binding.price.setSelection(1);
                        return;
                    }
                }

                // The total is refreshed after every edit that needs no correction.
                binding.money.setText(Utils.htmlText(getTotal()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Changing the count only recomputes the total; no formatting rules apply to it.
        binding.num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.money.setText(Utils.htmlText(getTotal()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only "task" pre-fills from the intent; "edit" is also checked in attemptNext, where it
        // skips the price and count checks.
        mode = getIntent().getStringExtra("mode");
        if (mode != null && mode.equals("task")) {
            binding.barTitle.setText("浏览曝光");
            binding.tips.setVisibility(View.VISIBLE);
            binding.selectBox.setVisibility(View.GONE);
            taskID = getIntent().getStringExtra("tid");
            binding.browseTitle.setText(getIntent().getStringExtra("title"));
            binding.browseText.setText(getIntent().getStringExtra("platform"));
        } else {
            binding.barTitle.setText("浏览发布");
            binding.tips.setVisibility(View.GONE);
            binding.selectBox.setVisibility(View.VISIBLE);
            binding.selectTid.setOnClickListener(this);
            binding.selectPic.setOnClickListener(this);
        }

        getBrowseSetting();
    }

    /**
     * Text that does not parse counts as 0. The total is price times count, formatted to two
     * decimals inside an HTML fragment with a coloured amount, so price "1.5" and count "4" give
     * 6.00. A total of zero or less gives the plain zero text. Locale.CHINA keeps the dot as the
     * decimal separator.
     */
    private String getTotal() {
        float total = 0;
        int count = 0;
        try {
            total = Float.parseFloat(binding.price.getText().toString());
        } catch (Exception e) {
        }
        try {
            count = Integer.parseInt(binding.num.getText().toString());
        } catch (Exception e) {
        }
        total = total * count;
        if (total > 0) {
            return "共计 <font color='#72a6ff'>" + String.format(Locale.CHINA, "%.2f", total) + "</font> 元";
        }

        return "共计 0 元";
    }

    // 获取默认数据
    private void getBrowseSetting() {
        // Without a login it redirects to the login screen and leaves the fields without defaults.
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }

        NetUtils.newRequest().url(NetApi.BROWSE_SETTING)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(BrowsePostActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String result) {
                        BrowseData browseData = JSON.parseObject(result, BrowseData.class);
                        if (browseData.getCode() == 200) {
                            // Each minimum is used as the hint and as the starting text; setting
                            // the text fires the watchers, which fill in the total.
                            binding.price.setHint(browseData.getData().getBrowse_min_price() + "元起");
                            binding.price.setText(browseData.getData().getBrowse_min_price());
                            binding.num.setHint(browseData.getData().getBrowse_min_num() + "条起");
                            binding.num.setText(browseData.getData().getBrowse_min_num());
                        } else {
                            NetError.showError(BrowsePostActivity.this, browseData.getCode(), browseData.getMsg());
                        }
                    }
                });
    }

    /**
     * Clears old errors, then checks count, price and title in that order. Each failure overwrites
     * focusView, so the last failing field gets focus: an empty title together with a bad price
     * focuses the title.
     */
    private void attemptNext() {
        binding.num.setError(null);
        binding.price.setError(null);
        binding.browseTitle.setError(null);

        boolean cancel = false;
        View focusView = null;

        // In "edit" mode count and price are not validated; only the title is checked.
        if (mode == null || !mode.equals("edit")) {
            if (TextUtils.isEmpty(binding.num.getText().toString()) || Float.parseFloat(binding.num.getText().toString()) <= 0) {
                binding.num.setError("数量需大于0");
                focusView = binding.num;
                cancel = true;
            }
            if (TextUtils.isEmpty(binding.price.getText().toString()) || Float.parseFloat(binding.price.getText().toString()) <= 0) {
                binding.price.setError("价格需大于0");
                focusView = binding.price;
                cancel = true;
            }
        }

        if (TextUtils.isEmpty(binding.browseTitle.getText().toString())) {
            binding.browseTitle.setError("标题不能为空");
            focusView = binding.browseTitle;
            cancel = true;
        }
        if (cancel) {
            focusView.requestFocus();
        } else {
            postAction();
        }
    }

    private void postAction() {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }

        String url = binding.browseUrl.getText().toString();
        if (url.isEmpty()) {
            if (taskID == null) {
                DialogUtils.toast(this, "任务,网址,二选一,不能都为空!");
                return;
            }
        } else {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
        }

        NetUtils.newRequest().url(NetApi.BROWSE_POST)
                .put("title", binding.browseTitle.getText().toString())
                .put("remark", binding.browseText.getText().toString())
                .put("pic", imageOss)
                .put("money", binding.price.getText().toString())
                .put("total_num", binding.num.getText().toString())
                .put("task_id", taskID)
                .put("url", url)
                .before(new NetUtils.onBeforeListener() {
                    @Override
                    public void onBefore() {
                        binding.btnPost.setText("发布中...");
                        binding.btnPost.setEnabled(false);
                    }
                })
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(BrowsePostActivity.this, code);
                        binding.btnPost.setText("确认发布");
                        binding.btnPost.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(String result) {
                        BrowseData browseData = JSON.parseObject(result, BrowseData.class);
                        if (browseData.getCode() == 200) {
                            DialogUtils.toast(BrowsePostActivity.this, browseData.getMsg());
                            // Opens the list, then finishes with RESULT_OK so that the caller can
                            // react to the new post.
                            Route.start(BrowsePostActivity.this, BrowseListActivity.class);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            NetError.showError(BrowsePostActivity.this, browseData.getCode(), browseData.getMsg());
                            binding.btnPost.setText("确认发布");
                            binding.btnPost.setEnabled(true);
                        }
                    }
                });
    }

    /**
     * Both launchers are assigned in onCreate before any click can use them.
     */
    private ActivityResultLauncher<Intent> imageLauncher, taskLauncher;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.btnPost) {
            attemptNext();
        } else if (id == R.id.selectTid) {
            Bundle bundle = new Bundle();
            bundle.putString("mode", "selectTask");
            // The task picker is started by its class name with mode "selectTask"; its JSON result
            // is handled by taskLauncher.
            ModuleMediator.launch(this, taskLauncher, "com.telsalia.task.manage.ManageSelectActivity", bundle);
        } else if (id == R.id.selectPic) {
            // 选择图片,并返回路径
            Intent intent = new Intent(this, ImageSelectActivity.class);
            // The mode "browse" is passed to the image selector, whose result is read by
            // imageLauncher.
            intent.putExtra("mode", "browse");
            imageLauncher.launch(intent);
        }
    }
}

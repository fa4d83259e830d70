/*
 * Lets a user create or edit an auto-refresh schedule for a task, and buy refresh points. onCreate
 * picks the mode from the "data" extra. Without it, the task is chosen through
 * ManageSelectActivity. With it, the saved configuration is parsed and shown by initView. Click
 * handlers and two cached dialogs write the user's choices into fields, and postRefreshAction
 * sends them all to the server and returns RESULT_OK to the caller. getAssetsInfo loads the
 * account's points and refresh packages into assetsData, which the purchase dialog reads and which
 * is reloaded after each purchase.
 */
package com.telsalia.task.refresh;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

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
import com.telsalia.base.Route;
import com.telsalia.base.activity.assets.AssetsData;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.dialog.DatePicker;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.task.R;
import com.telsalia.task.activity.TaskAssetsActivity;
import com.telsalia.task.databinding.AutoRefreshPostActivityBinding;
import com.telsalia.task.manage.ManageSelectActivity;

import java.util.Calendar;

public class AutoRefreshPostActivity extends AppCompatActivity implements View.OnClickListener {

    private AutoRefreshPostActivityBinding binding;

    private ActivityResultLauncher<Intent> launcher;

    /**
     * Epoch seconds of the picked start and end, used only to check that the end comes after the
     * start. Both stay 0 until the matching picker is confirmed, so in edit mode an end picked
     * before any start always passes the check.
     */
    private long startLine = 0, endLine = 0;
    /**
     * Time-of-day strings that are sent to the server: HH:mm:01 for the start and HH:mm:59 for the
     * end. They come from the saved config in edit mode and stay null in add mode until picked.
     */
    private String startTime, endTime;
    private long intervalTime = 10;     //间隔时间(分钟)
    private String isRepeat = "1";      //重复刷新：1开启2关闭
    private String mode = "top";        //刷新方式：top、sort、all

    /**
     * Task that the schedule applies to. It is set from the saved config or from the
     * task-selection result, and the next button refuses to submit while taskID is null.
     */
    private String taskID, taskPlatform;

    /**
     * Latest successful account-info response. It stays null until getAssetsInfo succeeds, and the
     * buy button checks it before opening the purchase dialog.
     */
    private AssetsData.AssetsBean assetsData;

    /**
     * Both dialogs are built on first use and then reused, so their listeners and option labels
     * are set only once per activity instance.
     */
    private AlertDialog refreshBuyDialog, intervalDialog;

    /**
     * Identifier of the refresh package chosen in the purchase dialog. It is filled by the
     * dialog's check listener; while it is null, the confirm button only shows a toast.
     */
    private String refreshBuyID;

    /**
     * Non-null only in edit mode. It carries the saved configuration parsed from the "data" extra.
     */
    private AutoRefreshData.DataBean refreshData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drawing goes behind the system bars, so the insets listener below pads the root view by
        // the bar sizes to keep content out from under them.
        EdgeToEdge.enable(this);
        binding = AutoRefreshPostActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //根据系统栏设置内边距
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        //选择任务页面返回结果
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                Intent data = result.getData();

                // A cancel, a missing extra or an unparsable JSON leaves the previously chosen
                // task untouched.
                if (resultCode == RESULT_OK && data != null) {
                    String taskJson = data.getStringExtra("taskJson");
                    if (taskJson == null) {
                        return;
                    }

                    TaskListData.DataBean taskData = JSON.parseObject(taskJson, TaskListData.DataBean.class);
                    if (taskData == null) {
                        return;
                    }

                    taskPlatform = taskData.getTask_platform_name();
                    taskID = taskData.getTask_id();

                    // Label example: platform "X" and id "42" give X（ID: 42）.
                    binding.taskName.setText(taskPlatform + "（ID: " + taskID + "）");
                }
            }
        });

        // The purchased-count row stays hidden unless initView finds a saved refresh count other
        // than "0".
        binding.refreshCountBox.setVisibility(View.GONE);

        binding.back.setOnClickListener(this);
        binding.next.setOnClickListener(this);

        binding.startBox.setOnClickListener(this);
        binding.endBox.setOnClickListener(this);
        binding.intervalBox.setOnClickListener(this);
        binding.buyRefresh.setOnClickListener(this);

        binding.repeatYesBox.setOnClickListener(this);
        binding.repeatNoBox.setOnClickListener(this);

        binding.modeTopBox.setOnClickListener(this);
        binding.modeSortBox.setOnClickListener(this);
        binding.modeAllBox.setOnClickListener(this);

        //获取任务信息
        String data = getIntent().getStringExtra("data");
        if (data != null) {
            refreshData = JSON.parseObject(data, AutoRefreshData.DataBean.class);
        }

        // A missing extra, or one that parses to null, falls back to add mode. Only in add mode
        // does taskBox get a click listener, so the task of an existing config can't be changed.
        if (refreshData == null) {
            binding.title.setText("添加刷新");

            binding.taskBox.setOnClickListener(this);
        } else {
            binding.title.setText("修改配置");

            binding.arrow.setVisibility(View.GONE);

            taskID = refreshData.getTask_id();
            taskPlatform = refreshData.getTitle();

            initView();
        }

        //获取刷新点数
        getAssetsInfo();
    }

    /**
     * Copies the saved configuration into the state fields and the views. The interval must be a
     * decimal string, or Long.parseLong throws NumberFormatException; for example, "30" gives
     * intervalTime 30 and the label 30分钟.
     */
    private void initView() {
        intervalTime = Long.parseLong(refreshData.getInterval());
        startTime = refreshData.getStart_time();
        endTime = refreshData.getEnd_time();

        binding.taskName.setText(refreshData.getTitle() + "（ID: " + refreshData.getTask_id() + "）");
        binding.startText.setText(startTime);
        binding.endText.setText(endTime);
        binding.interval.setText(intervalTime + "分钟");

        // These two calls go through the same setters as the click handlers, so isRepeat and mode
        // match the ticked icons.
        setRepeatChecked(refreshData.getIs_repeat());
        setModeChecked(refreshData.getMode());

        if (!refreshData.getRefresh_count().equals("0")) {
            binding.refreshCountBox.setVisibility(View.VISIBLE);
            binding.refreshCount.setText(refreshData.getRefresh_count() + "点");
        }
    }

    /**
     * Radio-style toggle over two icon views. Any value other than "1", including null, selects
     * "2": isRepeat becomes "2" and the no-icon is ticked.
     */
    private void setRepeatChecked(String s) {
        binding.repeatYes.setImageResource(R.drawable.check_normal);
        binding.repeatNo.setImageResource(R.drawable.check_normal);

        if (s != null && s.equals("1")) {
            isRepeat = "1";
            binding.repeatYes.setImageResource(R.drawable.check_select);
        } else {
            isRepeat = "2";
            binding.repeatNo.setImageResource(R.drawable.check_select);
        }
    }

    /**
     * Clears all three icons, then ticks one. "top" and "sort" match exactly, and any other
     * non-null value falls to "all", so "foo" gives mode "all". Null leaves mode at its previous
     * value with no icon ticked.
     */
    private void setModeChecked(String s) {
        binding.modeTop.setImageResource(R.drawable.check_normal);
        binding.modeSort.setImageResource(R.drawable.check_normal);
        binding.modeAll.setImageResource(R.drawable.check_normal);

        if (s != null) {
            if (s.equals("top")) {
                mode = "top";
                binding.modeTop.setImageResource(R.drawable.check_select);
            } else if (s.equals("sort")) {
                mode = "sort";
                binding.modeSort.setImageResource(R.drawable.check_select);
            } else {
                mode = "all";
                binding.modeAll.setImageResource(R.drawable.check_select);
            }
        }
    }

    //获取用户资产信息
    private void getAssetsInfo() {
        // Fetches account info. On failure, NetError shows the error. On success with code 200, it
        // stores the data and shows the point total.
        NetUtils.newRequest()
                .url(NetApi.ACCOUNT_INFO)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(AutoRefreshPostActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String data) {
                        AssetsData assets = JSON.parseObject(data, AssetsData.class);

                        // The response is assumed to parse to a non-null object. A code other than
                        // 200 keeps any earlier assetsData.
                        if (assets.getCode() == 200) {
                            assetsData = assets.getData();

                            if (assetsData != null) {
                                // Picks the coin entry whose mark is "extend1" as the
                                // refresh-point balance. If several entries match, the last one
                                // wins, and if none match, the label keeps its old text.
                                for (AssetsData.CoinBean bean : assetsData.getCoin()) {
                                    if (bean.getMark().equals("extend1")) {
                                        binding.allRefresh.setText(bean.getNum() + "点");
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Builds the package dialog once, from the assetsData present at that moment. The option
     * labels are not rebuilt later, but the check listener reads assetsData at the time of each
     * selection, so after a reload the IDs come from the newer list.
     */
    private void showRefreshBuyDialog() {
        if (refreshBuyDialog == null) {
            View view = View.inflate(this, R.layout.dialog_buy_refresh, null);
            View negative = view.findViewById(R.id.negative);
            View positive = view.findViewById(R.id.positive);

            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshBuyDialog.dismiss();
                }
            });

            view.findViewById(R.id.dialogClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshBuyDialog.dismiss();
                }
            });

            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (refreshBuyID != null) {
                        buyRefreshAction();
                    } else {
                        DialogUtils.toast(AutoRefreshPostActivity.this, "未选择刷新包套餐！");
                    }
                }
            });

            // Each of the four radio buttons maps to the package at the same index (buy1 to index
            // 0 and so on). The size guards keep a missing package from being looked up, leaving
            // refreshBuyID unchanged.
            RadioGroup buyGroup = view.findViewById(R.id.buyGroup);
            buyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkId) {
                    if (checkId == R.id.buy1) {
                        if (!assetsData.getRefresh().isEmpty()) {
                            refreshBuyID = assetsData.getRefresh().get(0).getRefresh_buy_id();
                        }
                    }
                    if (checkId == R.id.buy2) {
                        if (assetsData.getRefresh().size() > 1) {
                            refreshBuyID = assetsData.getRefresh().get(1).getRefresh_buy_id();
                        }
                    }
                    if (checkId == R.id.buy3) {
                        if (assetsData.getRefresh().size() > 2) {
                            refreshBuyID = assetsData.getRefresh().get(2).getRefresh_buy_id();
                        }
                    }
                    if (checkId == R.id.buy4) {
                        if (assetsData.getRefresh().size() > 3) {
                            refreshBuyID = assetsData.getRefresh().get(3).getRefresh_buy_id();
                        }
                    }
                }
            });

            // Setting buy1 checked after the listener is attached fires it, so refreshBuyID
            // becomes the first package's ID before the dialog is shown. At most four packages are
            // offered, and any further entries are not shown.
            if (!assetsData.getRefresh().isEmpty()) {
                RadioButton buy1 = view.findViewById(R.id.buy1);
                buy1.setVisibility(View.VISIBLE);
                // Label example: num 100, price 9.9, name N give 100点 / 9.9元（N）.
                buy1.setText(assetsData.getRefresh().get(0).getNum() + "点 / " + assetsData.getRefresh().get(0).getPrice() + "元（" + assetsData.getRefresh().get(0).getName() + "）");
                buy1.setChecked(true);
            }
            if (assetsData.getRefresh().size() > 1) {
                RadioButton buy2 = view.findViewById(R.id.buy2);
                buy2.setVisibility(View.VISIBLE);
                buy2.setText(assetsData.getRefresh().get(1).getNum() + "点 / " + assetsData.getRefresh().get(1).getPrice() + "元（" + assetsData.getRefresh().get(1).getName() + "）");
            }
            if (assetsData.getRefresh().size() > 2) {
                RadioButton buy3 = view.findViewById(R.id.buy3);
                buy3.setVisibility(View.VISIBLE);
                buy3.setText(assetsData.getRefresh().get(2).getNum() + "点 / " + assetsData.getRefresh().get(2).getPrice() + "元（" + assetsData.getRefresh().get(2).getName() + "）");
            }
            if (assetsData.getRefresh().size() > 3) {
                RadioButton buy4 = view.findViewById(R.id.buy4);
                buy4.setVisibility(View.VISIBLE);
                buy4.setText(assetsData.getRefresh().get(3).getNum() + "点 / " + assetsData.getRefresh().get(3).getPrice() + "元（" + assetsData.getRefresh().get(3).getName() + "）");
            }

            refreshBuyDialog = new AlertDialog.Builder(this)
                    .setView(view)
                    .setCancelable(false)
                    .create();
        }

        // Shown through DialogUtils.showStyle on both the first open and later opens, so the same
        // instance with its last selection is redisplayed.
        DialogUtils.showStyle(this, refreshBuyDialog);
    }

    //购买刷新包
    private void buyRefreshAction() {
        // Without a login, it hands off to the login flow and sends nothing. The user has to tap
        // confirm again after logging in.
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }

        NetUtils.newRequest()
                .url(NetApi.ACCOUNT_REFRESH_BUY)
                .put("refresh_buy_id", refreshBuyID)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(AutoRefreshPostActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String data) {
                        MsgResult result = JSON.parseObject(data, MsgResult.class);

                        if (result.getCode() == 200) {
                            // On a successful purchase, the dialog is dismissed but kept for
                            // reuse, and getAssetsInfo refreshes the point total and assetsData.
                            refreshBuyDialog.dismiss();

                            DialogUtils.toast(AutoRefreshPostActivity.this, "购买成功");

                            getAssetsInfo();
                        } else {
                            NetError.showError(AutoRefreshPostActivity.this, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    //提交数据
    private void postRefreshAction() {
        // Same login gate as the purchase: no request goes out until MyApp reports a login.
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }

        // The same endpoint is used for both adding and editing. The task_id with the current
        // field values is sent, interval in minutes as a string, and status is always "1".
        NetUtils.newRequest()
                .url(NetApi.TASK_REFRESH_EDIT)
                .put("task_id", taskID)                   //任务ID
                .put("start_time", startTime)             //开始时间
                .put("end_time", endTime)                 //结束时间
                .put("interval", String.valueOf(intervalTime))   //刷新间隔（分）
                .put("is_repeat", isRepeat)               //是否重复刷新
                .put("mode", mode)                        //刷新方式
                .put("status", "1")                                 //状态
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(AutoRefreshPostActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String data) {
                        MsgResult result = JSON.parseObject(data, MsgResult.class);

                        // On code 200, the activity sets RESULT_OK before finish, so a caller that
                        // launched it for a result can reload its list. Other codes show the
                        // server message and keep the screen open.
                        if (result.getCode() == 200) {
                            DialogUtils.toast(AutoRefreshPostActivity.this, "添加成功");

                            setResult(RESULT_OK);

                            finish();
                        } else {
                            NetError.showError(AutoRefreshPostActivity.this, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds the interval picker once and caches it. The five options map to 10, 30, 60, 120 and
     * 240 minutes.
     */
    private void showIntervalDialog() {
        if (intervalDialog == null) {
            View view = View.inflate(this, R.layout.dialog_task_number_submit, null);

            intervalDialog = new AlertDialog.Builder(this)
                    .setView(view)
                    .setCancelable(false)
                    .create();

            TextView dialogTitle = view.findViewById(R.id.dialogTitle);
            dialogTitle.setText(" 选择刷新间隔时间");

            view.findViewById(R.id.dialogClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intervalDialog.dismiss();
                }
            });

            RadioGroup group = view.findViewById(R.id.numberGroup);
            // Each selection sets intervalTime in minutes, updates the label and closes the
            // dialog. Picking the button that is already checked fires no change, so the dialog
            // then stays open until the close button is tapped.
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Example: number3 gives intervalTime 60 with the label 1小时, and 60 is sent as
                    // "60".
                    if (checkedId == R.id.number1) {
                        intervalTime = 10;
                        binding.interval.setText("10分钟");
                    } else if (checkedId == R.id.number2) {
                        intervalTime = 30;
                        binding.interval.setText("30分钟");
                    } else if (checkedId == R.id.number3) {
                        intervalTime = 60;
                        binding.interval.setText("1小时");
                    } else if (checkedId == R.id.number4) {
                        intervalTime = 120;
                        binding.interval.setText("2小时");
                    } else if (checkedId == R.id.number5) {
                        intervalTime = 240;
                        binding.interval.setText("4小时");
                    }

                    intervalDialog.dismiss();
                }
            });

            RadioButton button1 = view.findViewById(R.id.number1);
            RadioButton button2 = view.findViewById(R.id.number2);
            RadioButton button3 = view.findViewById(R.id.number3);
            RadioButton button4 = view.findViewById(R.id.number4);
            RadioButton button5 = view.findViewById(R.id.number5);

            button1.setText("10分钟");
            button2.setText("30分钟");
            button3.setText("1小时");
            button4.setText("2小时");
            button5.setText("4小时");

            // The change listener is already attached, so this call runs it once: intervalTime
            // becomes 10, the label reads "10分钟" and the not-yet-shown dialog is dismissed. That
            // happens only in add mode, so a saved interval is kept. It also means the dialog must be
            // assigned above before this line.
            if (refreshData == null) {
                button1.setChecked(true);
            }
        }

        DialogUtils.showStyle(this, intervalDialog);
    }

    /**
     * Single dispatcher for every view registered in onCreate, matched by view id. taskBox only
     * reaches here in add mode.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.back) {                  //返回
            finish();
        } else if (id == R.id.taskBox) {        //选择任务
            // The "selectTask" mode extra is sent to ManageSelectActivity, and the launcher
            // registered in onCreate reads the chosen task's JSON from the "taskJson" result
            // extra.
            Intent intent = new Intent(this, ManageSelectActivity.class);
            intent.putExtra("mode", "selectTask");
            launcher.launch(intent);
        } else if (id == R.id.startBox) {       //开始时间
            // A fresh Calendar with the current time is made on each tap, and the picker's date
            // and time values overwrite its fields before it is converted.
            Calendar cStart = Calendar.getInstance();
            DatePicker picker = new DatePicker(this, cStart);
            picker.hideDatePicker();
            picker.setOnDateTimeSetListener(new DatePicker.OnDateTimeSetListener() {
                @Override
                public void onDateTimeSet(android.widget.DatePicker view, TimePicker timeView, int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute) {
                    cStart.set(Calendar.YEAR, year);
                    cStart.set(Calendar.MONTH, monthOfYear);
                    cStart.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    cStart.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    cStart.set(Calendar.MINUTE, minute);

                    // Dividing by 1000 turns milliseconds into whole seconds for the
                    // end-after-start comparison.
                    startLine = cStart.getTimeInMillis() / 1000;

                    String h = String.valueOf(hourOfDay);
                    String m = String.valueOf(minute);

                    // Zero-padding example: hour 9 and minute 5 give "09:05", so startTime becomes
                    // 09:05:01.
                    if (hourOfDay < 10) h = "0" + hourOfDay;
                    if (minute < 10) m = "0" + minute;

                    startTime = h + ":" + m + ":01";
                    binding.startText.setText(startTime);
                }
            });
        } else if (id == R.id.endBox) {         //结束时间
            Calendar cEnd = Calendar.getInstance();
            DatePicker picker = new DatePicker(this, cEnd);
            picker.hideDatePicker();
            picker.setOnDateTimeSetListener(new DatePicker.OnDateTimeSetListener() {
                @Override
                public void onDateTimeSet(android.widget.DatePicker view, TimePicker timeView, int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute) {
                    cEnd.set(Calendar.YEAR, year);
                    cEnd.set(Calendar.MONTH, monthOfYear);
                    cEnd.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    cEnd.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    cEnd.set(Calendar.MINUTE, minute);

                    // The end is compared against startLine from the last start pick. Both times
                    // come from the current date, so an end earlier in the day than the start is
                    // rejected.
                    endLine = cEnd.getTimeInMillis() / 1000;

                    String h = String.valueOf(hourOfDay);
                    String m = String.valueOf(minute);

                    if (hourOfDay < 10) h = "0" + hourOfDay;
                    if (minute < 10) m = "0" + minute;

                    // The seconds field of :59 makes the window cover the whole end minute. For
                    // example, 18:30 becomes 18:30:59.
                    String pickedEnd = h + ":" + m + ":59";

                    // A rejected end leaves endTime and its label unchanged, so the previous valid
                    // end (or the saved one) is still the one that gets submitted.
                    if (endLine > startLine) {
                        endTime = pickedEnd;
                        binding.endText.setText(endTime);
                    } else {
                        DialogUtils.toast(AutoRefreshPostActivity.this, "结束时间需大于开始时间，请重新设置！");
                    }
                }
            });
        } else if (id == R.id.intervalBox) {    //刷新间隔
            showIntervalDialog();
        } else if (id == R.id.buyRefresh) {     //获取刷新点
            // When the account info has not loaded, or carries no package list, this goes to
            // TaskAssetsActivity instead of the purchase dialog.
            if (assetsData != null && assetsData.getRefresh() != null) {
                showRefreshBuyDialog();
            } else {
                Route.start(this, TaskAssetsActivity.class);
            }
        } else if (id == R.id.next) {           //下一步
            // Submitting needs only a task. Start and end times are not checked here, so in add
            // mode they may still be null when sent.
            if (taskID != null) {
                postRefreshAction();
            } else {
                DialogUtils.toast(this, "请先选择任务！");
            }
        } else if (id == R.id.repeatYesBox) {   //重复刷新开启
            // Repeat and mode choices go through the same setters that initView uses, so the icons
            // and the submitted values stay in step.
            setRepeatChecked("1");
        } else if (id == R.id.repeatNoBox) {    //重复刷新关闭
            setRepeatChecked("2");
        } else if (id == R.id.modeTopBox) {     //刷新方式 top
            setModeChecked("top");
        } else if (id == R.id.modeSortBox) {    //刷新方式 sort
            setModeChecked("sort");
        } else if (id == R.id.modeAllBox) {     //刷新方式 all
            setModeChecked("all");
        }
    }
}

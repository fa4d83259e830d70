/*
 * Lets a user publish a payout task in which a chosen number of people each pay them a set amount.
 * It collects the amount, the head count, the payment and review time limits, the payment channel
 * and an uploaded QR code, then posts them to the task endpoint. onCreate wires the click
 * listeners and the image-result launcher, then fetches settings whose minimum price and fee rate
 * feed the hint, the running total and the minimum-amount check. Next works only once settings
 * have arrived: attemptNext validates the fields and the uploaded QR address, then orderPostAction
 * sends the order and, on code 200, opens the task manager on its audit page.
 */
package com.telsalia.task.post;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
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
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.activity.TaskImageSelectActivity;
import com.telsalia.task.data.TaskSettingData;
import com.telsalia.task.databinding.PostExtractActivityBinding;
import com.telsalia.task.manage.ManageTaskActivity;

import java.util.HashMap;
import java.util.Map;

public class PostExtractActivity extends AppCompatActivity implements View.OnClickListener {
    private PostExtractActivityBinding binding;
    /**
     * Null until getExtractSetting succeeds. While it is null, Next only refetches it and the
     * total is shown without the service fee.
     */
    private TaskSettingData.DataBean settingData;

    /**
     * Kept as a string of hours because it goes straight into the request map as refer_hour; the
     * default equals the first option of the submit dialog, as auditLimit's default does for the
     * audit dialog.
     */
    private String submitLimit = "1";           // 提交任务时长限制
    private String auditLimit = "3";            // 审核任务时长限制

    /**
     * Each dialog is built on first use and then reused, so the last radio choice is still checked
     * when it reopens.
     */
    private AlertDialog numberSubmitDialog;     // 数字选择器 submit
    private AlertDialog numberAuditDialog;      // 数字选择器 audit
    /**
     * Sent as payment_method; only setChecked changes it, always to either wechat or alipay.
     */
    private String platform = "wechat";         // 收款渠道

    private final String tipsColor = "#FF3838";
    /**
     * Must be non-empty for attemptNext to submit; it is filled only from the image picker's
     * result and is the address sent as payment_qr_code.
     */
    private String imageOss;                    // 图片上传后的OSS地址
    /**
     * Used only to preview the picked image and never sent with the order.
     */
    private String imageUri;                    // 图片上传后的本地地址

    /**
     * registerForActivityResult has to be called before the activity is started, which is why this
     * is created in onCreate and only launched from the click handler.
     */
    private ActivityResultLauncher<Intent> launcher;  // 图片上传

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = PostExtractActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Edge-to-edge drawing puts content under the status and navigation bars, so the root view
        // is padded by the system bar insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.weChatBox.setOnClickListener(this);
        binding.aliPayBox.setOnClickListener(this);
        binding.submitLimitBox.setOnClickListener(this);
        binding.auditLimitBox.setOnClickListener(this);
        binding.selectImageBox.setOnClickListener(this);

        // The preview stays hidden until a picture comes back from the picker.
        binding.showImage.setVisibility(View.GONE);
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        Intent outData = result.getData();
                        // A cancelled pick or a result with no data leaves the earlier image and
                        // addresses untouched. On success both fields are replaced by whatever the
                        // result carries, including null.
                        if (resultCode == RESULT_OK && outData != null) {
                            imageOss = outData.getStringExtra("imageOss");
                            imageUri = outData.getStringExtra("imageUrl");

                            // The local address is preferred for the preview; the OSS address is
                            // the fallback, loaded through Picasso.
                            if (imageUri != null && !imageUri.isEmpty()) {
                                // 有显示地址
                                ImageTool.setBitmap(PostExtractActivity.this, imageUri, binding.showImage);
                                binding.showImage.setVisibility(View.VISIBLE);
                            } else if (imageOss != null && !imageOss.isEmpty()) {
                                // 没有显示地址使用
                                ImageTool.setPicasso(imageOss, binding.showImage);
                                binding.showImage.setVisibility(View.VISIBLE);
                            } else {
                                DialogUtils.toast(PostExtractActivity.this, "图片选取失败");
                            }
                        }
                    }
                }
        );

        // The labels start with the default hours, and the dialog listeners rewrite the same text
        // when a new value is picked.
        binding.taskSubmitLimit.setText(Utils.htmlText("限制 <font color='" + tipsColor + "'>" + submitLimit + "</font> 小时内付款"));
        binding.taskAuditLimit.setText(Utils.htmlText("将在 <font color='" + tipsColor + "'>" + auditLimit + "</font> 小时内审核"));
        // initMoneyTotal shows a total of 0 and attaches the watchers before the settings request;
        // that request's success calls setMoneyTotal again, so the fee rate is applied to anything
        // already typed.
        initMoneyTotal();
        getExtractSetting();
    }

    /**
     * 获取辅助设置数据
     */
    private void getExtractSetting() {
        Map<String, String> map = new HashMap<>();
        // The map is empty, so the only parameters sent are the ones ApiSign.setTaskSign adds.
        NetUtils.newRequest().url(TaskApi.TASK_BASE_SETTING)
                .params(ApiSign.setTaskSign(map))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(PostExtractActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String result) {
                        TaskSettingData taskSettingData = JSON.parseObject(result, TaskSettingData.class);
                        // Only code 200 is accepted. Any other code shows the server message and
                        // leaves settingData as it was, so Next keeps refetching if settings never
                        // loaded.
                        if (taskSettingData.getCode() == 200) {
                            settingData = taskSettingData.getData();
                            if (settingData != null) {
                                binding.taskReward.setHint(settingData.getTask_cash_min_price() + "元/人（即每人给你打款多少钱）");
                                binding.moneyTax.setText("发布服务费" + settingData.getTask_cash_rate() + "%");
                                binding.tips.setText("悬赏提现用于发布他人为你打款任务，达到提现目的");
                                // Recomputes the total now that the fee rate is known.
                                setMoneyTotal();
                            }
                        }else {
                            NetError.showError(PostExtractActivity.this, taskSettingData.getCode(), taskSettingData.getMsg());
                        }
                    }
                });
    }

    private void initMoneyTotal() {
        binding.moneyTotal.setText(Utils.htmlText("共计 <font color='" + tipsColor + "'>0</font> 元"));
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit to either the reward or the count field, because both share
                // this watcher.
                setMoneyTotal();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        binding.taskReward.addTextChangedListener(textWatcher);
        binding.taskNum.addTextChangedListener(textWatcher);
    }

    /**
     * Computes reward times count, plus the service fee percent once settings are loaded. An empty
     * count counts as 1 and an empty reward as 0. Both parses share one try, so if the reward
     * fails to parse, the count also keeps its default. Example: reward 2, count 10 and rate 5
     * give 20 × 105 / 100 = 21, shown as 21.00.
     */
    private void setMoneyTotal() {
        float moneyReward = 0;
        float num = 1;
        try {
            if (!binding.taskReward.getText().toString().isEmpty()) {
                moneyReward = Float.parseFloat(binding.taskReward.getText().toString());
            }
            if (!binding.taskNum.getText().toString().isEmpty()) {
                num = Float.parseFloat(binding.taskNum.getText().toString());
            }
        } catch (Exception e) {
            Log.d("TAG", "setMoneyTotal: error");
        }
        float total = moneyReward * num;
        String tips;
        if (settingData != null && settingData.getTask_cash_rate() != null) {
            // The rate is a whole percent, so adding 100 turns the fee into a multiplier: a rate
            // of 5 gives 105, which means ×1.05.
            int rate = 100 + Integer.parseInt(settingData.getTask_cash_rate());
            total = total * rate / 100.0F;
            tips = "共计 <font color='" + tipsColor + "'>" + Utils.decimalFormat(total, "0.00") + "</font> 元";
        } else {
            // Without settings the raw float is printed with no fee and no formatting, e.g. 20.0.
            tips = "共计 <font color='" + tipsColor + "'>" + total + "</font> 元";
        }
        binding.moneyTotal.setText(Utils.htmlText(tips));
    }

    /**
     * 显示完成时间选择
     */
    private void showNumberSubmitDialog() {
        // Built only once, so the radio group and its listener are created a single time.
        if (numberSubmitDialog == null) {
            @SuppressLint("InflateParams")
            View dialogView = View.inflate(this, R.layout.dialog_task_number_submit, null);
            numberSubmitDialog = new AlertDialog.Builder(this).setView(dialogView).create();
            RadioGroup numberGroup = dialogView.findViewById(R.id.numberGroup);

            dialogView.findViewById(R.id.dialogClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    numberSubmitDialog.dismiss();
                }
            });

            // Maps the checked radio id to hours. The dialog closes after each pick, so choosing
            // takes one tap. Tapping the option that is already checked is no change and fires
            // nothing, so then only the close button dismisses the dialog.
            numberGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.number1) {
                        submitLimit = "1";
                    } else if (checkedId == R.id.number2) {
                        submitLimit = "3";
                    } else if (checkedId == R.id.number3) {
                        submitLimit = "8";
                    } else if (checkedId == R.id.number4) {
                        submitLimit = "12";
                    } else if (checkedId == R.id.number5) {
                        submitLimit = "24";
                    }
                    binding.taskSubmitLimit.setText(Utils.htmlText("限制 <font color='" + tipsColor + "'>" + submitLimit + "</font> 小时内付款"));
                    numberSubmitDialog.dismiss();
                }
            });
            RadioButton number1 = dialogView.findViewById(R.id.number1);
            RadioButton number2 = dialogView.findViewById(R.id.number2);
            RadioButton number3 = dialogView.findViewById(R.id.number3);
            RadioButton number4 = dialogView.findViewById(R.id.number4);
            RadioButton number5 = dialogView.findViewById(R.id.number5);
            // The group listener is already attached, so checking this button also runs it once.
            // That sets submitLimit to 1 and dismisses the dialog before showStyle first shows it.
            number1.setChecked(true);
            number1.setText("1小时");
            number2.setText("3小时");
            number3.setText("8小时");
            number4.setText("12小时");
            number5.setText("24小时");
        }
        DialogUtils.showStyle(this, numberSubmitDialog);
    }

    /**
     * 显示审核时间选择
     */
    private void showNumberAuditDialog() {
        // Same pattern as the submit dialog but with its own layout and the 3 to 48 hour range.
        // The choice becomes auditLimit, sent as examine_hour, and the initial check likewise runs
        // the listener once, setting it to 3.
        if (numberAuditDialog == null) {
            @SuppressLint("InflateParams")
            View dialogView = View.inflate(this, R.layout.dialog_task_number_audit, null);
            numberAuditDialog = new AlertDialog.Builder(this).setView(dialogView).create();
            RadioGroup numberGroup = dialogView.findViewById(R.id.numberGroup);

            dialogView.findViewById(R.id.dialogClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    numberAuditDialog.dismiss();
                }
            });

            numberGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.number1) {
                        auditLimit = "3";
                    } else if (checkedId == R.id.number2) {
                        auditLimit = "8";
                    } else if (checkedId == R.id.number3) {
                        auditLimit = "12";
                    } else if (checkedId == R.id.number4) {
                        auditLimit = "24";
                    } else if (checkedId == R.id.number5) {
                        auditLimit = "48";
                    }
                    binding.taskAuditLimit.setText(Utils.htmlText("将在 <font color='" + tipsColor + "'>" + auditLimit + "</font> 小时内审核"));
                    numberAuditDialog.dismiss();
                }
            });
            RadioButton number1 = dialogView.findViewById(R.id.number1);
            RadioButton number2 = dialogView.findViewById(R.id.number2);
            RadioButton number3 = dialogView.findViewById(R.id.number3);
            RadioButton number4 = dialogView.findViewById(R.id.number4);
            RadioButton number5 = dialogView.findViewById(R.id.number5);
            number1.setChecked(true);
            number1.setText("3小时");
            number2.setText("8小时");
            number3.setText("12小时");
            number4.setText("24小时");
            number5.setText("48小时");
        }
        DialogUtils.showStyle(this, numberAuditDialog);
    }

    /**
     * 设置收款方式
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void setChecked(String check) {
        binding.weChatSelect.setImageResource(R.drawable.check_normal);
        binding.aliPaySelect.setImageResource(R.drawable.check_normal);
        if (check != null) {
            if (check.equals("wechat")) {
                platform = "wechat";
                binding.weChatSelect.setImageResource(R.drawable.check_select);
            } else {
                platform = "alipay";
                binding.aliPaySelect.setImageResource(R.drawable.check_select);
            }
        } else {
            platform = "alipay";
            binding.aliPaySelect.setImageResource(R.drawable.check_select);
        }
    }

    /**
     * Checks the count first and the reward second. Each failure overwrites focusView, so when
     * both fail, the reward field takes focus while both errors are shown.
     */
    private void attemptNext() {
        binding.taskReward.setError(null);
        binding.taskNum.setError(null);

        View focusView = null;
        boolean cancel = false;

        if (TextUtils.isEmpty(binding.taskNum.getText().toString())) {
            binding.taskNum.setError("打款人数不能为空");
            focusView = binding.taskNum;
            cancel = true;
        } else {
            // Integer parsing means text such as 1.5 fails, stays 0 and is reported as below the
            // minimum of 1.
            int taskNum = 0;
            try {
                taskNum = Integer.parseInt(binding.taskNum.getText().toString());
            } catch (Exception ignored) {
            }
            if (taskNum < 1) {
                binding.taskNum.setError("打款人数最少1人");
                focusView = binding.taskNum;
                cancel = true;
            }
        }

        if (TextUtils.isEmpty(binding.taskReward.getText().toString())) {
            binding.taskReward.setError("打款金额不能为空");
            focusView = binding.taskReward;
            cancel = true;
        } else {
            // Text that cannot be parsed stays 0 and so fails against any positive minimum.
            // Example: with a minimum price of 2, a reward of 1.5 sets the error and takes focus.
            float reward = 0;
            try {
                reward = Float.parseFloat(binding.taskReward.getText().toString());
            } catch (Exception ignored) {
            }
            float moneyMin = 2;
            // attemptNext is only called from onClick after settingData is known to be set, so the
            // fallback of 2 is not reached from the click path.
            if (settingData != null) {
                moneyMin = Float.parseFloat(settingData.getTask_cash_min_price());
            }
            if (reward < moneyMin) {
                binding.taskReward.setError("打款金额" + moneyMin + "元起");
                focusView = binding.taskReward;
                cancel = true;
            }
        }

        if (cancel) {
            // Whenever cancel is true, focusView has also been set by the same failing check.
            focusView.requestFocus();
        } else {
            // The QR code is checked only after the fields pass. Only the uploaded address passes
            // this check, because it is the one sent with the order.
            if (imageOss == null || imageOss.isEmpty()) {
                DialogUtils.toast(this, "收款二维码不能为空!");
                return;
            }
            orderPostAction();
        }
    }

    /**
     * 发布订单
     */
    private void orderPostAction() {
        // Login is checked at send time. When logged out, the login screen opens and the order is
        // not sent, so the user has to tap Next again.
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("mode", "old");                          // 老版
        map.put("is_repeat", "2");
        map.put("refer_hour", submitLimit);                    // 任务时长 小时
        map.put("examine_hour", auditLimit);                            // 审核时长 小时
        // Count and reward are sent as the typed text, not as the numbers parsed during
        // validation.
        map.put("total_number", binding.taskNum.getText().toString());                  // 悬赏人数
        map.put("payment_price", binding.taskReward.getText().toString());             // 打款金额
        map.put("payment_qr_code", imageOss);          // 二维码地址

        map.put("payment_method", platform);          // wechat, alipay
        // Safe to read user data here only because of the login check above.
        map.put("uid", MyApp.getInstance().getUserData().getUid());
        map.put("nickname", MyApp.getInstance().getUserData().getNickname());

        // The whole map, including uid and nickname, goes through ApiSign.setTaskSign before
        // sending.
        NetUtils.newRequest().url(TaskApi.TASK_POST_EXTRACT)
                .params(ApiSign.setTaskSign(map))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(PostExtractActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String result) {
                        MsgResult msg = JSON.parseObject(result, MsgResult.class);
                        // On success the activity finishes after opening the manager, so Back does
                        // not return to the filled form. Any other code shows the server message
                        // and keeps the form.
                        if (msg.getCode() == 200) {
                            DialogUtils.toast(PostExtractActivity.this, msg.getMsg());
                            Intent intent = new Intent(PostExtractActivity.this, ManageTaskActivity.class);
                            intent.putExtra("page", "audit");
                            startActivity(intent);
                            finish();
                        }else {
                            NetError.showError(PostExtractActivity.this, msg.getCode(), msg.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();               // 关闭当前页面
        } else if (id == R.id.next) {
            // Settings must be loaded before validation can use the minimum price. Otherwise they
            // are requested again and the user has to tap Next once more.
            if (settingData != null) {
                attemptNext();
            } else {
                DialogUtils.toast(this, "正在获取相关数据，请重试！");
                getExtractSetting();
            }
        } else if (id == R.id.weChatBox) {
            setChecked("wechat");
        } else if (id == R.id.aliPayBox) {
            setChecked("alipay");
        } else if (v.getId() == R.id.submitLimitBox) {
            showNumberSubmitDialog();
        } else if (v.getId() == R.id.auditLimitBox) {
            showNumberAuditDialog();
        } else if (v.getId() == R.id.selectImageBox) {
            // The picker is opened in task mode, and its imageOss and imageUrl extras come back
            // through launcher.
            Intent intent = new Intent(this, TaskImageSelectActivity.class);
            intent.putExtra("mode", "task");
            launcher.launch(intent);
        }
    }
}

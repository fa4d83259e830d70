/*
 * Runs the first step of posting a task, where the user enters the platform, title, reward per
 * person, head count, an optional deposit, the repeat flag, the currency, and the submit and audit
 * hour limits. The task type arrives as JSON in the "typeJson" extra and sets the title, labels,
 * hints, deposit visibility and the minimums used in validation. A saved draft under key
 * "taskJson" in the "Task_Post_Prefs" preferences, or a template returned by ManageSelectActivity,
 * is parsed and written into the form by initTaskBaseInfo. When Next passes validation, the form
 * is copied into taskData, saved as the draft, and sent with the type JSON to PostStepActivity
 * before this screen finishes.
 */
package com.telsalia.task.post;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.data.TaskTypeData;
import com.telsalia.task.databinding.ActivityPostBaseBinding;
import com.telsalia.task.manage.ManageSelectActivity;

/**
 * 任务发布流程......1
 */
public class PostBaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Colour placed in the HTML font tags that highlight the hour limits and the money total.
     */
    private final String tipsColor = "#FF3838";
    private ActivityPostBaseBinding binding;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Submit limit in hours, kept as text because it is copied straight into taskData. onCreate
     * replaces it with the type's minimum, and the submit dialog overwrites it after that.
     */
    private String submitLimit = "6";
    /**
     * Audit limit in hours, set the same way as submitLimit: first the type's minimum, then the
     * audit dialog's choice.
     */
    private String auditLimit = "24";
    /**
     * Repeat flag. setRepeatChecked only ever stores "1" for yes or "2" for no.
     */
    private String isRepeat = "2";
    /**
     * Payment currency. setCoinChecked stores only "income" or "balance" and turns any other value
     * into "balance".
     */
    private String coinType = "income";
    /**
     * Task type parsed from typeJson. When it is null, onCreate wires only the back button, so
     * every other handler can assume it is set.
     */
    private TaskTypeData.TypeBean typeData;
    /**
     * Draft being edited, filled from the cache or a chosen template. attemptNext creates it if
     * neither gave one.
     */
    private TaskListData.DataBean taskData;
    /**
     * Numeric task type id. The submit dialog's 6-hour rule and the type-9 deposit rule both read
     * it.
     */
    private Integer taskTypeID;
    /**
     * Both dialogs are built on first use and then reused, so the listeners are attached only
     * once.
     */
    private AlertDialog numberAuditDialog, numberSubmitDialog;
    private SharedPreferences spPost;
    private String typeJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing places content behind the system bars. The insets listener below
        // pads the root view by the bar sizes so nothing sits under them.
        EdgeToEdge.enable(this);
        binding = ActivityPostBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // The launcher is registered in onCreate because result launchers must be registered
        // before the activity starts. On RESULT_OK with data, the returned "taskJson" template
        // fills the form through the same path as the cached draft.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int code = result.getResultCode();
                Intent data = result.getData();
                if (code == RESULT_OK && data != null) {
                    initTaskBaseInfo(data.getStringExtra("taskJson"));
                }
            }
        });

        // The clear button is hidden. Its click listener is still attached below but cannot fire
        // while the view is GONE.
        binding.clear.setVisibility(View.GONE);
        binding.back.setOnClickListener(this);

//--------------初始化存井-------------------
        spPost = getSharedPreferences("Task_Post_Prefs", MODE_PRIVATE);

//-----------获取数据------------------

        typeJson = getIntent().getStringExtra("typeJson");
        // A missing extra leaves typeData null, which sends onCreate to the toast branch.
        if (typeJson != null) {
            typeData = JSON.parseObject(typeJson, TaskTypeData.TypeBean.class);
        }

        // Every interactive listener except back is attached only here, so validation, the dialogs
        // and the template picker never run without a task type.
        if (typeData != null) {
//----------设置标题----------------
            binding.title.setText(typeData.getTask_type_name());

//--------监听事件------------------------

            binding.repeatNoBox.setOnClickListener(this);
            binding.repeatYesBox.setOnClickListener(this);

            binding.balanceBox.setOnClickListener(this);
            binding.incomeBox.setOnClickListener(this);

            binding.submitLimitBox.setOnClickListener(this);
            binding.auditLimitBox.setOnClickListener(this);

            binding.template.setOnClickListener(this);
            binding.next.setOnClickListener(this);
            binding.clear.setOnClickListener(this);

//-----------赋值-------------------
            taskTypeID = Integer.parseInt(typeData.getTask_type_id());

//------------设置模式----------------------------
            binding.depositBox.setVisibility(View.GONE);
            // An is_com value of "1" switches the labels to platform-name and trial-condition
            // wording and leaves the deposit box hidden. Otherwise the deposit box is shown only
            // when is_security is "1".
            if (typeData.getIs_com().equals("1")) {
                binding.platformTips.setText("平台名称:");
                binding.taskTitleTips.setText("试玩条件:");
                binding.platform.setHint("请输入平台名称");
                binding.taskTitle.setHint("请说明条件（试玩几次，几个任务等）");
            } else {
                if (typeData.getIs_security().equals("1")) {
                    //保证金模式，才显示保证金填写
                    binding.depositBox.setVisibility(View.VISIBLE);
                }
            }

            // The type's minimum hours become the initial selection, replacing the field defaults
            // of 6 and 24.
            submitLimit = typeData.getMin_refer_hour();
            auditLimit = typeData.getMin_examine_hour();

            binding.taskSubmitLimit.setText(Utils.htmlText("限制 <font color='" + tipsColor + "'>" + typeData.getMin_refer_hour() + "</font> 小时内提交"));
            binding.taskAuditLimit.setText(Utils.htmlText("将在 <font color='" + tipsColor + "'>" + typeData.getMin_examine_hour() + "</font> 小时内审核"));

//-------设置默认值-----------
            binding.taskNum.setHint("最少 " + typeData.getMin_num() + " 人");
            // The hints only display the minimums; attemptNext is what enforces them.
            binding.taskReward.setHint(typeData.getMin_reward() + " 元 / 人");


//----------设置货币-----------------
            if (typeData.getIncome() != null) {
                binding.incomeName.setText(typeData.getIncome());
            }
            if (typeData.getBalance() != null) {
                binding.balanceName.setText(typeData.getBalance());
            }

//---------启动任务总和变化--------------
            initMoneyTotal();

//-------------读取缓存----------------------

            String taskJson = spPost.getString("taskJson", null);
            // The draft is restored after initMoneyTotal has attached its watcher, so the setText
            // calls in initTaskBaseInfo also refresh the total.
            initTaskBaseInfo(taskJson);

        } else {
            // Without type data only the back button responds, so the user can leave and retry.
            DialogUtils.toast(PostBaseActivity.this, "任务类型数据丢失，返回重试！");
        }

    }


    /**
     * Starts the total at 0 and attaches one shared watcher to the deposit, reward and count
     * fields, so an edit to any of them recalculates the total.
     */
    private void initMoneyTotal() {
        binding.moneyTotal.setText(Utils.htmlText("共计 <font color='" + tipsColor + "'>0</font>"));
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The total is recomputed on every character change, including changes made by
                // setText.
                setMoneyTotal();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.taskDeposit.addTextChangedListener(textWatcher);
        binding.taskReward.addTextChangedListener(textWatcher);
        binding.taskNum.addTextChangedListener(textWatcher);
    }

    /**
     * Computes total = count × (deposit + reward) and formats it to two decimals; empty fields
     * count as 0. For example, deposit 10, reward 0.5 and count 20 give 20 × 10.5, shown as
     * 210.00.
     */
    private void setMoneyTotal() {
        float deposit = 0;
        float reward = 0;
        int num = 0;
        // The fields parse in order: deposit, reward, count. If one fails, the values parsed
        // before it are kept and the later ones stay 0. A count of "1.5" fails the integer parse,
        // so num stays 0 and the total shows 0.00.
        try {
            deposit = !binding.taskDeposit.getText().toString().isEmpty() ? Float.parseFloat(binding.taskDeposit.getText().toString()) : 0;
            reward = !binding.taskReward.getText().toString().isEmpty() ? Float.parseFloat(binding.taskReward.getText().toString()) : 0;
            num = !binding.taskNum.getText().toString().isEmpty() ? Integer.parseInt(binding.taskNum.getText().toString()) : 0;
        } catch (Exception e) {
            Log.d("TAG", "setMoneyTotal: error");
        }
        binding.moneyTotal.setText(Utils.htmlText("共计 <font color='" + tipsColor + "'>" + Utils.decimalFormat(num * (deposit + reward), "0.00") + "</font>"));
    }

    /**
     * A null JSON string does nothing. Otherwise the parsed bean replaces taskData and its fields
     * are copied into the form.
     */
    private void initTaskBaseInfo(String taskJson) {
        if (taskJson != null) {
            taskData = JSON.parseObject(taskJson, TaskListData.DataBean.class);
            if (taskData != null) {
                if (taskData.getTask_platform_name() != null) {
                    binding.platform.setText(taskData.getTask_platform_name());
                    // Moves the cursor to the end of the restored platform name.
                    binding.platform.setSelection(taskData.getTask_platform_name().length());
                }
                binding.taskTitle.setText(taskData.getTitle());
                binding.taskReward.setText(taskData.getReward());
                setRepeatChecked(taskData.getIs_repeat());
                // Re-applies the current coinType rather than a value from taskData, so the
                // currency icons and unit text are drawn consistently.
                setCoinChecked(coinType);
                //需要保证金的话
                if (typeData.getIs_security().equals("1")) {
                    binding.depositBox.setVisibility(View.VISIBLE);
                    binding.taskDeposit.setText(taskData.getSecurity());
                }
                // A stored count below 10 is raised to 10: "5" becomes "10", while "30" stays as
                // is. A null count takes the else branch.
                if (taskData.getTotal_number() != null && Integer.parseInt(taskData.getTotal_number()) < 10) {
                    binding.taskNum.setText("10");
                } else {
                    binding.taskNum.setText(taskData.getTotal_number());
                }
            }
        }
    }

    /**
     * Clears both icons and then marks one. Any value other than "1", including null, selects "no"
     * and stores "2".
     */
    private void setRepeatChecked(String isRepeat) {
        binding.repeatYes.setImageResource(R.drawable.check_normal);
        binding.repeatNo.setImageResource(R.drawable.check_normal);
        if (isRepeat != null && isRepeat.equals("1")) {
            this.isRepeat = "1";
            binding.repeatYes.setImageResource(R.drawable.check_select);
        } else {
            this.isRepeat = "2";
            binding.repeatNo.setImageResource(R.drawable.check_select);
        }
    }

    /**
     * Clears both currency icons and marks one. The unit suffix changes only when the type gives a
     * unit for that currency; otherwise the previous text stays.
     */
    private void setCoinChecked(String coinType) {
        binding.balanceIcon.setImageResource(R.drawable.check_normal);
        binding.incomeIcon.setImageResource(R.drawable.check_normal);
        if (coinType != null && coinType.equals("income")) {
            this.coinType = "income";
            binding.incomeIcon.setImageResource(R.drawable.check_select);
            if (typeData != null && typeData.getIncome_unit() != null) {
                binding.moneyUnit.setText(" " + typeData.getIncome_unit());
            }
        } else {
            this.coinType = "balance";
            binding.balanceIcon.setImageResource(R.drawable.check_select);
            if (typeData != null && typeData.getBalance_unit() != null) {
                binding.moneyUnit.setText(" " + typeData.getBalance_unit());
            }
        }
    }


    /**
     * Builds the submit-limit dialog once. Each radio option maps to a number of hours: 6, 24, 72,
     * 120 or 168.
     */
    private void showNumberSubmitDialog() {
        if (numberSubmitDialog == null) {
            View dialogView = View.inflate(this, R.layout.dialog_task_number_submit, null);
            numberSubmitDialog = new AlertDialog.Builder(this).setView(dialogView).create();
            RadioGroup numberGroup = dialogView.findViewById(R.id.numberGroup);
            dialogView.findViewById(R.id.dialogClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    numberSubmitDialog.dismiss();
                }
            });
            numberGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // The 6-hour option is refused for type ids up to 4 and from 9 upward, so ids
                    // 3 or 10 get a toast, while ids 5 to 8 may pick it. The return keeps the
                    // dialog open and leaves submitLimit and the label as they were.
                    if (checkedId == R.id.number1) {
                        if (taskTypeID <= 4 || taskTypeID >= 9) {
                            DialogUtils.toast(PostBaseActivity.this, "该类型至少1天内提交!");
                            return;
                        }
                        submitLimit = "6";
                    } else if (checkedId == R.id.number2) {
                        submitLimit = "24";
                    } else if (checkedId == R.id.number3) {
                        submitLimit = "72";
                    } else if (checkedId == R.id.number4) {
                        submitLimit = "120";
                    } else if (checkedId == R.id.number5) {
                        submitLimit = "168";
                    }
                    // An id matching no option leaves submitLimit unchanged, but the label is
                    // still refreshed and the dialog closed.
                    binding.taskSubmitLimit.setText(Utils.htmlText("限制 <font color='" + tipsColor + "'>" + submitLimit + "</font> 小时内提交"));
                    numberSubmitDialog.dismiss();
                }
            });
        }

        DialogUtils.showStyle(this, numberSubmitDialog);
    }

    /**
     * Builds the audit-limit dialog once. Its options map to 24, 48, 72, 120 or 168 hours, with no
     * restriction by type.
     */
    private void showNumberAuditDialog() {
        if (numberAuditDialog == null) {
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
                        auditLimit = "24";
                    } else if (checkedId == R.id.number2) {
                        auditLimit = "48";
                    } else if (checkedId == R.id.number3) {
                        auditLimit = "72";
                    } else if (checkedId == R.id.number4) {
                        auditLimit = "120";
                    } else if (checkedId == R.id.number5) {
                        auditLimit = "168";
                    }
                    binding.taskAuditLimit.setText(Utils.htmlText("将在 <font color='" + tipsColor + "'>" + auditLimit + "</font> 小时内审核"));
                    numberAuditDialog.dismiss();
                }
            });
        }

        DialogUtils.showStyle(this, numberAuditDialog);
    }


    /**
     * Validates the form and, if every check passes, saves it and moves to the next step. Errors
     * from a previous attempt are cleared first so only current problems show.
     */
    private void attemptNext() {

        // Reset errors.
        binding.taskNum.setError(null);
        binding.taskReward.setError(null);
        binding.taskDeposit.setError(null);
        binding.taskTitle.setError(null);
        binding.platform.setError(null);

        boolean canceled = false;
        View focusView = null;

        // Fallback minimums of 10 people and 0.1 yuan apply only when typeData is null.
        int min = 10;
        float minReward = 0.1f;
        int taskNum = 0;
        float taskReward = 0;

        //验证名额
        if (TextUtils.isEmpty(binding.taskNum.getText().toString())) {
            binding.taskNum.setError("悬赏名额不能为空");
            focusView = binding.taskNum;
            canceled = true;
        } else {
            // Non-numeric input leaves taskNum at 0, which then fails the minimum. With min_num
            // "10", an entry of "8" shows the message for at least 10 people.
            try {
                taskNum = Integer.parseInt(binding.taskNum.getText().toString());
            } catch (Exception e) {
            }
            if (typeData != null) {
                min = Integer.parseInt(typeData.getMin_num());
            }
            if (taskNum < min) {
                binding.taskNum.setError("悬赏名额最少" + min + "人");
                focusView = binding.taskNum;
                canceled = true;
            }
        }


        //验证单价
        if (TextUtils.isEmpty(binding.taskReward.getText().toString())) {
            binding.taskReward.setError("悬赏单价不能为空");
            focusView = binding.taskReward;
            canceled = true;
        } else {

            // Works like the count check: unparseable input stays 0 and fails against min_reward.
            // For example, 0.05 is rejected when the minimum is 0.1.
            try {
                taskReward = Float.parseFloat(binding.taskReward.getText().toString());
            } catch (Exception e) {
            }
            if (typeData != null) {
                minReward = Float.parseFloat(typeData.getMin_reward());
            }
            if (taskReward < minReward) {
                binding.taskReward.setError("悬赏单价最少" + minReward + "元");
                focusView = binding.taskReward;
                canceled = true;
            }
        }

        //验证标题
        if (TextUtils.isEmpty(binding.taskTitle.getText().toString())) {
            binding.taskTitle.setError("悬赏标题不能为空");
            focusView = binding.taskTitle;
            canceled = true;
        }

        //验证项目名称
        if (TextUtils.isEmpty(binding.platform.getText().toString())) {
            binding.platform.setError("项目名称不能为空");
            focusView = binding.platform;
            canceled = true;
        }

        //类型9必须填写保证金，填写了则至少10元
        if (TextUtils.isEmpty(binding.taskDeposit.getText().toString())) {
            // An empty deposit is an error only for type id 9; for other types an empty deposit is
            // accepted.
            if (taskTypeID == 9) {
                binding.taskDeposit.setError("保证金额不能为空");
                focusView = binding.taskDeposit;
                canceled = true;
            }
        } else {
            float taskDeposit = 0;
            try {
                taskDeposit = Float.parseFloat(binding.taskDeposit.getText().toString());
            } catch (Exception e) {
            }
            // A filled deposit must be at least 10: 5 is rejected, 10 passes. Text that does not
            // parse stays 0 and is also rejected.
            if (taskDeposit >= 0 && taskDeposit < 10) {
                binding.taskDeposit.setError("保证金，每个任务10元起！");
                focusView = binding.taskDeposit;
                canceled = true;
            }
        }


        // Each branch that sets canceled also sets focusView, so the focus call always has a view.
        if (canceled) {
            // There was an error; focus the last checked field with an error.
            focusView.requestFocus();
        } else {
//------------赋值---------------------------------
            if (taskData == null) {
                // A new bean is made when neither a draft nor a template was loaded.
                taskData = new TaskListData.DataBean();
            }

            taskData.setCoin_type(coinType);
            // typeData is used without a null check because Next is wired only once the type has
            // loaded.
            taskData.setTask_type_id(typeData.getTask_type_id());
            taskData.setTask_type_name(typeData.getTask_type_name());
            taskData.setTask_platform_name(binding.platform.getText().toString());
            taskData.setTitle(binding.taskTitle.getText().toString());
            taskData.setIs_repeat(isRepeat);
            taskData.setRefer_hour(submitLimit);
            taskData.setExamine_hour(auditLimit);
            taskData.setReward(binding.taskReward.getText().toString());
            // The reward text is copied into both reward and member_reward.
            taskData.setMember_reward(binding.taskReward.getText().toString());
            taskData.setTotal_number(binding.taskNum.getText().toString());
            taskData.setSecurity(binding.taskDeposit.getText().toString());

//-----------打包-------------------------
            String taskJson = JSON.toJSONString(taskData);
            SharedPreferences.Editor editor = spPost.edit();
            editor.putString("taskJson", taskJson);
            editor.apply();

//---------跳转--------------------------------

            Intent next = new Intent(PostBaseActivity.this, PostStepActivity.class);
            next.putExtra("taskJson", taskJson);
            next.putExtra("typeJson", typeJson);

            startActivity(next);
            // This screen finishes, so it is not left on the back stack under PostStepActivity.
            finish();

        }


    }

    /**
     * Routes each click by view id. Most branches change local selection state; template and next
     * leave the screen.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.next) {
            attemptNext();
        } else if (id == R.id.clear) {
            // Empties the form fields and removes every key in "Task_Post_Prefs", not only the
            // draft.
            binding.platform.setText("");
            binding.taskTitle.setText("");
            binding.taskReward.setText("");
            binding.taskNum.setText("");
            binding.taskDeposit.setText("");
            SharedPreferences.Editor editor = spPost.edit();
            editor.clear();
            editor.apply();
        } else if (id == R.id.template) {
            // The template picker needs a logged-in user. Otherwise ModuleMediator.login is
            // invoked and no picker opens.
            if (MyApp.getInstance().login()) {
                Intent manage = new Intent(PostBaseActivity.this, ManageSelectActivity.class);
                manage.putExtra("mode", "template");
                launcher.launch(manage);
            } else {
                ModuleMediator.login(PostBaseActivity.this);
            }
        } else if (id == R.id.submitLimitBox) {
            showNumberSubmitDialog();
        } else if (id == R.id.auditLimitBox) {
            showNumberAuditDialog();
        } else if (id == R.id.repeatYesBox) {
            setRepeatChecked("1");
        } else if (id == R.id.repeatNoBox) {
            setRepeatChecked("2");
        } else if (id == R.id.balanceBox) {
            // Balance is selected at once, while income is selected only after the user confirms
            // the dialog below.
            setCoinChecked("balance");
        } else if (id == R.id.incomeBox) {
            String incomeName = binding.incomeName.getText().toString();
            String balanceName = binding.balanceName.getText().toString();
            // The message explains that paying with the income currency converts it to balance,
            // which cannot be withdrawn. The confirm handler calls DialogUtils.hide and then
            // selects income.
            DialogUtils.showConfirmDialog(PostBaseActivity.this, incomeName + "支付后，将转换成" + balanceName + "!<br><br>" + balanceName + "不能提现，只能发任务或出售<br><br>确认选择用" + incomeName + "支付吗？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.hide();
                    setCoinChecked("income");
                }
            });
        }
    }
}

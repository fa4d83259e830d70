/*
 * Lets the user pick a task category from a grid of buttons, shows the publishing rules, and then
 * opens PostBaseActivity with the chosen category's settings. onCreate wires every button to the
 * single onClick dispatcher and starts getTypeData, which fills taskTypeData from the server. The
 * rule menu and the next button both depend on that field and request it again while it is still
 * null. Tapping a category button stores its code in typeID through setChecked. Pressing next
 * shows the rule dialog with next set, and confirming it calls nextStep, which finds the matching
 * type, copies account and fee values onto it and passes it on as JSON.
 */
package com.telsalia.task.post;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.activity.user.UserData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.data.TaskTypeData;
import com.telsalia.task.databinding.ActivityPostTypeBinding;

import java.util.HashMap;

public class PostTypeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Code of the selected category. It starts at "1", the code the download button sets, so next
     * works before any category is tapped.
     */
    private String typeID = "1";
    private ActivityPostTypeBinding binding;

    /**
     * Server payload holding the rule text, the type list, balance and income values and the fee
     * tiers; it stays null until getTypeData receives a 200 response with a non-null data block.
     */
    private TaskTypeData.DataBean taskTypeData;

    /**
     * The rule dialog and its view are built on first use and reused by every later call to
     * showRuleDialog.
     */
    private AlertDialog ruleDialog;
    private View ruleDialogView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityPostTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root view by the system bar insets; without this, content would sit under the
        // bars that EdgeToEdge lets it draw behind.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.back.setOnClickListener(this);
        binding.menu.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.download.setOnClickListener(this);
        binding.game.setOnClickListener(this);
        binding.verify.setOnClickListener(this);
        binding.business.setOnClickListener(this);
        binding.register.setOnClickListener(this);
        binding.vote.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.follow.setOnClickListener(this);
        binding.deposit.setOnClickListener(this);
        binding.other.setOnClickListener(this);
        binding.extract.setOnClickListener(this);
        // Starts loading type data at once so it is usually ready before the user presses menu or
        // next.
        getTypeData();
    }

    /**
     * Requests the category data with an empty parameter map signed by ApiSign.setTaskSign. Only a
     * 200 code with non-null data replaces taskTypeData; a 200 with null data leaves the field
     * unchanged, so callers that test for null fetch again.
     */
    private void getTypeData() {
        HashMap<String, String> map = new HashMap<>();
        NetUtils.newRequest().url(TaskApi.TASK_TYPE).params(ApiSign.setTaskSign(map)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int errorCode) {
                NetError.showError(PostTypeActivity.this, errorCode);
            }

            @Override
            public void onSuccess(String result) {
                TaskTypeData data = JSON.parseObject(result, TaskTypeData.class);
                if (data.getCode() == 200) {
                    if (data.getData() != null){
                        taskTypeData = data.getData();
                    }
                } else {
                    NetError.showError(PostTypeActivity.this, data.getCode(), data.getMsg());
                }
            }
        });
    }

    /**
     * Shows the rule dialog; when next is true, the positive button also continues to nextStep.
     */
    private void showRuleDialog(String rule, boolean next) {
        if (ruleDialog == null) {
            // Title, content and the close and negative handlers are set only here, so later calls
            // keep the rule text from the first call even when another rule string is passed.
            ruleDialogView = View.inflate(this, R.layout.dialog_task_rule, null);
            ((TextView) ruleDialogView.findViewById(R.id.dialogTitle)).setText(" 任务规则");
            ((TextView) ruleDialogView.findViewById(R.id.dialogContent)).setText(Utils.htmlText(rule));
            ruleDialogView.findViewById(R.id.dialogClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ruleDialog.dismiss();
                }
            });
            ruleDialogView.findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ruleDialog.dismiss();
                }
            });
            // Not cancelable, so the user can only leave through one of the dialog's buttons.
            ruleDialog = new AlertDialog.Builder(this)
                    .setView(ruleDialogView)
                    .setCancelable(false)
                    .create();
        }
        // Re-registered on every call so that the click uses the next flag of the latest call
        // rather than the one from when the dialog was built.
        ruleDialogView.findViewById(R.id.positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ruleDialog.dismiss();
                if (next) {
                    nextStep();
                }
            }
        });
        DialogUtils.showStyle(this, ruleDialog);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.menu) {
            // With no data there is no rule to show, so a toast appears and the fetch is retried;
            // the user must tap again once the data has arrived.
            if (taskTypeData == null) {
                DialogUtils.toast(this, "正在获取任务发布规则，请稍后！");
                getTypeData();
                return;
            }
            showRuleDialog(taskTypeData.getRule(), false);
        } else if (id == R.id.next) {
            if (typeID == null) {
                DialogUtils.toast(this, "请选择任务类型！");
                return;
            }
            // Codes "11" and "12", set by the other and extract buttons, skip both the rule dialog
            // and the type lookup and open screens in other modules by class name through
            // ModuleMediator.
            if (typeID.equals("11")) {
                ModuleMediator.start(this, "com.telsalia.store.my.PostStoreActivity");
                return;
            }
            if (typeID.equals("12")) {
                ModuleMediator.start(this, "com.telsalia.help.goods.GoodsPostActivity");
                return;
            }
            if (taskTypeData == null) {
                DialogUtils.toast(this, "正在获取任务分类信息，请稍后！");
                getTypeData();
                return;
            }
            // For every other code the rule dialog comes first; nextStep runs only from its
            // positive button.
            showRuleDialog(taskTypeData.getRule(), true);
        } else if (id == R.id.download) {
            // Each category button calls setChecked first, which resets every button to the normal
            // background, and only then highlights itself; in the reverse order the reset would
            // clear the new highlight.
            setChecked("1");
            binding.download.setBackgroundResource(R.drawable.task_type_image_select);
        } else if (id == R.id.game) {
            setChecked("2");
            binding.game.setBackgroundResource(R.drawable.task_type_image_select);
        } else if (id == R.id.verify) {
            setChecked("3");
            binding.verify.setBackgroundResource(R.drawable.task_type_image_select);
        } else if (id == R.id.business) {
            setChecked("4");
            binding.business.setBackgroundResource(R.drawable.task_type_image_select);
        } else if (id == R.id.register) {
            setChecked("5");
            binding.register.setBackgroundResource(R.drawable.task_type_image_select);
        } else if (id == R.id.vote) {
            setChecked("6");
            binding.vote.setBackgroundResource(R.drawable.task_type_image_select);
        } else if (id == R.id.share) {
            setChecked("7");
            binding.share.setBackgroundResource(R.drawable.task_type_image_select);
        } else if (id == R.id.follow) {
            setChecked("8");
            binding.follow.setBackgroundResource(R.drawable.task_type_image_select);
        } else if (id == R.id.deposit) {
            setChecked("9");
            binding.deposit.setBackgroundResource(R.drawable.task_type_image_select);
        } else if (id == R.id.other) {
            setChecked("11");
            binding.other.setBackgroundResource(R.drawable.task_type_image_select);
        } else if (id == R.id.extract) {
            setChecked("12");
            binding.extract.setBackgroundResource(R.drawable.task_type_image_select);
        }
    }

    /**
     * Stores the code and resets all eleven category buttons; the caller has to mark the chosen
     * one afterwards.
     */
    private void setChecked(String typeID) {
        this.typeID = typeID;
        binding.download.setBackgroundResource(R.drawable.task_type_image_normal);
        binding.game.setBackgroundResource(R.drawable.task_type_image_normal);
        binding.verify.setBackgroundResource(R.drawable.task_type_image_normal);
        binding.business.setBackgroundResource(R.drawable.task_type_image_normal);
        binding.register.setBackgroundResource(R.drawable.task_type_image_normal);
        binding.vote.setBackgroundResource(R.drawable.task_type_image_normal);
        binding.share.setBackgroundResource(R.drawable.task_type_image_normal);
        binding.follow.setBackgroundResource(R.drawable.task_type_image_normal);
        binding.deposit.setBackgroundResource(R.drawable.task_type_image_normal);
        binding.extract.setBackgroundResource(R.drawable.task_type_image_normal);
        binding.other.setBackgroundResource(R.drawable.task_type_image_normal);
    }

    /**
     * Looks up the selected code in taskTypeData's type list and opens PostBaseActivity with that
     * entry serialized under "typeJson". It returns without any message when the data or its type
     * list is missing.
     */
    private void nextStep() {
        if (typeID == null) {
            DialogUtils.toast(this, "请选择任务类型！");
            return;
        }
        if (taskTypeData == null || taskTypeData.getType() == null) {
            return;
        }
        boolean typeExist = false;
        // The loop does not stop at a match: each entry whose id equals typeID gets the values
        // copied and starts its own PostBaseActivity.
        for (TaskTypeData.TypeBean type : taskTypeData.getType()) {
            if (type.getTask_type_id() != null && type.getTask_type_id().equals(typeID)) {
                typeExist = true;
                // Balance and income come from the top-level payload, so the next screen receives
                // them together with the type.
                type.setBalance(taskTypeData.getBalance());
                type.setBalance_unit(taskTypeData.getBalance_unit());
                type.setIncome(taskTypeData.getIncome());
                type.setIncome_unit(taskTypeData.getIncome_unit());
                type.setProfit(taskTypeData.getUnion_profit()); // 继承普通用户发布费率
                if ("1".equals(type.getIs_com())) {
                    type.setProfit(taskTypeData.getUnion_com_profit()); // 继承工会发布费率
                }

                // A VIP tier whose sort equals the logged-in user's level_sort overrides the union
                // fee with its task_fee, or with com_task_fee when is_com is "1". For example,
                // is_com "1" and a matching tier end with that tier's com_task_fee. With no user
                // or no matching tier, the union value set above stays.
                if (taskTypeData.getVip() != null) {
                    UserData.DataBean userData = MyApp.getInstance().getUserData();
                    for (TaskTypeData.VipBean vip : taskTypeData.getVip()) {
                        if (userData != null && vip.getSort().equals(userData.getLevel_sort())) {
                            type.setProfit(vip.getTask_fee());
                            if (type.getIs_com() != null && type.getIs_com().equals("1")) {
                                type.setProfit(vip.getCom_task_fee());
                            }
                        }
                    }
                }
                Intent intent = new Intent(this, PostBaseActivity.class);
                intent.putExtra("typeJson", JSON.toJSONString(type));
                startActivity(intent);
            }
        }
        // Reached when no entry in the type list carries the selected code.
        if (!typeExist) {
            DialogUtils.toast(this, "该类型已不存在，请选择其它类型发布！");
        }
    }
}

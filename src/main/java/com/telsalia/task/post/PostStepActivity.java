/*
 * Lets the user build the ordered step list of a task being published, preview it, and submit it.
 * The task arrives as JSON in the "taskJson" extra and is parsed into taskData, whose step list
 * becomes mapList and backs PostStepAdapter. Each add button, and each tap on a list row, opens
 * one shared dialog that is set up for the step type; image steps get their picture from
 * TaskImageSelectActivity through the result launcher. Saving a step updates mapList, refreshes
 * the adapter and writes the whole task as a draft to shared preferences. The next button posts
 * the signed task, the demo button opens a preview, and back returns to PostBaseActivity when a
 * "typeJson" extra is present.
 */
package com.telsalia.task.post;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.telsalia.base.activity.user.UserData;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.data.task.TaskStepData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.task.R;
import com.telsalia.task.activity.TaskImageSelectActivity;
import com.telsalia.task.databinding.ActivityPostStepBinding;
import com.telsalia.task.display.TaskViewActivity;
import com.telsalia.task.manage.ManageTaskActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostStepActivity extends AppCompatActivity implements View.OnClickListener {
    private UserData.DataBean userData;
    private TaskListData.DataBean taskData;
    /**
     * Step list shared by the adapter, the dialog, the preview and the submission; when the task
     * already has steps, this is the same list object as taskData's step list.
     */
    private List<TaskStepData> mapList;
    private ActivityPostStepBinding binding;
    /**
     * stepType is the type the dialog is working on, set by an add button or from the edited row;
     * imageUri and imageOss hold the last picker result and are cleared each time the dialog
     * opens.
     */
    private String stepType, imageUri, imageOss;

    private PostStepAdapter stepAdapter;
    private TextView dialogTitle, setNameTips, setTextTips, positiveTxt;
    private LinearLayout stepTextBox, stepImageBox, imageSelect, positiveBtn;
    private EditText setStepName, setStepText;
    private ImageView setStepImage;

    private AlertDialog addStepDialog;
    private SharedPreferences spPost;

    /**
     * step counts successful saves and is passed to the image picker; alreadyEditPic is set to
     * step + 1 when an image is picked, so it exceeds step only if a picture was chosen while the
     * current dialog was open.
     */
    private int step = 0, alreadyEditPic = 0;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        mapList = new ArrayList<>();

        binding = ActivityPostStepBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The launcher is registered in onCreate because the Activity Result API requires
        // registration before the activity is started.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Intent data;
                        int resultCode = result.getResultCode();
                        data = result.getData();
                        if (resultCode == Activity.RESULT_OK) {
                            if (data != null) {
                                // Marks that an image was picked in this dialog session; addStep
                                // compares this with step to decide whether an edited image step
                                // gets a new picture.
                                alreadyEditPic = step + 1;
                                imageOss = data.getStringExtra("imageOss");
                                imageUri = data.getStringExtra("imageUrl");
                                // A local image URI takes precedence over the remote OSS address;
                                // when both are empty, only a failure toast is shown and the
                                // preview stays as it was.
                                if (imageUri != null && !imageUri.isEmpty()) {
                                    setStepImage.setVisibility(View.VISIBLE);
                                    ImageTool.setBitmap(PostStepActivity.this, imageUri, setStepImage);
                                } else if (imageOss != null && !imageOss.isEmpty()) {
                                    setStepImage.setVisibility(View.VISIBLE);
                                    ImageTool.setPicasso(imageOss, setStepImage);
                                } else {
                                    DialogUtils.toast(PostStepActivity.this, "图片选取失败");
                                }
                            }
                        }
                    }
                });

        binding.back.setOnClickListener(this);

        // Draft store; addStep writes the whole task JSON here under "taskJson" after every save.
        spPost = getSharedPreferences("Task_Post_Prefs", MODE_PRIVATE);

        String jsonString = getIntent().getStringExtra("taskJson");
        taskData = JSON.parseObject(jsonString, TaskListData.DataBean.class);

        // When the extra cannot be parsed into a task, no step controls are wired and only the
        // back button works.
        if (taskData != null) {
            setStepAdapter();

            binding.stepList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Edits reuse the dialog with the row's stored type, so the form matches that
                    // step's kind.
                    showAddDialog(mapList.get(position).getStep_type(), true, position);
                }
            });

            binding.demo.setOnClickListener(this);
            binding.next.setOnClickListener(this);
            binding.addSetCode.setOnClickListener(this);
            binding.addSetUrl.setOnClickListener(this);
            binding.addSetData.setOnClickListener(this);
            binding.addSetPic.setOnClickListener(this);
            binding.addCollectPic.setOnClickListener(this);
            binding.addCollectInfo.setOnClickListener(this);
        } else {
            DialogUtils.toast(this, "基本信息遗漏，返回上一步重试！");
        }
    }

    private void setStepAdapter() {
        // Builds the adapter only once; later changes go through updateAdapter.
        if (stepAdapter == null) {
            if (taskData.getStepList() != null) {
                // Adopts the task's own list, so changes made through mapList also change
                // taskData's step list; otherwise the empty list from onCreate is kept.
                mapList = taskData.getStepList();
            }

            stepAdapter = new PostStepAdapter(this, mapList);
            binding.stepList.setAdapter(stepAdapter);
        }
    }

    private void showAddDialog(String type, boolean isEdit, int position) {
        // The dialog and its views are built once and then reused, so every later call must reset
        // their state itself.
        if (addStepDialog == null) {
            @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.dialog_task_step_add, null);
            addStepDialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();

            dialogTitle = view.findViewById(R.id.dialogTitle);
            setNameTips = view.findViewById(R.id.setNameTips);
            setTextTips = view.findViewById(R.id.setTextTips);
            setStepName = view.findViewById(R.id.setStepName);
            setStepText = view.findViewById(R.id.setStepText);
            setStepImage = view.findViewById(R.id.setStepImage);
            stepTextBox = view.findViewById(R.id.stepTextBox);
            stepImageBox = view.findViewById(R.id.stepImageBox);
            imageSelect = view.findViewById(R.id.stepImageSelectBox);
            positiveBtn = view.findViewById(R.id.positive);
            positiveTxt = view.findViewById(R.id.positiveTxt);

            View dialogClose = view.findViewById(R.id.dialogClose);
            View negative = view.findViewById(R.id.negative);

            dialogClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addStepDialog.dismiss();
                }
            });
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addStepDialog.dismiss();
                }
            });
        }

        // Listeners are rebound on every call so the positive button uses this call's isEdit and
        // position, not those of the first call.
        imageSelect.setOnClickListener(this);
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stepType is read when the button is clicked, after it has been set by an add
                // button or from the edited row below.
                addStep(stepType, isEdit, position);
            }
        });

        // Resets the shared widgets to a neutral state before the type-specific switch turns on
        // the parts that type needs.
        setTextTips.setVisibility(View.VISIBLE);
        stepTextBox.setVisibility(View.GONE);
        stepImageBox.setVisibility(View.GONE);
        setNameTips.setText("步骤说明");

        // Text types show the text box, image types show the image box, and collectInfo shows
        // neither and hides the second caption; an unknown type leaves both boxes hidden.
        switch (type) {
            case "setCode":
                dialogTitle.setText(" 传二维码");
                setStepName.setHint("适用于需要扫描二维码的操作。输入内容，详细说明需要用什么设备，如何扫描等。并且上传二维码！");
                setTextTips.setText("二维码图");
                stepImageBox.setVisibility(View.VISIBLE);
                break;
            case "setUrl":
                dialogTitle.setText(" 输入网址");
                setStepName.setHint("适用于需要点击链接，访问网页的操作。输入内容，提示打开网址相关操作注意事项！");
                setTextTips.setText("填写网址");
                setStepText.setHint("网址链接");
                stepTextBox.setVisibility(View.VISIBLE);
                break;
            case "setPic":
                dialogTitle.setText(" 图文说明");
                setStepName.setHint("适用于需要图片说明，引导悬赏人的操作。输入内容，详细说明需要注意哪些事项等!");
                setTextTips.setText("图片说明");
                stepImageBox.setVisibility(View.VISIBLE);
                break;
            case "setData":
                dialogTitle.setText(" 复制数据");
                setStepName.setHint("适用于需要复制数据，如填写邀请码。输入内容，提示会员复制数据，方便填写！");
                setTextTips.setText("填写数据");
                setStepText.setHint("如邀请码，钱包地址之类");
                stepTextBox.setVisibility(View.VISIBLE);
                break;
            case "setApplet":
                dialogTitle.setText(" 微信小程序");
                setStepName.setHint("适用于需要打开小程序的操作。输入内容，提示打开小程序相关操作！");
                setTextTips.setText("小程序ID");
                setStepText.setHint("gh_开头的小程序账号原始ID");
                stepTextBox.setVisibility(View.VISIBLE);
                break;
            case "collectPic":
                dialogTitle.setText(" 收集截图");
                setStepName.setHint("适用于收集截图结果。输入内容，详细说明需要截取哪个界面，符合什么要求等。并且上传图片演示！");
                setTextTips.setText("图片示例");
                stepImageBox.setVisibility(View.VISIBLE);
                break;
            case "collectInfo":
                dialogTitle.setText(" 收集信息");
                setNameTips.setText("收集内容");
                setStepName.setHint("适用于收集手机号，用户名，姓名，ID等。输入内容，详细说明你需要收集什么！");
                setTextTips.setVisibility(View.GONE);
                break;
        }

        // Edit mode fills the form from the row at position; stepType is taken from the stored
        // step, so a save keeps the step's original type.
        if (isEdit) {
            if (mapList != null && !mapList.isEmpty()) {
                stepType = mapList.get(position).getStep_type();
                setStepName.setText(mapList.get(position).getStep_name());
                // Puts the cursor at the end of the existing name; this needs the stored step name
                // to be non-null.
                setStepName.setSelection(mapList.get(position).getStep_name().length());

                switch (type) {
                    case "setData":
                    case "setApplet":
                    case "setUrl":
                    case "collectInfo":
                        setStepText.setText(mapList.get(position).getStep_text());
                        break;
                    default:
                        // Image steps prefer the local URI and otherwise load step_text as a
                        // remote image, since for image types step_text holds the OSS address.
                        if (!type.equals("collectInfo")) {
                            if (mapList.get(position).getImageUri() != null && !mapList.get(position).getImageUri().isEmpty()) {
                                ImageTool.setBitmap(this, mapList.get(position).getImageUri(), setStepImage);
                            } else {
                                ImageTool.setPicasso(mapList.get(position).getStep_text(), setStepImage);
                            }
                        }
                        break;
                }
            }
            // In edit mode the image view is shown for every type; in add mode it stays hidden
            // until a picture is picked.
            setStepImage.setVisibility(View.VISIBLE);
            positiveTxt.setText(" 修 改 ");
        } else {
            setStepImage.setVisibility(View.GONE);
            positiveTxt.setText(" 添 加 ");
            setStepName.setText("");
            setStepText.setText("");
        }

        // Clears the picker results so a picture from an earlier dialog cannot be saved into this
        // step, and resetting alreadyEditPic to 0 keeps it at or below step until a new pick.
        imageUri = "";
        imageOss = "";
        alreadyEditPic = 0;
        DialogUtils.showStyle(this, addStepDialog);
    }

    /**
     * Validates the dialog, then updates the step at position or appends a new one, refreshes the
     * list and saves the draft. The step name check runs last, so its field gets focus when
     * several checks fail.
     */
    private void addStep(String type, boolean isEdit, int position) {
        // Clears errors left on the reused fields by an earlier failed attempt.
        setStepName.setError(null);
        setStepText.setError(null);

        View focusView = null;
        boolean cancel = false;

        // Text-based types need the second field filled, with a message that depends on the type.
        if (type.equals("setUrl") || type.equals("setData") || type.equals("setApplet")) {
            if (TextUtils.isEmpty(setStepText.getText().toString())) {
                if (type.equals("setUrl")) {
                    setStepText.setError("网址不能为空");
                } else if (type.equals("setData")) {
                    setStepText.setError("复制数据不能为空");
                } else {
                    setStepText.setError("小程序ID不能为空");
                }
                cancel = true;
                focusView = setStepText;
            }
        } else if (!type.equals("collectInfo")) {
            // Image types need a picture only when adding; an edit without a new pick keeps the
            // step's existing image.
            if (!isEdit && (imageUri == null || imageUri.isEmpty()) && (imageOss == null || imageOss.isEmpty())) {
                cancel = true;
                Toast.makeText(this, "图片不能为空", Toast.LENGTH_SHORT).show();
                focusView = setStepName;
            }
        }

        if (TextUtils.isEmpty(setStepName.getText().toString())) {
            if (type.equals("collectInfo")) {
                setStepName.setError("收集信息不能为空");
            } else {
                setStepName.setError("步骤说明不能为空");
            }
            cancel = true;
            focusView = setStepName;
        }

        // focusView is never null here, because every path that sets cancel also sets a field to
        // focus.
        if (cancel) {
            focusView.requestFocus();
        } else {
            String url = setStepText.getText().toString();
            if (type.equals("setUrl") && !url.startsWith("http")) {
                url = "http://" + url;
            }
            if (isEdit) {
                mapList.get(position).setStep_name(setStepName.getText().toString());
                switch (type) {
                    case "collectPic":
                    case "setPic":
                    case "setCode":
                        // Replaces the image only if one was picked in this dialog; for example,
                        // with step 2 a pick sets alreadyEditPic to 3, so 3 > 2 replaces it, while
                        // with no pick 0 > 2 keeps the old image.
                        if (alreadyEditPic > step) {
                            mapList.get(position).setStep_text(imageOss);

                            if (imageUri != null && !imageUri.isEmpty()) {
                                mapList.get(position).setImageUri(imageUri);
                            } else {
                                // Drops the old local URI so the dialog later shows the new remote
                                // image from step_text instead of a stale local file.
                                mapList.get(position).setImageUri(null);
                            }
                        }
                        break;
                    default:
                        mapList.get(position).setStep_text(url);
                        break;
                }
            } else {
                TaskStepData stepData = new TaskStepData();
                stepData.setStep_type(type);
                stepData.setStep_name(setStepName.getText().toString());
                switch (type) {
                    case "collectPic":
                    case "setPic":
                    case "setCode":
                        if (imageUri != null && !imageUri.isEmpty()) {
                            stepData.setImageUri(imageUri);
                        }
                        // For image steps, step_text stores the remote OSS address rather than
                        // typed text.
                        stepData.setStep_text(imageOss);
                        break;
                    default:
                        stepData.setStep_text(url);
                        break;
                }
                mapList.add(stepData);
            }

            // Counts every successful save, add or edit, so the next pick gives a new
            // alreadyEditPic value.
            step++;
            stepAdapter.updateAdapter(mapList);
            addStepDialog.dismiss();

            // Writes the list back to the task before it is serialized, so the saved draft
            // includes the latest steps.
            taskData.setStepList(mapList);

            SharedPreferences.Editor editor = spPost.edit();
            editor.putString("taskJson", JSON.toJSONString(taskData));
            editor.apply();
        }
    }

    private void stepPostAction() {
        // Submitting needs a signed-in user, because uid and nickname come from the login data.
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
        } else {
            userData = MyApp.getInstance().getUserData();

            if (mapList != null && !mapList.isEmpty()) {
                // Submission needs at least one collectPic step; other types alone produce an
                // error toast.
                boolean haveKey = false;
                for (TaskStepData stepData : mapList) {
                    switch (stepData.getStep_type()) {
                        case "collectPic":
                            haveKey = true;
                            break;
                    }
                }
                if (!haveKey) {
                    DialogUtils.toast(this, "必须收集一张截图！");
                } else {
                    Map<String, String> map = new HashMap<>();
                    // The steps are sent as one JSON string in the "step" field, next to the flat
                    // task fields.
                    map.put("step", JSON.toJSONString(mapList));
                    map.put("task_type_id", taskData.getTask_type_id());
                    map.put("task_platform_name", taskData.getTask_platform_name());
                    map.put("vip", taskData.getVip());
                    map.put("title", taskData.getTitle());
                    map.put("is_repeat", taskData.getIs_repeat());
                    map.put("refer_hour", taskData.getRefer_hour());
                    map.put("examine_hour", taskData.getExamine_hour());
                    map.put("reward", taskData.getReward());
                    map.put("total_number", taskData.getTotal_number());
                    map.put("security", taskData.getSecurity());
                    map.put("coin_type", taskData.getCoin_type());
                    map.put("uid", userData.getUid());
                    map.put("nickname", userData.getNickname());

                    NetUtils.newRequest()
                            .url(TaskApi.TASK_POST)
                            .params(ApiSign.setTaskSign(map))
                            .before(new NetUtils.onBeforeListener() {
                                @Override
                                public void onBefore() {
                                    binding.nextTips.setText("发布中");
                                    // The next button is disabled while the request runs so it
                                    // cannot be submitted twice; every failure path turns it back
                                    // on.
                                    binding.next.setEnabled(false);
                                }
                            })
                            .execute(new NetUtils.onDisposeListener() {
                                @Override
                                public void onFailure(int code) {
                                    binding.nextTips.setText("申请发布");
                                    binding.next.setEnabled(true);
                                    NetError.showError(PostStepActivity.this, code);
                                }

                                @Override
                                public void onSuccess(String data) {
                                    MsgResult msgData = JSON.parseObject(data, MsgResult.class);

                                    // Only result code 200 counts as success; it opens the "audit"
                                    // page of ManageTaskActivity and closes this screen, and any
                                    // other code restores the button and shows the server message.
                                    if (msgData.getCode() == 200) {
                                        DialogUtils.toast(PostStepActivity.this, msgData.getMsg());
                                        Intent intent = new Intent(PostStepActivity.this, ManageTaskActivity.class);
                                        intent.putExtra("page", "audit");
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        binding.nextTips.setText("申请发布");
                                        binding.next.setEnabled(true);
                                        NetError.showError(PostStepActivity.this, msgData.getCode(), msgData.getMsg());
                                    }
                                }
                            });
                }
            } else {
                DialogUtils.toast(this, "没有添加步骤！");
            }
        }
    }

    private void prePageAction() {
        // When the "typeJson" extra is present, the previous step is reopened with it; either way
        // this activity finishes.
        String typeJson = getIntent().getStringExtra("typeJson");
        if (typeJson != null) {
            Intent intent = new Intent(this, PostBaseActivity.class);
            intent.putExtra("typeJson", typeJson);
            startActivity(intent);
            overridePendingTransition(com.telsalia.base.R.anim.left_in, com.telsalia.base.R.anim.right_out);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same path as the back button, so the user can return
        // to PostBaseActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            prePageAction();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            prePageAction();
        } else if (id == R.id.next) {
            stepPostAction();
        } else if (id == R.id.demo) {
            // The preview is built by filling taskData with placeholder values for the fields that
            // a published task would have.
            if (taskData != null) {
                userData = MyApp.getInstance().getUserData();
                if (userData != null) {
                    // A signed-out user previews with uid "0".
                    taskData.setUid(userData.getUid());
                } else {
                    taskData.setUid("0");
                }

                // 设置基本数据
                int exMinute = Integer.parseInt(taskData.getExamine_hour()) * 60;
                taskData.setExamine_minute(String.valueOf(exMinute));
                // The preview shows every slot as still open, so surplus equals the total.
                taskData.setSurplus_number(taskData.getTotal_number());
                taskData.setTask_id("0");
                taskData.setBrowse("0");
                taskData.setStatus("5");
                taskData.setCreate_time("0");
                taskData.setCompleted_number("0");

                // 设置步骤数据
                taskData.setStepList(mapList);

                String taskJson = JSON.toJSONString(taskData);
                Intent intent = new Intent(this, TaskViewActivity.class);
                intent.putExtra("taskJson", taskJson);
                startActivity(intent);
            } else {
                DialogUtils.toast(this, "基本信息遗漏，返回上一步重试！");
            }
        } else if (id == R.id.stepImageSelectBox) {
            Intent intent = new Intent(this, TaskImageSelectActivity.class);
            intent.putExtra("mode", "task");
            // Passes the save counter to the image picker along with the "task" mode.
            intent.putExtra("step", step);
            launcher.launch(intent);
        } else if (id == R.id.addSetUrl) {
            stepType = "setUrl";
            // Position is ignored in add mode; the dialog appends the new step to the end of the
            // list.
            showAddDialog(stepType, false, 0);
        } else if (id == R.id.addSetData) {
            stepType = "setData";
            showAddDialog(stepType, false, 0);
        } else if (id == R.id.addSetPic) {
            stepType = "setPic";
            showAddDialog(stepType, false, 0);
        } else if (id == R.id.addSetCode) {
            stepType = "setCode";
            showAddDialog(stepType, false, 0);
        } else if (id == R.id.addCollectPic) {
            stepType = "collectPic";
            showAddDialog(stepType, false, 0);
        } else if (id == R.id.addCollectInfo) {
            stepType = "collectInfo";
            showAddDialog(stepType, false, 0);
        }
    }
}

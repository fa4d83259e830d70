/*
 * Lets the user add, edit and submit the ordered steps of an existing task, which arrives as JSON
 * in the launching intent. The step list is held in mapList and shown through PostStepAdapter.
 * Tapping a step-type button or a list row opens one shared dialog; confirming it validates the
 * input and either appends a TaskStepData or rewrites the selected one. Step images come from
 * TaskImageSelectActivity through an activity-result launcher, which fills imageUri and imageOss
 * for the dialog to read. The next button checks the step rules and posts the whole list, signed,
 * to the task edit endpoint, then finishes with RESULT_OK on a 200 reply.
 */
package com.telsalia.task.post;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.telsalia.task.databinding.ActivityEditStepBinding;
import com.telsalia.task.display.TaskViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditStepActivity extends AppCompatActivity implements android.view.View.OnClickListener {

    /**
     * View binding for the activity layout; the back, demo, next and add-step buttons and the step
     * list are reached through it.
     */
    private ActivityEditStepBinding binding;
    /**
     * Task parsed from the "taskDataJson" extra; it stays null when parsing yields nothing, and
     * then only the back button is wired.
     */
    private TaskListData.DataBean taskData;
    /**
     * Single dialog for adding and editing steps, built on first use and reused, so its child
     * views below are only valid after the first showAddDialog call.
     */
    private AlertDialog addStepDialog;
    private EditText setStepName,setStepText;
    private ImageView setStepImage;
    private LinearLayout imageSelect,positiveBtn;
    private TextView dialogTitle,setNameTips,setTextTips,positiveTxt;
    private LinearLayout stepTextBox,stepImageBox;
    private PostStepAdapter stepAdapter;
    /**
     * Steps being edited. When the task already carries a step list, this becomes that same list
     * object, so changes here also show up in taskData and in the demo preview built from it.
     */
    private List<TaskStepData> mapList = new ArrayList<>();
    private ActivityResultLauncher<Intent> launcher;
    /**
     * imageUri and imageOss hold the image picked during the current dialog session, read from the
     * "imageUrl" and "imageOss" result extras; stepType is the type of the step being added or
     * edited.
     */
    private String imageUri,imageOss,stepType;
    /**
     * step counts confirmed add or edit actions. alreadyEditPic is set to step + 1 when an image
     * comes back and reset to 0 each time the dialog opens, so alreadyEditPic > step holds only if
     * a new image was picked in the current session.
     */
    private int step = 0,alreadyEditPic=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityEditStepBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root view by the system bar insets, because edge-to-edge drawing would
        // otherwise put content under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.back.setOnClickListener(this);

        // The launcher must be registered here in onCreate, before the activity starts, since
        // registerForActivityResult may not be called later.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                if (resultCode == RESULT_OK && data != null) {
                    // Marks that an image was picked in this dialog session, for example step = 2
                    // gives alreadyEditPic = 3, which addStep reads as a new image.
                    alreadyEditPic = step + 1;
                    imageOss = data.getStringExtra("imageOss");
                    imageUri = data.getStringExtra("imageUrl");
                    // A local image URI is preferred for the preview; the imageOss value is loaded
                    // with Picasso only when no URI came back, and a toast is shown when neither
                    // is set.
                    if (imageUri != null && !imageUri.isEmpty()) {
                        setStepImage.setVisibility(View.VISIBLE);
                        ImageTool.setBitmap(EditStepActivity.this, imageUri, setStepImage);
                    } else if (imageOss != null && !imageOss.isEmpty()) {
                        setStepImage.setVisibility(View.VISIBLE);
                        ImageTool.setPicasso(imageOss, setStepImage);
                    } else {
                        DialogUtils.toast(EditStepActivity.this, "图片选取失败");
                    }
                }
            }
        });

        String taskParam = getIntent().getStringExtra("taskDataJson");
        taskData = JSON.parseObject(taskParam,TaskListData.DataBean.class);
        if (taskData != null){
            setStepAdapter();
            binding.stepList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Rows open the dialog in edit mode, using the stored step type to pick the
                    // layout.
                    showAddDialog(mapList.get(position).getStep_type(),true,position);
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

    /**
     * Creates the adapter only once. It binds to the task's own step list when there is one,
     * otherwise to the empty list created with the field.
     */
    private void setStepAdapter(){
        if (stepAdapter == null){
            if (taskData.getStepList() != null){
                mapList = taskData.getStepList();
            }
            stepAdapter = new PostStepAdapter(this,mapList);
            binding.stepList.setAdapter(stepAdapter);
        }
    }
    /**
     * Shows the shared step dialog configured for type. With isEdit it fills the fields from
     * mapList at position; otherwise it clears them. Every call clears the pending image state, so
     * a previous session's pick is never reused.
     */
    private void showAddDialog(String type,boolean isEdit,int position){
        if (addStepDialog == null){
            View view = View.inflate(this, R.layout.dialog_task_step_add, null);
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

            View closeBtn = view.findViewById(R.id.dialogClose);
            View negativeBtn =  view.findViewById(R.id.negative);
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addStepDialog.dismiss();
                }
            });
            negativeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addStepDialog.dismiss();
                }
            });
        }
        // Both listeners are set again on every call, not only when the dialog is built, so the
        // confirm button captures this call's isEdit and position.
        imageSelect.setOnClickListener(this);
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addStep(stepType,isEdit,position);
            }
        });

        // Resets the visibility and labels that individual cases change, because the reused dialog
        // still holds the last type's setup.
        setTextTips.setVisibility(View.VISIBLE);
        stepTextBox.setVisibility(View.GONE);
        stepImageBox.setVisibility(View.GONE);
        setNameTips.setText("步骤说明");

        // The setApplet case is reached only when editing an existing step of that type, since
        // none of the add buttons in onClick sets it.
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
            case "setPic":
                dialogTitle.setText(" 图文说明");
                setStepName.setHint("适用于需要图片说明，引导悬赏人的操作。输入内容，详细说明需要注意哪些事项等!");
                setTextTips.setText("图片说明");
                stepImageBox.setVisibility(View.VISIBLE);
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
        if (isEdit){
            if (mapList != null && !mapList.isEmpty()){
                // stepType is taken from the stored step so confirming an edit validates and saves
                // with the step's real type.
                stepType = mapList.get(position).getStep_type();
                setStepName.setText(mapList.get(position).getStep_name());
                setStepName.setSelection(mapList.get(position).getStep_name().length());
                switch (type) {
                    case "setUrl":
                    case "setData":
                    case "setApplet":
                    case "collectInfo":
                        setStepText.setText(mapList.get(position).getStep_text());
                        break;
                    default:
                        // Image-type steps show their stored local URI when present; otherwise
                        // step_text is treated as the remote image address and loaded with
                        // Picasso.
                        if (!type.equals("collectInfo")){
                            if (mapList.get(position).getImageUri() != null && !mapList.get(position).getImageUri().isEmpty()){
                                ImageTool.setBitmap(this, mapList.get(position).getImageUri(), setStepImage);
                            } else {
                                ImageTool.setPicasso(mapList.get(position).getStep_text(), setStepImage);
                            }
                        }
                        break;
                }
            }
            // In edit mode the image view is made visible for every type, including text-only
            // types.
            setStepImage.setVisibility(View.VISIBLE);
            positiveTxt.setText(" 修 改 ");
        } else {
            setStepImage.setVisibility(View.GONE);
            positiveTxt.setText(" 添 加 ");
            setStepName.setText("");
            setStepText.setText("");
        }
        imageUri = "";
        imageOss = "";
        alreadyEditPic = 0;
        DialogUtils.showStyle(this,addStepDialog);
    }

    /**
     * Validates the dialog fields, then writes them into mapList. It appends a new step, or
     * updates the one at position when isEdit is set, then refreshes the adapter and closes the
     * dialog. If any check fails, the dialog stays open and focus moves to the offending field.
     */
    private void addStep(String type, boolean isEdit, int position){
        setStepName.setError(null);
        setStepText.setError(null);
        View focusView = null;
        boolean cancel = false;

        // Text-type steps need a non-empty second field, with an error message that depends on the
        // type.
        if (type.equals("setUrl") || type.equals("setData") || type.equals("setApplet")) {
            if (TextUtils.isEmpty(setStepText.getText().toString())) {
                focusView = setStepText;
                cancel = true;
                if (type.equals("setUrl")) {
                    setStepText.setError("网址不能为空");
                } else if (type.equals("setData")) {
                    setStepText.setError("复制数据不能为空");
                } else {
                    setStepText.setError("小程序ID不能为空");
                }
            }
        } else if (!type.equals("collectInfo")){
            // A new image-type step needs either a local URI or an imageOss value; edits may keep
            // the existing image, so they skip this check.
            if (!isEdit && (imageUri == null || imageUri.isEmpty()) && (imageOss == null || imageOss.isEmpty())) {
                focusView = setStepName;
                cancel = true;
                Toast.makeText(this, "图片不能为空", Toast.LENGTH_SHORT).show();
            }
        }

        // The name check runs last, so when several checks fail, focus ends on the name field.
        if (TextUtils.isEmpty(setStepName.getText().toString())) {
            focusView = setStepName;
            cancel = true;
            if (type.equals("collectInfo")){
                setStepName.setError("收集信息不能为空");
            } else {
                setStepName.setError("步骤说明不能为空");
            }
        }

        if (cancel) {
            focusView.requestFocus();
        } else {
            String setUrlText = setStepText.getText().toString();
            if (type.equals("setUrl") && !setUrlText.startsWith("http")){
                setUrlText = "http://" + setUrlText;
            }
            if (isEdit){
                mapList.get(position).setStep_name(setStepName.getText().toString());
                switch (type) {
                    case "collectPic":
                    case "setPic":
                    case "setCode":
                        // An edit replaces the stored image only if a new one was picked this
                        // session. With step = 4, picking sets alreadyEditPic to 5 and 5 > 4
                        // replaces the image; without a pick it stays 0 and the old image remains.
                        if (alreadyEditPic > step){
                            mapList.get(position).setStep_text(imageOss);
                            if (imageUri != null && !imageUri.isEmpty()){
                                mapList.get(position).setImageUri(imageUri);
                            } else {
                                // Clears any old local URI so the row and the edit dialog fall
                                // back to the imageOss value now in step_text.
                                mapList.get(position).setImageUri(null);
                            }
                        }
                        break;
                    default:
                        mapList.get(position).setStep_text(setUrlText);
                        break;
                }
            } else {
                TaskStepData data = new TaskStepData();
                data.setStep_type(type);
                data.setStep_name(setStepName.getText().toString());
                switch (type) {
                    case "collectPic":
                    case "setPic":
                    case "setCode":
                        if (imageUri != null && !imageUri.isEmpty()) {
                            data.setImageUri(imageUri);
                        }
                        data.setStep_text(imageOss);
                        break;
                    default:
                        data.setStep_text(setUrlText);
                        break;
                }
                mapList.add(data);
            }
            // Incrementing step after every confirm keeps the next session's alreadyEditPic
            // comparison tied to that session.
            step++;
            stepAdapter.updateAdapter(mapList);
            addStepDialog.dismiss();
        }
    }
    /**
     * Submits the steps once the user is logged in, otherwise it hands off to the login flow. It
     * requires at least one collectPic step, and also a setPic step when the task type id parses
     * to 5 or less. For example, type "3" with only setUrl and collectPic steps is rejected, while
     * type "7" with the same steps is posted.
     */
    private void stepPostAction(){
        if (MyApp.getInstance().login()){
            if (mapList != null && !mapList.isEmpty()) {
                boolean setPic = false;
                boolean collectPic = false;
                for (TaskStepData stepData : mapList) {
                    switch (stepData.getStep_type()){
                        case "setPic":
                            setPic = true;
                            break;
                        case "collectPic":
                            collectPic = true;
                            break;
                    }
                }
                // Integer.parseInt requires task_type_id to be a numeric string; the setPic rule
                // is tested first, so its message wins when both rules fail.
                if (Integer.parseInt(taskData.getTask_type_id()) <= 5 && !setPic) {
                    DialogUtils.toast(this, "必须设置一步图文说明！");
                } else if (!collectPic) {
                    DialogUtils.toast(this, "必须收集一张截图！");
                } else {
                    Map<String,String> postMap = new HashMap<>();
                    // The whole step list goes as one JSON string under "step", alongside the
                    // task's other editable fields, and the map is signed by ApiSign before
                    // sending.
                    postMap.put("step", JSON.toJSONString(mapList));
                    postMap.put("task_id",taskData.getTask_id());
                    postMap.put("type", "subject");
                    postMap.put("title",taskData.getTitle());
                    postMap.put("is_repeat",taskData.getIs_repeat());
                    postMap.put("refer_hour",taskData.getRefer_hour());
                    postMap.put("examine_hour",taskData.getExamine_hour());
                    postMap.put("uid", MyApp.getInstance().getUid());

                    NetUtils.newRequest().url(TaskApi.TASK_EDIT).params(ApiSign.setTaskSign(postMap)).before(new NetUtils.onBeforeListener() {
                        @Override
                        public void onBefore() {
                            // The next button is disabled while the request runs, to block a
                            // second submit, and re-enabled on a network failure or a non-200
                            // reply.
                            binding.nextTips.setText("修改中");
                            binding.next.setEnabled(false);
                        }
                    }).execute(new NetUtils.onDisposeListener() {
                        @Override
                        public void onFailure(int code) {
                            binding.nextTips.setText("确认修改");
                            binding.next.setEnabled(true);
                            NetError.showError(EditStepActivity.this,code);
                        }

                        @Override
                        public void onSuccess(String body) {
                            MsgResult msgResult = JSON.parseObject(body,MsgResult.class);
                            if (msgResult.getCode() == 200) {
                                DialogUtils.toast(EditStepActivity.this,msgResult.getMsg());
                                // RESULT_OK tells the launching screen that the task was changed.
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                binding.nextTips.setText("确认修改");
                                binding.next.setEnabled(true);
                                NetError.showError(EditStepActivity.this,msgResult.getCode(),msgResult.getMsg());
                            }
                        }
                    });
                }
            } else {
                DialogUtils.toast(this, "没有添加步骤！");
            }
        } else {
            ModuleMediator.login(this);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.back) {
            finish();
        } else if (viewId == R.id.next) {
            stepPostAction();
        } else if (viewId == R.id.demo) {
            if (taskData != null){
                // Sets vip and status on the live taskData object before serialising it for the
                // preview screen; neither field is part of the edit post map.
                taskData.setVip("1");
                taskData.setStatus("5");
                String dataJson = JSON.toJSONString(taskData);
                Intent intent = new Intent(this, TaskViewActivity.class);
                intent.putExtra("taskJson", dataJson);
                // The "taskDemo" flag tells TaskViewActivity to show the task as a preview.
                intent.putExtra("taskDemo", "yes");
                startActivity(intent);
            } else {
                DialogUtils.toast(this, "基本信息遗漏，返回上一步重试！");
            }
        } else if (viewId == R.id.stepImageSelectBox) {
            Intent intent = new Intent(this, TaskImageSelectActivity.class);
            intent.putExtra("mode","task");
            // Passes the current step counter to the image picker, whose result is handled by the
            // launcher callback in onCreate.
            intent.putExtra("step",step);
            launcher.launch(intent);
        } else {
            // The six add buttons map to step types. An id matching none of them leaves stepType
            // unchanged, and the dialog then opens in add mode with that previous type.
            if (viewId == R.id.addSetUrl) {
                stepType = "setUrl";
            } else if (viewId == R.id.addSetData) {
                stepType = "setData";
            } else if (viewId == R.id.addSetPic) {
                stepType = "setPic";
            } else if (viewId == R.id.addSetCode) {
                stepType = "setCode";
            } else if (viewId == R.id.addCollectPic) {
                stepType = "collectPic";
            } else if (viewId == R.id.addCollectInfo) {
                stepType = "collectInfo";
            }
            showAddDialog(stepType,false,0);
        }

    }
}

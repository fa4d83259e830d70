/*
 * Lets a user publish a new app listing or edit an existing one, gathering a name, tag line,
 * description, download link, invite code, a logo and a list of illustrated steps. The header and
 * footer of the step list hold the text fields and the add button, and a reusable dialog creates
 * or changes single steps. Every field is mirrored into one AppViewData.DataBean that is written
 * as JSON to shared preferences, so a draft survives reopening the screen. Submitting checks the
 * fields, then either saves directly or, for publishing, shows a payment dialog priced from
 * separately fetched store settings before posting.
 */
package com.telsalia.store.my;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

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
import com.telsalia.base.activity.image.ImageSelectActivity;
import com.telsalia.base.activity.user.UserVipActivity;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.store.R;
import com.telsalia.store.databinding.PostStoreActivityBinding;
import com.telsalia.store.list.StoreListData;
import com.telsalia.store.view.AppViewData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostStoreActivity extends AppCompatActivity implements View.OnClickListener {

    private PostStoreActivityBinding binding;
    private PostStoreAdapter stepAdapter;
    /**
     * Two launchers both open the same image picker, but each has its own callback so a logo pick
     * and a step picture pick update different fields.
     */
    private ActivityResultLauncher<Intent> logoLauncher, stepLauncher;
    private LinearLayout selectLogo;
    private View stepDialogView, payDialogView;
    private AlertDialog addStepDialog, payDialog;
    private ImageView showLogo, showStepImage;
    private EditText name, simple, describe, downUrl, inviteCode, stepTitle;
    private SharedPreferences spPost;

    /**
     * Starts as an empty bean so the draft and preview code has an object to fill even when
     * neither the intent nor preferences supply JSON.
     */
    private AppViewData.DataBean appData = new AppViewData.DataBean();
    /**
     * Backing list of the step adapter; setStepAdapter replaces this reference, so additions and
     * edits always go to the list the adapter was last given.
     */
    private List<AppViewData.StepBean> stepData = new ArrayList<>();
    /**
     * Each image is kept twice: the remote key (the Oss fields) that is submitted and saved, and
     * an optional local URI used only for the preview.
     */
    private String logoOss, logoUri, stepOss, stepUri, mode;
    /**
     * step counts completed step saves, and alreadyEditPic is set to step + 1 when a picture comes
     * back, so the test alreadyEditPic > step holds only if the picker returned during the current
     * dialog session.
     */
    private int step = 0, alreadyEditPic = 0;
    private String coinType = "balance";    // balance|income
    private StoreSettingData.DataBean baseData; // 基本配置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = PostStoreActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With edge-to-edge enabled the root would draw under the status and navigation bars, so
        // it is padded by exactly the system-bar insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Launchers must be registered during onCreate, before the activity is started, which is
        // why both are created here rather than on click.
        logoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                // A cancelled or empty result leaves the current logo untouched; only RESULT_OK
                // with data changes it.
                if (resultCode == RESULT_OK && data != null) {
                    logoOss = data.getStringExtra("imageOss");
                    logoUri = data.getStringExtra("imageUrl");
                    // The local URI is preferred for the preview; the remote key in logoOss is
                    // still what gets submitted, whichever branch draws the image.
                    if (logoUri != null && !logoUri.isEmpty()) {
                        selectLogo.setVisibility(View.GONE);
                        ImageTool.setBitmap(PostStoreActivity.this, Uri.parse(logoUri), showLogo);
                    } else if (logoOss != null && !logoOss.isEmpty()) {
                        selectLogo.setVisibility(View.GONE);
                        ImageTool.setPicasso(logoOss, showLogo);
                    } else {
                        DialogUtils.toast(PostStoreActivity.this, "图片选取失败");
                    }
                }
            }
        });
        stepLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // This is set before the result code is checked, so any return from the picker,
                // including a cancel, marks the picture as edited for the step being saved.
                alreadyEditPic = step + 1;  // 已经编辑图片，后续修改应该写入到图片
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                if (resultCode == RESULT_OK && data != null) {
                    stepOss = data.getStringExtra("imageOss");
                    stepUri = data.getStringExtra("imageUrl");
                    if (stepUri != null && !stepUri.isEmpty()) {
                        showStepImage.setVisibility(View.VISIBLE);
                        ImageTool.setBitmap(PostStoreActivity.this, Uri.parse(stepUri), showStepImage);
                    } else if (stepOss != null && !stepOss.isEmpty()) {
                        showStepImage.setVisibility(View.VISIBLE);
                        ImageTool.setPicasso(stepOss, showStepImage);
                    } else {
                        DialogUtils.toast(PostStoreActivity.this, "图片选取失败");
                    }
                }
            }
        });
        binding.nextSave.setOnClickListener(this);
        binding.nextStep.setOnClickListener(this);
        View headerView = View.inflate(this, R.layout.list_header_store_post, null);
        View footerView = View.inflate(this, R.layout.list_footer_store_post, null);
        footerView.findViewById(R.id.addStep).setOnClickListener(this);
        name = headerView.findViewById(R.id.name);
        simple = headerView.findViewById(R.id.simple);
        describe = headerView.findViewById(R.id.describe);
        downUrl = headerView.findViewById(R.id.downUrl);
        inviteCode = headerView.findViewById(R.id.inviteCode);
        showLogo = headerView.findViewById(R.id.showLogo);
        showLogo.setOnClickListener(this);
        selectLogo = headerView.findViewById(R.id.selectLogo);
        selectLogo.setOnClickListener(this);
        // Header and footer are added as non-selectable, so only real step rows raise item clicks.
        binding.stepList.addHeaderView(headerView, null, false);
        binding.stepList.addFooterView(footerView, null, false);
        // Row 0 of the list is the header, so subtracting one turns list position 1 into stepData
        // index 0.
        binding.stepList.setOnItemClickListener((parent, view, position, id) -> showAddDialog(true, position - 1));

        // 判断当前是否为编辑模式
        mode = getIntent().getStringExtra("mode");
        // In edit mode the name cannot be changed, the save-draft button is hidden and the main
        // button submits for review; only publish mode needs the price settings.
        if (mode != null && mode.equals("edit")) {
            binding.title.setText("编辑软件");
            binding.nextSave.setVisibility(View.GONE);
            binding.nextStep.setText("提交审核");
            name.setEnabled(false);
            headerView.findViewById(R.id.nameTips).setVisibility(View.VISIBLE);
        } else {
            getBaseData();  // 发布模式，需要发布金额、发布时间
        }

        // 判断本地是否保存草稿
        spPost = getSharedPreferences("Store_Post_Prefs", MODE_PRIVATE);
        Intent intent = getIntent();
        String intentData = intent.getStringExtra("appJson");
        // An appJson extra from the caller takes precedence; the saved draft is only used when the
        // intent has none.
        if (intentData == null) {
            intentData = spPost.getString("appJson", null);
        }
        if (intentData != null) appData = JSON.parseObject(intentData, AppViewData.DataBean.class);
        if (appData != null) {
            // A bean that arrives without step data is completed from the server, while the fields
            // it does have are shown right away.
            if (appData.getStep_json() != null) {
                stepData = appData.getStep_json();
            } else {
                getAppData();   // 步骤数据不全时，需要请求网络
            }
            name.setText(appData.getApp_name());
            simple.setText(appData.getSimple());
            describe.setText(appData.getDescribe());
            downUrl.setText(appData.getDown_url());
            inviteCode.setText(appData.getInvite_code());
            if ((appData.getLogo() != null) && (!appData.getLogo().isEmpty())) {
                logoOss = appData.getLogo();
                selectLogo.setVisibility(View.GONE);
                ImageTool.setPicasso(logoOss, showLogo);
            }
        }
        // Called even when no JSON was found, so the adapter always exists before the step dialog
        // calls updateAdapter on it.
        setStepAdapter(stepData);
    }

    /**
     * Loads the store settings that hold the publish price, validity months and wallet labels;
     * baseData stays null on failure or when the code is not 200, and attemptNext then refetches.
     */
    private void getBaseData() {
        NetUtils.newRequest().url(NetApi.STORE_BASE).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(PostStoreActivity.this, code);
            }

            @Override
            public void onSuccess(String jsonFromServer) {
                StoreSettingData data = JSON.parseObject(jsonFromServer, StoreSettingData.class);
                if (data.getCode() == 200) {
                    baseData = data.getData();
                }
            }
        });
    }

    // 获取应用数据
    public void getAppData() {
        // The audit version id wins unless it is null or "0"; for example app_version_id "12" with
        // audit id "15" requests version 15, while audit id "0" requests 12, and no request is
        // made when the chosen id is empty or "0".
        if (appData == null) return;
        String app_version_id = appData.getApp_version_id();
        if (appData.getAudit_app_version_id() != null && !appData.getAudit_app_version_id().equals("0")) {
            app_version_id = appData.getAudit_app_version_id();
        }
        if (app_version_id != null && !app_version_id.isEmpty() && !app_version_id.equals("0")) {
            NetUtils.newRequest().url(NetApi.STORE_INFO).put("app_version_id", app_version_id).execute(new NetUtils.onDisposeListener() {
                @Override
                public void onFailure(int code) {
                    NetError.showError(PostStoreActivity.this, code);
                }

                @Override
                public void onSuccess(String jsonFromServer) {
                    AppViewData data = JSON.parseObject(jsonFromServer, AppViewData.class);
                    if (data.getCode() == 200) {
                        // A reply without step data is ignored; otherwise logo, description, link,
                        // invite code and steps are replaced, while name and tag line keep what
                        // was already shown.
                        if (data.getData() != null && data.getData().getStep_json() != null) {
                            if ((data.getData().getLogo() != null) && (!data.getData().getLogo().isEmpty())) {
                                logoOss = data.getData().getLogo();
                                ImageTool.setPicasso(logoOss, showLogo);
                            }
                            describe.setText(data.getData().getDescribe());
                            downUrl.setText(data.getData().getDown_url());
                            inviteCode.setText(data.getData().getInvite_code());
                            setStepAdapter(data.getData().getStep_json());
                        }
                    }
                }
            });
        }
    }

    /**
     * The adapter is created once; later calls only hand it the new list, and stepData now points
     * to that same list.
     */
    private void setStepAdapter(List<AppViewData.StepBean> newData) {
        stepData = newData;
        if (stepAdapter == null) {
            stepAdapter = new PostStoreAdapter(this, stepData);
            binding.stepList.setAdapter(stepAdapter);
        } else {
            stepAdapter.updateAdapter(newData);
        }
    }

    /**
     * The dialog view is built once and reused, but the positive button listener is rebound on
     * every opening because it captures this call's isEdit and position.
     */
    private void showAddDialog(boolean isEdit, int position) {
        if (addStepDialog == null) {
            stepDialogView = View.inflate(this, R.layout.dialog_store_step_add, null);
            addStepDialog = new AlertDialog.Builder(this).setView(stepDialogView).setCancelable(false).create();
            stepTitle = stepDialogView.findViewById(R.id.stepTitle);
            showStepImage = stepDialogView.findViewById(R.id.showStepImage);
            stepDialogView.findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addStepDialog.dismiss();
                }
            });
            stepDialogView.findViewById(R.id.selectStepImage).setOnClickListener(this);
        }
        TextView positive = stepDialogView.findViewById(R.id.positive);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addStepAction(isEdit, position);
            }
        });
        showStepImage.setVisibility(View.GONE);
        if (isEdit) {
            // Edit mode shows the step's local preview if it has one, otherwise loads its remote
            // image.
            if (stepData != null && !stepData.isEmpty()) {
                stepTitle.setText(stepData.get(position).getTitle());
                stepTitle.setSelection(stepData.get(position).getTitle().length());
                if (stepData.get(position).getImageUri() != null && !stepData.get(position).getImageUri().isEmpty()) {
                    ImageTool.setBitmap(PostStoreActivity.this, stepData.get(position).getImageUri(), showStepImage);
                } else {
                    ImageTool.setPicasso(stepData.get(position).getImage(), showStepImage);
                }
            }
            showStepImage.setVisibility(View.VISIBLE);
            positive.setText("修 改");

        } else {
            showStepImage.setVisibility(View.GONE);
            positive.setText("添 加");
            stepTitle.setText("");
        }

        // Clearing the picked image and the edit marker on every opening keeps a picture chosen in
        // an earlier session from being applied to this step.
        stepUri = "";
        stepOss = "";
        alreadyEditPic = 0;
        DialogUtils.showStyle(this, addStepDialog);
    }

    // 提交新增/修改
    private void addStepAction(boolean isEdit, int position) {
        stepTitle.setError(null);
        View focusView = null;
        boolean cancel = false;
        // A title is always required; a picture is required only for a new step, since an edited
        // step can keep its existing image.
        if (TextUtils.isEmpty(stepTitle.getText().toString())) {
            stepTitle.setError("文案说明不能为空");
            focusView = stepTitle;
            cancel = true;
        } else if (!isEdit && (stepUri == null || stepUri.isEmpty()) && (stepOss == null || stepOss.isEmpty())) {
            DialogUtils.toast(PostStoreActivity.this, "图片不能为空");
            focusView = stepTitle;
            cancel = true;
        }
        if (cancel) {
            focusView.requestFocus();
        } else {
            if (isEdit) {
                stepData.get(position).setTitle(stepTitle.getText().toString());
                // Example: with step at 2 the dialog resets alreadyEditPic to 0; a picker return
                // sets it to 3, so 3 > 2 writes the new image, while without one 0 > 2 is false
                // and only the title changes.
                if (alreadyEditPic > step) {   // 已经编辑图片才需要修改图片
                    stepData.get(position).setImage(stepOss);
                    // An empty local URI is stored as null, which makes the next edit dialog fall
                    // back to the remote image.
                    if (!(stepUri == null || stepUri.isEmpty())) {
                        stepData.get(position).setImageUri(stepUri); // 设置本地缓存图片
                    } else {
                        stepData.get(position).setImageUri(null); // 清理本地缓存图片
                    }
                }
            } else {
                AppViewData.StepBean bean = new AppViewData.StepBean();
                bean.setTitle(stepTitle.getText().toString());
                bean.setImage(stepOss);
                if (!(stepUri == null || stepUri.isEmpty())) bean.setImageUri(stepUri); // 设置本地缓存图片
                stepData.add(bean);
            }
            // Incrementing step after each save keeps the next session's alreadyEditPic comparison
            // relative to a fresh baseline.
            step++;
            stepAdapter.updateAdapter(stepData);
            addStepDialog.dismiss();
            // Every confirmed step change is written to the draft straight away.
            setSharedPreferences();
        }
    }

    // 保存数据到本地：Json字符串
    private void setSharedPreferences() {
        // Copies the current contents of every text field, the step list and the logo key into
        // appData, then stores the whole bean as JSON under the same key onCreate reads back.
        if (appData != null) {
            appData.setApp_name(name.getText().toString());
            appData.setSimple(simple.getText().toString());
            appData.setDescribe(describe.getText().toString());
            appData.setDown_url(downUrl.getText().toString());
            appData.setInvite_code(inviteCode.getText().toString());
            appData.setStep_json(stepData);
            appData.setLogo(logoOss);

            SharedPreferences.Editor editor = spPost.edit();
            editor.putString("appJson", JSON.toJSONString(appData));
            editor.apply();
        }
    }

    // 尝试提交
    private void attemptNext(String mode) {
        // Fields are checked bottom to top so that, when several are empty, each gets its error
        // mark but focus ends on the topmost one.
        name.setError(null);
        simple.setError(null);
        describe.setError(null);

        View focusView = null;
        boolean cancel = false;
        if (TextUtils.isEmpty(describe.getText().toString())) {
            describe.setError("软件介绍不能为空");
            focusView = describe;
            cancel = true;
        }
        if (TextUtils.isEmpty(simple.getText().toString())) {
            simple.setError("软件标签不能为空");
            focusView = simple;
            cancel = true;
        }
        if (TextUtils.isEmpty(name.getText().toString())) {
            name.setError("软件名称不能为空");
            focusView = name;
            cancel = true;
        }
        if (cancel) {
            focusView.requestFocus();
        } else if (logoOss == null || logoOss.isEmpty()) {
            DialogUtils.toast(PostStoreActivity.this, "软件图标，LOGO不能为空");
        } else if (stepData == null || stepData.isEmpty()) {
            DialogUtils.toast(PostStoreActivity.this, "文案介绍不能为空");
        } else {
            // 允许发布：判断保存还是发布
            if (mode.equals("1")) {   // 发布
                if (baseData != null) {
                    showPayDialog();
                } else {
                    DialogUtils.toast(PostStoreActivity.this, "正在获取发布价格...");
                    getBaseData();
                }
            } else {    // 保存
                storePostAction(mode);
            }
        }
    }

    // 发布
    private void storePostAction(String mode) {
        // Without a login the login screen is opened and nothing is sent.
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(PostStoreActivity.this);
            return;
        }
        String down_url = downUrl.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("coin_type", coinType);
        params.put("mode", mode);
        params.put("logo", logoOss);
        params.put("app_name", name.getText().toString());
        params.put("simple", simple.getText().toString());
        params.put("describe", describe.getText().toString());
        params.put("invite_code", inviteCode.getText().toString());
        params.put("step_json", JSON.toJSONString(stepData));
        if (down_url.isEmpty() || down_url.startsWith("http")) {
            params.put("down_url", down_url);
        } else {
            params.put("down_url", "http://" + down_url);
        }

        String postUrl = NetApi.STORE_POST;    // 默认为发布新应用
        // This checks the activity's screen mode, not the submit mode parameter: edit mode posts
        // to the edit endpoint and adds the app id.
        if (this.mode != null && this.mode.equals("edit")) {
            postUrl = NetApi.STORE_EDIT;
            if (appData != null) params.put("app_id", appData.getApp_id());
        }

        NetUtils.newRequest().url(postUrl).params(params).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(PostStoreActivity.this, code);
            }

            @Override
            public void onSuccess(String jsonFromServer) {
                StoreListData data = JSON.parseObject(jsonFromServer, StoreListData.class);
                // Only code 200 closes the payment dialog and the screen; any other code is shown
                // with the server's message and the form stays open.
                if (data.getCode() == 200) {
                    if (payDialog != null) payDialog.dismiss();
                    DialogUtils.toast(PostStoreActivity.this, data.getMsg());
                    finish();
                } else {
                    NetError.showError(PostStoreActivity.this, data.getCode(), data.getMsg());
                }
            }
        });
    }

    // 支付确认
    private void showPayDialog() {
        // Built once; the radio listener updates coinType, which storePostAction sends, and it
        // stays "balance" until the user picks the other option.
        if (payDialog == null) {
            payDialogView = View.inflate(this, R.layout.dialog_store_pay, null);
            payDialog = new AlertDialog.Builder(this).setView(payDialogView).setCancelable(false).create();
            payDialogView.findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payDialog.dismiss();
                }
            });
            ((RadioGroup) payDialogView.findViewById(R.id.payGroup)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.balanceBox) {
                        coinType = "balance";
                    } else if (checkedId == R.id.incomeBox) {
                        coinType = "income";
                    }
                }
            });
        }
        // 设置说明数据
        if (baseData != null) {
            RadioButton radioBalance = payDialogView.findViewById(R.id.balanceBox), radioIncome = payDialogView.findViewById(R.id.incomeBox);
            radioBalance.setText(baseData.getBalance());
            radioIncome.setText(baseData.getIncome());

            ((TextView) payDialogView.findViewById(R.id.money)).setText(Utils.htmlText("支付金额: <font color='#FF3838'>" + baseData.getApp_store_publish_price() + "元</font>"));
            TextView timeText = payDialogView.findViewById(R.id.time);
            timeText.setVisibility(View.VISIBLE);
            timeText.setText(Utils.htmlText("有效期: <font color='#FF3838'>" + baseData.getApp_store_exceed_month() + "个月</font>，到期后继续展示，直到有其他人发布相同应用！"));
        }
        ((TextView) payDialogView.findViewById(R.id.tips)).setText(Utils.htmlText("2，软件名称和软件内容必须保持一致！<br><br>" +
                "3，请勿发布色情，赌博，诈骗等违法应用！<br><br>" +
                "4，一经发现应用违规，立即冻结下架，支付金额<font color='#FF3838'>概不退还</font>。"));
        TextView openVipText = payDialogView.findViewById(R.id.openVip);
        openVipText.setText(Utils.htmlText("1，升级VIP，最高享5折优惠。<font color='#44A9FF'>去升级>></font><br>"));
        openVipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PostStoreActivity.this, UserVipActivity.class);
                startActivity(intent);
            }
        });
        // Paying posts with mode "1", the same mode as the publish button.
        TextView payMoney = payDialogView.findViewById(R.id.positive);
        payMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storePostAction("1");
            }
        });
        DialogUtils.showStyle(PostStoreActivity.this, payDialog);
    }

    @Override
    public void onClick(View v) {
        // Logo and step pictures open the same picker in the same mode; the launcher used decides
        // which callback receives the result.
        int viewId = v.getId();
        if (viewId == R.id.selectLogo || viewId == R.id.showLogo) {
            Intent intent = new Intent(this, ImageSelectActivity.class);
            intent.putExtra("mode", "storeuser");
            logoLauncher.launch(intent);

        } else if (viewId == R.id.selectStepImage) {
            Intent intent = new Intent(this, ImageSelectActivity.class);
            intent.putExtra("mode", "storeuser");
            stepLauncher.launch(intent);

        } else if (viewId == R.id.addStep) {
            // Position is not used when adding a step.
            showAddDialog(false, 0);

        } else if (viewId == R.id.nextStep) {   // 发布软件
            // The draft is saved before validation, so the fields persist even when submitting is
            // refused.
            setSharedPreferences();
            attemptNext("1");

        } else if (viewId == R.id.nextSave) {   // 保存草稿
            setSharedPreferences();
            attemptNext("2");

        }
    }
}

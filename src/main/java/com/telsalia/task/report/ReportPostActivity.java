/*
 * Lets the user write a reason and attach one image, then submits it either as a new report
 * against a task log or as a plea reply to an existing report. onCreate takes the mode from the
 * "mode" extra, using "report" when it is missing, and sets the screen texts to match. The image
 * picker returns "imageOss" and "imageUrl" extras through the launcher, and these fill the preview
 * and the fields that onClick and reportAction read later. Tapping next checks for an image (not
 * in "adminPlea"), and reportAction then checks the reason and the login before building the
 * parameter map. It sends the map on the admin channel for "adminPlea" and as a signed request
 * otherwise. A 200 code sets RESULT_OK and finishes, so the caller can reload.
 */
package com.telsalia.task.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.telsalia.base.network.ChatUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.task.R;
import com.telsalia.task.TaskRoute;
import com.telsalia.task.activity.TaskImageSelectActivity;
import com.telsalia.task.databinding.ReportPostActivityBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportPostActivity extends AppCompatActivity implements View.OnClickListener {
    private ReportPostActivityBinding binding;
    /**
     * Holds "report", "plea" or "adminPlea". It decides the texts in onCreate, whether an image is
     * required in onClick, and which keys and endpoint reportAction uses.
     */
    private String mode;
    /**
     * Comes from the picker's "imageUrl" extra. It is used only to draw the preview and to pass
     * the image check in onClick; it is never sent.
     */
    private String imageUri;
    /**
     * The only image value that is uploaded, sent as a one-element JSON array under "imgs".
     */
    private String imageOss;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ReportPostActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the system bar insets, so content drawn edge to edge is not hidden
        // under the status and navigation bars. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Registered during onCreate, because result launchers must be registered before the
        // activity is started. Each successful pick overwrites both image fields, so a value from
        // an earlier pick is cleared if the new result lacks it.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        Intent data = result.getData();
                        if (resultCode == RESULT_OK && data != null) {
                            imageOss = data.getStringExtra("imageOss");
                            imageUri = data.getStringExtra("imageUrl");
                            // The preview prefers the local URI through ImageTool.setBitmap and
                            // falls back to loading imageOss with Picasso. If both are empty, only
                            // a failure toast is shown and the preview visibility is left
                            // unchanged.
                            if (imageUri != null && !imageUri.isEmpty()) {
                                ImageTool.setBitmap(ReportPostActivity.this, imageUri,
                                        binding.showPic);
                                binding.showPic.setVisibility(View.VISIBLE);
                            } else if (imageOss != null && !imageOss.isEmpty()) {
                                ImageTool.setPicasso(imageOss, binding.showPic);
                                binding.showPic.setVisibility(View.VISIBLE);
                            } else {
                                DialogUtils.toast(ReportPostActivity.this, "图片选取失败");
                            }
                        }
                    }
                });

        binding.back.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.selectImage.setOnClickListener(this);

        // The preview stays hidden until the picker returns an image.
        binding.showPic.setVisibility(View.GONE);

        mode = getIntent().getStringExtra("mode");
        // "plea" and "adminPlea" share the plea texts. Any other non-null mode keeps the layout's
        // own texts and stays as given.
        if (mode != null) {
            switch (mode) {
                case "plea":
                case "adminPlea":
                    binding.title.setText("辩诉回复");
                    binding.textTips.setText("辩诉理由");
                    binding.reportReason.setHint("认真填写辩诉理由（必填）");
                    break;
            }
        } else {
            mode = "report";
            binding.title.setText("投诉举报");
            binding.textTips.setText("举报理由");
            binding.reportReason.setHint("认真填写举报理由（必填）");
        }
    }

    /**
     * Validation runs in a fixed order: empty reason first, then login. A logged-out user is sent
     * to login, nothing is posted, and the tap must be repeated afterwards. url stays empty unless
     * a mode branch below sets it.
     */
    private void reportAction() {
        String url = "";
        Map<String, String> map = new HashMap<>();

        if (binding.reportReason.getText().toString().isEmpty()) {
            binding.reportReason.setError("内容不能为空");
            binding.reportReason.requestFocus();
            return;
        }

        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }
        map.put("uid", MyApp.getInstance().getUid());
        // "imgs" is added only when imageOss is non-null. For example, a single key k gives imgs =
        // ["k"].
        if (imageOss != null) {
            List<String> datas = new ArrayList<>();
            datas.add(imageOss);
            map.put("imgs", JSON.toJSONString(datas));
        }

        // Report keys are a fixed report type "1", the caller's "logID" and "title" extras, and
        // the reason as "remark".
        if (mode.equals("report")) {
            map.put("report_type_id", "1");
            map.put("task_log_id", getIntent().getStringExtra("logID"));
            map.put("title", getIntent().getStringExtra("title"));
            map.put("remark", binding.reportReason.getText().toString());
            url = TaskApi.TASK_REPORT_POST;
        }
        // Both plea modes use the caller's "reportID" and send the reason as "content".
        // "adminPlea" builds these keys too but then ignores url.
        if (mode.equals("plea") || mode.equals("adminPlea")) {
            map.put("report_id", getIntent().getStringExtra("reportID"));
            map.put("content", binding.reportReason.getText().toString());
            url = TaskApi.TASK_REPORT_REPLY;
        }
        // "adminPlea" posts to NetApi.ADMIN_REPORT_REPLY through admin() and passes the map
        // without ApiSign.setTaskSign. Code 20001 opens the admin login instead of showing an
        // error.
        if (mode.equals("adminPlea")) {
            NetUtils.newRequest().url(NetApi.ADMIN_REPORT_REPLY).params(map)
                    .admin(new NetUtils.onDisposeListener() {
                        @Override
                        public void onFailure(int error) {
                            NetError.showError(ReportPostActivity.this, error);
                        }

                        @Override
                        public void onSuccess(String json) {
                            MsgResult msgResult = JSON.parseObject(json, MsgResult.class);
                            if (msgResult.getCode() == 200) {
                                DialogUtils.toast(ReportPostActivity.this, msgResult.getMsg());
                                setResult(RESULT_OK);
                                finish();
                            } else if (msgResult.getCode() == 20001) {
                                TaskRoute.adminLogin(ReportPostActivity.this);
                            } else {
                                NetError.showError(ReportPostActivity.this, msgResult.getCode(),
                                        msgResult.getMsg());
                            }
                        }
                    });
        } else {
            // Every other mode passes the map through ApiSign.setTaskSign and sends it with
            // execute().
            NetUtils.newRequest().url(url).params(ApiSign.setTaskSign(map))
                    .execute(new NetUtils.onDisposeListener() {
                        @Override
                        public void onFailure(int error) {
                            NetError.showError(ReportPostActivity.this, error);
                        }

                        @Override
                        public void onSuccess(String json) {
                            MsgResult msgResult = JSON.parseObject(json, MsgResult.class);
                            if (msgResult.getCode() == 200) {
                                // After a report succeeds, a "report" web message tagged with the
                                // task log id goes to the defendant whose uid and app code come
                                // back in the response. This happens before the toast and finish.
                                if (mode.equals("report")) {
                                    ChatUtils.sendWebMessage(MyApp.getInstance().getUid(),
                                            msgResult.getData().getDefendant_app_code(),
                                            msgResult.getData().getDefendant_uid(), "report",
                                            "你有一条举报消息，请进入举报维权中查看！",
                                            getIntent().getStringExtra("logID"));
                                }
                                DialogUtils.toast(ReportPostActivity.this, msgResult.getMsg());
                                // ReportViewActivity's launcher waits for this RESULT_OK before it
                                // reloads the report thread.
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                NetError.showError(ReportPostActivity.this, msgResult.getCode(),
                                        msgResult.getMsg());
                            }
                        }
                    });
        }
    }

    @Override
    public void onClick(View view) {
        // The picker is always opened with mode "report". For next, an image in either field is
        // required except in "adminPlea", and that error is shown on the reason field.
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.selectImage) {
            Intent intent = new Intent(this, TaskImageSelectActivity.class);
            intent.putExtra("mode", "report");
            launcher.launch(intent);
        } else if (id == R.id.next) {
            if (!mode.equals("adminPlea") && (imageUri == null || imageUri.isEmpty()) &&
                    (imageOss == null || imageOss.isEmpty())) {
                binding.reportReason.setError("图片不能为空");
                binding.reportReason.requestFocus();
                return;
            }
            reportAction();
        }
    }
}

/*
 * Shows a paged list of task log entries for the task held by the hosting ExamineLogsActivity,
 * loading each page from the network into an ExamineLogsAdapter. The mode argument picks both the
 * request and the click behaviour. In "finish" mode it uses the admin logs endpoint with sort
 * fixed to "passed"; any other mode is sent as the sort value to the task logs endpoint. Clicks
 * store a row index in realPosition, and the result callbacks, the pay-for dialog and payForAction
 * all read taskData at that shared index. taskData is re-read from the adapter after each load, so
 * indexes match the rows on screen.
 */
package com.telsalia.task.examine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.activity.user.UserData;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.ChatUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;
import com.telsalia.task.TaskRoute;
import com.telsalia.task.data.TaskLogsData;
import com.telsalia.task.join.TaskSubmitActivity;
import com.telsalia.task.report.ReportPostActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 审核列表通用 Fragment
 */
public class ExamineLogsFragment extends Fragment {

    /**
     * Holds the host activity, which is cast to ExamineLogsActivity in several places, so hosting
     * this fragment in any other activity throws ClassCastException.
     */
    private Context mContext;
    private String mode; //列表类型，作为 sort 参数传递
    private String taskID;
    /**
     * Deposit amount as text from the host activity, parsed with Float.parseFloat; a value above
     * zero switches finish mode to the payout flow.
     */
    private String deposit;
    private UserData.DataBean memberData;

    /**
     * Chooses which refund message the close-with-payout path sends; it is changed only through
     * setHasPayFor.
     */
    private Boolean hasPayFor = false;
    /**
     * Row index shared by the click handlers, both activity-result callbacks, the pay-for dialog
     * and payForAction; it must be set before any of them reads taskData.
     */
    private int realPosition;
    private ExamineLogsAdapter logAdapter;
    /**
     * Same list the adapter displays, or null before the first load finishes.
     */
    private List<TaskLogsData.DataBean> taskData;

    private ListView logsList;
    private SwipeRefreshView swipeRefresh;

    private View payForView;
    private TextView btnFinish;
    private AlertDialog payForDialog;
    private ActivityResultLauncher<Intent> examineLauncher;
    private ActivityResultLauncher<Intent> reportLauncher;

    public ExamineLogsFragment() {

    }

    /**
     * Stores mode in the arguments bundle so it survives fragment re-creation; onCreateView reads
     * it back.
     */
    public static ExamineLogsFragment newInstance(String mode) {
        Bundle bundle = new Bundle();
        bundle.putString("mode", mode);
        ExamineLogsFragment fragment = new ExamineLogsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // Falls back to "refer" only when there is no arguments bundle at all.
        mode = getArguments() != null ? getArguments().getString("mode") : "refer";

        // Inflated without a parent; the looked-up views are kept in fields for onViewCreated and
        // later callbacks.
        View mView = View.inflate(mContext, R.layout.examine_logs_fragment, null);
        logsList = mView.findViewById(R.id.logsList);
        swipeRefresh = mView.findViewById(R.id.swipeRefresh);
        btnFinish = mView.findViewById(R.id.btnFinish);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the examine view returns RESULT_OK with data, its "status" extra is copied into the
        // entry at realPosition. A missing status still redraws the list, with nothing changed.
        examineLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        Intent resultIntent = result.getData();
                        if (resultCode == Activity.RESULT_OK && resultIntent != null) {
                            String status = resultIntent.getStringExtra("status");
                            if (status != null) {
                                if (taskData != null) {
                                    taskData.get(realPosition).setStatus(status);
                                }
                            }
                            logAdapter.notifyDataSetChanged();
                        }
                    }
                });
        // RESULT_OK alone marks the entry at realPosition as reported by setting report_id to "1".
        // No result data is read.
        reportLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        if (resultCode == Activity.RESULT_OK) {
                            taskData.get(realPosition).setReport_id("1");
                            logAdapter.notifyDataSetChanged();
                        }
                    }
                });

        // User data, deposit and task ID must be read before getData runs below, because getData
        // refuses to load when taskID is null.
        memberData = MyApp.getInstance().getUserData();
        deposit = ((ExamineLogsActivity) mContext).getDeposit();
        taskID = ((ExamineLogsActivity) mContext).getTaskID();

        // The close button and long press are only wired in finish mode with a positive deposit.
        // For example, "12.5" parses to 12.5 and enables them; null or "0" leaves them off.
        if (mode.equals("finish") && deposit != null &&
                Float.parseFloat(deposit) > 0) {

            // Only a member whose group_id equals "99" gets the close button. It opens the dialog
            // with "bull", which takes the non-"user" branch: the amount field is hidden and money
            // "0" is sent.
            if (memberData != null && memberData.getGroup_id().equals("99")) {
                btnFinish.setVisibility(View.VISIBLE);
                btnFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showPayForDialog("bull");
                    }
                });
            }

            // In this mode a tap shows payout status, so the long press is the way to open the
            // examine view.
            logsList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> adapterView, View itemView, int position, long id) {
                    realPosition = position;
                    toExamineActivity(realPosition);
                    // Returning true consumes the long press.
                    return true;
                }
            });
        }

        // In finish mode with a deposit, a tap checks the entry's security. "0" shows the
        // already-paid toast and any other value shows the not-available toast. In finish mode
        // without a deposit, a tap opens TaskSubmitActivity in admin mode with the entry as JSON.
        // Other modes open the examine view.
        logsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
                realPosition = position;
                if (mode.equals("finish")) {


                    if (deposit != null && Float.parseFloat(deposit) > 0) {
                        String security = taskData.get(realPosition).getSecurity();
                        if (security.equals("0")) {
                            Toast.makeText(mContext, "已经赔付", Toast.LENGTH_SHORT).show();
                        } else {
                            DialogUtils.toast(mContext, "暂未开通自主赔付功能");
                        }
                    } else {
                        Intent intent = new Intent(mContext, TaskSubmitActivity.class);
                        intent.putExtra("mode", "admin");
                        intent.putExtra("logID", taskData.get(position).getTask_log_id());
                        intent.putExtra("taskJson", JSON.toJSONString(taskData.get(position)));
                        startActivity(intent);
                    }
                } else {
                    toExamineActivity(realPosition);
                }
            }
        });

        // Refresh and load-more both call getData. The page number comes from
        // swipeRefresh.getPage(), and setAdapter compares it with "1" to decide whether to replace
        // or append.
        swipeRefresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getData();
            }

            @Override
            public void onLoadMore() {
                getData();
            }
        });

        getData();
    }

    /**
     * Checks login and taskID, then sends page, task_id, uid and sort signed by
     * ApiSign.setTaskSign. uid is the task owner from the host activity when given, else the
     * current user. Every network outcome calls setAdapter, so the loading state ends even on
     * errors.
     */
    public void getData() {

        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(mContext);
            return;
        }

        if (taskID == null) {
            DialogUtils.toast(mContext, "任务ID不能为空，返回重试！");
            return;
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("page", swipeRefresh.getPage());
        params.put("task_id", taskID);

        String userID = ((ExamineLogsActivity) mContext).getTaskUid();
        if (userID != null) {
            params.put("uid", userID);
        } else {
            params.put("uid", MyApp.getInstance().getUid());
        }

        // Finish mode goes through the admin request path and endpoint, and sends "passed" instead
        // of the mode value.
        if (mode != null && mode.equals("finish")) {
            params.put("sort", "passed");
            NetUtils.newRequest()
                    .url(NetApi.ADMIN_TASK_LOGS)
                    .params(ApiSign.setTaskSign(params))
                    .admin(new NetUtils.onDisposeListener() {
                        @Override
                        public void onFailure(int errorCode) {
                            setAdapter(null);
                            NetError.showError(mContext, errorCode); //打印错误报告
                        }

                        @Override
                        public void onSuccess(String response) {
                            TaskLogsData resInfo = JSON.parseObject(response, TaskLogsData.class);
                            if (resInfo.getCode() == 200) {
                                setAdapter(resInfo.getData());
                            } else if (resInfo.getCode() == 20001) {
                                setAdapter(null);
                                TaskRoute.adminLogin(mContext);
                            } else {
                                setAdapter(null);
                                NetError.showError(mContext, resInfo.getCode(), resInfo.getMsg());
                            }
                        }
                    });
        } else {
            // Any other mode, such as the default "refer", is sent unchanged as the sort
            // parameter.
            params.put("sort", mode);
            NetUtils.newRequest()
                    .url(TaskApi.TASK_LOGS_LIST)
                    .params(ApiSign.setTaskSign(params))
                    .execute(new NetUtils.onDisposeListener() {
                        @Override
                        public void onFailure(int errorCode) {
                            setAdapter(null);
                            NetError.showError(mContext, errorCode); //打印错误报告
                        }

                        @Override
                        public void onSuccess(String response) {
                            TaskLogsData resInfo = JSON.parseObject(response, TaskLogsData.class);
                            if (resInfo.getCode() == 200) {
                                setAdapter(resInfo.getData());
                            } else {
                                setAdapter(null);
                                NetError.showError(mContext, resInfo.getCode(), resInfo.getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * The first call creates the adapter with whatever result arrived, null included. Later calls
     * replace the data on page "1" and append on other pages. onLoadEnd gets true for a null or
     * empty result, so a page with zero entries tells the refresh view that nothing more is
     * coming.
     */
    private void setAdapter(List<TaskLogsData.DataBean> result) {

        if (logAdapter == null) {
            logAdapter = new ExamineLogsAdapter(mContext, result, mode, this);
            logsList.setAdapter(logAdapter);
        } else {
            // Re-attaches the existing adapter if the list has lost it.
            if (logsList.getAdapter() == null) {
                logsList.setAdapter(logAdapter);
            }
            if (swipeRefresh.getPage().equals("1")) {
                logAdapter.setData(result);
            } else {
                logAdapter.addData(result);
            }
        }
        taskData = logAdapter.getData();
        swipeRefresh.onLoadEnd(result == null || result.isEmpty());
    }


    /**
     * The dialog and its view are built once and reused. Each call rewrites the title, hint, tips
     * and confirm listener, so the latest who value decides the behaviour. "user" shows the amount
     * field and the entry's security; any other value hides the field and asks to close the task.
     */
    private void showPayForDialog(String who) {
        if (payForDialog == null) {
            payForView = View.inflate(mContext, R.layout.dialog_task_manage, null);
            TextView cancel = payForView.findViewById(R.id.negativeButton);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    payForDialog.dismiss();
                }
            });
            payForDialog = new AlertDialog.Builder(mContext)
                    .setView(payForView)
                    .setCancelable(false)
                    .create();
        }

        TextView dialogTitle = payForView.findViewById(R.id.dialogTitle);
        TextView auditTips = payForView.findViewById(R.id.auditTips);
        EditText num = payForView.findViewById(R.id.auditReason);
        dialogTitle.setText("赔付确认");
        num.setHint("请输入赔付金额");
        // TYPE_CLASS_NUMBER without the decimal flag accepts whole numbers only, which matches the
        // Integer.parseInt in payForAction.
        num.setInputType(InputType.TYPE_CLASS_NUMBER);

        if (who.equals("user")) {  // 用户模式
            num.setVisibility(View.VISIBLE);
            auditTips.setGravity(Gravity.START);
            auditTips.setText(Utils.htmlText("担保金额：" + taskData.get(realPosition).getSecurity() + "元"));
        } else {
            num.setVisibility(View.GONE);
            auditTips.setGravity(Gravity.CENTER);
            auditTips.setText(Utils.htmlText("确认赔付结束，关闭任务？"));
        }

        TextView confirm = payForView.findViewById(R.id.positiveButton);
        // A new listener is set on every show, so it captures this call's who and num.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (who.equals("user")) {
                    num.setError(null);
                    // An empty amount sets an error and focus on the field and sends no request;
                    // the dialog stays open.
                    if (num.getText().toString().isEmpty()) {
                        num.setError("赔付金额不能为空");
                        num.requestFocus();
                    } else {
                        payForAction(who, num.getText().toString());
                    }
                } else {
                    payForAction(who, "0");
                }
            }
        });
        payForDialog.show();
    }

    /**
     * Sends tid and, for "user", the entry's uid and money to the deposit endpoint. On code 200 it
     * toasts, closes the dialog, updates local state and then sends a chat message to the affected
     * account.
     */
    private void payForAction(String who, String money) {
        Map<String, String> params = new HashMap<>();
        params.put("tid", taskID);
        if (who.equals("user")) {
            params.put("uid", taskData.get(realPosition).getUid());
            params.put("money", money);
        }
        NetUtils.newRequest()
                .url(NetApi.TASK_ADMIN_DEPOSIT)
                .params(params)
                .execute(new NetUtils.onDisposeListener() {

                    @Override
                    public void onFailure(int errorCode) {
                        NetError.showError(mContext, errorCode); //打印错误报告
                    }

                    @Override
                    public void onSuccess(String response) {
                        MsgResult result = JSON.parseObject(response, MsgResult.class);
                        if (result.getCode() == 200) {
                            DialogUtils.toast(mContext, result.getMsg());
                            payForDialog.dismiss();
                            if (who.equals("user")) {
                                String security = taskData.get(realPosition).getSecurity();
                                // Both strings are parsed as integers: security "50" minus money
                                // "20" stores "30" back into the entry, and the list is redrawn.
                                Integer surplus = Integer.parseInt(security) - Integer.parseInt(money);
                                taskData.get(realPosition).setSecurity(String.valueOf(surplus));
                                logAdapter.notifyDataSetChanged();
                            } else {
                                // Closing only relabels the button; its click listener stays
                                // attached.
                                btnFinish.setText("已关闭");
                            }

                            String text;
                            if (who.equals("user")) { //用户模式
                                // The user-mode message goes to the entry's u_app_code and u_uid.
                                text = "担保任务：" + taskData.get(realPosition).getTitle() + "（ID：" + taskData.get(realPosition).getTask_id() + "）赔付金额已到账，请查收！";

                                ChatUtils.sendWebMessage(MyApp.getInstance().getUid(),
                                        taskData.get(realPosition).getU_app_code(), taskData.get(realPosition).getU_uid(),
                                        "text", text, taskData.get(realPosition).getTask_id());
                            } else if (taskData != null && realPosition < taskData.size()) {
                                // hasPayFor picks between the paid-then-returned text and the
                                // deposit-returned text.
                                text = hasPayFor ?
                                        "担保任务：" + taskData.get(realPosition).getTitle() + "（ID：" + taskData.get(realPosition).getTask_id() + "）已赔付，剩余保证金已返还，请查收！"
                                        : "担保任务：" + taskData.get(realPosition).getTitle() + "（ID：" + taskData.get(realPosition).getTask_id() + "）保证金已退还，请查收！";

                                ChatUtils.sendWebMessage(MyApp.getInstance().getUid(),
                                        taskData.get(realPosition).getApp_code(), taskData.get(realPosition).getUid(),
                                        "text", text, taskData.get(realPosition).getTask_id());
                            }

                        } else if (result.getCode() == 20001) {
                            // Here code 20001 goes to the general login through ModuleMediator,
                            // not to the admin login that getData uses.
                            ModuleMediator.login(mContext);
                        } else {
                            NetError.showError(mContext, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Lets a holder of this fragment choose which close message payForAction sends.
     */
    public void setHasPayFor(Boolean hasPayFor) {
        this.hasPayFor = hasPayFor;
    }

    /**
     * Lets a holder of this fragment, such as the adapter created with this in setAdapter, set the
     * row index before calling toExamineActivity or toReportActivity. Their results are applied at
     * realPosition, not at the position passed in.
     */
    public void setRealPosition(int position) {
        this.realPosition = position;
    }

    /**
     * Sends the entry at position as JSON. The result is handled by examineLauncher at
     * realPosition, so the two must match for the right row to update.
     */
    public void toExamineActivity(int position) {
        Intent intent = new Intent(mContext, ExamineViewActivity.class);

        intent.putExtra("taskLogsJson", JSON.toJSONString(taskData.get(position)));
        examineLauncher.launch(intent);
    }

    /**
     * Passes the log ID and the platform name as the title. This method does not set realPosition,
     * which the report callback relies on, so callers set it first.
     */
    public void toReportActivity(int position) {
        Intent intent = new Intent(mContext, ReportPostActivity.class);
        intent.putExtra("logID", taskData.get(position).getTask_log_id());
        intent.putExtra("title", taskData.get(position).getTask_platform_name());
        reportLauncher.launch(intent);
    }

}

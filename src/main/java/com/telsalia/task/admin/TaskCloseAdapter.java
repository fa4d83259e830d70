/*
 * Shows a list of tasks whose rows offer take-down, freeze and completed-list actions, and runs a
 * single shared reason dialog for the first two. Tapping take-down or freeze calls
 * showCloseDialog. That method builds the dialog once, refills it for the tapped row and mode, and
 * on confirm passes the typed reason to auditTaskAction. A successful reply closes the dialog and
 * removes that row from the adapter. For take-down, preset reasons are fetched by getReasonData
 * and kept in reasonData and reasonAdapter, so later dialogs reuse them.
 */
package com.telsalia.task.admin;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.task.R;
import com.telsalia.task.TaskRoute;

import java.util.List;

public class TaskCloseAdapter extends CommonAdapter<TaskListData.DataBean> {

    /**
     * closeView and closeDialog are created together on first use and then shared by every row, so
     * anything tied to a row has to be reset on each show, not at creation.
     */
    private View closeView;
    private AlertDialog closeDialog;
    /**
     * Preset reasons from the server, null until getReasonData succeeds. That same success also
     * sets reasonAdapter, so a non-null reasonAdapter means the list is already loaded.
     */
    private List<AdminFastData.DataBean> reasonData;
    private AdminFastAdapter reasonAdapter;

    public TaskCloseAdapter(Context context, List<TaskListData.DataBean> data) {
        super(context, data, R.layout.item_task_close);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, final TaskListData.DataBean data, final int position) {
        holder.hide(R.id.taskReason);

        String taskTitle = "ID:" + data.getTask_id() + " ["
                + data.getTask_type_name() + "] "
                + data.getTask_platform_name();
        final String taskInfo = "剩余：" + data.getSurplus_number() + " 个 ，通过：" + data.getCompleted_number()
                + " 个，赏金：" + data.getReward() + "  元 。<br><br>时间："
                + data.getCreate_time();
        holder.setText(R.id.taskTitle, taskTitle);
        holder.setText(R.id.taskNum, taskInfo);

        // "-3": taken down and frozen, "-2": taken down only
        if (data.getStatus().equals("-3")) {
            holder.setText(R.id.taskPause, "已下架", com.telsalia.base.R.color.warningColor);
            holder.setText(R.id.taskAudit, "已冻结", com.telsalia.base.R.color.warningColor);
        } else if (data.getStatus().equals("-2")) {
            holder.setText(R.id.taskPause, "已下架", com.telsalia.base.R.color.warningColor);
            holder.setText(R.id.taskAudit, "冻结任务", "#333333");
        } else {
            holder.setText(R.id.taskPause, "下架任务", "#333333");
            holder.setText(R.id.taskAudit, "冻结任务", "#333333");
        }

        holder.setText(R.id.taskCancel, "完成列表");

        // Each listener captures position, so the dialog acts on whatever row sits at that index
        // when tapped. "fail" and "close" are the two mode strings that showCloseDialog and
        // auditTaskAction test.
        holder.onClick(R.id.taskPause, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCloseDialog(position, "fail");
            }
        });
        holder.onClick(R.id.taskAudit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCloseDialog(position, "close");
            }
        });
        holder.onClick(R.id.taskCancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("action", "finish");
                bundle.putString("tid", data.getTask_id());
                bundle.putString("deposit", data.getSecurity());
                // mContext must be a TaskCloseActivity, or this cast throws ClassCastException.
                // riskUser is added only when the activity returns non-null.
                String riskUser = ((TaskCloseActivity) mContext).getRiskUser();
                if (riskUser != null) bundle.putString("riskUser", riskUser);
                ModuleMediator.start(mContext, "com.telsalia.task.examine.ExamineLogsActivity", bundle);
            }
        });
    }

    private void showCloseDialog(final int position, final String result) {
        // The dialog is built only on the first call. The cancel button only dismisses and needs
        // no row data, so it is wired once here.
        if (closeDialog == null) {
            closeView = View.inflate(mContext, R.layout.dialog_task_audit_reason, null);
            closeView.findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeDialog.dismiss();
                }
            });
            closeView.findViewById(R.id.auditClass).setVisibility(View.GONE);
            closeDialog = new AlertDialog.Builder(mContext).setView(closeView).setCancelable(false).create();
        }
        TextView dialogTitle = closeView.findViewById(R.id.dialogTitle);
        final ListView reasonList = closeView.findViewById(R.id.reasonList);
        final EditText auditReason = closeView.findViewById(R.id.auditReason);
        // Fills the input with the row's existing examine text and puts the cursor at its end.
        // Null or empty text clears whatever the previous row left in the shared field.
        if (adapterData.get(position).getExamine() == null || adapterData.get(position).getExamine().isEmpty()) {
            auditReason.setText("");
        } else {
            auditReason.setText(adapterData.get(position).getExamine());
            auditReason.setSelection(adapterData.get(position).getExamine().length());
        }
        // A mode other than these two keeps the title, hint and list visibility from the previous
        // show.
        if (result.equals("close")) {
            dialogTitle.setText("冻结任务");
            auditReason.setHint("请输入冻结原因。");
            reasonList.setVisibility(View.GONE);
        } else if (result.equals("fail")) {
            dialogTitle.setText("下架任务");
            auditReason.setHint("输入下架原因，提醒会员遵守发布规则。");
            reasonList.setVisibility(View.VISIBLE);
            // The first take-down show starts an async fetch. The list fills later, when
            // getReasonData's callback sets the adapter on this same view.
            if (reasonAdapter != null) reasonList.setAdapter(reasonAdapter);
            else getReasonData();
            // Inside this listener, position is the index of the tapped reason and hides the row
            // position. Tapping a reason replaces the typed text. The null check covers taps
            // before the reasons have loaded.
            reasonList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (reasonData != null) {
                        auditReason.setText(reasonData.get(position).getText());
                    }
                }
            });
        }
        // This listener is replaced on every show, so confirm uses this call's position and mode
        // rather than those of the first row shown.
        closeView.findViewById(R.id.positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                auditReason.setError(null);
                // Only an empty field is rejected. A reason of only spaces is sent as it is.
                if (auditReason.getText().toString().isEmpty()) {
                    auditReason.setError("原因不能为空");
                    auditReason.requestFocus();
                } else {
                    auditTaskAction(position, result, auditReason.getText().toString());
                }
            }
        });
        DialogUtils.showStyle(mContext, closeDialog);
    }

    private void auditTaskAction(final int adapterPos, String result, String reason) {
        // Only "fail" goes to the take-down endpoint; any other mode string uses the close
        // endpoint.
        String url = result.equals("fail") ? NetApi.ADMIN_AUDIT_FAIL : NetApi.ADMIN_AUDIT_CLOSE;
        NetUtils.newRequest().url(url).put("examine", reason)
                .put("task_id", adapterData.get(adapterPos).getTask_id()).admin(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int errorStatus) {
                NetError.showError(mContext, errorStatus);
            }

            @Override
            public void onSuccess(String result) {
                MsgResult msgResult = JSON.parseObject(result, MsgResult.class);
                // Example: code 200 with adapterPos 3 shows the message, closes the dialog and
                // removes row 3. Code 20001 opens the admin login and leaves the dialog open. Any
                // other code shows the server's code and message.
                if (msgResult.getCode() == 200) {
                    DialogUtils.toast(mContext, msgResult.getMsg());
                    closeDialog.dismiss();
                    removeData(adapterPos);
                } else if (msgResult.getCode() == 20001) {
                    TaskRoute.adminLogin(mContext);
                } else {
                    NetError.showError(mContext, msgResult.getCode(), msgResult.getMsg());
                }
            }
        });
    }

    private void getReasonData() {
        // Asks for at most 50 entries, with the mode value shown.
        NetUtils.newRequest().url(NetApi.ADMIN_WORD).put("limit", "50").put("mode", "3")
                .admin(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorStatus) {
                        NetError.showError(mContext, errorStatus);
                    }

                    @Override
                    public void onSuccess(String result) {
                        AdminFastData fastData = JSON.parseObject(result, AdminFastData.class);
                        // On a code other than 200, or null data, nothing is shown and
                        // reasonAdapter stays null, so the next take-down dialog runs the fetch
                        // again.
                        if (fastData.getCode() == 200) {
                            reasonData = fastData.getData();
                            if (reasonData == null) return;
                            reasonAdapter = new AdminFastAdapter(mContext, reasonData);
                            ((ListView) closeView.findViewById(R.id.reasonList)).setAdapter(reasonAdapter);
                        }
                    }
                });
    }
}

/*
 * Binds each report record to report_list_item, choosing text, colours and actions from the
 * record's status fields and from the mode string fixed at construction ("defendant", "reporter",
 * "other" or "admin"). setItemValue resets padding and visibility on every bind, picks a status
 * badge, decides which party is shown, whether a cancel action is offered, and which task screen
 * the task button opens. Cancelling goes through a confirm dialog to cancelReportAction, which
 * sends a signed request and, on success, edits the row in adapterData and redraws instead of
 * reloading the list.
 */
package com.telsalia.task.report;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.data.TaskReportData;
import com.telsalia.task.examine.ExamineViewActivity;
import com.telsalia.task.join.TaskSubmitActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportListAdapter extends CommonAdapter<TaskReportData.ReportBean> {
    /**
     * Fixed for the adapter's life; a value outside the four known modes leaves the task button
     * with empty text.
     */
    private final String mode;

    public ReportListAdapter(Context context, List<TaskReportData.ReportBean> data, String mode) {
        super(context, data, R.layout.report_list_item);
        this.mode = mode;
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, TaskReportData.ReportBean data, int position) {
        // Padding is set on every bind because rows are recycled; the first row gets a 45dp top
        // gap, every later row 15dp.
        if (position == 0) {
            holder.setPadding(R.id.itemBox, 0, Utils.dpToPx(mContext, 45.0F), 0, 0);
        } else {
            holder.setPadding(R.id.itemBox, 0, Utils.dpToPx(mContext, 15.0F), 0, 0);
        }
        holder.setText(R.id.taskTitle, "[" + data.getReport_id() + "]" + data.getReport_title());
        holder.setText(R.id.reportTime, "举报时间：" + data.getCreate_time());
        // Shown again on each bind since a recycled row may have had it hidden by a status of "5"
        // or by the "other" mode.
        holder.show(R.id.actionBox);
        // Statuses "1" and "2" get a blue badge, "3" and "4" a yellow one; "5" is a finished
        // report whose badge depends on rule_status. Any other status value sets no badge.
        switch (data.getStatus()) {
            case "1":
                holder.setBackgroundResource(R.id.auditStatus, com.telsalia.base.R.drawable.border_state_blue);
                holder.setText(R.id.auditStatus, "等待回复", "#2196F3");
                break;
            case "2":
                holder.setBackgroundResource(R.id.auditStatus, com.telsalia.base.R.drawable.border_state_blue);
                holder.setText(R.id.auditStatus, "协商当中", "#2196F3");
                break;
            case "3":
                holder.setBackgroundResource(R.id.auditStatus, com.telsalia.base.R.drawable.border_state_yellow);
                holder.setText(R.id.auditStatus, "等待客服", "#FF6D00");
                break;
            case "4":
                holder.setBackgroundResource(R.id.auditStatus, com.telsalia.base.R.drawable.border_state_yellow);
                holder.setText(R.id.auditStatus, "等待裁决", "#FF6D00");
                break;
            case "5":
                // A finished report has no actions, so the cancel and task buttons are hidden.
                holder.hide(R.id.actionBox);
                // rule_status "2" and "3" give green and red outcomes, "4" the cancelled badge;
                // cancelReportAction writes status "5" with rule_status "4", so a cancelled row
                // lands in that branch.
                if (data.getRule_status().equals("2")) {
                    holder.setBackgroundResource(R.id.auditStatus, com.telsalia.base.R.drawable.border_state_green);
                    holder.setText(R.id.auditStatus, "举报成立", "#4CAF50");
                } else if (data.getRule_status().equals("3")) {
                    holder.setBackgroundResource(R.id.auditStatus, com.telsalia.base.R.drawable.border_state_red);
                    holder.setText(R.id.auditStatus, "举报无效", "#F44336");
                } else if (data.getRule_status().equals("4")) {
                    holder.setBackgroundResource(R.id.auditStatus, com.telsalia.base.R.drawable.border_state_gray);
                    holder.setText(R.id.auditStatus, "已经取消", "#666666");
                } else {
                    holder.setBackgroundResource(R.id.auditStatus, com.telsalia.base.R.drawable.border_state_gray);
                    if (mode.equals("other")) {
                        holder.setText(R.id.auditStatus, "已经处理", "#666666");
                    } else {
                        holder.setText(R.id.auditStatus, "客服关闭-无法裁决", "#666666");
                    }
                }
                break;
        }
        holder.setText(R.id.reportContent, "举报内容：" + data.getReport_remark());
        // Only the first image is shown and enlarged. A null or empty list leaves the picture untouched.
        if (data.getReport_imgs() != null && !data.getReport_imgs().isEmpty()) {
            holder.setPicasso(R.id.reportPicture, data.getReport_imgs().get(0));
            holder.onClick(R.id.reportPicture, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getReport_imgs() != null) {
                        Route.enlargeImage(mContext, data.getReport_imgs().get(0));
                    }
                }
            });
        }
        // Tapping the row opens the report detail with its status and report id in every mode
        // except "admin", where the tap does nothing.
        holder.onClick(R.id.reportBox, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mode.equals("admin")) {
                    Intent intent = new Intent(mContext, ReportViewActivity.class);
                    intent.putExtra("status", data.getStatus());
                    intent.putExtra("reportID", data.getReport_id());
                    mContext.startActivity(intent);
                }
            }
        });
        // This label decides the task button's target: "重审任务" opens ExamineViewActivity, any other
        // text opens TaskSubmitActivity. For example, in "reporter" mode with is_business "0" it
        // becomes "查看任务"; with "1" it stays the re-review label.
        String viewType = "重审任务";
        if (mode.equals("reporter") || mode.equals("other")) {
            if (!data.getIs_business().equals("1")) {
                viewType = "查看任务";
            }
            // In "reporter" and "other" modes the row shows the reported user, but tapping the
            // avatar opens that user's shop only in "reporter" mode.
            holder.setAvatar(R.id.userAvatar, data.getDefendant_app_code(), data.getDefendant_uid());
            holder.onClick(R.id.userAvatar, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mode.equals("reporter")) {
                        ModuleMediator.shop(mContext, data.getDefendant_uid(), data.getDefendant_app_code());
                    }
                }
            });
            holder.setText(R.id.username, "被举报人：UID - " + data.getDefendant_uid());
            holder.setText(R.id.cancelText, "取消举报");
            // The confirm dialog runs cancelReportAction with the position captured at bind time,
            // which indexes adapterData.
            holder.onClick(R.id.cancelBox, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.showConfirmDialog(mContext, "确认放弃举报？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelReportAction(position);
                        }
                    });
                }
            });
        } else if (mode.equals("defendant") || mode.equals("admin")) {
            // The rule is reversed from the reporter side: here a business record ("1") gets the
            // view label and any other keeps the re-review label.
            if (data.getIs_business().equals("1")) {
                viewType = "查看任务";
            }
            holder.setAvatar(R.id.userAvatar, data.getReporter_app_code(), data.getReporter_uid());
            holder.onClick(R.id.userAvatar, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ModuleMediator.shop(mContext, data.getReporter_uid(), data.getReporter_app_code());
                }
            });
            holder.setText(R.id.username, "来自用户：UID - " + data.getReporter_uid());
            // The reported party cannot cancel, so the cancel button is hidden in these modes.
            holder.hide(R.id.cancelBox);
            if (mode.equals("admin")) {
                // admins always open the task view
                viewType = "查看任务";
                if (data.getIs_business().equals("1")) {
                    holder.setText(R.id.username, "来自商家：UID - " + data.getReporter_uid());
                }
            }
        } else {
            // An unknown mode gets an empty label; a tap then still opens TaskSubmitActivity
            // because "" is not the re-review label.
            viewType = "";
        }
        // Runs after the mode branch so its hiding overrides what that branch set for feedback
        // rows.
        if (mode.equals("other")) {
            holder.hide(R.id.actionBox);
            holder.hide(R.id.username);
            holder.setText(R.id.reportTime, "反馈时间：" + data.getCreate_time());
        }
        holder.setText(R.id.taskText, viewType);
        // The anonymous listener needs an effectively final copy of viewType.
        String finalViewType = viewType;
        holder.onClick(R.id.taskBox, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (finalViewType.equals("重审任务")) {
                    Intent intent = new Intent(mContext, ExamineViewActivity.class);
                    intent.putExtra("logID", data.getTask_log_id());
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, TaskSubmitActivity.class);
                    // The extra "mode" is added only for admins; other modes send just the log id.
                    if (mode.equals("admin")) {
                        intent.putExtra("mode", "admin");
                    }
                    intent.putExtra("logID", data.getTask_log_id());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Without a login the user is sent to the login screen and no request is made.
     */
    private void cancelReportAction(int position) {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(mContext);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", MyApp.getInstance().getUid());
        // The request carries the uid and this row's report id, signed by ApiSign.setTaskSign.
        map.put("report_id", adapterData.get(position).getReport_id());
        NetUtils.newRequest().url(TaskApi.TASK_REPORT_CANCEL).params(ApiSign.setTaskSign(map)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int errorCode) {
                // On a network failure only the error is shown; the row keeps its current status.
                NetError.showError(mContext, errorCode);
            }

            @Override
            public void onSuccess(String response) {
                MsgResult result = JSON.parseObject(response, MsgResult.class);
                // A code of 200 means success; any other code is shown with the server's message
                // and the row stays unchanged.
                if (result.getCode() == 200) {
                    DialogUtils.toast(mContext, result.getMsg());
                    DialogUtils.hide();
                    // Setting status "5" and rule_status "4" makes the redraw render the row as
                    // cancelled with its actions hidden, without fetching the list again.
                    adapterData.get(position).setStatus("5");
                    adapterData.get(position).setRule_status("4");
                    notifyDataSetChanged();
                } else {
                    NetError.showError(mContext, result.getCode(), result.getMsg());
                }
            }
        });
    }
}

/*
 * Binds one task log entry per row of ExamineLogsFragment's list: the taker's UID and avatar, a
 * colored status badge with a time line, and for rejected or disputed submissions a pair of action
 * buttons. Rendering depends on the mode passed in and on the risk user and deposit extras read
 * once from the hosting ExamineLogsActivity. Button taps call back into the fragment by row
 * position, and when a passed row's security differs from the deposit the fragment is told that a
 * paid difference was shown.
 */
package com.telsalia.task.examine;

import android.content.Context;
import android.view.View;

import com.telsalia.base.Route;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.data.TaskLogsData;
import com.telsalia.task.report.ReportListActivity;

import java.math.BigDecimal;
import java.util.List;

/** 任务审核列表适配器 */
public class ExamineLogsAdapter extends CommonAdapter<TaskLogsData.DataBean> {

    private final ExamineLogsFragment mFragment;
    private final String riskUser;
    private final String deposit;
    private final String mode;

    /**
     * The context must be an ExamineLogsActivity, since it is cast to read the risk user and
     * deposit; any other context throws ClassCastException.
     */
    public ExamineLogsAdapter(Context context, List<TaskLogsData.DataBean> list, String mode, ExamineLogsFragment fragment) {
        super(context, list, R.layout.examine_logs_item);
        this.mode = mode;
        this.mFragment = fragment;
        this.riskUser = ((ExamineLogsActivity) context).getRiskUser();
        this.deposit = ((ExamineLogsActivity) context).getDeposit();
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, TaskLogsData.DataBean data, int position) {
        // The action buttons start hidden on every bind so a recycled row never keeps them from an
        // earlier entry; they are shown again only for status "1" rows that carry an examine text,
        // the same rows badged failed or disputed below.
        holder.hide(R.id.actionBox);
        // Rows in finish mode, or with a null mode, keep the layout's own padding.
        if (mode != null && !mode.equals("finish")) {
            // 待办列表第一个 View 距顶部较远
            if (position == 0) {
                holder.setPadding(R.id.itemBox, 0, Utils.dpToPx(mContext, 45.0F), 0, 0);
            } else {
                holder.setPadding(R.id.itemBox, 0, Utils.dpToPx(mContext, 15.0F), 0, 0);
            }
        }
        // 设置用户 UID，风险用户用警示色显示
        if (riskUser != null && riskUser.equals(data.getU_uid())) {
            // The risk user is matched by exact string equality against the row's UID; every other
            // row gets the plain dark text color.
            holder.setText(R.id.username, "用户UID：" + data.getU_uid(), com.telsalia.base.R.color.warningColor);
        } else {
            holder.setText(R.id.username, "用户UID：" + data.getU_uid(), "#333333");
        }
        holder.setAvatar(R.id.userAvatar, data.getU_app_code(), data.getU_uid());
        // 设置审核状态（待审核、待提交、提交审核、已通过、已失效）
        // Status "1" means waiting to submit, "2" waiting for review, "3" or "4" passed, and "5"
        // failed or expired. Any other value leaves the status views as the recycled row had them.
        switch (data.getStatus()) {
            case "1":
                // 待提交（包括驳回待改状态和举报纠纷）
                if (data.getExamine_text() != null && !data.getExamine_text().isEmpty()) {
                    // A non-empty examine text marks a rejected submission; a report id of null or
                    // "0" means no report was filed, so it reads as failed and awaiting changes,
                    // while any other id reads as a report dispute.
                    String warningText;
                    if (data.getReport_id() == null || data.getReport_id().equals("0")) {
                        warningText = "失败待改";
                    } else {
                        warningText = "举报纠纷";
                    }
                    holder.setBackgroundResource(R.id.auditStatus, com.telsalia.base.R.drawable.border_state_red);
                    holder.setText(R.id.auditStatus, warningText, "#F44336");
                } else {
                    holder.setBackgroundResource(R.id.auditStatus, com.telsalia.base.R.drawable.border_state_blue);
                    holder.setText(R.id.auditStatus, "等待提交", "#2196F3");
                }
                holder.setText(R.id.auditTime, "提交时间：" + data.getRefer_hour() + "小时内");
                break;
            case "2":
                // 等待审核
                holder.setBackgroundResource(R.id.auditStatus, com.telsalia.base.R.drawable.border_state_yellow);
                holder.setText(R.id.auditStatus, "等待审核", "#FF6D00");
                holder.setText(R.id.auditTime, "请在 " + data.getExt_time() + " 前审核");
                break;
            case "3":
            case "4":
                // 审核通过
                String auditStatus;
                // An is_auto of "1" marks an automatic pass, badged yellow with the pass time;
                // anything else is a manual review badged green with the review time.
                if (data.getIs_auto() != null && data.getIs_auto().equals("1")) {
                    holder.setBackgroundResource(R.id.auditStatus, com.telsalia.base.R.drawable.border_state_yellow);
                    auditStatus = "自动通过";
                    holder.setText(R.id.auditStatus, auditStatus, "#FF6D00");
                    holder.setText(R.id.auditTime, "通过时间：" + data.getExamine_time());
                } else {
                    holder.setBackgroundResource(R.id.auditStatus, com.telsalia.base.R.drawable.border_state_green);
                    auditStatus = "审核通过";
                    holder.setText(R.id.auditStatus, auditStatus, "#4CAF50");
                    holder.setText(R.id.auditTime, "审核时间：" + data.getExamine_time());
                }
                // 待审核列表，付款保证金任务时，修改审核通过文字
                if (deposit != null && Float.parseFloat(deposit) > 0) {
                    // Runs only when the deposit parses to more than zero. A security equal to the
                    // deposit as text shows the deposit amount; otherwise the difference is shown
                    // as the amount paid, e.g. deposit "5.00" minus security "3.5" gives 1.50,
                    // trimmed to "1.5".
                    if (data.getSecurity().equals(deposit)) {
                        holder.setText(R.id.auditStatus, "<font color='#FF3838'>（保" + deposit + "）</font>" + auditStatus);
                    } else {
                        // Tells the fragment that at least one bound row showed a paid difference.
                        mFragment.setHasPayFor(true);
                        String payFor = new BigDecimal(deposit).subtract(new BigDecimal(data.getSecurity())).stripTrailingZeros().toPlainString();
                        holder.setText(R.id.auditStatus, "<font color='#999999'>（赔" + payFor + "）</font>" + auditStatus);
                    }
                }
                break;
            case "5":
                // Status "5" with an examine text was reviewed and failed; without one the
                // submission timed out or the order was cancelled.
                if (data.getExamine_text() != null && !data.getExamine_text().isEmpty()) {
                    // 审核失败
                    holder.setBackgroundResource(R.id.auditStatus, com.telsalia.base.R.drawable.border_state_red);
                    holder.setText(R.id.auditStatus, "审核失败", "#F44336");
                    holder.setText(R.id.auditTime, "审核时间：" + data.getExamine_time());
                } else {
                    // 过期未提交
                    holder.setBackgroundResource(R.id.auditStatus, com.telsalia.base.R.drawable.border_state_gray);
                    holder.setText(R.id.auditStatus, "过期失效", "#666666");
                    holder.setText(R.id.auditTime, "超时未提交 或 取消接单！");
                }
                break;
            default:
                break;
        }

        // 底部按钮点击事件
        if (data.getStatus().equals("1") && data.getExamine_text() != null && !data.getExamine_text().isEmpty()) {
            // 显示操作按钮
            holder.show(R.id.actionBox);
            // 提交审核按钮
            holder.onClick(R.id.taskAuditBox, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the position is handed back, so the fragment looks up the row itself.
                    mFragment.toExamineActivity(position);
                }
            });
            // 问题或举报纠纷
            holder.setText(R.id.taskReport, "举报维权");
            // The label was reset just above on every bind, so a recycled row does not keep the
            // view-report label from an earlier entry.
            if (data.getReport_id() != null && !data.getReport_id().equals("0")) {
                holder.setText(R.id.taskReport, "查看举报");
            }
            holder.onClick(R.id.taskReportBox, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no report yet the fragment starts a new report for this row; an
                    // existing report opens the report list instead.
                    if (data.getReport_id() == null || data.getReport_id().equals("0")) {
                        mFragment.toReportActivity(position);
                    } else {
                        Route.start(mContext, ReportListActivity.class);
                    }
                }
            });
        }

        // 审核任务的接单用户，点击用户头像进入店铺
        holder.onClick(R.id.userAvatar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar opens the taker's shop using their UID and app code, for every row
                // whatever its status.
                ModuleMediator.shop(mContext, data.getU_uid(), data.getU_app_code());
            }
        });
    }

}

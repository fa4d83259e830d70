/*
 * Binds each joined-task log row to one item layout and picks which info and action boxes are
 * visible from the mode string given at construction: "examine", "failed", "passed", or any other
 * value for tasks still in progress. Click handlers set during binding either open other screens
 * through Route, ModuleMediator, TaskRoute or explicit intents, or call this adapter's private
 * network actions. Those actions rate a task through one reusable comment dialog, open a red
 * packet, or cancel a task and remove its row on success. Each network action checks login first
 * and opens the login flow instead when the user is not logged in.
 */
package com.telsalia.task.join;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.TaskRoute;
import com.telsalia.task.data.TaskLogsData;
import com.telsalia.task.report.ReportListActivity;
import com.telsalia.task.report.ReportPostActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskJoinAdapter extends CommonAdapter<TaskLogsData.DataBean> {
    /**
     * Built lazily by the first showCommentDialog call and reused for every row after that;
     * commentView keeps its inflated content so later calls can reset the widgets without
     * inflating again.
     */
    private AlertDialog commentDialog;
    private View commentView;
    /**
     * Grade sent by commentAction, set to "1", "2" or "3" by the radio listener; it starts at "1"
     * to match the positive option that showCommentDialog checks each time it opens.
     */
    private String commentValue = "1";
    /**
     * Filter mode from the hosting fragment; it selects the switch branch in setItemValue for
     * every row.
     */
    private final String mineMode;

    public TaskJoinAdapter(Context context, List<TaskLogsData.DataBean> data, String mode) {
        super(context, data, R.layout.task_join_item);
        this.mineMode = mode;
    }

    /**
     * Row views are recycled, so every optional view is reset on each bind, and the click handlers
     * are attached for every row whatever the mode; only visibility differs between modes, and
     * handlers that change state recheck the row's status themselves.
     */
    @Override
    protected void setItemValue(final CommonViewHolder holder, final TaskLogsData.DataBean data, final int position) {
        // The first row gets a 45dp top padding and every later row 15dp.
        if (position == 0) {
            holder.setPadding(R.id.itemBox, 0, Utils.dpToPx(mContext, 45), 0, 0);
        } else {
            holder.setPadding(R.id.itemBox, 0, Utils.dpToPx(mContext, 15), 0, 0);
        }
        // A security value parsed above zero marks a guaranteed task, and the title gets a green
        // bracketed prefix written as a font tag; for example "0.00" parses to 0 and leaves the
        // plain title.
        if (Float.parseFloat(data.getSecurity()) > 0) {
            holder.setText(R.id.taskTitle, "<font color='#6eb75d'>[保] </font>" + data.getTitle());
        } else {
            holder.setText(R.id.taskTitle, data.getTitle());
        }
        holder.setAvatar(R.id.userAvatar, data.getApp_code(), data.getUid());
        holder.setText(R.id.taskReward, data.getMember_reward());

        // Every optional box is hidden and actionBox shown before the switch, so a box shown for a
        // recycled view's earlier row never stays visible; each branch then shows only its own
        // boxes.
        holder.hide(R.id.taskSubmitTime);
        holder.hide(R.id.reasonBox);
        holder.hide(R.id.auditPicture);
        holder.hide(R.id.vipFlag);
        holder.hide(R.id.cancelBox);
        holder.hide(R.id.commentBox);
        holder.hide(R.id.reportBox);
        holder.hide(R.id.submitBox);
        holder.hide(R.id.joinBox);
        holder.hide(R.id.rewardBox);
        holder.hide(R.id.expireTips);
        holder.show(R.id.actionBox);

        // Any mode other than the three named cases, including a null-free unknown value, falls to
        // default, which shows the cancel, submit and report actions.
        switch (mineMode) {
            case "examine":
                // examine_minute is a minute count shown as whole hours by integer division, so
                // "150" shows 150 / 60 = 2 and "45" shows 0.
                holder.setText(R.id.taskAuditTime, "审核时间: " + (Integer.parseInt(data.getExamine_minute()) / 60) + "小时内");
                holder.show(R.id.expireTips);
                holder.setText(R.id.expireTips, "~ 将在 " + data.getExt_time() + " 前审核 ~");
                holder.hide(R.id.actionBox);
                break;
            case "failed":
                holder.show(R.id.commentBox);
                holder.show(R.id.joinBox);
                if (data.getExamine_text() != null && !data.getExamine_text().isEmpty()) {
                    holder.show(R.id.reasonBox);
                    holder.setText(R.id.auditReason, "审核理由: " + data.getExamine_text());
                    // A report_id that is neither null nor "0" means a report exists, so the plain
                    // reason label is overwritten with a reported prefix.
                    if (data.getReport_id() != null && !data.getReport_id().equals("0")) {
                        holder.setText(R.id.auditReason, "[已举报] " + data.getExamine_text());
                    }
                    // Only the first audit image is shown, and tapping it opens that same image
                    // enlarged.
                    if (data.getExamine_imgs() != null && !data.getExamine_imgs().isEmpty()) {
                        holder.show(R.id.auditPicture);
                        holder.setPicasso(R.id.auditPicture, data.getExamine_imgs().get(0));
                        holder.onClick(R.id.auditPicture, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Route.enlargeImage(mContext, data.getExamine_imgs().get(0));
                            }
                        });
                    }
                    holder.setText(R.id.taskAuditTime, "审核时间: " + data.getExamine_time());
                } else {
                    // With no review text the task was never reviewed, so the label reports a
                    // submission timeout or cancellation instead of a review time.
                    holder.setText(R.id.taskAuditTime, "超时未提交 或 取消接单！");
                }
                break;
            case "passed":
                holder.show(R.id.commentBox);
                holder.show(R.id.rewardBox);
                // An empty or null review time means the merchant never reviewed it and the task
                // passed automatically.
                if (data.getExamine_time() != null && !data.getExamine_time().isEmpty()) {
                    holder.setText(R.id.taskAuditTime, "审核时间: " + data.getExamine_time());
                } else {
                    holder.setText(R.id.taskAuditTime, "商家超时未审核，已自动通过！");
                }

                // Status "3" shows the reward as pending, plus a payout-time row when delay_hour
                // parses above zero; a null delay_hour skips the parse.
                if (data.getStatus().equals("3")) {
                    holder.setText(R.id.rewardText, "等待发放", "#888888");
                    if (data.getDelay_hour() != null) {
                        if (Float.parseFloat(data.getDelay_hour()) > 0) {
                            holder.show(R.id.taskSubmitTime);
                            holder.setText(R.id.taskSubmitTime, "奖励发放时间: " + data.getDelay_time());
                        }
                    }
                } else {
                    // Otherwise the reward is shown as paid, and the label is replaced by the same
                    // two checks, in the same order, that the rewardBox handler uses: security
                    // above zero first, then a packet_id other than "0".
                    holder.setText(R.id.rewardText, "已经发放", "#888888");
                    if (Float.parseFloat(data.getSecurity()) > 0) {
                        holder.setText(R.id.rewardText, "申请赔付", "#6EB75D");
                    } else if (!data.getPacket_id().equals("0")) {
                        holder.setText(R.id.rewardText, "领取红包", com.telsalia.base.R.color.warningColor);
                    }
                }
                break;
            default:
                holder.show(R.id.taskSubmitTime);
                holder.show(R.id.cancelBox);
                holder.show(R.id.submitBox);
                holder.show(R.id.reportBox);
                // The report label is reset to its default first because a recycled view may still
                // hold the other text.
                holder.setText(R.id.reportText, "举报维权");
                if (data.getReport_id() != null && !data.getReport_id().equals("0")) {
                    holder.setText(R.id.reportText, "查看举报");
                }
                if (data.getExamine_text() != null && !data.getExamine_text().isEmpty()) {
                    holder.show(R.id.reasonBox);
                    holder.setText(R.id.auditReason, "审核理由: " + data.getExamine_text());
                    if (data.getReport_id() != null && !data.getReport_id().equals("0")) {
                        holder.setText(R.id.auditReason, "[已举报] " + data.getExamine_text());
                    }
                    if (data.getExamine_imgs() != null && !data.getExamine_imgs().isEmpty()) {
                        holder.show(R.id.auditPicture);
                        holder.setPicasso(R.id.auditPicture, data.getExamine_imgs().get(0));
                        holder.onClick(R.id.auditPicture, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Route.enlargeImage(mContext, data.getExamine_imgs().get(0));
                            }
                        });
                    }
                    holder.setText(R.id.taskAuditTime, "审核时间: " + data.getExamine_time());
                    // Review text on an in-progress row means an earlier submission was rejected,
                    // so the submit button reads as a resubmit.
                    holder.setText(R.id.submitText, "重新提交");
                } else {
                    holder.setText(R.id.taskAuditTime, "审核时间: " + (Integer.parseInt(data.getExamine_minute()) / 60) + "小时内");
                    holder.setText(R.id.submitText, "提交任务");
                }
                holder.setText(R.id.taskSubmitTime, "提交时间: " + data.getRefer_hour() + "小时内");
                break;
        }

        holder.onClick(R.id.userAvatar, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ModuleMediator.shop(mContext, data.getUid(), data.getApp_code());
            }
        });

        holder.onClick(R.id.cancelBox, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling is only allowed while status is "1"; taps on rows with any other
                // status are ignored without feedback.
                if (!data.getStatus().equals("1")) {
                    return;
                }
                DialogUtils.showConfirmDialog(mContext, "确认放弃任务？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the position is passed; taskJoinCancelAction resolves it to the row
                        // object once, when the confirm button is pressed.
                        taskJoinCancelAction(position);
                    }
                });
            }
        });
        holder.onClick(R.id.commentBox, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCommentDialog(position);
            }
        });
        holder.onClick(R.id.reportBox, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An existing report opens the report list; otherwise a new report can only be
                // filed while status is "1", and it gets the log id and platform name.
                if (data.getReport_id() != null && !data.getReport_id().equals("0")) {
                    Route.start(mContext, ReportListActivity.class);
                } else {
                    if (!data.getStatus().equals("1")) {
                        return;
                    }
                    Intent intent = new Intent(mContext, ReportPostActivity.class);
                    intent.putExtra("logID", data.getTask_log_id());
                    intent.putExtra("title", data.getTask_platform_name());
                    mContext.startActivity(intent);
                }
            }
        });
        holder.onClick(R.id.joinBox, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole row is serialized to JSON so the task screen receives its data along
                // with the task id.
                TaskRoute.taskView(mContext, data.getTask_id(), JSON.toJSONString(data));
            }
        });
        holder.onClick(R.id.submitBox, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!data.getStatus().equals("1")) {
                    return;
                }
                Intent intent = new Intent(mContext, TaskSubmitActivity.class);
                intent.putExtra("logID", data.getTask_log_id());
                intent.putExtra("taskJson", JSON.toJSONString(data));
                // The packet id is only forwarded when it is not "0", matching the fragment's
                // row-tap handling.
                if (!data.getPacket_id().equals("0")) {
                    intent.putExtra("pid", data.getPacket_id());
                }
                mContext.startActivity(intent);
            }
        });
        holder.onClick(R.id.rewardBox, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guaranteed tasks open the merchant's shop and show a toast that the merchant
                // handles compensation; otherwise a packet id other than "0" opens the red packet,
                // and any other row does nothing.
                if (Float.parseFloat(data.getSecurity()) > 0) {
                    ModuleMediator.shop(mContext, data.getUid(), data.getApp_code());
                    DialogUtils.toast(mContext, "亏损赔付由商家处理。若联系商家后，商家不处理，可找平台客服强制执行！");
                } else if (!data.getPacket_id().equals("0")) {
                    openPackage(data.getPacket_id());
                }
            }
        });
    }

    /**
     * Creates the dialog on first use, then on every call resets the grade to positive and rebinds
     * the submit button to this position, so a later submit always rates the row that last opened
     * the dialog.
     */
    private void showCommentDialog(final int position) {
        if (commentDialog == null) {
            commentView = View.inflate(mContext, R.layout.dialog_task_comment, null);
            RadioGroup commentType = commentView.findViewById(R.id.commentType);
            commentType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    if (checkedId == R.id.positiveComment) {
                        commentValue = "1";
                    } else if (checkedId == R.id.moderateComment) {
                        commentValue = "2";
                    } else if (checkedId == R.id.negativeComment) {
                        commentValue = "3";
                    }
                }
            });
            commentView.findViewById(R.id.dialogClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing only dismisses the dialog; its views and the dialog itself stay for
                    // the next opening.
                    commentDialog.dismiss();
                }
            });
            // The dialog cannot be cancelled by back or an outside tap, so only the close button
            // or a successful comment dismisses it.
            commentDialog = new AlertDialog.Builder(mContext).setView(commentView).setCancelable(false).create();
        }


        ((RadioButton) commentView.findViewById(R.id.positiveComment)).setChecked(true);
        final EditText commentContent = commentView.findViewById(R.id.commentContent);
        // The submit listener is replaced on each opening so it captures this call's position; the
        // comment text field is not cleared and keeps whatever was typed before.
        View commentAction = commentView.findViewById(R.id.positiveButton);
        commentAction.setVisibility(View.VISIBLE);
        commentAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TaskJoinAdapter.this.commentAction(position, commentContent.getText().toString());
            }
        });
        DialogUtils.showStyle(mContext, commentDialog);
    }

    /**
     * Sends uid, task_log_id, the current grade and the comment, signed by ApiSign.setTaskSign;
     * the row is looked up by index when submit is pressed, and code 200 closes the dialog while
     * other codes show the server message and leave it open for another try.
     */
    private void commentAction(int index, String comment) {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(mContext);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApp.getInstance().getUid());
        params.put("task_log_id", adapterData.get(index).getTask_log_id());
        params.put("grade", commentValue);
        params.put("comment", comment);
        NetUtils.newRequest().url(TaskApi.TASK_COMMENT).params(ApiSign.setTaskSign(params)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(mContext, code);
            }

            @Override
            public void onSuccess(String result) {
                MsgResult msg = JSON.parseObject(result, MsgResult.class);
                if (msg.getCode() == 200) {
                    DialogUtils.toast(mContext, "评价成功");
                    commentDialog.dismiss();
                } else {
                    NetError.showError(mContext, msg.getCode(), msg.getMsg());
                }
            }
        });
    }

    /**
     * Sends the packet id as red_id; on code 200 the server's own message is shown as the toast
     * text, and other codes go through NetError.
     */
    private void openPackage(String packet) {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(mContext);
            return;
        }
        NetUtils.newRequest().url(NetApi.PACKET_OPEN).put("red_id", packet).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(mContext, code);
            }

            @Override
            public void onSuccess(String result) {
                MsgResult msg = JSON.parseObject(result, MsgResult.class);
                if (msg.getCode() == 200) {
                    DialogUtils.toast(mContext, msg.getMsg());
                } else {
                    NetError.showError(mContext, msg.getCode(), msg.getMsg());
                }
            }
        });
    }

    /**
     * The row object is captured before the request so that on success its current index can be
     * found again; if the list changed meanwhile the right row is still removed, and if it is
     * gone, indexOf returns -1 and nothing is removed.
     */
    private void taskJoinCancelAction(final int index) {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(mContext);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("u_uid", MyApp.getInstance().getUid());
        final TaskLogsData.DataBean item = adapterData.get(index);
        params.put("task_log_id", item.getTask_log_id());
        NetUtils.newRequest().url(TaskApi.TASK_CANCEL).params(ApiSign.setTaskSign(params)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(mContext, code);
            }

            @Override
            public void onSuccess(String result) {
                MsgResult msg = JSON.parseObject(result, MsgResult.class);
                if (msg.getCode() == 200) {
                    DialogUtils.toast(mContext, "操作成功");
                    DialogUtils.hide();
                    int current = adapterData.indexOf(item);
                    if (current >= 0) {
                        removeData(current);
                    }
                } else {
                    NetError.showError(mContext, msg.getCode(), msg.getMsg());
                }
            }
        });
    }
}

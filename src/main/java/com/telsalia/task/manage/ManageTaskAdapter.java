/*
 * Binds each task in the manager's lists to a row and carries out the row's actions against the
 * task API. setItemValue fills in the reward, the remaining count and a status-dependent look,
 * then wires the pause, cancel, logs and audit buttons. In the fragment's "select" and "all" modes
 * the action bar is hidden. Pausing and resuming go through taskStartAndPause, which updates the
 * cached status and redraws. Cancelling runs from a confirm dialog through showCancelDialog to
 * cancelAction, which removes the row on success. Both requests need a logged-in user and send
 * parameters signed by ApiSign.
 */
package com.telsalia.task.manage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.task.R;
import com.telsalia.task.examine.ExamineLogsActivity;
import com.telsalia.task.examine.ExamineViewActivity;
import com.telsalia.task.post.EditBaseActivity;
import com.telsalia.task.post.PostTypeActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * File : ManageTaskAdapter.java
 * Desc : 任务管理适配器
 */
public class ManageTaskAdapter extends CommonAdapter<TaskListData.DataBean> {

    /**
     * The owning fragment supplies the mode that hides the actions and the launcher used to open
     * the edit screen.
     */
    private final ManageTaskFragment mFragment;

    public ManageTaskAdapter(Context context, List<TaskListData.DataBean> data, ManageTaskFragment fragment) {
        super(context, data, R.layout.manage_task_item);
        mFragment = fragment;
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, final TaskListData.DataBean data, final int position) {
        // Each toggled view is reset to a default first, so only the status branches below decide
        // which extras appear for this task.
        holder.hide(R.id.abnormal);
        holder.hide(R.id.taskReason);
        holder.hide(R.id.auditBox);
        holder.hide(R.id.logsBox);
        holder.hide(R.id.openIcon);
        holder.hide(R.id.pauseIcon);
        holder.hide(R.id.editIcon);
        holder.show(R.id.cancelBox);

        // 基本信息
        holder.setAvatar(R.id.taskLogo, data.getApp_code(), data.getUid());
        holder.setText(R.id.taskTitle, data.getTitle());
        holder.setText(R.id.taskType, data.getTask_type_name());
        holder.setText(R.id.platform, data.getTask_platform_name());
        // The reward is the base string parsed as a float plus the extension. For example, "1.5"
        // and 0.5 show as "2.0". A non-numeric or null reward throws.
        float reward = Float.parseFloat(data.getReward()) + data.getReward_extend();
        holder.setText(R.id.taskReward, reward + "");
        // Remaining is total minus completed, floored at zero. For example, total "10" and
        // completed "12" give -2, shown as 剩余:0. Both values must be integer strings.
        int surplusNum = Integer.parseInt(data.getTotal_number()) - Integer.parseInt(data.getCompleted_number());
        if (surplusNum < 0) {
            surplusNum = 0;
        }
        holder.setText(R.id.taskNum, "剩余:" + surplusNum);

        // 状态描述
        // "1" running, "2" paused, "-1" awaiting review, "-2" failed review; every other status,
        // e.g. "-3", takes the closed layout. The status must not be null for the switch.
        int flag = 0;
        switch (data.getStatus()) {
            case "1":
                flag = 0;
                break;
            case "2":
                flag = 1;
                break;
            case "-1":
                flag = 2;
                break;
            case "-2":
                flag = 3;
                break;
            default:
                flag = 4;
                break;
        }
        // Flags 0 and 1 share a branch and are told apart again by the status string. Flags 2 and
        // 3 work the same way.
        switch (flag) {
            case 0:
            case 1:
                if (data.getStatus().equals("2")) {
                    // 暂停
                    holder.show(R.id.openIcon);
                    holder.setText(R.id.pauseText, "开启任务");
                    holder.setBackgroundResource(R.id.taskStatus, com.telsalia.base.R.drawable.button_manage_yellow);
                    holder.setText(R.id.taskStatus, "暂停当中", "#333333");
                } else {
                    // 进行中
                    holder.show(R.id.pauseIcon);
                    holder.setText(R.id.pauseText, "暂停任务");
                    holder.setBackgroundResource(R.id.taskStatus, com.telsalia.base.R.drawable.button_manage_green);
                    holder.setText(R.id.taskStatus, "正在进行", "#ffffff");
                }
                break;
            case 2:
            case 3:
                // 待审核，未通过
                holder.show(R.id.editIcon);
                holder.setText(R.id.pauseText, "修改任务");
                if (data.getStatus().equals("-2")) {
                    holder.show(R.id.taskReason);
                    holder.setText(R.id.taskReason, data.getExamine());
                    holder.show(R.id.abnormal);
                    // The abnormal stamp is drawn tilted 14 degrees counter-clockwise.
                    holder.getItemView(R.id.abnormalTxt).setRotation(-14);
                    holder.setText(R.id.abnormalTxt, "审核失败");
                    holder.setBackgroundResource(R.id.taskStatus, com.telsalia.base.R.drawable.button_manage_red);
                    holder.setText(R.id.taskStatus, "审核失败", "#ffffff");
                } else {
                    holder.setBackgroundResource(R.id.taskStatus, com.telsalia.base.R.drawable.button_manage_blue);
                    holder.setText(R.id.taskStatus, "等待审核", "#ffffff");
                }
                break;
            default:
                holder.show(R.id.taskReason);
                // Closed and frozen tasks lose the cancel button, so the cancel flow below only
                // runs for running, paused or in-review tasks.
                holder.hide(R.id.cancelBox);
                holder.show(R.id.editIcon);
                holder.setText(R.id.pauseText, "再次发布");
                if (data.getStatus().equals("-3")) {
                    // Frozen tasks show the review text wrapped in a red font tag.
                    holder.setText(R.id.taskReason, "<font color='#ff0000'>" + data.getExamine() + "</font>");
                    holder.show(R.id.abnormal);
                    holder.getItemView(R.id.abnormalTxt).setRotation(-14);
                    holder.setText(R.id.abnormalTxt, "违规冻结");
                    holder.setBackgroundResource(R.id.taskStatus, com.telsalia.base.R.drawable.button_manage_red);
                    holder.setText(R.id.taskStatus, "违规冻结", "#ffffff");
                } else {
                    holder.setText(R.id.taskReason, "保存数据40天...");
                    holder.setBackgroundResource(R.id.taskStatus, com.telsalia.base.R.drawable.button_manage_gray);
                    holder.setText(R.id.taskStatus, "已经关闭", "#333333");
                }
                break;
        }

        // 审核记录
        if (data.getTotal_examine_number().equals("0")) {
            // A review count of "0" shows the plain log link. Any other string shows the audit
            // entry with that string as the unread badge. The count must not be null.
            holder.show(R.id.logsBox);
        } else {
            holder.show(R.id.auditBox);
            holder.setText(R.id.unreadNumber, data.getTotal_examine_number());
        }

        // 状态修改
        holder.onClick(R.id.pauseBox, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action follows the status at tap time, not at bind time.
                switch (data.getStatus()) {
                    case "-1":
                    case "-2":
                        // 编辑
                        Intent intent = new Intent(mContext, EditBaseActivity.class);
                        // Started through the fragment's launcher rather than startActivity, so
                        // the outcome goes to the fragment.
                        intent.putExtra("taskID", data.getTask_id());
                        mFragment.launcher.launch(intent);
                        break;
                    case "1":
                        // 暂停
                        taskStartAndPause(position, "stop");
                        // The task id is looked up again from the list by position inside
                        // taskStartAndPause.
                        break;
                    case "2":
                        // 开启
                        taskStartAndPause(position, "open");
                        break;
                    default:
                        // 再次发布
                        SharedPreferences.Editor editor = mContext.getSharedPreferences("Task_Post_Prefs", Context.MODE_PRIVATE).edit();
                        // Republishing hands the whole task, serialized by fastjson2, to the
                        // posting flow through private shared preferences under "taskJson", then
                        // opens the type picker.
                        editor.putString("taskJson", JSON.toJSONString(data));
                        editor.apply();
                        Route.start(mContext, PostTypeActivity.class);
                        break;
                }
            }
        });

        // 取消发布
        final int finalSurplusNum = surplusNum;
        // The listener captures finalSurplusNum because surplusNum is reassigned above and so
        // cannot be captured itself.
        holder.onClick(R.id.cancelBox, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String msg;
                // With no completions and a positive status (running or paused), the message
                // suggests promotion instead. With no completions otherwise, or with completions
                // but no deposit, it warns that the cancel is final. With completions and a
                // deposit above zero, it warns of deposit refund review. The status must parse as
                // an integer.
                if (data.getCompleted_number() != null && data.getCompleted_number().equals("0")) {
                    if (Integer.parseInt(data.getStatus()) > 0) {
                        msg = "你的任务通过量为：0个<br><br> 建议：置顶推荐，浏览曝光";
                    } else {
                        msg = "取消后不可恢复，确认操作?";
                    }
                } else {
                    // 判断是否为担保任务
                    if (data.getSecurity() != null && Float.parseFloat(data.getSecurity()) > 0) {
                        msg = "该任务为担保任务<br><br>取消发布后，将进入退保审核中！";
                    } else {
                        msg = "取消后不可恢复，确认操作?";
                    }
                }

                // 判断还有多少个进行中
                int inProgressNum = finalSurplusNum - Integer.parseInt(data.getSurplus_number());
                // In progress means taken but not counted as remaining. For example, a row
                // remaining of 7 with surplus_number "5" gives 2, which blocks cancelling and
                // offers the logs screen instead. With "7" the result is 0, and cancelling is
                // allowed.
                if (inProgressNum <= 0) {
                    // 没有进行中执行该操作
                    DialogUtils.showConfirmDialog(mContext, msg, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.hide();
                            // The confirm dialog is hidden before the cancel dialog opens, so only
                            // one is on screen.
                            showCancelDialog(position);
                        }
                    });
                } else {
                    // 不能执行
                    DialogUtils.showConfirmDialog(mContext, inProgressNum + "个任务进行中，暂时不能取消发布！", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.hide();
                            Bundle args = new Bundle();
                            args.putString("tid", data.getTask_id());
                            Route.start(mContext, ExamineLogsActivity.class, args);
                        }
                    });
                }
            }
        });

        // 审核记录
        holder.onClick(R.id.logsBox, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                args.putString("tid", data.getTask_id());
                // Only this entry passes the deposit along with the task id.
                args.putString("deposit", data.getSecurity());
                Route.start(mContext, ExamineLogsActivity.class, args);
            }
        });

        // 待审核处理
        holder.onClick(R.id.auditBox, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ExamineViewActivity.class);
                intent.putExtra("tid", data.getTask_id());
                // Started straight from the context, so no result comes back to the fragment.
                mContext.startActivity(intent);
            }
        });

        // 选择模式下隐藏操作栏
        if (mFragment != null && mFragment.getMode() != null && (mFragment.getMode().equals("select") || mFragment.getMode().equals("all"))) {
            // Both picker modes show rows read-only: the separator and the whole action bar are
            // hidden after being wired.
            holder.hide(R.id.line);
            holder.hide(R.id.actionBox);
        }
    }

    /**
     * One dialog and its view are built lazily per adapter and reused across rows. Only the
     * per-row text and the positive listener are refreshed on each show.
     */
    private AlertDialog cancelDialog;
    private View cancelView;

    private void showCancelDialog(int position) {
        if (cancelDialog == null) {
            cancelView = View.inflate(mContext, R.layout.dialog_task_manage, null);
            // Cancelling takes no reason, so the reason box is taken out of the layout.
            cancelView.findViewById(R.id.auditReasonBox).setVisibility(View.GONE);
            cancelView.findViewById(R.id.negativeButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The negative button only dismisses, and nothing is sent.
                    cancelDialog.dismiss();
                }
            });

            // Not cancelable, so the back key or an outside tap cannot close it. Only the buttons
            // and a successful request do.
            cancelDialog = new AlertDialog.Builder(mContext)
                    .setView(cancelView)
                    .setCancelable(false)
                    .create();
        }
        TextView title = cancelView.findViewById(R.id.dialogTitle);
        TextView tips = cancelView.findViewById(R.id.auditTips);
        EditText reason = cancelView.findViewById(R.id.auditReason);
        reason.setVisibility(View.GONE);
        // A deposit above zero adds a note that it waits for review. When present, security must
        // parse as a float.
        if (adapterData.get(position).getSecurity() != null && Float.parseFloat(adapterData.get(position).getSecurity()) > 0) {
            title.setText("取消发布 [ 保证金需等待审核 ] ");
        } else {
            title.setText("取消发布");
        }
        // The refund count is the task's surplus_number as sent by the server.
        tips.setText("返款数量：" + adapterData.get(position).getSurplus_number() + " 个");

        TextView positive = cancelView.findViewById(R.id.positiveButton);
        // Replaced on every show, so the confirm acts on the row that opened the dialog rather
        // than the one that first built it.
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelAction(position);
            }
        });

        DialogUtils.showStyle(mContext, cancelDialog);
    }

    /**
     * 取消任务
     *
     * @param position 任务位置
     */
    private void cancelAction(int position) {
        // Without a login, the user is sent to log in and no request is made. The dialog stays
        // open.
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(mContext);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("task_id", adapterData.get(position).getTask_id());
        params.put("uid", MyApp.getInstance().getUid());

        // The task id and uid are signed together by ApiSign.setTaskSign before the call.
        NetUtils.newRequest().url(TaskApi.TASK_CLOSE).params(ApiSign.setTaskSign(params)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(mContext, code);
            }

            @Override
            public void onSuccess(String response) {
                MsgResult msgResult = JSON.parseObject(response, MsgResult.class);
                // Only code 200 counts as success. Other codes and messages go to NetError.
                if (msgResult.getCode() == 200) {
                    DialogUtils.toast(mContext, msgResult.getMsg());
                    // On success the row is removed from the list and the dialog closes.
                    removeData(position);
                    if (cancelDialog != null) {
                        cancelDialog.dismiss();
                    }
                } else {
                    NetError.showError(mContext, msgResult.getCode(), msgResult.getMsg());
                }
            }
        });
    }

    /**
     * type is "stop" to pause or "open" to resume, matching the pause button's "1" and "2" status
     * cases.
     */
    private void taskStartAndPause(final int position, final String type) {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(mContext);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("task_id", adapterData.get(position).getTask_id());
        params.put("uid", MyApp.getInstance().getUid());

        NetUtils.newRequest().url(TaskApi.TASK_START_PAUSE).params(ApiSign.setTaskSign(params)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(mContext, code);
            }

            @Override
            public void onSuccess(String response) {
                MsgResult msgResult = JSON.parseObject(response, MsgResult.class);
                if (msgResult.getCode() == 200) {
                    // The response is not read for the new state. The local status is set to match
                    // the action ("stop" to "2", "open" to "1"), and the whole list is redrawn so
                    // the row's icon and button text flip.
                    switch (type) {
                        case "stop":
                            adapterData.get(position).setStatus("2");
                            break;
                        case "open":
                            adapterData.get(position).setStatus("1");
                            break;
                    }
                    notifyDataSetChanged();
                    DialogUtils.toast(mContext, msgResult.getMsg());
                } else {
                    NetError.showError(mContext, msgResult.getCode(), msgResult.getMsg());
                }
            }
        });
    }

}

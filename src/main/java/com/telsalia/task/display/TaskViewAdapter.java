/*
 * Shows one task in a RecyclerView: a header row with the task summary, one row per task step,
 * and, when comments exist, a title row followed by one row per comment. getItemViewType and
 * onBindViewHolder map a position to a section with the same arithmetic on HEADER_NUM and
 * stepList.size(), and pick a holder by the step's step_type string, so the two must stay matched.
 * Every holder reads the shared taskData, stepList and commentList fields; the constructor and
 * updateRecycler replace them, and updateRecyclerItem replaces the step list for one redraw. Step
 * actions need a task log id and status "1" or "2", and collected pictures and text go back to the
 * hosting TaskSubmitActivity.
 */
package com.telsalia.task.display;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.telsalia.base.Route;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.data.task.TaskStepData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.PermissionTool;
import com.telsalia.base.tools.QRCode;
import com.telsalia.base.tools.ShareSDK;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.admin.TaskCloseActivity;
import com.telsalia.task.join.TaskSubmitActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The holders are inner classes, so they read mContext, taskData, stepList, commentList and
 * enlargeImage directly, and a rebind always reflects whatever lists the adapter holds at that
 * moment.
 */
public class TaskViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows, start activities and load avatars; the picture-collect and info steps
     * cast it to TaskSubmitActivity, so those step types need that activity as the context or the
     * cast throws.
     */
    private final Context mContext;
    private TaskListData.DataBean taskData;
    /**
     * Starts empty so getItemCount and the position arithmetic work when the task or its step list
     * is null; later assignments keep the caller's list by reference, so edits the caller makes to
     * it show on the next bind.
     */
    private List<TaskStepData> stepList = new ArrayList<>();
    /**
     * An empty comment list removes both the title row and the comment rows from getItemCount.
     */
    private List<TaskStepData> commentList = new ArrayList<>();

    /**
     * Number of rows before the first step; every conversion between adapter position and step
     * index adds or subtracts it, e.g. step 0 sits at position 1.
     */
    private static final int HEADER_NUM = 1; // 设置头部数量
    /**
     * Serves both as view type 0 and as the header's position 0: getItemViewType and
     * onBindViewHolder compare the position itself against it.
     */
    private static final int STEP_HEADER = 0; // 抬头
    private static final int STEP_URL = 1; // 文本类
    private static final int STEP_PIC_SHOW = 2; // 图片展示
    private static final int STEP_PIC_SUBMIT = 3; // 图片提交
    private static final int STEP_INFO = 4; // 信息提交
    private static final int STEP_TITLE = 5; // 标题
    private static final int STEP_COMMENT = 6; // 评论

    /**
     * If taskData is null, or either of its lists is null, the matching empty list stays, so a
     * null task gives a count of 1 and only the header row, whose setData then returns early.
     */
    public TaskViewAdapter(Context mContext, TaskListData.DataBean taskData) {
        this.mContext = mContext;
        this.taskData = taskData;
        if (taskData != null) {
            if (taskData.getStepList() != null) {
                this.stepList = taskData.getStepList();
            }
            if (taskData.getCommentList() != null) {
                this.commentList = taskData.getCommentList();
            }
        }
    }

    /**
     * A null list here keeps the previous list instead of falling back to empty, so steps or
     * comments from the earlier task stay if the new data lacks them. The full
     * notifyDataSetChanged is needed because the header also reads taskData.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateRecycler(TaskListData.DataBean taskData) {
        this.taskData = taskData;
        if (taskData != null) {
            if (taskData.getStepList() != null) {
                this.stepList = taskData.getStepList();
            }
            if (taskData.getCommentList() != null) {
                this.commentList = taskData.getCommentList();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * index is a step index, not an adapter position, so HEADER_NUM is added: index 2 redraws
     * position 3. A null list keeps the current one, which lets a caller that changed the existing
     * list in place just request the redraw.
     */
    public void updateRecyclerItem(int index, List<TaskStepData> stepList) {
        if (stepList != null) {
            this.stepList = stepList;
        }
        notifyItemChanged(index + HEADER_NUM);
    }

    /**
     * Example: 3 steps and 2 comments give 1 + 3 + 1 + 2 = 7 rows (header, steps at 1..3, title at
     * 4, comments at 5..6); with no comments it is 1 + 3 = 4 and there is no title row.
     */
    @Override
    public int getItemCount() {
        if (!commentList.isEmpty()) {
            return HEADER_NUM + stepList.size() + 1 + commentList.size();
        }
        return HEADER_NUM + stepList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == STEP_HEADER) {
            return STEP_HEADER;
        }
        // Positions 1 through stepList.size() are steps; subtracting HEADER_NUM gives the list
        // index, e.g. position 1 is step 0.
        if (position > STEP_HEADER && position < (HEADER_NUM + stepList.size())) {
            switch (stepList.get(position - HEADER_NUM).getStep_type()) {
                case "setUrl":
                case "setData":
                case "setApplet":
                    return STEP_URL;
                case "setCode":
                case "setPic":
                    return STEP_PIC_SHOW;
                case "collectPic":
                    return STEP_PIC_SUBMIT;
                case "collectInfo":
                    return STEP_INFO;
            }
            // A step_type not listed above gets the header's view type.
            return STEP_HEADER;
        } else if (position == HEADER_NUM + stepList.size()) {
            return STEP_TITLE;
        } else {
            return STEP_COMMENT;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder chosen here must match the cast made for the same position in
        // onBindViewHolder, so the view type constants and both switches have to agree.
        if (viewType == STEP_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_task_step_header, null, false));
        } else if (viewType == STEP_URL) {
            return new UrlViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_task_step_url, null, false));
        } else if (viewType == STEP_PIC_SHOW) {
            return new ShowViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_task_step_pic_show, null, false));
        } else if (viewType == STEP_PIC_SUBMIT) {
            return new SubmitViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_task_step_pic_submit, null, false));
        } else if (viewType == STEP_INFO) {
            return new InfoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_task_step_info, null, false));
        } else if (viewType == STEP_TITLE) {
            return new TitleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_task_step_title, null, false));
        } else if (viewType == STEP_COMMENT) {
            return new CommentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_task_step_comment, null, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding dispatches on the position and step_type again instead of on the holder's view
        // type, repeating getItemViewType's mapping.
        if (position == STEP_HEADER) {
            ((HeaderViewHolder) holder).setData();
        } else if (position > STEP_HEADER && position < (HEADER_NUM + stepList.size())) {
            // Converts the adapter position into a stepList index that the holders use both for
            // reads and for 1-based step numbers.
            int trueIndex = position - HEADER_NUM;
            switch (stepList.get(trueIndex).getStep_type()) {
                case "setUrl":
                case "setData":
                case "setApplet":
                    ((UrlViewHolder) holder).setData(trueIndex);
                    break;
                case "setCode":
                case "setPic":
                    ((ShowViewHolder) holder).setData(trueIndex);
                    break;
                case "collectPic":
                    ((SubmitViewHolder) holder).setData(trueIndex);
                    break;
                case "collectInfo":
                    ((InfoViewHolder) holder).setData(trueIndex);
                    break;
            }
        } else if (position == HEADER_NUM + stepList.size()) {
            ((TitleViewHolder) holder).setData(1);
        } else {
            // Removes the header and the title row, then the step rows: with 3 steps, position 5
            // gives 5 - 1 - 1 - 3 = 0, the first comment.
            int trueIndex = position - HEADER_NUM - 1;
            trueIndex = trueIndex - stepList.size();
            ((CommentViewHolder) holder).setData(trueIndex);
        }
    }

    /**
     * position is a stepList index. A locally picked imageUri wins and goes under "imageUri";
     * otherwise step_text is passed as the remote "imageUrl". A watermark string is always added
     * before handing off to Route.enlargeImage.
     */
    private void enlargeImage(int position) {
        Bundle bundle = new Bundle();
        if (stepList.get(position).getImageUri() != null && !stepList.get(position).getImageUri().isEmpty()) {
            bundle.putString("imageUri", stepList.get(position).getImageUri());
        } else {
            bundle.putString("imageUrl", stepList.get(position).getStep_text());
        }
        bundle.putString("watermark", "悬 赏 帮");
        Route.enlargeImage(mContext, bundle);
    }

    /**
     * Binds the task summary: owner, reward, counts, time limits, audit note, deposit notice and
     * the share, logs and owner-shop actions.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView taskTitle;
        private final TextView taskType;
        private final TextView taskPlatform;
        private final TextView taskReward;
        private final TextView taskNum;
        private final TextView taskPass;
        private final TextView timeUnit;
        private final TextView submitLimit;
        private final TextView auditLimit;
        private final TextView username;
        private final TextView userID;
        private final TextView taskID;
        private final LinearLayout taskIDBox;
        private final LinearLayout userInfoBox;
        private final ImageView userAvatar;
        private final ImageView vipFlag;
        private final LinearLayout taskLogs;
        private final LinearLayout shareBox;
        private final LinearLayout auditBox;
        private final ImageView auditPicture;
        private final TextView auditReason;
        private final TextView deposit;
        private final LinearLayout depositBox;

        /**
         * vipFlag, auditBox and depositBox start hidden so they appear only when setData finds
         * data that calls for them.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
            taskTitle = itemView.findViewById(R.id.taskTitle);
            taskType = itemView.findViewById(R.id.taskType);
            taskPlatform = itemView.findViewById(R.id.taskPlatform);
            taskReward = itemView.findViewById(R.id.taskReward);
            taskNum = itemView.findViewById(R.id.taskNum);
            taskPass = itemView.findViewById(R.id.taskPass);
            timeUnit = itemView.findViewById(R.id.timeUnit);
            submitLimit = itemView.findViewById(R.id.submitLimit);
            auditLimit = itemView.findViewById(R.id.auditLimit);

            username = itemView.findViewById(R.id.username);
            userID = itemView.findViewById(R.id.userID);
            taskID = itemView.findViewById(R.id.taskID);
            taskIDBox = itemView.findViewById(R.id.taskIDBox);
            userInfoBox = itemView.findViewById(R.id.userInfoBox);
            userAvatar = itemView.findViewById(R.id.userAvatar);
            vipFlag = itemView.findViewById(R.id.vipFlag);
            vipFlag.setVisibility(View.GONE);
            taskLogs = itemView.findViewById(R.id.taskLogs);
            shareBox = itemView.findViewById(R.id.shareBox);

            auditBox = itemView.findViewById(R.id.auditBox);
            auditBox.setVisibility(View.GONE);
            auditPicture = itemView.findViewById(R.id.auditPicture);
            auditReason = itemView.findViewById(R.id.auditReason);

            deposit = itemView.findViewById(R.id.deposit);
            depositBox = itemView.findViewById(R.id.depositBox);
            depositBox.setVisibility(View.GONE);
        }

        /**
         * Builds share text with the reward and task id when a task is loaded, or generic text
         * otherwise, and passes it with Config.HOST as both share URLs to Route.share.
         */
        private void showShareDialog() {
            Bundle bundle = new Bundle();
            if (taskData != null) {
                bundle.putString("title", "悬赏" + taskData.getMember_reward() + "元求帮忙，下载App领赏金！");
                bundle.putString("desc", "帮我完成任务即可获得，赏金提现秒到账！下载悬赏帮APP，搜索任务ID：" + taskData.getTask_id());
            } else {
                bundle.putString("title", "悬赏任务，帮人忙，得赏金！");
                bundle.putString("desc", "下载悬赏帮APP，做任务，兼职赚钱！");
            }
            bundle.putString("url", Config.HOST);
            bundle.putString("QQSchemeUrl", Config.HOST);
            Route.share(mContext, bundle);
        }

        /**
         * Nothing is bound or made clickable until taskData is present; every listener set here
         * reads taskData at click time, so it sees the task passed in by the latest
         * updateRecycler.
         */
        public void setData() {
            if (taskData == null) {
                return;
            }
            // With an admin token the box opens TaskCloseActivity for this task id; without one a
            // click just copies the task id.
            taskIDBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NetUtils.getInstance().getAdminToken() != null) {
                        Intent intent = new Intent(mContext, TaskCloseActivity.class);
                        intent.putExtra("taskID", taskData.getTask_id());
                        mContext.startActivity(intent);
                    } else {
                        Utils.copyData(mContext, taskData.getTask_id());
                    }
                }
            });

            // The audit block is filled only when examine text is non-empty.
            if (taskData.getExamine_text() != null && !taskData.getExamine_text().isEmpty()) {
                // The box is shown only for statuses other than "3" and "4", but the reason text
                // is set either way.
                if (!taskData.getStatus().equals("3") && !taskData.getStatus().equals("4")) {
                    auditBox.setVisibility(View.VISIBLE);
                }
                auditReason.setText("审核理由：" + taskData.getExamine_text());
                // Only the first audit image is loaded and enlarged on click.
                if (taskData.getExamine_imgs() != null && !taskData.getExamine_imgs().isEmpty()) {
                    Picasso.get().load(taskData.getExamine_imgs().get(0))
                            .into(auditPicture);
                    auditPicture.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Route.enlargeImage(mContext, taskData.getExamine_imgs().get(0));
                        }
                    });
                }
            }

            // The avatar is looked up by app code and uid rather than by a stored image URL.
            ImageTool.setAvatar(taskData.getApp_code(), taskData.getUid(), userAvatar);
            // Only "v" and "s" show a flag, each with its own drawable; any other value leaves the
            // flag as it is.
            if (taskData.getVip() != null && !taskData.getVip().isEmpty()) {
                switch (taskData.getVip()) {
                    case "v":
                        vipFlag.setVisibility(View.VISIBLE);
                        vipFlag.setImageResource(R.drawable.vip_flag);
                        break;
                    case "s":
                        vipFlag.setVisibility(View.VISIBLE);
                        vipFlag.setImageResource(R.drawable.vip_flag_super);
                        break;
                }
            }
            // Opens the owner's shop screen by class name through ModuleMediator, passing uid, app
            // code and nickname.
            userInfoBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("touid", taskData.getUid());
                    bundle.putString("appcode", taskData.getApp_code());
                    bundle.putString("nickname", taskData.getNickname());
                    ModuleMediator.start(mContext, "com.telsalia.help.shop.ShopActivity", bundle);
                }
            });
            taskLogs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtils.toast(mContext, "暂未开放!");
                }
            });
            shareBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showShareDialog();
                }
            });

            // An empty nickname keeps whatever username text the layout or an earlier bind left.
            if (taskData.getNickname() != null && !taskData.getNickname().isEmpty()) {
                username.setText(taskData.getNickname());
            }
            userID.setText("UID:" + taskData.getUid());
            taskID.setText("任务编号:" + taskData.getTask_id());
            taskTitle.setText(taskData.getTitle());
            taskPlatform.setText(taskData.getTask_platform_name());
            if (taskData.getMember_reward() != null) {
                taskReward.setText(taskData.getMember_reward());
            }
            if (taskData.getTask_type_name() != null) {
                taskType.setText(taskData.getTask_type_name());
            }

            // security must be a numeric string; a value above zero shows the deposit box with the
            // amount in the HTML-formatted notice.
            if (taskData.getSecurity() != null && !taskData.getSecurity().isEmpty()
                    && Float.parseFloat(taskData.getSecurity()) > 0) {
                depositBox.setVisibility(View.VISIBLE);
                deposit.setText(Utils.htmlText("已缴纳保证金，请放心投资 " +
                        taskData.getSecurity() + "元，亏损包赔！"));
            }
            // This block runs after the security block and sets the same deposit text view, so
            // when both conditions hold its delay message replaces the security notice.
            if (taskData.getDelay_hour() != null && !taskData.getDelay_hour().isEmpty()
                    && Float.parseFloat(taskData.getDelay_hour()) > 0 && taskData.getReward_extend() > 0) {
                depositBox.setVisibility(View.VISIBLE);
                // The cast applies to the parsed float before the integer division, so fractions
                // of a day are dropped: "50" gives 50 / 24 = 2, and "47.9" gives 47 / 24 = 1.
                int delayDay = (int) Float.parseFloat(taskData.getDelay_hour()) / 24;
                deposit.setText("回款时间: " + delayDay + "天，已缴纳保证金，请放心打款！");
            }

            // Null counts show "-" instead of a number.
            if (taskData.getSurplus_number() != null) {
                taskNum.setText(String.valueOf(taskData.getSurplus_number()));
            } else {
                taskNum.setText("-");
            }
            if (taskData.getCompleted_number() != null) {
                taskPass.setText(String.valueOf(taskData.getCompleted_number()));
            } else {
                taskPass.setText("-");
            }
            // The submit limit is shown in hours; timeUnit is a single label that the audit branch
            // below may overwrite.
            submitLimit.setText(taskData.getRefer_hour());
            timeUnit.setText("小时");

            // A positive fast-audit value is read in minutes: 90 shows 90 / 60 = 1 with the hour
            // unit, while 30 shows "30" and switches timeUnit to minutes.
            if (taskData.getIs_fast_audit() != null && Integer.parseInt(taskData.getIs_fast_audit()) > 0) {
                if (Integer.parseInt(taskData.getIs_fast_audit()) >= 60) {
                    auditLimit.setText(String.valueOf(Integer.parseInt(taskData.getIs_fast_audit()) / 60));
                    timeUnit.setText("小时");
                } else {
                    auditLimit.setText(taskData.getIs_fast_audit());
                    timeUnit.setText("分钟");
                }
            } else if (taskData.getExamine_minute() != null) {
                auditLimit.setText(String.valueOf(Integer.parseInt(taskData.getExamine_minute()) / 60));
            }
        }
    }

    /**
     * Binds link, data and mini-program steps: shows the step text and a button whose label and
     * action depend on step_type.
     */
    private class UrlViewHolder extends RecyclerView.ViewHolder {

        private final TextView stepNumber;
        private final TextView stepTitle;
        private final TextView setUrl;
        private final TextView openUrl;

        private UrlViewHolder(View itemView) {
            super(itemView);
            stepNumber = itemView.findViewById(R.id.stepNumber);
            stepTitle = itemView.findViewById(R.id.stepTitle);
            setUrl = itemView.findViewById(R.id.setUrl);
            openUrl = itemView.findViewById(R.id.openUrl);
        }

        /**
         * position is a stepList index; stepType is captured once here and reused by the click
         * listener below.
         */
        public void setData(int position) {
            if (stepList == null) {
                return;
            }
            String stepType = stepList.get(position).getStep_type();
            // Step numbers are shown 1-based, so index 0 displays as 1.
            stepNumber.setText(String.valueOf(position + 1));
            stepTitle.setText(stepList.get(position).getStep_name());
            setUrl.setText(stepList.get(position).getStep_text());
            // setUrl opens a link, setData copies text, and every other type reaching this holder
            // (setApplet) is treated as a mini-program.
            if (stepType.equals("setUrl")) {
                openUrl.setText("打开链接");
            } else if (stepType.equals("setData")) {
                openUrl.setText("复制数据");
            } else {
                openUrl.setText("打开小程序");
                // The share SDK is registered at bind time so the mini-program launch on click can
                // use it.
                ShareSDK.register(mContext);
            }
            openUrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click before sign-up, meaning no task log id, only shows a toast and does
                    // nothing else.
                    if (taskData.getTask_log_id() == null || taskData.getTask_log_id().isEmpty()) {
                        DialogUtils.toast(mContext, "请先报名，再做任务！");
                        return;
                    }
                    // Statuses other than "1" and "2" make the button do nothing silently.
                    if (taskData.getStatus().equals("1") || taskData.getStatus().equals("2")) {
                        if (stepType.equals("setUrl")) {
                            Route.systemBrowser(mContext, stepList.get(position).getStep_text());
                        } else if (stepType.equals("setData")) {
                            Utils.copyData(mContext, stepList.get(position).getStep_text());
                        } else {
                            ShareSDK.weChatMinApp(mContext, stepList.get(position).getStep_text(), null);
                        }
                    }
                }
            });
        }
    }

    /**
     * Binds picture-display steps (setPic, setCode); code steps also get a long-press QR decode
     * and a save button.
     */
    private class ShowViewHolder extends RecyclerView.ViewHolder {

        private final View picTipsBox;
        private final TextView stepNumber;
        private final TextView stepTitle;
        private final TextView picTips;
        private final ImageView setPic;
        private final View saveCode;
        /**
         * Picasso keeps Target objects only weakly, so this field holds a strong reference while
         * the save download is in progress.
         */
        private Target saveTarget;

        /**
         * The tips box and save button start hidden and appear only after an image has actually
         * been shown.
         */
        private ShowViewHolder(View itemView) {
            super(itemView);
            picTipsBox = itemView.findViewById(R.id.picTipsBox);
            picTipsBox.setVisibility(View.GONE);
            stepNumber = itemView.findViewById(R.id.stepNumber);
            stepTitle = itemView.findViewById(R.id.stepTitle);
            picTips = itemView.findViewById(R.id.picTips);
            setPic = itemView.findViewById(R.id.setPic);
            saveCode = itemView.findViewById(R.id.saveCode);
            saveCode.setVisibility(View.GONE);
        }

        /**
         * A step_text starting with "http" is loaded as is; anything else is treated as a path and
         * prefixed with Config.OSS, e.g. "a/b.png" becomes Config.OSS + "a/b.png".
         */
        public void setPicasso(String stepText, ImageView imageView, boolean isCodeStep) {
            if (stepText != null && stepText.startsWith("http")) {
                Picasso.get().load(stepText).into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        picTipsBox.setVisibility(View.VISIBLE);
                        if (isCodeStep) {
                            picTips.setText("长按识别");
                            saveCode.setVisibility(View.VISIBLE);
                        }
                    }

                    // On a failed load nothing is shown, so the tips box and save button stay
                    // hidden.
                    @Override
                    public void onError(Exception e) {
                    }
                });
            } else {
                Picasso.get().load(Config.OSS + stepText).into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        picTipsBox.setVisibility(View.VISIBLE);
                        if (isCodeStep) {
                            picTips.setText("长按识别");
                            saveCode.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
            }
        }

        /**
         * A locally picked imageUri takes priority over the remote step_text.
         */
        public void setData(int position) {
            if (stepList == null) {
                return;
            }
            String stepType = stepList.get(position).getStep_type();

            stepNumber.setText(String.valueOf(position + 1));
            stepTitle.setText(stepList.get(position).getStep_name());
            // Local images load through ImageTool with no callback, so the tips and save button
            // are shown right away instead of after a load.
            if (stepList.get(position).getImageUri() != null && !stepList.get(position).getImageUri().isEmpty()) {
                ImageTool.setBitmap(mContext, stepList.get(position).getImageUri(), setPic);
                picTipsBox.setVisibility(View.VISIBLE);
                if (stepType.equals("setCode")) {
                    picTips.setText("长按识别");
                    saveCode.setVisibility(View.VISIBLE);
                }
            } else {
                setPicasso(stepList.get(position).getStep_text(), setPic, stepType.equals("setCode"));
            }

            // Code steps get long-press decode and the save button; all other steps instead open
            // the enlarged image on a plain click.
            if (stepType.equals("setCode")) {
                setPic.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (taskData.getTask_log_id() == null || taskData.getTask_log_id().isEmpty()) {
                            DialogUtils.toast(mContext, "请先报名，再做任务！");
                        } else if (taskData.getStatus().equals("1") || taskData.getStatus().equals("2")) {
                            // For this one task type name the code is refused for long-press
                            // recognition and the user is told to save it instead.
                            if ("充值提现".equals(taskData.getTask_type_name())) {
                                DialogUtils.toast(mContext, "收款二维码不能长按识别，请保存后到软件中扫码支付！");
                                return false;
                            }
                            // The QR code is decoded from whatever drawable the ImageView
                            // currently holds, and a non-null result is opened in the system
                            // browser.
                            String data = QRCode.identifyQRCode(mContext, setPic.getDrawable());
                            if (data != null) {
                                Route.systemBrowser(mContext, data);
                            }
                        }
                        // The long press is never consumed, because every path returns false.
                        return false;
                    }
                });
                saveCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (taskData.getTask_log_id() == null || taskData.getTask_log_id().isEmpty()) {
                            DialogUtils.toast(mContext, "请先报名，再做任务！");
                        } else if (taskData.getStatus().equals("1") || taskData.getStatus().equals("2")) {
                            // The image is saved only when the permission call returns true;
                            // otherwise nothing is downloaded by this click.
                            if (PermissionTool.requestStoragePermission(mContext, 101)) {
                                saveCodeAction(stepList.get(position).getStep_text());
                            }
                        }
                    }
                });
            } else {
                setPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        enlargeImage(position);
                    }
                });
            }
        }

        /**
         * Downloads the image again as a Bitmap and saves it to the gallery with a success
         * message; a failed download does nothing.
         */
        private void saveCodeAction(String url) {
            saveTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    ImageTool.savePicture(mContext, bitmap, "成功保存:\n打开微信扫一扫，从相册选取二维码");
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            };
            // Uses the same "http" / Config.OSS rule as setPicasso, so the saved file comes from
            // the same address as the shown image.
            if (url != null && url.startsWith("http")) {
                Picasso.get().load(url).into(saveTarget);
            } else {
                Picasso.get().load(Config.OSS + url).into(saveTarget);
            }

        }
    }

    /**
     * Heading row placed between the steps and the comments.
     */
    private class TitleViewHolder extends RecyclerView.ViewHolder {

        private final View titleBox;
        private final TextView title;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleBox = itemView.findViewById(R.id.titleBox);
            title = itemView.findViewById(R.id.title);
        }

        /**
         * The box is hidden when there are no steps. Only type 1 sets the heading text, and
         * onBindViewHolder always passes 1.
         */
        public void setData(int type) {
            if (stepList.isEmpty()) {
                titleBox.setVisibility(View.GONE);
            } else {
                titleBox.setVisibility(View.VISIBLE);
            }

            if (type == 1) {
                title.setText("任务评论");
            }
        }
    }

    /**
     * Binds picture-collect steps: a sample image, plus the user's collected picture, or the one
     * already submitted, with buttons to pick or cancel.
     */
    private class SubmitViewHolder extends RecyclerView.ViewHolder {

        private final View picTipsBox;
        private final View showSave;
        private final TextView stepNumber;
        private final TextView stepTitle;
        private final ImageView showPic;
        private final ImageView showCollectPic;
        private final ImageView btnCancel;
        private final View btnCollect;

        /**
         * The tips, save hint, cancel and collect controls all start hidden; setData and the load
         * callbacks reveal them.
         */
        public SubmitViewHolder(View itemView) {
            super(itemView);
            picTipsBox = itemView.findViewById(R.id.picTipsBox);
            showSave = itemView.findViewById(R.id.showSave);
            picTipsBox.setVisibility(View.GONE);
            showSave.setVisibility(View.GONE);

            stepNumber = itemView.findViewById(R.id.stepNumber);
            stepTitle = itemView.findViewById(R.id.stepTitle);
            showPic = itemView.findViewById(R.id.showPic);
            showCollectPic = itemView.findViewById(R.id.showCollectPic);
            btnCancel = itemView.findViewById(R.id.btnCancel);
            btnCancel.setVisibility(View.GONE);
            btnCollect = itemView.findViewById(R.id.btnCollect);
            btnCollect.setVisibility(View.GONE);
        }

        /**
         * Loads the sample with the same "http" / Config.OSS rule as the display holder, but reads
         * step_text itself by step index.
         */
        public void setPicasso(int position, ImageView imageView) {
            String stepText = stepList.get(position).getStep_text();
            if (stepText != null && stepText.startsWith("http")) {
                Picasso.get().load(stepText).into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        picTipsBox.setVisibility(View.VISIBLE);
                        // The collect button appears after the sample loads only if the step has
                        // neither a locally picked picture nor submitted text, so a filled step
                        // never offers it.
                        if ((stepList.get(position).getCollectImageUri() == null || stepList.get(position).getCollectImageUri().isEmpty()) &&
                                (stepList.get(position).getStep_text_submit() == null || stepList.get(position).getStep_text_submit().isEmpty())) {
                            btnCollect.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
            } else {
                Picasso.get().load(Config.OSS + stepText).into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        picTipsBox.setVisibility(View.VISIBLE);
                        if ((stepList.get(position).getCollectImageUri() == null || stepList.get(position).getCollectImageUri().isEmpty()) &&
                                (stepList.get(position).getStep_text_submit() == null || stepList.get(position).getStep_text_submit().isEmpty())) {
                            btnCollect.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
            }
        }

        /**
         * Sample image: local imageUri first, else the remote step_text; tapping it enlarges it
         * through enlargeImage.
         */
        public void setData(int position) {
            if (stepList == null) {
                return;
            }
            stepNumber.setText(String.valueOf(position + 1));
            stepTitle.setText(stepList.get(position).getStep_name());
            // Picasso设置网图
            if (stepList.get(position).getImageUri() != null && !stepList.get(position).getImageUri().isEmpty()) {
                ImageTool.setBitmap(mContext, stepList.get(position).getImageUri(), showPic);
            } else {
                setPicasso(position, showPic);
            }
            showPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    enlargeImage(position);
                }
            });

            // A locally picked picture shows with a cancel button. Cancel only swaps the visible
            // controls; collectImageUri in stepList is unchanged, so the next bind shows the
            // picture again.
            if (stepList.get(position).getCollectImageUri() != null && !stepList.get(position).getCollectImageUri().isEmpty()) {
                btnCollect.setVisibility(View.GONE);
                btnCancel.setVisibility(View.VISIBLE);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        btnCancel.setVisibility(View.GONE);
                        btnCollect.setVisibility(View.VISIBLE);
                        showCollectPic.setVisibility(View.GONE);
                    }
                });
                showCollectPic.setVisibility(View.VISIBLE);
                ImageTool.setBitmap(mContext, stepList.get(position).getCollectImageUri(), showCollectPic);
            } else if (stepList.get(position).getStep_text_submit() != null && !stepList.get(position).getStep_text_submit().isEmpty()) {
                btnCollect.setVisibility(View.GONE);
                showCollectPic.setVisibility(View.VISIBLE);
                ImageTool.setPicasso(stepList.get(position).getStep_text_submit(), showCollectPic);
            }
            // Picking a picture is delegated to the hosting TaskSubmitActivity with this step
            // index; it is expected to update the list and call updateRecyclerItem.
            btnCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (taskData.getTask_log_id() == null || taskData.getTask_log_id().isEmpty()) {
                        DialogUtils.toast(mContext, "请先报名，再做任务！");
                    } else if (taskData.getStatus().equals("1") || taskData.getStatus().equals("2")) {
                        ((TaskSubmitActivity) mContext).choosePicDialog(position);
                    }
                }
            });
            // 点击图片重新选择
            showCollectPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the collected picture re-opens the picker; this path checks only the
                    // status, not the task log id.
                    if (taskData.getStatus().equals("1") || taskData.getStatus().equals("2")) {
                        ((TaskSubmitActivity) mContext).choosePicDialog(position);
                    }
                }
            });
        }
    }

    /**
     * Binds text-entry steps and reports every edit to the hosting TaskSubmitActivity by step
     * index.
     */
    private class InfoViewHolder extends RecyclerView.ViewHolder {

        private final TextView stepNumber;
        private final TextView stepTitle;
        private final EditText collectInfo;
        private final TextView copyButton;
        /**
         * Kept so a recycled holder can detach the watcher it added for its previous position.
         */
        private TextWatcher infoWatcher;

        public InfoViewHolder(View itemView) {
            super(itemView);
            stepNumber = itemView.findViewById(R.id.stepNumber);
            stepTitle = itemView.findViewById(R.id.stepTitle);
            collectInfo = itemView.findViewById(R.id.collectInfo);
            copyButton = itemView.findViewById(R.id.copyButton);
            copyButton.setVisibility(View.GONE);
        }

        public void setData(int position) {
            // Removing the old watcher first stops edits or the setText below from being saved
            // under the step index this holder showed before.
            if (infoWatcher != null) {
                collectInfo.removeTextChangedListener(infoWatcher);
                infoWatcher = null;
            }
            if (stepList != null) {
                stepNumber.setText(String.valueOf(position + 1));
                stepTitle.setText(stepList.get(position).getStep_name());
                // Submitted text is filled in before any watcher is attached, so loading it does
                // not trigger saveEditText.
                if (stepList.get(position).getStep_text_submit() != null) {
                    collectInfo.setText(stepList.get(position).getStep_text_submit());
                }
            }
            // Without a task log id the field is read-only; for statuses other than "1" and "2"
            // its enabled state is left as it was.
            if (taskData.getTask_log_id() == null || taskData.getTask_log_id().isEmpty()) {
                collectInfo.setEnabled(false);
            } else if (taskData.getStatus().equals("1") || taskData.getStatus().equals("2")) {
                collectInfo.setEnabled(true);
                // After each change the whole current text is sent to saveEditText for this step
                // index.
                infoWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        ((TaskSubmitActivity) mContext).saveEditText(position, editable.toString());
                    }
                };
                collectInfo.addTextChangedListener(infoWatcher);
            }
        }
    }

    /**
     * Binds one comment: avatar, uid, time, a colored grade label and the text; tapping the avatar
     * opens the commenter's shop.
     */
    private class CommentViewHolder extends RecyclerView.ViewHolder {

        private final RoundedImageView avatar;
        private final TextView username;
        private final TextView date;
        private final TextView value;
        private final TextView text;

        public CommentViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            username = itemView.findViewById(R.id.username);
            date = itemView.findViewById(R.id.date);
            value = itemView.findViewById(R.id.value);
            text = itemView.findViewById(R.id.text);
        }

        /**
         * position is a commentList index already adjusted by onBindViewHolder for the header,
         * steps and title row.
         */
        public void setData(int position) {
            ImageTool.setAvatar(commentList.get(position).getU_app_code(), commentList.get(position).getU_uid(), avatar);
            username.setText(" UID: " + commentList.get(position).getU_uid());
            date.setText(" " + commentList.get(position).getCreate_time() + " ");
            // Grade "1" gets the green label and "3" the red one; any other value, including one
            // placed after default in source order, falls to the grey default, because matching
            // does not depend on case order.
            switch (commentList.get(position).getGrade()) {
                case "1":
                    value.setTextColor(Color.parseColor("#6eb75d"));
                    value.setText(" 好评 ");
                    break;
                default:
                    value.setTextColor(Color.parseColor("#697d91"));
                    value.setText(" 中评 ");
                    break;
                case "3":
                    value.setTextColor(Color.parseColor("#ff5941"));
                    value.setText(" 差评 ");
                    break;
            }
            text.setText(" " + commentList.get(position).getComment());
            // Passes the commenter's uid and app code to ModuleMediator.shop.
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ModuleMediator.shop(mContext, commentList.get(position).getU_uid(), commentList.get(position).getU_app_code());
                }
            });
        }
    }
}

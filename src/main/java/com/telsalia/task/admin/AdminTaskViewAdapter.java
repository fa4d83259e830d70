/*
 * Shows one task and its comments in a RecyclerView, as a header row, one row per task step, then
 * a heading row and one row per comment when any comments exist. getItemViewType maps each adapter
 * position to a row kind from its index and, for steps, from the step's type string.
 * onCreateViewHolder picks a holder class for that kind, and onBindViewHolder repeats the same
 * position split to cast the holder and call its setData. taskData, stepList and commentList are
 * adapter fields shared by every holder, so the two update methods replace them and then ask the
 * view to redraw.
 */
package com.telsalia.task.admin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.telsalia.base.activity.image.ImageEnlargeActivity;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter positions run as one header at 0, steps at 1 to stepList.size(), then a heading row and
 * the comments. Holders never keep their own copy of the data; each click listener reads the
 * shared lists again when it fires.
 */
public class AdminTaskViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Count of rows before the first step. It turns an adapter position into a step index and
     * back, both here and in updateRecyclerItem.
     */
    private static final int HEADER_NUM = 1;
    /**
     * View-type codes returned by getItemViewType. STEP_HEADER is also compared with a raw
     * position, which works only because the header sits at position 0.
     */
    private static final int STEP_HEADER = 0;
    private static final int STEP_URL = 1;
    private static final int STEP_PIC_SHOW = 2;
    private static final int STEP_PIC_SUBMIT = 3;
    private static final int STEP_INFO = 4;
    private static final int STEP_TITLE = 5;
    private static final int STEP_COMMENT = 6;
    private final Context mContext;
    /**
     * Read by the header row and by the QR-code long-press handler, so it must be set before those
     * rows are bound or clicked.
     */
    private TaskListData.DataBean taskData;
    private List<TaskStepData> stepList = new ArrayList<>(); //任务步骤
    private List<TaskStepData> commentList = new ArrayList<>(); //评论

    /**
     * A null task or a null list leaves the matching field as its empty ArrayList. The getters'
     * counts stay at zero, so the adapter then shows only the header row.
     */
    public AdminTaskViewAdapter(Context context, TaskListData.DataBean taskData) {
        mContext = context;
        this.taskData = taskData;

        if (taskData != null) {
            if (taskData.getStepList() != null) {
                stepList = taskData.getStepList();
            }
            if (taskData.getCommentList() != null) {
                commentList = taskData.getCommentList();
            }
        }
    }

    /**
     * A null list in the new task keeps the previous list rather than clearing it. A null task
     * keeps both lists but clears taskData, so the header then binds nothing. The full notify
     * redraws every row, since the step and comment counts may have changed.
     */
    public void updateRecycler(TaskListData.DataBean taskData) {
        this.taskData = taskData;

        if (taskData != null) {
            if (taskData.getStepList() != null) {
                stepList = taskData.getStepList();
            }
            if (taskData.getCommentList() != null) {
                commentList = taskData.getCommentList();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * position is a step index, not an adapter position; HEADER_NUM is added so step 0 redraws
     * adapter row 1. A null list keeps the current steps but still redraws that row.
     */
    public void updateRecyclerItem(int position, List<TaskStepData> stepList) {
        if (stepList != null) {
            this.stepList = stepList;
        }
        notifyItemChanged(position + HEADER_NUM);
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the heading row, which exists only when comments do. Example: 3 steps and
        // 2 comments give 3+1+1+2 = 7 rows (0 header, 1-3 steps, 4 heading, 5-6 comments). With no
        // comments, 3 steps give 4 rows and no heading.
        if(!commentList.isEmpty()) {
            return stepList.size() + HEADER_NUM + 1 + commentList.size();
        } else {
            return stepList.size() + HEADER_NUM;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Must stay in step with onBindViewHolder, which repeats this position split and casts the
        // holder to the class chosen here.
        if (position == STEP_HEADER) {
            return STEP_HEADER;
        } else if (position > HEADER_NUM-1 && position < stepList.size() + HEADER_NUM) {
            String step_type = stepList.get(position - HEADER_NUM).getStep_type();
            // setPic and setCode share the picture row; setUrl, setData and setApplet share the
            // link row. Any other step type falls out of the switch to the final return.
            switch (step_type) {
                case "setPic":
                case "setCode":
                    return STEP_PIC_SHOW;
                case "setUrl":
                case "setData":
                case "setApplet":
                    return STEP_URL;
                case "collectPic":
                    return STEP_PIC_SUBMIT;
                case "collectInfo":
                    return STEP_INFO;
            }
        } else if (position == stepList.size() + HEADER_NUM) {
            return STEP_TITLE;
        } else {
            return STEP_COMMENT;
        }
        // Fallback for a step whose type matches no case: it gets a header holder, and
        // onBindViewHolder's switch then binds nothing to it.
        return STEP_HEADER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each branch inflates one layout per row kind from getItemViewType.
        if (viewType == STEP_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_admin_step_header, null, false));
        } else if (viewType == STEP_URL) {
            return new UrlViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_admin_step_url, null, false));
        } else if (viewType == STEP_PIC_SHOW) {
            return new ShowViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_admin_step_pic_show, null, false));
        } else if (viewType == STEP_PIC_SUBMIT) {
            return new SubmitViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_admin_step_pic_submit, null, false));
        } else if (viewType == STEP_INFO) {
            return new InfoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_admin_step_info, null, false));
        } else if (viewType == STEP_TITLE) {
            return new TitleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_admin_step_title, null, false));
        } else if (viewType == STEP_COMMENT) {
            return new CommentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_admin_step_comment, null, false));
        }
        // getItemViewType returns only the seven codes handled above, so this line is not reached
        // for this adapter's own types.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each cast below relies on getItemViewType having picked the holder class for the same
        // position and step type.
        if (position == STEP_HEADER) {
            ((HeaderViewHolder)holder).setData();
        } else if (position > HEADER_NUM-1 && position < stepList.size()+HEADER_NUM) {
            // Holders get a step index, not the adapter position: position 1 gives step 0.
            final int i = position - HEADER_NUM;
            String step_type = stepList.get(i).getStep_type();
            // A step type with no case here binds nothing, which matches the header-holder
            // fallback in getItemViewType.
            switch (step_type) {
                case "setUrl":
                case "setData":
                case "setApplet":
                    ((UrlViewHolder)holder).setData(i);
                    break;
                case "setPic":
                case "setCode":
                    ((ShowViewHolder)holder).setData(i);
                    break;
                case "collectPic":
                    ((SubmitViewHolder)holder).setData(i);
                    break;
                case "collectInfo":
                    ((InfoViewHolder)holder).setData(i);
                    break;
            }
        } else if (position == stepList.size()+HEADER_NUM) {
            ((TitleViewHolder)holder).setData(1);
        } else {
            // Removes the header, the heading row and all steps. Example: 3 steps, position 5
            // gives 5-1-1-3 = 0, the first comment.
            int i = position - HEADER_NUM - 1 - stepList.size();
            ((CommentViewHolder)holder).setData(i);
        }
    }

    /**
     * Shows the task summary, the publisher and the deposit and audit lines, and wires the share,
     * shop and close actions.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView taskTitle, taskType, taskPlatform, taskReward,
                taskNum, taskPass, timeUnit, submitLimit, auditLimit,
                username, userID, taskID, deposit;
        private final LinearLayout userInfoBox, shareBox, depositBox;
        private final ImageView userAvatar, vipFlag;

        public HeaderViewHolder(@NonNull View itemView) {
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

            userInfoBox = itemView.findViewById(R.id.userInfoBox);
            userAvatar = itemView.findViewById(R.id.userAvatar);
            vipFlag = itemView.findViewById(R.id.vipFlag);
            // Hidden until setData finds a vip value of "v" or "s".
            vipFlag.setVisibility(View.GONE);

            shareBox = itemView.findViewById(R.id.shareBox);
            deposit = itemView.findViewById(R.id.deposit);
            depositBox = itemView.findViewById(R.id.depositBox);
            // Stays hidden unless setData finds a positive security value or a positive delay
            // together with reward_extend.
            depositBox.setVisibility(View.GONE);
        }

        /**
         * Builds the share payload for Route.share under the keys title, desc, url and
         * QQSchemeUrl. The text quotes the reward and task ID when a task is loaded and uses
         * generic wording otherwise; both url keys get Config.HOST.
         */
        private void showShareDialog() {
            Bundle bundle = new Bundle();
            if (taskData != null) {
                bundle.putString("title", "悬赏"+taskData.getMember_reward()+"元求帮忙，下载App领赏金！");
                bundle.putString("desc", "帮我完成任务即可获得，赏金提现秒到账！下载悬赏帮APP，搜索任务ID："+taskData.getTask_id());
            } else {
                bundle.putString("title", "悬赏任务，帮人忙，得赏金！");
                bundle.putString("desc", "下载悬赏帮APP，做任务，兼职赚钱！");
            }
            bundle.putString("url", Config.HOST);
            bundle.putString("QQSchemeUrl", Config.HOST);
            Route.share(mContext, bundle);
        }

        /**
         * Does nothing when taskData is null. Views not mentioned keep their layout defaults, and
         * the vip flag and deposit box stay hidden unless a branch below shows them.
         */
        public void setData() {
            if (taskData != null) {
                // Only with an admin token does tapping the task ID open TaskCloseActivity, with
                // the task ID passed as the taskID extra.
                if (NetUtils.getInstance().getAdminToken() != null) {
                    taskID.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, TaskCloseActivity.class);
                            intent.putExtra("taskID", taskData.getTask_id());
                            mContext.startActivity(intent);
                        }
                    });
                }

                ImageTool.setAvatar(taskData.getApp_code(), taskData.getUid(), userAvatar);
                // Only "v" and "s" pick a flag image; any other non-empty value leaves the flag as
                // it is.
                if (taskData.getVip() != null && !taskData.getVip().isEmpty()) {
                    switch (taskData.getVip()) {
                        case "v": {
                            vipFlag.setVisibility(View.VISIBLE);
                            vipFlag.setImageResource(R.drawable.vip_flag);
                            break;
                        }
                        case "s": {
                            vipFlag.setVisibility(View.VISIBLE);
                            vipFlag.setImageResource(R.drawable.vip_flag_super);
                            break;
                        }
                    }
                }

                // Opens the publisher's shop through ModuleMediator with the uid, app code and
                // nickname in a Bundle.
                userInfoBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle data = new Bundle();
                        data.putString("touid", taskData.getUid());
                        data.putString("appcode", taskData.getApp_code());
                        data.putString("nickname", taskData.getNickname());
                        ModuleMediator.start(mContext, "com.telsalia.help.shop.ShopActivity", data);
                    }
                });

                shareBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showShareDialog();
                    }
                });

                // A null or empty nickname leaves the layout's default name text.
                if (taskData.getNickname() != null && !taskData.getNickname().isEmpty()) {
                    username.setText(taskData.getNickname());
                }
                userID.setText("发布者·" + taskData.getUid());
                taskID.setText(" ID·" + taskData.getTask_id() + " ");

                taskTitle.setText(" " + taskData.getTitle());
                taskPlatform.setText(taskData.getTask_platform_name());
                if (taskData.getTask_type_name() != null) {
                    taskType.setText(taskData.getTask_type_name());
                }
                if (taskData.getMember_reward() != null) {
                    taskReward.setText(taskData.getMember_reward() + "元");
                }
                // Shows the deposit box only for a numeric security value above zero; "0" or ""
                // keeps it hidden.
                if (taskData.getSecurity() != null && !taskData.getSecurity().isEmpty() &&
                        Float.parseFloat(taskData.getSecurity()) > 0) {
                    depositBox.setVisibility(View.VISIBLE);
                    deposit.setText(Utils.htmlText(
                            "已缴纳保证金，请放心投资 " +
                            taskData.getSecurity() +
                            "元，亏损包赔！"
                    ));
                }
                // Runs after the security check and overwrites the deposit text when both apply.
                // Days are truncated: 72 gives 3 and 47 gives 1.
                if (taskData.getDelay_hour() != null && !taskData.getDelay_hour().isEmpty() &&
                        Float.parseFloat(taskData.getDelay_hour()) > 0 &&
                        taskData.getReward_extend() > 0) {
                    depositBox.setVisibility(View.VISIBLE);
                    int days = (int) Float.parseFloat(taskData.getDelay_hour())/24;
                    deposit.setText("回款时间: " + days + "天，已缴纳保证金，请放心打款！");
                }
                // Remaining and completed counts are shown as plain numbers; submitLimit shows
                // refer_hour as given.
                taskNum.setText(String.valueOf(taskData.getSurplus_number()));
                taskPass.setText(String.valueOf(taskData.getCompleted_number()));
                submitLimit.setText(taskData.getRefer_hour());
                timeUnit.setText("小时");

                // Any positive fast-audit value counts as minutes. Example: 90 shows 1 with the
                // hour unit (integer division), while 45 shows 45 with the minute unit. This
                // overwrites the unit set just above, so the last write wins.
                if (taskData.getIs_fast_audit() != null && Integer.parseInt(taskData.getIs_fast_audit()) > 0) {
                    if (Integer.parseInt(taskData.getIs_fast_audit()) >= 60) {
                        auditLimit.setText(String.valueOf(
                                Integer.parseInt(taskData.getIs_fast_audit()) / 60
                        ));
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
    }

    /**
     * Row for a step that carries a link, data to copy or a mini-program id in step_text.
     */
    private class UrlViewHolder extends RecyclerView.ViewHolder {
        private final TextView stepNumber, stepTitle, setUrl, openUrl;

        private UrlViewHolder(@NonNull View itemView) {
            super(itemView);
            stepNumber = itemView.findViewById(R.id.stepNumber);
            stepTitle = itemView.findViewById(R.id.stepTitle);
            setUrl = itemView.findViewById(R.id.setUrl);
            openUrl = itemView.findViewById(R.id.openUrl);
        }

        /**
         * position is a step index. Step numbers shown to the user start at 1.
         */
        public void setData(final int position) {
            if (stepList != null) {
                final String stepType = stepList.get(position).getStep_type();
                stepNumber.setText(String.valueOf(position+1));
                stepTitle.setText(stepList.get(position).getStep_name());
                setUrl.setText(stepList.get(position).getStep_text());
                // Any type other than setUrl and setData is treated as a mini-program step, the
                // only other type getItemViewType routes to this holder.
                if (stepType.equals("setUrl")) {
                    openUrl.setText("打开链接");
                }
                else if (stepType.equals("setData")) {
                    openUrl.setText("复制数据");
                }
                else {
                    openUrl.setText("打开小程序");
                    // ShareSDK is registered while binding, before the button can be tapped to
                    // launch the mini-program.
                    ShareSDK.register(mContext);
                }

                // The listener reads step_text again at click time, so it uses the current
                // stepList, while stepType is captured from bind time.
                openUrl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (stepType.equals("setUrl")) {
                            Route.systemBrowser(mContext, stepList.get(position).getStep_text());
                        }
                        else if (stepType.equals("setData")) {
                            Utils.copyData(mContext, stepList.get(position).getStep_text());
                        }
                        else {
                            ShareSDK.weChatMinApp(
                                    mContext,
                                    stepList.get(position).getStep_text(),
                                    null
                            );
                        }
                    }
                });
            }
        }
    }

    /**
     * Row for setPic and setCode steps. setCode rows also offer QR recognition on long press and a
     * save button.
     */
    private class ShowViewHolder extends RecyclerView.ViewHolder {
        private final TextView stepNumber, stepTitle, picTips;
        private final ImageView setPic;
        private final View picTipsBox, saveCode;
        /**
         * Kept as a field so the Target stays reachable until the save load finishes, since
         * Picasso holds Target objects weakly.
         */
        private Target target;

        private ShowViewHolder(@NonNull View itemView) {
            super(itemView);
            picTipsBox = itemView.findViewById(R.id.picTipsBox);
            picTipsBox.setVisibility(View.GONE);
            stepNumber = itemView.findViewById(R.id.stepNumber);
            stepTitle = itemView.findViewById(R.id.stepTitle);
            picTips = itemView.findViewById(R.id.picTips);
            setPic = itemView.findViewById(R.id.setPic);
            saveCode = itemView.findViewById(R.id.saveCode);
            saveCode.setVisibility(View.GONE);
            
            // Rounds the picture corners once, when the holder is created.
            Utils.setViewCornerRadius(mContext, setPic, 15);
        }

        /**
         * Loads a remote step image. The tips box, and for QR codes the save button and hint,
         * appear only after a successful load; a failed load leaves them as they were.
         */
        public void setPicasso(String url, ImageView imageView, boolean isCode) {
            // Relative paths are resolved against Config.OSS; anything starting with http is used
            // unchanged.
            if (url == null || !url.startsWith("http")) {
                url = Config.OSS + url;
            }
            Picasso.get().load(url).into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    picTipsBox.setVisibility(View.VISIBLE);
                    if (isCode) {
                        picTips.setText("长按识别");
                        saveCode.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(Exception e) {
                }
            });
        }

        /**
         * Holders are reused between setPic and setCode rows, so the save button and hint text are
         * reset first and the listeners are replaced below.
         */
        public void setData(final int position) {
            if (stepList != null) {
                String step_type = stepList.get(position).getStep_type();
                saveCode.setVisibility(View.GONE);
                picTips.setText("");
                stepNumber.setText(String.valueOf(position+1));
                stepTitle.setText(stepList.get(position).getStep_name());
                // A local imageUri wins over the remote step_text and is shown at once, so the
                // tips appear without waiting for a load.
                if (stepList.get(position).getImageUri() != null && !stepList.get(position).getImageUri().isEmpty()) {
                    ImageTool.setBitmap(mContext, stepList.get(position).getImageUri(), setPic);
                    picTipsBox.setVisibility(View.VISIBLE);
                    if (step_type.equals("setCode")) {
                        picTips.setText("长按识别");
                        saveCode.setVisibility(View.VISIBLE);
                    }
                } else {
                    setPicasso(stepList.get(position).getStep_text(), setPic, step_type.equals("setCode"));
                }

                // Each branch clears the listener the other branch sets, so a recycled holder
                // never keeps a tap or long-press action from its previous step.
                if (step_type.equals("setCode")) {
                    setPic.setOnClickListener(null);
                    setPic.setOnLongClickListener(new View.OnLongClickListener() {
                        public boolean onLongClick(View v) {
                            // For this task type, payment QR codes are never recognised on long
                            // press. Returning false
                            // leaves the long click unconsumed.
                            if ("充值提现".equals(taskData.getTask_type_name())) {
                                DialogUtils.toast(mContext, "收款二维码不能长按识别，请保存后到软件中扫码支付！");
                                return false;
                            }
                            String data = QRCode.identifyQRCode(mContext, setPic.getDrawable());
                            if (data != null) {
                                Route.systemBrowser(mContext, data);
                            }
                            return false;
                        }
                    });
                    saveCode.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Saves only if requestStoragePermission returns true; 101 is the
                            // request code passed to it.
                            if (PermissionTool.requestStoragePermission(mContext, 101)) {
                                saveCode(stepList.get(position).getStep_text());
                            }
                        }
                    });
                } else {
                    // Non-QR pictures open full screen on tap instead.
                    setPic.setOnLongClickListener(null);
                    setPic.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            enlargeImage(position);
                        }
                    });
                }
            }
        }

        /**
         * Downloads step_text with Picasso into the Target field and hands the bitmap to
         * ImageTool.savePicture. A failed download does nothing.
         */
        private void saveCode(final String url) {
            target = new Target() {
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
            // Same path rule as setPicasso: a path not starting with http gets Config.OSS in
            // front.
            if (url != null && url.startsWith("http")) {
                Picasso.get().load(url).into(target);
            } else {
                Picasso.get().load(Config.OSS + url).into(target);
            }
        }
    }

    /**
     * Read-only row showing the text a worker submitted for a collectInfo step.
     */
    private class InfoViewHolder extends RecyclerView.ViewHolder {
        private final TextView stepNumber, stepTitle;
        private final EditText collectInfo;

        public InfoViewHolder(@NonNull View itemView) {
            super(itemView);
            stepNumber = itemView.findViewById(R.id.stepNumber);
            stepTitle = itemView.findViewById(R.id.stepTitle);
            collectInfo = itemView.findViewById(R.id.collectInfo);
        }

        /**
         * When step_text_submit is null the field keeps whatever text it already had.
         */
        public void setData(final int position) {
            if (stepList != null) {
                stepNumber.setText(String.valueOf(position+1));
                stepTitle.setText(stepList.get(position).getStep_name());
                if (stepList.get(position).getStep_text_submit() != null) {
                    collectInfo.setText(stepList.get(position).getStep_text_submit());
                }
            }
            // Runs even when stepList is null, so the field is always disabled and cannot be
            // edited.
            collectInfo.setEnabled(false);
        }
    }

    /**
     * Row for a collectPic step: the sample picture the task gives, plus the picture collected for
     * it from a local URI or a submitted URL.
     */
    private class SubmitViewHolder extends RecyclerView.ViewHolder {
        private final TextView stepNumber, stepTitle;
        private final ImageView showPic, showCollectPic, btnCancel;
        private final View picTipsBox, showSave, btnCollect;
        /**
         * Set in setData before the sample load starts, and read later in the Picasso callback to
         * decide whether to show the collect button.
         */
        private boolean hasCollected;

        public SubmitViewHolder(@NonNull View itemView) {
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
            btnCollect = itemView.findViewById(R.id.btnCollect);
            btnCollect.setVisibility(View.GONE);
        }

        /**
         * Same path rule as the other setPicasso: a null or relative URL gets Config.OSS in front.
         */
        public void setPicasso(String url, ImageView imageView) {
            if (url == null || !url.startsWith("http")) {
                url = Config.OSS + url;
            }
            // On a successful load, the tips become visible, and the collect button too unless a
            // picture is already collected.
            Picasso.get().load(url).into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    picTipsBox.setVisibility(View.VISIBLE);
                    if (!hasCollected) {
                        btnCollect.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(Exception e) {
                }
            });
        }

        /**
         * position is a step index, as in the other step holders.
         */
        public void setData(final int position) {
            if (stepList != null) {
                stepNumber.setText(String.valueOf(position+1));
                stepTitle.setText(stepList.get(position).getStep_name());
                // A step counts as collected if it has a non-empty local collectImageUri or a
                // non-empty submitted URL. Example: only step_text_submit set gives true, so a
                // successful sample load leaves the collect button hidden.
                hasCollected = (stepList.get(position).getCollectImageUri() != null &&
                        !stepList.get(position).getCollectImageUri().isEmpty()) ||
                        (stepList.get(position).getStep_text_submit() != null &&
                        !stepList.get(position).getStep_text_submit().isEmpty());
                // As in the picture row, a local imageUri wins over the remote step_text for the
                // sample picture.
                if (stepList.get(position).getImageUri() != null && !stepList.get(position).getImageUri().isEmpty()) {
                    ImageTool.setBitmap(mContext, stepList.get(position).getImageUri(), showPic);
                } else {
                    setPicasso(stepList.get(position).getStep_text(), showPic);
                }
                showPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        enlargeImage(position);
                    }
                });

                // A local collected picture shows the cancel button. Tapping it hides the picture
                // and shows the collect button again without changing stepList.
                if (stepList.get(position).getCollectImageUri() != null &&
                        !stepList.get(position).getCollectImageUri().isEmpty()) {
                    btnCollect.setVisibility(View.GONE);
                    btnCancel.setVisibility(View.VISIBLE);
                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            btnCancel.setVisibility(View.GONE);
                            btnCollect.setVisibility(View.VISIBLE);
                            showCollectPic.setVisibility(View.GONE);
                        }
                    });
                    ImageTool.setBitmap(mContext, stepList.get(position).getCollectImageUri(), showCollectPic);
                } else if (stepList.get(position).getStep_text_submit() != null &&
                        !stepList.get(position).getStep_text_submit().isEmpty()){
                    btnCollect.setVisibility(View.GONE);
                    showCollectPic.setVisibility(View.VISIBLE);
                    ImageTool.setPicasso(stepList.get(position).getStep_text_submit(), showCollectPic);
                }

                btnCollect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // Opens the submitted URL full screen, read from stepList at click time.
                showCollectPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Route.enlargeImage(mContext, stepList.get(position).getStep_text_submit());
                    }
                });
            }
        }
    }

    /**
     * Opens the step picture full screen, passing the local imageUri when present and the remote
     * step_text otherwise, under different extra keys. mContext must be an Activity, because it is
     * cast to one for the fade transition.
     */
    private void enlargeImage(int position) {
        Intent intent = new Intent(mContext, ImageEnlargeActivity.class);
        if (stepList.get(position).getImageUri() != null && !stepList.get(position).getImageUri().isEmpty()) {
            intent.putExtra("imageUri", stepList.get(position).getImageUri());
        } else {
            intent.putExtra("imageUrl", stepList.get(position).getStep_text());
        }
        // The watermark text goes to ImageEnlargeActivity with the image.
        intent.putExtra("watermark", "悬 赏 帮");
        mContext.startActivity(intent);
        ((Activity)mContext).overridePendingTransition(com.telsalia.base.R.anim.fade_in_faster,
                com.telsalia.base.R.anim.fade_out_fast);
    }

    /**
     * Heading row between the steps and the comments. It exists only when commentList is not
     * empty.
     */
    private class TitleViewHolder extends RecyclerView.ViewHolder{
        private final View titleBox;
        private final TextView title;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleBox = itemView.findViewById(R.id.titleBox);
            title = itemView.findViewById(R.id.title);
        }

        /**
         * onBindViewHolder always passes 1, which sets the comment heading text. The whole box is
         * hidden while there are no steps.
         */
        public void setData(int position) {
            if (stepList.isEmpty()) {
                titleBox.setVisibility(View.GONE);
            } else {
                titleBox.setVisibility(View.VISIBLE);
            }
            if (position == 1) {
                title.setText("任务评论");
            }
        }
    }

    /**
     * One row per comment: avatar, uid, creation time, grade label and comment text.
     */
    private class CommentViewHolder extends RecyclerView.ViewHolder {
        private final RoundedImageView avatar;
        private final TextView username, date, value, text;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            username = itemView.findViewById(R.id.username);
            date = itemView.findViewById(R.id.date);
            value = itemView.findViewById(R.id.value);
            text = itemView.findViewById(R.id.text);
        }

        /**
         * position is an index into commentList, already shifted past the header, steps and
         * heading.
         */
        public void setData(final int position) {
            ImageTool.setAvatar(
                    commentList.get(position).getU_app_code(),
                    commentList.get(position).getU_uid(),
                    avatar
            );
            username.setText(" UID: " + commentList.get(position).getU_uid());
            date.setText(" " + commentList.get(position).getCreate_time() + " ");

            // Grade "1" and "3" get their own colour and label. Every other value, "2" included,
            // takes the default branch; its place in the middle of the switch does not change
            // this.
            switch (commentList.get(position).getGrade()) {
                case "1": {
                    value.setTextColor(Color.parseColor("#6eb75d"));
                    value.setText(" 好评 ");
                    break;
                }
                default: {
                    value.setTextColor(Color.parseColor("#697d91"));
                    value.setText(" 中评 ");
                    break;
                }
                case "3": {
                    value.setTextColor(Color.parseColor("#ff5941"));
                    value.setText(" 差评 ");
                    break;
                }
            }
            text.setText(" " + commentList.get(position).getComment());

            // Tapping the avatar opens that commenter's shop, reading uid and app code from
            // commentList at click time.
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ModuleMediator.shop(
                            mContext,
                            commentList.get(position).getU_uid(),
                            commentList.get(position).getU_app_code()
                    );
                }
            });
        }
    }
}

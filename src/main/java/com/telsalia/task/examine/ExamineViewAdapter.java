/*
 * Shows submitted task records for review in a ViewPager, one page per record. instantiateItem
 * fills a page with the record's title, reward, type, platform, id, submitting user and times. It
 * then adds one row per step: image steps show the reference picture beside the submitted one, and
 * info steps show the submitted text read-only with a copy button. Pages that destroyItem removes
 * are kept in mViewCaches and reused by the next instantiateItem, which finds their views through
 * the ViewHolder stored as the tag. Long-pressing a submitted image calls saveCode, which loads
 * the image with Picasso.
 */
package com.telsalia.task.examine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.telsalia.base.Route;
import com.telsalia.base.data.task.TaskStepData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.PermissionTool;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.data.TaskLogsData;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ExamineViewAdapter extends PagerAdapter {
    private final Context mContext;
    /**
     * When this equals "update", a record with no step list still gets one fixed notice step, so
     * the page is not left empty.
     */
    private final String mode;

    /**
     * Scratch field overwritten on every instantiateItem with the steps of the page being built,
     * so it only holds the latest page's steps.
     */
    private List<TaskStepData> stepList = new ArrayList<>();
    /**
     * Starts as an empty list so getCount returns 0 when the constructor receives null.
     */
    private List<TaskLogsData.DataBean> taskAuditData = new ArrayList<>();

    /**
     * Views handed back by destroyItem wait here until instantiateItem takes the first one. This
     * avoids inflating the page layout again.
     */
    private final LinkedList<View> mViewCaches = new LinkedList<>();

    /**
     * Keeps save targets strongly reachable until their load finishes, as Picasso holds targets
     * weakly.
     */
    private final List<Target> mSaveTargets = new ArrayList<>();

    /**
     * A null list keeps the empty default. Otherwise the given list is stored itself, so later
     * changes to it show up in getCount and in new pages.
     */
    public ExamineViewAdapter(Context context, List<TaskLogsData.DataBean> data, String mode) {
        this.mContext = context;
        this.mode = mode;
        if (data != null) {
            this.taskAuditData = data;
        }
    }

    @Override
    public int getCount() {
        // One page per audit record.
        return taskAuditData.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        final View visitedView;
        ViewHolder viewHolder;
        // With no cached view, the layout is inflated and each child is looked up once, then
        // stored in a ViewHolder set as the view's tag for later reuse.
        if (mViewCaches.isEmpty()) {
            viewHolder = new ViewHolder();
            visitedView = View.inflate(mContext, R.layout.examine_view_item, null);

            viewHolder.taskType = visitedView.findViewById(R.id.taskType);
            viewHolder.taskPlatform = visitedView.findViewById(R.id.taskPlatform);
            viewHolder.taskIDBox = visitedView.findViewById(R.id.taskIDBox);
            viewHolder.taskID = visitedView.findViewById(R.id.taskID);
            viewHolder.taskTitle = visitedView.findViewById(R.id.taskTitle);
            viewHolder.taskReward = visitedView.findViewById(R.id.taskReward);
            viewHolder.username = visitedView.findViewById(R.id.username);
            viewHolder.actionTime = visitedView.findViewById(R.id.actionTime);
            viewHolder.userAvatar = visitedView.findViewById(R.id.userAvatar);
            viewHolder.auditLayout = visitedView.findViewById(R.id.auditLayout);

            visitedView.setTag(viewHolder);
        } else {
            // A reused view still carries the previous record's text and step rows, so every field
            // below is set again.
            visitedView = mViewCaches.removeFirst();
            viewHolder = (ViewHolder) visitedView.getTag();
        }

        viewHolder.taskTitle.setText(taskAuditData.get(position).getTitle());
        viewHolder.taskReward.setText(taskAuditData.get(position).getMember_reward());

        viewHolder.taskType.setText(taskAuditData.get(position).getTask_type_name());
        viewHolder.taskPlatform.setText(taskAuditData.get(position).getTask_platform_name());
        viewHolder.taskID.setText("编号:" + taskAuditData.get(position).getTask_id());

        ImageTool.setAvatar(taskAuditData.get(position).getU_app_code(), taskAuditData.get(position).getU_uid(), viewHolder.userAvatar);
        viewHolder.username.setText("提交用户: UID - " + taskAuditData.get(position).getU_uid());
        viewHolder.actionTime.setText(Utils.htmlText("报名时间: " + taskAuditData.get(position).getCreate_time() + "<br>提交时间: " + taskAuditData.get(position).getRefer_time()));

        // Clears step rows left from the record this view showed before. Without this, steps from
        // several records would pile up.
        viewHolder.auditLayout.removeAllViews();

        // The record's own step list is used when present. Otherwise an empty list is used, plus
        // one placeholder "collectPic" step with index "0" when mode is "update".
        if (taskAuditData.get(position).getStepList() != null) {
            stepList = taskAuditData.get(position).getStepList();
        } else {
            stepList = new ArrayList<>();
            if (mode != null && mode.equals("update")) {
                TaskStepData placeholder = new TaskStepData();
                placeholder.setStep_index("0");
                placeholder.setStep_type("collectPic");
                placeholder.setStep_name("提交异常，内容无法展示。\n" +
                        "审核失败后联系对方重新提交。\n" +
                        "多为提交内容包含特殊字符，图标导致。");
                stepList.add(placeholder);
            }
        }

        // Listeners keep this page's steps; stepList is replaced when neighbouring pages are created
        final List<TaskStepData> itemSteps = stepList;

        // Only "collectPic" and "collectInfo" steps get a row; any other step type is skipped.
        for (int j = 0, size = stepList.size(); j < size; j++) {
            final int i = j;
            String step_type = stepList.get(i).getStep_type();

            if (step_type.equals("collectPic")) {
                // Cancel and collect buttons are hidden, so the step row is view-only for the
                // reviewer.
                View view = View.inflate(mContext, R.layout.item_task_step_pic_submit, null);
                view.findViewById(R.id.btnCancel).setVisibility(View.GONE);
                view.findViewById(R.id.btnCollect).setVisibility(View.GONE);

                ImageView showCollectPic = view.findViewById(R.id.showCollectPic);
                showCollectPic.setVisibility(View.VISIBLE);

                ImageView showPic = view.findViewById(R.id.showPic);
                // step_text holds the reference image shown next to the submitted one.
                ImageTool.setPicasso(stepList.get(i).getStep_text(), showPic);

                // The submitted image, its enlarge-on-click, the save hint and long-press save are
                // only set up when the submitted value is non-empty. Otherwise the no_image
                // drawable is shown.
                if (stepList.get(i).getStep_text_submit() != null && !stepList.get(i).getStep_text_submit().isEmpty()) {
                    ImageTool.setPicasso(stepList.get(i).getStep_text_submit(), showCollectPic);
                    showCollectPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Route.enlargeImage(mContext, itemSteps.get(i).getStep_text_submit());
                        }
                    });
                    view.findViewById(R.id.showSave).setVisibility(View.VISIBLE);
                    showCollectPic.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // Saving happens only when the permission call returns true. Request
                            // code 101 is passed along with the request.
                            if (PermissionTool.requestStoragePermission(mContext, 101)) {
                                saveCode(itemSteps.get(i).getStep_text_submit());
                            }
                            // Returning true consumes the long press, so no normal click follows
                            // it.
                            return true;
                        }
                    });
                } else {
                    showCollectPic.setImageResource(R.drawable.no_image);
                }

                TextView stepNumber = view.findViewById(R.id.stepNumber);
                TextView stepTitle = view.findViewById(R.id.stepTitle);
                // Parsing and printing again drops leading zeros: an index of "03" shows as "3".
                stepNumber.setText(String.valueOf(Integer.parseInt(stepList.get(i).getStep_index())));
                stepTitle.setText(stepList.get(i).getStep_name());
                viewHolder.auditLayout.addView(view);
            } else if (step_type.equals("collectInfo")) {
                View view = View.inflate(mContext, R.layout.item_task_step_info, null);
                EditText collectInfo = view.findViewById(R.id.collectInfo);
                collectInfo.setText(stepList.get(i).getStep_text_submit());
                // Disabled so the reviewer can read and copy the submitted text but not edit it.
                collectInfo.setEnabled(false);

                TextView copyButton = view.findViewById(R.id.copyButton);
                copyButton.setVisibility(View.VISIBLE);
                copyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads from itemSteps, which this page captured, not from stepList, which
                        // has moved on to other pages by click time.
                        Utils.copyData(mContext, itemSteps.get(i).getStep_text_submit());
                    }
                });

                TextView stepNumber = view.findViewById(R.id.stepNumber);
                TextView stepTitle = view.findViewById(R.id.stepTitle);
                stepNumber.setText(String.valueOf(Integer.parseInt(stepList.get(i).getStep_index())));
                stepTitle.setText(stepList.get(i).getStep_name());
                viewHolder.auditLayout.addView(view);
            }
        }

        // position is captured, so the click reads taskAuditData when it happens and opens that
        // record's submitter.
        viewHolder.userAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ModuleMediator.shop(mContext, taskAuditData.get(position).getU_uid(), taskAuditData.get(position).getU_app_code());
            }
        });

        viewHolder.taskIDBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.copyData(mContext, taskAuditData.get(position).getTask_id());
            }
        });

        // The view itself is the page key; isViewFromObject matches on identity.
        container.addView(visitedView);
        return visitedView;
    }

    /**
     * A value starting with "http" is loaded as it is. Any other value, null included, is appended
     * to Config.OSS: "a/b.png" loads Config.OSS + "a/b.png". The bitmap is saved through
     * ImageTool.savePicture on success, or a toast shows on failure.
     */
    private void saveCode(String value) {
        Target mTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                mSaveTargets.remove(this);
                ImageTool.savePicture(mContext, bitmap, "成功保存!");
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                mSaveTargets.remove(this);
                DialogUtils.toast(mContext, "保存失败，请重试");
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        // Added before the load starts, and each callback removes it, so a target stays in the
        // list only while its load is pending.
        mSaveTargets.add(mTarget);
        if (value != null && value.startsWith("http")) {
            Picasso.get().load(value).into(mTarget);
        } else {
            Picasso.get().load(Config.OSS + value).into(mTarget);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Cached before removal so instantiateItem can reuse this view for another position.
        mViewCaches.add((View) object);
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Holds the page's child views so a reused page skips findViewById.
     */
    private static class ViewHolder {
        private ImageView userAvatar;
        private TextView taskTitle;
        private TextView taskType;
        private TextView taskPlatform;
        private TextView taskReward;
        private TextView taskID;
        private TextView username;
        private TextView actionTime;
        private LinearLayout taskIDBox;
        private LinearLayout auditLayout;
    }
}

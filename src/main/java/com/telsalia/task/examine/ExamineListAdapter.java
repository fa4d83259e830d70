/*
 * Binds one task log entry per row of the review list: the submitting user's avatar, the platform
 * name joined to the task title with " - ", the submitting UID and the deadline for review.
 */
package com.telsalia.task.examine;

import android.content.Context;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.data.TaskLogsData;

import java.util.List;

public class ExamineListAdapter extends CommonAdapter<TaskLogsData.DataBean> {

    public ExamineListAdapter(Context context, List<TaskLogsData.DataBean> list) {
        super(context, list, R.layout.examine_list_item);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, TaskLogsData.DataBean data, int position) {
        // The first row gets 45dp of top padding instead of 15dp, leaving room at the top of the
        // list, and both keep 10dp below; padding is set for every position so recycled rows don't
        // keep the wrong value.
        if (position == 0) {
            holder.setPadding(R.id.itemBox, 0, Utils.dpToPx(mContext, 45.0F), 0, Utils.dpToPx(mContext, 10.0F));
        } else {
            holder.setPadding(R.id.itemBox, 0, Utils.dpToPx(mContext, 15.0F), 0, Utils.dpToPx(mContext, 10.0F));
        }
        holder.setAvatar(R.id.avatar, data.getU_app_code(), data.getU_uid());
        holder.setText(R.id.info, data.getTask_platform_name() + " - " + data.getTitle());
        holder.setText(R.id.user, "提交用户: UID" + data.getU_uid());
        holder.setText(R.id.time, "~ 请在 " + data.getExt_time() + " 前审核 ~");
    }

}

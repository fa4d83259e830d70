/*
 * Fills task rows for a ListView through CommonAdapter, with the mode string deciding the row
 * layout. "search" and "shop" change padding and background, "shop" also hides the avatar and
 * never shows the recommend badge, and "history" uses the task_ avatar fields and shows the update
 * time in place of the count. Every call first hides the VIP flag and the recommend badge, then
 * shows each one only if this item qualifies.
 */
package com.telsalia.task.display;

import android.content.Context;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;

import java.util.Calendar;
import java.util.List;

public class TaskListAdapter extends CommonAdapter<TaskListData.DataBean> {

    /**
     * Must be non-null, because setItemValue calls mode.equals directly.
     */
    private final String mode; // history search shop

    public TaskListAdapter(Context context, List<TaskListData.DataBean> list, String mode) {
        super(context, list, R.layout.task_list_item);
        this.mode  = mode;
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, TaskListData.DataBean data, int position) {
        // Hidden first so a row only shows these when its own data calls for them.
        holder.hide(R.id.vipFlag);
        holder.hide(R.id.taskRecommend);
        if (mode.equals("search")) { // 搜索
            int padding = Utils.dpToPx(mContext, 12);
            holder.setPadding(R.id.itemBox, padding, 0, padding, padding);
            holder.setBackgroundResource(R.id.itemBg, com.telsalia.base.R.drawable.white_radius20);
        } else if (mode.equals("shop")) {
            int padding = Utils.dpToPx(mContext, 18);
            holder.setPadding(R.id.itemBg, padding, padding, padding, padding);
            holder.setBackgroundResource(R.id.itemBg, com.telsalia.base.R.drawable.white_radius20);
            holder.hide(R.id.avatarBox);
            // The first shop row gets 45dp of top space and every later row 15dp.
            if (position == 0) {
                holder.setPadding(R.id.itemBox, 0, Utils.dpToPx(mContext, 45), 0, 0);
            } else {
                holder.setPadding(R.id.itemBox, 0, Utils.dpToPx(mContext, 15), 0, 0);
            }
        }
        // A server avatar URL wins. Without one, the avatar is built from an app code and uid,
        // taken from the task_ fields in history mode.
        if (data.getAvatar() != null) {
            holder.setPicasso(R.id.avatar, data.getAvatar(), com.telsalia.base.R.drawable.empty_avatar);
        } else {
            if (mode.equals("history")) {
                holder.setAvatar(R.id.avatar, data.getTask_app_code(), data.getTask_uid());
            } else {
                holder.setAvatar(R.id.avatar, data.getApp_code(), data.getUid());
            }
        }
        // Only "v" and "s" show a flag, and any other value leaves it hidden.
        if (data.getVip() != null && !data.getVip().isEmpty()) {
            switch (data.getVip()) {
                case "v":
                    holder.show(R.id.vipFlag);
                    holder.setImageResource(R.id.vipFlag, R.drawable.vip_flag);
                    break;
                case "s":
                    holder.show(R.id.vipFlag);
                    holder.setImageResource(R.id.vipFlag, R.drawable.vip_flag_super);
                    break;
            }
        }
        holder.setText(R.id.taskTitle, data.getTitle()); // 任务标题
        holder.setText(R.id.taskType, data.getTask_type_name()); // 任务类型
        holder.setText(R.id.platform, data.getTask_platform_name()); // 平台名称
        holder.setText(R.id.taskReward, data.getMember_reward()); // 任务奖励
        // For example, 3 left of 10 reads "数量: 3 / 10". History mode overwrites this line just
        // below.
        holder.setText(R.id.taskCount, "数量: " + data.getSurplus_number() + " / " + data.getTotal_number()); // 剩余数量
        if (mode.equals("history")) { // 完成历史
            holder.setText(R.id.taskCount, data.getUpdate_time());
        } else if (!mode.equals("shop") && data.getTop_time() != null && !data.getTop_time().equals("0")) { // 推荐
            // The current time is in seconds, so top_time is compared as epoch seconds. Suppose
            // now is 1,000,000: a top_time of 950,000 is newer than 1,000,000 − 86,400 = 913,600
            // and shows the badge, while 900,000 does not. A non-numeric top_time makes parseLong
            // throw.
            long timestamp = Calendar.getInstance().getTimeInMillis() / 1000;
            if (Long.parseLong(data.getTop_time()) > timestamp - (24*60*60)) {
                holder.show(R.id.taskRecommend);
            }
        }
    }
}

/*
 * Binds each row of the admin task list from a TaskListData.DataBean. Every bind first hides the
 * four optional badges: packet, VIP letter, wait time and recommended. It then shows only the
 * badges the item qualifies for, so a recycled row never keeps a badge from an earlier item.
 */
package com.telsalia.task.admin;

import android.content.Context;
import android.view.View;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;

import java.util.Calendar;
import java.util.List;

public class AdminTaskListAdapter extends CommonAdapter<TaskListData.DataBean> {
    public AdminTaskListAdapter(Context mContext, List<TaskListData.DataBean> mList) {
        super(mContext, mList, R.layout.item_admin_task_list);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, TaskListData.DataBean item, int position) {
        holder.hide(R.id.vipFlag);
        holder.hide(R.id.taskPacket);
        holder.hide(R.id.taskRecommend);
        holder.hide(R.id.waitTime);
        holder.setAvatar(R.id.avatar, item.getApp_code(), item.getUid());
        // packet_id must be numeric text when present; a value of zero or below leaves the packet
        // badge hidden.
        if (item.getPacket_id() != null && Integer.parseInt(item.getPacket_id()) > 0) {
            holder.show(R.id.taskPacket);
            holder.onClick(R.id.taskPacket, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        if (item.getVip() != null && !item.getVip().isEmpty()) {
            // v0 and v4 show a red S, v1 and v5 show a V in the icon colour, and v2 shows a V only
            // for task type 9; other levels show no letter.
            switch (item.getVip()) {
                case "v0":
                case "v4":
                    holder.show(R.id.vipFlag);
                    holder.setText(R.id.vipFlag, "S", "#ff0000");
                    break;
                case "v1":
                case "v5":
                    holder.show(R.id.vipFlag);
                    holder.setText(R.id.vipFlag, "V", com.telsalia.base.R.color.iconColor);
                    break;
                case "v2":
                    if (item.getTask_type_id().equals("9")) {
                        holder.show(R.id.vipFlag);
                        holder.setText(R.id.vipFlag, "V", com.telsalia.base.R.color.iconColor);
                    }
                    break;
            }
        }
        if (item.getNickname() != null && !item.getNickname().isEmpty()) {
            holder.setText(R.id.username, item.getNickname());
        } else {
            // Cleared explicitly so a reused row does not keep the previous nickname.
            holder.setText(R.id.username, "");
        }
        holder.setText(R.id.taskTitle, "[" + item.getApp_code() + "] " + item.getTitle());
        holder.setText(R.id.taskType, item.getTask_type_name());
        holder.setText(R.id.platform, item.getTask_platform_name());
        holder.setText(R.id.taskReward, item.getMember_reward());
        holder.setText(R.id.taskCount, "数量:" + item.getSurplus_number() + " / " + item.getTotal_number());
        // Only rows with status -1 show how long they have waited.
        if (item.getStatus() != null && item.getStatus().equals("-1")) {
            // Seconds between now and update_time. For 7500 seconds, h is 2 and the remaining 300
            // seconds give 5 minutes.
            long secondDiff = Utils.diffSecond(Utils.timestampFormat("yyyy-MM-dd HH:mm:ss", null), item.getUpdate_time()).intValue();
            long h = secondDiff / 3600;
            secondDiff = secondDiff % 3600;
            holder.show(R.id.waitTime);
            holder.setText(R.id.waitTime, "已等待" + h + "小时，" + secondDiff / 60 + "分钟");
        }
        // 推荐任务判断
        if (item.getTop_time() != null && !item.getTop_time().equals("0")) {
            // top_time is compared in epoch seconds: the task is marked recommended when it is
            // later than 86400 seconds, one day, before now.
            long nowTime = Calendar.getInstance().getTimeInMillis() / 1000;
            if (Long.parseLong(item.getTop_time()) > nowTime - (60L * 60 * 24))
                holder.show(R.id.taskRecommend);
        }
    }
}

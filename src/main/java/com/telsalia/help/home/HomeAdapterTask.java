/*
 * Fills the home top-task grid from task list entries. Each bind first hides the VIP, packet and
 * recommend markers, then shows only those this item qualifies for, so a recycled view does not
 * carry markers over from another item. Tapping the row serializes the whole item to JSON with
 * fastjson2 and opens TaskViewActivity with it.
 */
package com.telsalia.help.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.help.R;
import com.telsalia.task.display.TaskViewActivity;

import java.util.Calendar;
import java.util.List;

public class HomeAdapterTask extends CommonAdapter<TaskListData.DataBean> {

    public HomeAdapterTask(Context mContext, List<TaskListData.DataBean> mData) {
        super(mContext, mData, R.layout.recycler_home_task_item);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, final TaskListData.DataBean data, int position) {
        holder.hide(R.id.vipFlag);
        holder.hide(R.id.taskPacket);
        holder.hide(R.id.taskRecommend);

        // The avatar is chosen from the app code together with the uid.
        holder.setAvatar(R.id.avatar, data.getApp_code(), data.getUid());

        // The top_time value is in epoch seconds and counts as recent within 86400 seconds, one
        // day. For example, with now at 1,000,000, a top_time of 950,000 is above 913,600, so the
        // recommend marker shows.
        if(data.getTop_time() != null && !data.getTop_time().equals("0")){
            long time = Calendar.getInstance().getTimeInMillis() / 1000;
            // A non-numeric top_time makes parseLong throw NumberFormatException, and likewise
            // parseInt below for packet_id.
            if(Long.parseLong(data.getTop_time()) > time - 86400){
                holder.show(R.id.taskRecommend);
            }
        }

        if(data.getPacket_id() != null && Integer.parseInt(data.getPacket_id()) > 0){
            holder.show(R.id.taskPacket);
            holder.onClick(R.id.taskPacket, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        if(data.getVip() != null && !data.getVip().isEmpty()){
            // Only "s" and "v" show the flag, using different drawables; any other value leaves it
            // hidden.
            switch (data.getVip()){
                case "s":
                    holder.show(R.id.vipFlag);
                    holder.setImageResource(R.id.vipFlag, com.telsalia.task.R.drawable.vip_flag_super);
                    break;
                case "v":
                    holder.show(R.id.vipFlag);
                    holder.setImageResource(R.id.vipFlag, com.telsalia.task.R.drawable.vip_flag);
                    break;
            }
        }

        if(data.getNickname() == null || data.getNickname().isEmpty()){
        }

        holder.setText(R.id.taskReward, data.getMember_reward());
        holder.setText(R.id.taskTitle, data.getTitle());
        holder.setText(R.id.taskType, data.getTask_type_name());
        holder.setText(R.id.platform, data.getTask_platform_name());
        // The total and remaining counts are shown with text labels in front.
        holder.setText(R.id.numTotal, "总数:" + data.getTotal_number());
        holder.setText(R.id.numSurplus, "剩余:" + data.getSurplus_number());
        holder.onClick(R.id.itemLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item captured at bind time is serialized when the row is tapped, not when it
                // is bound.
                String jsonString = JSON.toJSONString(data);
                Intent intent = new Intent(mContext, TaskViewActivity.class);
                // The receiving activity reads the task back from the "taskJson" extra.
                intent.putExtra("taskJson", jsonString);
                mContext.startActivity(intent);
            }
        });
    }
}

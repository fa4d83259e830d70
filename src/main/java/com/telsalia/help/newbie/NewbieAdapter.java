/*
 * Binds each newcomer task to a row, numbering it and showing one status marker and button
 * background from its task status. Step numbers start at 2 because the activity's header row is
 * step 1.
 */
package com.telsalia.help.newbie;

import android.content.Context;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.help.R;

import java.util.List;

public class NewbieAdapter extends CommonAdapter<NewbieData.DataBean> {

    public NewbieAdapter(Context context, List<NewbieData.DataBean> dataList) {
        super(context, dataList, R.layout.newbie_item);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, NewbieData.DataBean data, int position) {
        // Position 0 displays as step 2, position 1 as step 3, and so on.
        holder.setText(R.id.stepNumber, String.valueOf(position + 2));
        holder.setText(R.id.title, data.getTitle());
        holder.setText(R.id.remark, "奖励:" + data.getReward_name() + "<font color='#fc7946'><b> +" + data.getReward_num() + "</b></font> " + data.getReward_unit());
        // All three markers are hidden first so exactly one shows afterwards, even in a reused row
        // view.
        holder.hide(R.id.pass);
        holder.hide(R.id.goTask);
        holder.hide(R.id.getReward);
        switch (data.getUser_task_status()) {
            case "1": //去完成
                holder.setBackgroundResource(R.id.btn, com.telsalia.base.R.drawable.btn_newbie_negative);
                holder.show(R.id.goTask);
                break;
            case "2": //已完成
                holder.setBackgroundResource(R.id.btn, com.telsalia.base.R.drawable.btn_newbie_cancel);
                holder.show(R.id.pass);
                break;
            // Any status other than "1" or "2", including the activity's "3", is shown as a
            // claimable reward.
            default: //领取奖励
                holder.setBackgroundResource(R.id.btn, com.telsalia.base.R.drawable.btn_newbie_positive);
                holder.show(R.id.getReward);
                break;
        }
    }
}

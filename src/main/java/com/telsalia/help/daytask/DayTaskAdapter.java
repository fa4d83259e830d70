/*
 * Binds each NewbieData.DataBean to a list row. The row shows its step number, title and reward
 * line, and one of three action views chosen by user_task_status.
 */
package com.telsalia.help.daytask;

import android.content.Context;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.help.R;
import com.telsalia.help.newbie.NewbieData;

import java.util.List;

/**
 * Rows use day_task_item.
 */
public class DayTaskAdapter extends CommonAdapter<NewbieData.DataBean> {

    public DayTaskAdapter(Context context, List<NewbieData.DataBean> list) {
        super(context, list, R.layout.day_task_item);
    }

    @Override
    protected void setItemValue(CommonViewHolder helper, NewbieData.DataBean item, int position) {
        // Step numbers start at 1 and follow the row position, so they change when rows are
        // replaced or appended.
        helper.setText(R.id.stepNumber, String.valueOf(position+1));
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.remark, "奖励:"+item.getReward_name()+"<font color='#fc7946'><b> +"+item.getReward_num()+"</b></font> "+item.getReward_unit());
        // All three action views are hidden first. The switch then shows exactly one, so the row
        // never keeps the previous item's visible view.
        helper.hide(R.id.pass);
        helper.hide(R.id.goTask);
        helper.hide(R.id.getReward);
        // Status 1 shows goTask and status 2 shows pass. Every other value, including 3, shows
        // getReward, and the button background changes to match.
        switch (item.getUser_task_status()) {
            case "1"://1 去完成；2 通过；其余 领取。
                helper.setBackgroundResource(R.id.btn, com.telsalia.base.R.drawable.btn_newbie_negative);
                helper.show(R.id.goTask);
                break;
            case "2":
                helper.setBackgroundResource(R.id.btn, com.telsalia.base.R.drawable.btn_newbie_cancel);
                helper.show(R.id.pass);
                break;
            default:
                helper.setBackgroundResource(R.id.btn, com.telsalia.base.R.drawable.btn_newbie_positive);
                helper.show(R.id.getReward);
                break;
        }
    }

}

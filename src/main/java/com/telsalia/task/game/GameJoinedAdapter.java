/*
 * Binds one joined game per row in a ListView: icon, name with issue, earnings and unit, and the
 * time left until the game's stop time. The first row gets a larger top padding than the rest. The
 * VIP flag is always hidden, and the action label is fixed.
 */
package com.telsalia.task.game;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.game.GameListBean;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;

import java.util.List;

public class GameJoinedAdapter extends CommonAdapter<GameListBean> {
    public GameJoinedAdapter(Context context, List<GameListBean> data) {
        super(context, data, R.layout.game_join_item);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, GameListBean item, int position) {
        // Row 0 gets 45 dp of top padding and every other row 15 dp, giving the list a larger top
        // gap.
        if (position == 0) {
            holder.setPadding(R.id.itemBox, 0, Utils.dpToPx(mContext, 45), 0, 0);
        } else {
            holder.setPadding(R.id.itemBox, 0, Utils.dpToPx(mContext, 15), 0, 0);
        }
        holder.hide(R.id.vipFlag);
        holder.setPicasso(R.id.userAvatar, item.getImgurl());
        holder.setText(R.id.taskTitle, item.getAdnamecut() + "-" + item.getIssue());
        // The earned amount is wrapped in font and bold tags, so this text is HTML markup.
        holder.setText(R.id.taskReward, "已赚取 <font color='#fe706f'><b>" + item.getEarnmoney() + "</b></font> " + item.getUnit());
        // The current time is formatted as yyyy-MM-dd HH:mm:ss and compared with the game's stop
        // time.
        setEndTime(holder.getItemView(R.id.taskAuditTime), item.getStoptime(), Utils.timestampFormat("yyyy-MM-dd HH:mm:ss", null));
        holder.setText(R.id.goon, "继续赚");
    }

    /**
     * Only the largest whole unit is shown: 90000 s gives 1 day, 7200 s gives 2 hours, and 150 s
     * gives 2 minutes. Under 60 s this shows 0 minutes. The text is cleared when the difference
     * is not positive.
     */
    private void setEndTime(View view, String stopTime, String nowTime) {
        TextView textView = (TextView) view;
        // intValue cuts the difference to an int before it is widened back to long.
        long diffSecond = Utils.diffSecond(stopTime, nowTime).intValue();
        if (diffSecond > 0) {
            long day = diffSecond / 86400;
            if (day > 0) {
                textView.setText(Utils.htmlText("剩余 <font color='#fe706f'><b>" + day + "</b></font> 天"));
            } else {
                // Here day is 0, so the value is already under 86400; 7200 s stays 7200 and gives
                // 2 hours.
                diffSecond = diffSecond % 86400;
                long hour = diffSecond / 3600;
                if (hour > 0) {
                    textView.setText(Utils.htmlText("剩余 <font color='#fe706f'><b>" + hour + "</b></font> 小时"));
                } else {
                    diffSecond = diffSecond % 3600;
                    long minute = diffSecond / 60;
                    textView.setText(Utils.htmlText("剩余 <font color='#fe706f'><b>" + minute + "</b></font> 分钟"));
                }
            }
        } else {
            textView.setText("");
        }
    }
}

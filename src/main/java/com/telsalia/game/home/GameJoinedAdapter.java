/*
 * Binds each joined game entry to one row of the green item layout: icon, shortened name, issue,
 * earned amount with unit, and a remaining-time label worked out against the current time.
 */
package com.telsalia.game.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.game.GameListBean;
import com.telsalia.base.tools.Utils;
import com.telsalia.game.R;

import java.util.List;

public class GameJoinedAdapter extends CommonAdapter<GameListBean> {
    public GameJoinedAdapter(Context context, List<GameListBean> data) {
        super(context, data, R.layout.game_joined_item_green);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, GameListBean value, int i) {
        holder.setPicasso(R.id.avatar, value.getImgurl());
        holder.setText(R.id.adName, value.getAdnamecut());
        holder.setText(R.id.issue, value.getIssue());
        // The amount is wrapped in HTML font and bold tags, and the unit is appended after it as
        // plain text.
        holder.setText(R.id.earnMoney, "已赚取 <font color='#fe706f'><b>"+ value.getEarnmoney() +"</b></font> " + value.getUnit());
        // The current time is formatted with the yyyy-MM-dd HH:mm:ss pattern so that
        // Utils.diffSecond can compare it with the stop-time string.
        setEndTime(holder.getItemView(R.id.intro), value.getStoptime(), Utils.timestampFormat("yyyy-MM-dd HH:mm:ss", null));
    }

    /**
     * Shows only the largest whole unit left: 90000 s gives "1 天", 7200 s gives "2 小时", 59 s gives
     * "0 分钟". When the stop time is not after the current time, the text is cleared.
     */
    private void setEndTime(View view, String stoptime, String nowtime) {
        TextView text = (TextView) view;
        long timeDiff = Utils.diffSecond(stoptime, nowtime);
        if (timeDiff > 0) {
            long day = timeDiff / (60 * 60 * 24);
            if (day > 0) {
                text.setText(Utils.htmlText("剩余 <font color='#fe706f'><b>" + day + "</b></font> 天"));
            } else {
                // Days are already zero on this branch, so timeDiff is under 86400 and the modulo
                // leaves it unchanged; for example, 7200 s gives 2.
                long h = (timeDiff % (60 * 60 * 24)) / (60 * 60);
                if (h > 0) {
                    text.setText(Utils.htmlText("剩余 <font color='#fe706f'><b>" + h + "</b></font> 小时"));
                } else {
                    // Reached only when fewer than 3600 s remain; for example, 3599 s gives 59
                    // minutes.
                    long m = (timeDiff % (60 * 60)) / 60;
                    text.setText(Utils.htmlText("剩余 <font color='#fe706f'><b>" + m + "</b></font> 分钟"));
                }
            }
        } else {
            text.setText("");
        }
    }
}

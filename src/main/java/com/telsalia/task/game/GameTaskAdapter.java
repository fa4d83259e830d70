/*
 * Binds one quick-earn game per row in a ListView, using the shared task row layout. The row shows
 * the game's icon with rounded corners, play info, name, reward and fastest play time. The first
 * three positions get the recommend badge.
 */
package com.telsalia.task.game;

import android.content.Context;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.game.GameListBean;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;

import java.util.List;

public class GameTaskAdapter extends CommonAdapter<GameListBean> {
    public GameTaskAdapter(Context context, List<GameListBean> data) {
        super(context, data, R.layout.task_list_item);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, GameListBean item, int position) {
        // Both flags are hidden on every row, so only rows passed by the check below show the
        // badge.
        holder.hide(R.id.vipFlag);
        holder.hide(R.id.taskRecommend);
        holder.setPicasso(R.id.avatar, item.getImgurl());
        ((RoundedImageView) holder.getItemView(R.id.avatar)).setCornerRadius(Utils.dpToPx(mContext, 8));
        holder.setText(R.id.taskTitle, item.getPlayinfo());
        holder.setText(R.id.taskType, "游戏试玩");
        holder.setText(R.id.platform, item.getAdnamecut());
        holder.setText(R.id.taskReward, item.getEarnmoney() + "+");
        holder.setText(R.id.taskCount, "最快用时: " + item.getPlaytime());

        // Positions 0, 1 and 2 show the recommend badge.
        if (position < 3) {
            holder.show(R.id.taskRecommend);
        }
    }
}

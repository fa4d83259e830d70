/*
 * Binds each GameListBean to one game_home_item row through CommonAdapter, which calls
 * setItemValue for each position.
 */
package com.telsalia.game.home;

import android.content.Context;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.game.GameListBean;
import com.telsalia.game.R;

import java.util.List;

public class GameHomeAdapter extends CommonAdapter<GameListBean> {
    public GameHomeAdapter(Context mContext, List<GameListBean> list) {
        super(mContext, list, R.layout.game_home_item);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, GameListBean bean, int position) {
        holder.setPicasso(R.id.avatar, bean.getImgurl());
        holder.setText(R.id.adName, bean.getAdname());
        holder.setText(R.id.intro, bean.getIntro());
        holder.setText(R.id.showMoney, bean.getShowmoney());
        // Fixed labels are prepended as text.
        holder.setText(R.id.firstDesc, "任务条件:" + bean.getFirst_des());
        holder.setText(R.id.endTime, "任务时间:" + bean.getStoptime());
        holder.setText(R.id.trialInfo, bean.getTrialinfo());
        // The amount and unit join with no space, so 5 and a unit of 元 give "人均5元".
        holder.setText(R.id.avgMoney, "人均" + bean.getAvgMoney() + bean.getUnit());
    }
}

/*
 * Binds each GameItemData.DataBean to one row of the game_item_item layout: icon, title,
 * introduction, a price formatted with the pattern "0", and up to three text labels taken from the
 * item's labels object.
 */
package com.telsalia.game.list;

import android.content.Context;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.tools.Utils;
import com.telsalia.game.R;
import com.telsalia.game.data.GameItemData;

import java.util.List;

public class GameItemAdapter extends CommonAdapter<GameItemData.DataBean> {

    public GameItemAdapter(Context context, List<GameItemData.DataBean> data) {
        super(context, data, R.layout.game_item_item);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, GameItemData.DataBean item, int position) {
        holder.setPicasso(R.id.avatar, item.getProduct_icon());
        holder.setText(R.id.adName, item.getTitle());
        holder.setText(R.id.playInfo, item.getProduct_introduction());
        holder.setText(R.id.earnMoney, Utils.decimalFormat(item.getPrice(), "0"));
        //填充标签
        holder.hide(R.id.day);
        holder.hide(R.id.fan);
        holder.hide(R.id.award);
        holder.hide(R.id.newGame);
        if (item.getLabels() != null) {
            //充值标签
            if (item.getLabels().getRecharge() != null && !item.getLabels().getRecharge().isEmpty()) {
                // Each label goes into a view whose id differs from its name: recharge goes into
                // day, one into newGame and two into fan.
                holder.show(R.id.day);
                holder.setText(R.id.day, item.getLabels().getRecharge());
            }
            if (item.getLabels().getOne() != null && !item.getLabels().getOne().isEmpty()) {
                holder.show(R.id.newGame);
                holder.setText(R.id.newGame, item.getLabels().getOne());
            }
            if (item.getLabels().getTwo() != null && !item.getLabels().getTwo().isEmpty()) {
                holder.show(R.id.fan);
                holder.setText(R.id.fan, item.getLabels().getTwo());
            }
        }
    }
}

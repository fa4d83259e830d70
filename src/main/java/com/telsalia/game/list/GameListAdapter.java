/*
 * Binds each GameListBean to one row of the game_list_item layout. The row shows icon, ad name,
 * intro and showmoney text. It also shows badges chosen by the css names of the item's tags, and a
 * join button styled by the user's status.
 */
package com.telsalia.game.list;

import android.content.Context;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.game.GameListBean;
import com.telsalia.game.R;

import java.util.List;

public class GameListAdapter extends CommonAdapter<GameListBean> {

    public GameListAdapter(Context context, List<GameListBean> data) {
        super(context, data, R.layout.game_list_item);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, GameListBean item, int position) {
        holder.setPicasso(R.id.avatar, item.getImgurl());
        holder.setText(R.id.adName, item.getAdname());
        holder.setText(R.id.intro, item.getIntro());
        holder.setText(R.id.showMoney, item.getShowmoney());
        //填充标签
        holder.hide(R.id.day);
        holder.hide(R.id.fan);
        holder.hide(R.id.award);
        holder.hide(R.id.newGame);
        if (item.getTags() != null) {
            for (GameListBean.TagBean tag : item.getTags()) {
                //日榜
                if (tag.getCss().equals("dayrank")) {
                    holder.show(R.id.day);
                }
                //充值
                if (tag.getCss().equals("recharge")) {
                    holder.show(R.id.fan);
                }
                //日常任务
                if (tag.getCss().equals("daytask")) {
                    holder.show(R.id.award);
                }
                //日常任务
                if (tag.getCss().equals("daytask")) {
                    holder.show(R.id.award);
                }
                //新游
                if (tag.getCss().equals("newad")) {
                    holder.show(R.id.newGame);
                }
            }
        }
        //参与参加按钮
        if (item.getUstatus() != null && !item.getUstatus().equals("0")) {
            holder.setBackgroundResource(R.id.btnJoin, R.drawable.style_border_game_join);
            holder.setText(R.id.btnJoin, "继续赚", R.color.gameStyleColor);
        } else {
            holder.setBackgroundResource(R.id.btnJoin, R.drawable.style_button_game_join);
            holder.setText(R.id.btnJoin, "马上赚", "#ffffff");
        }
    }
}

/*
 * Binds each GameListBean to one row of the game_list_item_fast layout. The row shows icon, ad
 * name, play info, earnmoney joined directly to its unit, and a join button whose label is built
 * from playtime. Tags select the same four badges by css name as in the regular list adapter.
 * ustatus decides whether the button uses the bordered or the filled style.
 */
package com.telsalia.game.list;

import android.content.Context;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.game.GameListBean;
import com.telsalia.game.R;

import java.util.List;

public class GameListAdapterFast extends CommonAdapter<GameListBean> {

    public GameListAdapterFast(Context context, List<GameListBean> data) {
        super(context, data, R.layout.game_list_item_fast);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, GameListBean item, int position) {
        holder.setPicasso(R.id.avatar, item.getImgurl());
        holder.setText(R.id.adName, item.getAdname());
        holder.setText(R.id.playInfo, item.getPlayinfo());
        // The two strings are joined with no separator, so earnmoney "2" and unit "x" display as
        // "2x".
        holder.setText(R.id.earnMoney, item.getEarnmoney()+item.getUnit());
        // Both branches at the end of this method set this button's text again, so this value does
        // not last.
        holder.setText(R.id.btnJoin, item.getPlaytime()+"赚");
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
            holder.setText(R.id.btnJoin, item.getPlaytime()+"赚", "#ffffff");
        }
    }
}

/*
 * Binds one dividend period row: a fixed name label, the total amount, and a title and look chosen
 * by status. Status "1" and "2" keep the closed-packet look, and any other status, including null,
 * switches to the opened look.
 */
package com.telsalia.base.activity.stock;

import android.content.Context;

import com.telsalia.base.R;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;

import java.util.List;

public class BonusListAdapter extends CommonAdapter<StockLogsData.DataBean> {

    public BonusListAdapter(Context context, List<StockLogsData.DataBean> data) {
        super(context, data, R.layout.bonus_list_item);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, StockLogsData.DataBean item, int position) {

        // Every row shows the same name label, whatever the item.
        holder.setText(R.id.username, "悬赏帮");
        // Shows the total price with a currency sign and unit around it.
        holder.setText(R.id.money, "￥" + item.getTotal_price() + "元");

        // The closed look is set first on every bind. Only the last branch replaces it, so each
        // row shows exactly one look.
        holder.setImageResource(R.id.icon, R.drawable.package_close);
        holder.setImageBorderColor(R.id.avatar, "#fa9e3a");
        holder.setBackgroundResource(R.id.bgPacket, R.drawable.packet_item_close);
        holder.setBackgroundColor(R.id.line, "#FEB059");
        if (item.getStatus() != null && item.getStatus().equals("1")) {
            holder.setText(R.id.title, "第" + item.getBonus_id() + "期，分红中...");
        } else if (item.getStatus() != null && item.getStatus().equals("2")) {
            holder.setText(R.id.title, "第" + item.getBonus_id() + "期，注入中...");
        } else {
            holder.setText(R.id.title, "第" + item.getBonus_id() + "期，已分红");
            holder.setImageResource(R.id.icon, R.drawable.package_open);
            holder.setImageBorderColor(R.id.avatar, "#ffd09c");
            holder.setBackgroundResource(R.id.bgPacket, R.drawable.packet_item_open);
            holder.setBackgroundColor(R.id.line, "#FEDDB3");
        }
    }
}

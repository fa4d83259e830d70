/*
 * Binds each packet row to bonus_list_item with fixed labels and the price. A row is drawn closed
 * only when is_browse equals "2"; otherwise it gets the open icon and lighter colours.
 */
package com.telsalia.base.activity.browse;

import android.content.Context;

import com.telsalia.base.R;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.chat.BrowseData;

import java.util.List;

public class BrowsePacketAdapter extends CommonAdapter<BrowseData.ListBean> {
    public BrowsePacketAdapter(Context context, List<BrowseData.ListBean> data) {
        super(context, data, R.layout.bonus_list_item);
    }

    /**
     * Closed styling is applied on every bind and then overwritten for opened rows, so a recycled
     * holder last drawn open gets the closed drawables back when reused for a "2" row.
     */
    @Override
    protected void setItemValue(CommonViewHolder holder, BrowseData.ListBean bean, int position) {
        holder.setText(R.id.username, "悬赏帮");
        holder.setText(R.id.money, "￥" + bean.getPrice() + "元");
        holder.setText(R.id.tips, "视频红包");
        holder.setImageResource(R.id.icon, R.drawable.package_close);
        holder.setImageBorderColor(R.id.avatar, "#fa9e3a");
        holder.setBackgroundResource(R.id.bgPacket, R.drawable.packet_item_close);
        holder.setBackgroundColor(R.id.line, "#FEB059");

        // Null or any value other than "2" counts as opened.
        if (bean.getIs_browse() == null || !bean.getIs_browse().equals("2")) {
            holder.setImageResource(R.id.icon, R.drawable.package_open);
            holder.setImageBorderColor(R.id.avatar, "#ffd09c");
            holder.setBackgroundResource(R.id.bgPacket, R.drawable.packet_item_open);
            holder.setBackgroundColor(R.id.line, "#FEDDB3");
        }
    }
}

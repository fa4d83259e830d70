/*
 * Binds each RedLogBean to a packet_logs_item row showing the claimer's avatar, UID, amount, time
 * and lucky marker. The rest count given at construction is kept in surplusNum.
 */
package com.telsalia.chat.packet;

import android.content.Context;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.network.NetApi;
import com.telsalia.chat.R;

import java.util.List;

@SuppressWarnings("ALL")
public class PacketLogsAdapter extends CommonAdapter<PacketInfoData.RedLogBean> {

    private final int surplusNum;

    public PacketLogsAdapter(Context context, List<PacketInfoData.RedLogBean> data, int surplusNum) {
        super(context, data, R.layout.packet_logs_item);
        this.surplusNum = surplusNum;
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, PacketInfoData.RedLogBean data, int pos) {
        holder.setPicasso(R.id.userAvatar, NetApi.USER_AVATAR + data.getUid());
        holder.setText(R.id.username, "UID:" + data.getUid());
        holder.setText(R.id.income, data.getMoney() + "元");
        holder.setText(R.id.openTime, data.getCreate_time());
        // Only the exact value "1" shows isLucky, and every other value hides it, so each row sets
        // the marker either way.
        if (data.getIs_lucky().equals("1")) {
            holder.show(R.id.isLucky);
        } else {
            holder.hide(R.id.isLucky);
        }
    }
}

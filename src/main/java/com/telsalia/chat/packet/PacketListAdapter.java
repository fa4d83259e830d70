/*
 * Binds each PacketListData.DataBean to a packet_list_item row showing sender UID and avatar,
 * title, amount, an open or closed look and a tip chosen by red_condition. Tapping the avatar
 * opens the shop screen for that sender.
 */
package com.telsalia.chat.packet;

import android.content.Context;
import android.view.View;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.chat.R;

import java.util.List;

@SuppressWarnings("ALL")
public class PacketListAdapter extends CommonAdapter<PacketListData.DataBean> {

    public PacketListAdapter(Context context, List<PacketListData.DataBean> data) {
        super(context, data, R.layout.packet_list_item);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, PacketListData.DataBean data, int position) {
        holder.setText(R.id.username, "(UID:" + data.getHair_uid() + ")");
        // The avatar URL is NetApi.USER_AVATAR with hair_uid appended; empty_avatar is the
        // fallback image.
        holder.setPicasso(R.id.userAvatar, NetApi.USER_AVATAR + data.getHair_uid(), R.drawable.empty_avatar);
        holder.onClick(R.id.userAvatar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModuleMediator.shop(mContext, data.getHair_uid(), null);
            }
        });
        // An empty title is replaced by a fixed greeting string, so the bubble does not show blank
        // text.
        if (data.getTitle().isEmpty()) {
            holder.setText(R.id.packageText, "恭喜发财，大吉大利");
        } else {
            holder.setText(R.id.packageText, data.getTitle());
        }
        holder.setText(R.id.packageStatus, "¥ " + data.getTotal_money() + " 元");

        // Only status "1" gets triangle_left_yellow, package_close and the full yellow background;
        // every other value uses the light variants and package_open. Each branch sets all three
        // views.
        if (data.getStatus().equals("1")) {
            holder.setImageResource(R.id.triangle, R.drawable.triangle_left_yellow);
            holder.setImageResource(R.id.icon, com.telsalia.base.R.drawable.package_close);
            holder.setBackgroundResource(R.id.packageBg, com.telsalia.base.R.drawable.yellow_radius_top5);
        } else {
            holder.setImageResource(R.id.triangle, R.drawable.triangle_left_yellow_light);
            holder.setImageResource(R.id.icon, com.telsalia.base.R.drawable.package_open);
            holder.setBackgroundResource(R.id.packageBg, com.telsalia.base.R.drawable.yellow_radius_top5_light);
        }

        // Maps the three known conditions "GM", "task" and "share" to tip text; any other non-null
        // value leaves packageTips as it was.
        switch (data.getRed_condition()) {
            case "GM":
                holder.setText(R.id.packageTips, "悬赏帮 广告红包");
                break;
            case "task":
                holder.setText(R.id.packageTips, "悬赏帮 悬赏红包");
                break;
            case "share":
                holder.setText(R.id.packageTips, "悬赏帮 分享红包");
                break;
        }
    }
}

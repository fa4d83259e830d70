/*
 * Renders a row of banner entries, each identified by a key string, giving each its title, its
 * icon and a gradient background behind the icon, and sends taps on the whole banner to the
 * matching screen. The keys "browse", "packet", "game" and "clock" are checked twice, once for
 * appearance and once in the click listener, so a new key needs a case in both switches.
 */
package com.telsalia.chat.forum;

import android.content.Context;
import android.view.View;

import com.telsalia.base.Route;
import com.telsalia.base.activity.browse.BrowseListActivity;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.chat.R;
import com.telsalia.chat.packet.PacketListActivity;

import java.util.List;

public class ForumBannerAdapter extends CommonAdapter<String> {
    public ForumBannerAdapter(Context context, List<String> list) {
        super(context, list, R.layout.recycler_forum_banner_item);
    }

    @Override
    protected void setItemValue(final CommonViewHolder holder, final String data, int position) {
        // A key outside the four cases leaves the row's views as they already are, and its click
        // listener does nothing; a null entry throws NullPointerException at this switch.
        switch (data) {
            case "browse":
                holder.setText(R.id.title, "都在看的");
                holder.setImageResource(R.id.icon, R.drawable.banner_browse);
                holder.setBackgroundResource(R.id.icon, R.drawable.gradient_banner_browse);
                break;
            case "packet":
                holder.setText(R.id.title, "抢红包雨");
                holder.setImageResource(R.id.icon, R.drawable.banner_packet);
                holder.setBackgroundResource(R.id.icon, R.drawable.gradient_banner_packet);
                break;
            case "game":
                holder.setText(R.id.title, "都在玩的");
                holder.setImageResource(R.id.icon, R.drawable.banner_game);
                holder.setBackgroundResource(R.id.icon, R.drawable.gradient_banner_game);
                break;
            case "clock":
                holder.setText(R.id.title, "早起打卡");
                holder.setImageResource(R.id.icon, R.drawable.banner_clock);
                holder.setBackgroundResource(R.id.icon, R.drawable.gradient_banner_clock);
                break;
        }
        // The listener captures this row's key, so each banner keeps routing by its own key.
        holder.onClick(R.id.bannerWrap, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (data) {
                    case "browse":
                        Route.start(mContext, BrowseListActivity.class);
                        break;
                    case "packet":
                        Route.start(mContext, PacketListActivity.class);
                        break;
                    case "game":
                        // The game list is started by its fully qualified class name through
                        // ModuleMediator, so this string has to match that activity's name
                        // exactly.
                        ModuleMediator.start(mContext, "com.telsalia.game.list.GameListActivity");
                        break;
                    case "clock":
                        // The clock entry only shows an in-development toast.
                        DialogUtils.toast(mContext, "开发中...");
                        break;
                }
            }
        });
    }
}

/*
 * Fills a grid of banner tiles from home data, giving each tile a title, an image and a tap target
 * chosen by the item's activity key. In "local" mode the image is a bundled drawable picked by the
 * same key; any other mode, including null, loads the item's icon through the holder's Picasso
 * helper. The click switch and the image switch use overlapping but different sets of keys.
 */
package com.telsalia.help.home;

import android.content.Context;
import android.view.View;

import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.browse.BrowseListActivity;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.HomeData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.chat.forum.ForumListActivity;
import com.telsalia.chat.packet.PacketListActivity;
import com.telsalia.game.list.GameListActivity;
import com.telsalia.help.AppRoute;
import com.telsalia.help.R;
import com.telsalia.help.newbie.NewbieActivity;

import java.util.List;

public class HomeAdapterBanner extends CommonAdapter<HomeData.ImageBean> {

    /**
     * Only the exact value "local" changes behaviour; every other value, null included, means
     * remote icons.
     */
    private String mode;

    public HomeAdapterBanner(Context mContext, List<HomeData.ImageBean> mData, String mode) {
        super(mContext, mData, R.layout.recycler_home_banner_item);
        this.mode = mode;
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, final HomeData.ImageBean data, int position) {
        holder.setText(R.id.bannerTitle, data.getTitle());

        // The listener is replaced on every bind, so a recycled tile always opens the destination
        // of the item it currently shows.
        holder.onClick(R.id.bannerWrap, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity must not return null here, because a switch on a null String throws
                // NullPointerException.
                switch (data.getActivity()){
                    case "game":
                        Route.start(mContext, GameListActivity.class);
                        break;
                    case "browse":
                        Route.start(mContext, BrowseListActivity.class);
                        break;
                    case "first":
                        AppRoute.taskList(mContext, "first");
                        break;
                    case "new":
                        // The "new" key depends on login state: logged-in users go to the newbie
                        // screen, and everyone else is sent to the login route.
                        if(MyApp.getInstance().login()){
                            Route.start(mContext, NewbieActivity.class);
                        }else{
                            AppRoute.login(mContext);
                        }
                        break;
                    case "fast":
                        AppRoute.taskList(mContext, "fast");
                        break;
                    // The "clock", "card", "day" and "rank" keys match cases with no action, so
                    // tapping them does nothing; only keys matched by no case reach default and
                    // show a toast.
                    case "clock":
                        break;
                    case "card":
                        break;
                    case "packet":
                        Route.start(mContext, PacketListActivity.class);
                        break;
                    case "forum":
                        Route.start(mContext, ForumListActivity.class);
                        break;
                    case "day":
                        break;
                    case "rank":
                        break;
                    default:
                        DialogUtils.toast(mContext, "功能暂未开放！");
                }
            }
        });

        //显示本地图片
        if(mode != null && mode.equals("local")){
            // A key with no case here, such as "clock" or "day", leaves the image view untouched
            // on this bind.
            switch (data.getActivity()){
                case "game":
                    holder.setImageResource(R.id.bannerImage, R.drawable.banner_game);
                    break;
                case "browse":
                    holder.setImageResource(R.id.bannerImage, R.drawable.banner_browse);
                    break;
                case "first":
                    holder.setImageResource(R.id.bannerImage, R.drawable.banner_first);
                    break;
                case "new":
                    holder.setImageResource(R.id.bannerImage, R.drawable.banner_user);
                    break;
                case "fast":
                    holder.setImageResource(R.id.bannerImage, R.drawable.banner_fast);
                    break;
                case "card":
                    holder.setImageResource(R.id.bannerImage, R.drawable.banner_shop);
                    break;
                case "packet":
                    holder.setImageResource(R.id.bannerImage, R.drawable.banner_red_packet);
                    break;
                case "rank":
                    holder.setImageResource(R.id.bannerImage, R.drawable.banner_rank);
                    break;
                case "other":
                    holder.setImageResource(R.id.bannerImage, R.drawable.banner_other1);
                    break;
            }
        }else{
            // The icon value is handed to the holder's Picasso helper as the image source.
            holder.setPicasso(R.id.bannerImage, data.getIcon());
        }
    }
}

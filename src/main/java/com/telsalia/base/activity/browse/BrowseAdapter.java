/*
 * Binds browse-ad entries to browse_list_item in display modes chosen by the mode string. In
 * "logs" mode a row shows only the avatar. Every other mode also shows the title, remark, price
 * and a viewed or remaining counter. "mine" adds a status badge that calls stopBrowse when tapped
 * while the ad is running. stopBrowse requires login, posts the entry's browse id, and on code 200
 * flips the local status between "1" and "2" and redraws.
 */
package com.telsalia.base.activity.browse;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.chat.BrowseData;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;

import java.util.List;

public class BrowseAdapter extends CommonAdapter<BrowseData.ListBean> {

    /**
     * Compared with equals on every bind, so it must not be null.
     */
    private final String mode;

    public BrowseAdapter(Context context, List<BrowseData.ListBean> data, String mode) {
        super(context, data, R.layout.browse_list_item);
        this.mode = mode;
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, final BrowseData.ListBean data, final int position) {
        // Hidden by default; only the "mine" branch shows it again.
        holder.hide(R.id.endTime);
        // The avatar URL is USER_AVATAR followed by the uid, with empty_avatar as the placeholder.
        holder.setPicasso(R.id.userAvatar, NetApi.USER_AVATAR + data.getUid(), R.drawable.empty_avatar);
        if (!mode.equals("logs")) {
            holder.setText(R.id.title, data.getTitle());
            holder.setText(R.id.text, data.getRemark());
            holder.setText(R.id.price, data.getPrice());
            // An is_browse of "1" marks a viewed entry, which gets the tinted background and the
            // viewed label. Otherwise the remaining count is shown, so a surplus_num of "12" reads
            // "剩余:12条".
            if (data.getIs_browse() != null && data.getIs_browse().equals("1")) {
                holder.setBackgroundColor(R.id.itemBox, "#edf2f6");
                holder.setText(R.id.num, "已浏览");
            } else {
                holder.setBackgroundColor(R.id.itemBox, "#FFFFFF");
                holder.setText(R.id.num, "剩余:" + data.getSurplus_num() + "条");
            }
            if (mode.equals("mine")) {
                holder.show(R.id.endTime);
                // "1" shows running and "2" shows paused; any other value shows ended.
                switch (data.getStatus()) {
                    case "1":
                        holder.setText(R.id.endTime, "进行中");
                        holder.setBackgroundColor(R.id.endTime, "#8ED67D");
                        break;
                    case "2":
                        holder.setText(R.id.endTime, "已暂停");
                        holder.setBackgroundColor(R.id.endTime, "#FC6868");
                        break;
                    default:
                        holder.setText(R.id.endTime, "已结束");
                        holder.setBackgroundColor(R.id.endTime, "#999999");
                        break;
                }
                holder.onClick(R.id.endTime, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The status is read when the badge is tapped, not when it is bound, so it
                        // reflects any toggle made by stopBrowse since then.
                        if (data.getStatus().equals("1")) {
                            stopBrowse(position);
                        } else {
                            Toast.makeText(mContext, "该浏览广告已关闭！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }
    }

    /**
     * Uses the position captured at bind time both to build the request and, in the callback, to
     * find the row in adapterData. If the user is not logged in, it opens the login screen and
     * sends nothing.
     */
    private void stopBrowse(final int position) {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(mContext);
            return;
        }
        NetUtils.newRequest().url("NetApi.BROWSE_STOP")
                .put("aid", adapterData.get(position).getBrowse_id())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int status) {
                        NetError.showError(mContext, status);
                    }
                    @Override
                    public void onSuccess(String result) {
                        MsgResult data = JSON.parseObject(result, MsgResult.class);
                        if (data.getCode() == 200) {
                            Toast.makeText(mContext, data.getMsg(), Toast.LENGTH_SHORT).show();
                            // Toggles the local status without reloading: "1" becomes "2", so
                            // after notifyDataSetChanged the badge reads paused. "2" becomes "1",
                            // and any other value is left as it is.
                            if (adapterData.get(position).getStatus().equals("1")) {
                                adapterData.get(position).setStatus("2");
                            } else if (adapterData.get(position).getStatus().equals("2")) {
                                adapterData.get(position).setStatus("1");
                            }
                            notifyDataSetChanged();
                        } else {
                            NetError.showError(mContext, data.getCode(), data.getMsg());
                        }
                    }
                });
    }

}

/*
 * Renders rows of a follow or fans list, and each row's button changes the follow relation on the
 * server. The mode chosen at construction decides which id field a row shows and sends, and which
 * button label appears. It also decides how a successful reply changes the list: follow mode drops
 * the row, while fans mode flips its mutual flag. A click goes from the listener set in
 * setItemValue to followAction, which posts the request and redraws the whole list on success.
 */
package com.telsalia.help.shop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Utils;
import com.telsalia.help.AppRoute;
import com.telsalia.help.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowAdapter extends CommonAdapter<FollowData.DataBean> {
    /**
     * Expected to be "follow" or "fans". Any other value leaves uid, button style and avatar unset
     * in setItemValue, and sends clicks to the unfollow request.
     */
    private final String mode;

    public FollowAdapter(Context context, List<FollowData.DataBean> list, String mode) {
        super(context, list, R.layout.follow_item);
        this.mode = mode;
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, FollowData.DataBean data, final int position) {
        // The first row gets 45dp of top padding and every later row 15dp, so the list starts
        // lower than the gaps between its rows.
        if (position == 0) {
            holder.setPadding(com.telsalia.task.R.id.itemBox, 0, Utils.dpToPx(mContext, 45), 0, 0);
        }else {
            holder.setPadding(com.telsalia.task.R.id.itemBox, 0, Utils.dpToPx(mContext, 15), 0, 0);
        }

        holder.hide(R.id.flag);

        holder.setText(R.id.nickname, data.getNickname());

        switch (mode) {
            case "follow":
                holder.setText(R.id.uid, "UID·" + data.getUid());

                // An is_mutual of "1" means both users follow each other and gets the gray style.
                // Null or any other value gets the red button.
                if (data.getIs_mutual() != null && data.getIs_mutual().equals("1")) {
                    holder.setBackgroundResource(R.id.btn, com.telsalia.base.R.drawable.button_follow_gray5);
                    holder.setText(R.id.btn, "相互关注", com.telsalia.base.R.color.textColorDarker);
                } else {
                    holder.setBackgroundResource(R.id.btn, com.telsalia.base.R.drawable.button_follow_red5);
                    holder.setText(R.id.btn, "取消关注", "#ffffff");
                }

                holder.setPicasso(R.id.avatar, NetApi.USER_AVATAR + data.getUid(), com.telsalia.base.R.drawable.empty_avatar);
                break;
            case "fans":
                holder.setText(R.id.uid, "UID: " + data.getFans_uid());

                if (data.getIs_mutual() != null && data.getIs_mutual().equals("1")) {
                    holder.setBackgroundResource(R.id.btn, com.telsalia.base.R.drawable.button_follow_gray5);
                    holder.setText(R.id.btn, "相互关注", com.telsalia.base.R.color.textColorDarker);
                } else {
                    holder.setBackgroundResource(R.id.btn, com.telsalia.base.R.drawable.button_follow_red5);
                    holder.setText(R.id.btn, "关注TA", "#ffffff");
                }

                holder.setPicasso(R.id.avatar, NetApi.USER_AVATAR + data.getFans_uid());
                break;
        }

        // create_time is shown as a year-month-day date in both modes.
        holder.setText(R.id.time, "关注时间: " + Utils.dateStringFormat("yyyy-MM-dd", data.getCreate_time()));

        // Each bind installs a new listener for this position. A click shows a busy label, which
        // is only redrawn when the row is bound again, as after the notifyDataSetChanged of a
        // successful reply.
        holder.onClick(R.id.btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TextView) v).setText("操作中");
                followAction(position);
            }
        });
    }

    /**
     * Signed-out users are sent to login instead. In fans mode the request follows the fan back by
     * fans_uid; in every other mode it unfollows by uid.
     */
    private void followAction(int position) {
        if(MyApp.getInstance().login()) {
            Map<String, String> map = new HashMap<>();
            // Kept as the object rather than the index, so that the removal after the reply
            // targets this exact row.
            final FollowData.DataBean item = adapterData.get(position);

            String url;
            if(mode != null && mode.equals("fans")) {
                url = NetApi.USER_FOLLOW_ADD;
                map.put("uid", adapterData.get(position).getFans_uid());
            }else {
                url = NetApi.USER_FOLLOW_DEL;
                map.put("uid", adapterData.get(position).getUid());
            }

            NetUtils.newRequest().url(url)
                    .params(map)
                    .execute(new NetUtils.onDisposeListener() {
                        @Override
                        public void onFailure(int code) {
                            NetError.showError(mContext, code);
                        }

                        @Override
                        public void onSuccess(String json) {
                            MsgResult result = JSON.parseObject(json, MsgResult.class);
                            if (result.getCode() == 200) {
                                DialogUtils.toast(mContext, result.getMsg());

                                if(mode != null && mode.equals("fans")) {
                                    // Toggles between "1" and "2". For example, a fan with null or
                                    // "2" becomes "1" after a successful reply, and a fan with "1"
                                    // becomes "2".
                                    if("1".equals(item.getIs_mutual())) {
                                        item.setIs_mutual("2");
                                    }else {
                                        item.setIs_mutual("1");
                                    }
                                }else {
                                    // In follow mode the unfollowed user leaves the list entirely.
                                    adapterData.remove(item);
                                }

                                FollowAdapter.this.notifyDataSetChanged();
                            } else
                                NetError.showError(mContext, result.getCode(), result.getMsg());
                        }
                    });
        }else {
            AppRoute.login(mContext);
        }
    }

}

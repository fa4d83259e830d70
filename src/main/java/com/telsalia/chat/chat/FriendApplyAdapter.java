/*
 * Binds each friend-application record to a friend_apply_item row that shows the other party's
 * avatar, name, first message and a status button. Rows are seen from the signed-in user's side.
 * When the user's uid equals the record's account, the record is an outgoing application and the
 * to_* fields describe the other party; otherwise the plain fields do. Only incoming records whose
 * status is neither "1" nor "2" get a clickable accept button. After a confirm dialog it calls
 * applyAgreed, which posts the record's id to the agree endpoint and sets the row to "1" in place
 * on success.
 */
package com.telsalia.chat.chat;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.activity.user.UserData;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.chat.ChatData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.ChatApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.chat.R;

import java.util.List;

public class FriendApplyAdapter extends CommonAdapter<ChatData.ApplyBean> {

    /**
     * Taken once in the constructor; when it is null, every record takes the incoming branch in
     * setItemValue.
     */
    private final UserData.DataBean userData;

    public FriendApplyAdapter(Context context, List<ChatData.ApplyBean> data) {
        super(context, data, R.layout.friend_apply_item);
        userData = MyApp.getInstance().getUserData();
    }

    @Override
    protected void setItemValue(CommonViewHolder viewHolder, final ChatData.ApplyBean applyBean,
                                final int position) {
        // Outgoing record: the avatar and name come from the to_* fields, and an empty nickname
        // falls back to "UID: " plus to_account.
        if (userData != null && userData.getUid().equals(applyBean.getAccount())) { //我申请的
            if (applyBean.getTo_face() != null && !applyBean.getTo_face().isEmpty()) {
                viewHolder.setPicasso(R.id.avatar, applyBean.getTo_face());
            } else {
                viewHolder.setImageResource(R.id.avatar, R.drawable.empty_avatar);
            }
            if (applyBean.getTo_nickname() != null && !applyBean.getTo_nickname().isEmpty()) {
                viewHolder.setText(R.id.nickName, applyBean.getTo_nickname());
            } else {
                viewHolder.setText(R.id.nickName, "UID: " + applyBean.getTo_account());
            }
        } else { //申请加我好友的
            if (applyBean.getFace() != null && !applyBean.getFace().isEmpty()) {
                viewHolder.setPicasso(R.id.avatar, applyBean.getFace());
            } else {
                viewHolder.setImageResource(R.id.avatar, R.drawable.empty_avatar);
            }
            if (applyBean.getNickname() != null && !applyBean.getNickname().isEmpty()) {
                viewHolder.setText(R.id.nickName, applyBean.getNickname());
            } else {
                viewHolder.setText(R.id.nickName, "UID: " + applyBean.getAccount());
            }
        }
        // Only the first content entry is shown, and an empty string is set otherwise so that a
        // reused row view does not keep the previous record's message.
        if (applyBean.getContent() != null && !applyBean.getContent().isEmpty()) {
            viewHolder.setText(R.id.content, applyBean.getContent().get(0).getSend_msg());
        } else {
            viewHolder.setText(R.id.content, "");
        }

        // Background and listener are reset before the switch because row views are reused;
        // without this, a recycled row that once had the accept button would keep its style and
        // click handler.
        viewHolder.setBackgroundResource(R.id.agree, com.telsalia.base.R.drawable.white_radius5);
        viewHolder.onClick(R.id.agree, null);
        // "1" shows added and "2" shows refused, both without a listener. Any other status is
        // pending, which shows a plain waiting label for the user's own application and an active
        // accept button for an incoming one.
        switch (applyBean.getStatus()) {
            case "1":
                viewHolder.setText(R.id.agree, "已添加", "#333333");
                break;
            case "2":
                viewHolder.setText(R.id.agree, "已拒绝", "#333333");
                break;
            default:
                if (userData != null && userData.getUid().equals(applyBean.getAccount())) { //我申请的
                    viewHolder.setText(R.id.agree, "等待验证", "#333333");
                } else {
                    viewHolder.setText(R.id.agree, "接 受", "#ffffff");
                    viewHolder.setBackgroundResource(R.id.agree, R.drawable.button_forum_style);
                    viewHolder.onClick(R.id.agree, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.showConfirmDialog(mContext, "确认接受添加好友？", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // position is captured as final, so the confirmed agree acts
                                    // on the record bound to this row at bind time.
                                    applyAgreed(position);
                                }
                            });
                        }
                    });
                }
                break;
        }
    }

    /**
     * Reads apply_friend_id from adapterData at the given position when the request is built. On
     * success it calls DialogUtils.hide, sets the record's status to "1" and redraws, so the next
     * bind shows the added label with no listener.
     */
    private void applyAgreed(final int position) {
        NetUtils.newRequest().url(ChatApi.FRIEND_APPLY_AGREED).put("apply_friend_id",
                adapterData.get(position).getApply_friend_id()).chat(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(mContext, code);
            }

            @Override
            public void onSuccess(String response) {
                ChatData data = JSON.parseObject(response, ChatData.class);
                // The same two-level check as the other requests: response code 200, then
                // result_status 2000; each failure level shows its own code.
                if (data.getCode() == 200) {
                    if (data.getData().getResult_status() == 2000) {
                        DialogUtils.hide();
                        adapterData.get(position).setStatus("1"); //已添加
                        notifyDataSetChanged();
                    } else { //其他错误
                        NetError.showError(mContext, data.getData().getResult_status());
                    }
                } else { //接口返回错误
                    NetError.showError(mContext, data.getCode());
                }
            }
        });
    }

}

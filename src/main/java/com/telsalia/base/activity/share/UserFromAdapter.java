/*
 * Binds each UserFromData.DataBean to a user_from_item row. Each row shows the avatar loaded by
 * uid, a UID label, the nickname, task and withdrawal flags, the referral count, the registration
 * time and an abnormal marker.
 */
package com.telsalia.base.activity.share;

import android.content.Context;

import com.telsalia.base.R;
import com.telsalia.base.activity.user.UserFromData;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.tools.Utils;

import java.util.List;

public class UserFromAdapter extends CommonAdapter<UserFromData.DataBean> {

    public UserFromAdapter(Context context, List<UserFromData.DataBean> data) {
        super(context, data, R.layout.user_from_item);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, UserFromData.DataBean item, int position) {
        // The first row gets 45dp of top padding and every other row 15dp, converted to pixels for
        // the current context.
        if(position == 0){
            holder.setPadding(R.id.itemBox, 0, Utils.dpToPx(mContext, 45), 0, 0);
        }else{
            holder.setPadding(R.id.itemBox, 0, Utils.dpToPx(mContext, 15), 0, 0);
        }
        // Both flags are written in grey first and overwritten only for "1", so every bind resets
        // them whatever the row showed before.
        holder.setText(R.id.flagTask, "还未任务", "#555555");
        holder.setText(R.id.flagBank, "还没提现", "#555555");
        holder.setPicasso(R.id.avatar, NetApi.USER_AVATAR + item.getUid(), R.drawable.empty_avatar);
        // A null uid is shown as "UID·0".
        if (item.getUid() != null) {
            holder.setText(R.id.uid, "UID·" + item.getUid());
        }else{
            holder.setText(R.id.uid, "UID·0");
        }
        holder.setText(R.id.username, item.getNickname());
        // Only the exact string "1" marks the task as done. Null or any other value keeps the grey
        // default.
        if (item.getIs_task() != null && item.getIs_task().equals("1")) {
            holder.setText(R.id.flagTask, "完成任务", "#FAAB03");
        }
        if (item.getIs_extract() != null && item.getIs_extract().equals("1")) {
            holder.setText(R.id.flagBank, "完成提现", "#FAAB03");
        }
        holder.setText(R.id.shareCount, "推荐好友：" + item.getReferee_count() + "人");
        holder.setText(R.id.loginTime, "注册时间：" + item.getCreate_time());

        // Both branches set visibility, so the marker state never carries over from a previous
        // item.
        if (item.getAbnormal() != null && item.getAbnormal().equals("1")) {
            holder.show(R.id.abnormal);
        }else{
            holder.hide(R.id.abnormal);
        }
    }
}

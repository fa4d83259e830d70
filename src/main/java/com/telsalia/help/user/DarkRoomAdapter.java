/*
 * Binds each punished-user record to a row of item_dark_room, showing the avatar, id, reason,
 * times and action. The byUid value is given at construction and updated by the setData and
 * addData overloads before they delegate. It decides whether the operator line is shown.
 */
package com.telsalia.help.user;

import android.content.Context;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.network.NetApi;
import com.telsalia.help.R;

import java.util.List;

public class DarkRoomAdapter extends CommonAdapter<DarkRoomData.DataBean> {

    /**
     * When non-zero, every bound row shows the operator's staff number.
     */
    private int byUid;

    public DarkRoomAdapter(Context mContext, List<DarkRoomData.DataBean> mData, int byUid) {
        super(mContext, mData, R.layout.item_dark_room);
        this.byUid = byUid;
    }

    public void setData(List<DarkRoomData.DataBean> data, int byUid) {
        this.byUid = byUid;
        setData(data);
    }

    public void addData(List<DarkRoomData.DataBean> data, int byUid) {
        this.byUid = byUid;
        addData(data);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, DarkRoomData.DataBean item, int position) {
        // The operator line is hidden first, so it appears only on rows bound while byUid is
        // non-zero.
        holder.hide(R.id.operator);
        holder.setPicasso(R.id.avatar, NetApi.USER_AVATAR + item.getUid(), com.telsalia.base.R.drawable.empty_avatar);
        holder.setText(R.id.uid, "用户·" + item.getUid());
        // A missing or empty remark is written back into the item itself, so the record keeps the
        // default text afterwards.
        if (item.getRemark() == null || item.getRemark().isEmpty()) {
            item.setRemark("重大违规");
        }
        holder.setText(R.id.reason, "违规原因: " + item.getRemark());
        holder.setText(R.id.time, "处罚时间: " + item.getCreate_time());
        // Event type "long" shows no end time; any other type, including null, shows end_time as
        // given.
        if (item.getEvent_type() != null && item.getEvent_type().equals("long")) {
            holder.setText(R.id.expiry, "恢复时间: 永不恢复");
        } else {
            holder.setText(R.id.expiry, "恢复时间: " + item.getEnd_time());
        }
        holder.setText(R.id.action, item.getType_text());
        if (byUid != 0) {
            holder.show(R.id.operator);
            holder.setText(R.id.operator, "操作人员: 工号" + item.getAdmin_id());
        }
    }
}

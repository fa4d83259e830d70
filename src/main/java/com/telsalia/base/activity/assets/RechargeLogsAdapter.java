/*
 * Binds one recharge order to the item_recharge_extract_logs layout. It hides five views this
 * record type does not fill, then sets the icon, title, order number, price, time and a colored
 * status badge. When RechargeLogsActivity passes a uid in audit mode, each row's icon also opens
 * ModuleMediator.shop for that row's uid.
 */
package com.telsalia.base.activity.assets;

import android.content.Context;
import android.view.View;

import com.telsalia.base.R;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;

import java.util.List;

public class RechargeLogsAdapter extends CommonAdapter<RechargeLogsData.ListBean> {

    /**
     * Null outside audit mode, in which case no icon click listener is attached.
     */
    private final String auditUser;

    public RechargeLogsAdapter(Context context, List<RechargeLogsData.ListBean> data, String uid) {
        super(context, data, R.layout.item_recharge_extract_logs);
        auditUser = uid;
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, RechargeLogsData.ListBean data, int position) {
        // These views are hidden on every bind, before any values are filled in.
        holder.hide(R.id.abnormal);
        holder.hide(R.id.OAID);
        holder.hide(R.id.username);
        holder.hide(R.id.reason);
        holder.hide(R.id.actionBox);
        int p = Utils.dpToPx(mContext, 5);
        holder.setPadding(R.id.icon, p, p, p, p);
        String value;
        // Any pay type other than "wechat" gets the second icon and label. The pay type is
        // expected to be non-null, since equals is called on it.
        if (data.getPay_type().equals("wechat")) {
            holder.setImageResource(R.id.icon, R.drawable.wechat_assets_recharge);
            value = "微信号充值";
        } else {
            holder.setImageResource(R.id.icon, R.drawable.alipay_assets_recharge);
            value = "支付宝充值";
        }
        holder.setText(R.id.title, value);
        holder.setText(R.id.account, "订单号: " + data.getRecharge_order_no());
        holder.setText(R.id.money, data.getPay_price());
        holder.setText(R.id.time, data.getCreate_time());
        // Statuses "-1", "1", "3", "4" and "5" each pick a badge drawable, text and text color; a
        // null status or any other value sets nothing on the badge.
        if (data.getStatus() != null) {
            switch (data.getStatus()) {
                case "-1":
                    holder.setBackgroundResource(R.id.status, R.drawable.border_state_yellow);
                    holder.setText(R.id.status, "等待支付", "#FF6D00");
                    break;
                case "1":
                    holder.setBackgroundResource(R.id.status, R.drawable.border_state_green);
                    holder.setText(R.id.status, "充值成功", "#4CAF50");
                    break;
                case "3":
                    holder.setBackgroundResource(R.id.status, R.drawable.border_state_blue);
                    holder.setText(R.id.status, "充值当中", "#2196F3");
                    break;
                case "4":
                    holder.setBackgroundResource(R.id.status, R.drawable.border_state_gray);
                    holder.setText(R.id.status, "已经过期", "#666666");
                    break;
                case "5":
                    holder.setBackgroundResource(R.id.status, R.drawable.border_state_gray);
                    holder.setText(R.id.status, "已经取消", "#666666");
                    break;
            }
        }
        // In audit mode the icon opens the shop screen for the row's uid, captured from the item
        // bound here.
        if (auditUser != null) {
            holder.onClick(R.id.icon, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ModuleMediator.shop(mContext, data.getUid(), null);
                }
            });
        }
    }

}

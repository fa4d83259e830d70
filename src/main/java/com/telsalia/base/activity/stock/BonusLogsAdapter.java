/*
 * Binds one dividend record row: a title chosen by consume_type, the remark, the amount, and the
 * time. The day label acts as a group header. It is shown only when the row's "MM-dd" day differs
 * from the previous row's, so each run of same-day rows shows the date once, on its first row.
 */
package com.telsalia.base.activity.stock;

import android.content.Context;

import com.telsalia.base.R;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.tools.Utils;

import java.util.List;

public class BonusLogsAdapter extends CommonAdapter<StockLogsData.DataBean> {

    public BonusLogsAdapter(Context context, List<StockLogsData.DataBean> data) {
        super(context, data, R.layout.bonus_logs_item);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, StockLogsData.DataBean item, int position) {
        // Types other than "1" to "4" clear logsTitle in this bind.
        switch (item.getConsume_type()) {
            case "1":
                holder.setText(R.id.logsTitle, "== 平台补助 ==");
                break;
            case "2":
                holder.setText(R.id.logsTitle, "== 发布应用 ==");
                break;
            case "3":
                holder.setText(R.id.logsTitle, "== 应用置顶 ==");
                break;
            case "4":
                holder.setText(R.id.logsTitle, "== 开通会员 ==");
                break;
            default:
                holder.setText(R.id.logsTitle, "");
                break;
        }

        // Shows the remark as given and the bonus amount with the yuan unit.
        holder.setText(R.id.logsText, item.getRemark());
        holder.setText(R.id.logsMoney, item.getBonus_price() + "元");

        // Stays empty for row 0, which never equals a formatted date, so the first row always
        // shows its date.
        String previousDate = "";
        String currentDate;
        if (position > 0) {
            // The previous row is read from adapterData, which is why the order of the list
            // matters. For example, if rows 0 and 1 format to the same day and row 2 does not, the
            // label shows on rows 0 and 2.
            previousDate = Utils.dateStringFormat("MM-dd", adapterData.get(position - 1).getCreate_time());
        }
        currentDate = Utils.dateStringFormat("MM-dd", adapterData.get(position).getCreate_time());
        if (currentDate.equals(previousDate)) {
            holder.hide(R.id.logsDate);
        } else {
            holder.show(R.id.logsDate);
        }
        // The text is set even when the label is hidden, so it is correct whenever the label is
        // shown.
        holder.setText(R.id.logsDate, currentDate);
        // The time line shows the full create_time, not the shortened day.
        holder.setText(R.id.logsTime, item.getCreate_time());
    }
}

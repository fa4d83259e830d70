/*
 * Fills one row of the transaction list from a record. The row shows a title chosen by business
 * type code, the account type name, a description, a signed two-decimal amount, and a date header
 * only when the day differs from the row above. Because that header check reads the previous
 * record from adapterData, the result depends on list order.
 */
package com.telsalia.base.activity.assets;

import android.content.Context;

import com.telsalia.base.R;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.tools.Utils;

import java.util.List;
import java.util.Locale;

public class AssetsDetailAdapter extends CommonAdapter<AssetsDetailData.ListBean> {
    public AssetsDetailAdapter(Context context, List<AssetsDetailData.ListBean> dataList) {
        super(context, dataList, R.layout.assets_detail_item);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, AssetsDetailData.ListBean data, int position) {
        // The first row gets 60dp of top padding and every later row gets 15dp.
        if(position == 0) holder.setPadding(R.id.itemBox, 0, Utils.dpToPx(mContext, 60), 0, 0);
        else holder.setPadding(R.id.itemBox, 0, Utils.dpToPx(mContext, 15), 0, 0);
        //日志明细
        switch (data.getBusiness_type()) {
            case "1": holder.setText(R.id.logsTitle, "消费充值"); break;
            case "2": holder.setText(R.id.logsTitle, "余额提现"); break;
            case "3": holder.setText(R.id.logsTitle, "消费明细"); break;
            case "4": holder.setText(R.id.logsTitle, "活动奖励"); break;
            case "5": holder.setText(R.id.logsTitle, "悬赏任务"); break;
            case "6": holder.setText(R.id.logsTitle, "游戏试玩"); break;
            case "7": holder.setText(R.id.logsTitle, "积分奖励"); break;
            case "8": holder.setText(R.id.logsTitle, "全民分红"); break;
            case "97": holder.setText(R.id.logsTitle, "推广提成"); break;
            case "98": holder.setText(R.id.logsTitle, "其它操作"); break;
            case "99": holder.setText(R.id.logsTitle, "管理员操作"); break;
        }
        holder.setText(R.id.logsType, "&nbsp;-&nbsp;" + data.getAccount_type_name());
        holder.setText(R.id.logsText, data.getDec());
        //金额
        float money = Float.parseFloat(data.getNumber());
        // With operate_type "1", a number of "12.5" becomes "+12.50" in warningColor. Otherwise
        // the absolute value is used, so "3" and "-3" both show as "-3.00" in cyan. The default
        // locale may change the decimal separator.
        if(data.getOperate_type().equals("1")){ //增加余额
            String mMoney = "+"+String.format(Locale.getDefault(), "%.2f", money);
            holder.setText(R.id.logsMoney, mMoney, R.color.warningColor);
        }else{
            String mMoney = "-"+String.format(Locale.getDefault(), "%.2f", Math.abs(money));
            holder.setText(R.id.logsMoney, mMoney, R.color.cyan);
        }

        // Stays empty for the first row, so row 0 always shows its date. A later row hides the
        // date when the previous record has the same yyyy-MM-dd.
        String lastDate = "";
        if(position > 0) lastDate = Utils.dateStringFormat("yyyy-MM-dd", adapterData.get(position - 1).getCreate_time());

        //日期
        String currentDate = Utils.dateStringFormat("yyyy-MM-dd", data.getCreate_time());
        if(currentDate.equals(lastDate)) holder.hide(R.id.logsDate);
        else holder.show(R.id.logsDate);

        //显示日期
        holder.setText(R.id.logsDate, currentDate);
        //显示时间
        String currentTime = Utils.dateStringFormat("HH:mm:ss", data.getCreate_time());
        holder.setText(R.id.logsTime, currentTime);
    }
}

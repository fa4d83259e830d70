/*
 * Binds each store item to a store_recycler_list row: logo, a subtitle, the action button label,
 * and a name marked when the app is installed.
 */
package com.telsalia.store.list;

import android.content.Context;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.tools.Utils;
import com.telsalia.store.R;

import java.util.List;

public class StoreListAdapter extends CommonAdapter<StoreListData.DataBean> {

    StoreListAdapter(Context context, List<StoreListData.DataBean> data) {
        super(context, data, R.layout.store_recycler_list);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, StoreListData.DataBean data, int position) {
        holder.setPicasso(R.id.logo, data.getLogo());

        // 有简介显示简介，否则显示分类
        if (data.getSimple() != null && !data.getSimple().isEmpty()) {
            holder.setText(R.id.text, data.getSimple());
        } else {
            holder.setText(R.id.text, data.getClassify());
        }

        // 设置操作按钮
        if (data.getAction() != null && data.getAction().equals("minApp")) {
            holder.setText(R.id.positive, "立即打开");
        } else {
            holder.setText(R.id.positive, "立即下载");
        }
        holder.setText(R.id.positive, " 查 看 ");

        // 应用已经安装显示已安装信息
        if (Utils.isAppInstalled(mContext, data.getPackage_name())) {
            holder.setText(R.id.name, "[已安装] " + data.getApp_name());
        } else {
            holder.setText(R.id.name, data.getApp_name());
        }
    }
}

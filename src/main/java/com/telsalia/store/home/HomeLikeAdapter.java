/*
 * Binds store app entries into grid cells that show a logo and a name, and caps how many cells
 * appear. A click on a reward entry opens a task view; any other entry opens the app detail
 * screen, which receives the whole entry as JSON.
 */
package com.telsalia.store.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.store.R;
import com.telsalia.store.list.StoreListData;
import com.telsalia.store.view.AppViewActivity;

import java.util.List;

public class HomeLikeAdapter extends CommonAdapter<StoreListData.DataBean> {

    private final int limitSize;

    public HomeLikeAdapter(Context mContext, List<StoreListData.DataBean> data, int limitSize) {
        super(mContext, data, R.layout.store_item_like);
        this.limitSize = limitSize;
    }

    @Override
    public int getCount() {
        int size = adapterData.size();
        // A positive limit caps the count, so 25 entries with a limit of 10 show 10 cells, while a
        // limit of 0 or less shows every entry.
        return limitSize > 0 && size > limitSize ? limitSize : size;
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, StoreListData.DataBean data, int position) {
        holder.setPicasso(R.id.logo, data.getLogo());
        holder.setText(R.id.title, data.getApp_name());
        holder.onClick(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is compared only when it is non-null, so entries with no action take
                // the detail-screen path.
                if (data.getAction() != null && data.getAction().equals("reward")) {
                    ModuleMediator.taskView(mContext, data.getDown_url(), null);
                } else {
                    Intent intent = new Intent(mContext, AppViewActivity.class);
                    intent.putExtra("appJson", JSON.toJSONString(data));
                    mContext.startActivity(intent);
                }
            }
        });
    }
}

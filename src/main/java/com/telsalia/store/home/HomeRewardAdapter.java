/*
 * Supplies a BaseAdapter for grid cells of store apps, each showing a logo, a name, short text and
 * an action label. Views are recycled through a holder kept in the cell's tag, so the child
 * lookups run only when a cell is first inflated. Clicks send reward entries to a task view by
 * their download URL and every other entry to the app detail screen, with the entry serialized as
 * JSON.
 */
package com.telsalia.store.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.store.R;
import com.telsalia.store.list.StoreListData;
import com.telsalia.store.view.AppViewActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeRewardAdapter extends BaseAdapter {
    /**
     * Defaults to an empty list so getCount returns 0 when the constructor gets null.
     */
    private List<StoreListData.DataBean> storeData = new ArrayList<>();
    private final Context mContext;

    public HomeRewardAdapter(Context mContext, List<StoreListData.DataBean> data) {
        this.mContext = mContext;
        if (data != null) {
            storeData = data;
        }
    }

    /**
     * Caches the child views of one inflated cell; it is stored as the cell's tag and read back
     * when the cell is reused.
     */
    private static class ViewHolder {
        private LinearLayout item;
        private ImageView logo;
        private TextView name, text, positive;
    }

    @Override
    public int getCount() {
        return storeData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.store_item_reward, null);
            holder.item = convertView.findViewById(R.id.item);
            holder.logo = convertView.findViewById(R.id.logo);
            holder.name = convertView.findViewById(R.id.name);
            holder.text = convertView.findViewById(R.id.text);
            holder.positive = convertView.findViewById(R.id.positive);
            // Tagging the holder lets the else branch below reuse these lookups when the grid
            // hands back a recycled cell.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ImageTool.setPicasso(storeData.get(position).getLogo(), holder.logo);
        holder.name.setText(storeData.get(position).getApp_name());
        holder.text.setText(storeData.get(position).getSimple());

        // A new listener is set on every bind and replaces the one from the cell's previous
        // position, so a recycled cell always acts on the entry it now shows.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storeData.get(position).getAction() != null && storeData.get(position).getAction().equals("reward")) {
                    ModuleMediator.taskView(mContext, storeData.get(position).getDown_url(), null);
                } else {
                    Intent intent = new Intent(mContext, AppViewActivity.class);
                    intent.putExtra("appJson", JSON.toJSONString(storeData.get(position)));
                    mContext.startActivity(intent);
                }
            }
        });

        if (storeData.get(position).getAction() != null && storeData.get(position).getAction().equals("minApp")) {
            holder.positive.setText("立即打开");
        } else {
            holder.positive.setText("立即下载");
        }
        holder.positive.setText(" 查 看 ");
        return convertView;
    }
}

/*
 * A list adapter that shows editable steps. Each row gets a 1-based number with the step title, an
 * image loaded through ImageTool, and a delete control. The delete control removes that step from
 * the held list and redraws the list. The adapter keeps the caller's list object itself, so these
 * removals change that same list.
 */
package com.telsalia.store.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsalia.base.tools.ImageTool;
import com.telsalia.store.R;
import com.telsalia.store.view.AppViewData;

import java.util.ArrayList;
import java.util.List;

public class PostStoreAdapter extends BaseAdapter {
    /**
     * Starts as an empty list so that getCount works when the constructor gets null. Otherwise it
     * is replaced by the caller's list reference, not a copy.
     */
    private List<AppViewData.StepBean> stepData = new ArrayList<>();
    private final Context mContext;

    public PostStoreAdapter(Context mContext, List<AppViewData.StepBean> stepData){
        this.mContext = mContext;
        if(stepData != null) {
            this.stepData = stepData;
        }
    }

    /**
     * A null argument clears the list currently held instead of replacing it. That list may be one
     * the caller still owns. Both paths redraw through notifyDataSetChanged.
     */
    public void updateAdapter(List<AppViewData.StepBean> stepData){
        if(stepData != null) {
            this.stepData = stepData;
        }else{
            this.stepData.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return stepData.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A row is inflated and its views cached in a ViewHolder tag only when there is no
        // recycled view to reuse. A recycled row reuses its cached holder.
        if(convertView == null){
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.post_store_step, null);
            viewHolder.stepTitle = convertView.findViewById(R.id.stepTitle);
            viewHolder.subStep = convertView.findViewById(R.id.subStep);
            viewHolder.stepImage = convertView.findViewById(R.id.stepImage);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // 步骤数字
        int stepNumber = position + 1;
        // 步骤图片
        ImageTool.setPicasso(stepData.get(position).getImage(), viewHolder.stepImage);
        // For example, position 0 with title "A" shows "1，A", using a full-width comma.
        viewHolder.stepTitle.setText(stepNumber + "，" + stepData.get(position).getTitle());

        // 删除步骤操作
        viewHolder.subStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured when this row was last bound. Each getView call
                // attaches a new listener, so a recycled row never keeps an older position.
                stepData.remove(position);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    // 显示控件
    public static class ViewHolder {
        private TextView stepTitle;
        private ImageView stepImage, subStep;
    }
}

/*
 * Shows a task's steps as a numbered list in which each row can delete its own step. Rows read
 * from stepList, which is the caller's list itself, so deletions made here show up in that list
 * and in getStepList. updateAdapter swaps in another list and redraws.
 */
package com.telsalia.task.post;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsalia.base.data.task.TaskStepData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务发布步骤
 */
public class PostStepAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Starts empty so getCount and getView work when the constructor gets null.
     */
    private List<TaskStepData> stepList = new ArrayList<>();

    public PostStepAdapter(Context context, List<TaskStepData> data) {
        mContext = context;
        // The caller's list is kept, not copied, so deletions here change that same list, which
        // getStepList returns. A null list leaves an empty one.
        if (data != null) {
            stepList = data;
        }
    }

    /**
     * A null list is ignored, and the current list and display stay as they are.
     */
    public void updateAdapter(List<TaskStepData> list) {
        if (list != null) {
            stepList = list;
            notifyDataSetChanged();
        }
    }

    public List<TaskStepData> getStepList() {
        return stepList;
    }

    @Override
    public int getCount() {
        return stepList.size();
    }

    /**
     * Rows have no item object or id; callers read the steps through getStepList.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Rows are recycled through ViewHolder. The first row gets 42dp of top padding and the rest
     * get 12dp, and step numbers are the position plus one.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_task_post_step, null);
            holder.itemBox = convertView.findViewById(R.id.itemBox);
            holder.stepNumber = convertView.findViewById(R.id.stepNumber);
            holder.stepTypeName = convertView.findViewById(R.id.stepTypeName);
            holder.stepTitle = convertView.findViewById(R.id.stepTitle);
            holder.subStep = convertView.findViewById(R.id.subStep);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (position == 0) {
            holder.itemBox.setPadding(0, Utils.dpToPx(mContext, 42), 0, 0);
        } else {
            holder.itemBox.setPadding(0, Utils.dpToPx(mContext, 12), 0, 0);
        }
        holder.stepNumber.setText("" + (position + 1));
        holder.stepTitle.setText(stepList.get(position).getStep_name());

        String stepType = stepList.get(position).getStep_type();
        // A type not listed here sets no label, so a recycled row keeps the label it showed
        // before.
        switch (stepType) {
            case "collectPic":
                holder.stepTypeName.setText("收集截图");
                break;
            case "setPic":
                holder.stepTypeName.setText("图文说明");
                break;
            case "setUrl":
                holder.stepTypeName.setText("输入网址");
                break;
            case "setApplet":
                holder.stepTypeName.setText("微信程序");
                break;
            case "collectInfo":
                holder.stepTypeName.setText("收集信息");
                break;
            case "setCode":
                holder.stepTypeName.setText("传二维码");
                break;
            case "setData":
                holder.stepTypeName.setText("复制数据");
                break;
        }

        // The listener is replaced on each bind, so it holds this row's current position. Removing
        // that step shifts the later steps up and the redraw renumbers them. Example: deleting
        // position 1 toasts step 2, and the old step 3 becomes step 2.
        holder.subStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = "" + (position + 1);
                DialogUtils.toast(mContext, "第" + number + "步删除成功");
                stepList.remove(position);
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    public static class ViewHolder {
        private View itemBox;
        private TextView stepNumber;
        private TextView stepTitle;
        private TextView stepTypeName;
        private View subStep;
    }
}

/*
 * Backs a grid of picked attachments that holds at most nine cells, plus a trailing add cell while
 * fewer than nine are held. getCount stores the list size in attachmentSize, and setItemValue
 * reads that stored value, so binding relies on getCount having run first for the current data.
 */
package com.telsalia.base.activity.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.telsalia.base.R;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.tools.ImageTool;

import java.util.List;

/**
 * 附件选择适配器
 */
public class AttachmentSelectAdapter extends CommonAdapter<AttachmentData.DataBean> {

    /**
     * List size recorded by the last getCount call; positions at or past it are the add cell.
     */
    private int attachmentSize;
    private final View.OnClickListener clickListener;

    public AttachmentSelectAdapter(Context context, List<AttachmentData.DataBean> data, View.OnClickListener clickListener) {
        super(context, data, R.layout.item_attachment_select);
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        if (adapterData != null) {
            attachmentSize = adapterData.size();
        } else {
            attachmentSize = 0;
        }
        // With 3 attachments this returns 4, the fourth cell being the add button; with 9 or more
        // it returns 9 and no add cell remains.
        return attachmentSize < 9 ? attachmentSize + 1 : 9;
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, AttachmentData.DataBean attachmentData, int position) {
        // Both boxes are hidden first because a recycled row may still show the other kind of
        // cell.
        holder.hide(R.id.addBox);
        holder.hide(R.id.attachBox);
        if (position >= attachmentSize) {
            if (attachmentSize < 9) holder.show(R.id.addBox);
            holder.onClick(R.id.addBox, clickListener);
        } else {
            holder.show(R.id.attachBox);
            //同时兼容两种图片显示方式
            if (attachmentData.getImageUri() != null && !attachmentData.getImageUri().isEmpty()) {
                ImageView img = (ImageView) holder.getItemView(R.id.attach);
                ImageTool.setBitmap(mContext, attachmentData.getImageUri(), img);
            } else {
                holder.setPicasso(R.id.attach, attachmentData.getPath());
            }
            holder.onClick(R.id.delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeData(position);
                }
            });
        }
    }
}

/*
 * Binds each report message to a chat-style row. A row shows the sender's role label, alignment by
 * whether the sender is the current user, avatars, bubble drawables, the text and up to three
 * images. The current uid is fixed at construction. Rows whose account_id equals it are drawn on
 * the right with the avatar in fromAvatar. Other rows are drawn on the left with toAvatar, which
 * opens the sender's shop on tap or, for customer service, shows a toast. Both branches set both
 * avatar slots and both bubble tails, and the three image views are always loaded or cleared, so a
 * row bound again keeps no drawable from earlier data.
 */
package com.telsalia.task.report;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsalia.base.Route;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.task.R;
import com.telsalia.task.data.TaskReportData;

import java.util.List;

public class ReportViewAdapter extends CommonAdapter<TaskReportData.ReportBean> {
    /**
     * Compared with each message's account_id to pick the side.
     */
    private final String myUid;

    public ReportViewAdapter(Context context, List<TaskReportData.ReportBean> datas, String uid) {
        super(context, datas, R.layout.report_view_item);
        this.myUid = uid;
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, final TaskReportData.ReportBean data, int position) {
        // Type "1" labels the reporter, "2" the reported user and "3" customer service, each
        // followed by the account id. Any other type leaves the nickname text unchanged.
        switch (data.getType()) {
            case "1":
                holder.setText(R.id.nickname, "举报人 - " + data.getAccount_id());
                break;
            case "2":
                holder.setText(R.id.nickname, "被举报者 - " + data.getAccount_id());
                break;
            case "3":
                holder.setText(R.id.nickname, "客服 - " + data.getAccount_id());
                break;
        }

        LinearLayout msgBox = (LinearLayout) holder.getItemView(R.id.msgBox);
        TextView nickname = (TextView) holder.getItemView(R.id.nickname);
        // Own messages align to the end, show the user's avatar in fromAvatar, blank the other
        // slot and left tail, and use the chat bubble background.
        if (data.getAccount_id().equals(myUid)) {
            nickname.setGravity(Gravity.END);
            msgBox.setGravity(Gravity.END);
            holder.setAvatar(R.id.fromAvatar, data.getApp_code(), data.getAccount_id());
            holder.setImageResource(R.id.toAvatar, R.drawable.task_msg_empty);
            holder.setImageResource(R.id.boxLeft, R.drawable.task_msg_empty);
            holder.setImageResource(R.id.boxRight, com.telsalia.base.R.drawable.task_msg_triangle_right);
            holder.setBackgroundResource(R.id.message, R.drawable.button_chat_item);
        } else {
            nickname.setGravity(Gravity.START);
            msgBox.setGravity(Gravity.START);
            // Customer service rows show the app logo instead of a user avatar.
            if (data.getType() != null && data.getType().equals("3")) {
                holder.setImageResource(R.id.toAvatar, com.telsalia.base.R.drawable.app_logo);
            } else {
                holder.setAvatar(R.id.toAvatar, data.getApp_code(), data.getAccount_id());
            }
            holder.onClick(R.id.toAvatar, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.getType() != null && data.getType().equals("3")) {
                        DialogUtils.toast(mContext, "客服!");
                    } else {
                        ModuleMediator.shop(mContext, data.getAccount_id(), data.getApp_code());
                    }
                }
            });
            holder.setImageResource(R.id.fromAvatar, R.drawable.task_msg_empty);
            holder.setImageResource(R.id.boxRight, R.drawable.task_msg_empty);
            holder.setImageResource(R.id.boxLeft, com.telsalia.base.R.drawable.task_msg_triangle_left_white);
            holder.setBackgroundResource(R.id.message, com.telsalia.base.R.drawable.white_radius10);
        }
        holder.setText(R.id.message, data.getContent());

        // The first image goes in picMessage1, which is made visible and opens an enlarged view
        // when tapped. The second and third images load only when the size is above 1 or above 2.
        // For example, two images fill picMessage1 and picMessage2 and clear picMessage3, and any
        // image after the third is not shown.
        if (data.getImgs() != null) {
            holder.show(R.id.picMessage1);
            holder.onClick(R.id.picMessage1, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Emptiness is checked again at tap time, because an empty list still leaves
                    // picMessage1 visible and clickable.
                    if (!data.getImgs().isEmpty()) {
                        Route.enlargeImage(mContext, data.getImgs().get(0));
                    }
                }
            });
            if (!data.getImgs().isEmpty()) {
                ImageView pic = (ImageView) holder.getItemView(R.id.picMessage1);
                ImageTool.setPicasso(data.getImgs().get(0), pic);
            } else {
                ((ImageView) holder.getItemView(R.id.picMessage1)).setImageDrawable(null);
            }
            if (data.getImgs().size() > 1) {
                ImageView pic = (ImageView) holder.getItemView(R.id.picMessage2);
                ImageTool.setPicasso(data.getImgs().get(1), pic);
            } else {
                ((ImageView) holder.getItemView(R.id.picMessage2)).setImageDrawable(null);
            }
            if (data.getImgs().size() > 2) {
                ImageView pic = (ImageView) holder.getItemView(R.id.picMessage3);
                ImageTool.setPicasso(data.getImgs().get(2), pic);
            } else {
                ((ImageView) holder.getItemView(R.id.picMessage3)).setImageDrawable(null);
            }
        } else {
            // With no image list, only the first image view is hidden; the other two are just
            // cleared, and their visibility is left unchanged.
            holder.hide(R.id.picMessage1);
            ((ImageView) holder.getItemView(R.id.picMessage2)).setImageDrawable(null);
            ((ImageView) holder.getItemView(R.id.picMessage3)).setImageDrawable(null);
        }
    }
}

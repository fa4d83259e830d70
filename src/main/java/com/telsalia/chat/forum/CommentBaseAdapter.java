/*
 * Fills each comment row of a list adapter from a ForumListData.DataBean: the avatar from the
 * user-avatar URL plus uid, the nickname, the comment text, the date, the approve and reply
 * counts, and a floor label derived from the row position. Tapping the avatar opens the author's
 * shop page through ModuleMediator. Tapping report, reply or approve calls back into
 * ForumCommentActivity by casting the adapter's context, so the adapter must be created with that
 * activity as its context.
 */
package com.telsalia.chat.forum;

import android.content.Context;
import android.view.View;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.chat.R;

import java.util.List;

public class CommentBaseAdapter extends CommonAdapter<ForumListData.DataBean> {
    public CommentBaseAdapter(Context context, List<ForumListData.DataBean> list) {
        super(context, list, R.layout.item_forum_comment);
    }

    @Override
    protected void setItemValue(final CommonViewHolder holder, final ForumListData.DataBean data, final int position) {
        holder.setPicasso(R.id.avatar, NetApi.USER_AVATAR + data.getUid(), R.drawable
                .empty_avatar);
        // A numeric author name goes through Utils.getStarString(author, 3, 7) before display; any
        // other name, and a null author, is set unchanged.
        if (data.getAuthor() != null) {
            if (Utils.isNumeric(data.getAuthor())) {
                holder.setText(R.id.nickname, Utils.getStarString(data.getAuthor(), 3, 7));
            } else {
                holder.setText(R.id.nickname, data.getAuthor());
            }
        } else {
            holder.setText(R.id.nickname, data.getAuthor());
        }
        // A non-empty parent-comment author turns the text into a reply: "RE：" plus that name, two
        // <br> tags, then the comment, for example "RE：name<br><br>hello".
        if (data.getP_comment_author() != null && !data.getP_comment_author().isEmpty()) {
            holder.setText(R.id.text, "RE：" + data.getP_comment_author() + "<br><br>" + data.getComment());
        } else {
            holder.setText(R.id.text, data.getComment());
        }
        holder.setText(R.id.date, data.getCreate_time());
        holder.setText(R.id.approve, data.getApprove());
        holder.setText(R.id.reply, data.getReply());
        // Positions 0, 1 and 2 get fixed labels; every later row shows position + 1 followed by
        // the floor suffix, so position 3 becomes "4楼".
        switch (position) {
            case 0:
                holder.setText(R.id.floor, "沙发");
                break;
            case 1:
                holder.setText(R.id.floor, "板凳");
                break;
            case 2:
                holder.setText(R.id.floor, "地板");
                break;
            default:
                holder.setText(R.id.floor, (position + 1) + "楼");
                break;
        }
        holder.onClick(R.id.avatar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModuleMediator.shop(mContext, data.getUid(), null);
            }
        });
        holder.onClick(R.id.report, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ForumCommentActivity)mContext).showReportDialog(data.getArticle_comment_id());
            }
        });
        holder.onClick(R.id.replyBox, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ForumCommentActivity)mContext).launchAction(data);
            }
        });
        holder.onClick(R.id.approveBox, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ForumCommentActivity)mContext).approveAction(data.getArticle_comment_id());
            }
        });
    }
}

/*
 * Fills one session row from a message record: the peer's avatar and nickname, a label that tells
 * task messages from chat messages, a preview of the last message, its time and an unread badge.
 * Image messages show a fixed placeholder text instead of their content.
 */
package com.telsalia.chat.contacts;

import android.content.Context;
import android.view.View;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.chat.ChatData;
import com.telsalia.base.network.MsgType;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.Utils;
import com.telsalia.chat.R;
import com.telsalia.chat.databinding.ChatSessionItemBinding;

import java.util.List;

/**
 * 会话列表适配器: one row per peer, carrying the peer (uid, account, uid_nickname, uid_face), the
 * last message (content, msg_type, create_time) and the unread count (msg_count).
 */
public class ChatSessionAdapter extends CommonAdapter<ChatData.MessageBean> {

    public ChatSessionAdapter(Context context, List<ChatData.MessageBean> list) {
        super(context, list, R.layout.chat_session_item);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, ChatData.MessageBean item, int position) {
        if (item == null) return;
        ChatSessionItemBinding binding = ChatSessionItemBinding.bind(holder.getConvertView());
        // A null or empty face URL skips loading and shows the placeholder.
        if (item.getUid_face() != null && !item.getUid_face().isEmpty()) {
            ImageTool.setPicasso(item.getUid_face(), binding.avatar, R.drawable.empty_avatar);
        } else {
            binding.avatar.setImageResource(R.drawable.empty_avatar);
        }
        binding.nickName.setText(item.getUid_nickname());
        // Type and text as the chat notification names them.
        if (MsgType.task.getValue().equals(item.getMsg_type())) {
            binding.sessionType.setText("任务消息");
        } else {
            binding.sessionType.setText("聊天消息");
        }
        // This check is separate from the label check, so a task message still shows its content
        // as the preview.
        if (MsgType.image.getValue().equals(item.getMsg_type())) {
            binding.lastMessage.setText("图片资源");
        } else {
            // For every type other than image, the content passes through Utils.htmlText before it
            // is shown.
            binding.lastMessage.setText(Utils.htmlText(item.getContent()));
        }
        // Shows month-day and 24-hour time with no year. The conversion of create_time is done by
        // Utils.dateStringFormat.
        binding.lastTime.setText(Utils.dateStringFormat("MM-dd HH:mm", item.getCreate_time()));
        // A count of zero or less hides the badge. Rows are reused, so the badge must be hidden
        // explicitly, or a reused row would keep its old number.
        if (item.getMsg_count() > 0) {
            binding.unreadNumber.setText(String.valueOf(item.getMsg_count()));
            binding.unreadNumber.setVisibility(View.VISIBLE);
        } else {
            binding.unreadNumber.setVisibility(View.GONE);
        }
    }
}

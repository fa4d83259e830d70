/*
 * Binds one user to each row of the address list: the avatar, the nickname and a UID line built
 * from the account.
 */
package com.telsalia.chat.contacts;

import android.content.Context;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.chat.ChatData;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.chat.R;
import com.telsalia.chat.databinding.ChatAddressItemBinding;

import java.util.List;

/**
 * 通讯录用户列表适配器
 */
public class ChatAddressAdapter extends CommonAdapter<ChatData.UserBean> {

    public ChatAddressAdapter(Context context, List<ChatData.UserBean> list) {
        super(context, list, R.layout.chat_address_item);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, ChatData.UserBean item, int position) {
        if (item == null) return;
        ChatAddressItemBinding binding = ChatAddressItemBinding.bind(holder.getConvertView());
        // A null or empty face URL shows the placeholder directly. A non-empty URL loads through
        // ImageTool with the same placeholder.
        if (item.getFace() != null && !item.getFace().isEmpty()) {
            ImageTool.setPicasso(item.getFace(), binding.avatar, R.drawable.empty_avatar);
        } else {
            binding.avatar.setImageResource(R.drawable.empty_avatar);
        }
        binding.nickName.setText(item.getNickname());
        // The account is appended to the fixed "UID: " prefix.
        binding.uid.setText("UID: " + item.getAccount());
    }
}

/*
 * Fills a ListView with chat message rows, using the image-item layout for every message. The
 * child views are looked up once and cached in a ViewHolder stored as the row's tag, so recycled
 * rows skip the lookups. Each getView resets visibility and text styling to defaults and then
 * makes only "text" messages selectable. The message list is held by reference and replaced
 * through updateAdapter.
 */
package com.telsalia.chat.chat;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telsalia.base.data.chat.ChatData;
import com.telsalia.chat.R;

import java.util.ArrayList;
import java.util.List;

public class ChatWindowAdapterBase extends BaseAdapter {

    private final Context mContext;
    /**
     * Never null, because it starts empty and is replaced only by non-null lists. Those lists are
     * kept by reference.
     */
    private List<ChatData.MessageBean> msgListData = new ArrayList<>();
    private View popupView;
    private AlertDialog packageDialog;
    private View packageDialogView;
    private String sessionCode;

    public ChatWindowAdapterBase(Context mContext, @Nullable List<ChatData.MessageBean> msg_list, String sessionCode) {
        this.sessionCode = sessionCode;
        this.mContext = mContext;
        if (msg_list != null) {
            this.msgListData = msg_list;
        }
    }

    /**
     * A null argument is ignored, so the current rows stay as they are.
     */
    public void updateAdapter(List<ChatData.MessageBean> msg_list) {
        if (msg_list != null) {
            this.msgListData = msg_list;
            notifyDataSetChanged();
        }
    }

    /**
     * Dismisses packageDialog only when it has been set.
     */
    public void dialogDismiss() {
        if (packageDialog != null) {
            packageDialog.dismiss();
        }
    }

    @Override
    public int getCount() {
        return msgListData.size();
    }

    /**
     * getItem always returns null and getItemId always returns 0, so callers cannot look up
     * messages through the adapter.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means a fresh row: it is inflated, each child is looked up once and the
        // holder is stored in the tag. Otherwise the holder is taken back from the tag.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.chat_window_item_image, null);
            viewHolder = new ViewHolder();

            // 消息时间
            viewHolder.msgTime = view.findViewById(R.id.msgTime);
            viewHolder.nickname = view.findViewById(R.id.nickname);

            // 好友头像
            viewHolder.friendAvatar = view.findViewById(R.id.friendAvatar);
            // 我的头像
            viewHolder.mineAvatar = view.findViewById(R.id.mineAvatar);

            viewHolder.triangleLeft = view.findViewById(R.id.triangleLeft);
            viewHolder.triangleRight = view.findViewById(R.id.triangleRight);

            viewHolder.chatBox = view.findViewById(R.id.chatBox);
            // 图片盒子
            viewHolder.picBox = view.findViewById(R.id.picBox);

            // 消息盒子
            viewHolder.msgBox = view.findViewById(R.id.msgBox);

            viewHolder.msgBackground = view.findViewById(R.id.msgBackground);
            viewHolder.msgIcon = view.findViewById(R.id.msgIcon);
            viewHolder.msgText = view.findViewById(R.id.msgText);
            viewHolder.msgTips = view.findViewById(R.id.msgTips);

            viewHolder.msgRead = view.findViewById(R.id.msgRead);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // 初始化信息
        viewHolder.friendAvatar.setVisibility(View.GONE);
        // A recycled row keeps whatever the previous message set. So the avatars, picture, tips
        // and icon are hidden and msgBox is shown before this message is applied.
        viewHolder.mineAvatar.setVisibility(View.GONE);
        viewHolder.picBox.setVisibility(View.GONE);
        viewHolder.msgBox.setVisibility(View.VISIBLE);
        viewHolder.msgTips.setVisibility(View.GONE);
        viewHolder.msgIcon.setVisibility(View.GONE);
        // voiIcon is never looked up from the layout
        if (viewHolder.voiIcon != null) {
            viewHolder.voiIcon.setVisibility(View.GONE);
        }

        // 消息样式初始化
        viewHolder.msgText.setTextColor(Color.parseColor("#333333"));
        // Text styling is reset the same way: a fixed colour, no minimum width, not selectable,
        // multi-line, the read marker hidden and fake bold off.
        viewHolder.msgText.setMinWidth(0);
        viewHolder.msgText.setTextIsSelectable(false);
        viewHolder.msgText.setSingleLine(false);
        viewHolder.msgRead.setVisibility(View.GONE);
        viewHolder.msgText.getPaint().setFakeBoldText(false);

        // 判断消息类型
        switch (msgListData.get(position).getMsg_type()) {
            // The switch needs a non-null msg_type. Only "text" turns on selection for long-press
            // copy; every other type stays unselectable from the reset above.
            case "text":
                // 开启聊天消息长按复制事件
                viewHolder.msgText.setTextIsSelectable(true);
                break;
            default:
                break;
        }

        // A new click listener is attached on each getView. It reads the message at this position
        // only when tapped.
        viewHolder.msgBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 判断及类型
                if (msgListData.get(position).getMsg_type().equals("audio")) {
                } else if (msgListData.get(position).getMsg_type().equals("packet")) {
                } else if (msgListData.get(position).getMsg_type().equals("task")) {
                } else if (msgListData.get(position).getMsg_type().equals("submit")) {
                    if (msgListData.get(position).getIs_my() != null
                            && msgListData.get(position).getIs_my().equals("2")) {
                    }
                }
            }
        });

        return view;
    }

    public void closeAudio() {

    }

    private void playAudio(ChatData.MessageBean messageBean) {
    }

    /**
     * Plain holder for a row's child views. It is filled once per inflated row and kept in the
     * view's tag.
     */
    private static class ViewHolder {
        private TextView msgTime;
        private TextView nickname;

        private ImageView friendAvatar;
        private ImageView mineAvatar;

        private ImageView triangleLeft;
        private ImageView triangleRight;

        private LinearLayout chatBox;

        private ImageView picBox;

        private LinearLayout msgBox;
        private LinearLayout msgBackground;
        private ImageView msgIcon;
        private ImageView voiIcon;
        private TextView msgText;
        private TextView msgTips;

        private TextView msgRead;
    }

}

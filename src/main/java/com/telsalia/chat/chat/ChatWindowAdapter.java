/*
 * Binds a list of chat messages to a RecyclerView, choosing one row layout per message type and
 * filling it through a family of holders. getItemViewType maps each message's msg_type to a view
 * type, onCreateViewHolder inflates the matching layout, and onBindViewHolder passes the position
 * to that holder's setData. Each holder's setData first runs BaseViewHolder.setData, which sets
 * the shared time header, avatar and bubble side, and then adds its own content. Every holder
 * reads the adapter's msgData list directly by position, so that list is the one shared state.
 * setData replaces the list, and addData appends to it and then scrolls to the newest entry.
 */
package com.telsalia.chat.chat;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.squareup.picasso.Picasso;
import com.telsalia.base.Route;
import com.telsalia.base.data.chat.ChatData;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.chat.R;
import com.telsalia.chat.packet.PacketListData;
import com.telsalia.chat.packet.PacketViewActivity;

import java.util.ArrayList;
import java.util.List;

public class ChatWindowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder tests. getItemViewType
     * produces only IMAGE, TASK, PACKET and TEXT.
     */
    private static final int ITEM_FOOTER = 0;
    private static final int ITEM_TEXT = 1;
    private static final int ITEM_TASK = 2;
    private static final int ITEM_IMAGE = 3;
    private static final int ITEM_PACKET = 4;
    private static final int ITEM_AUDIO = 5;
    private final Context mContext;
    /**
     * addData uses this to post the scroll to the newest message.
     */
    private final RecyclerView recycler;
    /**
     * Passed to ModuleMediator.shop when a friend's avatar is tapped. When it is null, that tap
     * does nothing.
     */
    private final String sessionCode;
    /**
     * Changed only through setLoading. FooterViewHolder reads it to choose between the loading
     * footer and the idle footer.
     */
    private boolean loading = false;
    /**
     * Never null, because it starts empty and is replaced only by non-null lists. A list given to
     * the constructor or setData is kept by reference, not copied, so addData appends into the
     * caller's own list.
     */
    private List<ChatData.MessageBean> msgData = new ArrayList<>();

    public ChatWindowAdapter(Context context, @Nullable List<ChatData.MessageBean> msg_list,
                             String sessionCode, RecyclerView recycler) {
        this.mContext = context;
        this.sessionCode = sessionCode;
        this.recycler = recycler;
        if (msg_list != null) {
            this.msgData = msg_list;
        }
    }

    /**
     * Replaces the whole list and redraws every row. A null argument is ignored, so the current
     * list and display stay as they are.
     */
    public void setData(List<ChatData.MessageBean> msg_list) {
        if (msg_list != null) {
            this.msgData = msg_list;
            notifyDataSetChanged();
        }
    }

    /**
     * 加载聊天记录的时候
     * @param msg_list List<MessageBean>
     */
    public void addData(List<ChatData.MessageBean> msg_list) {
        // Appends a page of history and redraws. The scroll is posted so that it runs after the
        // layout that notifyDataSetChanged triggers. Example: 30 messages plus 20 appended gives
        // loc 49, the last row. setLoading(false) runs even for a null list, so the loading state
        // always ends.
        if (msg_list != null) {
            this.msgData.addAll(msg_list);
            notifyDataSetChanged();
            // 滚动到指定位置
            final int loc = msgData.size() - 1;
            recycler.post(new Runnable() {
                @Override
                public void run() {
                    recycler.scrollToPosition(loc);
                }
            });
        }
        setLoading(false);
    }

    /**
     * Returns the live list, so any change the caller makes affects what the adapter shows at its
     * next refresh.
     */
    public List<ChatData.MessageBean> getData() {
        return msgData;
    }

    /**
     * Only a real change of state triggers a refresh. It notifies the item at index
     * msgData.size(), the position just after the last message.
     */
    public void setLoading(boolean value) {
        if (loading != value) {
            loading = value;
            notifyItemChanged(msgData.size());
        }
    }

    @Override
    public int getItemCount() {
        return msgData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Switches on the raw string, so msg_type must not be null, because a switch on a null
        // string throws NullPointerException. The match is case-sensitive: "PACKET" gives the
        // packet row, and any other value, including "notification", gives the text row.
        String msg_type = msgData.get(position).getMsg_type();
        switch (msg_type) {
            case "image":
                return ITEM_IMAGE;
            case "task":
                return ITEM_TASK;
            case "PACKET":
                return ITEM_PACKET;
            default:
                return ITEM_TEXT;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than image, task or packet falls through to the text layout. Rows
        // are inflated with attachToRoot false, because RecyclerView attaches the view itself.
        if (viewType == ITEM_IMAGE) {
            return new ImageViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.chat_window_item_image, parent, false));
        } else if (viewType == ITEM_TASK) {
            return new TaskViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.chat_window_item_task, parent, false));
        } else if (viewType == ITEM_PACKET) {
            return new PacketViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.chat_window_item_packet, parent, false));
        }
        return new TextViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.chat_window_item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Image, task and packet holders are tested first. Every other holder is treated as a
        // TextViewHolder, which matches the fallback in onCreateViewHolder.
        if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).setData(position);
        } else if (holder instanceof TaskViewHolder) {
            ((TaskViewHolder) holder).setData(position);
        } else if (holder instanceof PacketViewHolder) {
            ((PacketViewHolder) holder).setData(position);
        } else {
            ((TextViewHolder) holder).setData(position);
        }
    }

    /**
     * Footer row that shows a spinner while loading. It clears its hint when the last load added
     * fewer than 20 messages.
     */
    private class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar footerProgress;
        private final TextView footerText;
        private int loadSize = 0;

        private FooterViewHolder(View view) {
            super(view);
            footerProgress = view.findViewById(R.id.footerProgress);
            footerText = view.findViewById(R.id.footerText);
        }

        public void setData() {
            if (loading) {
                footerProgress.setVisibility(View.VISIBLE);
                footerText.setText("正在加载更多");
                // Remembers the count before the load, so the idle branch can measure how many
                // messages the load added.
                loadSize = msgData.size();
            } else {
                footerProgress.setVisibility(View.GONE);
                footerText.setText("上拉加载更多");
                // 判断是否还有记录
                loadSize = msgData.size() - loadSize;
                if (loadSize < 20) {
                    footerText.setText("");
                }
            }
        }
    }

    /**
     * Shared views of every message row: time header, avatars, nickname and the bubble's pointer
     * triangles. Subclasses call this setData first and then adjust these views.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout chatBox, msgBox;
        public final TextView msgTime, nickname;
        public final ImageView mineAvatar, friendAvatar, triangleLeft, triangleRight;

        private BaseViewHolder(View view) {
            super(view);
            chatBox = view.findViewById(R.id.chatBox);
            msgBox = view.findViewById(R.id.msgBox);
            msgTime = view.findViewById(R.id.msgTime);
            nickname = view.findViewById(R.id.nickname);
            mineAvatar = view.findViewById(R.id.mineAvatar);
            friendAvatar = view.findViewById(R.id.friendAvatar);
            triangleLeft = view.findViewById(R.id.triangleLeft);
            triangleRight = view.findViewById(R.id.triangleRight);
        }

        public void setData(int position) {
            // Rows are recycled, so every optional header and avatar view is hidden first. Each is
            // shown again only when this message needs it.
            msgTime.setVisibility(View.GONE);
            nickname.setVisibility(View.GONE);
            friendAvatar.setVisibility(View.GONE);
            mineAvatar.setVisibility(View.GONE);

            // 判断是否需要展示日期
            if (position > 0 && msgData.get(position).getCreate_time() != null) {
                // The time header appears only when Utils.diffSecond returns more than 7200
                // between this message and the one before it. Example: 7201 shows the header and
                // 7200 does not. The first row never shows one, and neither does a message with no
                // create_time.
                int diffSecond = Utils.diffSecond(msgData.get(position).getCreate_time(),
                        msgData.get(position-1).getCreate_time()).intValue();
                if (diffSecond > 7200) {
                    msgTime.setVisibility(View.VISIBLE);
                    msgTime.setText(Utils.dateStringFormat("MM-dd HH:mm", msgData.get(position).getCreate_time()));
                }
            }

            // 判断是否自己的消息
            if (msgData.get(position).getIs_my() != null && msgData.get(position).getIs_my().equals("1")) {  // 我的
                // Only an is_my value of exactly "1" marks the user's own message. A null or any
                // other value takes the friend branch.
                mineAvatar.setVisibility(View.VISIBLE);
                if (msgData.get(position).getUid_face() != null && !msgData.get(position).getUid_face().isEmpty()) {
                    Picasso.get().load(msgData.get(position).getUid_face())
                            .placeholder(R.drawable.empty_avatar)
                            .into(mineAvatar);
                } else {
                    // Cancelling the pending Picasso load stops an image from an earlier binding
                    // from landing on this recycled view after the placeholder is set.
                    Picasso.get().cancelRequest(mineAvatar);
                    mineAvatar.setImageResource(R.drawable.empty_avatar);
                }
                triangleLeft.setVisibility(View.GONE);
                triangleRight.setVisibility(View.VISIBLE);
                nickname.setGravity(Gravity.END);
                chatBox.setGravity(Gravity.END);
            } else {  // 好友的
                friendAvatar.setVisibility(View.VISIBLE);
                // A new listener is attached on every bind. It reads msgData at the bound position
                // when the avatar is tapped.
                friendAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sessionCode != null) {
                            ModuleMediator.shop(mContext, msgData.get(position).getAccount(), sessionCode);
                        }
                    }
                });
                if (msgData.get(position).getUid_face() != null && !msgData.get(position).getUid_face().isEmpty()) {
                    Picasso.get().load(msgData.get(position).getUid_face())
                            .placeholder(R.drawable.empty_avatar)
                            .into(friendAvatar);
                } else {
                    Picasso.get().cancelRequest(friendAvatar);
                    friendAvatar.setImageResource(R.drawable.empty_avatar);
                }
                // Friend messages point the bubble from the left and align the row to the start,
                // mirroring the own-message branch.
                triangleRight.setVisibility(View.GONE);
                triangleLeft.setVisibility(View.VISIBLE);
                nickname.setGravity(Gravity.START);
                chatBox.setGravity(Gravity.START);
            }
        }
    }

    public class ImageViewHolder extends BaseViewHolder {
        private final ImageView picBox;

        private ImageViewHolder(View view) {
            super(view);
            picBox = view.findViewById(R.id.picBox);
        }

        public void setData(final int position) {
            super.setData(position);
            // Image rows show no bubble triangles, so the ones BaseViewHolder just made visible
            // are hidden again.
            triangleRight.setVisibility(View.GONE);
            triangleLeft.setVisibility(View.GONE);
            // 点击图片放大
            picBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Route.enlargeImage(mContext, msgData.get(position).getContent());
                }
            });
            // 加载图片
            if (msgData.get(position).getImageUri() != null && !msgData.get(position).getImageUri().isEmpty()) {
                // A non-empty imageUri is loaded with ImageTool.setBitmap; otherwise the content
                // string is loaded through ImageTool.setPicasso. The enlarge tap always uses
                // content.
                ImageTool.setBitmap(mContext, msgData.get(position).getImageUri(), picBox);
            } else {
                ImageTool.setPicasso(msgData.get(position).getContent(), picBox);
            }
        }
    }

    public class TextViewHolder extends BaseViewHolder {
        private final TextView msgText;
        private final LinearLayout msgBackground;

        private TextViewHolder(View view) {
            super(view);
            msgText = view.findViewById(R.id.msgText);
            // 开启聊天消息长按复制事件
            msgText.setTextIsSelectable(true);

            msgBackground = view.findViewById(R.id.msgBackground);
        }

        public void setData(final int position) {
            super.setData(position);
            // 消息背景
            if (msgData.get(position).getIs_my() != null && msgData.get(position).getIs_my().equals("1")) {
                // Own messages use the right triangle with the button_chat_item background. All
                // other messages use the white left triangle with the white_radius5 background.
                triangleRight.setImageResource(com.telsalia.base.R.drawable.task_msg_triangle_right);
                msgBackground.setBackgroundResource(R.drawable.button_chat_item);
            } else {
                triangleLeft.setImageResource(com.telsalia.base.R.drawable.task_msg_triangle_left_white);
                msgBackground.setBackgroundResource(com.telsalia.base.R.drawable.white_radius5);
            }
            if (msgData.get(position).getContent() != null) {
                msgText.setText(Utils.htmlText(msgData.get(position).getContent()));
            }
            // Restored on every bind, because a notification binding hides msgBox and this holder
            // may be reused for an ordinary message.
            msgBox.setVisibility(View.VISIBLE);
            // 判断通知消息
            if (msgData.get(position).getMsg_type().equals("notification")) {
                // A notification shows its content as centred plain text in the nickname view,
                // with the bubble and both avatars hidden.
                msgText.setText(msgData.get(position).getContent());
                nickname.setVisibility(View.VISIBLE);
                nickname.setGravity(Gravity.CENTER);
                nickname.setText(msgData.get(position).getContent());
                msgBox.setVisibility(View.GONE);
                friendAvatar.setVisibility(View.GONE);
                mineAvatar.setVisibility(View.GONE);
            }
        }
    }

    public class TaskViewHolder extends BaseViewHolder {
        private final ImageView msgIcon;
        public final TextView msgText, msgTips;

        private TaskViewHolder(View view) {
            super(view);
            msgTips = view.findViewById(R.id.msgTips);
            msgText = view.findViewById(R.id.msgText);
            msgIcon = view.findViewById(R.id.msgIcon);
        }

        public void setData(final int position) {
            super.setData(position);
            String face = msgData.get(position).getUid_face();
            // An empty face string is passed as null, because Picasso rejects an empty path.
            Picasso.get().load(face == null || face.isEmpty() ? null : face)
                    .placeholder(R.drawable.empty_avatar)
                    .into(msgIcon);
            // Utils.dpToPx converts 150 dp to pixels for the current screen.
            msgText.setMinWidth(Utils.dpToPx(mContext, 150));
            msgText.setText(Utils.htmlText(msgData.get(position).getContent()));
            msgTips.setText("任务ID: " + msgData.get(position).getMsg_extend());
            // 跳转到任务详情
            msgBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the task whose ID is stored in msg_extend, the same value shown in
                    // msgTips.
                    ModuleMediator.taskView(mContext, msgData.get(position).getMsg_extend(), null);
                }
            });
        }

    }

    public class PacketViewHolder extends BaseViewHolder {
        public final TextView msgText;

        private PacketViewHolder(View view) {
            super(view);
            msgText = view.findViewById(R.id.msgText);
        }

        public void setData(final int position) {
            super.setData(position);
            msgText.setMinWidth(Utils.dpToPx(mContext, 150));
            // Keeps packet text on a single line, so long content does not make the bubble taller.
            msgText.setSingleLine(true);
            if (msgData.get(position).getContent() != null) {
                msgText.setText(Utils.htmlText(msgData.get(position).getContent()));
            }
            // Tapping the bubble opens the packet view, with msg_extend as the packet ID.
            msgBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPackageDialog(position, msgData.get(position).getMsg_extend());
                }
            });

        }

        // 展示红包详情页
        private void showPackageDialog(int position, String msg_ext) {
            // Builds a packet record from the chat message alone, with red_condition "chat" and
            // status "1". Route.start passes it to PacketViewActivity as a fastjson2 JSON string.
            PacketListData.DataBean packetBean = new PacketListData.DataBean();
            packetBean.setRed_id(msg_ext);
            packetBean.setRed_condition("chat");
            packetBean.setStatus("1");
            packetBean.setFace(msgData.get(position).getUid_face());
            packetBean.setNickname(msgData.get(position).getUid_nickname());
            packetBean.setRed_content(msgData.get(position).getContent());

            Route.start(mContext, PacketViewActivity.class, JSON.toJSONString(packetBean));
        }
    }

}

/*
 * Shows one forum post and its comments in a single RecyclerView list: position 0 is the post
 * header, the next positions are the comments in list order, and the last position is a load-more
 * footer. The host pushes data in with setData to replace everything and addData to append a page.
 * Those two methods share the forumData, commentData, loading and loadSize fields with the view
 * holders, which read them when they bind. The footer uses loadSize to decide whether another page
 * is worth asking for. Clicks on a comment call back into the hosting ForumCommentActivity.
 */
package com.telsalia.chat.forum;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.Route;
import com.telsalia.base.activity.image.AttachmentShowAdapter;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.NonScrollGridLayoutManager;
import com.telsalia.base.view.RichTextView;
import com.telsalia.chat.R;

import java.util.ArrayList;
import java.util.List;

public class ForumCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int ITEM_HEADER = 0;
    private static final int ITEM_COMMENT = 1;
    private static final int ITEM_FOOTER = 2;

    private final Context mContext;
    /**
     * The post shown in the header; click listeners read this field when they fire, so they follow
     * later replacements.
     */
    private ForumListData.DataBean forumData;
    /**
     * Comment rows; starts empty so size checks work before any data arrives.
     */
    private List<ForumListData.DataBean> commentData = new ArrayList<>();

    /**
     * True while a next page is being fetched; only the footer reads it.
     */
    private boolean loading = false;
    /** The comment count when loading last started; a new list starts counting from 0. */
    private int loadSize = 0;

    /**
     * A null comment list keeps the empty list. A non-null list object is stored itself, so later
     * addData calls append into the caller's list.
     */
    public ForumCommentAdapter(Context mContext, ForumListData.DataBean forumData, List<ForumListData.DataBean> commentData) {
        this.mContext = mContext;
        this.forumData = forumData;
        if (commentData != null) {
            this.commentData = commentData;
        }
    }

    /**
     * Replaces the post and/or the whole comment list; either argument may be null to leave that
     * part as is. Resetting loadSize to 0 makes the footer judge the new list as one fresh page.
     */
    public void setData(ForumListData.DataBean forumData, List<ForumListData.DataBean> commentData) {
        if (forumData != null) {
            this.forumData = forumData;
            notifyItemChanged(0);
        }
        if (commentData != null) {
            this.commentData = commentData;
            loadSize = 0;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends one page of comments, then clears the loading flag last so the footer is rebound in
     * its idle state and can compare the new size with loadSize.
     */
    public void addData(ForumListData.DataBean forumData, List<ForumListData.DataBean> list) {
        if (forumData != null) {
            this.forumData = forumData;
            notifyItemChanged(0);
        }
        if (list != null) {
            commentData.addAll(list);
            notifyDataSetChanged();
        }
        setLoading(false);
    }

    /**
     * Rebinds only the footer and only when the flag really changes; the footer sits at index
     * commentData.size() + 1, after the header and all comments.
     */
    public void setLoading(boolean value) {
        if (this.loading != value) {
            this.loading = value;
            notifyItemChanged(commentData.size() + 1);
        }
    }

    @Override
    public int getItemCount() {
        // One header plus one footer around the comments, so an empty list still yields 2 items.
        return commentData.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 comments, position 0 is the header, 1 to 3 are comments and 4 is the footer.
        if (position == 0) {
            return ITEM_HEADER;
        } else if (position < commentData.size() + 1) {
            return ITEM_COMMENT;
        } else {
            return ITEM_FOOTER;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_HEADER) {
            return new HeaderViewHolder(View.inflate(mContext, R.layout.item_forum_view, null));
        } else if (viewType == ITEM_COMMENT) {
            return new CommentViewHolder(View.inflate(mContext, R.layout.item_forum_comment, null));
        } else {
            return new FooterViewHolder(View.inflate(mContext, R.layout.recycler_footer_chat, null));
        }
    }

    /**
     * The header is picked by position and the footer by holder type; comments get position - 1 so
     * index 0 is the first comment.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //数据绑定
        if (position == 0) {
            ((HeaderViewHolder) holder).setData();
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setData();
        } else {
            ((CommentViewHolder) holder).setData(position - 1);
        }
    }


    /**
     * Binds the post's author, text, counters and image grid, and shows the comment heading once
     * comments exist.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final ImageView avatar;
        private final TextView nickname, tag, time, views, comments, follow, commentTitle;
        private final RichTextView richText;
        private final RecyclerView recycler;

        private HeaderViewHolder(View view) {
            super(view);
            nickname = view.findViewById(R.id.nickname);
            tag = view.findViewById(R.id.tag);
            richText = view.findViewById(R.id.richText);
            time = view.findViewById(R.id.time);
            views = view.findViewById(R.id.views);
            comments = view.findViewById(R.id.comments);
            avatar = view.findViewById(R.id.avatar);
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ModuleMediator.shop(mContext, forumData.getUid(), null);
                }
            });
            follow = view.findViewById(R.id.follow);
            follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ModuleMediator.shop(mContext, forumData.getUid(), null);
                }
            });
            commentTitle = view.findViewById(R.id.commentTitle);
            // Hidden until setData finds at least one comment.
            commentTitle.setVisibility(View.GONE);
            recycler = view.findViewById(R.id.recycler);
            // Nested scrolling is off so the image grid scrolls with the outer list.
            recycler.setNestedScrollingEnabled(false);
        }

        /**
         * Returns early with nothing bound while no post is set.
         */
        public void setData() {
            if (forumData == null) {
                return;
            }
            ImageTool.setPicasso(
                    NetApi.USER_AVATAR + forumData.getUid(),
                    avatar, R.drawable.empty_avatar);
            nickname.setText(forumData.getAuthor());
            richText.setRichText(forumData.getContent());
            time.setText(forumData.getCreate_time());
            views.setText(forumData.getViews());
            comments.setText(forumData.getComments());

            //多图片
            if (forumData.getImgs() == null) {
                recycler.setVisibility(View.GONE);
            } else {
                String imgSize;
                // More than 4 images use 3 columns at size "110", exactly 4 use 2 columns at
                // "140", and 0 to 3 use 1 column at "full"; for example, 6 images give a 3-column
                // grid.
                if (forumData.getImgs().size() > 4) {
                    recycler.setLayoutManager(new NonScrollGridLayoutManager(mContext, 3));
                    imgSize = "110";
                } else if (forumData.getImgs().size() > 3) {
                    recycler.setLayoutManager(new NonScrollGridLayoutManager(mContext, 2));
                    imgSize = "140";
                } else {
                    recycler.setLayoutManager(new NonScrollGridLayoutManager(mContext, 1));
                    imgSize = "full";
                }
                recycler.setVisibility(View.VISIBLE);
                // The attachment adapter is created once per holder; later binds only pass the new
                // image list to updateAdapter, and the click listener reads forumData.getImgs()
                // when clicked.
                if (recycler.getAdapter() == null) {
                    AttachmentShowAdapter attachmentAdapter = new AttachmentShowAdapter(mContext, forumData.getImgs(), imgSize);
                    attachmentAdapter.setOnItemClickListener(new AttachmentShowAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int image_id) {
                            Bundle bundle = new Bundle();
                            // The image viewer gets the whole image list as a JSON string plus the
                            // position to start on.
                            bundle.putString("imgList", JSON.toJSONString(forumData.getImgs()));
                            // A value of -1 is sent as position 0, so the viewer opens on the
                            // first image.
                            if (image_id != -1) {
                                bundle.putInt("position", image_id);
                            } else {
                                bundle.putInt("position", 0);
                            }
                            Route.enlargeImage(mContext, bundle);
                        }
                    });
                    recycler.setAdapter(attachmentAdapter);
                } else {
                    //有就调用适配器里的update方法
                    AttachmentShowAdapter attachmentAdapter = (AttachmentShowAdapter) recycler.getAdapter();
                    attachmentAdapter.updateAdapter(forumData.getImgs());
                }
            }

            //评论标题
            if (commentData != null && !commentData.isEmpty()) {
                commentTitle.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows either a loading state or an idle text whose wording depends on how many comments the
     * last load added.
     */
    private class FooterViewHolder extends RecyclerView.ViewHolder {

        private final TextView footerText;
        private final ProgressBar footerProgress;

        private FooterViewHolder(View view) {
            super(view);
            //获取实例
            footerProgress = view.findViewById(R.id.footerProgress);
            footerText = view.findViewById(R.id.footerText);
        }

        /**
         * The idle branch first sets the pull-up text, then overwrites it with the no-more-content
         * text when fewer than 20 comments arrived.
         */
        public void setData() {
            /* 正在加载数据时 */
            if (loading) {
                footerProgress.setVisibility(View.VISIBLE);
                footerText.setText("正在加载更多");
                // Records the comment count at the moment loading is shown, so the count added by
                // the next addData can be measured.
                loadSize = commentData.size();
                /* 普通情况 */
            } else {
                footerProgress.setVisibility(View.GONE);
                footerText.setText("上拉加载更多");
                //判断此次加载到的数量
                int load = commentData.size() - loadSize;
                if (load < 20) {
                    footerText.setText("--暂无评论内容--");
                }
            }
        }
    }

    /**
     * One comment row: avatar, masked or plain nickname, reply-quoted text, counters, a floor
     * label and action handlers.
     */
    private class CommentViewHolder extends RecyclerView.ViewHolder {

        private final ImageView avatar;
        private final TextView nickname, text, date, floor, approve, reply, report;
        private final View approveBox, replyBox;

        private CommentViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.avatar);
            nickname = view.findViewById(R.id.nickname);
            report = view.findViewById(R.id.report);
            date = view.findViewById(R.id.date);
            text = view.findViewById(R.id.text);
            floor = view.findViewById(R.id.floor);
            approve = view.findViewById(R.id.approve);
            reply = view.findViewById(R.id.reply);
            approveBox = view.findViewById(R.id.approveBox);
            replyBox = view.findViewById(R.id.replyBox);
        }

        public void setData(int position) {
            // position is the zero-based comment index, already shifted past the header.
            final ForumListData.DataBean data = commentData.get(position);
            ImageTool.setPicasso(
                    NetApi.USER_AVATAR + data.getUid(),
                    avatar, R.drawable.empty_avatar
            );
            // All-digit author names are passed through Utils.getStarString with 3 and 7 rather
            // than shown as is.
            if (data.getAuthor() != null && Utils.isNumeric(data.getAuthor())) {
                nickname.setText(Utils.getStarString(data.getAuthor(), 3, 7));
            } else {
                nickname.setText(data.getAuthor());
            }
            // A comment that answers another one is rendered as HTML, with "RE：" and the parent
            // author above two line breaks and then the comment body.
            if (data.getP_comment_author() != null && !data.getP_comment_author().isEmpty()) {
                text.setText(Utils.htmlText("RE：" + data.getP_comment_author() + "<br><br>" + data.getComment()));
            } else {
                text.setText(data.getComment());
            }
            date.setText(data.getCreate_time());
            approve.setText(data.getApprove());
            reply.setText(data.getReply());
            // The first three comments get fixed floor labels; from index 3 on, the label is the
            // one-based number plus "楼", so index 3 shows "4楼".
            switch (position) {
                case 0:
                    floor.setText("沙发");
                    break;
                case 1:
                    floor.setText("板凳");
                    break;
                case 2:
                    floor.setText("地板");
                    break;
                default:
                    floor.setText(position + 1 + "楼");
                    break;
            }
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ModuleMediator.shop(mContext, data.getUid(), null);
                }
            });
            // The report, reply and approve handlers cast mContext to ForumCommentActivity, so the
            // adapter must be built with that activity or these clicks throw ClassCastException.
            report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((ForumCommentActivity) mContext).showReportDialog(data.getArticle_comment_id());
                }
            });
            replyBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ForumCommentActivity) mContext).launchAction(data);
                }
            });
            approveBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ForumCommentActivity) mContext).approveAction(data.getArticle_comment_id());
                }
            });
        }
    }

}

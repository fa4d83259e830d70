/*
 * Shows forum posts in a RecyclerView with a banner row at the top and a paging footer row at the
 * bottom. Adapter positions map to forumData indexes by subtracting one, both when a row is bound
 * and when a tap opens the comment screen. setData replaces the list and addData appends a page;
 * each records that page's size in lastPageSize. The footer compares that size with 20 to choose
 * between its "load more" and "no more" text. setLoading toggles the footer's progress state, and
 * addData clears it again.
 */
package com.telsalia.chat.forum;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.activity.image.AttachmentShowAdapter;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.MyGridView;
import com.telsalia.base.view.NonScrollGridLayoutManager;
import com.telsalia.base.view.RichTextView;
import com.telsalia.chat.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ForumListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM_BANNER = 0;
    private static final int ITEM_FOOTER = 1;
    private static final int ITEM_FORUM = 2;
    private boolean loading = false;
    /**
     * Size of the list or page most recently delivered (0 when addData gets null); the footer
     * treats any value under 20 as the last page.
     */
    private int lastPageSize = 0;

    private final Context mContext;
    /**
     * Held by reference: the constructor and setData keep the caller's list itself, so addData's
     * addAll also grows that list.
     */
    private List<ForumListData.DataBean> forumData = new ArrayList<>();
    /**
     * Only the exact value "show" makes the banner grid visible; null or any other value hides it.
     */
    private final String banner;

    public ForumListAdapter(Context context, List<ForumListData.DataBean> data, String banner) {
        mContext = context;
        this.banner = banner;
        if (data != null) {
            forumData = data;
        }
        lastPageSize = forumData.size();
    }

    public void setData(List<ForumListData.DataBean> newData) {
        if (newData != null) {
            forumData = newData;
            lastPageSize = newData.size();
            notifyDataSetChanged();
        }
    }

    /**
     * Records the page size before appending, then always clears the loading flag, so a null page
     * still puts the footer back to its idle text and marks the list as ended.
     */
    public void addData(List<ForumListData.DataBean> newData) {
        lastPageSize = newData != null ? newData.size() : 0;
        if (newData != null) {
            forumData.addAll(newData);
            notifyDataSetChanged();
        }
        setLoading(false);
    }

    /**
     * Rebinds only the footer at the last position, and only when the flag really changes, so
     * repeated setLoading(true) calls cause no extra redraw.
     */
    public void setLoading(boolean value) {
        if (loading != value) {
            loading = value;
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override public int getItemCount() {
        // One banner row plus one footer row: with 3 posts the count is 5, the banner is 0, posts
        // are 1 to 3 and the footer is 4. With no posts there are still two rows.
        return forumData.size() + 2;
    }

    @Override public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_BANNER;
        } else if (position >= getItemCount() - 1) {
            return ITEM_FOOTER;
        }
        return ITEM_FORUM;
    }

    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_BANNER) {
            return new BannerViewHolder(View.inflate(mContext, R.layout.recycler_forum_banner, null));
        } else if (viewType == ITEM_FOOTER) {
            return new FooterViewHolder(View.inflate(mContext, R.layout.recycler_footer_chat, null));
        }
        return new ForumViewHolder(View.inflate(mContext, R.layout.item_forum_list, null));
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ForumViewHolder) {
            ((ForumViewHolder) holder).setData(position -1);
        } else if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder)holder).setData();
        } else {
            ((FooterViewHolder) holder).setData();
        }
    }

    public class ForumViewHolder extends RecyclerView.ViewHolder {
        private final TextView nickname, tag, time, views, comments;
        private final ImageView avatar;
        private final RichTextView richText;
        private final RecyclerView recycler;

        private ForumViewHolder(@NonNull View view) {
            super(view);
            nickname = view.findViewById(R.id.nickname);
            tag = view.findViewById(R.id.tag);
            time = view.findViewById(R.id.time);
            views = view.findViewById(R.id.views);
            comments = view.findViewById(R.id.comments);
            avatar = view.findViewById(R.id.avatar);
            richText = view.findViewById(R.id.richText);
            richText.setMaxLines(3);
            // Both the text and the whole row open the comment screen for this row.
            richText.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    startCommentActivity();
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    startCommentActivity();
                }
            });
            recycler = view.findViewById(R.id.recycler);
            recycler.setNestedScrollingEnabled(false);
        }

        public void setData(int position) {
            ForumListData.DataBean data = forumData.get(position);
            // The avatar URL is NetApi.USER_AVATAR with the author's uid appended, and the
            // drawable is the placeholder. Tapping the avatar opens that uid through
            // ModuleMediator.shop.
            ImageTool.setPicasso(NetApi.USER_AVATAR + data.getUid(), avatar, R.drawable.empty_avatar);
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    ModuleMediator.shop(mContext, data.getUid(), null);
                }
            });
            nickname.setText(data.getAuthor());
            richText.setRichText(data.getContent());
            time.setText(data.getCreate_time());
            views.setText(data.getViews());
            comments.setText(data.getComments());

            // Posts without an image list hide the grid entirely; an empty but non-null list still
            // falls through to the single-column branch below.
            if (data.getImgs() == null) {
                recycler.setVisibility(View.GONE);
            } else {
                String imgSize;
                // More than four images gives three columns at size "90", two to four gives two
                // columns at "120", and one image gives one column at "show". For example, 5
                // images give 3 columns and 3 images give 2.
                if (data.getImgs().size() > 4) {
                    recycler.setLayoutManager(new NonScrollGridLayoutManager(mContext, 3));
                    imgSize = "90";
                } else if (data.getImgs().size() > 1) {
                    recycler.setLayoutManager(new NonScrollGridLayoutManager(mContext, 2));
                    imgSize = "120";
                } else {
                    recycler.setLayoutManager(new NonScrollGridLayoutManager(mContext, 1));
                    imgSize = "show";
                }

                // A new layout manager and adapter are built on every bind, so a recycled row
                // never keeps the previous post's images. Tapping any image opens the comment
                // screen, as tapping the row does.
                AttachmentShowAdapter imageAdapter = new AttachmentShowAdapter(mContext, data.getImgs(), imgSize);
                imageAdapter.setOnItemClickListener(new AttachmentShowAdapter.OnItemClickListener() {
                    @Override public void onItemClick(int position) {
                        startCommentActivity();
                    }
                });
                recycler.setVisibility(View.VISIBLE);
                recycler.setAdapter(imageAdapter);
            }
        }

        /**
         * android gridView适配
         */
        private void setGridViewAdapter(ForumListData.DataBean data) {
            MyGridView gridView = new MyGridView(mContext);

            if (data.getImgs() == null) {
                gridView.setVisibility(View.GONE);
            } else {
                // Uses the same column thresholds as setData: more than four images gives 3
                // columns, two to four gives 2, otherwise 1.
                if (data.getImgs().size() > 4) {
                    gridView.setNumColumns(3);
                } else if (data.getImgs().size() > 1) {
                    gridView.setNumColumns(2);
                } else {
                    gridView.setNumColumns(1);
                }
                gridView.setVisibility(View.VISIBLE);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        startCommentActivity();
                    }
                });
            }
        }

        private void startCommentActivity() {
            // Reads the position at click time rather than the one captured at bind, so it follows
            // later list changes. It is then reduced by one for the banner before indexing
            // forumData.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                position -= 1;
                Intent intent = new Intent(mContext, ForumCommentActivity.class);
                // The whole post is passed to the comment screen as a JSON string under
                // "forumDataJson".
                intent.putExtra("forumDataJson", JSON.toJSONString(forumData.get(position)));
                mContext.startActivity(intent);
            } else {
                DialogUtils.toast(mContext, "数据获取失败,请重试!");
            }
        }
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar footerProgress;
        private final TextView footerText;
        private int loadSize = 0;

        private FooterViewHolder(@NonNull View view) {
            super(view);
            footerProgress = view.findViewById(R.id.footerProgress);
            footerText = view.findViewById(R.id.footerText);
        }

        public void setData() {
            // While loading, the footer shows the spinner and "loading more" text. Otherwise it
            // hides the spinner and the text depends on the last page size.
            if (loading) {
                footerProgress.setVisibility(View.VISIBLE);
                footerText.setText("正在加载更多");
                loadSize = forumData.size();
            } else {
                footerProgress.setVisibility(View.GONE);
                footerText.setText("上拉加载更多");
                loadSize = lastPageSize;
                // A short page means nothing follows: lastPageSize 12 shows "--暂无更多--", while 20
                // keeps "上拉加载更多".
                if (loadSize < 20) {
                    footerText.setText("--暂无更多--");
                }
            }
        }
    }

    private class BannerViewHolder extends RecyclerView.ViewHolder {
        private final MyGridView bannerGrid;

        private BannerViewHolder(@NonNull View view) {
            super(view);
            bannerGrid = view.findViewById(R.id.bannerGrid);
            // Hidden until setData runs, so the banner stays invisible until the row is bound.
            bannerGrid.setVisibility(View.GONE);
        }

        public void setData() {
            final List<String> data = Arrays.asList("browse", "game", "clock", "packet");
            // Only visibility depends on the banner string. The four fixed entries are set as the
            // grid's adapter on every bind either way.
            if (banner != null && banner.equals("show")) {
                bannerGrid.setVisibility(View.VISIBLE);
            } else {
                bannerGrid.setVisibility(View.GONE);
            }
            bannerGrid.setAdapter(new ForumBannerAdapter(mContext, data));
        }
    }
}

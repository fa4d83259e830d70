/*
 * Feeds a two-column grid with a full-width banner at position 0, one card per task in the middle,
 * and a full-width footer at the end, so the item count is always the task count plus two.
 * TaskHomeFragment builds it, passes its GridLayoutManager to setupSpanSizeLookup, then calls
 * setData for page one and addData for later pages. The shared loading flag drives the footer:
 * setLoading(true) redraws the footer as a progress row, and addData clears the flag again. The
 * footer then compares the list size with the size it recorded while loading to pick its
 * end-of-list text. Clicking a task card opens the task detail screen with that item serialized as
 * JSON.
 */
package com.telsalia.help.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.Route;
import com.telsalia.base.data.HomeData;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.MyGridView;
import com.telsalia.help.R;
import com.telsalia.task.display.TaskListActivity;
import com.telsalia.task.display.TaskViewActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TaskHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType; the span lookup and onCreateViewHolder both switch
     * on them.
     */
    private static final int ITEM_BANNER = 0;
    private static final int ITEM_TASK = 1;
    private static final int ITEM_FOOTER = 2;

    private final Context mContext;
    /**
     * The constructor and setData keep the caller's list rather than a copy, so addData's addAll
     * also grows the list the caller passed in.
     */
    private List<TaskListData.DataBean> taskData = new ArrayList<>();
    /**
     * Read by FooterViewHolder.setData on every footer bind; only setLoading changes it.
     */
    private boolean loading = false;

    /**
     * A null list keeps the empty default, so the grid still shows the banner and footer (two
     * items).
     */
    public TaskHomeAdapter(Context mContext, List<TaskListData.DataBean> list) {
        this.mContext = mContext;
        if (list != null)
            this.taskData = list;
    }

    /**
     * Replaces the whole list for a first-page load; null is ignored, leaving the current items
     * and skipping the redraw.
     */
    public void setData(List<TaskListData.DataBean> list) {
        if (list != null) {
            this.taskData = list;
            notifyDataSetChanged();
        }
    }

    /**
     * setLoading(false) runs even when the list is null, so a failed load-more still takes the
     * footer out of its loading state.
     */
    public void addData(List<TaskListData.DataBean> list) {
        if (list != null) {
            this.taskData.addAll(list);
            notifyDataSetChanged();
        }
        setLoading(false);
    }

    /**
     * The early return skips a redundant footer redraw; getItemCount() - 1 is always the footer
     * because the count is never below two.
     */
    public void setLoading(boolean loading) {
        if (this.loading == loading)
            return;
        this.loading = loading;
        notifyItemChanged(getItemCount() - 1);
    }

    public void setupSpanSizeLookup(GridLayoutManager manager) {
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Banner and footer take two spans (a full row under the fragment's two-column
                // manager), and each task takes one cell.
                return getItemViewType(position) == ITEM_BANNER
                        || getItemViewType(position) == ITEM_FOOTER ? 2 : 1;
            }
        });
    }

    @Override
    public int getItemCount() {
        // With 30 tasks this returns 32: banner at 0, tasks at 1 to 30, footer at 31.
        return taskData.size() + 2; //为footer+banner
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_BANNER;
        } else if (position >= getItemCount() - 1) {
            return ITEM_FOOTER;
        } else {
            return ITEM_TASK;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_BANNER) {
            return new BannerViewHolder(View.inflate(mContext, R.layout.recycler_home_banner, null));
        } else if (viewType == ITEM_TASK) {
            return new TaskViewHolder(View.inflate(mContext, R.layout.recycler_home_task_item, null));
        } else {
            return new FooterViewHolder(View.inflate(mContext, com.telsalia.chat.R.layout.recycler_footer_chat, null));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Task positions are shifted by one because the banner occupies position 0, so adapter
        // position 1 binds taskData index 0.
        if (holder instanceof TaskViewHolder) {
            ((TaskViewHolder) holder).setData(position - 1);
        } else if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).setData();
        } else {
            ((FooterViewHolder) holder).setData();
        }
    }

    private class BannerViewHolder extends RecyclerView.ViewHolder {
        private final MyGridView bannerGrid;

        private BannerViewHolder(@NonNull View view) {
            super(view);
            bannerGrid = view.findViewById(R.id.bannerGrid);
            bannerGrid.setVisibility(View.GONE); //*关闭功能模块*
        }

        /**
         * Builds the same five fixed entries on every bind. Each entry's activity string is what
         * distinguishes it.
         */
        public void setData() {
            List<HomeData.ImageBean> bannerImage = new ArrayList<>();
            HomeData.ImageBean fastSh = new HomeData.ImageBean();
            HomeData.ImageBean firstNew = new HomeData.ImageBean();
            HomeData.ImageBean browseData = new HomeData.ImageBean();
            HomeData.ImageBean packetData = new HomeData.ImageBean();
            fastSh.setActivity("fast");
            fastSh.setTitle("极速审核");
            firstNew.setActivity("first");
            firstNew.setTitle("首发新单");
            browseData.setActivity("browse");
            browseData.setTitle("浏览奖励");
            packetData.setActivity("packet");
            packetData.setTitle("悬赏红包");
            bannerImage.add(fastSh);
            bannerImage.add(firstNew);
            bannerImage.add(browseData);
            bannerImage.add(packetData);
            HomeData.ImageBean forumData = new HomeData.ImageBean();
            forumData.setActivity("forum");
            forumData.setTitle("社区动态");
            bannerImage.add(forumData);
            // Visibility is switched back on here, so the GONE set in the constructor only lasts
            // until the first bind.
            bannerGrid.setVisibility(View.VISIBLE);
            // A fresh grid adapter is built from the five entries on every bind.
            bannerGrid.setAdapter(new HomeAdapterBanner(mContext, bannerImage, "local"));
        }
    }

    public class TaskViewHolder extends RecyclerView.ViewHolder {
        private final View itemLayout;
        private final ImageView avatar;
        private final ImageView vipFlag;
        private final ImageView taskPacket;
        private final ImageView taskRecommend;
        private final TextView taskReward;
        private final TextView taskTitle;
        private final TextView taskType;
        private final TextView platform;
        private final TextView numSurplus;
        private final TextView numTotal;

        private TaskViewHolder(@NonNull View view) {
            super(view);
            itemLayout = view.findViewById(R.id.itemLayout);
            avatar = view.findViewById(R.id.avatar);
            vipFlag = view.findViewById(R.id.vipFlag);
            taskPacket = view.findViewById(R.id.taskPacket);
            taskRecommend = view.findViewById(R.id.taskRecommend);
            taskReward = view.findViewById(R.id.taskReward);
            taskTitle = view.findViewById(R.id.taskTitle);
            taskType = view.findViewById(R.id.taskType);
            platform = view.findViewById(R.id.platform);
            numSurplus = view.findViewById(R.id.numSurplus);
            numTotal = view.findViewById(R.id.numTotal);
        }

        public void setData(int position) {
            // Even task indexes get a left pad and odd ones a right pad. Because the banner fills
            // a whole row, index 0 (adapter position 1) always starts the left column, so even
            // means left and odd means right.
            if (position % 2 == 0) {
                itemLayout.setPadding(Utils.dpToPx(mContext, 5.0F), 0, 0, 0);
            } else {
                itemLayout.setPadding(0, 0, Utils.dpToPx(mContext, 5.0F), 0);
            }
            // Holders are recycled, so every optional badge is hidden first; otherwise a badge
            // from the previously bound task would stay visible.
            vipFlag.setVisibility(View.GONE);
            taskPacket.setVisibility(View.GONE);
            taskRecommend.setVisibility(View.GONE);

            ImageTool.setAvatar(taskData.get(position).getApp_code(),
                    taskData.get(position).getUid(), avatar);

            //置顶
            if (taskData.get(position).getTop_time() != null && !taskData.get(position).getTop_time().equals("0")) {
                // top_time is compared in seconds. The badge shows if the task was pinned within
                // the last 86400 seconds: with now = 1,000,000, a top_time above 913,600 shows it.
                // "0" skips the check entirely.
                long timestamp = Calendar.getInstance().getTimeInMillis() / 1000;
                if (Long.parseLong(taskData.get(position).getTop_time()) > timestamp - 86400) {
                    taskRecommend.setVisibility(View.VISIBLE);
                }
            }
            //悬赏
            if (taskData.get(position).getPacket_id() != null && Integer.parseInt(taskData.get(position).getPacket_id()) > 0) {
                // Shown only for a packet_id above zero.
                taskPacket.setVisibility(View.VISIBLE);
                taskPacket.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }

            //VIP
            if (taskData.get(position).getVip() != null && !taskData.get(position).getVip().isEmpty()) {
                // Only "v" and "s" set a flag image; any other value leaves vipFlag hidden from
                // the reset above.
                switch (taskData.get(position).getVip()) {
                    case "v":
                        vipFlag.setVisibility(View.VISIBLE);
                        vipFlag.setImageResource(com.telsalia.task.R.drawable.vip_flag);
                        break;
                    case "s":
                        vipFlag.setVisibility(View.VISIBLE);
                        vipFlag.setImageResource(com.telsalia.task.R.drawable.vip_flag_super);
                        break;
                }
            }

            //昵称
            if (taskData.get(position).getNickname() != null && !taskData.get(position).getNickname().isEmpty()) {
            }
            taskReward.setText(taskData.get(position).getMember_reward());
            taskTitle.setText(taskData.get(position).getTitle());
            taskType.setText(taskData.get(position).getTask_type_name());
            platform.setText(taskData.get(position).getTask_platform_name());
            // The counts are shown with fixed text prefixes.
            numSurplus.setText("剩余:" + taskData.get(position).getSurplus_number());
            numTotal.setText("总数:" + taskData.get(position).getTotal_number());
            // Each bind sets a new listener, replacing the one from the task this holder showed
            // before. The click reads taskData at the index captured here, not at the time of
            // binding.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The whole DataBean goes to TaskViewActivity as a JSON string under the
                    // "taskJson" extra.
                    String json = JSON.toJSONString(taskData.get(position));
                    Intent intent = new Intent(mContext, TaskViewActivity.class);
                    intent.putExtra("taskJson", json);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {
        private final View footerBox;
        private final ProgressBar footerProgress;
        private final TextView footerText;
        /**
         * Per-holder snapshot of the list size taken while loading; it starts at 0, so a first
         * list with fewer than 20 tasks already shows the end-of-list text.
         */
        private int loadSize = 0;

        private FooterViewHolder(@NonNull View view) {
            super(view);
            footerBox = view.findViewById(R.id.footerBox);
            footerProgress = view.findViewById(R.id.footerProgress);
            footerText = view.findViewById(R.id.footerText);
        }

        public void setData() {
            if (loading) {
                footerProgress.setVisibility(View.VISIBLE);
                footerText.setText("正在加载更多");
                loadSize = taskData.size(); //每次没有更新完成前都显示加载的位置
            } else {
                footerProgress.setVisibility(View.GONE);
                footerText.setText("上拉加载更多");
                // Counts only the items added since the loading bind. Example: loadSize 30, then a
                // page of 12 arrives, giving 42 - 30 = 12, which is below 20 and shows the
                // end-of-list text.
                int actualSize = taskData.size() - loadSize;
                if (actualSize < 20) { //如果小于Limit
                    footerText.setText("--我是有底线的--");
                }
            }
            // The footer also acts as a link to the full task list, whatever state it shows.
            footerBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Route.start(mContext, TaskListActivity.class); //点击跳转到完整的任务列表
                }
            });
        }
    }

}

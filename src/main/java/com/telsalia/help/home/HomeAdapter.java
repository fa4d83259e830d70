/*
 * Builds a home screen list of exactly five fixed rows: search, a horizontal bidding-task strip,
 * an image slider, a banner grid and a top-task grid. getItemViewType maps positions 0 to 3 to
 * their own types and every later position to the top-task type. onCreateViewHolder inflates the
 * layout for that type, and onBindViewHolder casts by position, so the two mappings must stay in
 * step. The bid and top-task rows read the shared taskData list, which updateRecycler replaces.
 * The slider and banner rows read home data from the MyApp singleton at bind time, and the slider
 * holder publishes its pager through the public sliderViewPager field.
 */
package com.telsalia.help.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.data.HomeData;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.view.MyGridView;
import com.telsalia.base.view.SliderViewPager;
import com.telsalia.help.R;
import com.telsalia.task.display.TaskListActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static int TYPE_SEARCH = 0;
    private final static int TYPE_BID_TASK = 1;
    private final static int TYPE_SLIDER = 2;
    private final static int TYPE_BANNER = 3;
    private final static int TYPE_TOP_TASK = 4;

    /**
     * Assigned when a slider row holder is created, so it is null before that and points to the
     * most recently created slider pager afterwards.
     */
    public SliderViewPager sliderViewPager;

    private final Context mContext;
    /**
     * Shared by the bid and top-task rows; never null, because both the constructor and
     * updateRecycler ignore a null list.
     */
    private List<TaskListData.DataBean> taskData = new ArrayList<>();

    /**
     * The list is stored by reference, not copied, so a caller's later changes to it show up on
     * the next bind.
     */
    public HomeAdapter(Context context, List<TaskListData.DataBean> mData) {
        this.mContext = context;
        if(mData != null){
            this.taskData = mData;
        }
    }

    /**
     * A null argument is ignored and causes no refresh; otherwise all five rows rebind, which
     * builds new nested bid and task adapters over the new list.
     */
    public void updateRecycler(List<TaskListData.DataBean> mData) {
        if(mData != null){
            this.taskData = mData;
            this.notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if(viewType == TYPE_SEARCH){
            holder = new SearchViewHolder(View.inflate(mContext, R.layout.recycler_home_search, null));
        }else if(viewType == TYPE_BID_TASK){
            holder = new BidTaskViewHolder(View.inflate(mContext, R.layout.recycler_home_bid, null));
        }else if(viewType == TYPE_SLIDER){
            holder = new SliderViewHolder(View.inflate(mContext, R.layout.recycler_home_slider, null));
        }else if(viewType == TYPE_BANNER){
            holder = new BannerViewHolder(View.inflate(mContext, R.layout.recycler_home_banner, null));
        }else{
            holder = new TopTaskViewHolder(View.inflate(mContext, R.layout.recycler_home_task, null));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each cast must match the holder that getItemViewType chose for the same position; for
        // example, position 4 yields TYPE_TOP_TASK, whose holder is the TopTaskViewHolder handled
        // by the else branch.
        if(position == 0){
            ((SearchViewHolder)holder).setData();
        }else if(position == 1){
            ((BidTaskViewHolder)holder).setData();
        }else if(position == 2){
            ((SliderViewHolder)holder).setData();
        }else if(position == 3){
            ((BannerViewHolder)holder).setData();
        }else{
            ((TopTaskViewHolder)holder).setData();
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at five rows whatever the size of taskData, because the task entries are listed
        // inside rows 1 and 4 rather than as rows here.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return TYPE_SEARCH;
        }else if(position == 1){
            return TYPE_BID_TASK;
        }else if(position == 2){
            return TYPE_SLIDER;
        }else if(position == 3){
            return TYPE_BANNER;
        }else{
            return TYPE_TOP_TASK;
        }
    }

    private class SearchViewHolder extends RecyclerView.ViewHolder{

        private SearchViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void setData(){

        }
    }

    private class BidTaskViewHolder extends RecyclerView.ViewHolder{

        private final View biddingBackground;
        private final RecyclerView biddingRecycler;

        private BidTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            biddingBackground = itemView.findViewById(R.id.biddingBackground);
            biddingRecycler = itemView.findViewById(R.id.biddingRecycler);
            // The layout manager is set once at creation, so a rebind only swaps in a new adapter.
            biddingRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        }

        public void setData(){
            if(taskData != null){
                // The background view is hidden in both branches; only the strip's visibility
                // depends on the data.
                biddingBackground.setVisibility(View.GONE);
                biddingRecycler.setVisibility(View.VISIBLE);
                biddingRecycler.setAdapter(new HomeAdapterBid(mContext, taskData));
            }else{
                biddingBackground.setVisibility(View.GONE);
                biddingRecycler.setVisibility(View.GONE);
            }
        }
    }

    private class SliderViewHolder extends RecyclerView.ViewHolder{

        private final LinearLayout sliderDots;

        private SliderViewHolder(@NonNull View itemView) {
            super(itemView);
            sliderDots = itemView.findViewById(R.id.sliderDots);
            // Writes the outer adapter's public field, so code holding the adapter can reach the
            // pager after this row exists.
            sliderViewPager = itemView.findViewById(R.id.sliderPager);
        }

        public void setData(){
            HomeData.DataBean homeData = MyApp.getInstance().getHomeData();
            // A missing home data object or slider list hides both the pager and its dots; an
            // empty list passes this check and goes to the else branch.
            if(homeData == null || homeData.getSlider() == null){
                sliderDots.setVisibility(View.GONE);
                sliderViewPager.setVisibility(View.GONE);
            }else{
                sliderDots.setVisibility(View.VISIBLE);
                sliderViewPager.setVisibility(View.VISIBLE);
                // The same 10 is passed here and as HomeAdapterSlider's expCount, which repeats
                // the list that many times, so three images give 30 pages.
                sliderViewPager.setDataSize(homeData.getSlider().size(), 10);
                sliderViewPager.setIndicator(sliderDots);
                sliderViewPager.setAdapter(new HomeAdapterSlider(mContext, homeData.getSlider(), 10));
                // Started only after the indicator and adapter are attached.
                sliderViewPager.start(true);
            }
        }
    }

    private class BannerViewHolder extends RecyclerView.ViewHolder{

        private final MyGridView bannerGrid;

        private BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerGrid = itemView.findViewById(R.id.bannerGrid);
            // Hidden at creation, so the grid stays gone until home data with a banner list
            // arrives; once shown, later binds never hide it again.
            bannerGrid.setVisibility(View.GONE);
        }

        public void setData(){
            HomeData.DataBean homeData = MyApp.getInstance().getHomeData();
            if(homeData != null && homeData.getBanner() != null){
                bannerGrid.setVisibility(View.VISIBLE);
                // The "net" mode makes each tile load its image from the item's icon URL rather
                // than from a bundled drawable.
                bannerGrid.setAdapter(new HomeAdapterBanner(mContext, homeData.getBanner(), "net"));
            }
        }
    }

    public class TopTaskViewHolder extends RecyclerView.ViewHolder {

        private final MyGridView gridTask;
        private final TextView moreTask;

        private TopTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            gridTask = itemView.findViewById(R.id.gridTask);
            moreTask = itemView.findViewById(R.id.moreTask);
            moreTask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Route.start(mContext, TaskListActivity.class);
                }
            });
        }

        public void setData(){
            if(taskData != null){
                gridTask.setVisibility(View.VISIBLE);
                // Uses the same taskData as the bid row, shown as a grid, with moreTask opening
                // the full task list.
                gridTask.setAdapter(new HomeAdapterTask(mContext, taskData));
                moreTask.setVisibility(View.VISIBLE);
            }else{
                gridTask.setVisibility(View.GONE);
                moreTask.setVisibility(View.GONE);
            }
        }
    }
}

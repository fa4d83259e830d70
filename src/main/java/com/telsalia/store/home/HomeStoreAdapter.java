/*
 * Lays out the store home as a vertical list of exactly three sections: a poster carousel, a
 * popular-apps grid and a newest-apps grid. Each section's view type equals its position, so
 * onCreateViewHolder and onBindViewHolder pick the holder by index. The carousel reads slider data
 * from the application-wide home data, while both grids read the held store data that the fragment
 * replaces through updateRecycler. The popular section's more button asks the owning fragment to
 * fetch another page, and the result returns through updateRecycler and rebinds all three
 * sections.
 */
package com.telsalia.store.home;

import android.content.Context;
import android.view.LayoutInflater;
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
import com.telsalia.base.view.MyGridView;
import com.telsalia.store.R;
import com.telsalia.store.classify.ClassifyActivity;

import java.util.Random;

public class HomeStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty bean so both grids can bind, and hide themselves, before any data
     * arrives.
     */
    private StoreHomeData.DataBean homeData = new StoreHomeData.DataBean();
    private final Context mContext;
    private final HomeStoreFragment mFragment;

    public HomeStoreAdapter(Context mContext, StoreHomeData.DataBean data, HomeStoreFragment mFragment) {
        this.mContext = mContext;
        this.mFragment = mFragment;
        if (data != null) {
            homeData = data;
        }
    }

    public void updateRecycler(StoreHomeData.DataBean data) {
        if (data != null) {
            // A null update keeps the current data but still rebinds every section.
            homeData = data;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each of the three rows a distinct type, so a recycled
        // holder is only bound to the row it was built for.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == 0) {
            View poster = inflater.inflate(R.layout.store_recycler_poster, null, false);
            return new PosterViewHolder(poster);
        } else if (viewType == 1) {
            View poster = inflater.inflate(R.layout.store_recycler_like, null, false);
            return new LikeViewHolder(poster);
        } else {
            View poster = inflater.inflate(R.layout.store_recycler_reward, null, false);
            return new RewardViewHolder(poster);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts rely on the view type matching the position, and any position past 1 is
        // treated as the newest-apps row.
        if (position == 0) {
            ((PosterViewHolder) holder).setData();
        } else if (position == 1) {
            ((LikeViewHolder) holder).setData();
        } else {
            ((RewardViewHolder) holder).setData();
        }
    }

    /**
     * 轮播图布局
     */
    private class PosterViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView posterRecycler;

        private PosterViewHolder(@NonNull View itemView) {
            super(itemView);
            posterRecycler = itemView.findViewById(R.id.posterRecycler);
        }

        public void setData() {
            // Slider data comes from the shared application instance rather than homeData, so
            // updateRecycler changes nothing here unless that global data has changed.
            HomeData.DataBean homeData = MyApp.getInstance().getHomeData();
            if (homeData != null && homeData.getSlider() != null) {
                posterRecycler.setVisibility(View.VISIBLE);
                posterRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                // A fresh poster adapter is built on every bind, so each rebind from
                // updateRecycler reloads the carousel.
                HomePosterAdapter posterAdapter = new HomePosterAdapter(mContext, homeData.getSlider());
                posterRecycler.setAdapter(posterAdapter);
            } else {
                posterRecycler.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 热门推荐布局
     */
    private class LikeViewHolder extends RecyclerView.ViewHolder {
        private final MyGridView likeGrid;
        private final LinearLayout item;
        private final TextView more;

        private LikeViewHolder(@NonNull View itemView) {
            super(itemView);
            likeGrid = itemView.findViewById(R.id.likeGrid);
            item = itemView.findViewById(R.id.item);
            more = itemView.findViewById(R.id.more);
        }

        public void setData() {
            if (homeData.getTopStore() != null) {
                // Caps the grid at 10 cells, so a fetch that returns more entries still shows only
                // the first 10.
                HomeLikeAdapter likeAdapter = new HomeLikeAdapter(mContext, homeData.getTopStore(), 10);
                likeGrid.setAdapter(likeAdapter);
                more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mFragment != null) {
                            // nextInt(10) yields 0 to 9, so the page sent ranges from 2 to 11; for
                            // example, a result of 0 gives page 2.
                            int page = new Random().nextInt(10) + 2;
                            mFragment.getStoreData("top", page);
                        }
                    }
                });
                item.setVisibility(View.VISIBLE);
            } else {
                // Hiding the whole section avoids an empty header while the popular list is
                // missing.
                item.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 最新应用布局
     */
    private class RewardViewHolder extends RecyclerView.ViewHolder {
        private final MyGridView rewardGrid;
        private final LinearLayout item;
        private final TextView more;

        private RewardViewHolder(@NonNull View itemView) {
            super(itemView);
            rewardGrid = itemView.findViewById(R.id.rewardGrid);
            item = itemView.findViewById(R.id.item);
            more = itemView.findViewById(R.id.more);
        }

        public void setData() {
            // Every default fetch replaces newStore, even with null data, and null data hides this
            // section.
            if (homeData.getNewStore() != null) {
                HomeRewardAdapter rewardAdapter = new HomeRewardAdapter(mContext, homeData.getNewStore());
                rewardGrid.setAdapter(rewardAdapter);
                more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Route.start(mContext, ClassifyActivity.class);
                    }
                });
                item.setVisibility(View.VISIBLE);
            } else {
                item.setVisibility(View.GONE);
            }
        }
    }
}

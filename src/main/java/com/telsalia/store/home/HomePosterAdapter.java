/*
 * Feeds a horizontal strip of poster images into a RecyclerView, one image view per slider entry.
 * The item count follows the held list, but the image a row shows depends on its position. The
 * first four rows load fixed paths under the image host, and later rows load the entry's own icon.
 * updateRecycler swaps the list and redraws every row.
 */
package com.telsalia.store.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalia.base.data.HomeData;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.store.R;
import com.telsalia.base.tools.Config;

import java.util.ArrayList;
import java.util.List;

public class HomePosterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list so getItemCount still works when the constructor or updateRecycler
     * receives null.
     */
    private List<HomeData.ImageBean> posterData = new ArrayList<>();
    private final Context mContext;

    public HomePosterAdapter(Context mContext, List<HomeData.ImageBean> data) {
        this.mContext = mContext;
        if (data != null) {
            posterData = data;
        }
    }

    public void updateRecycler(List<HomeData.ImageBean> data) {
        if (data != null) {
            posterData = data;
        } else {
            // A null update empties the held list in place, so if that list came from a caller,
            // the caller's list is emptied too.
            posterData.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return posterData.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with no parent means the inflater does not apply the layout params from the
        // row XML root.
        return new ItemViewHolder(View.inflate(mContext, R.layout.store_item_poster, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).setData(position);
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ImageView poster;

        private ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.poster);
        }

        private void setData(int position) {
            if (posterData != null) {
                switch (position) {
                    case 0:
                        ImageTool.setPicasso(Config.HOST_IMG + "uploads/20210322/e8f26c2eaa283e763eb50a41a842c53e2429.jpg", poster);
                        break;
                    case 1:
                        ImageTool.setPicasso(Config.HOST_IMG + "cp_upload/GP1665567601_181.jpg", poster);
                        break;
                    case 2:
                        ImageTool.setPicasso(Config.HOST_IMG + "jpeg/20230218/16767196631664.jpg", poster);
                        break;
                    case 3:
                        ImageTool.setPicasso(Config.HOST_IMG + "jpeg/20221205/16702330566554dbedf74f9870723aec5cefc719d9e4b3714.jpg", poster);
                        break;
                    default:
                        // Only rows from index 4 onward reach this branch, so with four or fewer
                        // entries no row shows an icon taken from the data.
                        ImageTool.setPicasso(posterData.get(position).getIcon(), poster);
                        break;
                }
            }
        }
    }
}

/*
 * A RecyclerView adapter that shows a numbered list of activity entries, each with a name and,
 * when it has award records, a nested grid that GameViewAdapterRankItem fills. The entries live in
 * awardData: setData swaps in a new list, addData appends to the current one, and both redraw
 * every row. The style string given at construction is passed on to each nested grid adapter. When
 * it equals "task", it also enlarges the rank badge into a circle and gives the grid a rounded
 * white background.
 */
package com.telsalia.game.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.MyGridView;
import com.telsalia.game.R;
import com.telsalia.game.data.GameViewData;

import java.util.ArrayList;
import java.util.List;

public class GameViewAdapterRank extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Compared against "task" on every bind; null or any other value keeps the default look, and
     * since it is final every row of one adapter looks the same.
     */
    private final String style;
    private static final int ITEM_AWARD = 0;
    /**
     * Never null, because the constructor and setData ignore a null list. It holds the caller's
     * own list object, so addData appends into that caller-owned list.
     */
    private List<GameViewData.ActivityListBean> awardData = new ArrayList<>();

    public GameViewAdapterRank(Context mContext, List<GameViewData.ActivityListBean> awardData, String style) {
        this.mContext = mContext;
        this.style = style;
        if (awardData != null) {
            this.awardData = awardData;
        }
    }

    /**
     * A null argument keeps the current list and skips the redraw.
     */
    public void setData(List<GameViewData.ActivityListBean> awardData) {
        if (awardData != null) {
            this.awardData = awardData;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends in place rather than replacing, then refreshes every row instead of notifying only
     * the inserted range.
     */
    public void addData(List<GameViewData.ActivityListBean> list) {
        if (list != null) {
            this.awardData.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // One row per entry with no header row, so an empty list shows nothing.
        return awardData.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root layout parameters from the XML are not applied to
        // the row.
        return new AwardViewHolder(View.inflate(mContext, R.layout.game_view_rank_grid, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((AwardViewHolder) holder).setData(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the one award layout, so onBindViewHolder can cast without checking.
        return ITEM_AWARD;
    }

    public class AwardViewHolder extends RecyclerView.ViewHolder {
        private final TextView step;
        private final TextView nickname;
        private final MyGridView gridRank;

        private AwardViewHolder(View itemView) {
            super(itemView);
            step = itemView.findViewById(R.id.step);
            nickname = itemView.findViewById(R.id.nickname);
            gridRank = itemView.findViewById(R.id.gridRank);

            // Hidden until setData finds award records for the bound entry.
            gridRank.setVisibility(View.GONE);
        }

        public void setData(int position) {
            // Ranks are 1-based: position 0 shows "1", position 4 shows "5".
            step.setText(String.valueOf(position + 1));
            nickname.setText(awardData.get(position).getAname());

            // The grid shows only when the entry's record list is non-null; an empty list still
            // makes it visible with no cells. Each bind builds a fresh nested adapter for the
            // recycled grid.
            if (awardData != null && awardData.get(position).getAwardrecord() != null) {
                gridRank.setVisibility(View.VISIBLE);
                gridRank.setAdapter(new GameViewAdapterRankItem(mContext, awardData.get(position).getAwardrecord(), style));
            } else {
                gridRank.setVisibility(View.GONE);
            }

            // The task look changes only the badge size and backgrounds; the text set above is
            // unaffected.
            if (style != null && style.equals("task")) {
                ViewGroup.LayoutParams layoutParams = step.getLayoutParams();
                // A 38dp square is converted to pixels for the current screen density.
                layoutParams.width = Utils.dpToPx(mContext, 38);
                layoutParams.height = Utils.dpToPx(mContext, 38);
                step.setLayoutParams(layoutParams);

                step.setBackgroundResource(com.telsalia.base.R.drawable.bg_circle);
                gridRank.setBackgroundResource(com.telsalia.base.R.drawable.white_radius10);
            }
        }
    }
}

/*
 * A list adapter for the nested award grid inside each ranking row, built on the base
 * CommonAdapter with the game_view_rank_item layout. For each record it writes a 1-based index,
 * the record's merid value and a reward label. The index is shown only when the grid holds more
 * than one record.
 */
package com.telsalia.game.view;

import android.content.Context;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.game.R;
import com.telsalia.game.data.GameViewData;

import java.util.List;

public class GameViewAdapterRankItem extends CommonAdapter<GameViewData.ActivityRankBean> {
    /**
     * Stored but not read by setItemValue.
     */
    private final String style;

    public GameViewAdapterRankItem(Context context, List<GameViewData.ActivityRankBean> data, String style) {
        super(context, data, R.layout.game_view_rank_item);
        this.style = style;
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, GameViewData.ActivityRankBean item, int position) {
        // With a single record the index would always read "1", so it is hidden; two or more
        // records show 1, 2 and so on.
        if (adapterData.size() > 1) {
            holder.show(R.id.step);
        } else {
            holder.hide(R.id.step);
        }
        holder.setText(R.id.step, String.valueOf(position + 1));
        holder.setText(R.id.nickname, item.getMerid());
        // A fixed label is prefixed to the money value, which is concatenated as it is with no
        // formatting.
        holder.setText(R.id.reward, "奖励" + item.getMoney());
    }
}

/*
 * Renders one rule set as a list: a single header row showing the rule description, followed by
 * one numbered row per award rule. The constructor takes the description and rule list from a
 * RulesBean. getItemCount adds one for the header, getItemViewType makes position 0 the header,
 * and onBindViewHolder shifts later positions down by one to index awardData. The style string is
 * captured once and chooses the header's warning box; when it equals "task" it also restyles each
 * award row's connector line and step badge.
 */
package com.telsalia.game.show;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalia.base.tools.Utils;
import com.telsalia.game.R;
import com.telsalia.game.data.GameShowData;

import java.util.ArrayList;
import java.util.List;

public class GameShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder; only position
     * 0 gets ITEM_HEADER.
     */
    private static final int ITEM_HEADER = 0;
    private static final int ITEM_AWARD = 1;

    private final Context mContext;
    private final String style;
    private String description;
    /**
     * Starts as an empty list so that a null RulesBean still yields a count of 1, the header
     * alone.
     */
    private List<GameShowData.RulesListBean> awardData = new ArrayList<>();

    public GameShowAdapter(Context context, GameShowData.RulesBean data, String style) {
        mContext = context;
        this.style = style;
        if (data != null) {
            description = data.getDescription();
            awardData = data.getRule_list();
        }
    }

    /**
     * Replaces the held list wholesale; a null argument is ignored and the previous rows stay.
     */
    public void setData(List<GameShowData.RulesListBean> data) {
        if (data != null) {
            awardData = data;
            notifyDataSetChanged();
        }
    }
    /**
     * Appends to whichever list is currently held rather than replacing it; a null argument is
     * ignored.
     */
    public void addData(List<GameShowData.RulesListBean> data) {
        if (data != null) {
            awardData.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so three rules give a count of 4.
        return awardData.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_HEADER) {
            return new HeaderViewHolder(View.inflate(mContext, R.layout.game_show_header, null));
        } else {
            return new AwardViewHolder(View.inflate(mContext, R.layout.game_show_item, null));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than the view type; award rows are offset by
        // one, so position 3 binds awardData index 2.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).setData();
        } else {
            ((AwardViewHolder) holder).setData(position - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return ITEM_HEADER;
        else return ITEM_AWARD;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView gameTips;
        private final View warningBox;

        /**
         * Tips and warning box both start hidden and are revealed in setData at bind time; style
         * "task" looks up the task-specific warning box id instead.
         */
        private HeaderViewHolder(View view) {
            super(view);
            gameTips = view.findViewById(R.id.gameTips);
            gameTips.setVisibility(View.GONE);
            if (style != null && style.equals("task")) {
                warningBox = view.findViewById(R.id.warningBoxTask);
            } else {
                warningBox = view.findViewById(R.id.warningBox);
            }
            warningBox.setVisibility(View.GONE);
        }

        /**
         * The warning box is shown on every bind, while the tips view appears only for a non-empty
         * description, rendered as HTML through Utils.htmlText.
         */
        public void setData() {
            warningBox.setVisibility(View.VISIBLE);
            if (description != null && !description.isEmpty()) {
                gameTips.setVisibility(View.VISIBLE);
                gameTips.setText(Utils.htmlText(description));
            }
        }
    }

    public class AwardViewHolder extends RecyclerView.ViewHolder {

        private final TextView step;
        private final View line;
        private final TextView nickname;
        private final TextView progress;
        private final TextView reward;
        private final View rewardGet;

        private AwardViewHolder(View view) {
            super(view);
            step = view.findViewById(R.id.step);
            line = view.findViewById(R.id.line);
            nickname = view.findViewById(R.id.nickname);
            progress = view.findViewById(R.id.progress);
            reward = view.findViewById(R.id.reward);
            rewardGet = view.findViewById(R.id.rewardGet);
        }

        /**
         * i is the zero-based rule index and the badge shows i + 1, so index 2 displays "3";
         * progress shows member_income and reward wraps member_income_desc as "+…元".
         */
        public void setData(int i) {
            step.setText(String.valueOf(i + 1));
            nickname.setText(awardData.get(i).getTitle());
            progress.setText(awardData.get(i).getMember_income());
            reward.setText("+" + awardData.get(i).getMember_income_desc() + "元");
            // For the task style the connector line becomes 5dp tall with a green drawable and the
            // step becomes a 38dp circle; other styles keep the layout's own sizes.
            if (style != null && style.equals("task")) {
                ViewGroup.LayoutParams lineParams = line.getLayoutParams();
                lineParams.height = Utils.dpToPx(mContext, 5);
                line.setLayoutParams(lineParams);
                line.setBackgroundResource(com.telsalia.base.R.drawable.list_line_green);
                ViewGroup.LayoutParams stepParams = step.getLayoutParams();
                stepParams.width = Utils.dpToPx(mContext, 38);
                stepParams.height = Utils.dpToPx(mContext, 38);
                step.setLayoutParams(stepParams);
                step.setBackgroundResource(com.telsalia.base.R.drawable.bg_circle);
            }
        }
    }
}

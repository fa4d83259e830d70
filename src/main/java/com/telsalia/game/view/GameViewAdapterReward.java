/*
 * A RecyclerView adapter that shows one header row followed by one row per award. The header takes
 * its tip text and registration warning from baseInfo, and each award row takes its event,
 * progress and reward from awardData. Adapter positions are offset by one, so position 0 is always
 * the header and position n binds award n-1. The style string picks which warning box the header
 * uses. When it equals "task", award rows also get a thicker green divider and a circular badge.
 */
package com.telsalia.game.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalia.base.tools.Utils;
import com.telsalia.game.R;
import com.telsalia.game.data.GameViewData;

import java.util.ArrayList;
import java.util.List;

public class GameViewAdapterReward extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Read only by the header; when null, the header's tips and warning box stay hidden.
     */
    private final GameViewData.BaseInfoBean baseInfo;
    private final String style;

    private static final int ITEM_HEADER = 0;
    private static final int ITEM_AWARD = 1;
    /**
     * Never null, because null lists are ignored. addData appends into the list object the caller
     * passed in.
     */
    private List<GameViewData.AwardListBean> awardData = new ArrayList<>();

    public GameViewAdapterReward(Context mContext, List<GameViewData.AwardListBean> awardData, GameViewData.BaseInfoBean baseInfo, String style) {
        this.mContext = mContext;
        this.baseInfo = baseInfo;
        this.style = style;
        if (awardData != null) {
            this.awardData = awardData;
        }
    }

    /**
     * A null argument keeps the current list and skips the redraw.
     */
    public void setData(List<GameViewData.AwardListBean> awardData) {
        if (awardData != null) {
            this.awardData = awardData;
            notifyDataSetChanged();
        }
    }

    public void addData(List<GameViewData.AwardListBean> list) {
        if (list != null) {
            this.awardData.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so 3 awards give 4 rows and an empty list still shows the
        // header.
        return awardData.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts are inflated without a parent, so their XML root layout parameters are not
        // applied.
        if (viewType == ITEM_HEADER) {
            return new HeaderViewHolder(View.inflate(mContext, R.layout.game_view_reward_header, null));
        } else {
            return new AwardViewHolder(View.inflate(mContext, R.layout.game_view_reward_item, null));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header takes no index; award rows shift the index back by one, so adapter position 1
        // binds awardData index 0.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).setData();
        } else {
            ((AwardViewHolder) holder).setData(position - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, which keeps getItemCount's extra row and the index shift
        // in step.
        if (position == 0) {
            return ITEM_HEADER;
        } else {
            return ITEM_AWARD;
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView gameTips;
        private final View warningBox;

        private HeaderViewHolder(View itemView) {
            super(itemView);
            gameTips = itemView.findViewById(R.id.gameTips);
            // Starts hidden and is shown only when setData finds a non-empty message.
            gameTips.setVisibility(View.GONE);

            // The header layout holds two warning boxes. Only the one chosen by style is managed
            // here, and the other keeps its XML visibility.
            if (style != null && style.equals("task")) {
                warningBox = itemView.findViewById(R.id.warningBoxTask);
            } else {
                warningBox = itemView.findViewById(R.id.warningBox);
            }
            warningBox.setVisibility(View.GONE);
        }

        /**
         * Binds only when baseInfo is present; otherwise the tips and warning box keep the hidden
         * state set in the constructor.
         */
        public void setData() {
            if (baseInfo != null) {
                String html = baseInfo.getAppShowMsg();
                if (html != null && !html.isEmpty()) {
                    gameTips.setVisibility(View.VISIBLE);

                    // Two literal replacements on the raw HTML swap one fixed phrase and one
                    // colour code for others before Utils.htmlText turns the markup into styled
                    // text.
                    html = html.replace("点此刷新", "下拉刷新");
                    html = html.replace("#ff7c08", "#2fbf8c");

                    gameTips.setText(Utils.htmlText(html));
                }

                // isAppReg returns a Boolean, so null counts as unregistered: the warning box
                // shows and the tips are centred. Only an explicit true hides the warning and
                // aligns the tips to the start.
                if (baseInfo.isAppReg() == null || !baseInfo.isAppReg()) {
                    gameTips.setGravity(Gravity.CENTER);
                    warningBox.setVisibility(View.VISIBLE);
                } else {
                    gameTips.setGravity(Gravity.START);
                    warningBox.setVisibility(View.GONE);
                }
            }
        }
    }

    public class AwardViewHolder extends RecyclerView.ViewHolder {
        private final TextView step, reward, nickname, progress;
        private final View line, rewardGet;

        private AwardViewHolder(View itemView) {
            super(itemView);
            step = itemView.findViewById(R.id.step);
            line = itemView.findViewById(R.id.line);
            nickname = itemView.findViewById(R.id.nickname);
            progress = itemView.findViewById(R.id.progress);
            reward = itemView.findViewById(R.id.reward);
            rewardGet = itemView.findViewById(R.id.rewardGet);
        }

        public void setData(int position) {
            // The position is already the award index, so index 0 is badge "1".
            step.setText(String.valueOf(position + 1));
            nickname.setText(awardData.get(position).getEvent());
            progress.setText(awardData.get(position).getProgress());
            // Money and unit are concatenated as they are after a plus sign, so a money of 5 gives
            // "+5" followed by the unit text.
            reward.setText("+" + awardData.get(position).getMoney() + awardData.get(position).getUnit());

            String progressInt = awardData.get(position).getProgressTypeInt();
            // A progress type of exactly "1" greys the row and shows the rewardGet marker; null or
            // any other value uses the active colours. Both branches set all four properties, so a
            // recycled holder never keeps the previous row's look.
            if (progressInt != null && progressInt.equals("1")) {
                rewardGet.setVisibility(View.VISIBLE);
                step.setBackgroundResource(com.telsalia.base.R.drawable.gray_gradient20);
                reward.setTextColor(Color.parseColor("#aaaaaa"));
                nickname.setTextColor(Color.parseColor("#bbbbbb"));
            } else {
                rewardGet.setVisibility(View.GONE);
                step.setBackgroundResource(R.drawable.button_game_step_style);
                reward.setTextColor(ContextCompat.getColor(mContext, R.color.gameWarningColor));
                nickname.setTextColor(Color.parseColor("#555555"));
            }

            // Task style makes the divider 5dp tall with a green background and turns the badge
            // into a 38dp circle, replacing the background chosen just above.
            if (style != null && style.equals("task")) {
                ViewGroup.LayoutParams layoutParams = line.getLayoutParams();
                layoutParams.height = Utils.dpToPx(mContext, 5);
                line.setLayoutParams(layoutParams);

                line.setBackgroundResource(com.telsalia.base.R.drawable.list_line_green);

                layoutParams = step.getLayoutParams();
                layoutParams.width = Utils.dpToPx(mContext, 38);
                layoutParams.height = Utils.dpToPx(mContext, 38);
                step.setLayoutParams(layoutParams);

                step.setBackgroundResource(com.telsalia.base.R.drawable.bg_circle);
            }
        }
    }
}

/*
 * Feeds the app detail list: adapter position 0 is a header showing the app's info, and positions
 * 1 to n show its tutorial steps. The constructor and updateRecycler both copy the step and
 * comment lists from a DataBean and keep the earlier list when the new one is null.
 * getItemViewType decides the view type from position alone, which keeps onCreateViewHolder and
 * onBindViewHolder in agreement that position 0 is an InfoViewHolder and every other position is a
 * StepViewHolder. The holders read the adapter's fields when they bind, so a refresh needs only
 * updateRecycler.
 */
package com.telsalia.store.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalia.base.Route;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.Utils;
import com.telsalia.store.R;

import java.util.ArrayList;
import java.util.List;

public class AppViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Subtracted from an adapter position to get the step index: position 3 maps to step 2.
     */
    private static final int NUM_HEADER = 1;     //recycler 头部个数
    /**
     * Used both as the header's view type and as its position, because the single header is at
     * index 0.
     */
    private static final int APP_INFO = 0;       //应用简要信息
    private static final int APP_STEP = 1;       //应用使用教程
    private static final int APP_COMMENT = 2;    //用户评论

    private final Context mContext;
    private AppViewData.DataBean appData;
    /**
     * Starts as an empty list and is replaced only by non-null lists, so sizes and isEmpty checks
     * never see null.
     */
    private List<AppViewData.StepBean> stepData = new ArrayList<>();
    private List<AppViewData.CommentBean> commentData = new ArrayList<>();

    public AppViewAdapter(Context context, AppViewData.DataBean appData) {
        mContext = context;
        this.appData = appData;
        if (appData != null) {
            if (appData.getStep_json() != null) {
                stepData = appData.getStep_json();
            }
            if (appData.getComment() != null) {
                commentData = appData.getComment();
            }
        }
    }

    /**
     * A null bean keeps the old step and comment lists while the header binds to null and shows
     * nothing; a bean with null lists keeps the previous lists.
     */
    public void updateRecycler(AppViewData.DataBean data) {
        this.appData = data;
        if (appData != null) {
            if (appData.getStep_json() != null) {
                stepData = appData.getStep_json();
            }
            if (appData.getComment() != null) {
                commentData = appData.getComment();
            }
        }
        // A full rebind is used because both the header contents and the number of step rows can
        // change.
        notifyDataSetChanged();

    }

    /**
     * Comments have no row layout, so only the header and steps are counted. For example, 3 steps
     * and 2 comments give 1 + 3 = 4 rows.
     */
    @Override
    public int getItemCount() {
        if (!commentData.isEmpty()) {
            return NUM_HEADER + stepData.size();
        }
        return NUM_HEADER + stepData.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which returns APP_INFO only for position 0.
        if (viewType == APP_INFO) { //头部
            return new InfoViewHolder(View.inflate(mContext, R.layout.store_recycler_app_info, null));
        } else { //应用教程解析
            return new StepViewHolder(View.inflate(mContext, R.layout.store_item_app_step, null));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header needs no index; for step rows the header offset is removed, so position 1
        // binds step 0.
        if (position == APP_INFO) {
            ((InfoViewHolder) holder).setData();
        } else {
            ((StepViewHolder) holder).setData(position - NUM_HEADER);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == APP_INFO) {
            return APP_INFO;
        } else {
            return APP_STEP;
        }
    }

    //----------------------------------app简要信息----------------------------------------
    private class InfoViewHolder extends RecyclerView.ViewHolder {
        private final ImageView logo;
        private final TextView name;
        private final TextView developer;
        private final TextView simple;
        private final TextView classify;
        private final TextView describe;

        private final TextView comment;
        private final TextView score;
        private final TextView downTimes;
        private final TextView inviteCode;
        private final TextView copyCode;
        private final LinearLayout describeBox;
        private final LinearLayout inviteCodeBox;

        private InfoViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.logo);
            name = itemView.findViewById(R.id.name);
            developer = itemView.findViewById(R.id.developer);
            simple = itemView.findViewById(R.id.simple);
            classify = itemView.findViewById(R.id.classify);
            // The category label starts hidden and setData shows it only when a category name is
            // present.
            classify.setVisibility(View.GONE);
            describe = itemView.findViewById(R.id.describe);
            describeBox = itemView.findViewById(R.id.describeBox);
            inviteCodeBox = itemView.findViewById(R.id.inviteCodeBox);
            // The invite box starts hidden until setData finds a non-empty invite code.
            inviteCodeBox.setVisibility(View.GONE);
            comment = itemView.findViewById(R.id.comment);
            score = itemView.findViewById(R.id.score);
            downTimes = itemView.findViewById(R.id.downTimes);
            inviteCode = itemView.findViewById(R.id.inviteCode);
            copyCode = itemView.findViewById(R.id.copyCode);
        }

        private void setData() {
            if (appData == null) return;
            // The developer label appears only when is_developer is exactly "1".
            if (appData.getIs_developer() != null && appData.getIs_developer().equals("1")) {
                developer.setVisibility(View.VISIBLE);
            } else {
                developer.setVisibility(View.GONE);
            }
            ImageTool.setPicasso(appData.getLogo(), logo);
            name.setText(appData.getApp_name());
            simple.setText(appData.getSimple());
            if (appData.getClassify_name() != null && !appData.getClassify_name().isEmpty()) {
                classify.setVisibility(View.VISIBLE);
                classify.setText(appData.getClassify_name());
            }
            // An empty description, including the blank set before the server reply, hides the
            // whole box; otherwise the text is rendered as HTML through Utils.htmlText.
            if (appData.getDescribe() != null && !appData.getDescribe().isEmpty()) {
                describeBox.setVisibility(View.VISIBLE);
                describe.setText(Utils.htmlText(appData.getDescribe()));
            } else {
                //没有内容，就不显示
                describeBox.setVisibility(View.GONE);
            }
            if (appData.getInvite_code() != null && !appData.getInvite_code().isEmpty()) {
                inviteCodeBox.setVisibility(View.VISIBLE);
                inviteCode.setText(appData.getInvite_code());
                copyCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // appData is read when the button is clicked, so the code copied is the
                        // one from the latest record.
                        Utils.copyData(mContext, appData.getInvite_code());
                    }
                });
            }
            // This check runs after the invite-code block, so for mini-programs the box is hidden
            // even when a code exists.
            if (appData.getAction() != null && appData.getAction().equals("minApp")) {
                inviteCodeBox.setVisibility(View.GONE);
            }
            comment.setText(appData.getComment_times());
            score.setText(appData.getScore());
            downTimes.setText(appData.getDown_times());
        }
    }

    //----------------------------------app使用教程----------------------------------------
    private class StepViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final ImageView image;

        private StepViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.image);
        }

        private void setData(int position) {
            // The shown number is the zero-based step index plus one: index 0 displays as "1，"
            // followed by the title.
            title.setText((position + 1) + "，" + stepData.get(position).getTitle());
            ImageTool.setPicasso(stepData.get(position).getImage(), image);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The step index captured here is used to look up the image in stepData when
                    // the image is tapped, and that image is opened full size.
                    Route.enlargeImage(mContext, stepData.get(position).getImage());
                }
            });
        }
    }
}

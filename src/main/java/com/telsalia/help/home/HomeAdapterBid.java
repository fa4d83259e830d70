/*
 * Backs the horizontal bidding-task strip in HomeAdapter's bid row, showing one item per entry of
 * the shared task list. Each bind either fills the avatar, title, reward, type and platform and
 * wires a tap that opens the task view, or clears all of them for an entry without a real task id.
 * Avatars are loaded with Picasso from NetApi.USER_AVATAR followed by the uid.
 */
package com.telsalia.help.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.network.NetApi;
import com.telsalia.help.R;
import com.telsalia.task.TaskRoute;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapterBid extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Never null, since the constructor and updateRecycler ignore a null list; it is held by
     * reference, not copied.
     */
    private List<TaskListData.DataBean> bidTaskData = new ArrayList<>();

    public HomeAdapterBid(Context mContext, List<TaskListData.DataBean> mData) {
        this.mContext = mContext;
        if(mData != null){
            this.bidTaskData = mData;
        }
    }

    public void updateRecycler(List<TaskListData.DataBean> mData) {
        if(mData != null){
            this.bidTaskData = mData;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return bidTaskData.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every item uses the same layout, inflated without a parent.
        return new ItemBidViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recycler_home_bid_item, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemBidViewHolder)holder).setData(position);
    }

    private class ItemBidViewHolder extends RecyclerView.ViewHolder{

        private final ImageView avatar;
        private final FrameLayout taskBox;
        private final TextView platform;
        private final TextView type;
        private final TextView title;
        private final TextView reward;

        private ItemBidViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            taskBox = itemView.findViewById(R.id.taskBox);
            platform = itemView.findViewById(R.id.platform);
            type = itemView.findViewById(R.id.type);
            title = itemView.findViewById(R.id.title);
            reward = itemView.findViewById(R.id.reward);
        }

        public void setData(int index){
            // A null id or "0" marks a placeholder. Cancelling the pending Picasso request and
            // clearing every field and the click listener keeps a recycled view from showing the
            // previous task or having its avatar filled in late.
            if(bidTaskData.get(index).getTask_id() == null || bidTaskData.get(index).getTask_id().equals("0")){
                Picasso.get().cancelRequest(avatar);
                avatar.setImageDrawable(null);
                title.setText("");
                reward.setText("");
                type.setText("");
                platform.setText("");
                taskBox.setOnClickListener(null);
                return;
            }
            // The avatar URL is the base string with the uid appended, for example the base
            // followed by 42 for uid 42.
            Picasso.get().load(NetApi.USER_AVATAR+bidTaskData.get(index).getUid()).into(avatar);
            title.setText(bidTaskData.get(index).getTitle());
            // The reward is shown with a currency suffix appended.
            reward.setText(bidTaskData.get(index).getMember_reward()+"元");
            type.setText(bidTaskData.get(index).getTask_type_name());
            platform.setText(bidTaskData.get(index).getTask_platform_name());

            taskBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click looks up the list entry at the index captured when the view was
                    // bound, and reads it at tap time.
                    TaskRoute.taskView(mContext, bidTaskData.get(index).getTask_id());
                }
            });
        }
    }
}

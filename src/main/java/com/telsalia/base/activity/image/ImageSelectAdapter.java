/*
 * Shows the server's earlier uploads as thumbnails, keeps at most one selected item, and lets each
 * be picked or deleted. A thumbnail tap calls back into ImageSelectActivity.selectAttach, so the
 * context must be that activity; the list is the activity's own object, so deletions here also
 * change what selectAttach indexes. Deleting posts to the server and, on success, removes the
 * item, shifts selectPosition to match and rebinds every row.
 */
package com.telsalia.base.activity.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.R;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.Utils;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Index of the item showing the selection flag; -1 means none is selected.
     */
    private int selectPosition = -1;
    private final String mode;
    private final Context mContext;
    /**
     * Starts empty so getItemCount works when the constructor gets null.
     */
    private List<AttachmentData.DataBean> attachData = new ArrayList<>();

    public ImageSelectAdapter(Context context, List<AttachmentData.DataBean> data, String mode) {
        this.mode = mode;
        mContext = context;
        if (data != null) {
            attachData = data;
        }
    }

    /**
     * A null list clears the current one in place, which can also empty the activity's list since
     * both share it.
     */
    public void updateRecycler(List<AttachmentData.DataBean> data) {
        if (data != null) {
            attachData = data;
        } else {
            attachData.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return attachData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's layout parameters from XML are not applied.
        return new AttachSelectViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_image_select, null, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AttachSelectViewHolder) holder).setData(position);
    }

    private class AttachSelectViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout itemBox;
        private final ImageView attach;
        private final TextView delete;
        private final ImageView selectFlag;

        private AttachSelectViewHolder(View view) {
            super(view);
            itemBox = view.findViewById(R.id.itemBox);
            attach = view.findViewById(R.id.attach);
            delete = view.findViewById(R.id.delete);
            selectFlag = view.findViewById(R.id.selectFlag);
            // Hidden until setData decides whether this row is the selected one.
            selectFlag.setVisibility(View.GONE);
        }

        public void setData(int position) {
            // Only the first row gets 8 dp of left padding; the reset on other rows matters
            // because holders are recycled.
            if (position == 0) {
                itemBox.setPadding(Utils.dpToPx(mContext, 8), 0, 0, 0);
            } else {
                itemBox.setPadding(0, 0, 0, 0);
            }

            if (position == selectPosition) {
                selectFlag.setVisibility(View.VISIBLE);
            } else {
                selectFlag.setVisibility(View.GONE);
            }

            if (attachData == null) {
                return;
            }
            ImageTool.setPicasso(attachData.get(position).getHref(), attach);
            // The click handlers capture the bound position; every change calls
            // notifyDataSetChanged, which rebinds all rows, so captured positions stay current.
            attach.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((ImageSelectActivity) mContext).selectAttach(position);
                    // selectAttach runs before the flag moves, so the activity's choice and the
                    // highlight change together.
                    selectPosition = position;
                    notifyDataSetChanged();
                }
            });

            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteAttach(position);
                }
            });
        }

        private void deleteAttach(int position) {
            // The item itself is kept rather than its position, so the reply removes the right
            // entry even if the list changed while the request was pending.
            final AttachmentData.DataBean item = attachData.get(position);
            NetUtils.newRequest().url(NetApi.ATTACH_DELETE)
                    .put("attachment_id", item.getAttachment_id())
                    .execute(new NetUtils.onDisposeListener() {
                        @Override
                        public void onFailure(int errorCode) {
                            NetError.showError(mContext, errorCode);
                        }

                        @Override
                        public void onSuccess(String json) {
                            MsgResult result = JSON.parseObject(json, MsgResult.class);
                            if (result.getCode() == 200) {
                                // The selection is cleared when the deleted item itself was
                                // selected, and shifted when an earlier item is deleted.
                                int index = attachData.indexOf(item);
                                // Example: with item 3 selected, deleting item 1 moves the
                                // selection to 2, deleting item 3 clears it, and deleting item 5
                                // leaves it at 3.
                                if (index == selectPosition) {
                                    selectPosition = -1;
                                } else if (index >= 0 && index < selectPosition) {
                                    selectPosition--;
                                }
                                DialogUtils.toast(mContext, result.getMsg());
                                // The item is looked up again at reply time; the full rebind
                                // afterwards gives later items their new positions.
                                if (index >= 0) {
                                    attachData.remove(index);
                                }
                                ImageSelectAdapter.this.notifyDataSetChanged();
                            } else {
                                // A non-200 reply leaves the list and selection untouched and only
                                // shows the server's message.
                                NetError.showError(mContext, result.getCode(), result.getMsg());
                            }
                        }
                    });
        }
    }
}

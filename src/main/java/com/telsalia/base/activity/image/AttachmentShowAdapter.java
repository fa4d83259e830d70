/*
 * Shows a list of image addresses in a RecyclerView, where the style string decides both which row
 * layout is inflated and how Picasso sizes each image. The list given to the constructor or to
 * updateAdapter is kept by reference and read on each bind, and row clicks are reported by index
 * through an optional listener.
 */
package com.telsalia.base.activity.image;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.telsalia.base.R;
import com.telsalia.base.tools.Utils;

import java.util.ArrayList;
import java.util.List;

public class AttachmentShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so getItemCount still works when the constructor is given null.
     */
    private List<String> imageData = new ArrayList<>();
    private final Context mContext;
    private final String style;
    /**
     * Null until setOnItemClickListener is called; row clicks are dropped while it is null.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public AttachmentShowAdapter(Context context, List<String> imageData, String style) {
        this.mContext = context;
        this.style = style;
        if (imageData != null) {
            this.imageData = imageData;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * A null list is ignored and leaves the current data and display unchanged.
     */
    public void updateAdapter(List<String> imageData) {
        if (imageData != null) {
            this.imageData = imageData;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return imageData.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //此处返回的holder作为绑定
        View view;
        // Unrecognised styles, including "show", fall to the default layout; the style here only
        // picks the layout, and the image loading mode is chosen separately in setData.
        switch (style) {
            case "full":
                view = View.inflate(mContext, R.layout.item_attachment_show_full, null);
                break;
            case "90":
                view = View.inflate(mContext, R.layout.item_attachment_show90, null);
                break;
            case "120":
                view = View.inflate(mContext, R.layout.item_attachment_show120, null);
                break;
            case "110":
                view = View.inflate(mContext, R.layout.item_attachment_show110, null);
                break;
            case "140":
                view = View.inflate(mContext, R.layout.item_attachment_show140, null);
                break;
            default:
                view = View.inflate(mContext, R.layout.item_attachment_show, null);
                break;
        }
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ImageViewHolder) holder).setData(position);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageTarget;

        private ImageViewHolder(View view) {
            super(view);
            imageTarget = view.findViewById(R.id.image);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener and position are read at click time, so a listener set after
                    // rows were created still receives clicks.
                    if (mListener != null) {
                        int position = getAdapterPosition();
                        mListener.onItemClick(position);
                    }
                }
            });
        }

        public void setData(int position) {
            if (style == null) return;
            // "show" and "full" load the image at its own size; every other style, for example
            // "120", gets a 140dp by 140dp center crop whatever layout it was given.
            if (style.equals("show") || style.equals("full")) {
                Picasso.get().load(imageData.get(position)).into(imageTarget);
            } else {
                Picasso.get().load(imageData.get(position))
                        .resize(Utils.dpToPx(mContext, 140), Utils.dpToPx(mContext, 140))
                        .centerCrop()
                        .into(imageTarget);
            }
        }
    }
}

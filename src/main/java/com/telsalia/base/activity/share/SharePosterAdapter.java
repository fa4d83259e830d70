/*
 * Pager adapter with two modes, chosen by the activity string. "UserLogin" shows two pages filled
 * with solid colours, and "SharePoster" shows the given bitmaps with rounded corners. Removed
 * pages go into a view cache, and instantiateItem reuses them before inflating new ones.
 */
package com.telsalia.base.activity.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.R;
import com.telsalia.base.tools.Utils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SharePosterAdapter extends PagerAdapter {

    private final Context mContext;
    private final String activity;
    /**
     * A null list from the caller leaves this empty list in place, so in "SharePoster" mode
     * getCount returns 0 instead of failing.
     */
    private List<Bitmap> posterBitmaps = new ArrayList<>();
    private final LinkedList<View> mViewCaches = new LinkedList<>();

    public SharePosterAdapter(Context context, String activity, List<Bitmap> posterBitmaps) {
        this.mContext = context;
        this.activity = activity;
        if (posterBitmaps != null) {
            this.posterBitmaps = posterBitmaps;
        }
    }

    /**
     * Stored as the item view's tag so a reused view gives back its image view without another
     * findViewById.
     */
    private static class ViewHolder {
        private RoundedImageView bgImage;
    }

    @Override
    public int getCount() {
        // In "UserLogin" mode the count is fixed at 2 whatever the bitmap list holds, because
        // those pages only use colours.
        if (activity.equals("UserLogin")) {
            return 2;
        } else {
            return posterBitmaps.size();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The removed view is cached so the next instantiateItem call can reuse it.
        mViewCaches.add((View) object);
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ViewHolder viewHolder;
        View itemView;
        if (mViewCaches.isEmpty()) {
            viewHolder = new ViewHolder();
            itemView = View.inflate(mContext, R.layout.item_simple_adapter, null);
            viewHolder.bgImage = itemView.findViewById(R.id.bgImage);
            itemView.setTag(viewHolder);
        } else {
            // A reused view keeps its earlier settings, and only the properties set below are
            // overwritten for the new position.
            itemView = mViewCaches.removeFirst();
            viewHolder = (ViewHolder) itemView.getTag();
        }
        // Position 0 gets the first colour and any other position the second. Any activity string
        // other than the two handled here leaves the view as inflated or as last used.
        if (activity.equals("UserLogin")) {
            if (position == 0) {
                viewHolder.bgImage.setBackgroundColor(Color.parseColor("#fba628"));
            } else {
                viewHolder.bgImage.setBackgroundColor(Color.parseColor("#7fb2ff"));
            }
        } else if (activity.equals("SharePoster")) {
            viewHolder.bgImage.setCornerRadius(Utils.dpToPx(mContext, 30));
            viewHolder.bgImage.setImageBitmap(posterBitmaps.get(position));
        }
        container.addView(itemView);
        return itemView;
    }

}

/*
 * Pager adapter that shows one full-size image per page and recycles page views: destroyItem moves
 * a page's view into mViewCaches, and instantiateItem takes the first cached view before inflating
 * a new one. The page view itself is the key object, so isViewFromObject compares by identity.
 */
package com.telsalia.base.activity.image;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.telsalia.base.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ImageEnlargeAdapter extends PagerAdapter {

    private List<String> imgData = new ArrayList<>();
    /**
     * Views handed back by destroyItem, each tagged with its ViewHolder for reuse.
     */
    private final LinkedList<View> mViewCaches = new LinkedList<>();
    private final Context mContext;

    public static class ViewHolder {
        private ImageView imageBigger;
    }

    public ImageEnlargeAdapter(Context context, List<String> data) {
        this.mContext = context;
        if (data != null) {
            this.imgData = data;
        }
    }

    @Override
    public int getCount() {
        return imgData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ViewHolder viewHolder;
        View view;
        if (mViewCaches.isEmpty()) {
            viewHolder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_image_enlarge, null);
            viewHolder.imageBigger = view.findViewById(R.id.imageBigger);
            view.setTag(viewHolder);
        } else {
            view = mViewCaches.removeFirst();
            viewHolder = (ViewHolder) view.getTag();
        }
        String img = imgData.get(position);
        // A recycled view's ImageView gets the new page's image loaded over whatever it last
        // showed.
        Picasso.get().load(img).into(viewHolder.imageBigger);
        // The listener is set again on every use so a recycled view reports its new position; the
        // cast requires the adapter to be built with an ImageEnlargeActivity as its context.
        viewHolder.imageBigger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ImageEnlargeActivity) mContext).nextStep(position);
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        //把View(内容为object对象)添加到mViewCaches
        mViewCaches.add((View) object);
        container.removeView((View) object);
    }
}

/*
 * Supplies the pages of the home image slider. getCount repeats the list expCount times, and
 * instantiateItem maps each page position back onto the list with position modulo its size.
 * destroyItem keeps removed page views in a cache that instantiateItem reuses, with each page's
 * ViewHolder stored as the view tag. Tapping a page passes the item's title and URL to
 * Route.browser.
 */
package com.telsalia.help.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.telsalia.base.Route;
import com.telsalia.base.data.HomeData;
import com.telsalia.help.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class HomeAdapterSlider extends PagerAdapter {

    private final Context mContext;
    /**
     * A value of zero or less turns off repetition, leaving one page per image.
     */
    private final int expCount;
    private final LinkedList<View> mViewCaches = new LinkedList<>();

    private List<HomeData.ImageBean> sliderData = new ArrayList<>();

    public HomeAdapterSlider(Context context, List<HomeData.ImageBean> mData, int expCount) {
        this.mContext = context;
        this.expCount = expCount;
        if(mData != null){
            this.sliderData = mData;
        }
    }

    public static class ViewHolder {
        private RoundedImageView sliderImage;
    }

    @Override
    public int getCount() {
        if(expCount > 0){
            // For example, 3 images with expCount 10 give 30 pages; an empty list gives 0 pages.
            return sliderData.size() * expCount;
        }else{
            return sliderData.size();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // For example, position 17 with 3 images maps to index 2, the third image.
        final int index = position % sliderData.size();
        ViewHolder holder;
        View v;
        //如果没有缓存的view，那么我们就new，否则就使用缓存的
        if (mViewCaches.isEmpty()) {
            holder = new ViewHolder();
            v = View.inflate(mContext, R.layout.recycler_home_slider_item, null);
            holder.sliderImage = v.findViewById(R.id.sliderImage);
            // The holder is attached as the tag so that a cached view can be reused later without
            // another findViewById.
            v.setTag(holder);
        } else {
            v = mViewCaches.removeFirst();
            holder = (ViewHolder) v.getTag();
        }

        if (!sliderData.isEmpty()) {
            // The image and the listener are set again on every call, so a reused view shows its
            // new page and opens that page's link.
            Picasso.get().load(sliderData.get(index).getIcon()).into(holder.sliderImage);
            holder.sliderImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Route.browser(mContext, sliderData.get(index).getTitle(), sliderData.get(index).getUrl(), null);
                }
            });
        }
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The removed view goes into the cache for reuse; it is the same object instantiateItem
        // returned, which is what isViewFromObject compares.
        mViewCaches.add((View) object);
        container.removeView((View) object);
    }
}

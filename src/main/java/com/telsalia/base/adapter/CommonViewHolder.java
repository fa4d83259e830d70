/*
 * Row holder that inflates a layout, stores itself as that view's tag and caches child views by id
 * in a SparseArray. getHolder either makes a new holder or reads it back from a recycled
 * convertView, so each row view carries exactly one holder. The setter helpers look up children
 * through getItemView, so findViewById runs once per id per row and later binds hit the cache.
 * Text goes through Utils.htmlText, and image URLs that are not absolute get the Config.OSS prefix
 * before Picasso loads them.
 */
package com.telsalia.base.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.Utils;

public class CommonViewHolder {
    private final Context mContext;
    private final SparseArray<View> itemViews;
    private final View mConvertView;

    /**
     * ViewHolder 构造方法
     */
    public CommonViewHolder(Context context, ViewGroup parent, int layoutId) {
        this.mContext = context;
        this.itemViews = new SparseArray<>();
        // Inflated with attachToRoot false so the parent's layout params apply while the adapter
        // view adds the row itself.
        this.mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        this.mConvertView.setTag(this);
    }

    /**
     * 获取 ViewHolder
     */
    public static CommonViewHolder getHolder(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new CommonViewHolder(context, parent, layoutId);
        } else {
            // Relies on the tag set in the constructor; a convertView not made by this class would
            // not hold a CommonViewHolder.
            return (CommonViewHolder) convertView.getTag();
        }
    }

    public View getConvertView() {
        return mConvertView;
    }

    public View getItemView(int viewId) {
        // The first lookup for an id runs findViewById and stores the result, so each later setter
        // call for that id is a SparseArray read.
        View view = itemViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            itemViews.put(viewId, view);
        }
        return view;
    }

    public void setPadding(int viewId, int left, int top, int right, int bottom) {
        getItemView(viewId).setPadding(left, top, right, bottom);
    }

    public void setText(int viewId, String str) {
        setText(viewId, str, null);
    }

    public void setText(int viewId, String str, String color) {
        TextView view = (TextView) getItemView(viewId);
        // Null keeps the current color; otherwise the string must be in a form Color.parseColor
        // accepts, such as "#5f32c5".
        if (color != null) {
            view.setTextColor(Color.parseColor(color));
        }
        view.setText(Utils.htmlText(str));
    }

    public void setText(int viewId, String str, int color) {
        TextView view = (TextView) getItemView(viewId);
        // Here the int is a color resource id resolved through ContextCompat, and 0 means keep the
        // current color.
        if (color != 0) {
            view.setTextColor(ContextCompat.getColor(mContext, color));
        }
        view.setText(Utils.htmlText(str));
    }

    public void setBackgroundResource(int viewId, int resId) {
        getItemView(viewId).setBackgroundResource(resId);
    }

    public void setBackgroundColor(int viewId, String color) {
        getItemView(viewId).setBackgroundColor(Color.parseColor(color));
    }

    public void setImageResource(int viewId, int resId) {
        ((ImageView) getItemView(viewId)).setImageResource(resId);
    }

    public void setImageBorderColor(int viewId, String color) {
        ((RoundedImageView) getItemView(viewId)).setBorderColor(Color.parseColor(color));
    }

    /**
     * 使用 Picasso 加载图片
     */
    public void setPicasso(int viewId, String url) {
        setPicasso(viewId, url, 0);
    }

    /**
     * 使用 Picasso 加载图片
     */
    public void setPicasso(int viewId, String url, int def) {
        ImageView view = (ImageView) getItemView(viewId);
        // Any URL not starting with "http" is treated as a relative path, so "img/a.png" becomes
        // Config.OSS followed by "img/a.png".
        if (url == null || !url.startsWith("http")) {
            url = Config.OSS + url;
        }
        // A def of 0 means no placeholder drawable while the image loads.
        if (def != 0) {
            Picasso.get().load(url).placeholder(def).into(view);
        } else {
            Picasso.get().load(url).into(view);
        }
    }

    public void setAvatar(int viewId, String appCode, String uid) {
        ImageTool.setAvatar(appCode, uid, (ImageView) getItemView(viewId));
    }

    public void show(int viewId) {
        getItemView(viewId).setVisibility(View.VISIBLE);
    }

    public void hide(int viewId) {
        getItemView(viewId).setVisibility(View.GONE);
    }

    public void onClick(int viewId, View.OnClickListener listener) {
        getItemView(viewId).setOnClickListener(listener);
    }

    public void remove(int viewId) {

    }
}

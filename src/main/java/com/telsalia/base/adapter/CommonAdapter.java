/*
 * Base ListView/GridView adapter that inflates one layout id for every row and leaves binding to
 * subclasses through setItemValue. getView obtains a CommonViewHolder (new or reused from
 * convertView) and hands it the item at that position. The data list is held by reference, so
 * setData, addData and removeData change the caller's list and then refresh the view.
 */
package com.telsalia.base.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 适配器
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> adapterData = new ArrayList<>();
    private final int layoutId;

    /**
     * 构造方法
     */
    public CommonAdapter(Context context, List<T> data, int layoutId) {
        this.mContext = context;
        this.layoutId = layoutId;
        if (data != null) {
            // Stores the caller's list itself, not a copy; a null list leaves the field's empty
            // ArrayList.
            adapterData = data;
        }
    }

    /**
     * 设置数据源
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<T> data) {
        if (data != null) {
            // A null argument clears the current list in place, which also empties any list a
            // caller passed in earlier.
            adapterData = data;
        } else {
            adapterData.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 添加数据源
     */
    @SuppressLint("NotifyDataSetChanged")
    public void addData(List<T> data) {
        if (data != null) {
            // Appends to the held list, so the caller's original list grows too; a null argument
            // does not refresh.
            adapterData.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * 删除数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void removeData(int index) {
        if (adapterData != null) {
            adapterData.remove(index);
            notifyDataSetChanged();
        }
    }

    /**
     * 获取全部数据源
     */
    public List<T> getData() {
        if (adapterData != null) {
            return adapterData;
        }
        return null;
    }

    /**
     * 获取指定数据源
     */
    public T getData(int position) {
        // A position past the end returns null instead of throwing.
        if (adapterData != null && position < adapterData.size()) {
            return adapterData.get(position);
        }
        return null;
    }

    /**
     * 获取列表长度
     */
    @Override
    public int getCount() {
        return adapterData != null ? adapterData.size() : 0;
    }

    /**
     * 设置数据绑定规则
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonViewHolder holder = CommonViewHolder.getHolder(mContext, convertView, parent, layoutId);
        // A position at or past the list size is bound with a null item, so setItemValue must
        // accept null.
        if (position >= adapterData.size()) {
            setItemValue(holder, null, position);
        } else {
            setItemValue(holder, adapterData.get(position), position);
        }
        return holder.getConvertView();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * Subclasses fill the row's views from item through the holder's setter helpers.
     */
    protected abstract void setItemValue(CommonViewHolder holder, T item, int position);
}

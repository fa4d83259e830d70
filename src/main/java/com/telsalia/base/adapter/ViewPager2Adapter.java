/*
 * Pages a ViewPager2 through a fixed list of fragments that the caller owns, with a parallel list
 * of titles. Both lists are held by reference and kept index-aligned: addFragment appends to both,
 * and removeFragment removes the same index from both. Item ids come from each fragment's
 * hashCode, and containsItem checks those ids, so the state adapter can tell which pages are still
 * present after a change.
 */
package com.telsalia.base.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 适配器
 */
public class ViewPager2Adapter extends FragmentStateAdapter {
    private final List<String> tab_titles;
    private final List<Fragment> fragment_list;

    /**
     * 构造方法
     */
    public ViewPager2Adapter(FragmentActivity activity, List<String> tabs, List<Fragment> fragments) {
        super(activity);
        tab_titles = tabs;
        fragment_list = fragments;
    }

    /**
     * 创建 Fragment
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored fragment instead of building a new one, so each position always maps
        // to the same instance in the list.
        return fragment_list.get(position);
    }

    /**
     * 获取 Fragment 长度
     */
    @Override
    public int getItemCount() {
        return fragment_list.size();
    }

    /**
     * 添加 Fragment
     */
    @SuppressLint("NotifyDataSetChanged")
    public void addFragment(Fragment fragment) {
        fragment_list.add(fragment);
        // The generated title uses the new 1-based size, so the third fragment added is titled
        // "page3".
        tab_titles.add("page" + fragment_list.size());
        notifyDataSetChanged();
    }

    /**
     * 移除 Fragment
     */
    @SuppressLint("NotifyDataSetChanged")
    public void removeFragment(String title) {
        if (tab_titles != null) {
            // The title's index finds the fragment, so both lists must stay in the same order; an
            // unknown title changes nothing.
            int index = tab_titles.indexOf(title);
            if (index < 0) {
                return;
            }
            tab_titles.remove(index);
            fragment_list.remove(index);
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        // The id follows the fragment instance, not its position, so ids stay stable when removal
        // shifts positions.
        return fragment_list.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // Scans the current list for a matching hash; FragmentStateAdapter uses this result to
        // decide whether to keep a page's fragment and saved state.
        for (Fragment fragment : fragment_list) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}

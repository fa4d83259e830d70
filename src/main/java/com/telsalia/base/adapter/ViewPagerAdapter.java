/*
 * Feeds a ViewPager from a caller-owned list of fragments and a parallel list of tab titles, both
 * held by reference and kept index-aligned. addFragment and removeFragment change both lists at
 * the same index and then refresh. getItemPosition reports each fragment's current index, or
 * POSITION_NONE once it is gone, so the pager drops removed pages and moves shifted ones.
 */
package com.telsalia.base.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 适配器
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<String> tab_titles;
    private final List<Fragment> fragment_list;

    /**
     * 构造方法
     */
    @SuppressWarnings("deprecation")
    public ViewPagerAdapter(FragmentManager fm, List<String> tabs, List<Fragment> fragments) {
        // With this behavior only the page on screen reaches the resumed state, and neighbouring
        // pages stay at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tab_titles = tabs;
        this.fragment_list = fragments;
    }

    /**
     * 创建 Fragment
     */
    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragment_list.get(position);
    }

    /**
     * 获取 Fragment 长度
     */
    @Override
    public int getCount() {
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

    /**
     * 设置 Tab 标题
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // A position with no stored title falls back to a 0-based name, so position 2 shows
        // "page2", while addFragment titles that third fragment "page3".
        if (tab_titles.size() > position) {
            return tab_titles.get(position);
        } else {
            return "page" + position;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id follows the fragment instance, not its position, so FragmentPagerAdapter finds
        // the right fragment again after earlier pages are removed.
        return fragment_list.get(position).hashCode();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A fragment still in the list keeps its current index; a removed one gets POSITION_NONE
        // and is destroyed on refresh.
        int index = fragment_list.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }
}

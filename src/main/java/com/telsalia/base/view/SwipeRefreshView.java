/*
 * A SwipeRefreshLayout that adds pull-up paging for a ListView or RecyclerView child on top of
 * pull-down refresh. On layout it finds the list child and, for a ListView, attaches one inflated
 * footer holding a load-more row and an empty-state box. dispatchTouchEvent records vertical
 * positions; a long enough drag calls onLoadData, which asks canLoadMore whether the user pulled
 * up, nothing is loading or refreshing, and the list shows its end, then bumps the page and calls
 * onLoadMore. The caller must answer each refresh or load with onLoadEnd, which clears the loading
 * flag, stops the spinner and, on no data, steps the page back or shows the empty box.
 */
package com.telsalia.base.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telsalia.base.R;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Platform;

public class SwipeRefreshView extends SwipeRefreshLayout {

    private final Context mContext;
    /**
     * Touch slop in pixels; both touch handlers add 60 to it as their drag threshold.
     */
    private final int mScaledTouchSlop; // 系统认可的滑动间隔距离

    private float mDownX;
    private float mDownY;
    /**
     * Raw Y of the last qualifying move or up event; canLoadMore reads mDownY - mUpY, e.g. down at
     * 800 and move to 600 gives 200, a pull-up, while moving to 1000 gives -200, not one.
     */
    private float mUpY;

    /**
     * Starts at 1 and returns to 1 on each refresh; onLoadData adds 1 before onLoadMore, so the
     * listener reads the page to fetch through getPage.
     */
    private int page = 1; // 当前加载页
    private ListView mListView;
    private RecyclerView mRecyclerView;
    private OnLoadListener loadListener;
    /**
     * Only the ListView path checks this: its adapter must hold at least this many items before
     * the footer shows or the bottom counts as reached.
     */
    private int minItemCount = 10;
    /**
     * Set true only in onLoadData and cleared only in onLoadEnd, so repeated drag events during
     * one load start no second load.
     */
    private boolean isLoading = false;

    /**
     * Shown in the footer when a later page comes back empty; setFooterEmptyTips also puts it in
     * the empty box.
     */
    private String emptyTips = "没有更多数据了";
    /**
     * One inflated view holding both the empty box and the footer box; only a ListView child gets
     * it attached here.
     */
    private final View footerView;
    private final View emptyBox;
    private final ImageView emptyImage;
    private final TextView emptyText;
    private final ProgressBar footerProgress;
    private final TextView footerText;
    private final View footerBox;

    public enum FooterStyle {black, white}

    public SwipeRefreshView(Context context) {
        this(context, null);
    }

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // The footer layout depends on whether Config.APP_ENTRY equals Platform.fish's value; both
        // layouts must hold every id looked up below.
        if (Config.APP_ENTRY.equals(Platform.fish.getValue())) {
            footerView = View.inflate(mContext, R.layout.common_refresh_footer_task, null);
        } else {
            footerView = View.inflate(mContext, R.layout.common_refresh_footer, null);
        }
        // 空状态
        emptyBox = footerView.findViewById(R.id.emptyBox);
        // Stays hidden until the first page reports no data in onLoadEnd.
        emptyBox.setVisibility(GONE);
        emptyImage = footerView.findViewById(R.id.emptyImage);
        emptyText = footerView.findViewById(R.id.emptyText);
        // 底部行为
        footerProgress = footerView.findViewById(R.id.footerProgress);
        footerText = footerView.findViewById(R.id.footerText);
        footerBox = footerView.findViewById(R.id.footerBox);
        // Stays hidden until canLoadMore sees a ListView adapter with at least minItemCount items.
        footerBox.setVisibility(View.GONE);

        mScaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setColorSchemeColors(ContextCompat.getColor(context, R.color.textColorDark));
        setProgressViewOffset(false, 50, 200);

        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page is reset before the listener runs, so a refresh handler reading getPage
                // gets "1".
                page = 1; // 还原页码
                footerBox.setVisibility(View.GONE);
                footerText.setText("上拉加载更多"); // 重置底部文本
                if (loadListener != null) {
                    loadListener.onRefresh();
                }
            }
        });
    }

    public String getPage() {
        return String.valueOf(page);
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs the child scan only while no list is known, so the footer and scroll listener are
        // attached once.
        if (mListView == null && mRecyclerView == null) {
            if (getChildCount() > 0) {
                for (int i = 0; i < getChildCount(); i++) {
                    if (getChildAt(i) instanceof ListView) {
                        // 适应ListView开始
                        mListView = (ListView) getChildAt(i);
                        // 添加一个底部View
                        mListView.addFooterView(footerView, null, false);
                        // 设置滚动监听器
                        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(AbsListView view, int scrollState) {
                                // 滑到底部后自动加载
                                if (scrollState == SCROLL_STATE_IDLE) {
                                    // When a fling or drag comes to rest on the last position,
                                    // this tries a load through the same canLoadMore checks as a
                                    // drag.
                                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                                        onLoadData();
                                    }
                                }
                            }

                            @Override
                            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                            }
                        });
                    } else if (getChildAt(i) instanceof RecyclerView) {
                        // 适应RecyclerView
                        mRecyclerView = (RecyclerView) getChildAt(i);
                        // Clearing the animator makes appended or refreshed items appear without
                        // change animations.
                        mRecyclerView.setItemAnimator(null);
                    }
                }
            }
        }
    }

    /**
     * 横向滑动超过阈值时不拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A horizontal drag wider than slop + 60 (e.g. 76 px with a slop of 16) is left to the
        // child, so horizontal scrolling inside keeps the gesture instead of starting a refresh.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - mDownX) > mScaledTouchSlop + 60) {  //60是一个大概的参考值
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * 触屏事件判断
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Dispatch sees every event before children consume it, so Y is tracked even while the
        // list scrolls; raw Y keeps values comparable across the gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Every move beyond the threshold tries a load; isLoading and canLoadMore filter
                // the repeats within one drag.
                if (Math.abs(event.getRawY() - mDownY) > mScaledTouchSlop + 60) {
                    mUpY = event.getRawY();
                    onLoadData(); // 触发加载更多数据
                }
                break;
            case MotionEvent.ACTION_UP:
                mUpY = event.getRawY();
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 开始加载数据
     */
    private void onLoadData() {
        // The page only advances when a load actually starts, keeping page in step with onLoadEnd.
        if (canLoadMore() && loadListener != null) {
            page += 1; // 自动加载一页
            isLoading = true; // 标记正在加载中
            footerProgress.setVisibility(View.VISIBLE); // 旋转lodding
            footerText.setText("正在加载数据"); // 加载中提示
            loadListener.onLoadMore(); // 触发下一页加载事件
        }
    }

    /**
     * 判断是否可以加载更多数据
     * 可能为ListView或RecyclerView
     */
    private boolean canLoadMore() {
        // With a slop of 16, a 10 px upward drag does not count; after onLoadEnd zeroes both
        // fields this is false until a new touch.
        boolean pulledUp = (mDownY - mUpY >= mScaledTouchSlop); // 上拉
        // A pull-down refresh still under way counts as loading, so its answer is not taken for a
        // next page's.
        boolean notLoading = !isLoading && !isRefreshing(); // 未加载中状态
        boolean atBottom = false; // 默认是否到达底部

        // 判断ListView滑动到底部
        if (mListView != null && mListView.getAdapter() != null) {
            // 判断数量是否达标
            if (mListView.getAdapter().getCount() >= minItemCount) {
                // Showing the footer is a side effect of the check, so the load-more row appears
                // once the list is long enough.
                footerBox.setVisibility(View.VISIBLE); // 达到数量才显示更多加载布局
                if (mListView.getLastVisiblePosition() == mListView.getAdapter().getCount() - 1) {
                    atBottom = true;
                }
            }
        }

        // 判断RecyclerView滑动到底部
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            // 判断是否是线性
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayManager = (LinearLayoutManager) layoutManager;
                // Compares against the last adapter position, counting a partly visible last item
                // as the bottom.
                if (linearLayManager.findLastVisibleItemPosition() >= linearLayManager.getItemCount() - 1) {
                    atBottom = true;
                }
            }
            // 判断是否是网格
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayManager = (GridLayoutManager) layoutManager;
                if (gridLayManager.findLastVisibleItemPosition() >= gridLayManager.getItemCount() - 1) {
                    atBottom = true;
                }
            }
        }

        // 验证所有条件
        return pulledUp && notLoading && atBottom;
    }

    /**
     * 设置最小item数量条件
     */
    public void setItemCount(int minItemCount) {
        this.minItemCount = minItemCount;
    }

    /**
     * page 1 means a refresh or first load: it stops the spinner and toggles the empty box.
     * Otherwise, e.g. page 3 returning nothing, page drops to 2 and the footer shows emptyTips, so
     * the next pull asks for 3 again.
     */
    public void onLoadEnd(boolean isNoData) {
        isLoading = false;
        if (page == 1) {
            setRefreshing(false); // 关闭刷新状态
            if (isNoData) {
                emptyBox.setVisibility(View.VISIBLE);
            } else {
                emptyBox.setVisibility(View.GONE);
            }
        } else {
            // Zeroing both coordinates makes pulledUp false until the next down event, so a drag
            // still in progress cannot start another load.
            mDownY = mUpY = 0; // 还原坐标位置
            footerProgress.setVisibility(View.GONE); // 停止旋转loading
            if (isNoData) {
                if (page > 1) {
                    page--; // 退回页码
                }
                footerText.setText(emptyTips); // 没有更多数据了
            } else {
                footerText.setText("上拉加载更多");
            }
        }
    }

    /**
     * 设置空字体颜色
     * @param color 颜色值，例如："#4c00f4ff"
     */
    public void setEmptyColor(String color) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as a
        // missing '#'.
        emptyText.setTextColor(Color.parseColor(color));
    }

    public void setFooterEmptyTips(String emptyTips, boolean showIcon) {
        this.emptyTips = emptyTips;
        emptyText.setText(emptyTips);
        if (showIcon) {
            emptyImage.setVisibility(View.VISIBLE);
        } else {
            emptyImage.setVisibility(View.GONE);
        }
    }

    public void setFooterColor(String color) {
        // The color goes to the progress bar's background and to the footer text, not to the
        // spinner drawable.
        footerProgress.setBackgroundColor(Color.parseColor(color));
        footerText.setTextColor(Color.parseColor(color));
    }

    public void setFooterBackground(String color) {
        footerBox.setBackgroundColor(Color.parseColor(color));
    }

    /**
     * Each style sets both the footer text color and the spinner's indeterminate drawable.
     */
    public void setFooterStyle(FooterStyle style) {
        Drawable drawable;
        if (style == FooterStyle.black) {
            footerText.setTextColor(Color.parseColor("#555555"));
            drawable = ContextCompat.getDrawable(mContext, R.drawable.progress_loading_dark);
        } else {
            footerText.setTextColor(Color.parseColor("#cfffed"));
            drawable = ContextCompat.getDrawable(mContext, R.drawable.progress_loading_icon);
        }
        footerProgress.setIndeterminateDrawable(drawable);
    }

    /**
     * 设置监听器
     */
    public void setOnLoadListener(OnLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * onRefresh fires after page resets to 1 and onLoadMore after it increments; both expect a
     * later onLoadEnd call.
     */
    public interface OnLoadListener {
        void onRefresh(); // 下拉刷新事件
        void onLoadMore(); // 上拉加载更多事件
    }
}

/*
 * A ViewPager that auto-advances on a Handler timer every four seconds and fakes endless scrolling
 * by treating its pages as dataSize items repeated loop times. setDataSize fixes the page count
 * and puts the start position in the middle, setIndicator then builds one dot per item, and
 * start(true) begins the timer and jumps to that position. A page-change listener records the
 * selected page, updates the dots by position modulo dataSize, pauses advancing while the user
 * drags, and silently jumps from either end back into the run so the edge is never reached.
 * currentPosition and autoStart are shared between the timer, the listener and start.
 */
package com.telsalia.base.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.telsalia.base.R;
import com.telsalia.base.tools.Utils;

public class SliderViewPager extends ViewPager {

    private static final long SLIDER_TIME = 4000;
    private final Context mContext;
    /**
     * Each instance has its own Handler, so start(true) on one pager does not affect another.
     */
    private Handler mHandler;
    /**
     * Checked on every timer tick; dragging clears it and an idle scroll state sets it again, so
     * ticks keep running but skip advancing during a drag.
     */
    private boolean autoStart = false;
    private int dataSize = 0;       // 原始数据长度
    private int sliderCount = 0;    // 滑块总数
    private int currentPosition = 0;
    private LinearLayout indicatorBox;

    public SliderViewPager(@NonNull Context context) {
        this(context, null);
    }

    public SliderViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        onPagerListener();
    }

    /**
     * 启用自动滑动
     */
    public void start(boolean autoStart) {
        // A new Handler is only created when none exists, so repeated start(true) calls do not
        // post the runnable twice; start(false) removes all pending ticks and drops the Handler.
        this.autoStart = autoStart;
        if (autoStart) {
            if (mHandler == null) {
                mHandler = new Handler();
                mHandler.postDelayed(sliderRunnable, SLIDER_TIME);
                setCurrentItem(currentPosition);
            }
        } else {
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
                mHandler = null;
            }
        }
    }

    /**
     * With size 5 and loop 100 there are 500 pages and the start position is 250, where 250 % 5 =
     * 0 selects the first dot; a loop of zero or less leaves the page count and position
     * unchanged.
     */
    public void setDataSize(int size, int loop) {
        dataSize = size;
        if (loop > 0) {
            sliderCount = size * loop;
            currentPosition = sliderCount / 2;
        }
    }

    // 自动滑动任务
    private final Runnable sliderRunnable = new Runnable() {
        @Override
        public void run() {
            if (autoStart) {
                currentPosition++;
                // Wraps back to the first page once the position has moved past sliderCount.
                if (currentPosition > sliderCount) {
                    currentPosition = 0;
                }
                setCurrentItem(currentPosition);
            }
            // Reposts regardless of autoStart, so the four-second cycle continues through drags
            // and only start(false) stops it.
            mHandler.postDelayed(this, SLIDER_TIME);
            Log.d("slider", "mHandler: position=" + currentPosition);
        }
    };

    /**
     * 页面滑动监听
     */
    private void onPagerListener() {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                selectPoint();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    // 滑动结束，可以自动滑动了
                    case ViewPager.SCROLL_STATE_IDLE:
                        autoStart = true;
                        // 实现无限滑动效果
                        if (currentPosition == sliderCount - 1) {
                            currentPosition = dataSize - 1;
                            // 设置当前位置为首轮最后一张
                            setCurrentItem(currentPosition, false);
                            Log.d("slider", "滑块位置到底，无感回到首轮最后一张: currentPosition=" + currentPosition);
                        } else if (currentPosition == 0) {
                            currentPosition = sliderCount - dataSize;
                            // 设置当前位置为尾轮第一张
                            setCurrentItem(currentPosition, false);
                            Log.d("slider", "滑块位置到顶，无感回到尾轮第一张: currentPosition=" + currentPosition);
                        }
                        break;
                    // 正在滑动
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        autoStart = false;
                        break;
                }
            }
        });
    }

    /**
     * 小圆点选择
     */
    private void selectPoint() {
        // dataSize must be non-zero here because it is the modulus that maps a page to its dot.
        if (indicatorBox != null) {
            int position = currentPosition % dataSize;
            for (int i = 0; i < indicatorBox.getChildCount(); i++) {
                ImageView view = (ImageView) indicatorBox.getChildAt(i);
                if (i == position) {
                    view.setImageResource(R.drawable.slider_dot_select);
                } else {
                    view.setImageResource(R.drawable.slider_dot_normal);
                }
            }
        }
    }

    /**
     * 设置指示圆点
     */
    public void setIndicator(LinearLayout linearLayout) {
        indicatorBox = linearLayout;
        for (int i = 0; i < dataSize; i++) {
            ImageView imageView = new ImageView(mContext);
            if (i == 0) {
                imageView.setImageResource(R.drawable.slider_dot_select);
            } else {
                imageView.setImageResource(R.drawable.slider_dot_normal);
            }
            int size = Utils.dpToPx(mContext, 10);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            int space = Utils.dpToPx(mContext, 1);
            lp.setMargins(space, space, space, Utils.dpToPx(mContext, 3));
            indicatorBox.addView(imageView, lp);
        }
    }

}

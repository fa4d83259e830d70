/*
 * A horizontal tab strip that draws a triangle or rectangle under the current tab and scrolls
 * sideways when there are more titles than indicatorCount visible slots. onSizeChanged derives tab
 * width, shape width and starting offset from the view width; the first dispatchDraw builds one
 * TextView per title, so setTitles must come before that draw. scroll sets the strip's scroll and
 * the indicator offset, and each draw paints the path at that offset. With setViewPager, pager
 * callbacks drive scroll and highlighting and are forwarded to OnPageChangeListener; without a
 * pager, tab clicks move the indicator themselves and report to OnItemClickListener.
 */
package com.telsalia.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telsalia.base.R;
import com.telsalia.base.tools.Utils;

import java.util.List;

public class ViewPagerIndicator extends LinearLayout {
    private int highLight = 0;
    private int colorNormal = 0xFF333333;
    private int colorSelect = 0xFF333333;
    private int colorIndicator = 0xFFFFFFFF;
    /**
     * Number of tab slots across the width; each tab is width / indicatorCount wide.
     */
    private int indicatorCount = 3;
    private int indicatorShape = 0; // 0为三角形，其他为矩形

    private int indicatorWidth = 0; // 控件宽度
    private int currentPosition = 0; // 当前位置
    /**
     * Fraction of a slot the indicator spans before the shape-specific division in onSizeChanged.
     */
    private float rate = 1/3f; // 指示器宽度占Tab宽度比例
    /**
     * Set before createTabView runs, so tabs are built once; if titles are empty at the first
     * draw, no tabs are ever built.
     */
    private boolean alreadyCreateTabs = false; // 初始化Tab项

    /**
     * tabWidth * (position + offset) in content coordinates, so the indicator follows the tabs
     * when the strip is scrolled.
     */
    private float translationX; // 偏移位置
    /**
     * Left offset that centers the shape in the first slot.
     */
    private float initTranslationX; // 初始偏移位置
    private float shapeWidth; // 指示器的宽度

    private Path mPath; // 指示器路径
    private ViewPager mViewPager;
    private List<String> mTitles; // 页面标题

    // 画笔，在画三角形和指示器的时候需要用到
    private Paint mPaint;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private OnPageChangeListener onPageChangeListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
        void onPageSelected(int position);
        void onPageScrollStateChanged(int state);
    }

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        // 加载自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator);
        colorNormal = ta.getInt(R.styleable.ViewPagerIndicator_textColorNormal, colorNormal);
        colorSelect = ta.getInt(R.styleable.ViewPagerIndicator_textColorSelect, colorSelect);
        colorIndicator = ta.getInt(R.styleable.ViewPagerIndicator_indicatorColor, colorIndicator);
        indicatorCount = ta.getInt(R.styleable.ViewPagerIndicator_indicatorCount, indicatorCount);
        indicatorShape = ta.getInt(R.styleable.ViewPagerIndicator_indicatorShape, indicatorShape);
        ta.recycle(); // 回收
        mPaint = new Paint(); // 初始化画笔
        mPaint.setAntiAlias(true);
        mPaint.setColor(colorIndicator);
        mPaint.setStyle(Paint.Style.FILL);
        // Rounds the path's corners with a 10 px radius, softening the triangle tip and rectangle
        // corners.
        mPaint.setPathEffect(new CornerPathEffect(10)); //绘制时各顶点圆滑
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.d("tag", "onSizeChanged: indicatorWidth=" + w);
        indicatorWidth = w;

        /** 初始化指示器渲染 **/
        if (indicatorShape == 0) {
            // Triangle width is fixed to 5 slots for up to 5 tabs and to 8 for 8 or more, e.g.
            // width 1080 with 3 tabs: 1080 / 3 / 5 = 72 px; a rectangle would be 1080 / 3 / 3 =
            // 120 px.
            if (indicatorCount <= 5) { // 等宽
                shapeWidth = w * rate / 5f;
            } else if (indicatorCount >= 8) { // 等宽
                shapeWidth = w * rate / 8f;
            } else {
                shapeWidth = w * rate / indicatorCount;
            }
        } else {
            shapeWidth = w * rate / indicatorCount; // 默认动态宽度平分
        }
        // The path depends on shapeWidth, so it is rebuilt on each size change; dispatchDraw
        // relies on it already existing.
        initShape(); // 初始化
        // With width 1080, 3 slots and a 72 px shape: 180 - 36 = 144 px.
        initTranslationX = (float) w / indicatorCount / 2F - shapeWidth / 2F;
    }

    /**
     * 初始化图形
     */
    private void initShape() {
        mPath = new Path();
        mPath.moveTo(0, 0);
        if (indicatorShape == 0) { // 默认等宽的三角形
            // Height is shapeWidth / (2√2), e.g. 72 px gives about 25.5 px; negative y places the
            // tip above the baseline.
            float h = (float) (shapeWidth / 2f / Math.sqrt(2));
            mPath.lineTo(shapeWidth, 0);
            mPath.lineTo(shapeWidth / 2, -h); //此点为三角形的顶点
        } else { // 矩形
            // The rectangle is 4 dp tall, drawn upward from the baseline like the triangle.
            float height = Utils.dpToPx(mContext, 4f);
            mPath.lineTo(shapeWidth, 0);
            mPath.lineTo(shapeWidth, -height); // 右上角
            mPath.lineTo(0, -height); // 左上角
        }
        mPath.close(); // 闭合形成形状
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.d("tag", "dispatchDraw: onDraw=true");
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Log.d("tag", "dispatchDraw: dispatchDraw=true");

        // Tabs are built on the first draw, when onSizeChanged has already supplied indicatorWidth
        // for their widths.
        if (!alreadyCreateTabs) {
            alreadyCreateTabs = true;
            createTabView(); // 动态创建Tab项
        } else {
            Log.d("tag", "dispatchDraw: alreadyCreateTabs=true");
        }

        /** 指示器渲染 **/
        canvas.save();
        // The path's baseline sits one pixel below the view's height and the shape rises from
        // there into the bottom edge.
        canvas.translate(initTranslationX + translationX, getHeight()+1); // 偏移位置
        canvas.drawPath(mPath, mPaint); // 绘制指示器
        canvas.restore();
    }

    /**
     * 设置ViewPager
     * @param mViewPager 控制器
     * @param currentPosition 当前位置
     */
    public void setViewPager(ViewPager mViewPager, int currentPosition) {
        // Each call adds another listener to the pager; currentPosition also decides which tab
        // starts highlighted when tabs are built later.
        this.mViewPager = mViewPager;
        this.currentPosition = currentPosition;
        setPageListener(); // 设置监听器
    }

    /**
     * 设置页面监听事件
     */
    private void setPageListener() {
        // 判断是否绑定ViewPager
        if (mViewPager != null) {
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // position：当前位置
                    // positionOffset：偏移百分比
                    // positionOffsetPixels：偏移像素
                    scroll(position, positionOffset); // 移动指示器
                    // 页面滚动事件
                    if (onPageChangeListener != null) {
                        onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    setTextColorSelect(position); // 设置选中颜色
                    // 点击选项事件
                    if (onPageChangeListener != null) {
                        onPageChangeListener.onPageSelected(position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // state状态有三个：
                    // 0-SCROLL_STATE_IDLE：滑动结束
                    // 1-SCROLL_STATE_DRAGGING：拖动
                    // 2-SCROLL_STATE_SETTLING：惯性滑动
                    if (onPageChangeListener != null) {
                        onPageChangeListener.onPageScrollStateChanged(state);
                    }
                }
            });
            // If tabs do not exist yet, the highlight call finds no children and createTabView
            // highlights currentPosition instead.
            mViewPager.setCurrentItem(currentPosition); // 设置页面位置
            setTextColorSelect(currentPosition);
        }
    }

    /**
     * 滚动指示器
     * @param position 当前页
     * @param positionOffset 偏移百分比
     */
    public void scroll(int position, float positionOffset) {
        // centerIndex is the slot the current tab stays in while the strip scrolls: count - 2 when
        // even, the middle when odd, e.g. 1 for 3 slots. With 3 slots, 6 tabs and 360 px each:
        // positions 0 stays at 0, position 2 at offset 0.5 scrolls to 360 + 180 = 540, and
        // positions from 4 onward stay at 1080.
        int tabWidth = indicatorWidth / indicatorCount; // 每个Tab的宽度
        int tabCount = getChildCount(); // 总Tab数量
        int centerIndex = indicatorCount - 2; // 移动起点
        // 当Tab数量为奇数时，中心位置变化波动
        if (indicatorCount % 2 == 1) centerIndex = (indicatorCount + 1) / 2 - 1;

        // With no more tabs than slots the strip never scrolls and only the indicator moves.
        if (positionOffset >= 0f && tabCount > indicatorCount) { // 超出显示区域启动滚动
            if (indicatorCount == 1) {
                scrollTo((position * tabWidth) + (int)(tabWidth * positionOffset), 0);
            } else if (position < centerIndex) { // 移动起点
                scrollTo(0, 0); // 重置归零
            } else if (position >= tabCount - indicatorCount + centerIndex) { // 尾部不移动
                scrollTo((tabCount - indicatorCount) * tabWidth, 0);
            } else { // 追踪中心或保持中心左移
                scrollTo(((position - centerIndex) * tabWidth) + (int)(tabWidth * positionOffset), 0);
            }
        }
        translationX = tabWidth * (position + positionOffset); // 默认初始位置，为兼容滚动，需要加上偏移百分比
        invalidate(); // 需要重绘
    }

    /**
     * 设置页面标题
     * @param mTitles 标题集合
     */
    public void setTitles(List<String> mTitles) {
        this.mTitles = mTitles;
    }

    /**
     * 动态创建Tab项
     */
    private void createTabView() {
        // Rebuilding starts from an empty layout so tabs are not duplicated.
        if (mTitles == null || mTitles.isEmpty()) return;
        removeAllViews(); // 清空现有Tab项
        for (int i = 0; i < mTitles.size(); i ++) {
            TextView tab = new TextView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // Integer division, so the tabs can fall a few pixels short of the full width.
            layoutParams.width = indicatorWidth / indicatorCount; // 使Tab平均排列
            if (i == currentPosition) {
                tab.setTextColor(colorSelect);
                tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tab.setTypeface(null, Typeface.BOLD); // 加粗
            } else {
                tab.setTextColor(colorNormal);
                tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tab.setTypeface(null, Typeface.BOLD);
            }
            tab.setText(mTitles.get(i)); // 设置标题
            tab.setGravity(Gravity.CENTER);
            tab.setLayoutParams(layoutParams);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 有绑定ViewPager
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(position);
                    } else {
                        scroll(position, 0f); // 移动指示器
                        setTextColorSelect(position); // 设置选中颜色
                        // Tab选项点击事件
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(position);
                        }
                    }
                }
            });
            addView(tab);
        }
    }

    /**
     * 设置点击的Tab文字颜色高亮
     */
    public void setTextColorSelect(int position) {
        // Selected and unselected tabs get the same 15 sp bold text; only the color differs.
        for (int i = 0; i < this.getChildCount(); i++) {
            View view = this.getChildAt(i);
            if (view instanceof TextView) {
                if (i == position) { // 设置选中颜色
                    ((TextView) view).setTextColor(colorSelect);
                    ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    ((TextView) view).setTypeface(null, Typeface.BOLD); // 加粗
                } else { // 设置非选中颜色
                    ((TextView) view).setTextColor(colorNormal);
                    ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    ((TextView) view).setTypeface(null, Typeface.BOLD);
                }

            }
        }
    }

    /**
     * 设置非选中的Tab文字颜色
     */
    public void setTextColorNormal(int position, int color) {
        // Recolors all tabs except position without changing colorNormal, so the next selection
        // change restores the configured color.
        for (int i = 0; i < this.getChildCount(); i ++) {
            View view = this.getChildAt(i);
            if (view instanceof TextView) {
                if (i != position) {
                    ((TextView) view).setTextColor(color);
                }
            }
        }
    }

    /**
     * 设置Tab点击事件监听器
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 设置页面滚动事件监听器
     */
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

}

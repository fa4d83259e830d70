package com.telsalia.base.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 3D旋转效果
 */

public class RotationPageTransformer implements ViewPager.PageTransformer {

    private int intRotate;
    private float minScale;

    /**
     * @param intRotate 设置翻转角度(前后一样)
     * @param minScale  大小
     */
    public RotationPageTransformer(int intRotate, float minScale) {
        this.intRotate = intRotate;
        this.minScale = minScale;
    }

    @Override
    public void transformPage(@NonNull View view, float position) {
        // Shrinks linearly with distance but never below minScale. With minScale 0.8, position 0.1
        // gives 0.9 and 0.5 gives 0.8.
        float scale = Math.max(minScale, 1 - Math.abs(position));
        // Left pages turn by +rotate and right pages by -rotate, reaching intRotate one page away.
        float rotate = intRotate * Math.abs(position);
        if (position <= -1f) {//1、左1屏
            view.setScaleX(minScale);
            view.setScaleY(minScale);
            //旋转Y轴
            view.setRotationY(rotate);
        } else if (position < 0f) {//2、左半屏
            view.setScaleX(scale);
            view.setScaleY(scale);
            //旋转Y轴
            view.setRotationY(rotate);
        } else if (position >= 0f && position < 1f) {//3、右半屏
            view.setScaleX(scale);
            view.setScaleY(scale);
            //旋转Y轴
            view.setRotationY(-rotate);
        } else if (position >= 1f) { //4、右1屏
            view.setScaleX(scale);
            view.setScaleY(scale);
            //旋转Y轴
            view.setRotationY(-rotate);
        }
    }

}

/*
 * Full-screen image viewer that runs in one of two modes picked by the launching Intent. When an
 * "imgList" extra holds a JSON string array, the images go into a ViewPager fed by
 * ImageEnlargeAdapter, a counter label tracks the page, and tapping an image calls back into
 * nextStep to advance or close. Otherwise a single image is shown from "imageUri" or "imageUrl",
 * optionally under a rotated watermark, and tapping it closes the screen.
 */
package com.telsalia.base.activity.image;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.R;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.ImageTool;

import java.util.List;

public class ImageEnlargeActivity extends AppCompatActivity {

    /**
     * Set only in pager mode; nextStep checks it so that single-image mode ignores calls.
     */
    private List<String> imgList;
    private ViewPager imagePager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_image_enlarge);
        // Edge-to-edge content is padded for the system bars on the left, right and bottom only,
        // so the top runs under the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        TextView close = findViewById(R.id.close);
        ImageView imageBigger = findViewById(R.id.imageBigger);

        String imgListStr = getIntent().getStringExtra("imgList");
        if (imgListStr != null) {
            imgList = JSON.parseArray(imgListStr, String.class);
            //显示图片列表
            imagePager = findViewById(R.id.imagePager);
            imagePager.setVisibility(View.VISIBLE);
            ImageEnlargeAdapter adapter = new ImageEnlargeAdapter(this, imgList);
            imagePager.setAdapter(adapter);
            imagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    close.setText((position + 1) + "/" + imgList.size() + "  关闭");
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            int position = getIntent().getIntExtra("position", 0);
            // The pager already starts at page 0, so it is only moved for a later start.
            if (position > 0) imagePager.setCurrentItem(position);
            close.setVisibility(View.VISIBLE);
            // The label is set here directly for the starting page; for example, position 2 of 5
            // images reads "3/5  关闭".
            close.setText((position + 1) + "/" + imgList.size() + "  关闭");
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            imageBigger.setVisibility(View.GONE);
        } else {
            //显示单张图片
            imageBigger.setVisibility(View.VISIBLE);
            imageBigger.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            TextView watermark1 = findViewById(R.id.watermark1);
            TextView watermark2 = findViewById(R.id.watermark2);
            // Both watermark labels stay hidden unless a "watermark" extra is passed.
            watermark1.setVisibility(View.GONE);
            watermark2.setVisibility(View.GONE);
            String watermark = getIntent().getStringExtra("watermark");
            if (watermark != null) {
                watermark1.setVisibility(View.VISIBLE);
                watermark2.setVisibility(View.VISIBLE);
                watermark1.setText(watermark);
                watermark2.setText(watermark);
                watermark1.setRotation(-45);
                watermark2.setRotation(-45);
            }
            String imageUri = getIntent().getStringExtra("imageUri");
            String imageUrl = getIntent().getStringExtra("imageUrl");
            // imageUri takes priority over imageUrl; with neither, a toast is shown instead of
            // loading an image.
            if (imageUri != null) {
                ImageTool.setBitmap(this, imageUri, imageBigger);
            } else if (imageUrl != null) {
                ImageTool.setPicasso(imageUrl, imageBigger);
            } else {
                DialogUtils.toast(this, "图片资源为空！");
            }
        }
    }

    /**
     * Called by the pager adapter when an image is tapped: it moves to the next page, or closes on
     * the last one; with 3 images, a tap at position 2 meets 2 >= 2 and finishes.
     */
    public void nextStep(int position) {
        if (imgList != null) {
            if (position >= imgList.size() - 1) {
                finish();
            } else {
                imagePager.setCurrentItem(position + 1);
            }
        }
    }

    @Override
    public void finish() {
        // Passing zero for both animations removes the closing transition; the call has to follow
        // super.finish to take effect.
        super.finish();
        overridePendingTransition(0, 0);
    }

}

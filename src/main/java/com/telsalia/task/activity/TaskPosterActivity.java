/*
 * Builds the three share posters for the task module. One QR code, made from the shareDown intent
 * extra, is merged onto three background drawables at different dp offsets. Text watermarks are
 * then layered on: a title, a reward and an invite code, which come from the inherited uid and
 * getFormatUid. The returned list is handed to the inherited SharePosterActivity flow through the
 * getPosterBitmapData override.
 */
package com.telsalia.task.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.TextView;

import com.telsalia.base.activity.share.SharePosterActivity;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.QRCode;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.tools.WaterUtils;
import com.telsalia.base.view.GradientTextView;
import com.telsalia.task.R;

import java.util.ArrayList;
import java.util.List;

public class TaskPosterActivity extends SharePosterActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_poster;
    }

    // 海报图片数据，总共3张
    @Override
    protected List<Bitmap> getPosterBitmapData() {
        // The order of add calls fixes the poster order. The 100dp square QR bitmap built below is
        // reused for all three merges. Every offset is converted from dp, so placement follows
        // screen density.
        List<Bitmap> posterBitmapData = new ArrayList<>();
        // 二维码图片
        Bitmap qrCode = QRCode.createQRCodeBitmap(getIntent().getStringExtra("shareDown"), Utils.dpToPx(this, 100), Utils.dpToPx(this, 100));
        // 第一张
        Bitmap firstPoster = QRCode.mergeBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.share_poster_task2), qrCode, Utils.dpToPx(this, 75), Utils.dpToPx(this, 295));
        // 标题水印
        TextView textView = new GradientTextView(this, 28, Color.DKGRAY, Color.RED, true);
        textView.setText(" 悬赏帮,互助,兼职 ");
        // firstPoster is reassigned after each watermark, so the title, reward and invite code all
        // end up on the same image.
        firstPoster = WaterUtils.addWatermark(this, firstPoster, textView, Utils.dpToPx(this, 0), Utils.dpToPx(this, -160));
        // 奖励水印
        textView = new GradientTextView(this, 20, Color.RED, Color.BLUE, true);
        textView.setText(" 25元/人 ");
        // The three gradient watermarks differ only in text size, colors and the dp y offset
        // passed in (-160, 15 and 55). Their x offset is 0 each time.
        firstPoster = WaterUtils.addWatermark(this, firstPoster, textView, Utils.dpToPx(this, 0), Utils.dpToPx(this, 15));
        // 邀请码水印
        textView = new GradientTextView(this, 20, Color.WHITE, Color.YELLOW, true);
        textView.setText(" 邀请码:" + getFormatUid(uid) + " ");
        firstPoster = WaterUtils.addWatermark(this, firstPoster, textView, Utils.dpToPx(this, 0), Utils.dpToPx(this, 55));
        // The first poster is added only after all three watermarks are applied to it.
        posterBitmapData.add(firstPoster);
        // 第二张
        Bitmap secondPoster = QRCode.mergeBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.share_poster_task), qrCode, Utils.dpToPx(this, 49), Utils.dpToPx(this, 585));
        // 邀请码
        secondPoster = ImageTool.createWatermark("1", secondPoster, "邀请码:" + getFormatUid(uid), Utils.dpToPx(this, 24), Utils.dpToPx(this, 190), Utils.dpToPx(this, 662));
        // The second and third posters get a single plain-text invite code from
        // ImageTool.createWatermark rather than a gradient TextView. Their trailing dp values
        // differ per poster.
        posterBitmapData.add(secondPoster);
        // 第三张
        Bitmap thirdPoster = QRCode.mergeBitmap(BitmapFactory.decodeResource(getResources(), com.telsalia.base.R.drawable.share_poster_game), qrCode, Utils.dpToPx(this, 250), Utils.dpToPx(this, 370));
        // 邀请码
        thirdPoster = ImageTool.createWatermark("1", thirdPoster, "邀请码:" + getFormatUid(uid), Utils.dpToPx(this, 26), Utils.dpToPx(this, 30), Utils.dpToPx(this, 430));
        // This background is read from the base module's resources, not from this module's R.
        posterBitmapData.add(thirdPoster);
        // The list always holds three bitmaps: first, second, third.
        return posterBitmapData;
    }
}

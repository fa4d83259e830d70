/*
 * Builds two share posters, each combining a QR code for the "shareDown" intent extra with the
 * user's zero-padded invite code, and shows them in a ViewPager. The page listener keeps
 * currentPosition in step with the pager, and the copy, save and share buttons act on the matching
 * bitmap in posterBitmaps. Saving needs storage permission; a request for it is answered in
 * onRequestPermissionsResult under request code 101. The layout id and poster list come from
 * protected methods, so a subclass can override them.
 */
package com.telsalia.base.activity.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.PermissionTool;
import com.telsalia.base.tools.QRCode;
import com.telsalia.base.tools.ShareSDK;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.RotationPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class SharePosterActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the same list that the adapter displays, so pager positions index straight into it.
     */
    private List<Bitmap> posterBitmaps = new ArrayList<>();
    /**
     * Defaults to 0, matching the first item set on the pager, until a page is selected.
     */
    private int currentPosition;

    private View back;
    private View share;

    private View btnCopy;
    private View btnSave;

    private ViewPager pager;
    private SharePosterAdapter posterAdapter;

    private TextView inviteCode;
    /**
     * Stays "0" for a logged-out user, so the invite code shows as "000000".
     */
    protected String uid = "0";

    protected int getLayoutId() {
        return R.layout.activity_share_poster;
    }

    /**
     * Reads the uid field, so onCreate must set uid before calling this. One 100dp QR bitmap is
     * merged into both drawables, and each then gets an "邀请码:" watermark with the padded uid.
     */
    protected List<Bitmap> getPosterBitmapData() {
        List<Bitmap> posterBitmaps = new ArrayList<>();
        String shareDown = getIntent().getStringExtra("shareDown");
        Bitmap shareQR = QRCode.createQRCodeBitmap(shareDown, Utils.dpToPx(SharePosterActivity.this, 100), Utils.dpToPx(SharePosterActivity.this, 100));

        Bitmap firstPoster = BitmapFactory.decodeResource(getResources(), R.drawable.share_poster_game);
        firstPoster = QRCode.mergeBitmap(firstPoster, shareQR, Utils.dpToPx(SharePosterActivity.this, 250), Utils.dpToPx(SharePosterActivity.this, 370));
        firstPoster = ImageTool.createWatermark("1", firstPoster, "邀请码:"+getFormatUid(uid), Utils.dpToPx(SharePosterActivity.this, 26), Utils.dpToPx(SharePosterActivity.this, 30), Utils.dpToPx(SharePosterActivity.this, 430));

        Bitmap secondPoster = BitmapFactory.decodeResource(getResources(), R.drawable.share_poster_store);
        secondPoster = QRCode.mergeBitmap(secondPoster, shareQR, Utils.dpToPx(SharePosterActivity.this, 125), Utils.dpToPx(SharePosterActivity.this, 480));
        secondPoster = ImageTool.createWatermark("2", secondPoster, "邀请码:"+getFormatUid(uid), Utils.dpToPx(SharePosterActivity.this, 24), Utils.dpToPx(SharePosterActivity.this, 90), Utils.dpToPx(SharePosterActivity.this, 590));

        // The store poster is added first, so it is page 0 and the one selected when the screen
        // opens.
        posterBitmaps.add(secondPoster);
        posterBitmaps.add(firstPoster);
        return posterBitmaps;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ShareSDK is registered here, before any share click can call weChatShareBitmap.
        ShareSDK.register(this);
        EdgeToEdge.enable(this);

        setContentView(getLayoutId());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        back = findViewById(R.id.back);
        share = findViewById(R.id.share);
        btnCopy = findViewById(R.id.btnCopy);
        btnSave = findViewById(R.id.btnSave);
        pager = findViewById(R.id.posterPager);
        inviteCode = findViewById(R.id.inviteCode);
        
        back.setOnClickListener(this);
        share.setOnClickListener(this);
        btnCopy.setOnClickListener(this);
        btnSave.setOnClickListener(this);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }
            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        // The uid is resolved, the invite code shown and the bitmaps built before the adapter is
        // created, since the posters embed the uid.
        if (posterAdapter == null) {
            if (MyApp.getInstance().login()) {
                uid = MyApp.getInstance().getUid();
            }
            inviteCode.setText(getFormatUid(uid));
            posterBitmaps = getPosterBitmapData();
            posterAdapter = new SharePosterAdapter(this, "SharePoster", posterBitmaps);
            pager.setAdapter(posterAdapter);
            pager.setPageTransformer(true, new RotationPageTransformer(10, 0.92f));
            // With a limit of 2, both posters stay attached on either side of the current page, so
            // the cached-view path in the adapter is rarely used.
            pager.setOffscreenPageLimit(2);
            pager.setCurrentItem(0);
        }
    }

    // Pads the uid with leading zeros to at least six digits
    public String getFormatUid(String uid) {
        int num = Integer.parseInt(uid);
        if (num < 10) {
            return "00000"+num;
        } else if (num < 100) {
            return "0000"+num;
        } else if (num < 1000) {
            return "000"+num;
        } else if (num < 10000) {
            return "00"+num;
        } else if (num < 100000) {
            return "0"+num;
        }
        return String.valueOf(num);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.btnCopy) {
            // Copies the raw uid, not the zero-padded text shown on screen or on the posters.
            Utils.copyData(this, uid);
        } else if (id == R.id.btnSave) {
            // The save runs only when requestStoragePermission returns true; otherwise the result
            // comes back through onRequestPermissionsResult with code 101.
            if (PermissionTool.requestStoragePermission(this, 101)) {
                ImageTool.savePicture(this, posterBitmaps.get(currentPosition), "成功保存：打开微信，从相册选取！");
            }
        } else if (id == R.id.share) {
            // The platform is set before the share call so ShareSDK sends the bitmap to a WeChat
            // chat rather than to Moments.
            ShareSDK.setPlatform(ShareSDK.WeChat);
            ShareSDK.weChatShareBitmap(this, posterBitmaps.get(currentPosition));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 101 is handled, the code used by the save button.
        if (requestCode == 101) {
            PermissionTool.verifyPermission(this, permissions, grantResults, new PermissionTool.onVerifyListener() {
                // Granting does not save anything by itself; the user has to tap save again.
                @Override
                public void onSuccess(String description) {
                    
                }
                @Override
                public void onRefuse(String message) {
                    DialogUtils.toast(SharePosterActivity.this, "需要开启存储权限才能选择图片！");
                }
                @Override
                public void onDoNotAsk(String message) {
                    // After "don't ask again" the system prompt no longer appears, so the dialog
                    // offers to open the app's permission settings.
                    DialogUtils.showConfirmDialog(SharePosterActivity.this, "需要开启存储权限才能选择图片", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.hide();
                            PermissionTool.openPermissionSetting(SharePosterActivity.this, "default");
                        }
                    });
                }
            });
        }
    }

}

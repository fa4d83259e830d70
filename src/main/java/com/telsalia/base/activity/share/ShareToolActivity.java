/*
 * Share sheet that sends a webpage link to WeChat chats or Moments, or to QQ friends or QZone.
 * Title, description, URL and icon URL come from intent extras. WeChat shares use a bundled
 * drawable as the thumbnail, while QQ shares pass the icon URL and report through ShareListener.
 * onActivityResult forwards results to Tencent's SDK, which is how that listener gets called.
 */
package com.telsalia.base.activity.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.telsalia.base.R;
import com.telsalia.base.databinding.ActivityShareToolBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.ShareSDK;

public class ShareToolActivity extends AppCompatActivity implements View.OnClickListener {

    public ActivityShareToolBinding binding;
    private Bitmap bmp;
    /**
     * Created in onCreate and used both for QQ share calls and for forwarding activity results, so
     * the same listener receives the outcome.
     */
    private IUiListener qqShareListener;
    private String QQSchemeUrl;
    private String title;
    private String desc;
    private String url;
    private String iconUrl;
    /**
     * Any non-null mode uses the same thumbnail; only a mode of "new" changes the Moments title.
     */
    private String mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ShareSDK is registered before any share button can be pressed.
        ShareSDK.register(ShareToolActivity.this);
        EdgeToEdge.enable(this);

        binding = ActivityShareToolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        qqShareListener = new ShareListener();
        binding.weChatMoments.setOnClickListener(ShareToolActivity.this);
        binding.weChatFriends.setOnClickListener(ShareToolActivity.this);
        binding.QQZone.setOnClickListener(ShareToolActivity.this);
        binding.QQFriends.setOnClickListener(ShareToolActivity.this);
        binding.btnCancel.setOnClickListener(ShareToolActivity.this);

        title = getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");
        url = getIntent().getStringExtra("url");
        iconUrl = getIntent().getStringExtra("icon");
        QQSchemeUrl = getIntent().getStringExtra("QQSchemeUrl");
        mode = getIntent().getStringExtra("mode");

        if (mode != null) {
            // The decoded bitmap becomes the webpage thumbnail for both WeChat targets.
            bmp = BitmapFactory.decodeResource(getResources(), R.drawable.share_package_close);
        } else {
            bmp = BitmapFactory.decodeResource(ShareToolActivity.this.getResources(), R.drawable.share_package_close);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnCancel) {
            finish();
        } else if (id == R.id.weChatMoments) {
            // The platform is set before the share call, which determines whether the link goes to
            // Moments or to a chat.
            ShareSDK.setPlatform(ShareSDK.WeChatMoments);
            if (mode != null && mode.equals("new")) {
                // Moments gets the title and description joined in one line, for example title "A"
                // and desc "B" give "[A]B".
                ShareSDK.weChatShareWebpage(this, "["+title+"]"+desc, desc, url, bmp);
            } else {
                ShareSDK.weChatShareWebpage(this, title, desc, url, bmp);
            }
            // RESULT_OK is set once the share request is issued, without waiting for WeChat to
            // confirm it, and the sheet stays open.
            setResult(RESULT_OK);
        } else if (id == R.id.weChatFriends) {
            ShareSDK.setPlatform(ShareSDK.WeChat);
            ShareSDK.weChatShareWebpage(this, title, desc, url, bmp);
            setResult(RESULT_OK);
        } else if (id == R.id.QQZone) {
            // QQ shares set no result; their outcome only appears as a toast from ShareListener.
            ShareSDK.QQShareZone(this, title, desc, url, iconUrl, qqShareListener);
        } else if (id == R.id.QQFriends) {
            ShareSDK.QQShare(this, title, desc, url, iconUrl, qqShareListener);
        }
    }

    /**
     * Receives QQ share outcomes through Tencent.onActivityResultData, showing a toast for
     * success, error or cancel and only logging warnings.
     */
    private class ShareListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            Log.d("myLogs", "ShareListener: 分享成功");
            DialogUtils.toast(ShareToolActivity.this, "分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            Log.d("myLogs", "ShareListener: 分享出错:"+uiError.errorMessage);
            DialogUtils.toast(ShareToolActivity.this, "分享出错:"+uiError.errorMessage);
        }

        @Override
        public void onCancel() {
            Log.d("myLogs", "ShareListener: 分享取消");
            DialogUtils.toast(ShareToolActivity.this, "分享取消");
        }

        @Override
        public void onWarning(int code) {
            // -19: QQ lacks read access to the shared local file
            if (code == -19) {
                Log.d("myLogs", "ShareListener: 警告:请授权手Q访问分享的文件的读取权限(分享本地图片时才需要)");
            } else {
                Log.d("myLogs", "ShareListener: 警告:"+code);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit animation with a fade-out, with no enter animation for the
        // screen beneath.
        overridePendingTransition(0, R.anim.fade_out_faster);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, Tencent's SDK would not call qqShareListener after the QQ app
        // returns.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
    }
}

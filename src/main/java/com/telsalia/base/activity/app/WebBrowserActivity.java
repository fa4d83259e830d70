/*
 * In-app web page driven entirely by its launch intent: onCreate reads title, url and mode, sets
 * up the WebView and, in BrowseAD mode with a bid, starts a DialogTimer. Links whose scheme begins
 * with http stay in the WebView; other schemes go to Route.systemBrowser. The back key walks the
 * page history first, while either back button closes the page, and finish dismisses the timer
 * dialog before the activity ends.
 */
package com.telsalia.base.activity.app;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.databinding.ActivityWebBrowserBinding;
import com.telsalia.base.dialog.DialogTimer;

/**
 * 内置浏览器：extras title, url, mode (default / Game 全屏 / BrowseAD 浏览广告 with bid, time)
 */
public class WebBrowserActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityWebBrowserBinding binding;
    /**
     * Created only for BrowseAD launches that carry a bid, and null otherwise, which finish
     * checks.
     */
    private DialogTimer timerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityWebBrowserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With edge-to-edge on, content would draw under the status and navigation bars, so the
        // root view is padded by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.back.setOnClickListener(this);
        binding.back2.setOnClickListener(this);
        binding.toolbar.setText(getIntent().getStringExtra("title"));
        // 全屏模式隐藏标题栏，只留悬浮返回键
        boolean fullScreen = "Game".equals(getIntent().getStringExtra("mode"));
        binding.titleBox.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
        binding.back2.setVisibility(fullScreen ? View.VISIBLE : View.GONE);

        WebSettings settings = binding.browser.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.browser.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // 网页链接留在本页，其它协议交给系统
                if (url.startsWith("http")) {
                    return false;
                }
                Route.systemBrowser(WebBrowserActivity.this, url);
                return true;
            }
        });
        binding.browser.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar stays visible while progress is under 100 and hides once it reaches 100.
                binding.bar.setProgress(newProgress);
                binding.bar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        binding.browser.loadUrl(getIntent().getStringExtra("url"));

        // 浏览广告：停留计时后领取奖励
        String bid = getIntent().getStringExtra("bid");
        // Both the BrowseAD mode and a non-null bid are needed. time is passed on as a string and
        // may be null.
        if ("BrowseAD".equals(getIntent().getStringExtra("mode")) && bid != null) {
            timerDialog = new DialogTimer(this);
            timerDialog.show(DialogTimer.TimerMode.browse);
            timerDialog.addBrowseLogs(bid, getIntent().getStringExtra("time"));
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons close the page outright, without walking the WebView history.
        if (v.getId() == R.id.back || v.getId() == R.id.back2) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps back a page while history exists. Only on the first page does it fall
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.browser.canGoBack()) {
            binding.browser.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // Dismissing here covers every path that ends in finish, so the dialog does not outlive
        // the activity.
        if (timerDialog != null) timerDialog.dismiss();
        super.finish();
    }
}

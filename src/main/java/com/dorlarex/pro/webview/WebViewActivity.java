/*
 * Shows a web page under a title bar. start() packs the URL and title into intent extras, and
 * init() reads them back to set the title text and load the page in the WebView. The back image
 * finishes the screen.
 */
package com.dorlarex.pro.webview;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorlarex.pro.R;
import com.dorlarex.pro.base.BaseActivity;

/** 打开网页（用户协议、隐私政策等） */
public class WebViewActivity extends BaseActivity {

    /**
     * start() and init() must use these same keys, or init() reads null extras.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    public static void start(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void init() {
        findViewById(R.id.backImg).setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.titleTv);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}

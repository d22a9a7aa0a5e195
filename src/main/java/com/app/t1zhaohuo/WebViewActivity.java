/*
 * Shows the page from the url extra in a WebView titled as a quote sheet, with JavaScript and zoom
 * controls turned off, so scripts on the page do not run.
 */
package com.app.t1zhaohuo;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.util.BarTitleUtil;

/**
 * 打开网页，extra url（报价单统计的报价单链接）。
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        BarTitleUtil.init(this, "报价单");

        WebView web_view = findViewById(R.id.web_view);
        // 设置WebView属性（同 ErShouXieYiDialog）
        WebSettings settings = web_view.getSettings();
        settings.setJavaScriptEnabled(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // Requires the extras bundle with a url; the page opens inside this view.
        web_view.loadUrl(getIntent().getExtras().getString("url"));
    }
}

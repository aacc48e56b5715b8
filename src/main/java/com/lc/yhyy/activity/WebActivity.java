package com.lc.yhyy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lc.yhyy.R;

/**
 * A web page under the title bar. The title comes in the extra "goods_name" and the address in
 * "file" (startActivitys puts both); the extra "type" that the member card adds needs nothing more.
 */
public class WebActivity extends BaseActivity {

    public static void startActivitys(Context context, String title, String url) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("goods_name", title).putExtra("file", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        setTitleName(getIntent().getStringExtra("goods_name"));
        WebView webView = findViewById(R.id.web_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("file"));
    }
}

package com.garletix.worldnoor.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;

import com.microsoft.clarity.c1.e;
import com.microsoft.clarity.dk.o;
import com.microsoft.clarity.mj.b4;
import com.microsoft.clarity.zp.k;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.utils.BaseActivity;

/**
 * Shows the page given by intent extras with a toolbar title. Missing extras become empty strings.
 */
public final class WebviewActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public b4 binding;
    public String url = "";
    public String pageTitle = "";

    public final b4 getBinding() {
        b4 current = this.binding;
        if (current != null) {
            return current;
        }
        k.n("binding");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding viewDataBinding = e.d(this, R.layout.activity_webview);
        k.f(viewDataBinding, "setContentView(this, R.layout.activity_webview)");
        this.binding = (b4) viewDataBinding;
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra(com.microsoft.clarity.fl.c.h);
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.pageTitle = stringExtra;
        String stringExtra2 = getIntent().getStringExtra(com.microsoft.clarity.fl.c.i);
        this.url = stringExtra2 != null ? stringExtra2 : "";
        getBinding().O.setTitleTextColor(requireResources().getColor(R.color.colorWhite));
        getBinding().O.setTitle(this.pageTitle);
        getBinding().O.setNavigationIcon(R.drawable.jc_back);
        getBinding().O.setNavigationOnClickListener(new o(2, this));
        String str2 = this.url;
        // JavaScript and DOM storage are on for every loaded page, including links followed inside
        // the view.
        getBinding().P.getSettings().setJavaScriptEnabled(true);
        getBinding().P.getSettings().setDomStorageEnabled(true);
        getBinding().P.loadUrl(str2);
        getBinding().P.setWebViewClient(new PageLoadClient());
    }

    public final class PageLoadClient extends WebViewClient {
        @Override // android.webkit.WebViewClient
        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
            // N stays visible while a page loads and is hidden once it finishes.
            WebviewActivity.this.getBinding().N.setVisibility(8);
        }

        @Override // android.webkit.WebViewClient
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            super.onPageStarted(webView, str, bitmap);
            WebviewActivity.this.getBinding().N.setVisibility(0);
        }

        /**
         * Every link opens in this same WebView instead of another app. It returns true because
         * the load was already started here.
         */
        @Override // android.webkit.WebViewClient
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            k.g(webView, "view");
            k.g(str, "url");
            webView.loadUrl(str);
            return true;
        }
    }
}

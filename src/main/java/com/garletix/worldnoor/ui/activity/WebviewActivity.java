/*
 * Shows one web page in a WebView, taking the title and URL from the intent and using empty
 * strings when either is absent. The toolbar shows the title, and its back icon finishes the
 * activity. JavaScript and DOM storage are turned on before loading. PageLoadClient then shows the
 * progress bar while each page loads and keeps http and https links inside the WebView, while
 * links with other schemes go to an external app.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.garletix.worldnoor.databinding.ActivityWebviewBinding;
import com.garletix.worldnoor.utils.Constant;
import kotlin.jvm.internal.Intrinsics;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.utils.BaseActivity;

public final class WebviewActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public ActivityWebviewBinding binding;
    public String url = "";
    public String pageTitle = "";

    public final ActivityWebviewBinding getBinding() {
        ActivityWebviewBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.layout.activity_webview)");
        this.binding = (ActivityWebviewBinding) viewDataBinding;
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra(Constant.key_web_title);
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.pageTitle = stringExtra;
        String stringExtra2 = getIntent().getStringExtra(Constant.key_web_url);
        // A missing URL becomes "" and is still passed to loadUrl.
        this.url = stringExtra2 != null ? stringExtra2 : "";
        getBinding().toolbar.setTitleTextColor(getResources().getColor(R.color.colorWhite));
        getBinding().toolbar.setTitle(this.pageTitle);
        getBinding().toolbar.setNavigationIcon(R.drawable.jc_back);
        getBinding().toolbar.setNavigationOnClickListener(v -> finish());
        String str2 = this.url;
        // Settings are applied before loadUrl, so the first page already runs with JavaScript and
        // DOM storage enabled.
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        getBinding().webView.getSettings().setDomStorageEnabled(true);
        getBinding().webView.loadUrl(str2);
        getBinding().webView.setWebViewClient(new PageLoadClient());
    }

    /**
     * An inner class, so it can reach the activity's binding to toggle the progress bar.
     */
    public final class PageLoadClient extends WebViewClient {
        @Override // android.webkit.WebViewClient
        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
            // The progress bar stays visible while a page loads and is hidden once it finishes.
            WebviewActivity.this.getBinding().progressBar.setVisibility(8);
        }

        @Override // android.webkit.WebViewClient
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            super.onPageStarted(webView, str, bitmap);
            // 0 is View.VISIBLE; onPageFinished sets 8, which is View.GONE.
            WebviewActivity.this.getBinding().progressBar.setVisibility(0);
        }

        /**
         * Web links open in this same WebView; other schemes are handed to the app that handles
         * them. It returns true because the load was already started here.
         */
        @Override // android.webkit.WebViewClient
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            Intrinsics.checkNotNullParameter(webView, "view");
            Intrinsics.checkNotNullParameter(str, "url");
            // The scheme compare ignores case, so an "HTTPS" link stays in the WebView. A URL
            // without a scheme has a null scheme, fails both checks and is sent out as an
            // ACTION_VIEW intent; a tel: link goes the same way.
            String scheme = Uri.parse(str).getScheme();
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                try {
                    // If no app handles the link, the exception is caught and the WebView stays on
                    // its current page.
                    WebviewActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));
                } catch (ActivityNotFoundException e) {
                    // No app can open this link.
                }
                return true;
            }
            webView.loadUrl(str);
            return true;
        }
    }
}

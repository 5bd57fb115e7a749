/*
 * Base binding type for the activity_webview layout; it exposes its progress bar, toolbar and web
 * view as final fields. The static methods inflate the layout or wrap an existing view, and the
 * data-binding runtime picks the concrete subclass by the layout id.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_webview that the code looks up, by id. */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  /**
   * The view with id progressBar, set once in the constructor.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The view with id toolbar, set once in the constructor.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The view with id webView, set once in the constructor.
   */
  @NonNull
  public final WebView webView;

  /**
   * Subclasses must pass the views in this order: progress bar, toolbar, then web view.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; with attachToRoot false, the parent only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached.
    return inflate(inflater, null, false);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout; the layout id selects the binding.
    return (ActivityWebviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_webview);
  }
}

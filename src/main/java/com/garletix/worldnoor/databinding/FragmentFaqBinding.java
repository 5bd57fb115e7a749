/*
 * Gives typed access to the backBtn button, the webView web view and the windowTitle text view of
 * layout fragment_faq. Static factories inflate that layout or bind a view tree inflated from it.
 * Both paths run through ViewDataBinding using the default DataBindingComponent, and
 * FragmentFaqBindingImpl supplies the three views through the protected constructor.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_faq that the code looks up, by id. */
public abstract class FragmentFaqBinding extends ViewDataBinding {
  @NonNull
  public final Button backBtn;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView windowTitle;

  protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backBtn, WebView webView, TextView windowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.webView = webView;
    this.windowTitle = windowTitle;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated top view even when attachToRoot is
    // false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFaqBinding bind(@NonNull View view) {
    return (FragmentFaqBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_faq);
  }
}

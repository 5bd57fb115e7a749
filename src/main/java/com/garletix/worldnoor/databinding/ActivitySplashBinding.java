/*
 * Base binding for activity_splash, holding its two buttons and three text views as final fields
 * that a subclass sets through the protected constructor. Callers create it with inflate, which
 * builds the layout and binding together, or with bind on a view already inflated from that
 * layout. Both use the default DataBindingComponent and give typed access without id lookups.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_splash that the code looks up, by id. */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton googleLoginBtn;

  @NonNull
  public final AppCompatTextView loginTxt;

  @NonNull
  public final AppCompatButton registerBtn;

  @NonNull
  public final AppCompatTextView tvIntroMsg;

  @NonNull
  public final AppCompatTextView tvLanguage;

  /**
   * Five views come in a fixed order, googleLoginBtn to tvLanguage, matching slots 1 to 5 in the
   * subclass.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton googleLoginBtn, AppCompatTextView loginTxt, AppCompatButton registerBtn, AppCompatTextView tvIntroMsg, AppCompatTextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.googleLoginBtn = googleLoginBtn;
    this.loginTxt = loginTxt;
    this.registerBtn = registerBtn;
    this.tvIntroMsg = tvIntroMsg;
    this.tvLanguage = tvLanguage;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root is not attached to any container.
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return (ActivitySplashBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
  }
}

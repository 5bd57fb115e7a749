/*
 * Creates a data binding for R.layout.item_sent_reply_pdf that carries no child views, only the
 * root. inflate inflates a fresh tree and bind adopts one that is already inflated, both going
 * through the library with the default binding component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.item_sent_reply_pdf that the code looks up, by id. */
public abstract class ItemSentReplyPdfBinding extends ViewDataBinding {
  protected ItemSentReplyPdfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root may be null, and then the tree is never attached, even when attachToRoot is true.
   */
  @NonNull
  public static ItemSentReplyPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sent_reply_pdf, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSentReplyPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSentReplyPdfBinding bind(@NonNull View view) {
    return (ItemSentReplyPdfBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sent_reply_pdf);
  }
}

/*
 * Abstract holder for the hashtag-details layout, with a button, a text view, a plain View and a
 * RecyclerView as final fields. Instances come from inflate or bind, which pass
 * R.layout.activity_hashtag_details and the default component to the data binding library.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_hashtag_details that the code looks up, by id. */
public abstract class ActivityHashtagDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDontBlock;

  @NonNull
  public final TextView hashText;

  /**
   * Declared as a plain View, so only View methods can be reached without a cast.
   */
  @NonNull
  public final View ibNoThanks;

  @NonNull
  public final RecyclerView postsRv;

  protected ActivityHashtagDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDontBlock, TextView hashText, View ibNoThanks, RecyclerView postsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDontBlock = btnDontBlock;
    this.hashText = hashText;
    this.ibNoThanks = ibNoThanks;
    this.postsRv = postsRv;
  }

  @NonNull
  public static ActivityHashtagDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_hashtag_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHashtagDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false give a detached tree.
    return inflate(inflater, null, false);
  }

  public static ActivityHashtagDetailsBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view should be the root of activity_hashtag_details.
    return (ActivityHashtagDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_hashtag_details);
  }
}

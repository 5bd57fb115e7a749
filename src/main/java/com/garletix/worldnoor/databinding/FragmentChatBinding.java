/*
 * Holds the five views of fragment_chat that code reaches by id: a fab, two progress bars, the
 * recycler and a retry view. The static inflate and bind methods pass the layout id to
 * ViewDataBinding and get back the subclass. That subclass supplies the views to the protected
 * constructor in parameter order.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_chat that the code looks up, by id. */
public abstract class FragmentChatBinding extends ViewDataBinding {
  /**
   * Declared only as View, so callers need a cast to use anything more specific.
   */
  @NonNull
  public final View fab;

  /**
   * pbFooter and progressBar are separate ProgressBar fields; the subclass fills them from slots 2
   * and 3 respectively.
   */
  @NonNull
  public final ProgressBar pbFooter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Also a plain View, so any widget class under this id is accepted.
   */
  @NonNull
  public final View retry;

  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount, View fab, ProgressBar pbFooter, ProgressBar progressBar, RecyclerView recycler, View retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.pbFooter = pbFooter;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.retry = retry;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The shortcut passes a null parent and attachToRoot false, leaving attachment to the caller.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return (FragmentChatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chat);
  }
}

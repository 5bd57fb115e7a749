/*
 * Exposes the back image, progress bar, recycler view and save text view of
 * fragment_make_some_one_admin as final fields, which the subclass constructor sets once. Static
 * factories inflate the layout or bind an already inflated view, and all of them use
 * DataBindingUtil's default component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_make_some_one_admin that the code looks up, by id. */
public abstract class FragmentMakeSomeOneAdminBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a TextView rather than a Button, so callers use the TextView API for it.
   */
  @NonNull
  public final TextView saveBtn;

  /**
   * Only stores views that were already looked up and cast, so the argument order must match the
   * subclass call: back image, progress bar, recycler, save text.
   */
  protected FragmentMakeSomeOneAdminBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backBtn, ProgressBar progressBar, RecyclerView recyclerView, TextView saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static FragmentMakeSomeOneAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_make_some_one_admin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMakeSomeOneAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view.
    return inflate(inflater, null, false);
  }

  public static FragmentMakeSomeOneAdminBinding bind(@NonNull View view) {
    // Looks up the binding of a view inflated from fragment_make_some_one_admin and casts it to
    // this type.
    return (FragmentMakeSomeOneAdminBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_make_some_one_admin);
  }
}

/*
 * Base binding for fragment_security_and_login that keeps three children found by id, a back
 * Button, a ProgressBar and a RecyclerView, assigned once in the constructor. The static inflate
 * overloads and bind create instances through the default DataBindingComponent for this layout.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_security_and_login that the code looks up, by id. */
public abstract class FragmentSecurityAndLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button backBtn;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameter order matches slots 1, 2 and 3 of the subclass's bindings array.
   */
  protected FragmentSecurityAndLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backBtn, ProgressBar progressbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSecurityAndLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_security_and_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSecurityAndLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves attaching the returned root to the caller.
    return inflate(inflater, null, false);
  }

  public static FragmentSecurityAndLoginBinding bind(@NonNull View view) {
    // The layout id tells bind which binding type to create for the given view.
    return (FragmentSecurityAndLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_security_and_login);
  }
}

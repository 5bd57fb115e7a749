/*
 * Exposes the rvContacts list of fragment_profile_contacts and carries a ProfileViewModel
 * variable. setViewModel is abstract; the subclass stores the value in mViewModel, and
 * getViewModel returns it. inflate and bind create or wrap the view tree.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.viewmodel.ProfileViewModel;

/** The views of R.layout.fragment_profile_contacts that the code looks up, by id. */
public abstract class FragmentProfileContactsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContacts;

  /**
   * rvContacts is final, so the list view is fixed once built.
   */
  protected FragmentProfileContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContacts = rvContacts;
  }

  /** Null until setViewModel is called. */
  @Nullable
  protected ProfileViewModel mViewModel;

  /**
   * The subclass decides what storing a model triggers; the subclass here only keeps the
   * reference.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    // Returns whatever was last set, including null.
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_contacts, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentProfileContactsBinding bind(@NonNull View view) {
    // Expects the root of an inflated fragment_profile_contacts tree.
    return (FragmentProfileContactsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile_contacts);
  }
}

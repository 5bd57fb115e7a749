/*
 * Base binding for activity_search_for_user, holding its back button, search field and user list,
 * which a subclass constructor passes in and which stay fixed after that. inflate creates the view
 * tree and the binding together through the default DataBindingComponent, while bind attaches a
 * binding to a view already inflated from that layout.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_search_for_user that the code looks up, by id. */
public abstract class ActivitySearchForUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvUsers;

  /**
   * The argument order must match the casts in the subclass constructor.
   */
  protected ActivitySearchForUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, EditText etSearch, RecyclerView rvUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.etSearch = etSearch;
    this.rvUsers = rvUsers;
  }

  @NonNull
  public static ActivitySearchForUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_for_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchForUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  public static ActivitySearchForUserBinding bind(@NonNull View view) {
    // The view must be that layout's root so its binding can be found or created.
    return (ActivitySearchForUserBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search_for_user);
  }
}

/*
 * Abstract binding for the memories layout. It holds three of its views as final fields that a
 * subclass constructor sets once, and it offers inflate and bind helpers that use the default
 * binding component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_memories that the code looks up, by id. */
public abstract class ActivityMemoriesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view references come from a subclass's bindings array; _localFieldCount, the number of
   * observed fields, is passed straight to the parent.
   */
  protected ActivityMemoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView noData, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.noData = noData;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityMemoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_memories; root, when given, supplies layout params and becomes the parent
    // only if attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_memories, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityMemoriesBinding bind(@NonNull View view) {
    // Builds a binding for a view that was already inflated from activity_memories.
    return (ActivityMemoriesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_memories);
  }
}

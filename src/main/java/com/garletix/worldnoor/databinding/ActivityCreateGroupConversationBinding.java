/*
 * Declares the binding type for activity_create_group_conversation and exposes three of its views:
 * an EditText, an ImageView and a RecyclerView. They are final and set once by the constructor,
 * which the implementation calls with views already found by id. The static inflate and bind
 * methods route through the library with this layout's id and the default DataBindingComponent.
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

/** The views of R.layout.activity_create_group_conversation that the code looks up, by id. */
public abstract class ActivityCreateGroupConversationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final ImageView ivGroupImage;

  @NonNull
  public final RecyclerView rvSelectedMembers;

  /**
   * Parameter order matches the implementation's slots 1 to 3, so etGroupName comes from slot 1
   * and rvSelectedMembers from slot 3.
   */
  protected ActivityCreateGroupConversationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etGroupName, ImageView ivGroupImage, RecyclerView rvSelectedMembers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGroupName = etGroupName;
    this.ivGroupImage = ivGroupImage;
    this.rvSelectedMembers = rvSelectedMembers;
  }

  @NonNull
  public static ActivityCreateGroupConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_group_conversation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateGroupConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent container.
    return inflate(inflater, null, false);
  }

  public static ActivityCreateGroupConversationBinding bind(@NonNull View view) {
    return (ActivityCreateGroupConversationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_create_group_conversation);
  }
}

/*
 * Base binding for the fragment_archive layout. It exposes the archive list and the back image as
 * final fields, filled once by the generated subclass. A binding is obtained either by inflating
 * the layout fresh or by binding a view already inflated from it.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_archive that the code looks up, by id. */
public abstract class FragmentArchiveBinding extends ViewDataBinding {
  /**
   * The RecyclerView with id archiveRv, taken from the mapped tree. This class does not attach an
   * adapter to it.
   */
  @NonNull
  public final RecyclerView archiveRv;

  /**
   * The ImageView with id imgBack, assigned once in the constructor.
   */
  @NonNull
  public final ImageView imgBack;

  protected FragmentArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView archiveRv, ImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveRv = archiveRv;
    this.imgBack = imgBack;
  }

  @NonNull
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_archive and returns the binding that was created together with the view
    // tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_archive, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentArchiveBinding bind(@NonNull View view) {
    return (FragmentArchiveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_archive);
  }
}

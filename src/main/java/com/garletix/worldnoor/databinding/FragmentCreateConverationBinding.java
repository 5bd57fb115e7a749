/*
 * Holds typed references to six views of the fragment_create_converation layout, plus static
 * factories. The six are a button, a back image, a search field, a text label and two
 * RecyclerViews. inflate builds the view tree through ViewDataBinding.inflateInternal and bind
 * wraps one already inflated, each with DataBindingUtil's default component. The concrete subclass
 * then passes the located views to the protected constructor.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_create_converation that the code looks up, by id. */
public abstract class FragmentCreateConverationBinding extends ViewDataBinding {
  @NonNull
  public final Button createChatBtn;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final EditText searchEt;

  /**
   * selectedRv and suggestedRv share a type, so their constructor arguments are told apart only by
   * position.
   */
  @NonNull
  public final RecyclerView selectedRv;

  @NonNull
  public final TextView selectedTv;

  @NonNull
  public final RecyclerView suggestedRv;

  /**
   * Parameter order matches field order, and subclasses must keep it, since the two RecyclerView
   * slots would still compile if swapped.
   */
  protected FragmentCreateConverationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button createChatBtn, ImageView imgBack, EditText searchEt, RecyclerView selectedRv, TextView selectedTv, RecyclerView suggestedRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createChatBtn = createChatBtn;
    this.imgBack = imgBack;
    this.searchEt = searchEt;
    this.selectedRv = selectedRv;
    this.selectedTv = selectedTv;
    this.suggestedRv = suggestedRv;
  }

  @NonNull
  public static FragmentCreateConverationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_converation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateConverationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root detached.
    return inflate(inflater, null, false);
  }

  public static FragmentCreateConverationBinding bind(@NonNull View view) {
    // The layout id selects the concrete binding, which is then cast to this type.
    return (FragmentCreateConverationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_create_converation);
  }
}

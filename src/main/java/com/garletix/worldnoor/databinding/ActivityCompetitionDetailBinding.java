/*
 * Data binding base for activity_competition_detail. It holds eleven final view references (a
 * banner image, three buttons and seven text views) that are set once in the constructor from
 * views found by id. The static inflate and bind methods inflate or bind the layout through
 * DataBindingUtil's default component and cast the result to this type. Screens read and fill
 * these fields directly, for example setting dates and prizes on the text views.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_competition_detail that the code looks up, by id. */
public abstract class ActivityCompetitionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final Button btnLeaderboard;

  /**
   * This is a separate view from subscribeBtn; each field holds the view with its own id.
   */
  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final Button subscribeBtn;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFirstPrize;

  @NonNull
  public final TextView tvHowToGetMorePoints;

  @NonNull
  public final TextView tvSecondPrize;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvThirdPrize;

  /**
   * The parameters arrive in field order, sorted by id. The seven TextViews share a type, so
   * passing two of them in swapped order would still compile but would fill the wrong fields.
   */
  protected ActivityCompetitionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView banner, Button btnLeaderboard, Button btnSubscribe, Button subscribeBtn, TextView tvDescription, TextView tvEndDate, TextView tvFirstPrize, TextView tvHowToGetMorePoints, TextView tvSecondPrize, TextView tvStartDate, TextView tvThirdPrize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnLeaderboard = btnLeaderboard;
    this.btnSubscribe = btnSubscribe;
    this.subscribeBtn = subscribeBtn;
    this.tvDescription = tvDescription;
    this.tvEndDate = tvEndDate;
    this.tvFirstPrize = tvFirstPrize;
    this.tvHowToGetMorePoints = tvHowToGetMorePoints;
    this.tvSecondPrize = tvSecondPrize;
    this.tvStartDate = tvStartDate;
    this.tvThirdPrize = tvThirdPrize;
  }

  @NonNull
  public static ActivityCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding registered for this layout id. Pass attachToRoot false when root is
    // given only for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_competition_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  public static ActivityCompetitionDetailBinding bind(@NonNull View view) {
    // Binds an existing view using the default component. The cast assumes the view was inflated
    // from activity_competition_detail.
    return (ActivityCompetitionDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_competition_detail);
  }
}

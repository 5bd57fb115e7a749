/*
 * Looks up nine views under a given root by id and keeps them, together with the root itself, in
 * final fields. Unlike the other bindings, it does not use the data binding library: the
 * constructor calls findViewById once for each view. As a result, a missing id leaves that field
 * null, and a view of a different class fails with ClassCastException when assigned.
 */
package com.garletix.worldnoor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.garletix.worldnoor.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** The views of layout_video_play (the video pager with its owner, time, count and buttons), found under its root. */
public class LayoutVideoPlayBinding {
  /**
   * The view whose subtree is searched. It is kept so that callers can attach or show the whole
   * layout.
   */
  public final View root;
  public final ImageView downloadBtn;
  public final ImageView shareBtn;
  public final CircleImageView ivUserPost;
  public final View layoutOptions;
  public final TextView tvPostTime;
  public final TextView tvVideoCount;
  public final TextView tvUserName;
  public final View layoutActions;
  public final ViewPager2 viewPager;

  /**
   * Every lookup runs once, here. Later changes to the tree under root are not reflected in these
   * fields.
   */
  public LayoutVideoPlayBinding(View root) {
    this.root = root;
    downloadBtn = root.findViewById(R.id.downloadBtn);
    shareBtn = root.findViewById(R.id.shareBtn);
    ivUserPost = root.findViewById(R.id.ivUserPost);
    layoutOptions = root.findViewById(R.id.layoutOptions);
    tvPostTime = root.findViewById(R.id.tvPostTime);
    tvVideoCount = root.findViewById(R.id.tvVideoCount);
    tvUserName = root.findViewById(R.id.tvUserName);
    layoutActions = root.findViewById(R.id.layoutActions);
    viewPager = root.findViewById(R.id.viewPager);
  }
}

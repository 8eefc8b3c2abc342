/*
 * Binds view_live_anchor_info by collecting six required children of its LinearLayout root. Three
 * are ImageViews (anchorIvHeadIcon, anchorIvRecordBall, followImage) and three are TextViews
 * (anchorLocation, anchorTvBroadcastingTime, anchorTvMemberCounts). inflate builds the tree and
 * bind resolves each id in turn, and the private constructor runs only when all six resolve, so no
 * field of a returned binding is null. A single missing id ends binding with an exception carrying
 * that id's resource name.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ViewLiveAnchorInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel-case forms of the layout ids; for example, anchorIvHeadIcon is looked up
   * with R.id.anchor_iv_head_icon.
   */
  @NonNull
  public final ImageView anchorIvHeadIcon;

  @NonNull
  public final ImageView anchorIvRecordBall;

  @NonNull
  public final TextView anchorLocation;

  @NonNull
  public final TextView anchorTvBroadcastingTime;

  @NonNull
  public final TextView anchorTvMemberCounts;

  @NonNull
  public final ImageView followImage;

  private ViewLiveAnchorInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView anchorIvHeadIcon, @NonNull ImageView anchorIvRecordBall,
      @NonNull TextView anchorLocation, @NonNull TextView anchorTvBroadcastingTime,
      @NonNull TextView anchorTvMemberCounts, @NonNull ImageView followImage) {
    this.rootView = rootView;
    this.anchorIvHeadIcon = anchorIvHeadIcon;
    this.anchorIvRecordBall = anchorIvRecordBall;
    this.anchorLocation = anchorLocation;
    this.anchorTvBroadcastingTime = anchorTvBroadcastingTime;
    this.anchorTvMemberCounts = anchorTvMemberCounts;
    this.followImage = followImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveAnchorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the addView below is the only attach step; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_live_anchor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveAnchorInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Checks follow field order, so if anchor_location and followImage were both absent, id would
    // be R.id.anchor_location when the block breaks.
    missingId: {
      id = R.id.anchor_iv_head_icon;
      ImageView anchorIvHeadIcon = rootView.findViewById(id);
      if (anchorIvHeadIcon == null) {
        break missingId;
      }

      id = R.id.anchor_iv_record_ball;
      ImageView anchorIvRecordBall = rootView.findViewById(id);
      if (anchorIvRecordBall == null) {
        break missingId;
      }

      id = R.id.anchor_location;
      TextView anchorLocation = rootView.findViewById(id);
      if (anchorLocation == null) {
        break missingId;
      }

      id = R.id.anchor_tv_broadcasting_time;
      TextView anchorTvBroadcastingTime = rootView.findViewById(id);
      if (anchorTvBroadcastingTime == null) {
        break missingId;
      }

      id = R.id.anchor_tv_member_counts;
      TextView anchorTvMemberCounts = rootView.findViewById(id);
      if (anchorTvMemberCounts == null) {
        break missingId;
      }

      id = R.id.followImage;
      ImageView followImage = rootView.findViewById(id);
      if (followImage == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ViewLiveAnchorInfoBinding((LinearLayout) rootView, anchorIvHeadIcon,
          anchorIvRecordBall, anchorLocation, anchorTvBroadcastingTime, anchorTvMemberCounts,
          followImage);
    }
    // For example, a missing anchor_tv_member_counts produces a message ending in
    // ":id/anchor_tv_member_counts".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the layout_live_pusher_info layout: a LinearLayout root
 * with three ImageViews and three TextViews. Callers get an instance through inflate, which builds
 * the view tree and hands it to bind, or they call bind directly on a tree that is already
 * inflated. bind looks up each child id in a fixed order. It either builds the object from all six
 * views or throws, naming the first id it could not find. Once built, the references are final and
 * are never looked up again.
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

/**
 * 直播主播信息
 */
public final class LayoutLivePusherInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private LayoutLivePusherInfoBinding(@NonNull LinearLayout rootView,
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
  public static LayoutLivePusherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivePusherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than parent. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_live_pusher_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivePusherInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new LayoutLivePusherInfoBinding((LinearLayout) rootView, anchorIvHeadIcon,
          anchorIvRecordBall, anchorLocation, anchorTvBroadcastingTime, anchorTvMemberCounts,
          followImage);
    }
    // Turns the failing id into its resource name, so the message names the view's id instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

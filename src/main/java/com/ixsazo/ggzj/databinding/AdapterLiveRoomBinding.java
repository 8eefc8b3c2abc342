/*
 * Gives typed access to the seven children of the adapter_live_room layout under a RelativeLayout
 * root. These include a LivingIconView, a RoundedImageView, and a plain ImageView with a text
 * label. Either inflate overload turns the layout into views and calls bind. bind searches the
 * tree for each child in declaration order and calls the constructor only after all seven are
 * found. The first missing child stops it with a NullPointerException that names that child's
 * resource ID.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.LivingIconView;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterLiveRoomBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the incoming view to RelativeLayout, so a different root
   * type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final LivingIconView liveIconView;

  @NonNull
  public final RoundedImageView liveImageView;

  @NonNull
  public final ImageView shopImageView;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView titleText;

  private AdapterLiveRoomBinding(@NonNull RelativeLayout rootView, @NonNull TextView countText,
      @NonNull TextView likeCountText, @NonNull LivingIconView liveIconView,
      @NonNull RoundedImageView liveImageView, @NonNull ImageView shopImageView,
      @NonNull TextView shopNameText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.countText = countText;
    this.likeCountText = likeCountText;
    this.liveIconView = liveIconView;
    this.liveImageView = liveImageView;
    this.shopImageView = shopImageView;
    this.shopNameText = shopNameText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params, because no container is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent layout params are applied when a parent is given, but the inflater itself never
    // attaches. The addView below does that and throws if the parent is null.
    View root = inflater.inflate(R.layout.adapter_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveRoomBinding bind(@NonNull View rootView) {
    int id;
    // Seven sequential lookups. Any null result breaks here, and id identifies the first view that
    // was not found.
    missingId: {
      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.likeCountText;
      TextView likeCountText = rootView.findViewById(id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.liveIconView;
      LivingIconView liveIconView = rootView.findViewById(id);
      if (liveIconView == null) {
        break missingId;
      }

      id = R.id.liveImageView;
      // Typed as RoundedImageView, whereas shopImageView below is a plain ImageView. A view with
      // this ID of another class raises ClassCastException here.
      RoundedImageView liveImageView = rootView.findViewById(id);
      if (liveImageView == null) {
        break missingId;
      }

      id = R.id.shopImageView;
      ImageView shopImageView = rootView.findViewById(id);
      if (shopImageView == null) {
        break missingId;
      }

      id = R.id.shopNameText;
      TextView shopNameText = rootView.findViewById(id);
      if (shopNameText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new AdapterLiveRoomBinding((RelativeLayout) rootView, countText, likeCountText,
          liveIconView, liveImageView, shopImageView, shopNameText, titleText);
    }
    // For example, if shopNameText is missing, the five lookups before it pass, id holds
    // R.id.shopNameText, and the message shows that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

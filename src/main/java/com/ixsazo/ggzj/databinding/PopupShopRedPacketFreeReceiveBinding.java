/*
 * Binds the popup_shop_red_packet_free_receive layout, a RelativeLayout root with a close image
 * and a FrameLayout, to typed fields. inflate creates or attaches the tree and calls bind. bind
 * performs two ID lookups and returns a holder only when both succeed.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class PopupShopRedPacketFreeReceiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * imageLayout is the FrameLayout child found by ID; this class only exposes it and adds no views
   * to it.
   */
  @NonNull
  public final FrameLayout imageLayout;

  private PopupShopRedPacketFreeReceiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull FrameLayout imageLayout) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.imageLayout = imageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShopRedPacketFreeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShopRedPacketFreeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines, so bind always receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.popup_shop_red_packet_free_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShopRedPacketFreeReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups: if closeImage is null, the block exits before imageLayout is searched, and id
    // still equals R.id.closeImage for the error message.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      FrameLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      // Casting to RelativeLayout means bind throws ClassCastException for any other root type,
      // even when both children are present.
      return new PopupShopRedPacketFreeReceiveBinding((RelativeLayout) rootView, closeImage,
          imageLayout);
    }
    // The resource name, not the raw integer ID, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

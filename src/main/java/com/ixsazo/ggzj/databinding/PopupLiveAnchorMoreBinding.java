/*
 * Holds references to the popup_live_anchor_more layout, whose root is a LinearLayout with seven
 * TextViews and one ImageView, closeImage. Both inflate overloads produce a view tree and pass it
 * to bind. bind finds all eight children by id in field order. It calls the private constructor
 * only when every child exists, and otherwise throws for the first missing id.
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
 * Every field is final and non-null once constructed, because bind stops before the constructor if
 * any lookup returns null.
 */
public final class PopupLiveAnchorMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beautyText;

  /**
   * The only ImageView among the eight children. The lookup result is cast to ImageView on
   * assignment, so a different view type under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView hotText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView redPacketText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView switchCameraText;

  @NonNull
  public final TextView switchFlashText;

  private PopupLiveAnchorMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView beautyText,
      @NonNull ImageView closeImage, @NonNull TextView hotText, @NonNull TextView noticeText,
      @NonNull TextView redPacketText, @NonNull TextView shareText,
      @NonNull TextView switchCameraText, @NonNull TextView switchFlashText) {
    this.rootView = rootView;
    this.beautyText = beautyText;
    this.closeImage = closeImage;
    this.hotText = hotText;
    this.noticeText = noticeText;
    this.redPacketText = redPacketText;
    this.shareText = shareText;
    this.switchCameraText = switchCameraText;
    this.switchFlashText = switchFlashText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and without parent
   * LayoutParams.
   */
  @NonNull
  public static PopupLiveAnchorMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, so the returned view is the layout root. When
   * attachToParent is true, the root is added to parent afterwards, which needs parent to be
   * non-null.
   */
  @NonNull
  public static PopupLiveAnchorMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_live_anchor_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if noticeText and shareText are both absent, the block breaks at noticeText, the
   * fourth lookup. The exception names noticeText, and shareText is never searched.
   */
  @NonNull
  public static PopupLiveAnchorMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.beautyText;
      TextView beautyText = rootView.findViewById(id);
      if (beautyText == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.hotText;
      TextView hotText = rootView.findViewById(id);
      if (hotText == null) {
        break missingId;
      }

      id = R.id.noticeText;
      TextView noticeText = rootView.findViewById(id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.redPacketText;
      TextView redPacketText = rootView.findViewById(id);
      if (redPacketText == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.switchCameraText;
      TextView switchCameraText = rootView.findViewById(id);
      if (switchCameraText == null) {
        break missingId;
      }

      id = R.id.switchFlashText;
      TextView switchFlashText = rootView.findViewById(id);
      if (switchFlashText == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view; the root must be a LinearLayout for the
      // cast to succeed.
      return new PopupLiveAnchorMoreBinding((LinearLayout) rootView, beautyText, closeImage,
          hotText, noticeText, redPacketText, shareText, switchCameraText, switchFlashText);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the popup_home_invite_friend layout, whose root is a RelativeLayout with
 * eight looked-up children: two images, a share FrameLayout, a LinearLayout and four TextViews.
 * Every instance is created by bind, whether it is called from inflate or on a view tree the
 * caller already has. bind resolves the eight ids in field order and either builds the instance or
 * throws for the first absent id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * Fields are final and public, with the root private behind getRoot; the constructor is private,
 * so bind is the only way to get an instance.
 */
public final class PopupHomeInviteFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayout lla;

  /**
   * Typed as a TextView while lla above is a LinearLayout. The result of findViewById is cast to
   * each field's type on assignment, so changing a view's type in the layout makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView lll;

  @NonNull
  public final ImageView qRCodeImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final FrameLayout shareLayout;

  @NonNull
  public final TextView tvShareCircle;

  @NonNull
  public final TextView tvShareWechat;

  private PopupHomeInviteFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelText, @NonNull LinearLayout lla, @NonNull TextView lll,
      @NonNull ImageView qRCodeImage, @NonNull ImageView shareImage,
      @NonNull FrameLayout shareLayout, @NonNull TextView tvShareCircle,
      @NonNull TextView tvShareWechat) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.lla = lla;
    this.lll = lll;
    this.qRCodeImage = qRCodeImage;
    this.shareImage = shareImage;
    this.shareLayout = shareLayout;
    this.tvShareCircle = tvShareCircle;
    this.tvShareWechat = tvShareWechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the root is left detached with no parent
   * LayoutParams.
   */
  @NonNull
  public static PopupHomeInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so it can build the root's LayoutParams. Adding
   * the root is a separate step, which needs a non-null parent.
   */
  @NonNull
  public static PopupHomeInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_home_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if every view is present except shareImage, the first four lookups succeed and id is
   * R.id.shareImage when the break runs. shareLayout and the two share TextViews are then never
   * searched.
   */
  @NonNull
  public static PopupHomeInviteFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cancelText;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.lla;
      LinearLayout lla = rootView.findViewById(id);
      if (lla == null) {
        break missingId;
      }

      id = R.id.lll;
      TextView lll = rootView.findViewById(id);
      if (lll == null) {
        break missingId;
      }

      id = R.id.qRCodeImage;
      ImageView qRCodeImage = rootView.findViewById(id);
      if (qRCodeImage == null) {
        break missingId;
      }

      id = R.id.shareImage;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      FrameLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_share_circle;
      TextView tvShareCircle = rootView.findViewById(id);
      if (tvShareCircle == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = rootView.findViewById(id);
      if (tvShareWechat == null) {
        break missingId;
      }

      // The root cast means rootView must be the layout's RelativeLayout, not one of its children.
      return new PopupHomeInviteFriendBinding((RelativeLayout) rootView, cancelText, lla, lll,
          qRCodeImage, shareImage, shareLayout, tvShareCircle, tvShareWechat);
    }
    // The message is built from the resource name, so the exception names the view's id even
    // though the code only held it as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

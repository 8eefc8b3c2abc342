/*
 * Holds typed references to the views of the popup_exhibition_invite_share layout, whose root is a
 * RelativeLayout with eleven looked-up children. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor. bind looks up each child by id in field order. It
 * either returns an instance with every field set or throws for the first id it cannot find.
 * Callers either inflate a new tree or bind one they already have, then reach the children through
 * the public final fields and the tree through getRoot.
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
 * Every field is final and is assigned once by the constructor, which only bind calls, so an
 * instance stays tied to the one view tree it was bound from.
 */
public final class PopupExhibitionInviteShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final LinearLayout lla;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView oneImage;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final FrameLayout shareLayout;

  @NonNull
  public final ImageView threeImage;

  /**
   * Read from R.id.tv_share_circle, so a search for this field name will not find the id in the
   * layout.
   */
  @NonNull
  public final TextView tvShareCircle;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final ImageView twoImage;

  private PopupExhibitionInviteShareBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView descText, @NonNull LinearLayout lla,
      @NonNull TextView nameText, @NonNull ImageView oneImage, @NonNull TextView positionText,
      @NonNull FrameLayout shareLayout, @NonNull ImageView threeImage,
      @NonNull TextView tvShareCircle, @NonNull TextView tvShareWechat,
      @NonNull ImageView twoImage) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.descText = descText;
    this.lla = lla;
    this.nameText = nameText;
    this.oneImage = oneImage;
    this.positionText = positionText;
    this.shareLayout = shareLayout;
    this.threeImage = threeImage;
    this.tvShareCircle = tvShareCircle;
    this.tvShareWechat = tvShareWechat;
    this.twoImage = twoImage;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, a type bind already enforced with its
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the root have no parent to build
   * LayoutParams from until the root is added somewhere.
   */
  @NonNull
  public static PopupExhibitionInviteShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater, so the returned view is the layout root rather than the
   * parent. The parent only supplies the root's LayoutParams, and the root is added by hand
   * afterwards. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static PopupExhibitionInviteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_exhibition_invite_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout at the top of this layout, since it is cast to that type
   * on success. Each child may sit anywhere below it. Example: if cancelText and descText are
   * found but lla is not, id still holds R.id.lla at the break. The exception then names lla, and
   * nameText and the later views are never searched.
   */
  @NonNull
  public static PopupExhibitionInviteShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cancelText;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.lla;
      LinearLayout lla = rootView.findViewById(id);
      if (lla == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.oneImage;
      ImageView oneImage = rootView.findViewById(id);
      if (oneImage == null) {
        break missingId;
      }

      id = R.id.positionText;
      TextView positionText = rootView.findViewById(id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      FrameLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.threeImage;
      ImageView threeImage = rootView.findViewById(id);
      if (threeImage == null) {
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

      id = R.id.twoImage;
      ImageView twoImage = rootView.findViewById(id);
      if (twoImage == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every argument passed to the
      // constructor is non-null.
      return new PopupExhibitionInviteShareBinding((RelativeLayout) rootView, cancelText, descText,
          lla, nameText, oneImage, positionText, shareLayout, threeImage, tvShareCircle,
          tvShareWechat, twoImage);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

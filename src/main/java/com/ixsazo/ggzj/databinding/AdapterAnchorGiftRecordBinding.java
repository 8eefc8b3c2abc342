/*
 * Binds the adapter_anchor_gift_record layout, holding its LinearLayout root, a RoundedImageView
 * avatar, a gift ImageView, and count and name TextViews. The inflate overloads create the view
 * hierarchy and pass it to bind. bind checks the four children in a fixed order and throws with
 * the first missing ID's resource name. The private constructor therefore only ever receives
 * non-null views.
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
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterAnchorGiftRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView nameText;

  private AdapterAnchorGiftRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull TextView countText,
      @NonNull ImageView giftImage, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.countText = countText;
    this.giftImage = giftImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAnchorGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAnchorGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_anchor_gift_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAnchorGiftRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.avatarImage;
      // RoundedImageView comes from an external library; the lookup type must match the class
      // declared in the layout, or the assignment throws a ClassCastException.
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.giftImage;
      ImageView giftImage = rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // All four lookups succeeded to reach this point. Any one returning null would have broken
      // out of the labeled block before the constructor ran.
      return new AdapterAnchorGiftRecordBinding((LinearLayout) rootView, avatarImage, countText,
          giftImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

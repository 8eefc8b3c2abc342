/*
 * Binds an adapter_quality_shop row whose children mix types: address, distance and shop name
 * texts, an ImageView, a LinearLayout and a rating bar view. inflate delegates to bind. bind
 * resolves the six children in field order and throws naming the first one absent.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

import per.wsj.library.AndRatingBar;

public final class AdapterQualityShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView shopNameText;

  private AdapterQualityShopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressText, @NonNull TextView distanceText, @NonNull ImageView imageView,
      @NonNull LinearLayout layout, @NonNull AndRatingBar ratingBar,
      @NonNull TextView shopNameText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.distanceText = distanceText;
    this.imageView = imageView;
    this.layout = layout;
    this.ratingBar = ratingBar;
    this.shopNameText = shopNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQualityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, and the row is added to parent by hand only when attachToParent
   * is true. That path needs a non-null parent.
   */
  @NonNull
  public static AdapterQualityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_quality_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById takes its return type from the variable it is assigned to. A view found under an
   * expected id but of another type throws ClassCastException at that assignment, not the
   * missing-view error.
   */
  @NonNull
  public static AdapterQualityShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addressText;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The field named layout is this child LinearLayout, found by its own id, and is separate
      // from the RelativeLayout root.
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AndRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.shopNameText;
      TextView shopNameText = rootView.findViewById(id);
      if (shopNameText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new AdapterQualityShopBinding((RelativeLayout) rootView, addressText, distanceText,
          imageView, layout, ratingBar, shopNameText);
    }
    // Reports the first missing child by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

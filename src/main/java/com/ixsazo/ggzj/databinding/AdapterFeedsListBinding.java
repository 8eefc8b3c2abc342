/*
 * Holds direct references to the nine views of the adapter_feeds_list row layout, so callers reach
 * them without repeated lookups. Either inflate overload creates the layout and passes the new
 * root to bind. bind looks up each required child by id in a fixed order and builds the instance
 * only when all eight are found. A missing child ends binding with a NullPointerException naming
 * the first absent id, and a root that is not a LinearLayout fails the cast. The fields are final
 * and set once, so one instance stays tied to one inflated row.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class AdapterFeedsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout depositLayout;

  @NonNull
  public final TextView depositPriceText;

  @NonNull
  public final RoundedImageView goodImageView;

  @NonNull
  public final TextView goodNameText;

  @NonNull
  public final TextView goodPriceText;

  @NonNull
  public final TextView goodPriceUnitText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView vipPriceText;

  /**
   * Stores the views bind has already checked to be non-null; no lookup happens here.
   */
  private AdapterFeedsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout depositLayout, @NonNull TextView depositPriceText,
      @NonNull RoundedImageView goodImageView, @NonNull TextView goodNameText,
      @NonNull TextView goodPriceText, @NonNull TextView goodPriceUnitText,
      @NonNull TextView locationText, @NonNull TextView vipPriceText) {
    this.rootView = rootView;
    this.depositLayout = depositLayout;
    this.depositPriceText = depositPriceText;
    this.goodImageView = goodImageView;
    this.goodNameText = goodNameText;
    this.goodPriceText = goodPriceText;
    this.goodPriceUnitText = goodPriceUnitText;
    this.locationText = locationText;
    this.vipPriceText = vipPriceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static AdapterFeedsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself, so the returned view is
    // the layout's own root rather than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.adapter_feeds_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.depositLayout;
      LinearLayout depositLayout = rootView.findViewById(id);
      if (depositLayout == null) {
        break missingId;
      }

      id = R.id.depositPriceText;
      TextView depositPriceText = rootView.findViewById(id);
      if (depositPriceText == null) {
        break missingId;
      }

      id = R.id.good_image_view;
      RoundedImageView goodImageView = rootView.findViewById(id);
      if (goodImageView == null) {
        break missingId;
      }

      id = R.id.good_name_text;
      TextView goodNameText = rootView.findViewById(id);
      if (goodNameText == null) {
        break missingId;
      }

      id = R.id.good_price_text;
      TextView goodPriceText = rootView.findViewById(id);
      if (goodPriceText == null) {
        break missingId;
      }

      id = R.id.good_price_unit_text;
      TextView goodPriceUnitText = rootView.findViewById(id);
      if (goodPriceUnitText == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.vipPriceText;
      TextView vipPriceText = rootView.findViewById(id);
      if (vipPriceText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new AdapterFeedsListBinding((LinearLayout) rootView, depositLayout, depositPriceText,
          goodImageView, goodNameText, goodPriceText, goodPriceUnitText, locationText,
          vipPriceText);
    }
    // The full name, such as "com.ixsazo.ggzj:id/vipPriceText", lets the message say which id is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

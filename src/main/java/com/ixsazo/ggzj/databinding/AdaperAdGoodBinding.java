/*
 * Binds the adaper_ad_good layout, a RelativeLayout root holding a rounded image, title,
 * description, price layout, price text and a toAdText text. It is built by inflate, or by bind on
 * an existing view such as a list row. bind checks all six ids in order and throws an error naming
 * the first one missing.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdaperAdGoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descText;

  /**
   * The view under R.id.imageView in this layout must be a RoundedImageView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView toAdText;

  private AdaperAdGoodBinding(@NonNull RelativeLayout rootView, @NonNull TextView descText,
      @NonNull RoundedImageView imageView, @NonNull LinearLayout priceLayout,
      @NonNull TextView priceText, @NonNull TextView titleText, @NonNull TextView toAdText) {
    this.rootView = rootView;
    this.descText = descText;
    this.imageView = imageView;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.titleText = titleText;
    this.toAdText = toAdText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaperAdGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For list rows, pass the parent with attachToParent false, so the row gets the parent's layout
   * params without being added; list adapters usually leave attaching the row to the list.
   */
  @NonNull
  public static AdaperAdGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adaper_ad_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaperAdGoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order descText, imageView, priceLayout, priceText, titleText, toAdText;
      // the first null ends the block and sets the id named in the error message.
      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toAdText;
      TextView toAdText = rootView.findViewById(id);
      if (toAdText == null) {
        break missingId;
      }

      return new AdaperAdGoodBinding((RelativeLayout) rootView, descText, imageView, priceLayout,
          priceText, titleText, toAdText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_ad_price_item layout, holding its LinearLayout root plus the questionImage
 * ImageView and the titleText TextView. Inflation goes through bind, which looks up the two
 * children in a fixed order and builds the binding only when both are found. Otherwise it throws
 * with the resource name of the first absent one.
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

public final class AdapterAdPriceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final TextView titleText;

  private AdapterAdPriceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView questionImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.questionImage = questionImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAdPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAdPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_ad_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAdPriceItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.questionImage;
      ImageView questionImage = rootView.findViewById(id);
      if (questionImage == null) {
        break missingId;
      }

      // The id variable is overwritten just before each lookup, so the exception names the view
      // that was being searched for. If questionImage and titleText are both absent, the message
      // names questionImage, because the break happens while id still holds R.id.questionImage.
      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new AdapterAdPriceItemBinding((LinearLayout) rootView, questionImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_business_order_good layout, holding its RelativeLayout root, a
 * RoundedImageView, and TextViews for the good's name, price and spec. Both inflate overloads end
 * in bind, which resolves the four children in declaration order and throws on the first missing
 * one. A binding is returned only when all four were found.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterBusinessOrderGoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goodNameText;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView specText;

  private AdapterBusinessOrderGoodBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goodNameText, @NonNull RoundedImageView imageView,
      @NonNull TextView priceText, @NonNull TextView specText) {
    this.rootView = rootView;
    this.goodNameText = goodNameText;
    this.imageView = imageView;
    this.priceText = priceText;
    this.specText = specText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBusinessOrderGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBusinessOrderGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate receives false so it returns the inflated root itself; when attachToParent is true,
    // addView then attaches it, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.adapter_business_order_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBusinessOrderGoodBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.goodNameText;
      TextView goodNameText = rootView.findViewById(id);
      if (goodNameText == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The declared type must match the class in the layout; another class under R.id.imageView
      // throws a ClassCastException here instead of reporting a missing ID.
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.specText;
      TextView specText = rootView.findViewById(id);
      if (specText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and the four children are passed in constructor
      // parameter order.
      return new AdapterBusinessOrderGoodBinding((RelativeLayout) rootView, goodNameText, imageView,
          priceText, specText);
    }
    // Reached only by a break. For example, if specText alone is absent, the first three lookups
    // succeed and id is R.id.specText when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

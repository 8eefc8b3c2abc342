/*
 * Wraps one item layout and exposes its RelativeLayout root and four child views as final fields:
 * a rounded image, a name text and two price texts. Either inflate overload builds the view tree
 * and passes it to bind. bind looks up each child by id once, so callers read the fields instead
 * of searching the tree again.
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

public final class AdapterShopBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView goodImageView;

  @NonNull
  public final TextView goodNameText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView priceText;

  private AdapterShopBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView goodImageView, @NonNull TextView goodNameText,
      @NonNull TextView oldPriceText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.goodImageView = goodImageView;
    this.goodNameText = goodNameText;
    this.oldPriceText = oldPriceText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is done by
    // hand just below. If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_shop_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.good_image_view;
      // findViewById searches the root and its descendants. A view with this id but of another
      // class fails this assignment with a ClassCastException; the lookup does not return null in
      // that case.
      RoundedImageView goodImageView = rootView.findViewById(id);
      if (goodImageView == null) {
        break missingId;
      }

      id = R.id.good_name_text;
      TextView goodNameText = rootView.findViewById(id);
      if (goodNameText == null) {
        break missingId;
      }

      id = R.id.oldPriceText;
      TextView oldPriceText = rootView.findViewById(id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new AdapterShopBuyBinding((RelativeLayout) rootView, goodImageView, goodNameText,
          oldPriceText, priceText);
    }
    // Example: if oldPriceText is absent, the first two lookups succeed and id still holds
    // R.id.oldPriceText, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

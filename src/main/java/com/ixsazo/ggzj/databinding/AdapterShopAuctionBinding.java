/*
 * Binds the adapter_shop_auction layout, a RelativeLayout holding a RoundedImageView and two
 * TextViews, to typed fields. inflate builds the layout and forwards its root to bind. bind
 * resolves the three ids in order and returns the binding, or throws a NullPointerException naming
 * the first id not found.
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

public final class AdapterShopAuctionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView goodImageView;

  @NonNull
  public final TextView goodNameText;

  @NonNull
  public final TextView priceText;

  private AdapterShopAuctionBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView goodImageView, @NonNull TextView goodNameText,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.goodImageView = goodImageView;
    this.goodNameText = goodNameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so it needs a non-null parent; with false,
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.adapter_shop_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopAuctionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids here are snake_case, good_image_view and good_name_text, while the fields
      // use camelCase names. Renaming an id changes the R.id constant, not the field.
      id = R.id.good_image_view;
      // The cast requires a RoundedImageView under this id; any other type raises
      // ClassCastException.
      RoundedImageView goodImageView = (RoundedImageView) rootView.findViewById(id);
      if (goodImageView == null) {
        break missingId;
      }

      id = R.id.good_name_text;
      TextView goodNameText = (TextView) rootView.findViewById(id);
      if (goodNameText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = (TextView) rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      // Built only after all three lookups succeed, with rootView cast to RelativeLayout.
      return new AdapterShopAuctionBinding((RelativeLayout) rootView, goodImageView, goodNameText,
          priceText);
    }
    // id holds the first id whose lookup returned null. getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

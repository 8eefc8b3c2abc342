/*
 * Binds the adapter_apply_refund_good layout, holding its RelativeLayout root, an ImageView, and
 * the descText and shopNameText TextViews. Both inflate overloads end in bind, so inflating and
 * binding an existing view share one validation path. bind checks descText, imageView and
 * shopNameText in that order and throws on the first one it cannot find.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class AdapterApplyRefundGoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView shopNameText;

  private AdapterApplyRefundGoodBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descText, @NonNull ImageView imageView, @NonNull TextView shopNameText) {
    this.rootView = rootView;
    this.descText = descText;
    this.imageView = imageView;
    this.shopNameText = shopNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterApplyRefundGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterApplyRefundGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_apply_refund_good, parent, false);
    // The view was inflated without attaching, so it is added here only on request; with
    // attachToParent true and a null parent, this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterApplyRefundGoodBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.shopNameText;
      TextView shopNameText = rootView.findViewById(id);
      if (shopNameText == null) {
        break missingId;
      }

      return new AdapterApplyRefundGoodBinding((RelativeLayout) rootView, descText, imageView,
          shopNameText);
    }
    // For example, if only shopNameText is absent, id is R.id.shopNameText at the break, and the
    // message ends with that ID's package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

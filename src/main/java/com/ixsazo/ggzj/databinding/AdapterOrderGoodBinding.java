/*
 * Gives typed access to the name, image, price and spec views of one adapter_order_good row. The
 * one-argument inflate delegates to the three-argument one, which delegates to bind. bind finds
 * every required view under the root and wraps them, or stops at the first that is absent.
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

public final class AdapterOrderGoodBinding implements ViewBinding {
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

  private AdapterOrderGoodBinding(@NonNull RelativeLayout rootView, @NonNull TextView goodNameText,
      @NonNull RoundedImageView imageView, @NonNull TextView priceText,
      @NonNull TextView specText) {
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
  public static AdapterOrderGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because the inflater is always told not to attach, the manual addView is the only attach step,
   * and it runs only when the flag is set. A null parent with attachToParent true fails at that
   * call.
   */
  @NonNull
  public static AdapterOrderGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_order_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants. Each check updates id before it looks, so
   * the label break carries the id of the failed lookup out to the throw.
   */
  @NonNull
  public static AdapterOrderGoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.goodNameText;
      TextView goodNameText = rootView.findViewById(id);
      if (goodNameText == null) {
        break missingId;
      }

      id = R.id.imageView;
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

      // This cast ties the binding to a RelativeLayout root, and a layout with any other root type
      // fails here.
      return new AdapterOrderGoodBinding((RelativeLayout) rootView, goodNameText, imageView,
          priceText, specText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name of the first view that
    // could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

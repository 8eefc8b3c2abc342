/*
 * Holds typed references to the four child views of the adapter_order_detail_item layout, so a
 * caller can fill a row without repeated lookups. Both inflate overloads end in bind, which is the
 * only place an instance is built. bind either returns a binding with every field set or throws,
 * so no field of a returned object is null.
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

public final class AdapterOrderDetailItemBinding implements ViewBinding {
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

  private AdapterOrderDetailItemBinding(@NonNull RelativeLayout rootView,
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
  public static AdapterOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, then adds the view by hand. Passing
   * parent still lets the inflater build layout params that suit it. When attachToParent is true,
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static AdapterOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_order_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order and keeps the id of the current lookup. If both priceText
   * and specText are missing, for example, the exception names priceText, the first one tried.
   */
  @NonNull
  public static AdapterOrderDetailItemBinding bind(@NonNull View rootView) {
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

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException instead
      // of returning a binding.
      return new AdapterOrderDetailItemBinding((RelativeLayout) rootView, goodNameText, imageView,
          priceText, specText);
    }
    // Turns the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

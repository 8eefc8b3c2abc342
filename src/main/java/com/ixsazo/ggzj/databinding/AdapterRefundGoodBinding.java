/*
 * Wraps the adapter_refund_good layout in an object with one field per required view: two
 * ImageViews and two TextViews. inflate builds the layout and forwards the root to bind. bind
 * finds each view by id, fails fast on the first one missing, and otherwise returns the binding
 * with its RelativeLayout root.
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

public final class AdapterRefundGoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkboxImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView shopNameText;

  private AdapterRefundGoodBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkboxImage, @NonNull TextView descText, @NonNull ImageView imageView,
      @NonNull TextView shopNameText) {
    this.rootView = rootView;
    this.checkboxImage = checkboxImage;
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
  public static AdapterRefundGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRefundGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent by hand only when attachToParent is
    // true. A null parent is therefore fine only with false.
    View root = inflater.inflate(R.layout.adapter_refund_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRefundGoodBinding bind(@NonNull View rootView) {
    // The labeled block acts as a single exit: any null lookup jumps past the return to the throw,
    // carrying the current id.
    int id;
    missingId: {
      id = R.id.checkboxImage;
      // checkboxImage is looked up as a plain ImageView, so any ImageView subclass under this id
      // is accepted.
      ImageView checkboxImage = (ImageView) rootView.findViewById(id);
      if (checkboxImage == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = (TextView) rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.shopNameText;
      TextView shopNameText = (TextView) rootView.findViewById(id);
      if (shopNameText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type raises ClassCastException here,
      // after all four lookups have succeeded.
      return new AdapterRefundGoodBinding((RelativeLayout) rootView, checkboxImage, descText,
          imageView, shopNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

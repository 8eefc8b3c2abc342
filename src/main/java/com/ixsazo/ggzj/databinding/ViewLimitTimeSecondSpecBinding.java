/*
 * Wraps the view_limit_time_second_spec layout. bind finds four TextViews (editImage,
 * oldPriceText, priceEdit and specText) and the LinearLayout priceLayout, and stores them with the
 * LinearLayout root. The inflate overloads only create the tree and hand it to bind, which is the
 * one place the private constructor is called. Each field's type is the class its lookup is
 * assigned to, so editImage and priceEdit are TextViews here.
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

public final class ViewLimitTimeSecondSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editImage;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView priceEdit;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView specText;

  private ViewLimitTimeSecondSpecBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editImage, @NonNull TextView oldPriceText, @NonNull TextView priceEdit,
      @NonNull LinearLayout priceLayout, @NonNull TextView specText) {
    this.rootView = rootView;
    this.editImage = editImage;
    this.oldPriceText = oldPriceText;
    this.priceEdit = priceEdit;
    this.priceLayout = priceLayout;
    this.specText = specText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLimitTimeSecondSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLimitTimeSecondSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given; parent only lets the root get
    // layout params for it before the optional addView.
    View root = inflater.inflate(R.layout.view_limit_time_second_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLimitTimeSecondSpecBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The five lookups run in the order editImage, oldPriceText, priceEdit, priceLayout, specText.
    // If priceEdit and specText were both missing, the exception would name priceEdit.
    missingId: {
      id = R.id.editImage;
      TextView editImage = rootView.findViewById(id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.oldPriceText;
      TextView oldPriceText = rootView.findViewById(id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.priceEdit;
      TextView priceEdit = rootView.findViewById(id);
      if (priceEdit == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      // findViewById returns whatever view carries this id, and assigning it to a LinearLayout
      // casts it. A view of another class under priceLayout therefore fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.specText;
      TextView specText = rootView.findViewById(id);
      if (specText == null) {
        break missingId;
      }

      return new ViewLimitTimeSecondSpecBinding((LinearLayout) rootView, editImage, oldPriceText,
          priceEdit, priceLayout, specText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

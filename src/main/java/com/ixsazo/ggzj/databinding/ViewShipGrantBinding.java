/*
 * Binds the view_ship_grant layout, a LinearLayout root with three TextViews, to final fields.
 * Both inflate overloads forward the inflated root to bind. bind finds grantOrderText, myGrantText
 * and orderDeliveryText in that order and constructs the binding only if all three exist.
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

public final class ViewShipGrantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView grantOrderText;

  @NonNull
  public final TextView myGrantText;

  @NonNull
  public final TextView orderDeliveryText;

  /**
   * The three TextView parameters share a type, so their order must match the call in bind for
   * each view to land in the right field.
   */
  private ViewShipGrantBinding(@NonNull LinearLayout rootView, @NonNull TextView grantOrderText,
      @NonNull TextView myGrantText, @NonNull TextView orderDeliveryText) {
    this.rootView = rootView;
    this.grantOrderText = grantOrderText;
    this.myGrantText = myGrantText;
    this.orderDeliveryText = orderDeliveryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShipGrantBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShipGrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ship_grant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShipGrantBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.grantOrderText;
      TextView grantOrderText = rootView.findViewById(id);
      if (grantOrderText == null) {
        break missingId;
      }

      id = R.id.myGrantText;
      TextView myGrantText = rootView.findViewById(id);
      if (myGrantText == null) {
        break missingId;
      }

      id = R.id.orderDeliveryText;
      TextView orderDeliveryText = rootView.findViewById(id);
      if (orderDeliveryText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast to LinearLayout throws a
      // ClassCastException for any other root type.
      return new ViewShipGrantBinding((LinearLayout) rootView, grantOrderText, myGrantText,
          orderDeliveryText);
    }
    // If grantOrderText is found but myGrantText is not, id is R.id.myGrantText here and
    // orderDeliveryText has never been searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

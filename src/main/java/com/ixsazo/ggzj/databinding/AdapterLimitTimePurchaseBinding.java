/*
 * Holds the view tree of the adapter_limit_time_purchase layout and exposes its root
 * RelativeLayout and seven child views as final fields, so callers do not repeat findViewById
 * lookups. Both inflate overloads read the layout and hand the root to bind. bind also accepts a
 * tree that was inflated elsewhere. bind resolves the children one by one in a fixed order and
 * builds the object only when all seven are found. The first missing view stops it with an
 * exception that names that view's ID.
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

public final class AdapterLimitTimePurchaseBinding implements ViewBinding {
  /**
   * Returned through getRoot. bind casts the incoming view to RelativeLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeNameText;

  private AdapterLimitTimePurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deleteText, @NonNull ImageView imageView, @NonNull TextView priceText,
      @NonNull TextView stateText, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull TextView typeNameText) {
    this.rootView = rootView;
    this.deleteText = deleteText;
    this.imageView = imageView;
    this.priceText = priceText;
    this.stateText = stateText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.typeNameText = typeNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLimitTimePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root has no layout params from a container and
    // belongs to no view group until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLimitTimePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still lets it build matching
    // layout params for the root, and attaching happens only through the explicit addView. With
    // attachToParent true and a null parent, that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_limit_time_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLimitTimePurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that failed.
    // If every lookup succeeds, the method returns from inside the block and never reaches the
    // throw below.
    missingId: {
      id = R.id.deleteText;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.typeNameText;
      TextView typeNameText = rootView.findViewById(id);
      if (typeNameText == null) {
        break missingId;
      }

      return new AdapterLimitTimePurchaseBinding((RelativeLayout) rootView, deleteText, imageView,
          priceText, stateText, timeText, titleText, typeNameText);
    }
    // Reached only after a break. For example, if typeNameText is absent, the first six lookups
    // pass and id holds R.id.typeNameText, so the message shows that ID's resource name rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

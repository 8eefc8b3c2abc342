/*
 * Gives typed access to the eleven child views of the adapter_to_be_delivered layout: eight
 * TextViews, a nested RecyclerView, an ImageView and a Space under a RelativeLayout root. Either
 * inflate overload produces the root view and passes it to bind, and bind alone constructs the
 * holder. Lookups run in a fixed order and stop at the first missing ID, which is reported through
 * a NullPointerException. Compared with the to-be-comment card it has contactText and refundText
 * instead of buyAgainText, commentButton and deleteText.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class AdapterToBeDeliveredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView needPayText;

  @NonNull
  public final TextView orderStateText;

  @NonNull
  public final TextView priceInfoText;

  /**
   * Only located here; populating the nested list is left to the code holding the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopNameText;

  /**
   * Required like every other field, so bind throws if the layout drops this spacer.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tipText;

  /**
   * Argument order in bind's constructor call must follow this list, since eight neighbouring
   * parameters are all TextViews and a swap would not be caught by the compiler.
   */
  private AdapterToBeDeliveredBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView balanceText, @NonNull TextView contactText,
      @NonNull TextView needPayText, @NonNull TextView orderStateText,
      @NonNull TextView priceInfoText, @NonNull RecyclerView recyclerView,
      @NonNull TextView refundText, @NonNull ImageView shopImage, @NonNull TextView shopNameText,
      @NonNull Space space, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.contactText = contactText;
    this.needPayText = needPayText;
    this.orderStateText = orderStateText;
    this.priceInfoText = priceInfoText;
    this.recyclerView = recyclerView;
    this.refundText = refundText;
    this.shopImage = shopImage;
    this.shopNameText = shopNameText;
    this.space = space;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterToBeDeliveredBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent to resolve its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterToBeDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root for bind; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_to_be_delivered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterToBeDeliveredBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The block exits early on the first null: if balanceText, contactText and needPayText resolve
    // but orderStateText does not, id is R.id.orderStateText at the throw and the seven later IDs
    // are not searched.
    missingId: {
      id = R.id.balanceText;
      TextView balanceText = rootView.findViewById(id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.contactText;
      TextView contactText = rootView.findViewById(id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.needPayText;
      TextView needPayText = rootView.findViewById(id);
      if (needPayText == null) {
        break missingId;
      }

      id = R.id.orderStateText;
      TextView orderStateText = rootView.findViewById(id);
      if (orderStateText == null) {
        break missingId;
      }

      id = R.id.priceInfoText;
      TextView priceInfoText = rootView.findViewById(id);
      if (priceInfoText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refundText;
      TextView refundText = rootView.findViewById(id);
      if (refundText == null) {
        break missingId;
      }

      id = R.id.shopImage;
      ImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shopNameText;
      TextView shopNameText = rootView.findViewById(id);
      if (shopNameText == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // Only reached with all eleven views found; the cast requires the bound root to be a
      // RelativeLayout.
      return new AdapterToBeDeliveredBinding((RelativeLayout) rootView, balanceText, contactText,
          needPayText, orderStateText, priceInfoText, recyclerView, refundText, shopImage,
          shopNameText, space, tipText);
    }
    // Turns the failing integer ID into its "package:type/entry" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the eleven child views of the adapter_to_be_pay layout: eight TextViews, a
 * nested RecyclerView, an ImageView and a Space, under a RelativeLayout root. Either inflate
 * overload delegates to bind, which is the only path to the private constructor. bind checks each
 * ID in declaration order and throws a NullPointerException with the resource name of the first
 * absent view. This card carries cancelText and payText where the other order bindings carry
 * balanceText or refundText.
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

public final class AdapterToBePayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView needPayText;

  @NonNull
  public final TextView orderStateText;

  /**
   * Declared as a TextView; any click behaviour has to be attached to it by the caller.
   */
  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView priceInfoText;

  /**
   * Only found by ID here; no adapter or layout manager is assigned in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopNameText;

  /**
   * Required even though it draws nothing: a layout without this ID makes bind throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tipText;

  /**
   * bind passes its locals in exactly this order; with eight TextView parameters in the list, a
   * mismatch would compile but wire the wrong views.
   */
  private AdapterToBePayBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView contactText, @NonNull TextView needPayText,
      @NonNull TextView orderStateText, @NonNull TextView payText,
      @NonNull TextView priceInfoText, @NonNull RecyclerView recyclerView,
      @NonNull ImageView shopImage, @NonNull TextView shopNameText, @NonNull Space space,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.contactText = contactText;
    this.needPayText = needPayText;
    this.orderStateText = orderStateText;
    this.payText = payText;
    this.priceInfoText = priceInfoText;
    this.recyclerView = recyclerView;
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
  public static AdapterToBePayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and its XML layout parameters are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterToBePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater hand back the layout root instead of parent; a non-null parent is
    // required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_to_be_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterToBePayBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // With cancelText and contactText found but needPayText missing, id holds R.id.needPayText
    // when the block is left, and the eight later lookups never run.
    missingId: {
      id = R.id.cancelText;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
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

      id = R.id.payText;
      TextView payText = rootView.findViewById(id);
      if (payText == null) {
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

      // Executes only after all eleven lookups succeed; the root must be a RelativeLayout for the
      // cast.
      return new AdapterToBePayBinding((RelativeLayout) rootView, cancelText, contactText,
          needPayText, orderStateText, payText, priceInfoText, recyclerView, shopImage,
          shopNameText, space, tipText);
    }
    // The "package:type/entry" resource name identifies which required ID the inflated layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the twelve child views of the adapter_to_be_received layout: nine
 * TextViews, a nested RecyclerView, an ImageView and a Space under a RelativeLayout root. Both
 * inflate overloads produce the root and hand it to bind, the only place an instance is built.
 * bind searches the IDs in a fixed order and throws a NullPointerException naming the first
 * missing one. Besides the fields shared with the other order cards, it adds confirmText and
 * logisticsText next to refundText.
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

public final class AdapterToBeReceivedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView logisticsText;

  @NonNull
  public final TextView needPayText;

  @NonNull
  public final TextView orderStateText;

  @NonNull
  public final TextView priceInfoText;

  /**
   * The binding only locates this nested list; filling it is up to whoever holds the binding.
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
   * A required spacer: the layout must contain this ID or bind throws, even though nothing is
   * drawn for it.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tipText;

  /**
   * The constructor call in bind must list its arguments in this order; nine of the parameters are
   * TextViews, so a swap would compile and bind the wrong views.
   */
  private AdapterToBeReceivedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView balanceText, @NonNull TextView confirmText,
      @NonNull TextView logisticsText, @NonNull TextView needPayText,
      @NonNull TextView orderStateText, @NonNull TextView priceInfoText,
      @NonNull RecyclerView recyclerView, @NonNull TextView refundText,
      @NonNull ImageView shopImage, @NonNull TextView shopNameText, @NonNull Space space,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.confirmText = confirmText;
    this.logisticsText = logisticsText;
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
  public static AdapterToBeReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without container-resolved
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterToBeReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachment false makes the inflater return the layout root that bind needs;
    // attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.adapter_to_be_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterToBeReceivedBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is updated before each search, so a break leaves it on the failing view; for example, if
    // balanceText, confirmText and logisticsText resolve but needPayText does not, the message
    // names needPayText and the eight later lookups are skipped.
    missingId: {
      id = R.id.balanceText;
      TextView balanceText = rootView.findViewById(id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.logisticsText;
      TextView logisticsText = rootView.findViewById(id);
      if (logisticsText == null) {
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

      // Reached only when all twelve views are found; the cast fails with ClassCastException
      // unless the bound root is a RelativeLayout.
      return new AdapterToBeReceivedBinding((RelativeLayout) rootView, balanceText, confirmText,
          logisticsText, needPayText, orderStateText, priceInfoText, recyclerView, refundText,
          shopImage, shopNameText, space, tipText);
    }
    // getResourceName converts the failing ID into its "package:type/entry" name so the exception
    // shows which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

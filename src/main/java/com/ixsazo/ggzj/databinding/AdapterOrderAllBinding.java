/*
 * Binds the adapter_order_all layout, which has eleven child views under a RelativeLayout root:
 * eight TextViews, an ImageView, a Space and a nested RecyclerView. The inflate overloads create
 * the view and delegate to bind, which finds each child by id in a fixed order and builds the
 * holder only when all eleven exist.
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

public final class AdapterOrderAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyAgainText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView needPayText;

  @NonNull
  public final TextView orderStateText;

  @NonNull
  public final TextView priceInfoText;

  /**
   * Only the reference is bound; no adapter or layout manager is set on this RecyclerView here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopNameText;

  /**
   * Even a Space is a required view: bind fails if the layout drops it.
   */
  @NonNull
  public final Space space;

  /**
   * Typed as TextView, so the stateButton id must refer to a TextView or a subclass of it.
   */
  @NonNull
  public final TextView stateButton;

  @NonNull
  public final TextView tipText;

  private AdapterOrderAllBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buyAgainText, @NonNull TextView deleteText,
      @NonNull TextView needPayText, @NonNull TextView orderStateText,
      @NonNull TextView priceInfoText, @NonNull RecyclerView recyclerView,
      @NonNull ImageView shopImage, @NonNull TextView shopNameText, @NonNull Space space,
      @NonNull TextView stateButton, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.buyAgainText = buyAgainText;
    this.deleteText = deleteText;
    this.needPayText = needPayText;
    this.orderStateText = orderStateText;
    this.priceInfoText = priceInfoText;
    this.recyclerView = recyclerView;
    this.shopImage = shopImage;
    this.shopNameText = shopNameText;
    this.space = space;
    this.stateButton = stateButton;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so its return value is always the layout root that
    // bind expects; the parent only lends layout params.
    View root = inflater.inflate(R.layout.adapter_order_all, parent, false);
    // Requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Eleven lookups run from buyAgainText to tipText; a layout missing recyclerView, for
    // instance, passes the first five checks and fails on the sixth with recyclerView's name.
    missingId: {
      id = R.id.buyAgainText;
      TextView buyAgainText = rootView.findViewById(id);
      if (buyAgainText == null) {
        break missingId;
      }

      id = R.id.deleteText;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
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

      id = R.id.stateButton;
      TextView stateButton = rootView.findViewById(id);
      if (stateButton == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the lookup order; the root cast
      // needs a RelativeLayout.
      return new AdapterOrderAllBinding((RelativeLayout) rootView, buyAgainText, deleteText,
          needPayText, orderStateText, priceInfoText, recyclerView, shopImage, shopNameText, space,
          stateButton, tipText);
    }
    // id holds the last value assigned before the break, so it names the failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

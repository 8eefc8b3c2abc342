/*
 * Gives typed access to the ten views of the adapter_refund layout: seven TextViews, a
 * RecyclerView, an ImageView and a Space. inflate loads the layout and hands its root to bind.
 * bind resolves each id under that root and returns an instance only when all ten are found;
 * otherwise it throws with the name of the first missing id. getRoot returns the RelativeLayout
 * that contains them all.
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

/**
 * Each view is a public final field assigned once in the private constructor, so instances come
 * only from inflate or bind and are never half-filled.
 */
public final class AdapterRefundBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView needPayText;

  @NonNull
  public final TextView orderStateText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView priceInfoText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saleDetailText;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final Space space;

  private AdapterRefundBinding(@NonNull RelativeLayout rootView, @NonNull TextView deleteText,
      @NonNull TextView needPayText, @NonNull TextView orderStateText, @NonNull TextView payText,
      @NonNull TextView priceInfoText, @NonNull RecyclerView recyclerView,
      @NonNull TextView saleDetailText, @NonNull ImageView shopImage,
      @NonNull TextView shopNameText, @NonNull Space space) {
    this.rootView = rootView;
    this.deleteText = deleteText;
    this.needPayText = needPayText;
    this.orderStateText = orderStateText;
    this.payText = payText;
    this.priceInfoText = priceInfoText;
    this.recyclerView = recyclerView;
    this.saleDetailText = saleDetailText;
    this.shopImage = shopImage;
    this.shopNameText = shopNameText;
    this.space = space;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the root
    // view, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so the inflater only uses parent for layout params;
    // the explicit addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.adapter_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRefundBinding bind(@NonNull View rootView) {
    // findViewById searches the root and its descendants. Each lookup records its id first, so the
    // failure branch can name exactly the view that broke the chain.
    int id;
    missingId: {
      id = R.id.deleteText;
      TextView deleteText = (TextView) rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.needPayText;
      TextView needPayText = (TextView) rootView.findViewById(id);
      if (needPayText == null) {
        break missingId;
      }

      id = R.id.orderStateText;
      TextView orderStateText = (TextView) rootView.findViewById(id);
      if (orderStateText == null) {
        break missingId;
      }

      id = R.id.payText;
      TextView payText = (TextView) rootView.findViewById(id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.priceInfoText;
      TextView priceInfoText = (TextView) rootView.findViewById(id);
      if (priceInfoText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The cast is checked at run time: a view with this id that is not a RecyclerView raises
      // ClassCastException instead of the missing-id error below.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saleDetailText;
      TextView saleDetailText = (TextView) rootView.findViewById(id);
      if (saleDetailText == null) {
        break missingId;
      }

      id = R.id.shopImage;
      ImageView shopImage = (ImageView) rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shopNameText;
      TextView shopNameText = (TextView) rootView.findViewById(id);
      if (shopNameText == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so bind must be given the top view of this
      // layout, not one of its children or another layout's root.
      return new AdapterRefundBinding((RelativeLayout) rootView, deleteText, needPayText,
          orderStateText, payText, priceInfoText, recyclerView, saleDetailText, shopImage,
          shopNameText, space);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

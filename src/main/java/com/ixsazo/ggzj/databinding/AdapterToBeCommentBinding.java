/*
 * Gives typed access to the twelve child views of the adapter_to_be_comment layout: nine
 * TextViews, a nested RecyclerView, an ImageView and a Space, all under a RelativeLayout root.
 * Instances come only from bind, reached directly or through either inflate overload. bind
 * resolves every child by ID in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. The field set overlaps heavily with the other order-card bindings in this
 * package, which look up the same IDs such as recyclerView, shopImage and tipText.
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

public final class AdapterToBeCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView buyAgainText;

  /**
   * Declared as a TextView, so only TextView methods are available on it without a further cast.
   */
  @NonNull
  public final TextView commentButton;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView needPayText;

  @NonNull
  public final TextView orderStateText;

  @NonNull
  public final TextView priceInfoText;

  /**
   * The binding only locates this nested list; nothing here sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopNameText;

  /**
   * Though a Space draws nothing, it is still required: removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tipText;

  /**
   * Parameter order must match the constructor call at the end of bind, because several adjacent
   * parameters share the TextView type and a swap would still compile.
   */
  private AdapterToBeCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView balanceText, @NonNull TextView buyAgainText,
      @NonNull TextView commentButton, @NonNull TextView deleteText,
      @NonNull TextView needPayText, @NonNull TextView orderStateText,
      @NonNull TextView priceInfoText, @NonNull RecyclerView recyclerView,
      @NonNull ImageView shopImage, @NonNull TextView shopNameText, @NonNull Space space,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.buyAgainText = buyAgainText;
    this.commentButton = commentButton;
    this.deleteText = deleteText;
    this.needPayText = needPayText;
    this.orderStateText = orderStateText;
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
  public static AdapterToBeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and its layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterToBeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root rather than parent; attachToParent
    // true needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.adapter_to_be_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterToBeCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each id assignment precedes its lookup, so a break leaves id on the failing view; for
    // example, if balanceText and buyAgainText are found but commentButton is not, id equals
    // R.id.commentButton and the remaining nine lookups are skipped.
    missingId: {
      id = R.id.balanceText;
      TextView balanceText = rootView.findViewById(id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.buyAgainText;
      TextView buyAgainText = rootView.findViewById(id);
      if (buyAgainText == null) {
        break missingId;
      }

      id = R.id.commentButton;
      TextView commentButton = rootView.findViewById(id);
      if (commentButton == null) {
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

      id = R.id.tipText;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeed; a root that is not a RelativeLayout fails the
      // cast with ClassCastException.
      return new AdapterToBeCommentBinding((RelativeLayout) rootView, balanceText, buyAgainText,
          commentButton, deleteText, needPayText, orderStateText, priceInfoText, recyclerView,
          shopImage, shopNameText, space, tipText);
    }
    // The resource name, in "package:type/entry" form, makes the exception point at the ID missing
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

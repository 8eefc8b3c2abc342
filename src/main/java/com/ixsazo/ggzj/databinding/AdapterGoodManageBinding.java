/*
 * Gives typed access to the six child views of the adapter_good_manage row, one ImageView and five
 * TextViews under a RelativeLayout root. inflate creates the tree and hands its root to bind. bind
 * searches for deleteText, editText, imageView, priceText, stateText and titleText in that order
 * and builds the binding only when all six are found. The first absent id ends the search with a
 * NullPointerException carrying its resource name.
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

public final class AdapterGoodManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView titleText;

  /**
   * Receives views bind has already found; the constructor itself does no checks.
   */
  private AdapterGoodManageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deleteText, @NonNull TextView editText, @NonNull ImageView imageView,
      @NonNull TextView priceText, @NonNull TextView stateText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.deleteText = deleteText;
    this.editText = editText;
    this.imageView = imageView;
    this.priceText = priceText;
    this.stateText = stateText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static AdapterGoodManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the row root; attaching, when wanted, is
    // done just below.
    View root = inflater.inflate(R.layout.adapter_good_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodManageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.deleteText;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = rootView.findViewById(id);
      if (editText == null) {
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

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new AdapterGoodManageBinding((RelativeLayout) rootView, deleteText, editText,
          imageView, priceText, stateText, titleText);
    }
    // A missing stateText, for example, produces "Missing required view with ID:
    // com.ixsazo.ggzj:id/stateText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

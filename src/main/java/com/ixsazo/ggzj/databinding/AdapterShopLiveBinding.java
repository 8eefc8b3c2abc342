/*
 * Holds the views of one item layout: a RelativeLayout root, a rounded image, a name text and a
 * state text. They are resolved once, so callers skip repeated lookups. The one-argument inflate
 * delegates with no parent. The three-argument one inflates, attaches only if asked, then calls
 * bind, which checks the three ids in a fixed order.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterShopLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView goodImageView;

  @NonNull
  public final TextView goodNameText;

  @NonNull
  public final TextView stateText;

  private AdapterShopLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView goodImageView, @NonNull TextView goodNameText,
      @NonNull TextView stateText) {
    this.rootView = rootView;
    this.goodImageView = goodImageView;
    this.goodNameText = goodNameText;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it.
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.adapter_shop_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // A view found under this id must be a RoundedImageView. A plain view of another class fails
      // the assignment with a ClassCastException instead of reaching the null check.
      id = R.id.good_image_view;
      RoundedImageView goodImageView = rootView.findViewById(id);
      if (goodImageView == null) {
        break missingId;
      }

      id = R.id.good_name_text;
      TextView goodNameText = rootView.findViewById(id);
      if (goodNameText == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      return new AdapterShopLiveBinding((RelativeLayout) rootView, goodImageView, goodNameText,
          stateText);
    }
    // Example: a layout lacking stateText passes the first two checks and breaks with id equal to
    // R.id.stateText. The exception then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

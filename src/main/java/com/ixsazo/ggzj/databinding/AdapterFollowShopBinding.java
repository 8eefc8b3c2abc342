/*
 * Gives typed access to the five child views of the adapter_follow_shop row: two text views, two
 * image views and an AndRatingBar, all under a RelativeLayout root. Both inflate overloads end in
 * bind, which finds each child by id in declaration order and builds the binding only when none is
 * missing. The first missing id stops the search and is reported by name in a
 * NullPointerException.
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

import per.wsj.library.AndRatingBar;

public final class AdapterFollowShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AndRatingBar ratingBar;

  /**
   * Keeps the views bind has verified; each field is final, so the binding never points at another
   * row.
   */
  private AdapterFollowShopBinding(@NonNull RelativeLayout rootView, @NonNull TextView followText,
      @NonNull ImageView imageView, @NonNull ImageView moreImage, @NonNull TextView nameText,
      @NonNull AndRatingBar ratingBar) {
    this.rootView = rootView;
    this.followText = followText;
    this.imageView = imageView;
    this.moreImage = moreImage;
    this.nameText = nameText;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFollowShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFollowShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_follow_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFollowShopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.followText;
      TextView followText = rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.moreImage;
      ImageView moreImage = rootView.findViewById(id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AndRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      // A ClassCastException here means the layout's root element is not a RelativeLayout.
      return new AdapterFollowShopBinding((RelativeLayout) rootView, followText, imageView,
          moreImage, nameText, ratingBar);
    }
    // getResourceName turns the int id into a readable name such as com.ixsazo.ggzj:id/ratingBar
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

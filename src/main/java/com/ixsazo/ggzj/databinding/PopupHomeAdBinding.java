/*
 * Binds the popup_home_ad layout, whose root is a RelativeLayout with two ImageViews, adImage and
 * closeImage. The inflate overloads create the tree and pass it to bind, which finds both images
 * by id and throws if either is absent.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * Holds two image fields, each set once in the private constructor, which only bind calls.
 */
public final class PopupHomeAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView closeImage;

  private PopupHomeAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adImage,
      @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned view is the layout root; when attaching is asked
   * for, it happens through parent.addView.
   */
  @NonNull
  public static PopupHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_home_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * adImage is checked before closeImage, so if both ids are absent the exception names adImage.
   */
  @NonNull
  public static PopupHomeAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.adImage;
      ImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      return new PopupHomeAdBinding((RelativeLayout) rootView, adImage, closeImage);
    }
    // Runs only after a break, so id holds the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the popup_ad_image layout, a RelativeLayout root with the adImage and closeImage
 * ImageViews. The container field is the root itself rather than a looked-up child. inflate
 * delegates to bind, which checks the two image ids in order and builds the binding once both are
 * found.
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

public final class PopupAdImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView closeImage;

  /**
   * bind never looks container up by id. It assigns the root itself, so container and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  private PopupAdImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adImage,
      @NonNull ImageView closeImage, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.closeImage = closeImage;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAdImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAdImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while false defers attaching. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.popup_ad_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAdImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView adImage = rootView.findViewById(R.id.adImage);
      if (adImage == null) {
        id = R.id.adImage;
        break missingId;
      }

      ImageView closeImage = rootView.findViewById(R.id.closeImage);
      if (closeImage == null) {
        id = R.id.closeImage;
        break missingId;
      }

      // There is no null check here. This step can fail only through a ClassCastException if the
      // root is not a RelativeLayout, never through a missing id.
      RelativeLayout container = (RelativeLayout) rootView;

      return new PopupAdImageBinding((RelativeLayout) rootView, adImage, closeImage, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

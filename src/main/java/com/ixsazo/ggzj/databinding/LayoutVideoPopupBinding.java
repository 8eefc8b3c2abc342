/*
 * Binds the layout_video_popup layout: a RelativeLayout root holding the backImage ImageView and
 * the container FrameLayout. inflate builds the tree and delegates to bind. bind resolves
 * backImage first and then container, and constructs the binding only when both exist.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class LayoutVideoPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout container;

  private LayoutVideoPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_popup, parent, false);
    // Attaching happens after inflation and before binding, so the returned binding's root is
    // already in parent. When the flag is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView backImage = rootView.findViewById(R.id.backImage);
      if (backImage == null) {
        id = R.id.backImage;
        break missingId;
      }

      // This runs only once backImage was found, so if both views were absent the error names
      // backImage.
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      return new LayoutVideoPopupBinding((RelativeLayout) rootView, backImage, container);
    }
    // The numeric id is converted to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

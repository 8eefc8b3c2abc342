/*
 * Binds the adapter_select_image layout, a FrameLayout root with an ImageView and a
 * SquareImageView, to typed fields. Both inflate overloads create the views and hand the root to
 * bind. bind looks up deleteImage and then imageView, returning the binding only when both exist.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.SquareImageView;

public final class AdapterSelectImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final SquareImageView imageView;

  private AdapterSelectImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deleteImage, @NonNull SquareImageView imageView) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; the explicit addView attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectImageBinding bind(@NonNull View rootView) {
    // deleteImage is checked first. If it is missing, the error names it even when imageView is
    // missing too.
    int id;
    missingId: {
      id = R.id.deleteImage;
      ImageView deleteImage = (ImageView) rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      // imageView must be a SquareImageView; other types under this id fail the cast.
      SquareImageView imageView = (SquareImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind expects the top view of this layout.
      return new AdapterSelectImageBinding((FrameLayout) rootView, deleteImage, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

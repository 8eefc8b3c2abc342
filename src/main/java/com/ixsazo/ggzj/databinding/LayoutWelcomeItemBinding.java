/*
 * Binds the layout_welcome_item layout, a FrameLayout root with one bannerImage ImageView under
 * the banner_image id. inflate creates the tree, optionally adds it to a parent, then calls bind.
 * bind is also usable on its own for a root that already exists, and it throws if banner_image is
 * absent.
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

public final class LayoutWelcomeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  private LayoutWelcomeItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelcomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelcomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params, with false, means the inflater never attaches the
    // root itself. The flag below is the single place where attaching happens.
    View root = inflater.inflate(R.layout.layout_welcome_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelcomeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView bannerImage = rootView.findViewById(R.id.banner_image);
      if (bannerImage == null) {
        id = R.id.banner_image;
        break missingId;
      }

      // The root must be a FrameLayout. Any other root type fails this cast with
      // ClassCastException even when banner_image is present.
      return new LayoutWelcomeItemBinding((FrameLayout) rootView, bannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

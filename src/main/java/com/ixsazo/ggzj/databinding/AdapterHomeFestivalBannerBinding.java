/*
 * Inflates the festival banner item layout and pairs its FrameLayout root with the
 * RoundedImageView found under the banner_image ID. Both inflate overloads create the view and
 * pass it to bind. bind returns a holder only when the lookup succeeds and otherwise throws with
 * the resource name, so the public field is never null.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

/**
 * A view binding class for the layout file R.layout.adapter_home_festival_banner
 */
public final class AdapterHomeFestivalBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The UI element for the view with ID banner_image.
   */
  @NonNull
  public final RoundedImageView bannerImage;

  private AdapterHomeFestivalBannerBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeFestivalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated without parent layout parameters and stays detached
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeFestivalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_festival_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeFestivalBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.banner_image;
      RoundedImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      // The cast requires the inflated layout root to be a FrameLayout; any other root type fails
      // here.
      return new AdapterHomeFestivalBannerBinding((FrameLayout) rootView, bannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that lacks banner_image fail at binding
    // time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the banner item layout and pairs its RelativeLayout root with the CornerImageView found
 * under the banner_image ID. Both inflate overloads funnel into bind. bind looks the view up and
 * either builds the holder or throws an exception that names the absent ID, so every instance
 * holds non-null views.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.CornerImageView;

/**
 * A view binding class for the layout file R.layout.adapter_home_banner
 */
public final class AdapterHomeBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The UI element for the view with ID banner_image.
   */
  @NonNull
  public final CornerImageView bannerImage;

  private AdapterHomeBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for its layout parameters and never attaches the view;
    // attaching happens on the next lines, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.banner_image;
      CornerImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here.
      return new AdapterHomeBannerBinding((RelativeLayout) rootView, bannerImage);
    }
    // getResourceName yields the full package:type/entry form used in the message, which is easier
    // to trace than the bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the adapter_lsv_banner layout, exposing its RelativeLayout root and a single
 * RoundedImageView. inflate builds the tree and delegates to bind, which finds the image by ID and
 * throws if it is absent.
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
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterLsvBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always non-null on an instance, since bind throws before construction if banner_image is
   * absent.
   */
  @NonNull
  public final RoundedImageView bannerImage;

  private AdapterLsvBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLsvBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLsvBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_lsv_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLsvBannerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.banner_image;
      // The cast assumes the view with this ID is a RoundedImageView; any other view type under
      // that ID throws ClassCastException.
      RoundedImageView bannerImage = (RoundedImageView) rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      // Reached only when the image was found. The root cast requires a RelativeLayout.
      return new AdapterLsvBannerBinding((RelativeLayout) rootView, bannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an item layout whose RelativeLayout root holds a rounded image, a name text, a price text
 * and a plain ImageView for a play icon. inflate creates the tree, attaches it to the parent only
 * when asked, and delegates to bind. bind resolves the four children in order and either returns a
 * complete binding or throws a NullPointerException naming the first missing id.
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
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterShopShortVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView goodImageView;

  @NonNull
  public final TextView goodNameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView videoPlayImage;

  private AdapterShopShortVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView goodImageView, @NonNull TextView goodNameText,
      @NonNull TextView priceText, @NonNull ImageView videoPlayImage) {
    this.rootView = rootView;
    this.goodImageView = goodImageView;
    this.goodNameText = goodNameText;
    this.priceText = priceText;
    this.videoPlayImage = videoPlayImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes the root's layout params. The manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_shop_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopShortVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.good_image_view;
      // The image must be a RoundedImageView, unlike videoPlayImage below, which only has to be an
      // ImageView.
      RoundedImageView goodImageView = rootView.findViewById(id);
      if (goodImageView == null) {
        break missingId;
      }

      id = R.id.good_name_text;
      TextView goodNameText = rootView.findViewById(id);
      if (goodNameText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor means all four ids were present under the root.
      id = R.id.videoPlayImage;
      ImageView videoPlayImage = rootView.findViewById(id);
      if (videoPlayImage == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the inflated root is not a RelativeLayout.
      return new AdapterShopShortVideoBinding((RelativeLayout) rootView, goodImageView,
          goodNameText, priceText, videoPlayImage);
    }
    // Example: if only videoPlayImage is absent, the first three checks pass and id is
    // R.id.videoPlayImage, so the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

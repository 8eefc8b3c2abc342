/*
 * Binds the view_good_image_text layout to three RecyclerViews and one ImageView under a
 * LinearLayout root. Both inflate overloads inflate the root detached, attach it on request, and
 * then call bind. bind looks up the four children by ID in a fixed order. It either returns a
 * binding whose fields are all set or throws a NullPointerException that names the first missing
 * ID.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ViewGoodImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bannerImageRV;

  @NonNull
  public final RecyclerView detailImageRV;

  @NonNull
  public final RecyclerView mainImageRV;

  @NonNull
  public final ImageView videoImage;

  /**
   * Private, so only bind creates instances, once each view has been found.
   */
  private ViewGoodImageTextBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bannerImageRV, @NonNull RecyclerView detailImageRV,
      @NonNull RecyclerView mainImageRV, @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.bannerImageRV = bannerImageRV;
    this.detailImageRV = detailImageRV;
    this.mainImageRV = mainImageRV;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind needs, while a non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.view_good_image_text, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodImageTextBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path knows which ID failed.
    int id;
    missingId: {
      // The three RecyclerView IDs are checked before videoImage. For example, if detailImageRV
      // and videoImage are both absent, the error names detailImageRV.
      id = R.id.bannerImageRV;
      RecyclerView bannerImageRV = rootView.findViewById(id);
      if (bannerImageRV == null) {
        break missingId;
      }

      id = R.id.detailImageRV;
      RecyclerView detailImageRV = rootView.findViewById(id);
      if (detailImageRV == null) {
        break missingId;
      }

      id = R.id.mainImageRV;
      RecyclerView mainImageRV = rootView.findViewById(id);
      if (mainImageRV == null) {
        break missingId;
      }

      id = R.id.videoImage;
      ImageView videoImage = rootView.findViewById(id);
      if (videoImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewGoodImageTextBinding((LinearLayout) rootView, bannerImageRV, detailImageRV,
          mainImageRV, videoImage);
    }
    // The failed ID is reported as its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

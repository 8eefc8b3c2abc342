/*
 * Binds the adapter_good_detail_banner_video layout, a FrameLayout holding two background images,
 * an inner FrameLayout, a play image and a GoodDetailPlayerView. inflate builds the tree and
 * forwards its root to bind. bind resolves the five children by id and returns them as final
 * fields for callers to use directly. A missing child stops bind at that id with a
 * NullPointerException, and a root that is not a FrameLayout fails the cast.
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
import com.ixsazo.ggzj.view.GoodDetailPlayerView;

public final class AdapterGoodDetailBannerVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView bgImage2;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final ImageView playVideoImage;

  @NonNull
  public final GoodDetailPlayerView superPlayerView;

  /**
   * Only bind calls this, after every argument has passed a null check.
   */
  private AdapterGoodDetailBannerVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgImage, @NonNull ImageView bgImage2, @NonNull FrameLayout bgLayout,
      @NonNull ImageView playVideoImage, @NonNull GoodDetailPlayerView superPlayerView) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.bgImage2 = bgImage2;
    this.bgLayout = bgLayout;
    this.playVideoImage = playVideoImage;
    this.superPlayerView = superPlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodDetailBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to inflate only for layout params; attachToRoot stays false so the
   * inflated root, not the parent, reaches bind.
   */
  @NonNull
  public static AdapterGoodDetailBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_good_detail_banner_video, parent, false);
    // addView throws NullPointerException when this is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodDetailBannerVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.bgImage;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      // Ids are checked in this fixed order, so only the first absent one is reported; with
      // bgImage2 and superPlayerView both missing, the message names bgImage2.
      id = R.id.bgImage2;
      ImageView bgImage2 = rootView.findViewById(id);
      if (bgImage2 == null) {
        break missingId;
      }

      id = R.id.bgLayout;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.playVideoImage;
      ImageView playVideoImage = rootView.findViewById(id);
      if (playVideoImage == null) {
        break missingId;
      }

      id = R.id.superPlayerView;
      GoodDetailPlayerView superPlayerView = rootView.findViewById(id);
      if (superPlayerView == null) {
        break missingId;
      }

      return new AdapterGoodDetailBannerVideoBinding((FrameLayout) rootView, bgImage, bgImage2,
          bgLayout, playVideoImage, superPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

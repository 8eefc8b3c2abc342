/*
 * Binds the views of the adapter_video_recom layout to typed final fields, so callers can fill in
 * a recommended-video item without repeated findViewById calls. Both inflate overloads end in
 * bind, and a caller that already holds an inflated view can call bind directly. bind resolves
 * seven child views by id in a fixed order and throws on the first one that is absent, so an
 * instance exists only once every field is non-null.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.LivingIconView;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterVideoRecomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView likeCountText;

  /**
   * bind casts the view found under this id to LivingIconView, so the layout must declare that
   * class there or the cast fails with a ClassCastException.
   */
  @NonNull
  public final LivingIconView liveIconView;

  @NonNull
  public final RoundedImageView liveImageView;

  @NonNull
  public final LinearLayout liveLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView videoPlayImage;

  private AdapterVideoRecomBinding(@NonNull RelativeLayout rootView, @NonNull TextView countText,
      @NonNull TextView likeCountText, @NonNull LivingIconView liveIconView,
      @NonNull RoundedImageView liveImageView, @NonNull LinearLayout liveLayout,
      @NonNull TextView titleText, @NonNull ImageView videoPlayImage) {
    this.rootView = rootView;
    this.countText = countText;
    this.likeCountText = likeCountText;
    this.liveIconView = liveIconView;
    this.liveImageView = liveImageView;
    this.liveLayout = liveLayout;
    this.titleText = titleText;
    this.videoPlayImage = videoPlayImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoRecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: the parent only supplies layout params, and addView below
    // does the attaching, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_video_recom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoRecomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the lookup that failed; falling through to
    // the return means all seven views were found.
    missingId: {
      id = R.id.countText;
      TextView countText = (TextView) rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.likeCountText;
      TextView likeCountText = (TextView) rootView.findViewById(id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.liveIconView;
      LivingIconView liveIconView = (LivingIconView) rootView.findViewById(id);
      if (liveIconView == null) {
        break missingId;
      }

      id = R.id.liveImageView;
      RoundedImageView liveImageView = (RoundedImageView) rootView.findViewById(id);
      if (liveImageView == null) {
        break missingId;
      }

      id = R.id.liveLayout;
      LinearLayout liveLayout = (LinearLayout) rootView.findViewById(id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.videoPlayImage;
      ImageView videoPlayImage = (ImageView) rootView.findViewById(id);
      if (videoPlayImage == null) {
        break missingId;
      }

      return new AdapterVideoRecomBinding((RelativeLayout) rootView, countText, likeCountText,
          liveIconView, liveImageView, liveLayout, titleText, videoPlayImage);
    }
    // getResourceName turns the numeric id into its full name, for example one ending in
    // id/titleText when the title view is absent; an id with no resource makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the adapter_vod_person_video layout, whose root is a FrameLayout, to three typed fields: an
 * image plus like-count and play-count texts. inflate produces the layout and delegates to bind,
 * which finds each view by id and builds the binding only if all three exist. A missing id ends in
 * a NullPointerException carrying that id's resource name.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class AdapterVodPersonVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain ImageView, so bind's cast accepts any ImageView or subclass declared under
   * this id.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView playCountText;

  private AdapterVodPersonVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView likeCountText, @NonNull TextView playCountText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.likeCountText = likeCountText;
    this.playCountText = playCountText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVodPersonVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVodPersonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own FrameLayout, which the cast
    // in bind requires; the caller's flag is applied by addView below.
    View root = inflater.inflate(R.layout.adapter_vod_person_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVodPersonVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.likeCountText;
      TextView likeCountText = (TextView) rootView.findViewById(id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.playCountText;
      TextView playCountText = (TextView) rootView.findViewById(id);
      if (playCountText == null) {
        break missingId;
      }

      return new AdapterVodPersonVideoBinding((FrameLayout) rootView, imageView, likeCountText,
          playCountText);
    }
    // For example, if playCountText is absent, the first two lookups pass, id holds
    // R.id.playCountText, and that id's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds or wraps the fragment_publish_live layout, whose root is a FrameLayout, and holds typed
 * references to fourteen of its views. Both inflate overloads build the view tree from the layout
 * resource, optionally add it to a parent, and pass it to bind. bind looks up each required view
 * by id and calls the private constructor only after all of them are found, so every public field
 * of a returned instance is non-null. A view that cannot be found ends binding with a
 * NullPointerException naming the missing id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The constructor is private, so instances come only from bind; all fields are final and set once,
 * so a binding keeps the same view objects for its whole life.
 */
public final class FragmentPublishLiveBinding implements ViewBinding {
  /**
   * Root of the tree the other fields were found in; it is private and reached through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView announceText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView goodCountText;

  @NonNull
  public final FrameLayout goodItemText;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView startLiveText;

  @NonNull
  public final TextView switchCameraText;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Only stores views that bind has already found and checked; it does no lookups or null checks
   * of its own, so every argument must be non-null.
   */
  private FragmentPublishLiveBinding(@NonNull FrameLayout rootView,
      @NonNull TextView announceText, @NonNull ImageView closeImage,
      @NonNull FrameLayout contentLayout, @NonNull ImageView coverImage,
      @NonNull TextView goodCountText, @NonNull FrameLayout goodItemText,
      @NonNull RelativeLayout headLayout, @NonNull LinearLayout itemLayout,
      @NonNull TextView locationText, @NonNull TextView startLiveText,
      @NonNull TextView switchCameraText, @NonNull EditText titleEdit,
      @NonNull TextView typeText, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.announceText = announceText;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.goodCountText = goodCountText;
    this.goodItemText = goodItemText;
    this.headLayout = headLayout;
    this.itemLayout = itemLayout;
    this.locationText = locationText;
    this.startLiveText = startLiveText;
    this.switchCameraText = switchCameraText;
    this.titleEdit = titleEdit;
    this.typeText = typeText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent-based layout
   * params and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentPublishLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can create layout params suited
    // to the parent without adding the view; adding is done separately below.
    View root = inflater.inflate(R.layout.fragment_publish_live, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in bind, so a layout lacking any required view fails here, not on first use
    // of a field.
    return bind(root);
  }

  /**
   * Wraps a tree that already exists. Each lookup searches rootView and its descendants, the ids
   * are checked in a fixed order, and the first one not found stops the search.
   */
  @NonNull
  public static FragmentPublishLiveBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so after a break it identifies the view
    // that was missing; the labeled block lets all fourteen checks share one error path.
    missingId: {
      id = R.id.announceText;
      TextView announceText = rootView.findViewById(id);
      if (announceText == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.goodCountText;
      TextView goodCountText = rootView.findViewById(id);
      if (goodCountText == null) {
        break missingId;
      }

      id = R.id.goodItemText;
      FrameLayout goodItemText = rootView.findViewById(id);
      if (goodItemText == null) {
        break missingId;
      }

      id = R.id.headLayout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.startLiveText;
      TextView startLiveText = rootView.findViewById(id);
      if (startLiveText == null) {
        break missingId;
      }

      id = R.id.switchCameraText;
      TextView switchCameraText = rootView.findViewById(id);
      if (switchCameraText == null) {
        break missingId;
      }

      id = R.id.titleEdit;
      EditText titleEdit = rootView.findViewById(id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.videoView;
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the root itself to be
      // a FrameLayout and throws ClassCastException otherwise.
      return new FragmentPublishLiveBinding((FrameLayout) rootView, announceText, closeImage,
          contentLayout, coverImage, goodCountText, goodItemText, headLayout, itemLayout,
          locationText, startLiveText, switchCameraText, titleEdit, typeText, videoView);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so a
    // missing typeText is reported by that name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a binding with a null field, keeps the non-null
    // guarantee on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_publish_ggzj_live layout, rooted in a FrameLayout, whose views include a
 * TXCloudVideoView from com.tencent.rtmp.ui, a title EditText and several text, image and
 * container views. The inflate overloads create the tree and pass it to bind. bind resolves
 * fourteen IDs one after another, so the holder exists only when every view, the video view
 * included, is present. No nested binding is used in this layout, so every field is a direct view
 * reference.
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

public final class ActivityPublishGgzjLiveBinding implements ViewBinding {
  /**
   * bind casts the given root to FrameLayout, so the layout's top element must be that class.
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

  /**
   * Despite the Text suffix, this field is a FrameLayout and is looked up as one, so treat it as a
   * container, not a TextView.
   */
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

  /**
   * The video surface is found by ID like any other view, so the layout must declare a
   * TXCloudVideoView under videoView or binding fails.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  private ActivityPublishGgzjLiveBinding(@NonNull FrameLayout rootView,
      @NonNull TextView announceText, @NonNull ImageView closeImage,
      @NonNull FrameLayout contentLayout, @NonNull ImageView coverImage,
      @NonNull TextView goodCountText, @NonNull FrameLayout goodItemText,
      @NonNull RelativeLayout headLayout, @NonNull LinearLayout itemLayout,
      @NonNull TextView locationText, @NonNull TextView startLiveText,
      @NonNull TextView switchCameraText, @NonNull EditText titleEdit, @NonNull TextView typeText,
      @NonNull TXCloudVideoView videoView) {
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

  @NonNull
  public static ActivityPublishGgzjLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishGgzjLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than the parent, which bind then searches.
    // When attaching, parent must not be null, or the next step throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_publish_ggzj_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishGgzjLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so a break leaves it holding the failed ID. With
    // several views missing, the earliest in this order, starting from announceText, is the one
    // reported.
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
      // findViewById's result is cast to the target type at this assignment, so a non-FrameLayout
      // under goodItemText fails here with ClassCastException.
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
      // The view under titleEdit must be an EditText; a plain TextView there would fail this
      // assignment.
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
      // A missing video view breaks out like any other lookup; nothing of it is set up here beyond
      // finding it.
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ActivityPublishGgzjLiveBinding((FrameLayout) rootView, announceText, closeImage,
          contentLayout, coverImage, goodCountText, goodItemText, headLayout, itemLayout,
          locationText, startLiveText, switchCameraText, titleEdit, typeText, videoView);
    }
    // getResourceName converts the stored integer into its package:id/name string, so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException even though nothing was dereferenced; callers
    // must catch that type to handle a bad layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_video_editer layout: a RelativeLayout root, a UGCKitVideoEdit and a second
 * view kept untyped. bind checks the two ids in a fixed order and builds the binding only when
 * both are found. Otherwise it throws with the name of the first missing id. The inflate overloads
 * only create the tree and delegate to bind.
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
import com.tencent.qcloud.ugckit.UGCKitVideoEdit;

public final class ActivityVideoEditerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UGCKitVideoEdit videoEdit;

  /**
   * Typed as a plain View, so any kind of view with this id satisfies the lookup, and callers must
   * cast for anything beyond View methods.
   */
  @NonNull
  public final View videoEditLayout;

  private ActivityVideoEditerBinding(@NonNull RelativeLayout rootView,
      @NonNull UGCKitVideoEdit videoEdit, @NonNull View videoEditLayout) {
    this.rootView = rootView;
    this.videoEdit = videoEdit;
    this.videoEditLayout = videoEditLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived; adding to it happens in the next
    // step when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_video_editer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditerBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.video_edit;
      UGCKitVideoEdit videoEdit = rootView.findViewById(id);
      if (videoEdit == null) {
        break missingId;
      }

      // Checked second. If both views are absent, the exception names video_edit, because that
      // lookup breaks out first.
      id = R.id.video_edit_layout;
      View videoEditLayout = rootView.findViewById(id);
      if (videoEditLayout == null) {
        break missingId;
      }

      return new ActivityVideoEditerBinding((RelativeLayout) rootView, videoEdit, videoEditLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

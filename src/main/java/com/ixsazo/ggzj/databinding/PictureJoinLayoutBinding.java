/*
 * Binds the picture_join_layout layout, whose RelativeLayout root holds one UGCKitPictureJoin view
 * from the UGCKit library under the picture_transition id. inflate builds the tree and calls bind.
 * bind finds that single view and throws a NullPointerException naming the id if it is absent.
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
import com.tencent.qcloud.ugckit.UGCKitPictureJoin;

public final class PictureJoinLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UGCKitPictureJoin pictureTransition;

  private PictureJoinLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull UGCKitPictureJoin pictureTransition) {
    this.rootView = rootView;
    this.pictureTransition = pictureTransition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureJoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureJoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attachment waits for the flag, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.picture_join_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureJoinLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The generic findViewById result is cast to UGCKitPictureJoin here. So the layout must
      // declare that exact type, or a subclass, under picture_transition, or this line throws
      // ClassCastException.
      UGCKitPictureJoin pictureTransition = rootView.findViewById(R.id.picture_transition);
      if (pictureTransition == null) {
        id = R.id.picture_transition;
        break missingId;
      }

      return new PictureJoinLayoutBinding((RelativeLayout) rootView, pictureTransition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

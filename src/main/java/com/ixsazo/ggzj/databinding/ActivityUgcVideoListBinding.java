/*
 * Binds the activity_ugc_video_list layout: a LinearLayout root holding a single
 * UGCKitPicturePicker. inflate creates the tree and defers to bind, which finds the picker by id
 * and keeps it with the root. getRoot returns the root for use as content or as a child of a
 * parent.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.tencent.qcloud.ugckit.UGCKitPicturePicker;

public final class ActivityUgcVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UGCKitPicturePicker pictureChoose;

  private ActivityUgcVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull UGCKitPicturePicker pictureChoose) {
    this.rootView = rootView;
    this.pictureChoose = pictureChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUgcVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUgcVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to derive layout params. The view is added by hand below, so a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ugc_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUgcVideoListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.picture_choose;
      UGCKitPicturePicker pictureChoose = rootView.findViewById(id);
      if (pictureChoose == null) {
        break missingId;
      }

      // The root is cast only after the picker was found, so a root of another type fails with
      // ClassCastException, not with the missing-view message.
      return new ActivityUgcVideoListBinding((LinearLayout) rootView, pictureChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

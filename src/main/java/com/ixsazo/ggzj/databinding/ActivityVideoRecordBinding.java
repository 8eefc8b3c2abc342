/*
 * Binds the activity_video_record layout, a RelativeLayout root holding a UGCKitVideoRecord.
 * inflate builds the tree and passes it to bind. bind finds the recorder view by id, and getRoot
 * returns the root. A missing recorder view ends in a NullPointerException that names its id.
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
import com.tencent.qcloud.ugckit.UGCKitVideoRecord;

public final class ActivityVideoRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UGCKitVideoRecord videoRecordLayout;

  /**
   * Private, so instances come only from bind, which has already checked that the recorder view is
   * non-null.
   */
  private ActivityVideoRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull UGCKitVideoRecord videoRecordLayout) {
    this.rootView = rootView;
    this.videoRecordLayout = videoRecordLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_record, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true; parent must then be non-null, though the
      // annotation allows null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRecordBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.video_record_layout;
      UGCKitVideoRecord videoRecordLayout = rootView.findViewById(id);
      if (videoRecordLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast runs after the lookup, so a wrong root type
      // surfaces as ClassCastException.
      return new ActivityVideoRecordBinding((RelativeLayout) rootView, videoRecordLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

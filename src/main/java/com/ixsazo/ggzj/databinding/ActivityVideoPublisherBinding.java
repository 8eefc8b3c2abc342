/*
 * Binds the activity_video_publisher layout, a LinearLayout root that wraps a UGCKitVideoPublish.
 * The inflate overloads build the tree and call bind. bind finds the publish view by id or throws
 * with that id's resource name, and getRoot returns the root for display.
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
import com.tencent.qcloud.ugckit.UGCKitVideoPublish;

public final class ActivityVideoPublisherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UGCKitVideoPublish videoPublishLayout;

  private ActivityVideoPublisherBinding(@NonNull LinearLayout rootView,
      @NonNull UGCKitVideoPublish videoPublishLayout) {
    this.rootView = rootView;
    this.videoPublishLayout = videoPublishLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPublisherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately keeps one path, bind,
    // for both the attached and detached cases.
    View root = inflater.inflate(R.layout.activity_video_publisher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPublisherBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.video_publish_layout;
      UGCKitVideoPublish videoPublishLayout = rootView.findViewById(id);
      if (videoPublishLayout == null) {
        break missingId;
      }

      return new ActivityVideoPublisherBinding((LinearLayout) rootView, videoPublishLayout);
    }
    // Reached only through the break, while id still holds video_publish_layout. getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

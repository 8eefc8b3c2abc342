/*
 * Binds the activity_tc_video_picker layout, a LinearLayout wrapping a single UGCKitVideoPicker,
 * to a typed field. Either inflate overload ends in bind, which throws if the picker view is
 * absent.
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
import com.tencent.qcloud.ugckit.UGCKitVideoPicker;

public final class ActivityTcVideoPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id video_choose_layout and cast to UGCKitVideoPicker, so the view with that id
   * must be of this class.
   */
  @NonNull
  public final UGCKitVideoPicker videoChooseLayout;

  private ActivityTcVideoPickerBinding(@NonNull LinearLayout rootView,
      @NonNull UGCKitVideoPicker videoChooseLayout) {
    this.rootView = rootView;
    this.videoChooseLayout = videoChooseLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTcVideoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tc_video_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTcVideoPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_choose_layout;
      UGCKitVideoPicker videoChooseLayout = (UGCKitVideoPicker) rootView.findViewById(id);
      if (videoChooseLayout == null) {
        break missingId;
      }

      return new ActivityTcVideoPickerBinding((LinearLayout) rootView, videoChooseLayout);
    }
    // Turns the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_video_effect layout, a LinearLayout root containing a UGCKitVideoEffect.
 * inflate creates the views and hands them to bind. bind resolves the effect view by id, and the
 * binding keeps that view together with the root for the caller.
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
import com.tencent.qcloud.ugckit.UGCKitVideoEffect;

public final class ActivityVideoEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UGCKitVideoEffect videoEffectLayout;

  private ActivityVideoEffectBinding(@NonNull LinearLayout rootView,
      @NonNull UGCKitVideoEffect videoEffectLayout) {
    this.rootView = rootView;
    this.videoEffectLayout = videoEffectLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the short form for a root that will become the activity content: no parent and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEffectBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.video_effect_layout;
      // findViewById searches the root and its descendants, so the effect view may sit at any
      // depth in the layout. A view with this id but another type throws ClassCastException on
      // assignment.
      UGCKitVideoEffect videoEffectLayout = rootView.findViewById(id);
      if (videoEffectLayout == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only after the child was found.
      return new ActivityVideoEffectBinding((LinearLayout) rootView, videoEffectLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_message_video_play layout, whose root is a FrameLayout rather than the
 * LinearLayout used by the other bindings here. It exposes a containerLayout frame and a back
 * TextView found under the id tv_back. inflate loads the layout, and bind checks both views before
 * building the binding.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityMessageVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final TextView tvBack;

  private ActivityMessageVideoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityMessageVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root. attachToParent true then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_message_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageVideoPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.containerLayout;
      FrameLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      // The lookup uses the layout id tv_back even though the field is named tvBack.
      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a FrameLayout.
      return new ActivityMessageVideoPlayBinding((FrameLayout) rootView, containerLayout, tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

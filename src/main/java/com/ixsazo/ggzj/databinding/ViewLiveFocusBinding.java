/*
 * Gives typed access to the RelativeLayout from R.layout.view_live_focus: one image and three
 * labels named follow, tip and title. A caller either inflates the layout, optionally adding it to
 * a parent, or passes an existing root to bind. Every path ends in bind, which refuses to build a
 * holder unless all four children are found.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ViewLiveFocusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  private ViewLiveFocusBinding(@NonNull RelativeLayout rootView, @NonNull TextView followText,
      @NonNull ImageView imageView, @NonNull TextView tipText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.followText = followText;
    this.imageView = imageView;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without being attached, so attaching stays a separate explicit step;
    // when attachToParent is false the parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.view_live_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveFocusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order (followText, imageView, tipText, titleText); if both tipText and
    // titleText are absent, the exception names tipText because it is checked first.
    missingId: {
      id = R.id.followText;
      TextView followText = rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed to bind is not a RelativeLayout,
      // even when all four children are found.
      return new ViewLiveFocusBinding((RelativeLayout) rootView, followText, imageView, tipText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

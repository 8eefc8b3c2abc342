/*
 * Binds the activity_vod_player layout: a RelativeLayout root with a FrameLayout container and a
 * back text. inflate builds the tree and passes it to bind. bind checks the container first and
 * then the back text, and wraps them with the root only when both exist. Otherwise it throws,
 * naming the first id that was not found.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityVodPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A FrameLayout rather than a specific content view, so callers place their own child views into
   * it at runtime.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvBack;

  private ActivityVodPlayerBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.container = container;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVodPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // This short form has no parent, so the inflated root is detached until the caller sets it as
    // content or adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVodPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vod_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVodPlayerBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Checked after the container. With both views missing, the error names container.
      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs last, after both children were found.
      return new ActivityVodPlayerBinding((RelativeLayout) rootView, container, tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

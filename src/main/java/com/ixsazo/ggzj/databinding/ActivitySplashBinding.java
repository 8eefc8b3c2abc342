/*
 * Binds the activity_splash layout, a FrameLayout holding a RelativeLayout, an ImageView and a
 * TextView, to typed fields. The inflate overloads end in bind, which resolves the three views in
 * order and throws, naming the first one that is missing.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Typed FrameLayout, unlike most of these bindings, because the splash layout's outermost view
   * is cast to FrameLayout in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView skipText;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull ImageView imageView,
      @NonNull TextView skipText) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.imageView = imageView;
    this.skipText = skipText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adLayout;
      RelativeLayout adLayout = (RelativeLayout) rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.skipText;
      TextView skipText = (TextView) rootView.findViewById(id);
      if (skipText == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, adLayout, imageView, skipText);
    }
    // id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

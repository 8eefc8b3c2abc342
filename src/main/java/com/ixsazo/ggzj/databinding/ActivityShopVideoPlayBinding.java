/*
 * Binds the activity_shop_video_play layout, a RelativeLayout holding a SuperPlayerView and two
 * text views, to typed fields. The inflate overloads inflate the layout detached, optionally add
 * the root to a parent, and then call bind. bind looks up the three views in order and throws,
 * naming the first one that is absent.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public final class ActivityShopVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperPlayerView superPlayerView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  private ActivityShopVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperPlayerView superPlayerView, @NonNull TextView tvBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.superPlayerView = superPlayerView;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root stays detached and its layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root; addView then
    // attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.superPlayerView;
      SuperPlayerView superPlayerView = (SuperPlayerView) rootView.findViewById(id);
      if (superPlayerView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityShopVideoPlayBinding((RelativeLayout) rootView, superPlayerView, tvBack,
          tvTitle);
    }
    // id still holds the constant of the lookup that returned null, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

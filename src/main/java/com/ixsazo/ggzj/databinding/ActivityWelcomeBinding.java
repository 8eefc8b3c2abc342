/*
 * Binds the activity_welcome layout, a RelativeLayout root holding a start text, a description
 * text and a BannerViewPager. Both inflate overloads end in bind, which checks the three ids in
 * order and either builds the binding or throws an error naming the first absent id.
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
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final BannerViewPager viewpager;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnStart,
      @NonNull TextView tvDescribe, @NonNull BannerViewPager viewpager) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.tvDescribe = tvDescribe;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's own root. If attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing btn_start stops the checks at once, so the later ids are never looked up and the
      // error names btn_start.
      id = R.id.btn_start;
      TextView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      // This id is read from com.ixsazo.live.R, not com.ixsazo.ggzj.R. Both the lookup and any error
      // message use the value that class holds.
      id = com.ixsazo.live.R.id.viewpager;
      BannerViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a RelativeLayout; otherwise it
      // throws ClassCastException here.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, btnStart, tvDescribe, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

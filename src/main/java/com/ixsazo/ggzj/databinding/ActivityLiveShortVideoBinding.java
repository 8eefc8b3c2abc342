/*
 * Holds the views of the activity_live_short_video layout under a RelativeLayout root: a
 * background ImageView, a TabLayout, a title RelativeLayout, a back TextView and a ViewPager.
 * inflate builds the view tree, and bind resolves the five ids in order, throwing on the first one
 * absent. The binding is created only when all five are found.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixsazo.ggzj.R;

public final class ActivityLiveShortVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * titleLayout is a plain RelativeLayout here, not a nested binding, so this class gives no
   * fields for its children.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final ViewPager viewpager;

  private ActivityLiveShortVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgImage, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvBack,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.tvBack = tvBack;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed to false, the parent, if given, only lends layout parameters. The
    // single-argument inflate passes null, so the root then gets none from a parent.
    View root = inflater.inflate(R.layout.activity_live_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveShortVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    missingId: {
      id = R.id.bgImage;
      ImageView bgImage = rootView.findViewById(R.id.bgImage);
      if (bgImage == null) {
        break missingId;
      }

      // The id is tab_layout while the field is tabLayout; the search and any error message use
      // the id form.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = rootView.findViewById(R.id.titleLayout);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      // This id comes from com.ixsazo.live.R, not the app's R. The ViewPager must carry the id
      // declared in that package's resources.
      id = com.ixsazo.live.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(com.ixsazo.live.R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed, and the cast requires the root to be a
      // RelativeLayout.
      return new ActivityLiveShortVideoBinding((RelativeLayout) rootView, bgImage, tabLayout,
          titleLayout, tvBack, viewpager);
    }
    // If the ViewPager is the missing view, id holds com.ixsazo.live.R.id.viewpager, and its name
    // is resolved through the root's Resources in the same way as the others.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

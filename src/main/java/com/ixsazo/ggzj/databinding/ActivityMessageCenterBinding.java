/*
 * Gives typed access to the activity_message_center layout through its RelativeLayout root and
 * four children: a TabLayout, a title RelativeLayout, a back TextView and a ViewPager. inflate
 * builds the tree and calls bind. bind returns an instance only when all four ids resolve and
 * otherwise throws a NullPointerException naming the first missing one.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixsazo.ggzj.R;

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The constructor is private and called only by bind, after each view has been found.
   */
  private ActivityMessageCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout titleLayout, @NonNull TextView tvBack,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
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

  /**
   * This uses no parent and no attachment, leaving placement of getRoot() to the caller.
   */
  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation; the root is attached with
   * addView when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order tab_layout, titleLayout, tv_back, viewpager, and the first one that
   * is absent ends the search. rootView must be a RelativeLayout, or the constructor cast throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId:
    {
      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = (RelativeLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // This id comes from com.ixsazo.live.R rather than this package's R. It must equal the id the
      // layout assigns to its viewpager.
      id = com.ixsazo.live.R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityMessageCenterBinding((RelativeLayout) rootView, tabLayout, titleLayout,
          tvBack, viewpager);
    }
    // This is reached only after a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_home_feeds layout: a LinearLayout root with a description tab, six numbered tab
 * labels, the layout that holds the tabs and a ViewPager2. inflate and bind follow one path:
 * inflate detached, optionally add to parent, then bind looks up all nine children in a fixed
 * order before the private constructor stores them. Nothing in this class links the tabs to the
 * pager; callers wire them through the public fields.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixsazo.ggzj.R;

public final class ViewHomeFeedsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedsDescTab;

  @NonNull
  public final TextView feedsTab1;

  @NonNull
  public final TextView feedsTab2;

  @NonNull
  public final TextView feedsTab3;

  @NonNull
  public final TextView feedsTab4;

  @NonNull
  public final TextView feedsTab5;

  @NonNull
  public final TextView feedsTab6;

  @NonNull
  public final LinearLayout feedsTabLayout;

  @NonNull
  public final ViewPager2 feedsViewPager;

  /**
   * The six tab fields arrive by position, and they share the TextView type, so swapping two
   * arguments would still compile. bind passes them in number order.
   */
  private ViewHomeFeedsBinding(@NonNull LinearLayout rootView, @NonNull TextView feedsDescTab,
      @NonNull TextView feedsTab1, @NonNull TextView feedsTab2, @NonNull TextView feedsTab3,
      @NonNull TextView feedsTab4, @NonNull TextView feedsTab5, @NonNull TextView feedsTab6,
      @NonNull LinearLayout feedsTabLayout, @NonNull ViewPager2 feedsViewPager) {
    this.rootView = rootView;
    this.feedsDescTab = feedsDescTab;
    this.feedsTab1 = feedsTab1;
    this.feedsTab2 = feedsTab2;
    this.feedsTab3 = feedsTab3;
    this.feedsTab4 = feedsTab4;
    this.feedsTab5 = feedsTab5;
    this.feedsTab6 = feedsTab6;
    this.feedsTabLayout = feedsTabLayout;
    this.feedsViewPager = feedsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView; otherwise parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.view_home_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeFeedsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null, so only one missing view is
    // ever reported. For example, with feeds_tab4 and feeds_view_pager both absent, feeds_desc_tab
    // through feeds_tab3 are found, id holds R.id.feeds_tab4 and the exception names that one.
    missingId: {
      id = R.id.feeds_desc_tab;
      TextView feedsDescTab = rootView.findViewById(id);
      if (feedsDescTab == null) {
        break missingId;
      }

      id = R.id.feeds_tab1;
      TextView feedsTab1 = rootView.findViewById(id);
      if (feedsTab1 == null) {
        break missingId;
      }

      id = R.id.feeds_tab2;
      TextView feedsTab2 = rootView.findViewById(id);
      if (feedsTab2 == null) {
        break missingId;
      }

      id = R.id.feeds_tab3;
      TextView feedsTab3 = rootView.findViewById(id);
      if (feedsTab3 == null) {
        break missingId;
      }

      id = R.id.feeds_tab4;
      TextView feedsTab4 = rootView.findViewById(id);
      if (feedsTab4 == null) {
        break missingId;
      }

      id = R.id.feeds_tab5;
      TextView feedsTab5 = rootView.findViewById(id);
      if (feedsTab5 == null) {
        break missingId;
      }

      id = R.id.feeds_tab6;
      TextView feedsTab6 = rootView.findViewById(id);
      if (feedsTab6 == null) {
        break missingId;
      }

      id = R.id.feeds_tab_layout;
      LinearLayout feedsTabLayout = rootView.findViewById(id);
      if (feedsTabLayout == null) {
        break missingId;
      }

      id = R.id.feeds_view_pager;
      ViewPager2 feedsViewPager = rootView.findViewById(id);
      if (feedsViewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type fails here with a
      // ClassCastException.
      return new ViewHomeFeedsBinding((LinearLayout) rootView, feedsDescTab, feedsTab1, feedsTab2,
          feedsTab3, feedsTab4, feedsTab5, feedsTab6, feedsTabLayout, feedsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

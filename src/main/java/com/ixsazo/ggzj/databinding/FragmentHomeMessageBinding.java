/*
 * Binds the fragment_home_message layout: a top RelativeLayout with eleven required child views,
 * among them a TabLayout and a ViewPager. Both inflate overloads end in bind, which finds each
 * view by id in a fixed order, returns an instance only when every one exists, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixsazo.ggzj.R;

public final class FragmentHomeMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so bind's cast accepts an EditText or any other TextView subclass under
   * contentEdit; methods found only on a subclass need a further cast by the caller.
   */
  @NonNull
  public final TextView contentEdit;

  @NonNull
  public final ImageView createImage;

  /**
   * Plain View, found without a cast, so any view class under the id line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView mineImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Also a plain View, looked up without a cast.
   */
  @NonNull
  public final View statusBarView;

  /**
   * Separate from tabLayout: tab is found under the id tab as a LinearLayout, while tabLayout uses
   * the id tab_layout.
   */
  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Typed as androidx ViewPager, so the cast in bind accepts any subclass of it under that id.
   */
  @NonNull
  public final ViewPager viewpager;

  private FragmentHomeMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentEdit, @NonNull ImageView createImage, @NonNull View line,
      @NonNull ImageView mineImage, @NonNull ImageView moreImage,
      @NonNull LinearLayout searchLayout, @NonNull View statusBarView, @NonNull LinearLayout tab,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout titleLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.createImage = createImage;
    this.line = line;
    this.mineImage = mineImage;
    this.moreImage = moreImage;
    this.searchLayout = searchLayout;
    this.statusBarView = statusBarView;
    this.tab = tab;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own RelativeLayout, not parent, which
    // LayoutInflater returns when it attaches; parent only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.fragment_home_message, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Storing each id before its lookup leaves the failing id in id when the block is exited.
      id = R.id.contentEdit;
      TextView contentEdit = (TextView) rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.createImage;
      ImageView createImage = (ImageView) rootView.findViewById(id);
      if (createImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mineImage;
      ImageView mineImage = (ImageView) rootView.findViewById(id);
      if (mineImage == null) {
        break missingId;
      }

      id = R.id.moreImage;
      ImageView moreImage = (ImageView) rootView.findViewById(id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = (LinearLayout) rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tab;
      LinearLayout tab = (LinearLayout) rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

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

      // This id comes from the com.ixsazo.live R class, not this module's. The layout must carry a
      // view under that same int id, or bind throws naming it.
      id = com.ixsazo.live.R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only once all eleven lookups succeed; the root cast comes last, so a missing view
      // is reported before any ClassCastException from a root that is not a RelativeLayout.
      return new FragmentHomeMessageBinding((RelativeLayout) rootView, contentEdit, createImage,
          line, mineImage, moreImage, searchLayout, statusBarView, tab, tabLayout, titleLayout,
          viewpager);
    }
    // getResourceName gives package:type/entry, so a missing tab_layout appears in the message
    // ending in :id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

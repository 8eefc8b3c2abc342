/*
 * Gives typed access to the activity_message layout, rooted at a RelativeLayout, through eleven
 * child views: images, a TextView, a LinearLayout search area, a tab strip container, a TabLayout,
 * a title RelativeLayout, a plain View and a ViewPager. inflate creates the tree and passes it to
 * bind. bind looks up each id in field order and creates the instance only when every view is
 * present. Otherwise it throws a NullPointerException with the first missing id's resource name.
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

public final class ActivityMessageBinding implements ViewBinding {
  /**
   * This is the root given to bind, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView contentEdit;

  @NonNull
  public final ImageView createImage;

  /**
   * This is kept as a plain View, so bind does no cast for it and only checks that it exists.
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
   * tab is a LinearLayout with its own id tab; it is a separate view from tabLayout, which is
   * bound from the id tab_layout.
   */
  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * This is private, so bind is the only caller and the only place where the null checks happen.
   */
  private ActivityMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull TextView contentEdit, @NonNull ImageView createImage, @NonNull View line,
      @NonNull ImageView mineImage, @NonNull ImageView moreImage,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout tab, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout titleLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.contentEdit = contentEdit;
    this.createImage = createImage;
    this.line = line;
    this.mineImage = mineImage;
    this.moreImage = moreImage;
    this.searchLayout = searchLayout;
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

  /**
   * This is the same as inflating with no parent and attachToParent false.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false lets parent supply only the root's layout params; addView
   * then attaches the root when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search covers all descendants of rootView and stops at the first id not found. rootView
   * must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId:
    {
      id = R.id.backImage;
      ImageView backImage = (ImageView) rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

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

      id = R.id.tab;
      LinearLayout tab = (LinearLayout) rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      // The snake_case id tab_layout is what fills tabLayout, not the id tab used just above.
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

      // This id comes from com.ixsazo.live.R, not this package's R. The lookup only succeeds if that
      // constant matches the id in the layout.
      id = com.ixsazo.live.R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityMessageBinding((RelativeLayout) rootView, backImage, contentEdit,
          createImage, line, mineImage, moreImage, searchLayout, tab, tabLayout, titleLayout,
          viewpager);
    }
    // id is whichever lookup broke out of the block, and getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

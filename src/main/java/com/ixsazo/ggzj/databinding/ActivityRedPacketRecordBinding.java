/*
 * Gives typed access to the views of the red packet record layout, whose root is a RelativeLayout
 * holding a header, a tab strip, a pager and an included title bar. Both inflate methods end in
 * bind. bind looks up each required view by id, wraps the title bar in its own binding and passes
 * everything to the private constructor, or throws if any view is missing.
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

public final class ActivityRedPacketRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityRedPacketRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatarImage, @NonNull LinearLayout headLayout,
      @NonNull TextView nickNameText, @NonNull TextView phoneText, @NonNull TabLayout tabLayout,
      @NonNull LayoutTitleMainColorBinding titleLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.headLayout = headLayout;
    this.nickNameText = nickNameText;
    this.phoneText = phoneText;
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
  public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here; the parent only supplies layout params for the
    // root. With attachToParent true the parent must not be null, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.activity_red_packet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketRecordBinding bind(@NonNull View rootView) {
    int id;
    // Before every lookup id is set to the id being searched, so a break out of this labeled block
    // leaves id naming the view that was not found.
    missingId: {
      id = R.id.avatarImage;
      ImageView avatarImage = (ImageView) rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.headLayout;
      LinearLayout headLayout = (LinearLayout) rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.nickNameText;
      TextView nickNameText = (TextView) rootView.findViewById(id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = (TextView) rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included title bar is found as a plain View and wrapped in its own binding object;
      // only that binding is kept.
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      // This id comes from the com.ixsazo.live R class rather than com.ixsazo.ggzj.R, so the layout must
      // declare the viewpager with that id.
      id = com.ixsazo.live.R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityRedPacketRecordBinding((RelativeLayout) rootView, avatarImage, headLayout,
          nickNameText, phoneText, tabLayout, binding_titleLayout, viewpager);
    }
    // Example: if tab_layout is absent, the break happens with id equal to R.id.tab_layout,
    // getResourceName yields a name of the form package:id/tab_layout, and that name ends the
    // message. Lookups run in the order written, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

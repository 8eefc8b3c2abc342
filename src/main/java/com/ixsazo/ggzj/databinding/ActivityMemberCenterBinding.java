/*
 * Gives typed access to the activity_member_center layout, rooted at a RelativeLayout, through
 * nineteen child views. These include a TabLayout, a ConsecutiveScrollerLayout and a
 * ConsecutiveViewPager alongside images and text views. inflate builds the tree and delegates to
 * bind. bind finds each view by id in field order and returns a new instance only when all
 * nineteen exist. Otherwise it throws a NullPointerException that names the first missing id. Most
 * ids come from this package's R; the viewpager id is taken from another package's R class.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class ActivityMemberCenterBinding implements ViewBinding {
  /**
   * This is the root passed to bind, typed as RelativeLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final RelativeLayout cartLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView openText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView renewText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView timeText;

  /**
   * Here titleLayout is a plain RelativeLayout field, unlike ActivityMemberBinding, where the same
   * name holds a nested binding.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView toCollectBill;

  /**
   * tvBack and tvTitle are bound from the layout ids tv_back and tv_title in bind.
   */
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConsecutiveViewPager viewpager;

  @NonNull
  public final ImageView vipImage;

  /**
   * The constructor is private; bind is its only caller and supplies views already confirmed
   * non-null.
   */
  private ActivityMemberCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull ImageView bgImage,
      @NonNull RelativeLayout cartLayout, @NonNull TextView descText, @NonNull TextView openText,
      @NonNull ProgressBar progressBar, @NonNull TextView renewText, @NonNull TextView scoreText,
      @NonNull ConsecutiveScrollerLayout scrollerLayout, @NonNull ImageView shareImage,
      @NonNull TabLayout tabLayout, @NonNull TextView timeText, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleText, @NonNull TextView toCollectBill, @NonNull TextView tvBack,
      @NonNull TextView tvTitle, @NonNull ConsecutiveViewPager viewpager,
      @NonNull ImageView vipImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.bgImage = bgImage;
    this.cartLayout = cartLayout;
    this.descText = descText;
    this.openText = openText;
    this.progressBar = progressBar;
    this.renewText = renewText;
    this.scoreText = scoreText;
    this.scrollerLayout = scrollerLayout;
    this.shareImage = shareImage;
    this.tabLayout = tabLayout;
    this.timeText = timeText;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.toCollectBill = toCollectBill;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This delegates with a null parent and no attachment, so the returned root is not yet in any
   * hierarchy.
   */
  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only shapes the root's layout params. addView
   * then attaches the root when requested, which requires parent to be non-null in that case.
   */
  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup writes id before searching, so a break always leaves id naming the view that
   * failed. A view present under the right id but of another type throws ClassCastException at its
   * cast instead.
   */
  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId:
    {
      id = R.id.avatarImage;
      RoundedImageView avatarImage = (RoundedImageView) rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.bgImage;
      ImageView bgImage = (ImageView) rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.cartLayout;
      RelativeLayout cartLayout = (RelativeLayout) rootView.findViewById(id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = (TextView) rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.openText;
      TextView openText = (TextView) rootView.findViewById(id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.renewText;
      TextView renewText = (TextView) rootView.findViewById(id);
      if (renewText == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = (TextView) rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      // This is the view found under id scrollerLayout, cast to the scroller class; that is why
      // the import from that library is needed.
      ConsecutiveScrollerLayout scrollerLayout = (ConsecutiveScrollerLayout) rootView.findViewById(id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.shareImage;
      ImageView shareImage = (ImageView) rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = (RelativeLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toCollectBill;
      TextView toCollectBill = (TextView) rootView.findViewById(id);
      if (toCollectBill == null) {
        break missingId;
      }

      // The snake_case id tv_back maps onto the camel-case field tvBack.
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

      // This id is taken from com.ixsazo.live.R, not this package's R. The lookup succeeds only if
      // that constant equals the id the layout gives its viewpager.
      id = com.ixsazo.live.R.id.viewpager;
      ConsecutiveViewPager viewpager = (ConsecutiveViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.vipImage;
      ImageView vipImage = (ImageView) rootView.findViewById(id);
      if (vipImage == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other root type
      // throws ClassCastException here even after all lookups succeed.
      return new ActivityMemberCenterBinding((RelativeLayout) rootView, avatarImage, bgImage,
          cartLayout, descText, openText, progressBar, renewText, scoreText, scrollerLayout,
          shareImage, tabLayout, timeText, titleLayout, titleText, toCollectBill, tvBack, tvTitle,
          viewpager, vipImage);
    }
    // Lookups after the failing one were skipped, so this message reports just one missing id even
    // if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

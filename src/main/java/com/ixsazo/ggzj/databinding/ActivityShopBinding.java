/*
 * Binds the activity_shop layout to typed references for its thirteen child views, so screen code
 * needs no lookups of its own. Both inflate overloads end in bind, which can also be called
 * directly on a view tree inflated elsewhere. bind finds each view by id in a fixed order and
 * passes them all to the private constructor. Every view field is final and set once, so a binding
 * never changes after it is built. If a required view is absent, bind throws instead of returning
 * a partly filled binding.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

import per.wsj.library.AndRatingBar;

public final class ActivityShopBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed only through getRoot; it is typed LinearLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView followImage;

  @NonNull
  public final TextView followNumText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RoundedImageView shopImage;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConsecutiveViewPager viewpager;

  /**
   * Private, so bind is the only way to build an instance; it stores the views without checks
   * because bind has already rejected every null.
   */
  private ActivityShopBinding(@NonNull LinearLayout rootView, @NonNull TextView allText,
      @NonNull ImageView backImage, @NonNull ImageView followImage,
      @NonNull TextView followNumText, @NonNull TextView moneyText, @NonNull ImageView moreImage,
      @NonNull AndRatingBar ratingBar, @NonNull ConsecutiveScrollerLayout scrollerLayout,
      @NonNull LinearLayout searchLayout, @NonNull RoundedImageView shopImage,
      @NonNull TextView shopNameText, @NonNull TabLayout tabLayout,
      @NonNull ConsecutiveViewPager viewpager) {
    this.rootView = rootView;
    this.allText = allText;
    this.backImage = backImage;
    this.followImage = followImage;
    this.followNumText = followNumText;
    this.moneyText = moneyText;
    this.moreImage = moreImage;
    this.ratingBar = ratingBar;
    this.scrollerLayout = scrollerLayout;
    this.searchLayout = searchLayout;
    this.shopImage = shopImage;
    this.shopNameText = shopNameText;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allText;
      TextView allText = (TextView) rootView.findViewById(id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = (ImageView) rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.followImage;
      ImageView followImage = (ImageView) rootView.findViewById(id);
      if (followImage == null) {
        break missingId;
      }

      id = R.id.followNumText;
      TextView followNumText = (TextView) rootView.findViewById(id);
      if (followNumText == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = (TextView) rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.moreImage;
      ImageView moreImage = (ImageView) rootView.findViewById(id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AndRatingBar ratingBar = (AndRatingBar) rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      ConsecutiveScrollerLayout scrollerLayout = (ConsecutiveScrollerLayout) rootView.findViewById(id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = (LinearLayout) rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.shopImage;
      RoundedImageView shopImage = (RoundedImageView) rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shopNameText;
      TextView shopNameText = (TextView) rootView.findViewById(id);
      if (shopNameText == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Unlike the other ids, this one is taken from com.ixsazo.live.R instead of this package's R.
      // The view is found only if that constant equals the id used in activity_shop.
      id = com.ixsazo.live.R.id.viewpager;
      ConsecutiveViewPager viewpager = (ConsecutiveViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityShopBinding((LinearLayout) rootView, allText, backImage, followImage,
          followNumText, moneyText, moreImage, ratingBar, scrollerLayout, searchLayout, shopImage,
          shopNameText, tabLayout, viewpager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the fragment_home_festival layout to typed references: it inflates that layout, or
 * accepts a tree already inflated, and looks up forty child views by id, storing them with the top
 * RelativeLayout in final fields. Both inflate overloads hand their view to bind, so every path
 * ends there. bind either returns an instance built from the views it found, or throws a
 * NullPointerException naming the first id it could not find. An instance keeps nothing but these
 * references, so callers read views from the public fields and the top view from getRoot.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ixsazo.commonlib.view.MarqueeView;
import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.ui.home.view.HomeBannerView;
import com.ixsazo.ggzj.ui.home.view.HomeCompanyBanner;
import com.ixsazo.ggzj.ui.home.view.HomeFestivalBannerView;
import com.ixsazo.ggzj.ui.home.view.HomeLiveView;
import com.ixsazo.ggzj.ui.home.view.HomePurchaseView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * One instance matches one view tree for its whole life: the fields are final and set only through
 * the private constructor, so binding a different tree means calling bind or inflate again and
 * using the new instance.
 */
public final class FragmentHomeFestivalBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a RelativeLayout rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adImageView;

  @NonNull
  public final ImageView blessGoImage;

  @NonNull
  public final TextView blessText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final HomeCompanyBanner companyBanner;

  /**
   * A ConsecutiveViewPager from the consecutivescroller library; bind looks it up like any other
   * view and does not check where in the tree it sits relative to scrollerLayout.
   */
  @NonNull
  public final ConsecutiveViewPager feedsViewPager;

  @NonNull
  public final HomeFestivalBannerView festivalBannerLeft;

  @NonNull
  public final HomeFestivalBannerView festivalBannerRightBottom;

  @NonNull
  public final HomeFestivalBannerView festivalBannerRightTop;

  @NonNull
  public final TextView findPersonText;

  @NonNull
  public final ImageView floatAdCloseBtn;

  @NonNull
  public final HomeBannerView homeBannerView;

  @NonNull
  public final FrameLayout homeFloatLayout;

  @NonNull
  public final HomeLiveView homeLiveView;

  @NonNull
  public final SmartRefreshLayout homeRefreshLayout;

  @NonNull
  public final TextView inviteText;

  /**
   * Declared as plain View, so bind looks it up without a cast and accepts whatever view class the
   * layout places under leftClickView.
   */
  @NonNull
  public final View leftClickView;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final TextView memberCenterText;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView nearbyText;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final TextView openShopText;

  @NonNull
  public final TextView partnerText;

  @NonNull
  public final HomePurchaseView promotionLayout;

  @NonNull
  public final TextView publishMessageText;

  @NonNull
  public final TextView qualityShopText;

  /**
   * Like leftClickView, a plain View found without a cast.
   */
  @NonNull
  public final View rightClickView;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView selfShopText;

  @NonNull
  public final TextView signUpText;

  /**
   * A Material TabLayout found under tabLayout; this class does not connect it to feedsViewPager
   * or to any other pager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final ImageView toTopImage;

  @NonNull
  public final TextView unreadText;

  @NonNull
  public final ImageView vrGoImage;

  @NonNull
  public final ImageView xsfhImage;

  /**
   * Private, so instances come only from bind; the arguments are stored unchecked, because bind
   * calls this only after each lookup has returned non-null, which makes every public field
   * non-null.
   */
  private FragmentHomeFestivalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adImageView, @NonNull ImageView blessGoImage,
      @NonNull TextView blessText, @NonNull TextView cityText,
      @NonNull HomeCompanyBanner companyBanner, @NonNull ConsecutiveViewPager feedsViewPager,
      @NonNull HomeFestivalBannerView festivalBannerLeft,
      @NonNull HomeFestivalBannerView festivalBannerRightBottom,
      @NonNull HomeFestivalBannerView festivalBannerRightTop, @NonNull TextView findPersonText,
      @NonNull ImageView floatAdCloseBtn, @NonNull HomeBannerView homeBannerView,
      @NonNull FrameLayout homeFloatLayout, @NonNull HomeLiveView homeLiveView,
      @NonNull SmartRefreshLayout homeRefreshLayout, @NonNull TextView inviteText,
      @NonNull View leftClickView, @NonNull TextView loginButton,
      @NonNull RelativeLayout loginLayout, @NonNull MarqueeView marqueeView,
      @NonNull TextView memberCenterText, @NonNull ImageView messageImage,
      @NonNull TextView nearbyText, @NonNull ImageView noticeImage,
      @NonNull TextView openShopText, @NonNull TextView partnerText,
      @NonNull HomePurchaseView promotionLayout, @NonNull TextView publishMessageText,
      @NonNull TextView qualityShopText, @NonNull View rightClickView,
      @NonNull ConsecutiveScrollerLayout scrollerLayout, @NonNull LinearLayout searchLayout,
      @NonNull TextView selfShopText, @NonNull TextView signUpText,
      @NonNull TabLayout tabLayout, @NonNull LinearLayout titleBarLayout,
      @NonNull ImageView toTopImage, @NonNull TextView unreadText,
      @NonNull ImageView vrGoImage, @NonNull ImageView xsfhImage) {
    this.rootView = rootView;
    this.adImageView = adImageView;
    this.blessGoImage = blessGoImage;
    this.blessText = blessText;
    this.cityText = cityText;
    this.companyBanner = companyBanner;
    this.feedsViewPager = feedsViewPager;
    this.festivalBannerLeft = festivalBannerLeft;
    this.festivalBannerRightBottom = festivalBannerRightBottom;
    this.festivalBannerRightTop = festivalBannerRightTop;
    this.findPersonText = findPersonText;
    this.floatAdCloseBtn = floatAdCloseBtn;
    this.homeBannerView = homeBannerView;
    this.homeFloatLayout = homeFloatLayout;
    this.homeLiveView = homeLiveView;
    this.homeRefreshLayout = homeRefreshLayout;
    this.inviteText = inviteText;
    this.leftClickView = leftClickView;
    this.loginButton = loginButton;
    this.loginLayout = loginLayout;
    this.marqueeView = marqueeView;
    this.memberCenterText = memberCenterText;
    this.messageImage = messageImage;
    this.nearbyText = nearbyText;
    this.noticeImage = noticeImage;
    this.openShopText = openShopText;
    this.partnerText = partnerText;
    this.promotionLayout = promotionLayout;
    this.publishMessageText = publishMessageText;
    this.qualityShopText = qualityShopText;
    this.rightClickView = rightClickView;
    this.scrollerLayout = scrollerLayout;
    this.searchLayout = searchLayout;
    this.selfShopText = selfShopText;
    this.signUpText = signUpText;
    this.tabLayout = tabLayout;
    this.titleBarLayout = titleBarLayout;
    this.toTopImage = toTopImage;
    this.unreadText = unreadText;
    this.vrGoImage = vrGoImage;
    this.xsfhImage = xsfhImage;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view instance bind was given, not a copy.
    return rootView;
  }

  /**
   * Passes a null parent and false, so the three-argument overload never reaches addView; with no
   * parent, LayoutInflater does not turn the top element's layout_ attributes into LayoutParams,
   * and whoever later adds the view must supply them.
   */
  @NonNull
  public static FragmentHomeFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves LayoutInflater only as the source of LayoutParams for the top element; attaching
   * is done separately. When attachToParent is true, parent must be non-null, since addView is
   * then called on it.
   */
  @NonNull
  public static FragmentHomeFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater returns the parent itself when it
    // attaches, while bind needs the layout's own top view to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_home_festival, parent, false);
    if (attachToParent) {
      // Adds the view at the end of parent's children, keeping the LayoutParams built during
      // inflation.
      parent.addView(root);
    }
    // Sending the freshly inflated view through bind applies the same missing-id check to both
    // entry points, so a layout edit that drops one of these ids fails on the first inflate.
    return bind(root);
  }

  /**
   * Works on any tree that carries these ids, whether it came from inflate or from elsewhere, such
   * as a fragment's existing view; findViewById searches rootView and all its descendants, so
   * views nested at any depth are found. The ids are checked in the order written, so for a tree
   * lacking both blessText and tabLayout the message names blessText.
   */
  @NonNull
  public static FragmentHomeFestivalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id in id before looking it up, so when the block is left, id still
      // holds the id that failed. A view that exists under the id but has an unrelated class makes
      // the cast throw ClassCastException instead of the missing-view message.
      id = R.id.adImageView;
      ImageView adImageView = (ImageView) rootView.findViewById(id);
      if (adImageView == null) {
        // break skips every remaining lookup, so once one view is missing the later ids are never
        // checked and the message names only this first gap.
        break missingId;
      }

      id = R.id.blessGoImage;
      ImageView blessGoImage = (ImageView) rootView.findViewById(id);
      if (blessGoImage == null) {
        break missingId;
      }

      id = R.id.blessText;
      TextView blessText = (TextView) rootView.findViewById(id);
      if (blessText == null) {
        break missingId;
      }

      id = R.id.cityText;
      TextView cityText = (TextView) rootView.findViewById(id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.companyBanner;
      HomeCompanyBanner companyBanner = (HomeCompanyBanner) rootView.findViewById(id);
      if (companyBanner == null) {
        break missingId;
      }

      id = R.id.feedsViewPager;
      ConsecutiveViewPager feedsViewPager = (ConsecutiveViewPager) rootView.findViewById(id);
      if (feedsViewPager == null) {
        break missingId;
      }

      id = R.id.festivalBannerLeft;
      HomeFestivalBannerView festivalBannerLeft = (HomeFestivalBannerView) rootView.findViewById(id);
      if (festivalBannerLeft == null) {
        break missingId;
      }

      id = R.id.festivalBannerRightBottom;
      HomeFestivalBannerView festivalBannerRightBottom = (HomeFestivalBannerView) rootView.findViewById(id);
      if (festivalBannerRightBottom == null) {
        break missingId;
      }

      id = R.id.festivalBannerRightTop;
      HomeFestivalBannerView festivalBannerRightTop = (HomeFestivalBannerView) rootView.findViewById(id);
      if (festivalBannerRightTop == null) {
        break missingId;
      }

      id = R.id.findPersonText;
      TextView findPersonText = (TextView) rootView.findViewById(id);
      if (findPersonText == null) {
        break missingId;
      }

      // The layout ids float_ad_close_btn, home_float_layout, home_refresh_layout and login_layout
      // are spelled with underscores while their fields use camel case; renaming one of them in
      // the layout changes the R.id constant its lookup here depends on.
      id = R.id.float_ad_close_btn;
      ImageView floatAdCloseBtn = (ImageView) rootView.findViewById(id);
      if (floatAdCloseBtn == null) {
        break missingId;
      }

      id = R.id.homeBannerView;
      HomeBannerView homeBannerView = (HomeBannerView) rootView.findViewById(id);
      if (homeBannerView == null) {
        break missingId;
      }

      id = R.id.home_float_layout;
      FrameLayout homeFloatLayout = (FrameLayout) rootView.findViewById(id);
      if (homeFloatLayout == null) {
        break missingId;
      }

      id = R.id.homeLiveView;
      HomeLiveView homeLiveView = (HomeLiveView) rootView.findViewById(id);
      if (homeLiveView == null) {
        break missingId;
      }

      id = R.id.home_refresh_layout;
      SmartRefreshLayout homeRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (homeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.inviteText;
      TextView inviteText = (TextView) rootView.findViewById(id);
      if (inviteText == null) {
        break missingId;
      }

      id = R.id.leftClickView;
      // No cast here, matching the plain View field.
      View leftClickView = rootView.findViewById(id);
      if (leftClickView == null) {
        break missingId;
      }

      id = R.id.loginButton;
      TextView loginButton = (TextView) rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_layout;
      RelativeLayout loginLayout = (RelativeLayout) rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = (MarqueeView) rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.memberCenterText;
      TextView memberCenterText = (TextView) rootView.findViewById(id);
      if (memberCenterText == null) {
        break missingId;
      }

      id = R.id.messageImage;
      ImageView messageImage = (ImageView) rootView.findViewById(id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.nearbyText;
      TextView nearbyText = (TextView) rootView.findViewById(id);
      if (nearbyText == null) {
        break missingId;
      }

      id = R.id.noticeImage;
      ImageView noticeImage = (ImageView) rootView.findViewById(id);
      if (noticeImage == null) {
        break missingId;
      }

      id = R.id.openShopText;
      TextView openShopText = (TextView) rootView.findViewById(id);
      if (openShopText == null) {
        break missingId;
      }

      id = R.id.partnerText;
      TextView partnerText = (TextView) rootView.findViewById(id);
      if (partnerText == null) {
        break missingId;
      }

      id = R.id.promotionLayout;
      HomePurchaseView promotionLayout = (HomePurchaseView) rootView.findViewById(id);
      if (promotionLayout == null) {
        break missingId;
      }

      id = R.id.publishMessageText;
      TextView publishMessageText = (TextView) rootView.findViewById(id);
      if (publishMessageText == null) {
        break missingId;
      }

      id = R.id.qualityShopText;
      TextView qualityShopText = (TextView) rootView.findViewById(id);
      if (qualityShopText == null) {
        break missingId;
      }

      id = R.id.rightClickView;
      View rightClickView = rootView.findViewById(id);
      if (rightClickView == null) {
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

      id = R.id.selfShopText;
      TextView selfShopText = (TextView) rootView.findViewById(id);
      if (selfShopText == null) {
        break missingId;
      }

      id = R.id.signUpText;
      TextView signUpText = (TextView) rootView.findViewById(id);
      if (signUpText == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      LinearLayout titleBarLayout = (LinearLayout) rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.toTopImage;
      ImageView toTopImage = (ImageView) rootView.findViewById(id);
      if (toTopImage == null) {
        break missingId;
      }

      id = R.id.unreadText;
      TextView unreadText = (TextView) rootView.findViewById(id);
      if (unreadText == null) {
        break missingId;
      }

      id = R.id.vrGoImage;
      ImageView vrGoImage = (ImageView) rootView.findViewById(id);
      if (vrGoImage == null) {
        break missingId;
      }

      id = R.id.xsfhImage;
      ImageView xsfhImage = (ImageView) rootView.findViewById(id);
      if (xsfhImage == null) {
        break missingId;
      }

      // Reached only when all forty lookups returned non-null. The cast of rootView to
      // RelativeLayout happens only now, so a tree that both lacks a view and has another root
      // type reports the missing id rather than a ClassCastException.
      return new FragmentHomeFestivalBinding((RelativeLayout) rootView, adImageView, blessGoImage,
          blessText, cityText, companyBanner, feedsViewPager, festivalBannerLeft,
          festivalBannerRightBottom, festivalBannerRightTop, findPersonText, floatAdCloseBtn,
          homeBannerView, homeFloatLayout, homeLiveView, homeRefreshLayout, inviteText,
          leftClickView, loginButton, loginLayout, marqueeView, memberCenterText, messageImage,
          nearbyText, noticeImage, openShopText, partnerText, promotionLayout, publishMessageText,
          qualityShopText, rightClickView, scrollerLayout, searchLayout, selfShopText, signUpText,
          tabLayout, titleBarLayout, toTopImage, unreadText, vrGoImage, xsfhImage);
    }
    // getResourceName returns the full name in the form package:type/entry, so a missing
    // blessGoImage yields a message ending in :id/blessGoImage.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the guarantee that each field of a returned binding
    // is non-null; code that can live with a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the home screen's views in a layout rooted at a RelativeLayout. These
 * cover refresh and consecutive-scroll containers, a feeds pager with a tab bar, banner, ad, live,
 * purchase and message views, a title bar, and assorted texts and images. Both inflate overloads
 * inflate the layout without attaching it and hand the root to bind. bind resolves the
 * thirty-three child ids one by one and stops at the first one not found; otherwise it passes
 * every view to the private constructor, which sets the public final fields once. Code using these
 * fields can rely on each being non-null after a successful bind.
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
import com.ixsazo.ggzj.ui.home.view.HomeFirstAdView;
import com.ixsazo.ggzj.ui.home.view.HomeLiveView;
import com.ixsazo.ggzj.ui.home.view.HomeMessageBannerView;
import com.ixsazo.ggzj.ui.home.view.HomeMsgTypeView;
import com.ixsazo.ggzj.ui.home.view.HomePurchaseView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeTestBinding implements ViewBinding {
  /**
   * The root exposed by getRoot; bind casts the passed view to RelativeLayout, so binding a tree
   * with another root class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adImageView;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final FrameLayout excellentLayout;

  @NonNull
  public final TextView exhibitionEntranceText;

  /**
   * bind casts to this ConsecutiveViewPager class, so the element with id feedsViewPager in the
   * layout must be this class or a subclass.
   */
  @NonNull
  public final ConsecutiveViewPager feedsViewPager;

  @NonNull
  public final TextView findPersonText;

  @NonNull
  public final HomeFirstAdView firstAdView;

  /**
   * Found through R.id.float_ad_close_btn rather than an id spelled like the field.
   * homeFloatLayout, homeRefreshLayout and loginLayout follow the same pattern, so searching the
   * layout by field name will not find their ids.
   */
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

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final HomeMessageBannerView messageBannerView;

  @NonNull
  public final LinearLayout messageCountLayout;

  @NonNull
  public final TextView messageCountText;

  @NonNull
  public final ImageView messageImage;

  /**
   * Typed as a plain View and taken from findViewById without a cast, so any view class in the
   * layout satisfies it; only its absence makes bind fail.
   */
  @NonNull
  public final View messageLineView;

  @NonNull
  public final HomeMsgTypeView messageTypeView;

  @NonNull
  public final ImageView noticeImage;

  /**
   * Typed HomePurchaseView; bind casts the view with id promotionLayout to that class, so the
   * layout element must be a HomePurchaseView or a subclass.
   */
  @NonNull
  public final HomePurchaseView promotionLayout;

  @NonNull
  public final TextView publishMessageText;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout threeDLayout;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final ImageView toTopImage;

  @NonNull
  public final TextView unreadText;

  @NonNull
  public final TextView watchExhibitionText;

  /**
   * Private and called only from bind after every lookup has succeeded, so an instance never holds
   * a null field. Parameters follow the same alphabetical order as the fields.
   */
  private FragmentHomeTestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adImageView,
      @NonNull TextView cityText, @NonNull FrameLayout excellentLayout,
      @NonNull TextView exhibitionEntranceText, @NonNull ConsecutiveViewPager feedsViewPager,
      @NonNull TextView findPersonText, @NonNull HomeFirstAdView firstAdView,
      @NonNull ImageView floatAdCloseBtn, @NonNull HomeBannerView homeBannerView,
      @NonNull FrameLayout homeFloatLayout, @NonNull HomeLiveView homeLiveView,
      @NonNull SmartRefreshLayout homeRefreshLayout, @NonNull TextView inviteText,
      @NonNull TextView loginButton, @NonNull RelativeLayout loginLayout,
      @NonNull MarqueeView marqueeView, @NonNull HomeMessageBannerView messageBannerView,
      @NonNull LinearLayout messageCountLayout, @NonNull TextView messageCountText,
      @NonNull ImageView messageImage, @NonNull View messageLineView,
      @NonNull HomeMsgTypeView messageTypeView, @NonNull ImageView noticeImage,
      @NonNull HomePurchaseView promotionLayout, @NonNull TextView publishMessageText,
      @NonNull ConsecutiveScrollerLayout scrollerLayout, @NonNull LinearLayout searchLayout,
      @NonNull TabLayout tabLayout, @NonNull FrameLayout threeDLayout,
      @NonNull LinearLayout titleBarLayout, @NonNull ImageView toTopImage,
      @NonNull TextView unreadText, @NonNull TextView watchExhibitionText) {
    this.rootView = rootView;
    this.adImageView = adImageView;
    this.cityText = cityText;
    this.excellentLayout = excellentLayout;
    this.exhibitionEntranceText = exhibitionEntranceText;
    this.feedsViewPager = feedsViewPager;
    this.findPersonText = findPersonText;
    this.firstAdView = firstAdView;
    this.floatAdCloseBtn = floatAdCloseBtn;
    this.homeBannerView = homeBannerView;
    this.homeFloatLayout = homeFloatLayout;
    this.homeLiveView = homeLiveView;
    this.homeRefreshLayout = homeRefreshLayout;
    this.inviteText = inviteText;
    this.loginButton = loginButton;
    this.loginLayout = loginLayout;
    this.marqueeView = marqueeView;
    this.messageBannerView = messageBannerView;
    this.messageCountLayout = messageCountLayout;
    this.messageCountText = messageCountText;
    this.messageImage = messageImage;
    this.messageLineView = messageLineView;
    this.messageTypeView = messageTypeView;
    this.noticeImage = noticeImage;
    this.promotionLayout = promotionLayout;
    this.publishMessageText = publishMessageText;
    this.scrollerLayout = scrollerLayout;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.threeDLayout = threeDLayout;
    this.titleBarLayout = titleBarLayout;
    this.toTopImage = toTopImage;
    this.unreadText = unreadText;
    this.watchExhibitionText = watchExhibitionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, narrowed from View so callers can use
    // RelativeLayout methods without casting.
    return rootView;
  }

  @NonNull
  public static FragmentHomeTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not built from a container, and the
    // caller must add the returned root to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it only when asked. As a result,
    // attachToParent true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id before calling findViewById, so a break leaves id equal to the
    // resource that was missing. Lookups after the first missing one are skipped, so one error
    // reports one id even if several are absent.
    missingId: {
      // A view whose id matches but whose class differs from the cast type throws
      // ClassCastException here, before the null check; the same applies to each later cast.
      id = R.id.adImageView;
      ImageView adImageView = (ImageView) rootView.findViewById(id);
      if (adImageView == null) {
        break missingId;
      }

      id = R.id.cityText;
      TextView cityText = (TextView) rootView.findViewById(id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.excellentLayout;
      FrameLayout excellentLayout = (FrameLayout) rootView.findViewById(id);
      if (excellentLayout == null) {
        break missingId;
      }

      id = R.id.exhibitionEntranceText;
      TextView exhibitionEntranceText = (TextView) rootView.findViewById(id);
      if (exhibitionEntranceText == null) {
        break missingId;
      }

      id = R.id.feedsViewPager;
      // The feeds pager and tabLayout are found separately, and bind does not connect them to each
      // other.
      ConsecutiveViewPager feedsViewPager = (ConsecutiveViewPager) rootView.findViewById(id);
      if (feedsViewPager == null) {
        break missingId;
      }

      id = R.id.findPersonText;
      TextView findPersonText = (TextView) rootView.findViewById(id);
      if (findPersonText == null) {
        break missingId;
      }

      id = R.id.firstAdView;
      HomeFirstAdView firstAdView = (HomeFirstAdView) rootView.findViewById(id);
      if (firstAdView == null) {
        break missingId;
      }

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

      // findViewById searches the whole subtree under rootView, including rootView itself, so this
      // view may sit at any depth.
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

      id = R.id.messageBannerView;
      HomeMessageBannerView messageBannerView = (HomeMessageBannerView) rootView.findViewById(id);
      if (messageBannerView == null) {
        break missingId;
      }

      id = R.id.messageCountLayout;
      LinearLayout messageCountLayout = (LinearLayout) rootView.findViewById(id);
      if (messageCountLayout == null) {
        break missingId;
      }

      id = R.id.messageCountText;
      TextView messageCountText = (TextView) rootView.findViewById(id);
      if (messageCountText == null) {
        break missingId;
      }

      id = R.id.messageImage;
      ImageView messageImage = (ImageView) rootView.findViewById(id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.messageLineView;
      View messageLineView = rootView.findViewById(id);
      if (messageLineView == null) {
        break missingId;
      }

      id = R.id.messageTypeView;
      HomeMsgTypeView messageTypeView = (HomeMsgTypeView) rootView.findViewById(id);
      if (messageTypeView == null) {
        break missingId;
      }

      id = R.id.noticeImage;
      ImageView noticeImage = (ImageView) rootView.findViewById(id);
      if (noticeImage == null) {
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

      // Looked up like any other child; bind does not check how it is nested relative to
      // homeRefreshLayout.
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

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.threeDLayout;
      FrameLayout threeDLayout = (FrameLayout) rootView.findViewById(id);
      if (threeDLayout == null) {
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

      // The last lookup; control reaches the constructor call only when this one also succeeds,
      // and otherwise falls out of the labeled block.
      id = R.id.watchExhibitionText;
      TextView watchExhibitionText = (TextView) rootView.findViewById(id);
      if (watchExhibitionText == null) {
        break missingId;
      }

      // Arguments are matched by position only. With many TextView, ImageView, FrameLayout and
      // LinearLayout parameters, swapping two of the same type still compiles but binds those
      // fields to the wrong views.
      return new FragmentHomeTestBinding((RelativeLayout) rootView, adImageView, cityText,
          excellentLayout, exhibitionEntranceText, feedsViewPager, findPersonText, firstAdView,
          floatAdCloseBtn, homeBannerView, homeFloatLayout, homeLiveView, homeRefreshLayout,
          inviteText, loginButton, loginLayout, marqueeView, messageBannerView, messageCountLayout,
          messageCountText, messageImage, messageLineView, messageTypeView, noticeImage,
          promotionLayout, publishMessageText, scrollerLayout, searchLayout, tabLayout,
          threeDLayout, titleBarLayout, toTopImage, unreadText, watchExhibitionText);
    }
    // getResourceName returns the package:type/entry form, for example "com.ixsazo.ggzj:id/cityText".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and both inflate overloads declare no throws clause;
    // callers that want to recover must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

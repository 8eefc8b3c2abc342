/*
 * Binds the fragment_mine layout to 28 typed fields: text labels, images, containers, two custom
 * views, a NestedScrollView and a nested binding for an included recommend section. inflate builds
 * the tree and passes it to bind. bind looks up every child by id in alphabetical field order,
 * stops at the first one absent and throws with its resource name. Only a full set of found views
 * reaches the private constructor, and the root must be a LinearLayout because bind casts it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.ui.mine.view.BusinessCenterView;
import com.ixsazo.ggzj.ui.mine.view.MyOrderView;

/**
 * Instances are created only through bind, so each final field refers to a view that was found
 * under the root at bind time.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUsText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final BusinessCenterView businessCenterView;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView followShopText;

  @NonNull
  public final ImageView fundImage;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final TextView liveIncomeText;

  @NonNull
  public final ImageView messageImage;

  /**
   * Declared as RelativeLayout, so the element with this id must be a RelativeLayout or a
   * subclass, or the typed lookup in bind fails.
   */
  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final TextView myFundText;

  @NonNull
  public final MyOrderView myOrderView;

  @NonNull
  public final TextView myWalletText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView officialText;

  /**
   * Holds a binding object for the included section, not a View. The included root is reached
   * through it, for example recommendLayout.getRoot().
   */
  @NonNull
  public final LayoutMineRecommendBinding recommendLayout;

  @NonNull
  public final TextView redPacketText;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final ImageView scanImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView settingImage;

  /**
   * Declared as plain View, so subclass methods need a cast.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView switchText;

  @NonNull
  public final TextView switchTitleText;

  @NonNull
  public final TextView unreadText;

  /**
   * Parameters follow field order exactly. Many are TextView or ImageView, so swapping two
   * arguments of the same type still compiles and silently assigns the wrong views.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUsText,
      @NonNull ImageView avatarImage, @NonNull TextView balanceText,
      @NonNull BusinessCenterView businessCenterView, @NonNull TextView collectText,
      @NonNull TextView couponText, @NonNull TextView feedbackText,
      @NonNull TextView followShopText, @NonNull ImageView fundImage,
      @NonNull TextView historyText, @NonNull TextView liveIncomeText,
      @NonNull ImageView messageImage, @NonNull RelativeLayout messageLayout,
      @NonNull TextView myFundText, @NonNull MyOrderView myOrderView,
      @NonNull TextView myWalletText, @NonNull TextView nameText, @NonNull TextView officialText,
      @NonNull LayoutMineRecommendBinding recommendLayout, @NonNull TextView redPacketText,
      @NonNull TextView roleText, @NonNull ImageView scanImage, @NonNull NestedScrollView scrollView,
      @NonNull ImageView settingImage, @NonNull View statusView, @NonNull TextView switchText,
      @NonNull TextView switchTitleText, @NonNull TextView unreadText) {
    this.rootView = rootView;
    this.aboutUsText = aboutUsText;
    this.avatarImage = avatarImage;
    this.balanceText = balanceText;
    this.businessCenterView = businessCenterView;
    this.collectText = collectText;
    this.couponText = couponText;
    this.feedbackText = feedbackText;
    this.followShopText = followShopText;
    this.fundImage = fundImage;
    this.historyText = historyText;
    this.liveIncomeText = liveIncomeText;
    this.messageImage = messageImage;
    this.messageLayout = messageLayout;
    this.myFundText = myFundText;
    this.myOrderView = myOrderView;
    this.myWalletText = myWalletText;
    this.nameText = nameText;
    this.officialText = officialText;
    this.recommendLayout = recommendLayout;
    this.redPacketText = redPacketText;
    this.roleText = roleText;
    this.scanImage = scanImage;
    this.scrollView = scrollView;
    this.settingImage = settingImage;
    this.statusView = statusView;
    this.switchText = switchText;
    this.switchTitleText = switchTitleText;
    this.unreadText = unreadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching separately keeps bind working on this
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After a break, it names the view that was missing.
    int id;
    missingId: {
      // Lookups go in alphabetical field order, so when several ids are absent, the first in that
      // order is reported. For example, aboutUsText is reported before unreadText.
      id = R.id.aboutUsText;
      TextView aboutUsText = rootView.findViewById(id);
      if (aboutUsText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.balanceText;
      TextView balanceText = rootView.findViewById(id);
      if (balanceText == null) {
        break missingId;
      }

      // findViewById returns its result typed to the variable. A view with this id that is not a
      // BusinessCenterView would fail with ClassCastException at this assignment.
      id = R.id.businessCenterView;
      BusinessCenterView businessCenterView = rootView.findViewById(id);
      if (businessCenterView == null) {
        break missingId;
      }

      id = R.id.collectText;
      TextView collectText = rootView.findViewById(id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.couponText;
      TextView couponText = rootView.findViewById(id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.feedbackText;
      TextView feedbackText = rootView.findViewById(id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.followShopText;
      TextView followShopText = rootView.findViewById(id);
      if (followShopText == null) {
        break missingId;
      }

      id = R.id.fundImage;
      ImageView fundImage = rootView.findViewById(id);
      if (fundImage == null) {
        break missingId;
      }

      id = R.id.historyText;
      TextView historyText = rootView.findViewById(id);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.liveIncomeText;
      TextView liveIncomeText = rootView.findViewById(id);
      if (liveIncomeText == null) {
        break missingId;
      }

      id = R.id.messageImage;
      ImageView messageImage = rootView.findViewById(id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      RelativeLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.myFundText;
      TextView myFundText = rootView.findViewById(id);
      if (myFundText == null) {
        break missingId;
      }

      id = R.id.myOrderView;
      MyOrderView myOrderView = rootView.findViewById(id);
      if (myOrderView == null) {
        break missingId;
      }

      id = R.id.myWalletText;
      TextView myWalletText = rootView.findViewById(id);
      if (myWalletText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.officialText;
      TextView officialText = rootView.findViewById(id);
      if (officialText == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, so its presence is checked here before
      // it is passed on for binding.
      id = R.id.recommendLayout;
      View recommendLayout = rootView.findViewById(id);
      if (recommendLayout == null) {
        break missingId;
      }
      // The included root is wrapped in its own binding. This happens before the remaining
      // lookups, so any exception from this call surfaces before a later missing id here could be
      // reported.
      LayoutMineRecommendBinding binding_recommendLayout = LayoutMineRecommendBinding.bind(recommendLayout);

      id = R.id.redPacketText;
      TextView redPacketText = rootView.findViewById(id);
      if (redPacketText == null) {
        break missingId;
      }

      id = R.id.roleText;
      TextView roleText = rootView.findViewById(id);
      if (roleText == null) {
        break missingId;
      }

      id = R.id.scanImage;
      ImageView scanImage = rootView.findViewById(id);
      if (scanImage == null) {
        break missingId;
      }

      // The scroll container is a child found by id. It is not the root, which bind casts to
      // LinearLayout.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.settingImage;
      ImageView settingImage = rootView.findViewById(id);
      if (settingImage == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.switchText;
      TextView switchText = rootView.findViewById(id);
      if (switchText == null) {
        break missingId;
      }

      id = R.id.switchTitleText;
      TextView switchTitleText = rootView.findViewById(id);
      if (switchTitleText == null) {
        break missingId;
      }

      id = R.id.unreadText;
      TextView unreadText = rootView.findViewById(id);
      if (unreadText == null) {
        break missingId;
      }

      // Reached only after all 28 checks pass. The recommend section is passed as its binding,
      // binding_recommendLayout, in the slot just before redPacketText.
      return new FragmentMineBinding((LinearLayout) rootView, aboutUsText, avatarImage,
          balanceText, businessCenterView, collectText, couponText, feedbackText, followShopText,
          fundImage, historyText, liveIncomeText, messageImage, messageLayout, myFundText,
          myOrderView, myWalletText, nameText, officialText, binding_recommendLayout, redPacketText,
          roleText, scanImage, scrollView, settingImage, statusView, switchText, switchTitleText,
          unreadText);
    }
    // If the messageLayout lookup fails, for example, id still holds R.id.messageLayout and the
    // message ends with id/messageLayout. No partly built binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

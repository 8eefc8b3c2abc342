/*
 * Binds the goods detail screen's layout to typed fields, so callers reach each view directly
 * instead of searching the tree again. The two inflate methods inflate
 * R.layout.activity_goods_detail and pass the result to bind; a caller that already has the view
 * tree can call bind directly. bind checks every required id under the root and wraps the four
 * included sub-layouts in their own binding classes. It stops with a NullPointerException naming
 * the first id it cannot find. A built instance only holds references and does not follow later
 * changes to the view tree.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.GoodLimitPurchaseView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds the root plus one final field per required id. Fields typed as a Layout...Binding wrap
 * included layouts, so their children are reached through that nested binding rather than through
 * this class.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root can only be read through the ViewBinding
   * contract, typed as the layout's RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final BannerViewPager bannerView;

  /**
   * A nested binding built from the included comment layout; its own views are reached through it,
   * not through findViewById on this root.
   */
  @NonNull
  public final LayoutGoodsDetailCommentBinding commentLayout;

  @NonNull
  public final Space commentLine;

  @NonNull
  public final TextView descText;

  @NonNull
  public final Space detailLine;

  @NonNull
  public final ImageView followImage;

  @NonNull
  public final LayoutGoodsDetailFooterBinding footerLayout;

  @NonNull
  public final TextView getCouponText;

  @NonNull
  public final TextView goodNameText;

  @NonNull
  public final RecyclerView goodsDetailRV;

  /**
   * Typed as plain View because bind does not look it up as any narrower class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final RelativeLayout nonPromotionLayout;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final GoodLimitPurchaseView promotionLayout;

  @NonNull
  public final LinearLayout recommendLine;

  @NonNull
  public final RecyclerView recommendRV;

  @NonNull
  public final TextView saleText;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView serviceTitleText;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LayoutGoodsDetailShopBinding shopLayout;

  /**
   * Despite its name, this id is looked up and stored as a RelativeLayout, not a TextView, so code
   * that sets text must go through its children.
   */
  @NonNull
  public final RelativeLayout specificationsText;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * A different id from titleLayout: titleLayout is a plain RelativeLayout, while this one is an
   * included layout wrapped in its own binding.
   */
  @NonNull
  public final LayoutGoodDetailTitleBarBinding titleLayout2;

  @NonNull
  public final ImageView toTopImage;

  @NonNull
  public final TextView vipPriceText;

  /**
   * Private, so bind is the only way to build an instance, and every argument reaching here has
   * already passed bind's null check.
   */
  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull BannerViewPager bannerView,
      @NonNull LayoutGoodsDetailCommentBinding commentLayout, @NonNull Space commentLine,
      @NonNull TextView descText, @NonNull Space detailLine, @NonNull ImageView followImage,
      @NonNull LayoutGoodsDetailFooterBinding footerLayout, @NonNull TextView getCouponText,
      @NonNull TextView goodNameText, @NonNull RecyclerView goodsDetailRV, @NonNull View line,
      @NonNull TextView locationText, @NonNull ImageView moreImage,
      @NonNull RelativeLayout nonPromotionLayout, @NonNull TextView oldPriceText,
      @NonNull TextView priceText, @NonNull GoodLimitPurchaseView promotionLayout,
      @NonNull LinearLayout recommendLine, @NonNull RecyclerView recommendRV,
      @NonNull TextView saleText, @NonNull ConsecutiveScrollerLayout scrollerLayout,
      @NonNull TextView sendText, @NonNull TextView serviceText,
      @NonNull TextView serviceTitleText, @NonNull ImageView shareImage,
      @NonNull LayoutGoodsDetailShopBinding shopLayout, @NonNull RelativeLayout specificationsText,
      @NonNull RelativeLayout titleLayout, @NonNull LayoutGoodDetailTitleBarBinding titleLayout2,
      @NonNull ImageView toTopImage, @NonNull TextView vipPriceText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.bannerView = bannerView;
    this.commentLayout = commentLayout;
    this.commentLine = commentLine;
    this.descText = descText;
    this.detailLine = detailLine;
    this.followImage = followImage;
    this.footerLayout = footerLayout;
    this.getCouponText = getCouponText;
    this.goodNameText = goodNameText;
    this.goodsDetailRV = goodsDetailRV;
    this.line = line;
    this.locationText = locationText;
    this.moreImage = moreImage;
    this.nonPromotionLayout = nonPromotionLayout;
    this.oldPriceText = oldPriceText;
    this.priceText = priceText;
    this.promotionLayout = promotionLayout;
    this.recommendLine = recommendLine;
    this.recommendRV = recommendRV;
    this.saleText = saleText;
    this.scrollerLayout = scrollerLayout;
    this.sendText = sendText;
    this.serviceText = serviceText;
    this.serviceTitleText = serviceTitleText;
    this.shareImage = shareImage;
    this.shopLayout = shopLayout;
    this.specificationsText = specificationsText;
    this.titleLayout = titleLayout;
    this.titleLayout2 = titleLayout2;
    this.toTopImage = toTopImage;
    this.vipPriceText = vipPriceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view handed to bind, which the caller attaches to a window or parent when
    // bind did not do so.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so LayoutInflater returns the layout's own root
    // rather than the parent, which is what bind needs. A non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, because it is dereferenced
      // here with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Any break leaves this labeled block and skips the return, so control falls through to the
    // throw with id still set to the last id tried.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      View commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container view is found, before the remaining
      // lookups run, so it is created even if a later id turns out to be missing.
      LayoutGoodsDetailCommentBinding binding_commentLayout = LayoutGoodsDetailCommentBinding.bind(commentLayout);

      id = R.id.commentLine;
      Space commentLine = rootView.findViewById(id);
      if (commentLine == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.detailLine;
      Space detailLine = rootView.findViewById(id);
      if (detailLine == null) {
        break missingId;
      }

      id = R.id.followImage;
      ImageView followImage = rootView.findViewById(id);
      if (followImage == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      View footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }
      // Built right after the footer container is found, in the same way as the comment binding
      // above.
      LayoutGoodsDetailFooterBinding binding_footerLayout = LayoutGoodsDetailFooterBinding.bind(footerLayout);

      id = R.id.getCouponText;
      TextView getCouponText = rootView.findViewById(id);
      if (getCouponText == null) {
        break missingId;
      }

      id = R.id.goodNameText;
      TextView goodNameText = rootView.findViewById(id);
      if (goodNameText == null) {
        break missingId;
      }

      id = R.id.goodsDetailRV;
      RecyclerView goodsDetailRV = rootView.findViewById(id);
      if (goodsDetailRV == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.moreImage;
      ImageView moreImage = rootView.findViewById(id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.nonPromotionLayout;
      RelativeLayout nonPromotionLayout = rootView.findViewById(id);
      if (nonPromotionLayout == null) {
        break missingId;
      }

      id = R.id.oldPriceText;
      TextView oldPriceText = rootView.findViewById(id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.promotionLayout;
      GoodLimitPurchaseView promotionLayout = rootView.findViewById(id);
      if (promotionLayout == null) {
        break missingId;
      }

      id = R.id.recommendLine;
      LinearLayout recommendLine = rootView.findViewById(id);
      if (recommendLine == null) {
        break missingId;
      }

      id = R.id.recommendRV;
      RecyclerView recommendRV = rootView.findViewById(id);
      if (recommendRV == null) {
        break missingId;
      }

      id = R.id.saleText;
      TextView saleText = rootView.findViewById(id);
      if (saleText == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      ConsecutiveScrollerLayout scrollerLayout = rootView.findViewById(id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.sendText;
      TextView sendText = rootView.findViewById(id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.serviceText;
      TextView serviceText = rootView.findViewById(id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.serviceTitleText;
      TextView serviceTitleText = rootView.findViewById(id);
      if (serviceTitleText == null) {
        break missingId;
      }

      id = R.id.shareImage;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.shopLayout;
      View shopLayout = rootView.findViewById(id);
      if (shopLayout == null) {
        break missingId;
      }
      // Built in the same way as the other included layouts, from the view found under
      // shopLayout's id.
      LayoutGoodsDetailShopBinding binding_shopLayout = LayoutGoodsDetailShopBinding.bind(shopLayout);

      id = R.id.specificationsText;
      RelativeLayout specificationsText = rootView.findViewById(id);
      if (specificationsText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout2;
      View titleLayout2 = rootView.findViewById(id);
      if (titleLayout2 == null) {
        break missingId;
      }
      // The included title bar view is wrapped here, and the wrapper, not the raw view, is what
      // the constructor stores.
      LayoutGoodDetailTitleBarBinding binding_titleLayout2 = LayoutGoodDetailTitleBarBinding.bind(titleLayout2);

      id = R.id.toTopImage;
      ImageView toTopImage = rootView.findViewById(id);
      if (toTopImage == null) {
        break missingId;
      }

      id = R.id.vipPriceText;
      TextView vipPriceText = rootView.findViewById(id);
      if (vipPriceText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of any other type passes every
      // lookup and then fails here with a ClassCastException. Nested bindings are passed in place
      // of their container views.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, backImage, bannerView,
          binding_commentLayout, commentLine, descText, detailLine, followImage, binding_footerLayout,
          getCouponText, goodNameText, goodsDetailRV, line, locationText, moreImage,
          nonPromotionLayout, oldPriceText, priceText, promotionLayout, recommendLine, recommendRV,
          saleText, scrollerLayout, sendText, serviceText, serviceTitleText, shareImage, binding_shopLayout,
          specificationsText, titleLayout, binding_titleLayout2, toTopImage, vipPriceText);
    }
    // Reached only through a break. For example, if backImage is found but bannerView is not, id
    // still equals R.id.bannerView. The message then reads "Missing required view with ID: "
    // followed by a resource name of the form package:id/bannerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_exhibition_good_detail layout, rooted in a RelativeLayout, to twenty typed
 * view fields. Among them are two separate RecyclerViews (goodsDetailRV and recommendRV), a
 * BannerViewPager and the app's LivingIconView. The inflate overloads inflate the layout and
 * delegate to bind, which looks up every ID in a fixed order and constructs the object only after
 * all are found. Callers therefore get either a binding whose fields are all non-null or a
 * NullPointerException naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.LivingIconView;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityExhibitionGoodDetailBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout before storing it here, so binding a view whose root
   * is of another class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * One of two RecyclerViews, told apart only by ID. If the goodsDetailRV and recommendRV IDs were
   * swapped in the layout, each field would bind to the other list without any error.
   */
  @NonNull
  public final RecyclerView goodsDetailRV;

  @NonNull
  public final TextView keFuText;

  @NonNull
  public final LivingIconView liveIconView;

  @NonNull
  public final LinearLayout liveLayout;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView recommendRV;

  @NonNull
  public final TextView saleInfoText;

  @NonNull
  public final TextView salePhoneText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView starText;

  @NonNull
  public final ImageView toTopImage;

  @NonNull
  public final TextView tvBack;

  private ActivityExhibitionGoodDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull TextView contactText,
      @NonNull TextView descText, @NonNull LinearLayout footerLayout,
      @NonNull RecyclerView goodsDetailRV, @NonNull TextView keFuText,
      @NonNull LivingIconView liveIconView, @NonNull LinearLayout liveLayout,
      @NonNull TextView liveText, @NonNull TextView nameText, @NonNull TextView phoneText,
      @NonNull TextView priceText, @NonNull RecyclerView recommendRV,
      @NonNull TextView saleInfoText, @NonNull TextView salePhoneText,
      @NonNull NestedScrollView scrollView, @NonNull TextView shareText,
      @NonNull TextView starText, @NonNull ImageView toTopImage, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.contactText = contactText;
    this.descText = descText;
    this.footerLayout = footerLayout;
    this.goodsDetailRV = goodsDetailRV;
    this.keFuText = keFuText;
    this.liveIconView = liveIconView;
    this.liveLayout = liveLayout;
    this.liveText = liveText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.priceText = priceText;
    this.recommendRV = recommendRV;
    this.saleInfoText = saleInfoText;
    this.salePhoneText = salePhoneText;
    this.scrollView = scrollView;
    this.shareText = shareText;
    this.starText = starText;
    this.toTopImage = toTopImage;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExhibitionGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no layout params from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitionGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to addView below so that the
    // inflated root itself, not the parent, reaches bind. A true attachToParent with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_exhibition_good_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitionGoodDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the first missing view's ID.
    int id;
    // Reaching the return at the end of this block requires all twenty lookups to pass. Any break
    // jumps past it to the failure path, with id naming the failed lookup.
    missingId: {
      id = R.id.bannerView;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.contactText;
      TextView contactText = rootView.findViewById(id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.goodsDetailRV;
      // As with every lookup here, the typed local adds an implicit cast. A view with this ID that
      // is not a RecyclerView therefore throws ClassCastException instead of being treated as
      // missing.
      RecyclerView goodsDetailRV = rootView.findViewById(id);
      if (goodsDetailRV == null) {
        break missingId;
      }

      id = R.id.keFuText;
      TextView keFuText = rootView.findViewById(id);
      if (keFuText == null) {
        break missingId;
      }

      id = R.id.liveIconView;
      LivingIconView liveIconView = rootView.findViewById(id);
      if (liveIconView == null) {
        break missingId;
      }

      id = R.id.liveLayout;
      LinearLayout liveLayout = rootView.findViewById(id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.liveText;
      TextView liveText = rootView.findViewById(id);
      if (liveText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.recommendRV;
      RecyclerView recommendRV = rootView.findViewById(id);
      if (recommendRV == null) {
        break missingId;
      }

      id = R.id.saleInfoText;
      TextView saleInfoText = rootView.findViewById(id);
      if (saleInfoText == null) {
        break missingId;
      }

      id = R.id.salePhoneText;
      TextView salePhoneText = rootView.findViewById(id);
      if (salePhoneText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.starText;
      TextView starText = rootView.findViewById(id);
      if (starText == null) {
        break missingId;
      }

      id = R.id.toTopImage;
      ImageView toTopImage = rootView.findViewById(id);
      if (toTopImage == null) {
        break missingId;
      }

      // The only snake-case ID among this layout's lookups, bound to the field tvBack.
      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many of them are TextViews, so a
      // misplaced argument would compile and silently bind the wrong view.
      return new ActivityExhibitionGoodDetailBinding((RelativeLayout) rootView, bannerView,
          contactText, descText, footerLayout, goodsDetailRV, keFuText, liveIconView, liveLayout,
          liveText, nameText, phoneText, priceText, recommendRV, saleInfoText, salePhoneText,
          scrollView, shareText, starText, toTopImage, tvBack);
    }
    // Example: if salePhoneText is absent, the fourteen lookups before it succeed and id holds
    // R.id.salePhoneText. The message ends with that ID's full resource name, and scrollView and
    // the later views are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the nineteen views of the activity_watch_exhibition layout under
 * a RelativeLayout root. Callers either inflate the layout through inflate, which then hands the
 * tree to bind, or pass an existing view tree straight to bind. bind looks up each required id in
 * a fixed order and builds the object only when all of them are present; otherwise it throws an
 * error naming the first missing id. Every field is final and set once in the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityWatchExhibitionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the supplied root to RelativeLayout,
   * so a root of another class throws ClassCastException, and this happens only after all lookups
   * have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * There are two separate BannerViewPager fields, adBannerView and bannerView, each bound to its
   * own id, so swapping them in calling code would drive the wrong pager.
   */
  @NonNull
  public final BannerViewPager adBannerView;

  @NonNull
  public final TextView allText;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView entranceText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView keFuText;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView starText;

  @NonNull
  public final ImageView toTopImage;

  /**
   * tvBack is looked up by R.id.tv_back; the field name differs from the resource id, so searching
   * for the id text will not find this field.
   */
  @NonNull
  public final TextView tvBack;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityWatchExhibitionBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager adBannerView, @NonNull TextView allText,
      @NonNull BannerViewPager bannerView, @NonNull TextView cityText,
      @NonNull TextView entranceText, @NonNull TextView followText,
      @NonNull LinearLayout footerLayout, @NonNull TextView keFuText, @NonNull TextView liveText,
      @NonNull TextView recommendText, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout searchLayout,
      @NonNull TextView searchText, @NonNull TextView shareText, @NonNull Space space,
      @NonNull TextView starText, @NonNull ImageView toTopImage, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.adBannerView = adBannerView;
    this.allText = allText;
    this.bannerView = bannerView;
    this.cityText = cityText;
    this.entranceText = entranceText;
    this.followText = followText;
    this.footerLayout = footerLayout;
    this.keFuText = keFuText;
    this.liveText = liveText;
    this.recommendText = recommendText;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.shareText = shareText;
    this.space = space;
    this.starText = starText;
    this.toTopImage = toTopImage;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent;
   * the caller attaches it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityWatchExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only so the inflater can build layout params for the root.
    // Attachment is always false here and is done explicitly below, so the returned root is the
    // inflated layout itself, not the parent.
    View root = inflater.inflate(R.layout.activity_watch_exhibition, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchExhibitionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id in id before its lookup, so a break leaves id holding exactly the
    // first view that was not found. For example, if allText is absent, adBannerView passes, id
    // becomes R.id.allText, and the block exits there without doing any later lookups.
    missingId: {
      id = R.id.adBannerView;
      BannerViewPager adBannerView = rootView.findViewById(id);
      if (adBannerView == null) {
        break missingId;
      }

      id = R.id.allText;
      TextView allText = rootView.findViewById(id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cityText;
      TextView cityText = rootView.findViewById(id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.entranceText;
      TextView entranceText = rootView.findViewById(id);
      if (entranceText == null) {
        break missingId;
      }

      id = R.id.followText;
      TextView followText = rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.keFuText;
      TextView keFuText = rootView.findViewById(id);
      if (keFuText == null) {
        break missingId;
      }

      id = R.id.liveText;
      TextView liveText = rootView.findViewById(id);
      if (liveText == null) {
        break missingId;
      }

      id = R.id.recommendText;
      TextView recommendText = rootView.findViewById(id);
      if (recommendText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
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

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded.
      return new ActivityWatchExhibitionBinding((RelativeLayout) rootView, adBannerView, allText,
          bannerView, cityText, entranceText, followText, footerLayout, keFuText, liveText,
          recommendText, recyclerView, scrollView, searchLayout, searchText, shareText, space,
          starText, toTopImage, tvBack);
    }
    // Turns the failing numeric id into its full resource name, so the exception text names the
    // layout view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

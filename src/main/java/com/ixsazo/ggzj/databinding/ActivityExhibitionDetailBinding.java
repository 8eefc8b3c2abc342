/*
 * Binds the activity_exhibition_detail layout, whose root is a RelativeLayout, to twenty-four
 * typed view fields. These mix platform widgets with a BannerViewPager, a RoundedImageView and the
 * app's own LivingIconView. Either inflate overload inflates the layout and passes the root to
 * bind, and bind can also take a view inflated elsewhere. bind resolves each ID in declaration
 * order and assigns each hit to a local of the field's type. It calls the private constructor only
 * after the last lookup, vrLayout, succeeds, so no instance holds a missing view; a missing ID
 * ends in a NullPointerException naming it.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.LivingIconView;
import com.rishabhharit.roundedimageview.RoundedImageView;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityExhibitionDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind means the view passed there must be a RelativeLayout;
   * otherwise a ClassCastException follows after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView callImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView entranceText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView goodCountText;

  @NonNull
  public final TextView keFuText;

  @NonNull
  public final TextView linkText;

  /**
   * Typed as the app's LivingIconView. The view with ID liveIconView must be of that class, or the
   * typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LivingIconView liveIconView;

  @NonNull
  public final LinearLayout liveLayout;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final RoundedImageView logoImage;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView recyclerView;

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

  @NonNull
  public final ImageView vrGoImage;

  @NonNull
  public final FrameLayout vrLayout;

  private ActivityExhibitionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressText, @NonNull BannerViewPager bannerView,
      @NonNull ImageView callImage, @NonNull TextView descText, @NonNull TextView entranceText,
      @NonNull LinearLayout footerLayout, @NonNull TextView goodCountText,
      @NonNull TextView keFuText, @NonNull TextView linkText, @NonNull LivingIconView liveIconView,
      @NonNull LinearLayout liveLayout, @NonNull TextView liveText,
      @NonNull TextView locationText, @NonNull RoundedImageView logoImage,
      @NonNull ImageView messageImage, @NonNull TextView nameText,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView shareText, @NonNull TextView starText, @NonNull ImageView toTopImage,
      @NonNull TextView tvBack, @NonNull ImageView vrGoImage, @NonNull FrameLayout vrLayout) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.bannerView = bannerView;
    this.callImage = callImage;
    this.descText = descText;
    this.entranceText = entranceText;
    this.footerLayout = footerLayout;
    this.goodCountText = goodCountText;
    this.keFuText = keFuText;
    this.linkText = linkText;
    this.liveIconView = liveIconView;
    this.liveLayout = liveLayout;
    this.liveText = liveText;
    this.locationText = locationText;
    this.logoImage = logoImage;
    this.messageImage = messageImage;
    this.nameText = nameText;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.shareText = shareText;
    this.starText = starText;
    this.toTopImage = toTopImage;
    this.tvBack = tvBack;
    this.vrGoImage = vrGoImage;
    this.vrLayout = vrLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExhibitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the inflated root carries no
    // layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, which keeps root equal to the layout's RelativeLayout for
    // the cast in bind. When attaching is requested, addView does it and needs a non-null parent;
    // otherwise it throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_exhibition_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitionDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the first missing view's ID.
    int id;
    // Control leaves this block either by the return after all twenty-four lookups or by a break,
    // so the code after the block is only the failure path.
    missingId: {
      id = R.id.addressText;
      // findViewById searches the entire tree below rootView, including rootView itself, so a view
      // is found however deeply it is nested. The local's declared type adds an implicit cast, so
      // a view of another class with this ID throws ClassCastException rather than breaking out.
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.callImage;
      ImageView callImage = rootView.findViewById(id);
      if (callImage == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.entranceText;
      TextView entranceText = rootView.findViewById(id);
      if (entranceText == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.goodCountText;
      TextView goodCountText = rootView.findViewById(id);
      if (goodCountText == null) {
        break missingId;
      }

      id = R.id.keFuText;
      TextView keFuText = rootView.findViewById(id);
      if (keFuText == null) {
        break missingId;
      }

      id = R.id.linkText;
      TextView linkText = rootView.findViewById(id);
      if (linkText == null) {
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

      id = R.id.locationText;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.logoImage;
      RoundedImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.messageImage;
      ImageView messageImage = rootView.findViewById(id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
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

      // Looked up as tv_back, the one snake-case ID in this layout's lookups, while the field is
      // tvBack.
      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.vrGoImage;
      ImageView vrGoImage = rootView.findViewById(id);
      if (vrGoImage == null) {
        break missingId;
      }

      id = R.id.vrLayout;
      FrameLayout vrLayout = rootView.findViewById(id);
      if (vrLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Many neighbouring
      // arguments share the TextView or ImageView type, so a swap would still compile.
      return new ActivityExhibitionDetailBinding((RelativeLayout) rootView, addressText, bannerView,
          callImage, descText, entranceText, footerLayout, goodCountText, keFuText, linkText,
          liveIconView, liveLayout, liveText, locationText, logoImage, messageImage, nameText,
          recyclerView, scrollView, shareText, starText, toTopImage, tvBack, vrGoImage, vrLayout);
    }
    // Example: if every view is present except goodCountText, the first six lookups succeed and id
    // is left at R.id.goodCountText. The exception message then ends with that ID's full resource
    // name, and views after it, such as keFuText, are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_exhibitor_list layout to a BannerViewPager from the zhpan bannerview library and
 * a TextView. Both inflate overloads funnel into bind, which looks up each child by ID. bind
 * either returns a binding with the root cast to LinearLayout or throws a NullPointerException
 * that names the first missing ID.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ViewExhibitorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final TextView exhibitorCountText;

  /**
   * Private, so the only way to build one is bind, which checks both children first.
   */
  private ViewExhibitorListBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull TextView exhibitorCountText) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.exhibitorCountText = exhibitorCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExhibitorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExhibitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time so that the returned view is this layout's root and
    // not the parent. The attach happens below.
    View root = inflater.inflate(R.layout.view_exhibitor_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExhibitorListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bannerView is checked first, so if both views are missing, the error names bannerView.
      id = R.id.bannerView;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.exhibitorCountText;
      TextView exhibitorCountText = rootView.findViewById(id);
      if (exhibitorCountText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewExhibitorListBinding((LinearLayout) rootView, bannerView, exhibitorCountText);
    }
    // getResourceName gives the package:type/entry form of the failed ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_partner_my_right layout: a LinearLayout root holding a BannerViewPager and a
 * TextView. Both inflate overloads create the tree and hand it to bind. bind finds the two
 * children by id and builds the holder, or throws if either is absent.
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

public final class FragmentPartnerMyRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final TextView rightThreeText;

  private FragmentPartnerMyRightBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull TextView rightThreeText) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.rightThreeText = rightThreeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerMyRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerMyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params. The view is
    // attached below only when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_partner_my_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerMyRightBinding bind(@NonNull View rootView) {
    int id;
    // bannerView is checked before rightThreeText, so if both are missing, the message names
    // bannerView.
    missingId: {
      id = R.id.bannerView;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.rightThreeText;
      TextView rightThreeText = rootView.findViewById(id);
      if (rightThreeText == null) {
        break missingId;
      }

      // Only reached when both lookups succeed, which is what lets the constructor accept the
      // views as non-null.
      return new FragmentPartnerMyRightBinding((LinearLayout) rootView, bannerView, rightThreeText);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the LinearLayout from R.layout.view_my_assets and exposes four labels for coupon, money,
 * partner and points values. Callers create it through inflate, or through bind when the root view
 * already exists, and bind checks every label before the holder is built. The labels are only
 * references; this holder does not fill in any text itself.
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

public final class ViewMyAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView partnerText;

  @NonNull
  public final TextView pointsText;

  /**
   * Reachable only through bind, so all four arguments are known to be non-null.
   */
  private ViewMyAssetsBinding(@NonNull LinearLayout rootView, @NonNull TextView couponText,
      @NonNull TextView moneyText, @NonNull TextView partnerText, @NonNull TextView pointsText) {
    this.rootView = rootView;
    this.couponText = couponText;
    this.moneyText = moneyText;
    this.partnerText = partnerText;
    this.pointsText = pointsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is passed, but the root joins the parent only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_my_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyAssetsBinding bind(@NonNull View rootView) {
    int id;
    // The four labels are looked up in field order; id is reassigned before each lookup so the
    // error path below can name whichever label was not found.
    missingId: {
      id = R.id.couponText;
      TextView couponText = rootView.findViewById(id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.partnerText;
      TextView partnerText = rootView.findViewById(id);
      if (partnerText == null) {
        break missingId;
      }

      id = R.id.pointsText;
      TextView pointsText = rootView.findViewById(id);
      if (pointsText == null) {
        break missingId;
      }

      // Reached only after all four lookups have succeeded; a root that is not a LinearLayout
      // makes this cast throw instead.
      return new ViewMyAssetsBinding((LinearLayout) rootView, couponText, moneyText, partnerText,
          pointsText);
    }
    // getResourceName looks the entry up in the root view's own Resources, so the ID must belong
    // to this app's resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

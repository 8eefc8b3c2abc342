/*
 * Binds the view_home_menu layout, a LinearLayout root with three TextViews: couponText,
 * openShopText and qualityText. Both inflate overloads inflate detached, optionally attach to
 * parent and call bind. bind finds the three labels in that order and throws a
 * NullPointerException naming the first one missing.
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

public final class ViewHomeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView openShopText;

  @NonNull
  public final TextView qualityText;

  /**
   * Only bind reaches this constructor, so callers cannot build a binding with missing views. The
   * three labels share a type, so their argument order matters.
   */
  private ViewHomeMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView couponText,
      @NonNull TextView openShopText, @NonNull TextView qualityText) {
    this.rootView = rootView;
    this.couponText = couponText;
    this.openShopText = openShopText;
    this.qualityText = qualityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. A null parent is fine
    // unless attachToParent is true, when addView throws.
    View root = inflater.inflate(R.layout.view_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // For example, if openShopText is absent, couponText is found, id is left at
    // R.id.openShopText, and qualityText is never looked up.
    missingId: {
      id = R.id.couponText;
      TextView couponText = rootView.findViewById(id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.openShopText;
      TextView openShopText = rootView.findViewById(id);
      if (openShopText == null) {
        break missingId;
      }

      id = R.id.qualityText;
      TextView qualityText = rootView.findViewById(id);
      if (qualityText == null) {
        break missingId;
      }

      return new ViewHomeMenuBinding((LinearLayout) rootView, couponText, openShopText,
          qualityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

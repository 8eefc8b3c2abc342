/*
 * Binds the quality-shop screen: it inflates activity_quality_shop or takes an existing tree,
 * finds a submit Button and a title bar wrapped in LayoutTitleBlueColorBinding, and keeps them
 * under a LinearLayout root. bind builds the holder only when both ids resolve and otherwise
 * throws a NullPointerException naming the first missing one.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityQualityShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LayoutTitleBlueColorBinding titleLayout;

  private ActivityQualityShopBinding(@NonNull LinearLayout rootView,
      @NonNull Button submitButton, @NonNull LayoutTitleBlueColorBinding titleLayout) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here, not by the inflater, so attachToParent true needs a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_quality_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * submitButton is checked before titleLayout, so a tree lacking both reports submitButton.
   */
  @NonNull
  public static ActivityQualityShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding, and the holder keeps that wrapper rather
      // than the view.
      LayoutTitleBlueColorBinding binding_titleLayout = LayoutTitleBlueColorBinding.bind(titleLayout);

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityQualityShopBinding((LinearLayout) rootView, submitButton,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

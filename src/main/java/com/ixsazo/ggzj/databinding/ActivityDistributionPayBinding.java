/*
 * Wraps the activity_distribution_pay view tree: three radio buttons, a submit button and a nested
 * white title section, each held in a final field. Inflating or binding an existing tree both go
 * through bind. bind checks the children in a fixed order and returns an instance only when all
 * five are present.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityDistributionPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton aliRB;

  @NonNull
  public final Button submitButton;

  /**
   * The included title section is held as its own binding, built from the view found under
   * R.id.titleLayout.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  @NonNull
  public final RadioButton walletRB;

  @NonNull
  public final RadioButton weiXinRB;

  private ActivityDistributionPayBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton aliRB, @NonNull Button submitButton,
      @NonNull LayoutTitleWhiteBinding titleLayout, @NonNull RadioButton walletRB,
      @NonNull RadioButton weiXinRB) {
    this.rootView = rootView;
    this.aliRB = aliRB;
    this.submitButton = submitButton;
    this.titleLayout = titleLayout;
    this.walletRB = walletRB;
    this.weiXinRB = weiXinRB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards leaves the layout root as the returned
    // view either way. This only works when parent is non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_distribution_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionPayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups run aliRB, submitButton, titleLayout, walletRB, weiXinRB. The first null one ends
    // the block with id still set to it, so if walletRB and weiXinRB are both absent, only
    // walletRB is named.
    missingId: {
      id = R.id.aliRB;
      RadioButton aliRB = rootView.findViewById(id);
      if (aliRB == null) {
        break missingId;
      }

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
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      id = R.id.walletRB;
      RadioButton walletRB = rootView.findViewById(id);
      if (walletRB == null) {
        break missingId;
      }

      id = R.id.weiXinRB;
      RadioButton weiXinRB = rootView.findViewById(id);
      if (weiXinRB == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind accepts only a tree whose root is that type.
      return new ActivityDistributionPayBinding((LinearLayout) rootView, aliRB, submitButton,
          binding_titleLayout, walletRB, weiXinRB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_recharge layout: two RadioButtons, an AmountEditText, a submit Button and an
 * included title bar. inflate expands the layout and calls bind, which finds each view by id. bind
 * either returns a fully populated binding or throws naming the first missing id.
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
import com.ixsazo.ggzj.view.specification.AmountEditText;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton aliRB;

  @NonNull
  public final AmountEditText moneyEdit;

  @NonNull
  public final Button submitButton;

  /**
   * Nested binding over the included title view, created inside bind.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  @NonNull
  public final RadioButton weiXinRB;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton aliRB,
      @NonNull AmountEditText moneyEdit, @NonNull Button submitButton,
      @NonNull LayoutTitleWhiteBinding titleLayout, @NonNull RadioButton weiXinRB) {
    this.rootView = rootView;
    this.aliRB = aliRB;
    this.moneyEdit = moneyEdit;
    this.submitButton = submitButton;
    this.titleLayout = titleLayout;
    this.weiXinRB = weiXinRB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. addView is called only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id appears in the exception when several are missing.
   */
  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.aliRB;
      RadioButton aliRB = rootView.findViewById(id);
      if (aliRB == null) {
        break missingId;
      }

      id = R.id.moneyEdit;
      AmountEditText moneyEdit = rootView.findViewById(id);
      if (moneyEdit == null) {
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
      // The nested binding is built before weiXinRB is checked. So if weiXinRB alone is missing,
      // this work is done and then discarded when bind throws.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      id = R.id.weiXinRB;
      RadioButton weiXinRB = rootView.findViewById(id);
      if (weiXinRB == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityRechargeBinding((LinearLayout) rootView, aliRB, moneyEdit, submitButton,
          binding_titleLayout, weiXinRB);
    }
    // Example: with both titleLayout and weiXinRB absent, the break happens at titleLayout, so its
    // name is reported and weiXinRB is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_recharge_detail layout: five ItemView rows, two TextViews and an included
 * title bar. inflate expands the layout and defers to bind, which resolves all eight children by
 * id. A missing child makes bind throw a NullPointerException with the resource name of the first
 * one absent. Otherwise bind returns an instance whose final fields are all non-null. The title
 * bar is exposed as a nested LayoutTitleWhiteBinding, not as a raw view.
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
import com.ixsazo.ggzj.view.ItemView;

public final class ActivityRechargeDetailBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind requires the given root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemView accountText;

  @NonNull
  public final ItemView codeItem;

  @NonNull
  public final ItemView complaintItem;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final ItemView rechargeMoneyText;

  @NonNull
  public final ItemView timeText;

  /**
   * Nested binding for the included title view. It is created in bind only after that view was
   * found.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  /**
   * Private, so only bind constructs it, after all eight references passed their null checks.
   */
  private ActivityRechargeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemView accountText, @NonNull ItemView codeItem, @NonNull ItemView complaintItem,
      @NonNull TextView copyText, @NonNull TextView moneyText, @NonNull ItemView rechargeMoneyText,
      @NonNull ItemView timeText, @NonNull LayoutTitleWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.codeItem = codeItem;
    this.complaintItem = complaintItem;
    this.copyText = copyText;
    this.moneyText = moneyText;
    this.rechargeMoneyText = rechargeMoneyText;
    this.timeText = timeText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityRechargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is asked not to attach, so the result is always the layout root. When
   * attachToParent is true the root is added to parent, which must then be non-null.
   */
  @NonNull
  public static ActivityRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven ItemView or TextView lookups run first, and the title lookup runs last. The reported id
   * is the first null in that order.
   */
  @NonNull
  public static ActivityRechargeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accountText;
      ItemView accountText = rootView.findViewById(id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.codeItem;
      ItemView codeItem = rootView.findViewById(id);
      if (codeItem == null) {
        break missingId;
      }

      id = R.id.complaintItem;
      ItemView complaintItem = rootView.findViewById(id);
      if (complaintItem == null) {
        break missingId;
      }

      id = R.id.copyText;
      TextView copyText = rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.rechargeMoneyText;
      ItemView rechargeMoneyText = rootView.findViewById(id);
      if (rechargeMoneyText == null) {
        break missingId;
      }

      id = R.id.timeText;
      ItemView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Fetched as a plain View and handed to LayoutTitleWhiteBinding.bind only when non-null.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      // The cast throws ClassCastException when the root is not a LinearLayout, even with every
      // child present.
      return new ActivityRechargeDetailBinding((LinearLayout) rootView, accountText, codeItem,
          complaintItem, copyText, moneyText, rechargeMoneyText, timeText, binding_titleLayout);
    }
    // Reached only by a break, so id is the first missing view. For example, if copyText and
    // timeText are both absent, the message names copyText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

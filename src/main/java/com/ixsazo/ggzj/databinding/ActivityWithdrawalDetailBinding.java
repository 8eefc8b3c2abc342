/*
 * Binds the activity_withdrawal_detail layout, a LinearLayout root with an ItemView and an
 * included title section exposed as a nested LayoutTitleWhiteBinding. inflate hands the new tree
 * to bind, which looks up the two ids in order and throws an error naming the first one missing.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.ItemView;

public final class ActivityWithdrawalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemView complaintItem;

  /**
   * Stores the nested binding made from the R.id.titleLayout view, so callers use it rather than a
   * raw view.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  private ActivityWithdrawalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemView complaintItem, @NonNull LayoutTitleWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.complaintItem = complaintItem;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; if attachToParent is true, the root is added to parent below,
    // so parent must be non-null.
    View root = inflater.inflate(R.layout.activity_withdrawal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // complaintItem is checked first, so if both views are absent the error names complaintItem.
      id = R.id.complaintItem;
      ItemView complaintItem = rootView.findViewById(id);
      if (complaintItem == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind always receives a real view.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      // The root cast requires a LinearLayout.
      return new ActivityWithdrawalDetailBinding((LinearLayout) rootView, complaintItem,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

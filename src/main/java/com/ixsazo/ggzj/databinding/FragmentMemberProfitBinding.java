/*
 * Binds the fragment_member_profit layout to typed view references. inflate builds the view tree
 * and hands it to bind. bind looks up five required children by id and stops at the first one that
 * is absent, throwing an exception that names it. Otherwise it wraps the root and the children in
 * a holder whose fields never change. The root must be a ConsecutiveScrollerLayout, because bind
 * casts it to that type.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.ixsazo.ggzj.R;

public final class FragmentMemberProfitBinding implements ViewBinding {
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final TextView availableMoneyText;

  @NonNull
  public final TextView commissionText;

  @NonNull
  public final View line;

  @NonNull
  public final ConsecutiveViewPager viewpager;

  @NonNull
  public final TextView withdrawalText;

  private FragmentMemberProfitBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull TextView availableMoneyText, @NonNull TextView commissionText, @NonNull View line,
      @NonNull ConsecutiveViewPager viewpager, @NonNull TextView withdrawalText) {
    this.rootView = rootView;
    this.availableMoneyText = availableMoneyText;
    this.commissionText = commissionText;
    this.line = line;
    this.viewpager = viewpager;
    this.withdrawalText = withdrawalText;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view. Attaching by hand below means bind always receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_member_profit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberProfitBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.availableMoneyText;
      TextView availableMoneyText = rootView.findViewById(id);
      if (availableMoneyText == null) {
        break missingId;
      }

      id = R.id.commissionText;
      TextView commissionText = rootView.findViewById(id);
      if (commissionText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // This id comes from com.ixsazo.live.R, not com.ixsazo.ggzj.R, so the pager in the layout must
      // carry that id.
      id = com.ixsazo.live.R.id.viewpager;
      ConsecutiveViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.withdrawalText;
      TextView withdrawalText = rootView.findViewById(id);
      if (withdrawalText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a
      // ConsecutiveScrollerLayout, since none of the lookups check the root's type.
      return new FragmentMemberProfitBinding((ConsecutiveScrollerLayout) rootView,
          availableMoneyText, commissionText, line, viewpager, withdrawalText);
    }
    // The failing numeric id is turned into its resource name, so the message names the view. For
    // example, if the second lookup returns null, the name ends in id/commissionText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

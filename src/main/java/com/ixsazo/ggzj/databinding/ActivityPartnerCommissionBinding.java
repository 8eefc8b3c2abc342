/*
 * Holds typed references to the ten views that the activity_partner_commission layout defines
 * under a RelativeLayout root. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor, so every instance has passed the full id check. After construction the
 * object only hands out its final fields and, through getRoot, the root, so a screen can keep it
 * for as long as it works with those views.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPartnerCommissionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView currentMonthText;

  @NonNull
  public final TextView lastMonthText;

  @NonNull
  public final View line;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView moneyTitle;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBack;

  /**
   * Private so that instances come only from bind, after each of the ten lookups has returned a
   * non-null view.
   */
  private ActivityPartnerCommissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgImage, @NonNull TextView currentMonthText,
      @NonNull TextView lastMonthText, @NonNull View line, @NonNull TextView moneyText,
      @NonNull TextView moneyTitle, @NonNull ImageView noticeImage,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.currentMonthText = currentMonthText;
    this.lastMonthText = lastMonthText;
    this.line = line;
    this.moneyText = moneyText;
    this.moneyTitle = moneyTitle;
    this.noticeImage = noticeImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is not attached anywhere and the caller
    // decides where it goes, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  /**
   * Always asks LayoutInflater not to attach, so the parent only supplies layout params for the
   * root, and then adds the view itself when the flag is set. A true flag needs a non-null parent,
   * because addView is called on it.
   */
  @NonNull
  public static ActivityPartnerCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_partner_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast, looking views up in a fixed order. A view found under the right id but of another
   * class raises ClassCastException at its assignment rather than the NullPointerException at the
   * end.
   */
  @NonNull
  public static ActivityPartnerCommissionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bgImage;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.currentMonthText;
      TextView currentMonthText = rootView.findViewById(id);
      if (currentMonthText == null) {
        break missingId;
      }

      id = R.id.lastMonthText;
      TextView lastMonthText = rootView.findViewById(id);
      if (lastMonthText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.moneyTitle;
      TextView moneyTitle = rootView.findViewById(id);
      if (moneyTitle == null) {
        break missingId;
      }

      id = R.id.noticeImage;
      ImageView noticeImage = rootView.findViewById(id);
      if (noticeImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout, so any other root type throws
      // ClassCastException here, after all ten lookups have succeeded.
      return new ActivityPartnerCommissionBinding((RelativeLayout) rootView, bgImage,
          currentMonthText, lastMonthText, line, moneyText, moneyTitle, noticeImage, recyclerView,
          refreshLayout, tvBack);
    }
    // Reached only by a break, so id still holds the failed lookup. If noticeImage is absent while
    // the six views before it exist, getResourceName turns R.id.noticeImage into its full resource
    // name, whose entry part is noticeImage, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

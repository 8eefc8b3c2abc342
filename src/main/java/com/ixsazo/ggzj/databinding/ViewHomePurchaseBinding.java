/*
 * Binds the view_home_purchase layout, a LinearLayout root with four TextViews and a RecyclerView,
 * to final typed fields. inflate produces the tree and calls bind. bind checks the five children
 * in the order countDownText, moreText, recyclerView, seasonText, tv_live and throws on the first
 * absent one. Callers then reach the views through the fields and the root through getRoot.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ViewHomePurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView seasonText;

  /**
   * Maps the layout ID tv_live. The field name is in camel case, so the ID and the field are
   * spelled differently.
   */
  @NonNull
  public final TextView tvLive;

  private ViewHomePurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countDownText, @NonNull TextView moreText,
      @NonNull RecyclerView recyclerView, @NonNull TextView seasonText, @NonNull TextView tvLive) {
    this.rootView = rootView;
    this.countDownText = countDownText;
    this.moreText = moreText;
    this.recyclerView = recyclerView;
    this.seasonText = seasonText;
    this.tvLive = tvLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the root without attaching it. Attaching happens in the
    // next step, so it runs only when asked for.
    View root = inflater.inflate(R.layout.view_home_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countDownText;
      TextView countDownText = rootView.findViewById(id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.moreText;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seasonText;
      TextView seasonText = rootView.findViewById(id);
      if (seasonText == null) {
        break missingId;
      }

      // Last check. A layout missing both seasonText and tv_live reports only seasonText, because
      // the lookup stops at the first failure.
      id = R.id.tv_live;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, so every field of the binding
      // is set.
      return new ViewHomePurchaseBinding((LinearLayout) rootView, countDownText, moreText,
          recyclerView, seasonText, tvLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_evaluate_list layout. It exposes a header section and a title section, each
 * as its own nested binding, plus a RecyclerView and a SmartRefreshLayout. The inflate methods and
 * direct callers all go through bind, which validates every child before the private constructor
 * runs.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityEvaluateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The header is reached through this nested binding, whose fields hold the views inside the
   * included header layout.
   */
  @NonNull
  public final LayoutEvaluateListHeaderBinding headLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  private ActivityEvaluateListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEvaluateListHeaderBinding headLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LayoutTitleWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_evaluate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Checks run headLayout, recyclerView, refreshLayout, titleLayout. If only refreshLayout is
    // absent, the header has already been bound, and the throw names R.id.refreshLayout.
    missingId: {
      id = R.id.headLayout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before the list and refresh views are looked
      // up. Any lookups inside LayoutEvaluateListHeaderBinding.bind therefore run at this point in
      // the sequence.
      LayoutEvaluateListHeaderBinding binding_headLayout = LayoutEvaluateListHeaderBinding.bind(headLayout);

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

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      // Arguments follow the constructor's order, not the lookup order; the nested header binding
      // comes first after the root.
      return new ActivityEvaluateListBinding((LinearLayout) rootView, binding_headLayout,
          recyclerView, refreshLayout, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

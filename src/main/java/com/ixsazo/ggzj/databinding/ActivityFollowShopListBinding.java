/*
 * Binds the R.layout.activity_follow_shop_list tree, whose root is a LinearLayout, to a
 * SwipeRecyclerView and a nested LayoutTitleMainColorBinding built from its title view. Both
 * inflate overloads end in bind, which checks the two IDs in order and throws naming the first one
 * absent.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityFollowShopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  private ActivityFollowShopListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView recyclerView, @NonNull LayoutTitleMainColorBinding titleLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the following lines, so this overload returns the inflated layout
    // itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_follow_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowShopListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The view under R.id.recyclerView must be a SwipeRecyclerView. Any other class there fails
      // the assignment with ClassCastException instead of the missing-view error.
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      // Requires a LinearLayout root for the cast. The title field receives the nested binding,
      // not the raw view.
      return new ActivityFollowShopListBinding((LinearLayout) rootView, recyclerView,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

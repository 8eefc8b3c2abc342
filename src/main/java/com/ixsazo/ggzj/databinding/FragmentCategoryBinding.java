/*
 * Binds the category fragment layout to typed fields on a RelativeLayout root: two RecyclerViews,
 * a SmartRefreshLayout, a search LinearLayout and a plain View. inflate always ends in bind, which
 * resolves the five ids in declared order and throws a NullPointerException naming the first one
 * not found.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView leftRV;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rightRV;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Typed only as View, so bind accepts any widget at this id with no type check.
   */
  @NonNull
  public final View statusView;

  private FragmentCategoryBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView leftRV,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rightRV,
      @NonNull LinearLayout searchLayout, @NonNull View statusView) {
    this.rootView = rootView;
    this.leftRV = leftRV;
    this.refreshLayout = refreshLayout;
    this.rightRV = rightRV;
    this.searchLayout = searchLayout;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root rather than the parent; attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still set to that view's id. For example, a layout lacking
    // rightRV fails after leftRV and refreshLayout were found, and the message names rightRV.
    missingId: {
      id = R.id.leftRV;
      RecyclerView leftRV = rootView.findViewById(id);
      if (leftRV == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rightRV;
      RecyclerView rightRV = rootView.findViewById(id);
      if (rightRV == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise this cast throws
      // ClassCastException.
      return new FragmentCategoryBinding((RelativeLayout) rootView, leftRV, refreshLayout, rightRV,
          searchLayout, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_red_packet_receive_record layout: a RecyclerView inside a SmartRefreshLayout,
 * plus a title bar. Unlike the screens using LayoutTitleWhiteBinding, this title bar is wrapped in
 * LayoutTitleMainColorBinding. inflate expands the layout and calls bind. bind looks up the three
 * children and throws naming the first missing id, or returns a binding whose fields are all
 * non-null.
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

public final class ActivityRedPacketReceiveRecordBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind requires the given view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nested binding of type LayoutTitleMainColorBinding. Its children are reached through it, not
   * as fields here.
   */
  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  private ActivityRedPacketReceiveRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutTitleMainColorBinding titleLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching.
   */
  @NonNull
  public static ActivityRedPacketReceiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches, so the binding always wraps the layout root. With
   * attachToParent true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivityRedPacketReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_red_packet_receive_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order recyclerView, refreshLayout, titleLayout. The first null stops the
   * search.
   */
  @NonNull
  public static ActivityRedPacketReceiveRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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
      // Built only after the null check, so the nested bind never receives null.
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityRedPacketReceiveRecordBinding((LinearLayout) rootView, recyclerView,
          refreshLayout, binding_titleLayout);
    }
    // For example, if refreshLayout is missing, id is R.id.refreshLayout and titleLayout is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

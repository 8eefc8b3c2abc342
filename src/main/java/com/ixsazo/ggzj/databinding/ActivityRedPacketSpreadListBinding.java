/*
 * Gives typed access to the views of the red packet spread list layout, a list, a refresh
 * container, an image view and an included title bar under a RelativeLayout root. Inflating goes
 * through bind, which finds each view by id and throws with the resource name of the first one
 * missing.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRedPacketSpreadListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView redPacketText;

  /**
   * The cast in bind needs the view under this id to be a SmartRefreshLayout or a subclass of it,
   * otherwise ClassCastException is thrown.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  private ActivityRedPacketSpreadListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView redPacketText,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutTitleMainColorBinding titleLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.redPacketText = redPacketText;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketSpreadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketSpreadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand only when asked; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_red_packet_spread_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketSpreadListBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the current lookup, so it names the missing view once control leaves this
    // block by break.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.redPacketText;
      ImageView redPacketText = (ImageView) rootView.findViewById(id);
      if (redPacketText == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title bar view is wrapped in its own binding; only that binding is stored, not the raw
      // view.
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      return new ActivityRedPacketSpreadListBinding((RelativeLayout) rootView, recyclerView,
          redPacketText, refreshLayout, binding_titleLayout);
    }
    // Example: with refreshLayout missing, id equals R.id.refreshLayout, and the message reads
    // Missing required view with ID: followed by a name of the form package:id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

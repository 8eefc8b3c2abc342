/*
 * Binds activity_address: an addAddressButton Button, a RecyclerView, a SmartRefreshLayout and a
 * title bar bound through LayoutTitleMainColorBinding. bind checks the four ids in order and
 * throws on the first one missing; inflate inflates the layout and then calls bind. The root is a
 * RelativeLayout, which both the constructor and getRoot expect.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addAddressButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  private ActivityAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addAddressButton, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutTitleMainColorBinding titleLayout) {
    this.rootView = rootView;
    this.addAddressButton = addAddressButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the root is added with addView only when
    // attachToParent is true, so a parent is required in that case.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.addAddressButton;
      Button addAddressButton = rootView.findViewById(id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // SmartRefreshLayout is only checked for presence; the binding does not configure it.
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
      // The nested binding is created only after titleLayout is known to exist, so its bind never
      // receives null.
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      return new ActivityAddressBinding((RelativeLayout) rootView, addAddressButton, recyclerView,
          refreshLayout, binding_titleLayout);
    }
    // For example, an absent recyclerView leaves id at R.id.recyclerView, so the message names it
    // and refreshLayout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the my-collect layout, whose root is a LinearLayout, to five typed child views and a
 * nested binding for its included title bar. inflate builds the tree and hands its root to bind.
 * bind resolves the ids in a fixed order, wraps the title view through
 * LayoutTitleMainColorBinding.bind, and only then constructs the object. A missing id aborts with
 * a NullPointerException naming that id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the nested binding for the title view rather than the raw View, so the title's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  private ActivityMyCollectBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull CheckBox checkbox,
      @NonNull RelativeLayout footerLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutTitleMainColorBinding titleLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.checkbox = checkbox;
    this.footerLayout = footerLayout;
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
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off during inflation and done by addView below, so bind always receives
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order. The first null breaks out with id still set to that view's id,
    // and the later lookups are never attempted.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = (Button) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      RelativeLayout footerLayout = (RelativeLayout) rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Kept as a plain View because only its presence is checked here. Typed access to its
      // children comes from the nested binding built next.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the title view is known to exist. Whatever the nested bind checks happens
      // before the outer object is built.
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      // rootView is cast to LinearLayout here, so a layout with a different root type throws
      // ClassCastException.
      return new ActivityMyCollectBinding((LinearLayout) rootView, cancelButton, checkbox,
          footerLayout, recyclerView, refreshLayout, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the empty-state layout, a RelativeLayout root with one TextView, to typed fields. inflate
 * builds the tree and passes it to bind, which checks for emptyView and throws a
 * NullPointerException naming it if it is absent.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class LayoutRecyclerViewNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  private LayoutRecyclerViewNoDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerViewNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no container layout parameters and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerViewNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it is attached to only on request, and must
    // then be non-null.
    View root = inflater.inflate(R.layout.layout_recycler_view_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerViewNoDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new LayoutRecyclerViewNoDataBinding((RelativeLayout) rootView, emptyView);
    }
    // With a single lookup, id here is always R.id.emptyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

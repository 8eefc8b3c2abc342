/*
 * Binds the demand item layout, a LinearLayout that wraps one HomeMessageView, and exposes that
 * view as a typed field. The inflate overloads inflate R.layout.view_demand_item and pass the root
 * to bind, which throws a NullPointerException naming the id when the HomeMessageView cannot be
 * found.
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
import com.ixsazo.ggzj.ui.home.view.HomeMessageView;

public final class ViewDemandItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeMessageView homeMessageView;

  private ViewDemandItemBinding(@NonNull LinearLayout rootView,
      @NonNull HomeMessageView homeMessageView) {
    this.rootView = rootView;
    this.homeMessageView = homeMessageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDemandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDemandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching happens via addView, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.view_demand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDemandItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.homeMessageView;
      HomeMessageView homeMessageView = rootView.findViewById(id);
      if (homeMessageView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ViewDemandItemBinding((LinearLayout) rootView, homeMessageView);
    }
    // id still holds R.id.homeMessageView here, the only id this bind looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds view_limit_purchase_tab, a LinearLayout root with two required TextViews, descText and
 * timeText. inflate builds the tree and bind checks both ids before constructing the binding. A
 * returned binding therefore always holds non-null views, and a missing view raises an exception
 * that names it.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ViewLimitPurchaseTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView timeText;

  private ViewLimitPurchaseTabBinding(@NonNull LinearLayout rootView, @NonNull TextView descText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.descText = descText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is returned unattached, and the caller adds
   * getRoot to a hierarchy.
   */
  @NonNull
  public static ViewLimitPurchaseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLimitPurchaseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_limit_purchase_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLimitPurchaseTabBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when descText and timeText were both found; the root must be a LinearLayout
      // or the cast throws.
      return new ViewLimitPurchaseTabBinding((LinearLayout) rootView, descText, timeText);
    }
    // Runs only after a break, when id holds the resource id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

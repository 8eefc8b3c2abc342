/*
 * Binds view_limit_time_spec to a LinearLayout root and two required children, the LinearLayout
 * containerLayout and the TextView firstLevelText. Inflating and binding are separate steps, so
 * bind also accepts a tree inflated elsewhere, as long as it has both ids and a LinearLayout root.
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

public final class ViewLimitTimeSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by bind after a successful lookup, so it is never null on a constructed instance.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView firstLevelText;

  private ViewLimitTimeSpecBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView firstLevelText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.firstLevelText = firstLevelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLimitTimeSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLimitTimeSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_limit_time_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLimitTimeSpecBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // containerLayout is checked first, so a tree that lacks both ids reports containerLayout.
    missingId: {
      id = R.id.containerLayout;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.firstLevelText;
      TextView firstLevelText = rootView.findViewById(id);
      if (firstLevelText == null) {
        break missingId;
      }

      // All constructor arguments are known to be non-null at this point; the cast still requires
      // a LinearLayout root.
      return new ViewLimitTimeSpecBinding((LinearLayout) rootView, containerLayout, firstLevelText);
    }
    // The resources come from rootView, so the name is resolved against the resources of that
    // view's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

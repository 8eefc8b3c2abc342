/*
 * Binds the view_self_support_spec layout to two fields, an inner LinearLayout container and the
 * TextView firstSpecNameText. The inflate overloads pass the new root to bind, which requires both
 * ids under the root, and a LinearLayout root, before it builds the binding.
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

public final class ViewSelfSupportSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An inner LinearLayout, separate from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView firstSpecNameText;

  private ViewSelfSupportSpecBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView firstSpecNameText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.firstSpecNameText = firstSpecNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelfSupportSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelfSupportSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens below, and with attachToParent
    // true a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_self_support_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelfSupportSpecBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.containerLayout;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.firstSpecNameText;
      TextView firstSpecNameText = rootView.findViewById(id);
      if (firstSpecNameText == null) {
        break missingId;
      }

      return new ViewSelfSupportSpecBinding((LinearLayout) rootView, containerLayout,
          firstSpecNameText);
    }
    // id names the lookup that returned null; if both views are absent that is containerLayout,
    // since it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

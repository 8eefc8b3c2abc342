/*
 * Binds the activity_pay_password layout, giving access only to its LinearLayout root and its
 * included white title bar. bind checks the one id and wraps the found view in a
 * LayoutTitleWhiteBinding, and the inflate overloads route through bind.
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

public final class ActivityPayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the nested binding, so callers reach the title bar's views through it rather than
   * through this class.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  private ActivityPayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. A true attachToParent attaches through addView, so the parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only one lookup can fail here, so a break always leaves id at R.id.titleLayout.
    missingId: {
      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new ActivityPayPasswordBinding((LinearLayout) rootView, binding_titleLayout);
    }
    // getResourceName turns the titleLayout id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

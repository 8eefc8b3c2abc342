/*
 * Gives typed access to a LinearLayout root holding a button and an included main-color title bar;
 * bind finds both by id and throws naming whichever is absent first.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityRetentionMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  private ActivityRetentionMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull Button sureButton, @NonNull LayoutTitleMainColorBinding titleLayout) {
    this.rootView = rootView;
    this.sureButton = sureButton;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetentionMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetentionMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_retention_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetentionMoneyBinding bind(@NonNull View rootView) {
    int id;
    // id names the current lookup, so it identifies the missing view after a break.
    missingId: {
      id = R.id.sureButton;
      Button sureButton = (Button) rootView.findViewById(id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Only the wrapped binding of the title bar is kept.
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      return new ActivityRetentionMoneyBinding((LinearLayout) rootView, sureButton,
          binding_titleLayout);
    }
    // Example: if sureButton is absent, the first lookup breaks and the message ends in
    // package:id/sureButton; titleLayout is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

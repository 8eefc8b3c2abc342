/*
 * Binds the adapter_business_order layout, which exposes no child views, only its LinearLayout
 * root. inflate creates the view and hands it to bind, which wraps it after a null check.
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

public final class AdapterBusinessOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterBusinessOrderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBusinessOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBusinessOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_business_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBusinessOrderBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so nothing else would reject a null view; casting null succeeds
    // in Java and would leave rootView null without this check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with a ClassCastException.
    return new AdapterBusinessOrderBinding((LinearLayout) rootView);
  }
}

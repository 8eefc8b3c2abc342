/*
 * Binds the popup_navi layout, a LinearLayout holding three text views, to typed final fields.
 * inflate builds the tree and delegates to bind, which looks each view up by ID. bind then either
 * builds the holder or throws, naming the first missing ID.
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

public final class PopupNaviBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baiduText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView gaodeText;

  private PopupNaviBinding(@NonNull LinearLayout rootView, @NonNull TextView baiduText,
      @NonNull TextView cancelText, @NonNull TextView gaodeText) {
    this.rootView = rootView;
    this.baiduText = baiduText;
    this.cancelText = cancelText;
    this.gaodeText = gaodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNaviBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere and has no parent-derived layout
    // params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToParent false keeps the parent's layout params,
    // while this method decides for itself whether to add the view.
    View root = inflater.inflate(R.layout.popup_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNaviBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a null result breaks out with id still set to the failed
    // lookup, which the error message then reports.
    missingId: {
      id = R.id.baiduText;
      TextView baiduText = rootView.findViewById(id);
      if (baiduText == null) {
        break missingId;
      }

      id = R.id.cancelText;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.gaodeText;
      TextView gaodeText = rootView.findViewById(id);
      if (gaodeText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type makes bind throw
      // ClassCastException.
      return new PopupNaviBinding((LinearLayout) rootView, baiduText, cancelText, gaodeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

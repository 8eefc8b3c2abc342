/*
 * Binds the adapter_live_hot layout, a LinearLayout root with a single text view. inflate loads it
 * and bind checks for the one child before building the binding.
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

public final class AdapterLiveHotBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must have a root of that type or bind
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  private AdapterLiveHotBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. The addView that follows depends on a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_live_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveHotBinding bind(@NonNull View rootView) {
    // With only one child to resolve, bind checks it directly and needs no labeled block to carry
    // the failing ID.
    int id = R.id.titleText;
    TextView titleText = rootView.findViewById(id);
    if (titleText == null) {
      // If titleText is absent, the error names its ID and no binding is returned.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AdapterLiveHotBinding((LinearLayout) rootView, titleText);
  }
}

/*
 * Binds the interest item layout, a LinearLayout root with one TextView under contentText.
 * Inflation routes through bind, which returns a holder only when that view is found and otherwise
 * throws with its resource name.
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

/**
 * A view binding class for the layout file R.layout.adapter_interest
 */
public final class AdapterInterestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The UI element for the view with ID contentText.
   */
  @NonNull
  public final TextView contentText;

  /**
   * Private, so instances come only from bind, which checks both arguments before calling it.
   */
  private AdapterInterestBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent only lends layout parameters, and a true flag
    // below requires it to be non-null.
    View root = inflater.inflate(R.layout.adapter_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInterestBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AdapterInterestBinding((LinearLayout) rootView, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name, in the package:id/contentText form, instead of the
    // bare integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an adapter_partner_right row and exposes the root a second time as the container field,
 * alongside two description texts and a title. inflate ends in bind. bind casts the root first,
 * then resolves the three text views and throws on the first one missing.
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

public final class AdapterPartnerRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView descText1;

  @NonNull
  public final TextView descText2;

  @NonNull
  public final TextView titleText;

  private AdapterPartnerRightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView descText1, @NonNull TextView descText2,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.descText1 = descText1;
    this.descText2 = descText2;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPartnerRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is never attached by the inflater itself. With attachToParent set, parent.addView
   * does the attaching, so parent must then be non-null.
   */
  @NonNull
  public static AdapterPartnerRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_partner_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The container cast comes before any lookup, so a root that is not a LinearLayout fails with
   * ClassCastException before the missing-view check runs.
   */
  @NonNull
  public static AdapterPartnerRightBinding bind(@NonNull View rootView) {
    // The root view itself is the container.
    LinearLayout container = (LinearLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go descText1, descText2, titleText, and the first null ends the block with its id
      // still in id.
      id = R.id.descText1;
      TextView descText1 = rootView.findViewById(id);
      if (descText1 == null) {
        break missingId;
      }

      id = R.id.descText2;
      TextView descText2 = rootView.findViewById(id);
      if (descText2 == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // rootView and container are the same object, so getRoot and container return one view.
      return new AdapterPartnerRightBinding((LinearLayout) rootView, container, descText1,
          descText2, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

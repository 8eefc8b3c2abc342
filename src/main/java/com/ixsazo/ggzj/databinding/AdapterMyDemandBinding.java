/*
 * Wraps the adapter_my_demand layout, exposing its seven TextViews as final fields next to the
 * RelativeLayout root. Inflation and binding are split: the inflate overloads only create and
 * optionally attach the view, while bind does all lookups and either returns a complete holder or
 * throws, so no partly filled instance is ever built.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class AdapterMyDemandBinding implements ViewBinding {
  /**
   * Set once from the view given to bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView seeCountText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  private AdapterMyDemandBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressText,
      @NonNull TextView deleteText, @NonNull TextView detailText, @NonNull TextView nameText,
      @NonNull TextView seeCountText, @NonNull TextView timeText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.deleteText = deleteText;
    this.detailText = detailText;
    this.nameText = nameText;
    this.seeCountText = seeCountText;
    this.timeText = timeText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; when attachToParent is set the view
    // is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_my_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyDemandBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Seven ids are checked from addressText through typeText; the first null result breaks out
    // with id pointing at that view, so a layout missing only seeCountText fails with its resource
    // name.
    missingId: {
      id = R.id.addressText;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.deleteText;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.seeCountText;
      TextView seeCountText = rootView.findViewById(id);
      if (seeCountText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // All lookups succeeded; the cast requires rootView to be a RelativeLayout.
      return new AdapterMyDemandBinding((RelativeLayout) rootView, addressText, deleteText,
          detailText, nameText, seeCountText, timeText, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

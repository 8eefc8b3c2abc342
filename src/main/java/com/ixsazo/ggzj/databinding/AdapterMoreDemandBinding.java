/*
 * Gives typed access to six TextViews inside the adapter_more_demand layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which finds each child by id under the root
 * and passes them to the private constructor, and the object keeps only these final references.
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

public final class AdapterMoreDemandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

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

  private AdapterMoreDemandBinding(@NonNull LinearLayout rootView, @NonNull TextView addressText,
      @NonNull TextView detailText, @NonNull TextView nameText, @NonNull TextView seeCountText,
      @NonNull TextView timeText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.detailText = detailText;
    this.nameText = nameText;
    this.seeCountText = seeCountText;
    this.timeText = timeText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMoreDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMoreDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by hand below, so the inflater still applies the
    // parent's layout params but returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_more_demand, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMoreDemandBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in a fixed order and the first miss ends the block; if both detailText and
    // timeText were absent, the message would name detailText.
    missingId: {
      id = R.id.addressText;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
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

      return new AdapterMoreDemandBinding((LinearLayout) rootView, addressText, detailText,
          nameText, seeCountText, timeText, typeText);
    }
    // id still holds the value set just before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

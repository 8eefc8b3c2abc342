/*
 * Binds the adapter_logistics_info layout to three fields: an ImageView and two TextViews found
 * under a LinearLayout root. Callers either inflate a new tree or hand an existing root to bind.
 * Both routes end in bind's lookups, and the private constructor runs only once every lookup has
 * succeeded.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class AdapterLogisticsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView timeText;

  private AdapterLogisticsInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView infoText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.infoText = infoText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_logistics_info, parent, false);
    // Attaching happens here rather than through the inflater, because inflating with attach set
    // would return the parent instead of the layout root. A null parent with attachToParent true
    // throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLogisticsInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order imageView, infoText, timeText. If infoText is absent, timeText is
    // never searched and the message names infoText.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = (TextView) rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new AdapterLogisticsInfoBinding((LinearLayout) rootView, imageView, infoText,
          timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

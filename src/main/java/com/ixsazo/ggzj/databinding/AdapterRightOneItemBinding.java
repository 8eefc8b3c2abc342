/*
 * Gives typed access to the two TextViews of the adapter_right_one_item layout, whose root is a
 * FrameLayout. inflate loads the layout and passes the root to bind. bind finds descText and then
 * titleText, returning the binding or throwing with the resource name of the first one missing.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class AdapterRightOneItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  private AdapterRightOneItemBinding(@NonNull FrameLayout rootView, @NonNull TextView descText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descText = descText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRightOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRightOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since only a non-null parent can
    // take the view.
    View root = inflater.inflate(R.layout.adapter_right_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRightOneItemBinding bind(@NonNull View rootView) {
    // descText is checked before titleText. If both are missing, the error names descText.
    int id;
    missingId: {
      id = R.id.descText;
      TextView descText = (TextView) rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the view handed to bind must be this layout's own top
      // view.
      return new AdapterRightOneItemBinding((FrameLayout) rootView, descText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_good_attr layout to one TextView and one RecyclerView under a LinearLayout root.
 * Each inflate path ends in bind. bind looks up both children by ID and either returns a binding
 * or throws a NullPointerException naming the first missing ID.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ViewGoodAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attrNameText;

  @NonNull
  public final RecyclerView attrRV;

  /**
   * Private, so construction goes only through bind and its null checks.
   */
  private ViewGoodAttrBinding(@NonNull LinearLayout rootView, @NonNull TextView attrNameText,
      @NonNull RecyclerView attrRV) {
    this.rootView = rootView;
    this.attrNameText = attrNameText;
    this.attrRV = attrRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.view_good_attr, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodAttrBinding bind(@NonNull View rootView) {
    // After a failed lookup, id is left holding the ID that was not found.
    int id;
    missingId: {
      id = R.id.attrNameText;
      TextView attrNameText = rootView.findViewById(id);
      if (attrNameText == null) {
        break missingId;
      }

      // Reached only if attrNameText was found. When both views are absent, only attrNameText is
      // reported.
      id = R.id.attrRV;
      RecyclerView attrRV = rootView.findViewById(id);
      if (attrRV == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root type other than LinearLayout.
      return new ViewGoodAttrBinding((LinearLayout) rootView, attrNameText, attrRV);
    }
    // Reports the failing ID by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a small layout with a LinearLayout root to two fields, a TextView and a nested
 * LinearLayout. inflate creates the tree and delegates to bind, which returns an instance only
 * when both IDs are found.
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
 * Contains binding logic for view_add_good_spec.xml. Provides fields for views with an ID.
 */
public final class ViewAddGoodSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addSpecText;

  @NonNull
  public final LinearLayout containerLayout;

  private ViewAddGoodSpecBinding(@NonNull LinearLayout rootView, @NonNull TextView addSpecText,
      @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.addSpecText = addSpecText;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddGoodSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached and without a parent to derive root layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddGoodSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the new root instead of the parent,
    // which is added to explicitly below.
    View root = inflater.inflate(R.layout.view_add_good_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddGoodSpecBinding bind(@NonNull View rootView) {
    int id;
    // addSpecText is checked first. If it is missing, containerLayout is never looked up and id
    // keeps R.id.addSpecText.
    missingId: {
      id = R.id.addSpecText;
      TextView addSpecText = rootView.findViewById(id);
      if (addSpecText == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type makes this cast throw
      // ClassCastException.
      return new ViewAddGoodSpecBinding((LinearLayout) rootView, addSpecText, containerLayout);
    }
    // Turns the numeric ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

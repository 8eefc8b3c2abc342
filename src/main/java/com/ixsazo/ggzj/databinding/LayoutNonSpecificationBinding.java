/*
 * Binds layout_non_specification, a LinearLayout root that holds two SpecificationInputView fields
 * plus three included sub-layouts for area, length and volume. bind finds the root of each
 * included layout by its id and wraps it in that sub-layout's own binding, so callers reach the
 * nested views through areaLayout, lengthLayout and volumeLayout. Lookups run in a fixed order,
 * and the first missing id ends binding with a NullPointerException naming it. A nested bind can
 * also throw, and then it reports an id inside the sub-layout instead.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.specification.SpecificationInputView;

public final class LayoutNonSpecificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding, not a View; the included view itself is reached through that binding's
   * getRoot.
   */
  @NonNull
  public final LayoutNonStandardAreaBinding areaLayout;

  @NonNull
  public final LayoutNonStandardLengthBinding lengthLayout;

  @NonNull
  public final SpecificationInputView nameView;

  @NonNull
  public final SpecificationInputView styleView;

  @NonNull
  public final LayoutNonStandardVolumeBinding volumeLayout;

  private LayoutNonSpecificationBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNonStandardAreaBinding areaLayout,
      @NonNull LayoutNonStandardLengthBinding lengthLayout,
      @NonNull SpecificationInputView nameView, @NonNull SpecificationInputView styleView,
      @NonNull LayoutNonStandardVolumeBinding volumeLayout) {
    this.rootView = rootView;
    this.areaLayout = areaLayout;
    this.lengthLayout = lengthLayout;
    this.nameView = nameView;
    this.styleView = styleView;
    this.volumeLayout = volumeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNonSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNonSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_non_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNonSpecificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.areaLayout;
      View areaLayout = rootView.findViewById(id);
      if (areaLayout == null) {
        break missingId;
      }
      // Binds the nested layout right after finding it, so a view missing inside the area layout
      // is reported before any later outer id is checked. The nested bind also casts the included
      // root to LinearLayout.
      LayoutNonStandardAreaBinding binding_areaLayout = LayoutNonStandardAreaBinding.bind(areaLayout);

      id = R.id.lengthLayout;
      View lengthLayout = rootView.findViewById(id);
      if (lengthLayout == null) {
        break missingId;
      }
      LayoutNonStandardLengthBinding binding_lengthLayout = LayoutNonStandardLengthBinding.bind(lengthLayout);

      id = R.id.nameView;
      // nameView and styleView share the SpecificationInputView type, but each is found by its own
      // id.
      SpecificationInputView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.styleView;
      SpecificationInputView styleView = rootView.findViewById(id);
      if (styleView == null) {
        break missingId;
      }

      id = R.id.volumeLayout;
      View volumeLayout = rootView.findViewById(id);
      if (volumeLayout == null) {
        break missingId;
      }
      // The volume binding is built last, after every other lookup has passed.
      LayoutNonStandardVolumeBinding binding_volumeLayout = LayoutNonStandardVolumeBinding.bind(volumeLayout);

      // The outer root cast requires a LinearLayout. The three nested bindings are already fully
      // built at this point.
      return new LayoutNonSpecificationBinding((LinearLayout) rootView, binding_areaLayout,
          binding_lengthLayout, nameView, styleView, binding_volumeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Composes three nested bindings (area, length and volume) inside the LinearLayout from
 * R.layout.view_non_standard. bind finds each nested root by ID and passes it to the matching
 * nested binding's own bind, so the result holds typed sub-holders rather than raw views. The
 * three are resolved in sequence, and any failure stops the build of the outer holder.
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

public final class ViewNonStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A sub-holder over the view found under R.id.areaLayout; its children are reached through this
   * object rather than through fields on this class.
   */
  @NonNull
  public final LayoutNonStandardAreaBinding areaLayout;

  @NonNull
  public final LayoutNonStandardLengthBinding lengthLayout;

  @NonNull
  public final LayoutNonStandardVolumeBinding volumeLayout;

  private ViewNonStandardBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNonStandardAreaBinding areaLayout,
      @NonNull LayoutNonStandardLengthBinding lengthLayout,
      @NonNull LayoutNonStandardVolumeBinding volumeLayout) {
    this.rootView = rootView;
    this.areaLayout = areaLayout;
    this.lengthLayout = lengthLayout;
    this.volumeLayout = volumeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNonStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNonStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but the root is attached only on request, just below.
    View root = inflater.inflate(R.layout.view_non_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNonStandardBinding bind(@NonNull View rootView) {
    int id;
    // The area, length and volume roots are resolved in that order, and each nested bind runs
    // before the next ID is looked up.
    missingId: {
      id = R.id.areaLayout;
      View areaLayout = rootView.findViewById(id);
      if (areaLayout == null) {
        break missingId;
      }
      // Runs as soon as areaLayout is found, so any exception from
      // LayoutNonStandardAreaBinding.bind is raised before lengthLayout is looked up.
      LayoutNonStandardAreaBinding binding_areaLayout = LayoutNonStandardAreaBinding.bind(areaLayout);

      id = R.id.lengthLayout;
      View lengthLayout = rootView.findViewById(id);
      if (lengthLayout == null) {
        break missingId;
      }
      LayoutNonStandardLengthBinding binding_lengthLayout = LayoutNonStandardLengthBinding.bind(lengthLayout);

      id = R.id.volumeLayout;
      View volumeLayout = rootView.findViewById(id);
      if (volumeLayout == null) {
        break missingId;
      }
      LayoutNonStandardVolumeBinding binding_volumeLayout = LayoutNonStandardVolumeBinding.bind(volumeLayout);

      // Stores the nested holders, not the raw views found above, and casts the root to
      // LinearLayout.
      return new ViewNonStandardBinding((LinearLayout) rootView, binding_areaLayout,
          binding_lengthLayout, binding_volumeLayout);
    }
    // Only the three outer IDs can reach this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

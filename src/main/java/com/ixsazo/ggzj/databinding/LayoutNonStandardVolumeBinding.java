/*
 * Wraps a view tree for the volume input layout and exposes its counter and six input views as
 * final fields. Callers can use either inflate method, and both end in bind; callers can also call
 * bind directly on a tree they already hold. bind looks up each required view by id in a fixed
 * order. It builds the binding only when all seven views are present, and otherwise reports the
 * first missing id.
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
import com.ixsazo.ggzj.view.CountView;
import com.ixsazo.ggzj.view.specification.SpecificationInputView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field then
 * refers to a view that was actually found.
 */
public final class LayoutNonStandardVolumeBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountView volumeCountView;

  @NonNull
  public final SpecificationInputView volumeHeightView;

  @NonNull
  public final SpecificationInputView volumeLengthView;

  @NonNull
  public final SpecificationInputView volumeUnitPriceView;

  @NonNull
  public final SpecificationInputView volumeUnitView;

  @NonNull
  public final SpecificationInputView volumeView;

  @NonNull
  public final SpecificationInputView volumeWidthView;

  private LayoutNonStandardVolumeBinding(@NonNull LinearLayout rootView,
      @NonNull CountView volumeCountView, @NonNull SpecificationInputView volumeHeightView,
      @NonNull SpecificationInputView volumeLengthView,
      @NonNull SpecificationInputView volumeUnitPriceView,
      @NonNull SpecificationInputView volumeUnitView, @NonNull SpecificationInputView volumeView,
      @NonNull SpecificationInputView volumeWidthView) {
    this.rootView = rootView;
    this.volumeCountView = volumeCountView;
    this.volumeHeightView = volumeHeightView;
    this.volumeLengthView = volumeLengthView;
    this.volumeUnitPriceView = volumeUnitPriceView;
    this.volumeUnitView = volumeUnitView;
    this.volumeView = volumeView;
    this.volumeWidthView = volumeWidthView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNonStandardVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNonStandardVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout parameters for the root.
    // attachToRoot is false so the inflater returns the root itself rather than the parent. When
    // attachToParent is true the parent must be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.layout_non_standard_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNonStandardVolumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if only volumeUnitPriceView is absent, the first three lookups succeed and id holds
    // R.id.volumeUnitPriceView when the break runs, so the exception names that id.
    missingId: {
      id = R.id.volumeCountView;
      CountView volumeCountView = rootView.findViewById(id);
      if (volumeCountView == null) {
        break missingId;
      }

      id = R.id.volumeHeightView;
      SpecificationInputView volumeHeightView = rootView.findViewById(id);
      if (volumeHeightView == null) {
        break missingId;
      }

      id = R.id.volumeLengthView;
      SpecificationInputView volumeLengthView = rootView.findViewById(id);
      if (volumeLengthView == null) {
        break missingId;
      }

      id = R.id.volumeUnitPriceView;
      SpecificationInputView volumeUnitPriceView = rootView.findViewById(id);
      if (volumeUnitPriceView == null) {
        break missingId;
      }

      id = R.id.volumeUnitView;
      SpecificationInputView volumeUnitView = rootView.findViewById(id);
      if (volumeUnitView == null) {
        break missingId;
      }

      id = R.id.volumeView;
      SpecificationInputView volumeView = rootView.findViewById(id);
      if (volumeView == null) {
        break missingId;
      }

      id = R.id.volumeWidthView;
      SpecificationInputView volumeWidthView = rootView.findViewById(id);
      if (volumeWidthView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even when all
      // seven children were found.
      return new LayoutNonStandardVolumeBinding((LinearLayout) rootView, volumeCountView,
          volumeHeightView, volumeLengthView, volumeUnitPriceView, volumeUnitView, volumeView,
          volumeWidthView);
    }
    // Reached only through a break, so id is the id of the view that was not found;
    // getResourceName expands it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_non_standard_area, a LinearLayout root with one CountView and five
 * SpecificationInputView fields for length, unit price, unit, area and width. It can be used on
 * its own through inflate. It can also be used by calling bind on an included view, as the
 * non-specification binding does, and that view's root must then be a LinearLayout. bind checks
 * the six ids in order and throws NullPointerException with the resource name of the first missing
 * id. Otherwise all six views become final fields.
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

public final class LayoutNonStandardAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CountView comes from this codebase's view package; this field only fixes its type.
   */
  @NonNull
  public final CountView areaCountView;

  @NonNull
  public final SpecificationInputView areaLengthView;

  @NonNull
  public final SpecificationInputView areaUnitPriceView;

  @NonNull
  public final SpecificationInputView areaUnitView;

  @NonNull
  public final SpecificationInputView areaView;

  @NonNull
  public final SpecificationInputView areaWidthView;

  /**
   * Private: only bind calls it, and only after confirming that all six views exist.
   */
  private LayoutNonStandardAreaBinding(@NonNull LinearLayout rootView,
      @NonNull CountView areaCountView, @NonNull SpecificationInputView areaLengthView,
      @NonNull SpecificationInputView areaUnitPriceView, @NonNull SpecificationInputView areaUnitView,
      @NonNull SpecificationInputView areaView, @NonNull SpecificationInputView areaWidthView) {
    this.rootView = rootView;
    this.areaCountView = areaCountView;
    this.areaLengthView = areaLengthView;
    this.areaUnitPriceView = areaUnitPriceView;
    this.areaUnitView = areaUnitView;
    this.areaView = areaView;
    this.areaWidthView = areaWidthView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNonStandardAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNonStandardAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_non_standard_area, parent, false);
    // With attachToParent true, the root is added to parent after inflation, so parent must not be
    // null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNonStandardAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if the count view and any other view are both missing, the count view's
      // id is the one reported.
      id = R.id.areaCountView;
      CountView areaCountView = rootView.findViewById(id);
      if (areaCountView == null) {
        break missingId;
      }

      id = R.id.areaLengthView;
      SpecificationInputView areaLengthView = rootView.findViewById(id);
      if (areaLengthView == null) {
        break missingId;
      }

      id = R.id.areaUnitPriceView;
      SpecificationInputView areaUnitPriceView = rootView.findViewById(id);
      if (areaUnitPriceView == null) {
        break missingId;
      }

      id = R.id.areaUnitView;
      SpecificationInputView areaUnitView = rootView.findViewById(id);
      if (areaUnitView == null) {
        break missingId;
      }

      id = R.id.areaView;
      SpecificationInputView areaView = rootView.findViewById(id);
      if (areaView == null) {
        break missingId;
      }

      id = R.id.areaWidthView;
      SpecificationInputView areaWidthView = rootView.findViewById(id);
      if (areaWidthView == null) {
        break missingId;
      }

      // When reached through an include, rootView is the included view found by the outer binding.
      // This cast is what requires that include's root to be a LinearLayout.
      return new LayoutNonStandardAreaBinding((LinearLayout) rootView, areaCountView,
          areaLengthView, areaUnitPriceView, areaUnitView, areaView, areaWidthView);
    }
    // getResourceName turns the saved id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

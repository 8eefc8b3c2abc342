/*
 * Binds layout_non_standard_length, a LinearLayout root with one CountView and three
 * SpecificationInputView fields for single length, unit price and unit. Callers either inflate it
 * themselves or bind an existing view, as the non-specification binding does for its included
 * length section. bind looks up the four ids in order. The first absent one stops binding with a
 * NullPointerException naming that id; otherwise the four views are stored as final fields.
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

public final class LayoutNonStandardLengthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountView lengthCountView;

  @NonNull
  public final SpecificationInputView singleLengthView;

  @NonNull
  public final SpecificationInputView singleUnitPriceView;

  @NonNull
  public final SpecificationInputView singleUnitView;

  /**
   * Private, so a built instance always has all four views non-null.
   */
  private LayoutNonStandardLengthBinding(@NonNull LinearLayout rootView,
      @NonNull CountView lengthCountView, @NonNull SpecificationInputView singleLengthView,
      @NonNull SpecificationInputView singleUnitPriceView,
      @NonNull SpecificationInputView singleUnitView) {
    this.rootView = rootView;
    this.lengthCountView = lengthCountView;
    this.singleLengthView = singleLengthView;
    this.singleUnitPriceView = singleUnitPriceView;
    this.singleUnitView = singleUnitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNonStandardLengthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNonStandardLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false. Passing true here would return parent
    // instead, and the cast in bind would then get the wrong view.
    View root = inflater.inflate(R.layout.layout_non_standard_length, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNonStandardLengthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lengthCountView;
      CountView lengthCountView = rootView.findViewById(id);
      if (lengthCountView == null) {
        break missingId;
      }

      id = R.id.singleLengthView;
      SpecificationInputView singleLengthView = rootView.findViewById(id);
      if (singleLengthView == null) {
        break missingId;
      }

      id = R.id.singleUnitPriceView;
      SpecificationInputView singleUnitPriceView = rootView.findViewById(id);
      if (singleUnitPriceView == null) {
        break missingId;
      }

      id = R.id.singleUnitView;
      SpecificationInputView singleUnitView = rootView.findViewById(id);
      if (singleUnitView == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast requires the bound view to be a LinearLayout.
      return new LayoutNonStandardLengthBinding((LinearLayout) rootView, lengthCountView,
          singleLengthView, singleUnitPriceView, singleUnitView);
    }
    // For example, a missing singleUnitView leaves id equal to R.id.singleUnitView, and that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

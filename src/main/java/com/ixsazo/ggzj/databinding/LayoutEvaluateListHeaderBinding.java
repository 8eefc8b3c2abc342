/*
 * Wraps layout_evaluate_list_header, whose one required child is tagRV. Both inflate overloads end
 * in bind, which returns an instance only when tagRV is found and otherwise throws naming it, so
 * the field is never null.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * Binding for layout_evaluate_list_header: a LinearLayout root holding tagRV.
 */
public final class LayoutEvaluateListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView tagRV;

  private LayoutEvaluateListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView tagRV) {
    this.rootView = rootView;
    this.tagRV = tagRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEvaluateListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEvaluateListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach so the result is this layout's root; attaching by hand
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_evaluate_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEvaluateListHeaderBinding bind(@NonNull View rootView) {
    // With a single lookup, the failure path can only ever report tagRV.
    int id;
    missingId: {
      id = R.id.tagRV;
      RecyclerView tagRV = rootView.findViewById(id);
      if (tagRV == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element.
      return new LayoutEvaluateListHeaderBinding((LinearLayout) rootView, tagRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

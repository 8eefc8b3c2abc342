/*
 * Binds the activity_logistics_info layout: three TextViews, a RecyclerView and a nested
 * main-color title binding under a LinearLayout root. bind looks the five ids up in order and
 * throws on the first missing one, so the constructor only ever receives non-null views. inflate
 * is a thin wrapper that builds the tree first.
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

public final class ActivityLogisticsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is built from the view under R.id.titleLayout by LayoutTitleMainColorBinding.bind, the
   * same nested type the live list screens use.
   */
  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  private ActivityLogisticsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView codeText, @NonNull TextView companyText, @NonNull TextView copyText,
      @NonNull RecyclerView recyclerView, @NonNull LayoutTitleMainColorBinding titleLayout) {
    this.rootView = rootView;
    this.codeText = codeText;
    this.companyText = companyText;
    this.copyText = copyText;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate reaches here with a null parent and false, so the root gets no
    // layout parameters from a parent and stays detached.
    View root = inflater.inflate(R.layout.activity_logistics_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // With codeText present but companyText absent, the first break leaves id as R.id.companyText,
    // and copyText, recyclerView and the title are never searched.
    missingId: {
      id = R.id.codeText;
      TextView codeText = rootView.findViewById(R.id.codeText);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.companyText;
      TextView companyText = rootView.findViewById(R.id.companyText);
      if (companyText == null) {
        break missingId;
      }

      id = R.id.copyText;
      TextView copyText = rootView.findViewById(R.id.copyText);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(R.id.titleLayout);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      // The cast requires a LinearLayout root; any other type throws a ClassCastException before
      // the binding exists.
      return new ActivityLogisticsInfoBinding((LinearLayout) rootView, codeText, companyText,
          copyText, recyclerView, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

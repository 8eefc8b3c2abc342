/*
 * Binds activity_agreement, a LinearLayout holding a contentText TextView and a title bar wrapped
 * by LayoutTitleMainColorBinding. inflate produces the view tree and hands it to bind. bind
 * returns a binding only once both ids are found and otherwise throws, naming the missing one.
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

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  private ActivityAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull LayoutTitleMainColorBinding titleLayout) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: null parent, attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does so below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // If contentText was found but titleLayout is missing, the break leaves id at
      // R.id.titleLayout for the message.
      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      // Casts the root to LinearLayout, the type getRoot returns.
      return new ActivityAgreementBinding((LinearLayout) rootView, contentText,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

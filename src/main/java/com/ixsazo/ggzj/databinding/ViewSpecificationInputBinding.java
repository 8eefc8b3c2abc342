/*
 * Binds the view_specification_input layout to typed fields for a plain View, an AmountEditText
 * and a TextView. inflate creates the layout and hands its root to bind. bind checks bottomLine,
 * contentEdit and titleText in that order and returns a binding only when all are found under a
 * LinearLayout root.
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
import com.ixsazo.ggzj.view.specification.AmountEditText;

public final class ViewSpecificationInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a plain View, so a widget of any type with this id passes the check.
   */
  @NonNull
  public final View bottomLine;

  /**
   * findViewById returns the view as the field's declared type, so a view with this id that is not
   * an AmountEditText fails at the assignment with a ClassCastException rather than at the null
   * check.
   */
  @NonNull
  public final AmountEditText contentEdit;

  @NonNull
  public final TextView titleText;

  private ViewSpecificationInputBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull AmountEditText contentEdit, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.contentEdit = contentEdit;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpecificationInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpecificationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sizes the root's layout params; the addView below attaches the root only when
    // asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.view_specification_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpecificationInputBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.contentEdit;
      AmountEditText contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewSpecificationInputBinding((LinearLayout) rootView, bottomLine, contentEdit,
          titleText);
    }
    // id holds the failed lookup's id when control falls out of the labeled block, so the message
    // names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

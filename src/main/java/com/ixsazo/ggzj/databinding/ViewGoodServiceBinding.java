/*
 * Binds the view_good_service layout to eight child views: a nested LinearLayout, a TextView, two
 * EditTexts, an AmountEditText, a RadioGroup and two RadioButtons. Both inflate overloads lead to
 * bind. bind looks up each child by ID under the root in a fixed order and checks each result for
 * null. It then either builds the binding with the root cast to LinearLayout or throws a
 * NullPointerException that names the first missing ID.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.specification.AmountEditText;

public final class ViewGoodServiceBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. It is separate from contentLayout, which is looked up as a
   * child by its own ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView formulaText;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final RadioButton noRadio;

  @NonNull
  public final AmountEditText priceEdit;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Declared as an EditText, so the layout must give this ID an EditText or subclass, or the
   * assignment in bind fails.
   */
  @NonNull
  public final EditText unitText;

  @NonNull
  public final RadioButton yesRadio;

  /**
   * Only bind calls this, after checking all eight views for null.
   */
  private ViewGoodServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView formulaText,
      @NonNull EditText nameEdit, @NonNull RadioButton noRadio, @NonNull AmountEditText priceEdit,
      @NonNull RadioGroup radioGroup, @NonNull EditText unitText, @NonNull RadioButton yesRadio) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.formulaText = formulaText;
    this.nameEdit = nameEdit;
    this.noRadio = noRadio;
    this.priceEdit = priceEdit;
    this.radioGroup = radioGroup;
    this.unitText = unitText;
    this.yesRadio = yesRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false at inflate time so that the returned view is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.view_good_service, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodServiceBinding bind(@NonNull View rootView) {
    // id keeps the ID of the lookup in progress, so a break leaves it pointing at the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.formulaText;
      TextView formulaText = rootView.findViewById(id);
      if (formulaText == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      // The radio buttons are looked up on their own by ID, not through radioGroup. Either can be
      // reported missing before the group is checked.
      id = R.id.noRadio;
      RadioButton noRadio = rootView.findViewById(id);
      if (noRadio == null) {
        break missingId;
      }

      // The found view is assigned to AmountEditText, so the layout must use that class or a
      // subclass at this ID, or the assignment throws ClassCastException.
      id = R.id.priceEdit;
      AmountEditText priceEdit = rootView.findViewById(id);
      if (priceEdit == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.unitText;
      EditText unitText = rootView.findViewById(id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.yesRadio;
      RadioButton yesRadio = rootView.findViewById(id);
      if (yesRadio == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ViewGoodServiceBinding((LinearLayout) rootView, contentLayout, formulaText,
          nameEdit, noRadio, priceEdit, radioGroup, unitText, yesRadio);
    }
    // For example, if nameEdit is found but noRadio is not, the message ends with the resource
    // name for id/noRadio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the view_good_service_info layout: an area label, a radio
 * group with two radio buttons, a price field inside its own layout and a description field, all
 * under a LinearLayout root. Both inflate methods end in bind, which may also be called on a view
 * inflated elsewhere. bind finds all seven children before the private constructor runs, so each
 * public field is set once and is never null.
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

public final class ViewGoodServiceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final RadioButton freeRadio;

  @NonNull
  public final RadioButton noFreeRadio;

  @NonNull
  public final AmountEditText priceEdit;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText serviceDescEdit;

  private ViewGoodServiceInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView areaText,
      @NonNull RadioButton freeRadio, @NonNull RadioButton noFreeRadio,
      @NonNull AmountEditText priceEdit, @NonNull LinearLayout priceLayout,
      @NonNull RadioGroup radioGroup, @NonNull EditText serviceDescEdit) {
    this.rootView = rootView;
    this.areaText = areaText;
    this.freeRadio = freeRadio;
    this.noFreeRadio = noFreeRadio;
    this.priceEdit = priceEdit;
    this.priceLayout = priceLayout;
    this.radioGroup = radioGroup;
    this.serviceDescEdit = serviceDescEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps root as the layout's
    // own root, which bind needs, while parent still supplies layout params. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_good_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodServiceInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A null lookup breaks out to the throw below with id left at the first missing view in check
    // order. For example, with priceEdit absent, the first three views are found and the message
    // names the resource of R.id.priceEdit.
    missingId: {
      id = R.id.areaText;
      TextView areaText = rootView.findViewById(id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.freeRadio;
      RadioButton freeRadio = rootView.findViewById(id);
      if (freeRadio == null) {
        break missingId;
      }

      id = R.id.noFreeRadio;
      RadioButton noFreeRadio = rootView.findViewById(id);
      if (noFreeRadio == null) {
        break missingId;
      }

      id = R.id.priceEdit;
      AmountEditText priceEdit = rootView.findViewById(id);
      if (priceEdit == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.serviceDescEdit;
      EditText serviceDescEdit = rootView.findViewById(id);
      if (serviceDescEdit == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ViewGoodServiceInfoBinding((LinearLayout) rootView, areaText, freeRadio,
          noFreeRadio, priceEdit, priceLayout, radioGroup, serviceDescEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

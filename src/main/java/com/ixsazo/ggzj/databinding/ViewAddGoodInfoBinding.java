/*
 * Binds one inflated layout to twelve final fields: several text and edit views, two radio groups,
 * four radio buttons and a nested LinearLayout, all under a LinearLayout root. The two inflate
 * overloads create the tree from the layout resource and pass it to bind. bind finds each required
 * ID beneath the root and builds the object only when every view is present. Otherwise it reports
 * the first absent ID by resource name. Once built, an instance never changes, and callers read or
 * write the views directly through the public fields.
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

/**
 * Contains binding logic for view_add_good_info.xml. Provides fields for views with an ID.
 */
public final class ViewAddGoodInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot so the field itself cannot be reassigned
   * or swapped out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup depositGroup;

  @NonNull
  public final LinearLayout depositLayout;

  @NonNull
  public final TextView goodAttributeText;

  @NonNull
  public final TextView goodCategoryText;

  @NonNull
  public final EditText goodDescEdit;

  @NonNull
  public final EditText goodNameEdit;

  @NonNull
  public final TextView goodTypeText;

  @NonNull
  public final RadioButton notStandardRadio;

  @NonNull
  public final RadioButton notSupportRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton standardRadio;

  @NonNull
  public final RadioButton supportdRadio;

  /**
   * Only bind calls this, after it has checked each argument for null. Nothing here validates or
   * copies anything.
   */
  private ViewAddGoodInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup depositGroup, @NonNull LinearLayout depositLayout,
      @NonNull TextView goodAttributeText, @NonNull TextView goodCategoryText,
      @NonNull EditText goodDescEdit, @NonNull EditText goodNameEdit,
      @NonNull TextView goodTypeText, @NonNull RadioButton notStandardRadio,
      @NonNull RadioButton notSupportRadio, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton standardRadio, @NonNull RadioButton supportdRadio) {
    this.rootView = rootView;
    this.depositGroup = depositGroup;
    this.depositLayout = depositLayout;
    this.goodAttributeText = goodAttributeText;
    this.goodCategoryText = goodCategoryText;
    this.goodDescEdit = goodDescEdit;
    this.goodNameEdit = goodNameEdit;
    this.goodTypeText = goodTypeText;
    this.notStandardRadio = notStandardRadio;
    this.notSupportRadio = notSupportRadio;
    this.radioGroup = radioGroup;
    this.standardRadio = standardRadio;
    this.supportdRadio = supportdRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddGoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment. The caller must add getRoot() to a
    // container to make the views visible.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddGoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build the root's layout parameters. Attaching
    // is done separately so that the returned root is the inflated LinearLayout and not the
    // parent.
    View root = inflater.inflate(R.layout.view_add_good_info, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddGoodInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. When the block is left early, it is the ID that was not
    // found.
    int id;
    // Twelve lookups run in declaration order. For example, if radioGroup is missing, the nine
    // earlier views were found, id is R.id.radioGroup when the break happens, and standardRadio
    // and supportdRadio are never searched for.
    missingId: {
      id = R.id.depositGroup;
      RadioGroup depositGroup = rootView.findViewById(id);
      if (depositGroup == null) {
        break missingId;
      }

      id = R.id.depositLayout;
      LinearLayout depositLayout = rootView.findViewById(id);
      if (depositLayout == null) {
        break missingId;
      }

      id = R.id.goodAttributeText;
      TextView goodAttributeText = rootView.findViewById(id);
      if (goodAttributeText == null) {
        break missingId;
      }

      id = R.id.goodCategoryText;
      TextView goodCategoryText = rootView.findViewById(id);
      if (goodCategoryText == null) {
        break missingId;
      }

      id = R.id.goodDescEdit;
      EditText goodDescEdit = rootView.findViewById(id);
      if (goodDescEdit == null) {
        break missingId;
      }

      id = R.id.goodNameEdit;
      EditText goodNameEdit = rootView.findViewById(id);
      if (goodNameEdit == null) {
        break missingId;
      }

      id = R.id.goodTypeText;
      TextView goodTypeText = rootView.findViewById(id);
      if (goodTypeText == null) {
        break missingId;
      }

      id = R.id.notStandardRadio;
      RadioButton notStandardRadio = rootView.findViewById(id);
      if (notStandardRadio == null) {
        break missingId;
      }

      id = R.id.notSupportRadio;
      RadioButton notSupportRadio = rootView.findViewById(id);
      if (notSupportRadio == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.standardRadio;
      RadioButton standardRadio = rootView.findViewById(id);
      if (standardRadio == null) {
        break missingId;
      }

      id = R.id.supportdRadio;
      RadioButton supportdRadio = rootView.findViewById(id);
      if (supportdRadio == null) {
        break missingId;
      }

      // Only reached after all twelve views were found. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException if the inflated root is another type.
      return new ViewAddGoodInfoBinding((LinearLayout) rootView, depositGroup, depositLayout,
          goodAttributeText, goodCategoryText, goodDescEdit, goodNameEdit, goodTypeText,
          notStandardRadio, notSupportRadio, radioGroup, standardRadio, supportdRadio);
    }
    // The ID is mapped back to its resource name, e.g. "com.ixsazo.ggzj:id/depositGroup".
    String missingId = rootView.getResources().getResourceName(id);
    // The concatenated message names the exact absent view, so the failure points at the layout
    // rather than at a later null access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

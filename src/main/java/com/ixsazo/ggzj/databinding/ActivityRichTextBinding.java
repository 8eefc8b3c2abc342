/*
 * Gives typed access to the views of the rich text layout under a LinearLayout root. These are a
 * HyperTextEditor, a title field, an input row, an address text, a switch, a publish button and an
 * included main-color title bar. bind looks each up by id, wraps the title bar in its own binding
 * and builds the instance, or throws naming the first view absent.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.InputItemView;
import com.ns.yc.yccustomtextlib.edit.view.HyperTextEditor;

public final class ActivityRichTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final HyperTextEditor hteContent;

  @NonNull
  public final Button publishButton;

  /**
   * This is the platform android.widget.Switch, so the layout must declare that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final Switch switchButton;

  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  @NonNull
  public final EditText titleText;

  @NonNull
  public final InputItemView typeItem;

  /**
   * Private; bind is its only caller.
   */
  private ActivityRichTextBinding(@NonNull LinearLayout rootView, @NonNull TextView addressText,
      @NonNull HyperTextEditor hteContent, @NonNull Button publishButton,
      @NonNull Switch switchButton, @NonNull LayoutTitleMainColorBinding titleLayout,
      @NonNull EditText titleText, @NonNull InputItemView typeItem) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.hteContent = hteContent;
    this.publishButton = publishButton;
    this.switchButton = switchButton;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.typeItem = typeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView runs only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRichTextBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id naming the view not found.
    missingId: {
      id = R.id.addressText;
      TextView addressText = (TextView) rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.hte_content;
      // The id is hte_content while the field is hteContent; a view under it of another class
      // throws ClassCastException.
      HyperTextEditor hteContent = (HyperTextEditor) rootView.findViewById(id);
      if (hteContent == null) {
        break missingId;
      }

      id = R.id.publishButton;
      Button publishButton = (Button) rootView.findViewById(id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.switchButton;
      Switch switchButton = (Switch) rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title binding is made before titleText and typeItem are checked, and it is dropped if
      // either is missing.
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      id = R.id.titleText;
      EditText titleText = (EditText) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.typeItem;
      InputItemView typeItem = (InputItemView) rootView.findViewById(id);
      if (typeItem == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root.
      return new ActivityRichTextBinding((LinearLayout) rootView, addressText, hteContent,
          publishButton, switchButton, binding_titleLayout, titleText, typeItem);
    }
    // Example: with typeItem absent, id equals R.id.typeItem and the message ends in a name of the
    // form package:id/typeItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

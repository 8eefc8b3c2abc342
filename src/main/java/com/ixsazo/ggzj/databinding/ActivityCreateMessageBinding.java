/*
 * Binds the create-message layout: seven views, including a custom InputItemView, plus an included
 * title bar wrapped in a LayoutTitleMainColorBinding. inflate creates the tree detached from
 * parent, attaches it only when asked and passes the root to bind. bind resolves each id in a
 * fixed order and either returns a complete binding or throws a NullPointerException naming the
 * first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.InputItemView;

public final class ActivityCreateMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final RecyclerView imageRV;

  @NonNull
  public final Button publishButton;

  @NonNull
  public final Switch switchButton;

  /**
   * Stores the nested binding built from the view with id titleLayout, not that view itself.
   */
  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  @NonNull
  public final EditText titleText;

  @NonNull
  public final InputItemView typeItem;

  private ActivityCreateMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressText, @NonNull EditText contentEdit,
      @NonNull RecyclerView imageRV, @NonNull Button publishButton,
      @NonNull Switch switchButton, @NonNull LayoutTitleMainColorBinding titleLayout,
      @NonNull EditText titleText, @NonNull InputItemView typeItem) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.contentEdit = contentEdit;
    this.imageRV = imageRV;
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
  public static ActivityCreateMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root rather than parent; parent must be
    // non-null when attachToParent is true, because it is dereferenced below.
    View root = inflater.inflate(R.layout.activity_create_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return throws ClassCastException even
   * after every lookup succeeds.
   */
  @NonNull
  public static ActivityCreateMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addressText;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.contentEdit;
      EditText contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.imageRV;
      RecyclerView imageRV = rootView.findViewById(id);
      if (imageRV == null) {
        break missingId;
      }

      id = R.id.publishButton;
      Button publishButton = rootView.findViewById(id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.switchButton;
      Switch switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Only existence is checked here, as a plain View, because the typed wrapping is left to the
      // nested bind on the next line.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs mid-sequence, before titleText and typeItem are looked up, so it is
      // invoked even when one of those later turns out to be missing.
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      id = R.id.titleText;
      EditText titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.typeItem;
      // A view with this id must be an InputItemView or a subclass, otherwise the assignment
      // throws ClassCastException before the null check.
      InputItemView typeItem = rootView.findViewById(id);
      if (typeItem == null) {
        break missingId;
      }

      return new ActivityCreateMessageBinding((LinearLayout) rootView, addressText, contentEdit,
          imageRV, publishButton, switchButton, binding_titleLayout, titleText, typeItem);
    }
    // Example: with only titleText missing, the first six lookups, title bar included, succeed; id
    // is R.id.titleText at the break, so the message names titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

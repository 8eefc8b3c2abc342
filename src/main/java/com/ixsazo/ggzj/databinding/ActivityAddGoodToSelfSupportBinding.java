/*
 * Binds activity_add_good_to_self_support: a containerLayout LinearLayout, an ImageView, a
 * nameText TextView, a submit Button and a blue title bar wrapped as a nested binding. inflate
 * creates the tree and passes it to bind. bind resolves the five ids in order, building the
 * binding when all exist and otherwise throwing with the resource name of the first absent one.
 * getRoot hands back the outer LinearLayout that was given to bind.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityAddGoodToSelfSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LayoutTitleBlueColorBinding titleLayout;

  private ActivityAddGoodToSelfSupportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull ImageView imageView,
      @NonNull TextView nameText, @NonNull Button submitButton,
      @NonNull LayoutTitleBlueColorBinding titleLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.imageView = imageView;
    this.nameText = nameText;
    this.submitButton = submitButton;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGoodToSelfSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false; the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGoodToSelfSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater never adds the view; the explicit addView below
    // does, only when attachToParent is true, and that case then requires a parent.
    View root = inflater.inflate(R.layout.activity_add_good_to_self_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGoodToSelfSupportBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // containerLayout is typed LinearLayout, so if this id belonged to another view type, the
      // assignment from findViewById would fail with ClassCastException.
      id = R.id.containerLayout;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleBlueColorBinding binding_titleLayout = LayoutTitleBlueColorBinding.bind(titleLayout);

      // The root is cast to LinearLayout, matching getRoot's declared type.
      return new ActivityAddGoodToSelfSupportBinding((LinearLayout) rootView, containerLayout,
          imageView, nameText, submitButton, binding_titleLayout);
    }
    // Only reached through a break, so id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

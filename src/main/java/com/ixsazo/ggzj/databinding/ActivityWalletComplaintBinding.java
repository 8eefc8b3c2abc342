/*
 * Binds the activity_wallet_complaint layout: a LinearLayout root with a text field, a submit
 * button and an included title bar. bind looks up the edit field and the button directly. It finds
 * the title container by id and hands it to LayoutTitleWhiteBinding.bind, storing the resulting
 * nested binding instead of the raw view. The inflate overloads only create the tree and delegate
 * to bind, and getRoot returns the root.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityWalletComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final Button submitButton;

  /**
   * This holds a nested binding, not a view. Views inside the title bar are reached through this
   * object's own fields, and its getRoot gives the container itself.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  private ActivityWalletComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull EditText contentEdit, @NonNull Button submitButton,
      @NonNull LayoutTitleWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.submitButton = submitButton;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletComplaintBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.contentEdit;
      EditText contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View because it serves only as the root handed to the nested binding;
      // its concrete type is left to LayoutTitleWhiteBinding.bind.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The null check above runs first, so this call always receives a found view. Any failure
      // inside it comes from the nested binding, not from this method's missing-id path.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      // The root is cast to LinearLayout only after every lookup and the nested bind have
      // succeeded.
      return new ActivityWalletComplaintBinding((LinearLayout) rootView, contentEdit, submitButton,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

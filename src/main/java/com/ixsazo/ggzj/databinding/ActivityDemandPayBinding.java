/*
 * Holds the inflated activity_demand_pay view tree and exposes its text inputs, labels, button and
 * nested title section as typed final fields. Both inflate methods finish in bind, and callers may
 * also call bind directly with a tree they already have. bind looks up each required child by id
 * and binds the title section through its own binding class. It then either returns a fully set
 * instance or throws, so the private constructor only ever receives views that were found.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityDemandPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final Button payButton;

  @NonNull
  public final TextView phoneText;

  /**
   * A nested binding rather than a raw view; the title section's own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  @NonNull
  public final TextView tvGetSmsCode;

  private ActivityDemandPayBinding(@NonNull LinearLayout rootView, @NonNull EditText codeEdit,
      @NonNull TextView moneyText, @NonNull Button payButton, @NonNull TextView phoneText,
      @NonNull LayoutTitleMainColorBinding titleLayout, @NonNull TextView tvGetSmsCode) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.moneyText = moneyText;
    this.payButton = payButton;
    this.phoneText = phoneText;
    this.titleLayout = titleLayout;
    this.tvGetSmsCode = tvGetSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemandPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemandPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the returned view is the layout root itself and not
    // the parent. Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_demand_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemandPayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this labelled block and skips the return, landing on the throw.
    // For example, if codeEdit and moneyText are found but payButton is not, id still equals
    // R.id.payButton, and the message names that resource.
    missingId: {
      id = R.id.codeEdit;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.payButton;
      Button payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = rootView.findViewById(id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout. Any other root type fails
      // here with a ClassCastException, even after every child was found.
      return new ActivityDemandPayBinding((LinearLayout) rootView, codeEdit, moneyText, payButton,
          phoneText, binding_titleLayout, tvGetSmsCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

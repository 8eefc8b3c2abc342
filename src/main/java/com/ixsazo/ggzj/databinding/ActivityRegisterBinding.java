/*
 * Gives typed access to the views of the registration layout under a LinearLayout root, which
 * holds several input fields, an agreement check box, a text view, a register button and an
 * included white title bar. bind finds them by id in the order written and throws naming the first
 * absent one. Both inflate methods end in bind.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox cbRegisterAgreement;

  @NonNull
  public final EditText editConfirmPassword;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editSmsCode;

  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  @NonNull
  public final TextView tvGetSmsCode;

  /**
   * Private; bind is its only caller, so all arguments are non-null when it runs.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
      @NonNull CheckBox cbRegisterAgreement, @NonNull EditText editConfirmPassword,
      @NonNull EditText editMobile, @NonNull EditText editPassword, @NonNull EditText editSmsCode,
      @NonNull LayoutTitleWhiteBinding titleLayout, @NonNull TextView tvGetSmsCode) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.cbRegisterAgreement = cbRegisterAgreement;
    this.editConfirmPassword = editConfirmPassword;
    this.editMobile = editMobile;
    this.editPassword = editPassword;
    this.editSmsCode = editSmsCode;
    this.titleLayout = titleLayout;
    this.tvGetSmsCode = tvGetSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView is done here only when requested. A null parent
    // with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break from this block leaves it naming the view
    // not found.
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = (Button) rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_register_agreement;
      // Cast to CheckBox; a view of another class under this id throws ClassCastException instead
      // of a missing-view error.
      CheckBox cbRegisterAgreement = (CheckBox) rootView.findViewById(id);
      if (cbRegisterAgreement == null) {
        break missingId;
      }

      id = R.id.edit_confirm_password;
      EditText editConfirmPassword = (EditText) rootView.findViewById(id);
      if (editConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      EditText editMobile = (EditText) rootView.findViewById(id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = (EditText) rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_sms_code;
      EditText editSmsCode = (EditText) rootView.findViewById(id);
      if (editSmsCode == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title bar binding is built before tv_get_sms_code is checked. If that view is missing,
      // the binding is discarded and the exception names tv_get_sms_code.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = (TextView) rootView.findViewById(id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnRegister, cbRegisterAgreement,
          editConfirmPassword, editMobile, editPassword, editSmsCode, binding_titleLayout,
          tvGetSmsCode);
    }
    // Example: with edit_sms_code absent, id equals R.id.edit_sms_code, and the message ends in a
    // name of the form package:id/edit_sms_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

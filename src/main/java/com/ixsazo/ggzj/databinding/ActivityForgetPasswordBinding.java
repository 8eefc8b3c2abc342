/*
 * Binds the R.layout.activity_forget_password tree, rooted in a LinearLayout, to an EditText,
 * three InputItemView instances, a Button, a TextView and a nested LayoutTitleWhiteBinding for the
 * title view. inflate creates the tree and delegates to bind. bind checks seven IDs in a fixed
 * order and either builds the holder or throws naming the first one absent.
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
import com.ixsazo.ggzj.view.InputItemView;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final InputItemView inputConfirmPassword;

  @NonNull
  public final InputItemView inputPhoneNumber;

  @NonNull
  public final InputItemView inputSetPassword;

  @NonNull
  public final Button submitButton;

  /**
   * Uses LayoutTitleWhiteBinding, a different nested binding type from the
   * LayoutTitleMainColorBinding used by the other screens here. It is built from the view under
   * R.id.titleLayout.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  @NonNull
  public final TextView tvGetSmsCode;

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull InputItemView inputConfirmPassword, @NonNull InputItemView inputPhoneNumber,
      @NonNull InputItemView inputSetPassword, @NonNull Button submitButton,
      @NonNull LayoutTitleWhiteBinding titleLayout, @NonNull TextView tvGetSmsCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputPhoneNumber = inputPhoneNumber;
    this.inputSetPassword = inputSetPassword;
    this.submitButton = submitButton;
    this.titleLayout = titleLayout;
    this.tvGetSmsCode = tvGetSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and a true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // XML IDs here are snake_case (et_code, input_phone_number and so on) while the fields are
      // camelCase. A renamed ID must change both in the layout and in this lookup.
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.input_confirm_password;
      InputItemView inputConfirmPassword = rootView.findViewById(id);
      if (inputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.input_phone_number;
      InputItemView inputPhoneNumber = rootView.findViewById(id);
      if (inputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.input_set_password;
      InputItemView inputSetPassword = rootView.findViewById(id);
      if (inputSetPassword == null) {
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
      // Built partway through the sequence, before tv_get_sms_code is looked up. If the nested
      // bind throws, the tv_get_sms_code check never runs.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = rootView.findViewById(id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      // Reached only with all seven views found, and the root must be a LinearLayout for the cast
      // to succeed.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, etCode,
          inputConfirmPassword, inputPhoneNumber, inputSetPassword, submitButton,
          binding_titleLayout, tvGetSmsCode);
    }
    // For example, if every view except tv_get_sms_code exists, id is R.id.tv_get_sms_code here
    // and its resource name ends in id/tv_get_sms_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

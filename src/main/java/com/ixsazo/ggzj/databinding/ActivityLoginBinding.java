/*
 * Binds the activity_login layout under a RelativeLayout root: three EditTexts, three
 * LinearLayouts, a login Button, several TextViews and ImageViews, and a nested white title
 * binding. Both inflate overloads end in bind, which looks up eighteen ids one by one and throws a
 * NullPointerException naming the first one absent. A returned binding therefore always has every
 * field set. The class holds no state beyond these references.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * Each public field is final and assigned once in the private constructor, and bind is the only
 * caller of that constructor. Instances therefore come only from bind or inflate.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountPasswordLayout;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView forgetPasswordText;

  /**
   * Unlike the plain view fields, layoutTitle is a LayoutTitleWhiteBinding over the view found
   * under R.id.layout_title. The field name follows that id, not titleLayout as in the location
   * screen's binding.
   */
  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView otherLoginText;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final ImageView switchImage;

  @NonNull
  public final TextView switchText;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView weiXinLoginText;

  /**
   * The parameters follow the same order as the lookups in bind. Several share a type, such as the
   * three EditTexts, so two swapped arguments would still compile and would put views in the wrong
   * fields.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountPasswordLayout, @NonNull TextView agreementText,
      @NonNull EditText codeEdit, @NonNull LinearLayout codeLayout, @NonNull ImageView deleteImage,
      @NonNull TextView forgetPasswordText, @NonNull LayoutTitleWhiteBinding layoutTitle,
      @NonNull Button loginButton, @NonNull ImageView logoImage, @NonNull TextView otherLoginText,
      @NonNull EditText passwordEdit, @NonNull LinearLayout passwordLayout,
      @NonNull EditText phoneEdit, @NonNull TextView registerText, @NonNull ImageView switchImage,
      @NonNull TextView switchText, @NonNull TextView tvGetSmsCode,
      @NonNull TextView weiXinLoginText) {
    this.rootView = rootView;
    this.accountPasswordLayout = accountPasswordLayout;
    this.agreementText = agreementText;
    this.codeEdit = codeEdit;
    this.codeLayout = codeLayout;
    this.deleteImage = deleteImage;
    this.forgetPasswordText = forgetPasswordText;
    this.layoutTitle = layoutTitle;
    this.loginButton = loginButton;
    this.logoImage = logoImage;
    this.otherLoginText = otherLoginText;
    this.passwordEdit = passwordEdit;
    this.passwordLayout = passwordLayout;
    this.phoneEdit = phoneEdit;
    this.registerText = registerText;
    this.switchImage = switchImage;
    this.switchText = switchText;
    this.tvGetSmsCode = tvGetSmsCode;
    this.weiXinLoginText = weiXinLoginText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false, so the parent only lends layout parameters. With attachToParent
    // true, the root is then added as the parent's last child, and a null parent fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // Lookups run in alphabetical order of id, and each one sets id first. For example, if
    // phoneEdit and switchText are both absent, the break at phoneEdit leaves id as
    // R.id.phoneEdit, and the message ends in id/phoneEdit.
    missingId: {
      id = R.id.account_password_layout;
      LinearLayout accountPasswordLayout = rootView.findViewById(R.id.account_password_layout);
      if (accountPasswordLayout == null) {
        break missingId;
      }

      id = R.id.agreementText;
      TextView agreementText = rootView.findViewById(R.id.agreementText);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.codeEdit;
      EditText codeEdit = rootView.findViewById(R.id.codeEdit);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      LinearLayout codeLayout = rootView.findViewById(R.id.codeLayout);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.deleteImage;
      ImageView deleteImage = rootView.findViewById(R.id.deleteImage);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.forgetPasswordText;
      TextView forgetPasswordText = rootView.findViewById(R.id.forgetPasswordText);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title binding is built here, midway through. If a later view such as loginButton is
      // absent, this nested binding is already made and is dropped when the exception is thrown.
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.loginButton;
      Button loginButton = rootView.findViewById(R.id.loginButton);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = rootView.findViewById(R.id.logoImage);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.otherLoginText;
      TextView otherLoginText = rootView.findViewById(R.id.otherLoginText);
      if (otherLoginText == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      EditText passwordEdit = rootView.findViewById(R.id.passwordEdit);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      LinearLayout passwordLayout = rootView.findViewById(R.id.passwordLayout);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      EditText phoneEdit = rootView.findViewById(R.id.phoneEdit);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.registerText;
      TextView registerText = rootView.findViewById(R.id.registerText);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.switchImage;
      ImageView switchImage = rootView.findViewById(R.id.switchImage);
      if (switchImage == null) {
        break missingId;
      }

      id = R.id.switchText;
      TextView switchText = rootView.findViewById(R.id.switchText);
      if (switchText == null) {
        break missingId;
      }

      // The id tv_get_sms_code backs the field tvGetSmsCode; the error message uses the id form.
      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = rootView.findViewById(R.id.tv_get_sms_code);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      id = R.id.weiXinLoginText;
      TextView weiXinLoginText = rootView.findViewById(R.id.weiXinLoginText);
      if (weiXinLoginText == null) {
        break missingId;
      }

      // This is reached only when all eighteen lookups succeed. The cast needs the root to be a
      // RelativeLayout, or a ClassCastException is thrown instead of the missing-view error.
      return new ActivityLoginBinding((RelativeLayout) rootView, accountPasswordLayout,
          agreementText, codeEdit, codeLayout, deleteImage, forgetPasswordText,
          binding_layoutTitle, loginButton, logoImage, otherLoginText, passwordEdit, passwordLayout,
          phoneEdit, registerText, switchImage, switchText, tvGetSmsCode, weiXinLoginText);
    }
    // getResourceName resolves the id through the root's Resources into package:type/name form. It
    // can itself throw Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

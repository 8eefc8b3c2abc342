/*
 * Binds the activity_wallet_pay layout: a LinearLayout root with a code field and its container,
 * description and price texts, a submit button, an SMS-code text and an included title bar. bind
 * resolves the views in field order. For the title container it builds a
 * LayoutTitleMainColorBinding from the found view before continuing with the last lookup. Any null
 * lookup stops the sequence, and its id's resource name goes into a NullPointerException. The
 * inflate overloads create the tree and delegate to bind.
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

public final class ActivityWalletPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeEdit;

  /**
   * Exposed separately from codeEdit. bind finds the edit field from the root by its own id, so
   * the binding does not rely on the field being inside this layout.
   */
  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final Button submitButton;

  /**
   * This holds a nested binding for the included title bar. Views inside it are reached through
   * its fields, and the title container through its getRoot.
   */
  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  @NonNull
  public final TextView tvGetSmsCode;

  /**
   * Private: only bind constructs this, after every view was found and the title binding was
   * built, so no field is ever null.
   */
  private ActivityWalletPayBinding(@NonNull LinearLayout rootView, @NonNull EditText codeEdit,
      @NonNull LinearLayout codeLayout, @NonNull TextView descText, @NonNull TextView priceText,
      @NonNull Button submitButton, @NonNull LayoutTitleMainColorBinding titleLayout,
      @NonNull TextView tvGetSmsCode) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.codeLayout = codeLayout;
    this.descText = descText;
    this.priceText = priceText;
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
  public static ActivityWalletPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; when attachToParent is true, the view is
    // added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.activity_wallet_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletPayBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. With codeEdit and priceText both
      // missing, the message names codeEdit only.
      id = R.id.codeEdit;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      LinearLayout codeLayout = rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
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
      // The nested bind runs before the tv_get_sms_code lookup. A failure inside it therefore
      // happens before that text is ever checked.
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      // This is the last lookup. Reaching it means every earlier view and the nested title binding
      // were resolved.
      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = rootView.findViewById(id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      return new ActivityWalletPayBinding((LinearLayout) rootView, codeEdit, codeLayout, descText,
          priceText, submitButton, binding_titleLayout, tvGetSmsCode);
    }
    // id still holds the constant of the failed lookup, so getResourceName gives that view's
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

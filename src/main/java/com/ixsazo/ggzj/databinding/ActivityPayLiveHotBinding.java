/*
 * Binds the activity_pay_live_hot layout, whose LinearLayout root holds a code field with its row,
 * two text labels, a submit button, a text view with the tv_get_sms_code id and an included title
 * bar. bind checks seven ids in order, building a LayoutTitleMainColorBinding for the title bar
 * partway through, and the inflate overloads always go through bind.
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

public final class ActivityPayLiveHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the layout view under this id must be an EditText or a subclass.
   */
  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final Button submitButton;

  /**
   * A nested binding built from the included title view, not the raw view itself.
   */
  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  @NonNull
  public final TextView tvGetSmsCode;

  private ActivityPayLiveHotBinding(@NonNull LinearLayout rootView, @NonNull EditText codeEdit,
      @NonNull LinearLayout codeLayout, @NonNull TextView nameText, @NonNull TextView priceText,
      @NonNull Button submitButton, @NonNull LayoutTitleMainColorBinding titleLayout,
      @NonNull TextView tvGetSmsCode) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.codeLayout = codeLayout;
    this.nameText = nameText;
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
  public static ActivityPayLiveHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayLiveHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, addView on the parent does it
    // instead, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_pay_live_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first missing one.
   */
  @NonNull
  public static ActivityPayLiveHotBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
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
      // Looked up as a plain View, since it is handed straight to the nested binding.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before the tv_get_sms_code lookup, so anything the nested bind throws ends this
      // method before that last id is checked.
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      // Checked last, so its absence is reported only when all six earlier lookups succeed.
      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = rootView.findViewById(id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown here.
      return new ActivityPayLiveHotBinding((LinearLayout) rootView, codeEdit, codeLayout, nameText,
          priceText, submitButton, binding_titleLayout, tvGetSmsCode);
    }
    // id names the failed lookup. With only tv_get_sms_code missing, the message ends with the
    // full resource name of R.id.tv_get_sms_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

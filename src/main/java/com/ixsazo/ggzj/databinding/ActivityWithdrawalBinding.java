/*
 * Binds the activity_withdrawal layout under a LinearLayout root. The layout holds two radio
 * buttons, a balance text, a code field, a MarqueeView, an AmountEditText for the amount, a notice
 * image, a service text, a submit button, a text with id tv_get_sms_code, and an included title
 * section held as a nested LayoutTitleWhiteBinding. inflate creates the tree and hands it to bind.
 * bind checks each of the eleven ids in a fixed order and builds the binding only if every one is
 * found; otherwise it throws an error naming the first one missing.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.commonlib.view.MarqueeView;
import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.specification.AmountEditText;

public final class ActivityWithdrawalBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of another class throws ClassCastException, and
   * this happens only after all eleven lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton aliRB;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final MarqueeView marqueeView;

  /**
   * Declared with the AmountEditText type, so the generic findViewById result is cast to it on
   * assignment. A view of another class under R.id.moneyEdit throws ClassCastException in bind.
   */
  @NonNull
  public final AmountEditText moneyEdit;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final Button submitButton;

  /**
   * A nested binding built from the view under R.id.titleLayout, stored instead of that view.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final RadioButton weiXinRB;

  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull RadioButton aliRB,
      @NonNull TextView balanceText, @NonNull EditText codeEdit, @NonNull MarqueeView marqueeView,
      @NonNull AmountEditText moneyEdit, @NonNull ImageView noticeImage,
      @NonNull TextView serviceText, @NonNull Button submitButton,
      @NonNull LayoutTitleWhiteBinding titleLayout, @NonNull TextView tvGetSmsCode,
      @NonNull RadioButton weiXinRB) {
    this.rootView = rootView;
    this.aliRB = aliRB;
    this.balanceText = balanceText;
    this.codeEdit = codeEdit;
    this.marqueeView = marqueeView;
    this.moneyEdit = moneyEdit;
    this.noticeImage = noticeImage;
    this.serviceText = serviceText;
    this.submitButton = submitButton;
    this.titleLayout = titleLayout;
    this.tvGetSmsCode = tvGetSmsCode;
    this.weiXinRB = weiXinRB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; if attachment is asked for, the
    // root is attached by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aliRB;
      RadioButton aliRB = rootView.findViewById(id);
      if (aliRB == null) {
        break missingId;
      }

      id = R.id.balanceText;
      TextView balanceText = rootView.findViewById(id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.codeEdit;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.moneyEdit;
      AmountEditText moneyEdit = rootView.findViewById(id);
      if (moneyEdit == null) {
        break missingId;
      }

      id = R.id.noticeImage;
      ImageView noticeImage = rootView.findViewById(id);
      if (noticeImage == null) {
        break missingId;
      }

      id = R.id.serviceText;
      TextView serviceText = rootView.findViewById(id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Found as a plain View and null-checked before LayoutTitleWhiteBinding.bind gets it, so a
      // missing titleLayout is reported here under its own id.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      // The resource id tv_get_sms_code maps to the field tvGetSmsCode.
      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = rootView.findViewById(id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      id = R.id.weiXinRB;
      RadioButton weiXinRB = rootView.findViewById(id);
      if (weiXinRB == null) {
        break missingId;
      }

      return new ActivityWithdrawalBinding((LinearLayout) rootView, aliRB, balanceText, codeEdit,
          marqueeView, moneyEdit, noticeImage, serviceText, submitButton, binding_titleLayout,
          tvGetSmsCode, weiXinRB);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null. For
    // example, with no weiXinRB in the tree, every earlier lookup passes and the message names the
    // resource of R.id.weiXinRB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

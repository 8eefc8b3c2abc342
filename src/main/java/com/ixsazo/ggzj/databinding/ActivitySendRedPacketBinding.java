/*
 * Gives typed access to the root LinearLayout and ten parts of the activity_send_red_packet
 * layout, one of them a nested binding for the title section. Instances come from inflate, which
 * builds the tree and passes it to bind, or from bind on a tree the caller already has. bind
 * fetches each view by id in a fixed order. The first one not found ends the lookup with an
 * exception naming that id.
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
import com.ixsazo.ggzj.view.specification.AmountEditText;

public final class ActivitySendRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final AmountEditText moneyEdit;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView redPacketRecordText;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView tipText;

  /**
   * Unlike the other fields, this holds a binding object that wraps the title view, not the view
   * itself.
   */
  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  @NonNull
  public final TextView tvGetSmsCode;

  private ActivitySendRedPacketBinding(@NonNull LinearLayout rootView, @NonNull EditText codeEdit,
      @NonNull EditText contentEdit, @NonNull AmountEditText moneyEdit,
      @NonNull TextView moneyText, @NonNull TextView phoneText,
      @NonNull TextView redPacketRecordText, @NonNull Button sendBtn, @NonNull TextView tipText,
      @NonNull LayoutTitleMainColorBinding titleLayout, @NonNull TextView tvGetSmsCode) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.contentEdit = contentEdit;
    this.moneyEdit = moneyEdit;
    this.moneyText = moneyText;
    this.phoneText = phoneText;
    this.redPacketRecordText = redPacketRecordText;
    this.sendBtn = sendBtn;
    this.tipText = tipText;
    this.titleLayout = titleLayout;
    this.tvGetSmsCode = tvGetSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated layout root, not parent, comes back for bind.
    // parent only lends layout params, and when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_send_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendRedPacketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this order, so only the first absent view is reported. For example,
      // with contentEdit and sendBtn both missing, id still holds R.id.contentEdit when the block
      // is left.
      id = R.id.codeEdit;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.contentEdit;
      EditText contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.moneyEdit;
      AmountEditText moneyEdit = rootView.findViewById(id);
      if (moneyEdit == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.redPacketRecordText;
      TextView redPacketRecordText = rootView.findViewById(id);
      if (redPacketRecordText == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title view is only checked for presence above; the wrapper built from it is what the
      // constructor receives.
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = rootView.findViewById(id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivitySendRedPacketBinding((LinearLayout) rootView, codeEdit, contentEdit,
          moneyEdit, moneyText, phoneText, redPacketRecordText, sendBtn, tipText,
          binding_titleLayout, tvGetSmsCode);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the popup_live_send_red_packet view tree: a root LinearLayout, a close
 * ImageView, two EditTexts, an AmountEditText, two TextViews and a Button. Either inflate overload
 * builds the tree and passes it to bind, which resolves all seven children by id in a fixed order.
 * The holder is only created once every child is found, so its final fields are never null.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.specification.AmountEditText;

public final class PopupLiveSendRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText countEdit;

  /**
   * The view found under moneyEdit must be an AmountEditText; otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AmountEditText moneyEdit;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView sendCodeText;

  /**
   * sendText is a Button, not a TextView, so the view found under that id must be a Button or a
   * subclass.
   */
  @NonNull
  public final Button sendText;

  private PopupLiveSendRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull EditText codeEdit, @NonNull EditText countEdit,
      @NonNull AmountEditText moneyEdit, @NonNull TextView phoneText,
      @NonNull TextView sendCodeText, @NonNull Button sendText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.codeEdit = codeEdit;
    this.countEdit = countEdit;
    this.moneyEdit = moneyEdit;
    this.phoneText = phoneText;
    this.sendCodeText = sendCodeText;
    this.sendText = sendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveSendRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveSendRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the root gets the parent's layout
    // params and is added exactly once below.
    View root = inflater.inflate(R.layout.popup_live_send_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in field order and the first null jumps past the constructor to the throw,
   * so a root missing several views reports only the earliest.
   */
  @NonNull
  public static PopupLiveSendRedPacketBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.codeEdit;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.countEdit;
      EditText countEdit = rootView.findViewById(id);
      if (countEdit == null) {
        break missingId;
      }

      id = R.id.moneyEdit;
      AmountEditText moneyEdit = rootView.findViewById(id);
      if (moneyEdit == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.sendCodeText;
      TextView sendCodeText = rootView.findViewById(id);
      if (sendCodeText == null) {
        break missingId;
      }

      id = R.id.sendText;
      Button sendText = rootView.findViewById(id);
      if (sendText == null) {
        break missingId;
      }

      return new PopupLiveSendRedPacketBinding((LinearLayout) rootView, closeImage, codeEdit,
          countEdit, moneyEdit, phoneText, sendCodeText, sendText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

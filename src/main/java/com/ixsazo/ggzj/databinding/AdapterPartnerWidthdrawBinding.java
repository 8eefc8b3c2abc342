/*
 * Holds the account, money, name, state and time text views of an adapter_partner_widthdraw row
 * under a RelativeLayout root. inflate creates the view tree and passes it to bind. bind resolves
 * all five children or throws, so a returned binding has every field set.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class AdapterPartnerWidthdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeText;

  private AdapterPartnerWidthdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountText, @NonNull TextView moneyText, @NonNull TextView nameText,
      @NonNull TextView stateText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.moneyText = moneyText;
    this.nameText = nameText;
    this.stateText = stateText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPartnerWidthdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent for layout params but never lets the inflater attach. It calls
   * addView only when attachToParent is true, and that path needs a non-null parent.
   */
  @NonNull
  public static AdapterPartnerWidthdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_partner_widthdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups run in declaration order. Each one stores its id before searching, so a row
   * missing stateText and timeText fails with stateText in the message.
   */
  @NonNull
  public static AdapterPartnerWidthdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accountText;
      TextView accountText = rootView.findViewById(id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new AdapterPartnerWidthdrawBinding((RelativeLayout) rootView, accountText, moneyText,
          nameText, stateText, timeText);
    }
    // The id of the failed lookup is mapped to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one adapter_partner_commission row: its RelativeLayout root plus the money, name and time
 * text views. Callers get an instance from inflate or bind, and both go through bind's lookup.
 * bind throws on the first absent view, so each returned field refers to a live view.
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

public final class AdapterPartnerCommissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  private AdapterPartnerCommissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView moneyText, @NonNull TextView nameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.moneyText = moneyText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPartnerCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the row gets parent-based layout params. It
   * attaches the row itself only if attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static AdapterPartnerCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_partner_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups run in the order moneyText, nameText, timeText. If the layout lacks nameText
   * and timeText, the thrown message names nameText.
   */
  @NonNull
  public static AdapterPartnerCommissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new AdapterPartnerCommissionBinding((RelativeLayout) rootView, moneyText, nameText,
          timeText);
    }
    // Looks up the readable name of the failing id, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_red_packet_record layout to typed references to its views. Both inflate
 * overloads build the view tree and pass it to bind, which looks up the four required TextViews
 * under the root and wraps them together with the root RelativeLayout. So any instance this class
 * returns holds non-null views, and a layout that lacks one of the ids fails at bind time rather
 * than later, when a field is read.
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

public final class AdapterRedPacketRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeText;

  private AdapterRedPacketRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView moneyText, @NonNull TextView nameText, @NonNull TextView stateText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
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
  public static AdapterRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it. Attaching
    // is left to the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_red_packet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRedPacketRecordBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the view that was not found.
    // If several views are missing, only the first in this order is reported.
    int id;
    missingId: {
      id = R.id.moneyText;
      TextView moneyText = (TextView) rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = (TextView) rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new AdapterRedPacketRecordBinding((RelativeLayout) rootView, moneyText, nameText,
          stateText, timeText);
    }
    // getResourceName turns the int id into its package:type/name form, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

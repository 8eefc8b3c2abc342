/*
 * Exposes the money, state, time and title text views of an adapter_quality_business_recorder row,
 * with a RelativeLayout as root. Callers reach an instance only through inflate or bind, and both
 * go through bind's lookups. bind throws on the first view it cannot find, so a returned binding
 * never holds a null field.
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

public final class AdapterQualityBusinessRecorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private AdapterQualityBusinessRecorderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView moneyText, @NonNull TextView stateText, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.moneyText = moneyText;
    this.stateText = stateText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQualityBusinessRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent for layout params, but attachToRoot is false. The row is added to
   * parent only by the explicit addView, which requires parent to be non-null when attachToParent
   * is true.
   */
  @NonNull
  public static AdapterQualityBusinessRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_quality_business_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run moneyText, stateText, timeText, titleText. With stateText and titleText both
   * absent, for instance, the message names stateText.
   */
  @NonNull
  public static AdapterQualityBusinessRecorderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.moneyText;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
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

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Casting here means a root of any type other than RelativeLayout fails with
      // ClassCastException.
      return new AdapterQualityBusinessRecorderBinding((RelativeLayout) rootView, moneyText,
          stateText, timeText, titleText);
    }
    // Builds the error text from the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_ad_record layout, a RelativeLayout root with eight children: four text fields
 * for count, position, time, title and type, a RoundedImageView, a status ImageView and a plain
 * View called line. Both inflate overloads end in bind, which finds the eight children one after
 * another, in the order their fields are declared. It constructs the binding only after the last
 * lookup succeeds, so a returned binding never has a null child.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterAdRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RoundedImageView imageView;

  /**
   * Typed as a plain View, so any widget class placed under R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  private AdapterAdRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView countText,
      @NonNull RoundedImageView imageView, @NonNull View line, @NonNull TextView positionText,
      @NonNull ImageView statusImage, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.countText = countText;
    this.imageView = imageView;
    this.line = line;
    this.positionText = positionText;
    this.statusImage = statusImage;
    this.timeText = timeText;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAdRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAdRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_ad_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAdRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.imageView;
      // findViewById infers its return type from this variable. A view of another class stored
      // under R.id.imageView fails with a ClassCastException at this assignment instead of taking
      // the missing-ID path.
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.positionText;
      TextView positionText = rootView.findViewById(id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = rootView.findViewById(id);
      if (statusImage == null) {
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

      id = R.id.typeText;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several of them share the TextView
      // type, so swapping two would still compile but would bind the wrong widgets.
      return new AdapterAdRecordBinding((RelativeLayout) rootView, countText, imageView, line,
          positionText, statusImage, timeText, titleText, typeText);
    }
    // This is reached only through a break, when id holds the first ID whose lookup returned null.
    // getResourceName turns that ID into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

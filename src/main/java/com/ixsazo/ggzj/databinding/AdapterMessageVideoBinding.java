/*
 * Binds the adapter_message_video layout, a RelativeLayout root with six child views, among them a
 * FrameLayout and a RoundedImageView. Both inflate overloads funnel into bind, which resolves the
 * children by id in a fixed order and passes them to the private constructor; the public fields
 * are final and set exactly once per instance. A missing child aborts with a NullPointerException
 * naming its id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterMessageVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed FrameLayout here, whereas the three-image binding types its field of the same name as
   * LinearLayout; each binding's field type follows the class used in its own layout.
   */
  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView readNumText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private AdapterMessageVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout imageLayout, @NonNull RoundedImageView imageView,
      @NonNull TextView nameText, @NonNull TextView readNumText, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.nameText = nameText;
    this.readNumText = readNumText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout_ attributes are dropped and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_message_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.imageLayout;
      FrameLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.readNumText;
      TextView readNumText = rootView.findViewById(id);
      if (readNumText == null) {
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

      // ClassCastException here means the view passed to bind is not a RelativeLayout.
      return new AdapterMessageVideoBinding((RelativeLayout) rootView, imageLayout, imageView,
          nameText, readNumText, timeText, titleText);
    }
    // id is the last id assigned before the break, so a missing timeText yields
    // package:id/timeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

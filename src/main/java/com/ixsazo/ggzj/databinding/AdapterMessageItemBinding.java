/*
 * Inflates or wraps the adapter_message_item layout and holds final references to its five named
 * children under a RelativeLayout root. The inflate overloads inflate detached, attach only on
 * request, and then hand the root to bind. bind resolves the image and the four text views in a
 * fixed order and builds the binding only once all of them are found. Otherwise it throws, naming
 * the first ID that was missing.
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
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterMessageItemBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; this is the view to attach or return from an adapter's view
   * creation.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  private AdapterMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imageView, @NonNull TextView nameText,
      @NonNull TextView readNumText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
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

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static AdapterMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so the returned view is always the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.adapter_message_item, parent, false);
    // A true flag with a null parent fails at addView, so callers attaching must pass the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // The labelled block gives a single exit for every failed lookup; only a full pass reaches the
    // return inside it.
    missingId: {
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

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AdapterMessageItemBinding((RelativeLayout) rootView, imageView, nameText,
          readNumText, timeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

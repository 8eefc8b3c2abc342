/*
 * Wraps the adapter_message_text_item layout, a RelativeLayout with four TextViews and no image
 * view, and keeps final references to them. Both inflate overloads inflate detached, attach only
 * when the flag says so, and then pass the root to bind. bind finds each child in turn and either
 * returns a complete binding or throws, naming the first missing ID.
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

public final class AdapterMessageTextItemBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView readNumText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private AdapterMessageTextItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nameText, @NonNull TextView readNumText, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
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
  public static AdapterMessageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is always the layout's own root and can be passed
    // straight to bind.
    View root = inflater.inflate(R.layout.adapter_message_text_item, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageTextItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // A break leaves id at the lookup that failed, for example R.id.readNumText, so the message
    // below names that view.
    missingId: {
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

      // Reached after all four lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new AdapterMessageTextItemBinding((RelativeLayout) rootView, nameText, readNumText,
          timeText, titleText);
    }
    // The lookup runs only on failure, so a successful bind does no resource-name work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the RelativeLayout root of adapter_message_focus_item with three TextViews and one
 * RoundedImageView. inflate creates the tree and routes its root to bind. bind looks up the four
 * children by ID in a fixed order and either builds the instance or throws at the first absent
 * one. Because the constructor is private, no instance exists with a missing view.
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

public final class AdapterMessageFocusItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView nameText;

  private AdapterMessageFocusItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView descText,
      @NonNull RoundedImageView imageView, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.descText = descText;
    this.imageView = imageView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageFocusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageFocusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root rather than the parent, which
    // bind needs. The parent, if non-null, still supplies layout params.
    View root = inflater.inflate(R.layout.adapter_message_focus_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageFocusItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Order is cancelText, descText, imageView, nameText. If descText is absent, id remains
    // R.id.descText, the last two are never searched, and the message names descText.
    missingId: {
      id = R.id.cancelText;
      TextView cancelText = (TextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = (TextView) rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = (RoundedImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // Only reached with all four found. The root cast needs a RelativeLayout.
      return new AdapterMessageFocusItemBinding((RelativeLayout) rootView, cancelText, descText,
          imageView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

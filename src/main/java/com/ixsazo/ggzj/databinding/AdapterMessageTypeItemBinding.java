/*
 * Gives typed access to the adapter_message_type_item layout: a FrameLayout root with one image
 * view and two text views. inflate builds the tree and passes it to bind, which finds each child
 * by id, fails on the first one missing, and stores all three in final fields through the private
 * constructor.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class AdapterMessageTypeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  private AdapterMessageTypeItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgImage,
      @NonNull TextView descText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.descText = descText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root itself, which bind needs; a
    // true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.adapter_message_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageTypeItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bgImage;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, else ClassCastException.
      return new AdapterMessageTypeItemBinding((FrameLayout) rootView, bgImage, descText,
          titleText);
    }
    // id still holds the failed lookup; a missing descText is reported as package:id/descText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

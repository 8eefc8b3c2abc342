/*
 * Gives typed access to the popup_red_packet layout: a RelativeLayout root holding two image
 * views, two text views and an inner RelativeLayout called container. Callers get an instance only
 * through inflate or bind. bind checks each required child by ID and throws if any is absent, so
 * code using the fields never sees null.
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

public final class PopupRedPacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  /**
   * Reached only from bind, which has already checked every argument for null.
   */
  private PopupRedPacketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImage,
      @NonNull RelativeLayout container, @NonNull TextView contentText,
      @NonNull ImageView imageView, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.container = container;
    this.contentText = contentText;
    this.imageView = imageView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported when several are missing. With both
    // imageView and nameText absent, the break comes at imageView, and only that ID appears in the
    // message.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; otherwise
      // ClassCastException is thrown before any holder exists.
      return new PopupRedPacketBinding((RelativeLayout) rootView, closeImage, container,
          contentText, imageView, nameText);
    }
    // concat appends the resource name to the fixed prefix, so a failure at the first lookup ends
    // in ":id/closeImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references into the popup_overdue_red_packet layout: a RelativeLayout root with two
 * image views, two text views and a nested RelativeLayout named container. Both inflate overloads
 * end in bind. Whether the tree comes from the inflater or from a view the caller already has, the
 * same five ID lookups decide whether a holder is returned or a NullPointerException is thrown.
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

public final class PopupOverdueRedPacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * container is a separate RelativeLayout found by ID inside the root, not the root itself;
   * getRoot returns the root.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  private PopupOverdueRedPacketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull RelativeLayout container,
      @NonNull TextView contentText, @NonNull ImageView imageView, @NonNull TextView nameText) {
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
  public static PopupOverdueRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot turn the root's layout_ attributes into
    // LayoutParams, so the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOverdueRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_overdue_red_packet, parent, false);
    if (attachToParent) {
      // Adding the view here, instead of passing true to the inflater, lets bind receive the
      // inflated root itself; with attaching, LayoutInflater.inflate would return the parent
      // instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOverdueRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break id identifies exactly the
    // view that was null. For example, a layout lacking contentText fails at the third lookup and
    // reports that ID.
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

      return new PopupOverdueRedPacketBinding((RelativeLayout) rootView, closeImage, container,
          contentText, imageView, nameText);
    }
    // Turning the numeric ID into its resource name makes the exception readable, because it names
    // the entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_live_gift layout, whose root is a FrameLayout, to five typed child fields,
 * including a LinearLayout container and an ImageView. inflate loads the layout and passes its
 * root to bind. bind finds each child by ID, and only when all are present does it call the
 * private constructor. That constructor stores references only and does no checking of its own.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class AdapterLiveGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView titleText;

  private AdapterLiveGiftBinding(@NonNull FrameLayout rootView, @NonNull TextView coinText,
      @NonNull LinearLayout contentLayout, @NonNull ImageView imageView, @NonNull TextView sendText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coinText = coinText;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.sendText = sendText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument inflate always detaches: it passes a null parent and false for
    // attachToParent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent but false for attach. Adding to the parent is done below
    // only when the caller asks for it, and it throws if the parent is null.
    View root = inflater.inflate(R.layout.adapter_live_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveGiftBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups in the order coinText, contentLayout, imageView, sendText, titleText. A null
    // result jumps past the return with id naming the view that failed.
    missingId: {
      id = R.id.coinText;
      TextView coinText = rootView.findViewById(id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sendText;
      TextView sendText = rootView.findViewById(id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new AdapterLiveGiftBinding((FrameLayout) rootView, coinText, contentLayout, imageView,
          sendText, titleText);
    }
    // For example, if sendText is missing, coinText, contentLayout and imageView pass first, and
    // the exception then names R.id.sendText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

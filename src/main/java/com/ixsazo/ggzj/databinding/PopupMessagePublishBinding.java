/*
 * Gives typed access to the popup_message_publish view tree: a root LinearLayout and three
 * TextViews, cancelText, imageText and videoText. Either inflate overload builds the tree and
 * passes it to bind, which finds each child by id and returns a holder only when all three exist.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class PopupMessagePublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final TextView videoText;

  private PopupMessagePublishBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView imageText, @NonNull TextView videoText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.imageText = imageText;
    this.videoText = videoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root comes back detached, for the caller to
   * place.
   */
  @NonNull
  public static PopupMessagePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMessagePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when supplied, only provides layout params at this point; the flag below decides
    // whether the root is added to it.
    View root = inflater.inflate(R.layout.popup_message_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run cancelText, imageText, videoText; the first absent one is named in the
   * NullPointerException, and rootView must be a LinearLayout for the final cast.
   */
  @NonNull
  public static PopupMessagePublishBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancelText;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.imageText;
      TextView imageText = rootView.findViewById(id);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.videoText;
      TextView videoText = rootView.findViewById(id);
      if (videoText == null) {
        break missingId;
      }

      return new PopupMessagePublishBinding((LinearLayout) rootView, cancelText, imageText,
          videoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

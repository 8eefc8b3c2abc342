/*
 * Binds popup_link_mic, a layout whose root is a LinearLayout with a cancelText TextView and a
 * confirmLayout FrameLayout. inflate creates the view tree and calls bind, which looks up both
 * children and returns the holder or throws naming the missing one.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * Exposes the two children as public final fields, set once by the private constructor that bind
 * calls.
 */
public final class PopupLinkMicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final FrameLayout confirmLayout;

  private PopupLinkMicBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull FrameLayout confirmLayout) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmLayout = confirmLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLinkMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and then adds the root itself when attachToParent is true,
   * so parent must be non-null in that case.
   */
  @NonNull
  public static PopupLinkMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_link_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if cancelText is found but confirmLayout is absent, id is R.id.confirmLayout at the
   * break, so the exception names confirmLayout.
   */
  @NonNull
  public static PopupLinkMicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cancelText;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirmLayout;
      FrameLayout confirmLayout = rootView.findViewById(id);
      if (confirmLayout == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws after both lookups have
      // succeeded.
      return new PopupLinkMicBinding((LinearLayout) rootView, cancelText, confirmLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

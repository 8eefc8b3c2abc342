/*
 * Gives typed access to the popup_live_location view tree: a root LinearLayout and three
 * TextViews, cancelText, hideText and showText. The inflate overloads create the tree and bind
 * fills the final fields, so each view reference is fixed once the object exists.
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

public final class PopupLiveLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView hideText;

  @NonNull
  public final TextView showText;

  private PopupLiveLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView hideText, @NonNull TextView showText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.hideText = hideText;
    this.showText = showText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller must add the returned
   * root to a container.
   */
  @NonNull
  public static PopupLiveLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches the root; only the flag below adds it, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_live_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any of the three ids missing sends control out of the labelled block to the throw, naming the
   * first absent id in cancelText, hideText, showText order.
   */
  @NonNull
  public static PopupLiveLocationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancelText;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.hideText;
      TextView hideText = rootView.findViewById(id);
      if (hideText == null) {
        break missingId;
      }

      id = R.id.showText;
      TextView showText = rootView.findViewById(id);
      if (showText == null) {
        break missingId;
      }

      return new PopupLiveLocationBinding((LinearLayout) rootView, cancelText, hideText, showText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

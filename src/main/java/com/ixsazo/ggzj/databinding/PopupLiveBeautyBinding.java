/*
 * Binds popup_live_beauty, whose root is a LinearLayout with a closeImage ImageView and a
 * container FrameLayout. inflate creates the tree and calls bind, which finds both children and
 * returns the holder, or throws naming the first one missing.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class PopupLiveBeautyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * bind only requires that a FrameLayout with this id exists; it does not look at the container's
   * children.
   */
  @NonNull
  public final FrameLayout container;

  private PopupLiveBeautyBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the return value is the layout root. The separate addView call
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static PopupLiveBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_live_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if closeImage is found but container is absent, id is R.id.container at the break, so
   * the exception names container.
   */
  @NonNull
  public static PopupLiveBeautyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout fails on this
      // cast.
      return new PopupLiveBeautyBinding((LinearLayout) rootView, closeImage, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

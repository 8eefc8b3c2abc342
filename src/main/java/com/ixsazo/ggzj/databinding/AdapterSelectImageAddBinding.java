/*
 * Binds the adapter_select_image_add layout, a FrameLayout holding one SquareImageView, to a typed
 * field. inflate builds the layout and passes the root to bind, which returns the binding when
 * addImage is found and throws with its resource name when it is not.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.SquareImageView;

public final class AdapterSelectImageAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareImageView addImage;

  private AdapterSelectImageAddBinding(@NonNull FrameLayout rootView,
      @NonNull SquareImageView addImage) {
    this.rootView = rootView;
    this.addImage = addImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below attaches it only when asked, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.adapter_select_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectImageAddBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean addImage was not found.
    missingId: {
      id = R.id.addImage;
      // The view must be a SquareImageView; a plain ImageView with this id raises
      // ClassCastException.
      SquareImageView addImage = (SquareImageView) rootView.findViewById(id);
      if (addImage == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast fails after the lookup succeeds.
      return new AdapterSelectImageAddBinding((FrameLayout) rootView, addImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

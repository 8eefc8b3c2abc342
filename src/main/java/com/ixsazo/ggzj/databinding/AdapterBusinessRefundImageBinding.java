/*
 * Gives typed access to the single SquareImageView in the adapter_business_refund_image layout,
 * whose root is a LinearLayout. inflate builds the tree and hands it to bind, which looks up the
 * child by id and throws if it is absent; because the constructor is private, bind is the only way
 * to get an instance.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.SquareImageView;

public final class AdapterBusinessRefundImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView imageView;

  private AdapterBusinessRefundImageBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBusinessRefundImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBusinessRefundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies layout params; if attachToParent is
    // true, the parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.adapter_business_refund_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBusinessRefundImageBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      SquareImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the inflated root is some other view
      // type.
      return new AdapterBusinessRefundImageBinding((LinearLayout) rootView, imageView);
    }
    // imageView is the only lookup, so after a break id can only be R.id.imageView, and the
    // message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

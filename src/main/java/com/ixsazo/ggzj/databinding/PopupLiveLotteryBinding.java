/*
 * Gives typed access to the popup_live_lottery view tree, whose root is a RelativeLayout holding a
 * close ImageView, a FrameLayout and a TextView. Both inflate overloads end in bind, which
 * resolves the three children by id before the constructor stores them.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class PopupLiveLotteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final TextView lotteryText;

  private PopupLiveLotteryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull FrameLayout imageLayout,
      @NonNull TextView lotteryText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.imageLayout = imageLayout;
    this.lotteryText = lotteryText;
  }

  /**
   * Returns the RelativeLayout type rather than plain View, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflate call so the parent only supplies layout params; adding to
    // parent happens below when attachToParent is true, which then needs parent non-null.
    View root = inflater.inflate(R.layout.popup_live_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a RelativeLayout, unlike the LinearLayout roots the other popups
   * cast to, or the final cast throws ClassCastException.
   */
  @NonNull
  public static PopupLiveLotteryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      FrameLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.lotteryText;
      TextView lotteryText = rootView.findViewById(id);
      if (lotteryText == null) {
        break missingId;
      }

      return new PopupLiveLotteryBinding((RelativeLayout) rootView, closeImage, imageLayout,
          lotteryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

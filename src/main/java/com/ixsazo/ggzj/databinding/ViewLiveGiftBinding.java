/*
 * Binds the LinearLayout from R.layout.view_live_gift to three views: a rounded avatar image, a
 * gift image and a name label. The inflate overloads produce the root view and hand it to bind,
 * which resolves each child by ID. Either a holder is returned or an exception names the first
 * child that could not be found.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class ViewLiveGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the RoundedImageView class from the rishabhharit library, so the view with this ID
   * must be of that class for binding to succeed.
   */
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView nameText;

  private ViewLiveGiftBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull ImageView giftImage,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.giftImage = giftImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; adding to it happens on the next
    // line when requested.
    View root = inflater.inflate(R.layout.view_live_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarImage;
      // findViewById's result type is inferred from this variable, so a view of another class
      // under this ID fails with a ClassCastException rather than taking the null branch.
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.giftImage;
      ImageView giftImage = rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout; any other root type throws here after
      // every child has been found.
      return new ViewLiveGiftBinding((LinearLayout) rootView, avatarImage, giftImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

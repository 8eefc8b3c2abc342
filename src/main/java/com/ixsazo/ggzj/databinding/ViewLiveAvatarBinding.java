/*
 * Binds view_live_avatar, a FrameLayout root with a RoundedImageView avatarImage and a TextView
 * countText. bind finds both by id and throws with the missing id's name if either is absent; only
 * then does it build the binding through the private constructor.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class ViewLiveAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView countText;

  private ViewLiveAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull TextView countText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.countText = countText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root itself, typed more narrowly than the View that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static ViewLiveAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and joins parent only through the addView below, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveAvatarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // If the tree has countText but no avatarImage, the block breaks with id set to
    // R.id.avatarImage, and countText is never looked up.
    missingId: {
      id = R.id.avatarImage;
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      // rootView must be a FrameLayout here, or the cast throws ClassCastException.
      return new ViewLiveAvatarBinding((FrameLayout) rootView, avatarImage, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

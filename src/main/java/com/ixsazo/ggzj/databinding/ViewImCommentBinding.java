/*
 * Binds the view_im_comment layout, a RelativeLayout holding a close image and a tip text, to
 * typed fields. Both inflate overloads end in bind, which looks up closeImage and then tipText and
 * throws on the first one missing.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ViewImCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView tipText;

  private ViewImCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImage,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_im_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImCommentBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it tells which view was absent. For example,
    // it holds R.id.tipText when closeImage was found but tipText was not.
    int id;
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewImCommentBinding((RelativeLayout) rootView, closeImage, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

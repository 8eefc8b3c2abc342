/*
 * Holds the RelativeLayout root of adapter_message_comment and six child views, one
 * RoundedImageView and five TextViews, so an adapter can fill them without searching the tree
 * again. The inflate overloads build the tree and pass its root to bind. bind is the only caller
 * of the private constructor and runs it only after every child lookup succeeds, so all fields are
 * non-null on any instance.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterMessageCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView timeText;

  private AdapterMessageCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull TextView contentText,
      @NonNull TextView deleteText, @NonNull TextView nameText, @NonNull TextView replyText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.contentText = contentText;
    this.deleteText = deleteText;
    this.nameText = nameText;
    this.replyText = replyText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root that bind needs. Attaching, if asked
    // for, follows below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_message_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order from avatarImage to timeText. For example, with deleteText
    // absent, id stays R.id.deleteText, the remaining three are skipped and the message names
    // deleteText.
    missingId: {
      id = R.id.avatarImage;
      // A view under avatarImage that is not a RoundedImageView makes this cast throw
      // ClassCastException.
      RoundedImageView avatarImage = (RoundedImageView) rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.deleteText;
      TextView deleteText = (TextView) rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.replyText;
      TextView replyText = (TextView) rootView.findViewById(id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new AdapterMessageCommentBinding((RelativeLayout) rootView, avatarImage, contentText,
          deleteText, nameText, replyText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a comment row: a RelativeLayout root with a content text, a rounded image, a like text, a
 * name text and a ReplyCommentView from the app's own view package. inflate builds the tree and
 * always ends in bind. bind resolves the five children in order, so a returned instance has every
 * field set, and a missing child raises a NullPointerException naming its id.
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
import com.ixsazo.ggzj.view.ReplyCommentView;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterShortVideoCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView likeTextView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ReplyCommentView replyCommentView;

  private AdapterShortVideoCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentText, @NonNull RoundedImageView imageView,
      @NonNull TextView likeTextView, @NonNull TextView nameText,
      @NonNull ReplyCommentView replyCommentView) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.imageView = imageView;
    this.likeTextView = likeTextView;
    this.nameText = nameText;
    this.replyCommentView = replyCommentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShortVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShortVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below. addView is called on parent
    // directly, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_short_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShortVideoCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // The view under imageView must be a RoundedImageView in this layout; an ImageView of
      // another class fails the assignment with a ClassCastException.
      id = R.id.imageView;
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.likeTextView;
      TextView likeTextView = rootView.findViewById(id);
      if (likeTextView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The view must be a ReplyCommentView or a subclass of it for this assignment to succeed. It
      // is checked last, after the four plain children.
      id = R.id.replyCommentView;
      ReplyCommentView replyCommentView = rootView.findViewById(id);
      if (replyCommentView == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the layout root is not a RelativeLayout.
      return new AdapterShortVideoCommentBinding((RelativeLayout) rootView, contentText, imageView,
          likeTextView, nameText, replyCommentView);
    }
    // Example: with likeTextView absent, contentText and imageView are found, id is
    // R.id.likeTextView, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_reply_comment layout: three TextViews and a RoundedImageView from the
 * roundedimageview library, all under a RelativeLayout root. The inflate overloads produce the
 * view tree and delegate to bind. bind checks each required id in turn and either returns a fully
 * populated binding or throws, naming the first absent id.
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

public final class AdapterReplyCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView flagText;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView nameText;

  private AdapterReplyCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentText, @NonNull TextView flagText,
      @NonNull RoundedImageView imageView, @NonNull TextView nameText) {
    // Fields are only stored here; bind has already confirmed that none of them is null.
    this.rootView = rootView;
    this.contentText = contentText;
    this.flagText = flagText;
    this.imageView = imageView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root receive layout params from that container
    // without being added to it yet.
    View root = inflater.inflate(R.layout.adapter_reply_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReplyCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentText;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.flagText;
      TextView flagText = (TextView) rootView.findViewById(id);
      if (flagText == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The view under imageView must be a RoundedImageView. A plain ImageView with this id would
      // fail the cast with ClassCastException.
      RoundedImageView imageView = (RoundedImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // Returned only after all four lookups succeed, with the root cast to RelativeLayout.
      return new AdapterReplyCommentBinding((RelativeLayout) rootView, contentText, flagText,
          imageView, nameText);
    }
    // Reached only via break, so id is the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the popup_short_video_comment layout to typed fields: a LinearLayout root with a close
 * image, two text views and a RecyclerView. Both inflate overloads funnel into bind. bind checks
 * the four children by ID and either returns the holder or throws, naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class PopupShortVideoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView commentCountText;

  /**
   * commentEdit is typed as TextView, so callers needing EditText-specific methods must cast it
   * themselves.
   */
  @NonNull
  public final TextView commentEdit;

  /**
   * The RecyclerView comes with no adapter or layout manager set; callers must supply both before
   * it shows rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private PopupShortVideoCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView commentCountText,
      @NonNull TextView commentEdit, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.commentCountText = commentCountText;
    this.commentEdit = commentEdit;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShortVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShortVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so a true value requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_short_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShortVideoCommentBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id at the failed lookup. For example, if only recyclerView is missing,
    // the first three lookups pass and id is R.id.recyclerView when the error is built.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.commentCountText;
      TextView commentCountText = rootView.findViewById(id);
      if (commentCountText == null) {
        break missingId;
      }

      id = R.id.commentEdit;
      TextView commentEdit = rootView.findViewById(id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws before the holder is created.
      return new PopupShortVideoCommentBinding((LinearLayout) rootView, closeImage, commentCountText,
          commentEdit, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

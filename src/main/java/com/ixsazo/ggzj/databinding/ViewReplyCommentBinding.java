/*
 * Binds the view_reply_comment layout to typed fields for a plain View named lineView, a
 * RecyclerView and a reply TextView. Callers either inflate the layout, which forwards the new
 * root to bind, or bind an existing root. bind requires all three ids under the root and casts the
 * root to LinearLayout.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ViewReplyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a plain View, so a widget of any type with this id satisfies the check.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView replyTextView;

  private ViewReplyCommentBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull RecyclerView recyclerView, @NonNull TextView replyTextView) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.replyTextView = replyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout width and height attributes have no container to apply
    // them, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_reply_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReplyCommentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.replyTextView;
      TextView replyTextView = rootView.findViewById(id);
      if (replyTextView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed to bind is not a LinearLayout,
      // even though all three children were found.
      return new ViewReplyCommentBinding((LinearLayout) rootView, lineView, recyclerView,
          replyTextView);
    }
    // Resolving the name needs the view's Resources; the lookup order lineView, recyclerView,
    // replyTextView decides which id is reported when more than one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

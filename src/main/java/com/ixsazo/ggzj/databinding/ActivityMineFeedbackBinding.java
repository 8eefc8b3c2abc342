/*
 * Binds the activity_mine_feedback layout: an EditText plus an included title layout. The title
 * layout is wrapped in a LayoutTitleWhiteBinding, the same way the message-detail binding wraps
 * its title bar. inflate loads the layout, and bind checks both children and builds the binding,
 * or throws naming the first missing id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityMineFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentEdit;

  /**
   * Nested binding, so the title bar's own views are reached through this object.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  private ActivityMineFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText contentEdit, @NonNull LayoutTitleWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done by addView below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.contentEdit;
      EditText contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Fetched as a plain View and null-checked before LayoutTitleWhiteBinding.bind receives it,
      // so a missing include is reported as titleLayout.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      // Reached only when both children exist. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityMineFeedbackBinding((LinearLayout) rootView, contentEdit,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

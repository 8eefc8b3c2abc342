/*
 * Binds the activity_join_team layout: a LinearLayout root holding a code EditText, a join Button
 * and an included title layout. bind finds the two plain views and the title view in order. It
 * then turns the title view into a LayoutTitleWhiteBinding, so callers reach the title's children
 * through a typed nested binding. The first id not found produces a NullPointerException naming
 * it.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityJoinTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final Button joinButton;

  /**
   * A nested binding, not a View. Callers reach the included title's own views through
   * titleLayout's fields.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  private ActivityJoinTeamBinding(@NonNull LinearLayout rootView, @NonNull EditText codeEdit,
      @NonNull Button joinButton, @NonNull LayoutTitleWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.joinButton = joinButton;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent only supplies layout params, and attachment happens in the
    // branch below.
    View root = inflater.inflate(R.layout.activity_join_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinTeamBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.codeEdit;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.joinButton;
      Button joinButton = rootView.findViewById(id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Held as a plain View at first, because only the nested binding needs its concrete type.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutTitleWhiteBinding.bind always gets a found view.
      // Any failure inside it comes from that class, not from this block.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      return new ActivityJoinTeamBinding((LinearLayout) rootView, codeEdit, joinButton,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

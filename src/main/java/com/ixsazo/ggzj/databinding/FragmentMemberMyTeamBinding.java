/*
 * Binds the my-team member fragment layout, rooted at a ConsecutiveScrollerLayout that exposes two
 * TextViews, a plain View named line, and a RecyclerView. inflate creates the tree from
 * R.layout.fragment_member_my_team and calls bind. bind finds the four children by ID in
 * field-name order and throws NullPointerException naming the first one absent.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.ixsazo.ggzj.R;

public final class FragmentMemberMyTeamBinding implements ViewBinding {
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final TextView firstLevelText;

  /**
   * Typed as plain View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView secondLevelText;

  /**
   * Stores the references as given; bind has already checked each one for null.
   */
  private FragmentMemberMyTeamBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull TextView firstLevelText, @NonNull View line, @NonNull RecyclerView recyclerView,
      @NonNull TextView secondLevelText) {
    this.rootView = rootView;
    this.firstLevelText = firstLevelText;
    this.line = line;
    this.recyclerView = recyclerView;
    this.secondLevelText = secondLevelText;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams; the root is attached through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_member_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberMyTeamBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its ID.
    int id;
    // If both firstLevelText and secondLevelText are absent, the error names firstLevelText,
    // because its lookup runs first and breaks out of the block.
    missingId: {
      id = R.id.firstLevelText;
      TextView firstLevelText = rootView.findViewById(id);
      if (firstLevelText == null) {
        break missingId;
      }

      id = R.id.line;
      // No narrower type is expected here, so any view carrying this ID satisfies the lookup.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondLevelText;
      TextView secondLevelText = rootView.findViewById(id);
      if (secondLevelText == null) {
        break missingId;
      }

      // The root must be a ConsecutiveScrollerLayout; any other type makes this cast throw
      // ClassCastException after all four children were found.
      return new FragmentMemberMyTeamBinding((ConsecutiveScrollerLayout) rootView, firstLevelText,
          line, recyclerView, secondLevelText);
    }
    // The numeric ID that failed is turned into its resource name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_order_search layout to a RecyclerView, a search EditText, a search TextView
 * and a back TextView. inflate builds the tree and hands its root to bind, which looks the four
 * views up in order and returns a binding only when all are found; otherwise it throws naming the
 * first missing id. The root must be a LinearLayout.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityOrderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager on it, so the caller
   * must.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchButton;

  /**
   * Holds the text the user enters; callers read it through this reference on the same tree.
   */
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView tvBack;

  private ActivityOrderSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView searchButton,
      @NonNull EditText searchEdit, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.searchEdit = searchEdit;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed to the inflater as false, so parent only supplies layout parameters;
   * with attachToParent true, parent must not be null because addView is called on it.
   */
  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup; if, say, searchEdit is absent, the first two lookups
    // succeed, id becomes R.id.searchEdit and the break leaves it there for the message.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      TextView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and throws ClassCastException for any
      // other root type after all lookups have succeeded.
      return new ActivityOrderSearchBinding((LinearLayout) rootView, recyclerView, searchButton,
          searchEdit, tvBack);
    }
    // Reached only by a break; the numeric id is turned into its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

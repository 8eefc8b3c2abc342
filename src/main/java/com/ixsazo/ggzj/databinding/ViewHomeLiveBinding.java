/*
 * Binds the view_home_live layout: under a LinearLayout root it exposes a plain View named line,
 * the moreText and tvLive labels and a RecyclerView. Callers reach bind either directly or through
 * the inflate overloads. bind finds all four children before any binding object exists.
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

public final class ViewHomeLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLive;

  /**
   * Each argument comes from a successful lookup in bind, so the public fields stay non-null for
   * the binding's life. line is typed View, so any widget type under that ID satisfies the lookup.
   */
  private ViewHomeLiveBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView moreText, @NonNull RecyclerView recyclerView, @NonNull TextView tvLive) {
    this.rootView = rootView;
    this.line = line;
    this.moreText = moreText;
    this.recyclerView = recyclerView;
    this.tvLive = tvLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated layout itself, not parent, because attach is false here. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Checks run in the order line, moreText, recyclerView, tvLive. For example, with only tv_live
    // missing, the first three succeed and the message names the resource of R.id.tv_live.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.moreText;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails this cast with a ClassCastException.
      return new ViewHomeLiveBinding((LinearLayout) rootView, line, moreText, recyclerView, tvLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

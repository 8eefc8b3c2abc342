/*
 * Binds the view_home_first_ad layout, a LinearLayout root holding a RecyclerView and a TextView,
 * viewsCountText. inflate creates the root without attaching, adds it to parent on request and
 * passes it to bind. bind looks up recyclerView before viewsCountText and builds the binding only
 * if both exist.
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

public final class ViewHomeFirstAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView viewsCountText;

  private ViewHomeFirstAdBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView viewsCountText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewsCountText = viewsCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFirstAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeFirstAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own LinearLayout, and parent, if given, only
    // supplies layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_home_first_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeFirstAdBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The first missing view is the one named in the message. If both views are absent, id still
    // holds R.id.recyclerView, because the break happens before viewsCountText is looked up.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewsCountText;
      TextView viewsCountText = rootView.findViewById(id);
      if (viewsCountText == null) {
        break missingId;
      }

      return new ViewHomeFirstAdBinding((LinearLayout) rootView, recyclerView, viewsCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

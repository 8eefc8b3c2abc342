/*
 * Binds the view_home_msg_type layout, a LinearLayout root with an image and a RecyclerView, to
 * typed fields. Both inflate overloads end in bind, which looks up moreImage, then recyclerView,
 * and stops at the first one missing. A binding is built only when both views are found.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ViewHomeMsgTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewHomeMsgTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView moreImage,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.moreImage = moreImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMsgTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMsgTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so when it is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.view_home_msg_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMsgTypeBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it names the view that was not found.
    // For example, if moreImage exists but recyclerView does not, the error reports
    // R.id.recyclerView.
    int id;
    missingId: {
      id = R.id.moreImage;
      ImageView moreImage = rootView.findViewById(id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewHomeMsgTypeBinding((LinearLayout) rootView, moreImage, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

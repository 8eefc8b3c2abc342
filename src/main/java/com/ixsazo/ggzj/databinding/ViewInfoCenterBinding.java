/*
 * Turns the view_info_center layout into a binding that exposes chatListText, myConcernText and
 * reminderText as TextView fields next to the LinearLayout root. The two inflate overloads create
 * the tree and pass it to bind, and bind can also be called directly on a view that was already
 * inflated. Each field is final and is set once, in the private constructor, only after every
 * lookup has found its view.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ViewInfoCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatListText;

  @NonNull
  public final TextView myConcernText;

  @NonNull
  public final TextView reminderText;

  private ViewInfoCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView chatListText,
      @NonNull TextView myConcernText, @NonNull TextView reminderText) {
    this.rootView = rootView;
    this.chatListText = chatListText;
    this.myConcernText = myConcernText;
    this.reminderText = reminderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_info_center, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call fails with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoCenterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // findViewById searches rootView and its descendants, so each id must appear somewhere in that
    // tree. For example, with chatListText present but myConcernText absent, id holds
    // R.id.myConcernText when the block is left.
    missingId: {
      id = R.id.chatListText;
      TextView chatListText = rootView.findViewById(id);
      if (chatListText == null) {
        break missingId;
      }

      id = R.id.myConcernText;
      TextView myConcernText = rootView.findViewById(id);
      if (myConcernText == null) {
        break missingId;
      }

      id = R.id.reminderText;
      TextView reminderText = rootView.findViewById(id);
      if (reminderText == null) {
        break missingId;
      }

      return new ViewInfoCenterBinding((LinearLayout) rootView, chatListText, myConcernText,
          reminderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the popup_live_hot view tree: a root LinearLayout, four TextViews and a
 * RecyclerView. Callers inflate through either overload, which hands the new root to bind; bind
 * resolves every child by id and returns the holder only when all five are present.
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

public final class PopupLiveHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myCoinsText;

  @NonNull
  public final TextView payCoinsText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  private PopupLiveHotBinding(@NonNull LinearLayout rootView, @NonNull TextView myCoinsText,
      @NonNull TextView payCoinsText, @NonNull TextView payText,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.myCoinsText = myCoinsText;
    this.payCoinsText = payCoinsText;
    this.payText = payText;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is left detached and without parent-derived layout params
   * until the caller adds getRoot() to a container.
   */
  @NonNull
  public static PopupLiveHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it build layout params for the root while attachment
    // stays under the flag below; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_live_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks myCoinsText, payCoinsText, payText, recyclerView and titleText in that order and stops
   * at the first absent one, so a call reports only one missing id.
   */
  @NonNull
  public static PopupLiveHotBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.myCoinsText;
      TextView myCoinsText = rootView.findViewById(id);
      if (myCoinsText == null) {
        break missingId;
      }

      id = R.id.payCoinsText;
      TextView payCoinsText = rootView.findViewById(id);
      if (payCoinsText == null) {
        break missingId;
      }

      id = R.id.payText;
      TextView payText = rootView.findViewById(id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new PopupLiveHotBinding((LinearLayout) rootView, myCoinsText, payCoinsText, payText,
          recyclerView, titleText);
    }
    // getResourceName turns the numeric id of the failed lookup into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

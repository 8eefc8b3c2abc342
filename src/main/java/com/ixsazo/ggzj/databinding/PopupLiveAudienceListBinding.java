/*
 * Binds popup_live_audience_list, whose root is a LinearLayout holding a closeImage and a
 * RecyclerView. inflate builds the tree and hands it to bind, which finds both views and builds
 * the holder, or throws naming the first one that is absent.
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

/**
 * A holder with two public final children and a private root, built only through bind.
 */
public final class PopupLiveAudienceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * The RecyclerView exactly as found in the layout; this class sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private PopupLiveAudienceListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveAudienceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation; the root is added to it only when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static PopupLiveAudienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_live_audience_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * closeImage is looked up first, so if both ids are absent the message names closeImage.
   */
  @NonNull
  public static PopupLiveAudienceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast needs rootView to be a LinearLayout; both children may sit anywhere beneath
      // it.
      return new PopupLiveAudienceListBinding((LinearLayout) rootView, closeImage, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

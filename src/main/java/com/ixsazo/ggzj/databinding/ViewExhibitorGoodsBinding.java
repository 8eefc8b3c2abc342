/*
 * Binds the view_exhibitor_goods layout, whose root is a RelativeLayout, to three child views: one
 * RecyclerView and two TextViews. Both inflate overloads inflate the root detached and then call
 * bind. bind finds each child by ID and either builds the binding or throws a NullPointerException
 * that names the first ID it could not find.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ViewExhibitorGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView toBeBusinessText;

  /**
   * Private, so only bind creates instances, after checking each argument for null.
   */
  private ViewExhibitorGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tipText,
      @NonNull TextView toBeBusinessText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tipText = tipText;
    this.toBeBusinessText = toBeBusinessText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExhibitorGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExhibitorGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root itself, while a non-null
    // parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.view_exhibitor_goods, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExhibitorGoodsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the code after the block can name whichever lookup failed.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.toBeBusinessText;
      TextView toBeBusinessText = rootView.findViewById(id);
      if (toBeBusinessText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException.
      return new ViewExhibitorGoodsBinding((RelativeLayout) rootView, recyclerView, tipText,
          toBeBusinessText);
    }
    // The lookups run in the order written, so if both tipText and toBeBusinessText are absent,
    // only tipText is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

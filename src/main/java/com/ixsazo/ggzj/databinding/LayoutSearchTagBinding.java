/*
 * Binds the search tag layout, a LinearLayout root holding one TextView, to typed fields. inflate
 * creates the tree and passes it to bind, which finds tagText or throws a NullPointerException
 * naming its id.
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

public final class LayoutSearchTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tagText;

  private LayoutSearchTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the tag root is returned; with attachToParent true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // R.id.tagText is also used by LayoutSpecificationTagBinding. findViewById searches only this
    // root and its descendants, so the two layouts do not interfere.
    missingId: {
      id = R.id.tagText;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      return new LayoutSearchTagBinding((LinearLayout) rootView, tagText);
    }
    // Only tagText is looked up, so id is always R.id.tagText here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

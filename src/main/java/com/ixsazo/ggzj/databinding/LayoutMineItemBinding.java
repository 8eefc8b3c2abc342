/*
 * Binds the layout_mine_item layout, whose RelativeLayout root holds three TextViews for the
 * right-hand text, the tip and the title. Both inflate overloads end in bind. bind finds the three
 * ids one after another and stops at the first missing one, throwing with its resource name. A
 * successful bind gives final references that callers fill in directly.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class LayoutMineItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  private LayoutMineItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView rightText,
      @NonNull TextView tipText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.rightText = rightText;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: rightText is
      // checked first, then tipText, then titleText.
      id = R.id.rightText;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // findViewById also matches rootView itself, so an id on the root would satisfy a lookup.
      // The root must still be a RelativeLayout for this cast.
      return new LayoutMineItemBinding((RelativeLayout) rootView, rightText, tipText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

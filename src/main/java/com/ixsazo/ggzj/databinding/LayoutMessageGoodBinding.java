/*
 * Gives typed access to the layout_message_good views: a RelativeLayout root with a buy TextView,
 * an ImageView, a name TextView and a price TextView. inflate creates the tree, optionally adds it
 * to a parent, then calls bind, which checks the four ids in declaration order. The first absent
 * id stops binding with a NullPointerException carrying that id's resource name. Otherwise all
 * four references are stored once and stay final.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class LayoutMessageGoodBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final ImageView goodImageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  private LayoutMessageGoodBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyText,
      @NonNull ImageView goodImageView, @NonNull TextView nameText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.buyText = buyText;
    this.goodImageView = goodImageView;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_good, parent, false);
    // A true flag with a null parent fails on this addView call, so callers that attach must pass
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageGoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buyText;
      TextView buyText = rootView.findViewById(id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.goodImageView;
      ImageView goodImageView = rootView.findViewById(id);
      if (goodImageView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      // The cast matches the RelativeLayout root of this layout. If bind is given some other view
      // type, it throws ClassCastException instead of the missing-view error.
      return new LayoutMessageGoodBinding((RelativeLayout) rootView, buyText, goodImageView,
          nameText, priceText);
    }
    // For example, if nameText is absent, id still holds R.id.nameText from the assignment before
    // its lookup, so the message names that id and not priceText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

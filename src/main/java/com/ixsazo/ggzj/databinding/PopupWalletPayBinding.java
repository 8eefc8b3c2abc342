/*
 * Binds the popup_wallet_pay layout, a RelativeLayout with a close image and a title text view, to
 * two public final fields. inflate builds the tree and passes it to bind. bind finds both children
 * by ID and throws a NullPointerException naming whichever is missing first.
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

public final class PopupWalletPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * title is a TextView child, distinct from the root returned by getRoot.
   */
  @NonNull
  public final TextView title;

  private PopupWalletPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWalletPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWalletPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, root is always the inflated layout itself, which
    // bind requires.
    View root = inflater.inflate(R.layout.popup_wallet_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWalletPayBinding bind(@NonNull View rootView) {
    int id;
    // closeImage is checked first, so a layout missing both children reports only R.id.closeImage.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a RelativeLayout.
      return new PopupWalletPayBinding((RelativeLayout) rootView, closeImage, title);
    }
    // The message carries the resource entry name of the failed ID, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the five child views of the adapter_my_wallet layout, four TextViews and one ImageView,
 * beside its RelativeLayout root. Callers use an inflate overload or call bind on an existing
 * view; bind checks each id in turn and builds the instance only when all are found.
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

public final class AdapterMyWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView wayText;

  private AdapterMyWalletBinding(@NonNull RelativeLayout rootView, @NonNull TextView balanceText,
      @NonNull TextView dateText, @NonNull ImageView imageView, @NonNull TextView nameText,
      @NonNull TextView wayText) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.dateText = dateText;
    this.imageView = imageView;
    this.nameText = nameText;
    this.wayText = wayText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root; the parent, if any, supplies
    // its layout params.
    View root = inflater.inflate(R.layout.adapter_my_wallet, parent, false);
    // The manual addView means parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // The ImageView is looked up third, between dateText and nameText; whichever of the five is
    // first found missing is the one reported, for example dateText when both dateText and wayText
    // are absent.
    missingId: {
      id = R.id.balanceText;
      TextView balanceText = rootView.findViewById(id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.wayText;
      TextView wayText = rootView.findViewById(id);
      if (wayText == null) {
        break missingId;
      }

      return new AdapterMyWalletBinding((RelativeLayout) rootView, balanceText, dateText, imageView,
          nameText, wayText);
    }
    // The name comes from the Resources that rootView belongs to, using the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

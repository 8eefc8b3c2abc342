/*
 * Binds the view_im_send_good layout: inflate creates the view tree, and bind looks up imageView,
 * nameText, priceText and sendText under the given root and stores them with the RelativeLayout
 * root. An instance exists only when all four lookups succeed, so callers can use the public
 * fields without null checks. A single missing id stops binding with an exception that names it.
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

public final class ViewImSendGoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView sendText;

  private ViewImSendGoodBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView nameText, @NonNull TextView priceText, @NonNull TextView sendText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nameText = nameText;
    this.priceText = priceText;
    this.sendText = sendText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImSendGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated with no parent to resolve its layout params against,
    // and it is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImSendGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_im_send_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImSendGoodBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so when several ids are missing only the first one, starting
    // with imageView, is reported.
    missingId: {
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

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.sendText;
      TextView sendText = rootView.findViewById(id);
      if (sendText == null) {
        break missingId;
      }

      return new ViewImSendGoodBinding((RelativeLayout) rootView, imageView, nameText, priceText,
          sendText);
    }
    // getResourceName gives the full "package:type/entry" name, so a missing priceText produces a
    // message ending in ":id/priceText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

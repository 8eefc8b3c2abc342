/*
 * Binds the adapter_my_self_support layout: one ImageView and four TextViews under a
 * RelativeLayout root. The inflate overloads create the view and defer to bind, which fetches each
 * child by id and fails with a NullPointerException naming the first one not found.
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

public final class AdapterMySelfSupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView modifyText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView titleText;

  private AdapterMySelfSupportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView modifyText, @NonNull TextView priceText,
      @NonNull TextView stateText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.modifyText = modifyText;
    this.priceText = priceText;
    this.stateText = stateText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMySelfSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMySelfSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below does it, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.adapter_my_self_support, parent, false);
    // attachToParent true with a null parent cannot work, as addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMySelfSupportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Five lookups run in the order imageView, modifyText, priceText, stateText, titleText; if
    // imageView is missing, no further lookups run and its id is reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.modifyText;
      TextView modifyText = rootView.findViewById(id);
      if (modifyText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other type throws ClassCastException.
      return new AdapterMySelfSupportBinding((RelativeLayout) rootView, imageView, modifyText,
          priceText, stateText, titleText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

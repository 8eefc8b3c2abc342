/*
 * Inflates or wraps the adapter_message_good layout and keeps direct references to its six named
 * child views, so a caller resolves them once instead of calling findViewById on every use. Both
 * inflate overloads end in bind, which either returns a fully populated binding or throws, so no
 * half-built instance exists. The root must be a RelativeLayout, and every field is final, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterMessageGoodBinding implements ViewBinding {
  /**
   * Private and handed out through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final TextView titleText;

  private AdapterMessageGoodBinding(@NonNull RelativeLayout rootView, @NonNull TextView descText,
      @NonNull RoundedImageView imageView, @NonNull LinearLayout priceLayout,
      @NonNull TextView priceText, @NonNull TextView selectText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descText = descText;
    this.imageView = imageView;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.selectText = selectText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static AdapterMessageGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view separately makes the inflater return the layout's own
    // root rather than the parent, which bind needs; a non-null parent still supplies matching
    // layout params.
    View root = inflater.inflate(R.layout.adapter_message_good, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageGoodBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // A break jumps past the constructor call with id still holding the identifier that failed;
    // for example, a missing priceText leaves id at R.id.priceText for the message below.
    missingId: {
      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.selectText;
      TextView selectText = rootView.findViewById(id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a RelativeLayout, even when all six
      // children were found.
      return new AdapterMessageGoodBinding((RelativeLayout) rootView, descText, imageView,
          priceLayout, priceText, selectText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

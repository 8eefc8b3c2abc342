/*
 * Wraps the adapter_live_good layout: a RelativeLayout root with an add label, an image, a name
 * and a price as typed fields. The inflate overloads create the view tree and delegate to bind.
 * bind looks up the four children in order and either returns a fully populated binding or throws,
 * naming the first ID it could not find.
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

public final class AdapterLiveGoodBinding implements ViewBinding {
  /**
   * bind casts to RelativeLayout, so this field is set only when the root really is that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  private AdapterLiveGoodBinding(@NonNull RelativeLayout rootView, @NonNull TextView addText,
      @NonNull ImageView imageView, @NonNull TextView nameText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.addText = addText;
    this.imageView = imageView;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. addView runs only when attachToParent is true, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_live_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveGoodBinding bind(@NonNull View rootView) {
    int id;
    // A null from any of the four lookups leaves the block early, and id names the view that was
    // absent.
    missingId: {
      id = R.id.addText;
      TextView addText = rootView.findViewById(id);
      if (addText == null) {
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

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      return new AdapterLiveGoodBinding((RelativeLayout) rootView, addText, imageView, nameText,
          priceText);
    }
    // Reached only through a break. The resource name makes the error readable, for example
    // showing the name of R.id.nameText when the first two lookups succeed and the third fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

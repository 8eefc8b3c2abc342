/*
 * Binds the adapter_card layout's two text-and-image groups to typed fields: three TextViews and
 * two ImageViews under a RelativeLayout root. inflate builds the tree and calls bind. bind looks
 * up each child by id in a fixed order and either passes all of them to the private constructor or
 * throws, naming the first id it could not find.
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

public final class AdapterCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView typeNameText;

  /**
   * Reachable only from bind, after every lookup has returned a view, so none of the five public
   * fields is null.
   */
  private AdapterCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView accountText,
      @NonNull ImageView imageView, @NonNull ImageView moreImage, @NonNull TextView nameText,
      @NonNull TextView typeNameText) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.imageView = imageView;
    this.moreImage = moreImage;
    this.nameText = nameText;
    this.typeNameText = typeNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only shapes the root's layout params, and a null
    // parent leaves the XML's layout_ attributes unused.
    View root = inflater.inflate(R.layout.adapter_card, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCardBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by name.
    int id;
    // id changes before each search, so a break leaves it on the failing view. The two ImageViews
    // are checked by separate ids: for example, if moreImage is absent but imageView exists, the
    // message names moreImage.
    missingId: {
      id = R.id.accountText;
      TextView accountText = rootView.findViewById(id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.moreImage;
      ImageView moreImage = rootView.findViewById(id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.typeNameText;
      TextView typeNameText = rootView.findViewById(id);
      if (typeNameText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new AdapterCardBinding((RelativeLayout) rootView, accountText, imageView, moreImage,
          nameText, typeNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

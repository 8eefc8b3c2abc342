/*
 * Gives typed access to the seven child views of the adapter_my_collect layout: two ImageViews and
 * five TextViews under a RelativeLayout root. Each inflate overload inflates that layout and
 * passes the root to bind, which resolves every child by id and builds the holder of final
 * references through the private constructor.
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

public final class AdapterMyCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkboxImage;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView flagText;

  /**
   * Bound from R.id.good_similar_text, the only id in this class whose name differs from its
   * field's name.
   */
  @NonNull
  public final TextView goodSimilarText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  private AdapterMyCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkboxImage, @NonNull TextView collectText, @NonNull TextView flagText,
      @NonNull TextView goodSimilarText, @NonNull ImageView imageView, @NonNull TextView nameText,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.checkboxImage = checkboxImage;
    this.collectText = collectText;
    this.flagText = flagText;
    this.goodSimilarText = goodSimilarText;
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
  public static AdapterMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is left to the check below
    // so the inflater returns the layout root itself.
    View root = inflater.inflate(R.layout.adapter_my_collect, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyCollectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Each findViewById searches rootView and its descendants; checks stop at the first missing
    // view, so a layout lacking flagText reports flagText even if later ids are also missing.
    missingId: {
      id = R.id.checkboxImage;
      ImageView checkboxImage = rootView.findViewById(id);
      if (checkboxImage == null) {
        break missingId;
      }

      id = R.id.collectText;
      TextView collectText = rootView.findViewById(id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.flagText;
      TextView flagText = rootView.findViewById(id);
      if (flagText == null) {
        break missingId;
      }

      id = R.id.good_similar_text;
      TextView goodSimilarText = rootView.findViewById(id);
      if (goodSimilarText == null) {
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

      // Reached only after all seven lookups succeed; the RelativeLayout cast fails with
      // ClassCastException if the root is another type.
      return new AdapterMyCollectBinding((RelativeLayout) rootView, checkboxImage, collectText,
          flagText, goodSimilarText, imageView, nameText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

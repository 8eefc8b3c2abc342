/*
 * Holds the four child views of the adapter_good_recommend item, a RoundedImageView and three
 * TextViews, together with its RelativeLayout root. inflate creates the layout and passes the root
 * to bind, which finds good_image_view, good_name_text, priceText and similarText by id and
 * returns them as final fields. bind fails with a NullPointerException at the first id it cannot
 * find.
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
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterGoodRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView goodImageView;

  @NonNull
  public final TextView goodNameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView similarText;

  /**
   * Private; bind is the only caller, so no field is ever null.
   */
  private AdapterGoodRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView goodImageView, @NonNull TextView goodNameText,
      @NonNull TextView priceText, @NonNull TextView similarText) {
    this.rootView = rootView;
    this.goodImageView = goodImageView;
    this.goodNameText = goodNameText;
    this.priceText = priceText;
    this.similarText = similarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout params only; attaching is a separate step so bind always receives the
   * inflated root. A true flag with a null parent throws NullPointerException.
   */
  @NonNull
  public static AdapterGoodRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_good_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Layout ids use underscores while the fields use camel case, so good_image_view fills
      // goodImageView.
      id = R.id.good_image_view;
      RoundedImageView goodImageView = rootView.findViewById(id);
      if (goodImageView == null) {
        break missingId;
      }

      id = R.id.good_name_text;
      TextView goodNameText = rootView.findViewById(id);
      if (goodNameText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.similarText;
      TextView similarText = rootView.findViewById(id);
      if (similarText == null) {
        break missingId;
      }

      return new AdapterGoodRecommendBinding((RelativeLayout) rootView, goodImageView,
          goodNameText, priceText, similarText);
    }
    // Turns the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the RelativeLayout from R.layout.view_live_explain_good and holds one typed field for each
 * of its four required children: a buy label, an image, a name label and a price label. Both
 * inflate overloads end in bind, which looks up every child by ID and either returns a holder
 * whose fields are all non-null or throws. The fields are final, so a holder always points at the
 * views it was built from.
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

public final class ViewLiveExplainGoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView explainBuyText;

  @NonNull
  public final ImageView explainImageView;

  @NonNull
  public final TextView explainNameText;

  @NonNull
  public final TextView explainPriceText;

  /**
   * Private, so an instance comes only from bind, which has already checked every view passed in
   * here.
   */
  private ViewLiveExplainGoodBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView explainBuyText, @NonNull ImageView explainImageView,
      @NonNull TextView explainNameText, @NonNull TextView explainPriceText) {
    this.rootView = rootView;
    this.explainBuyText = explainBuyText;
    this.explainImageView = explainImageView;
    this.explainNameText = explainNameText;
    this.explainPriceText = explainPriceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveExplainGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to create layout parameters from, so the
    // root's layout_ attributes in the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveExplainGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies layout parameters;
    // the view is added by hand below, and attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.view_live_explain_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveExplainGoodBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that was not
    // found, so only the first absent child in this order is reported.
    missingId: {
      id = R.id.explainBuyText;
      TextView explainBuyText = rootView.findViewById(id);
      if (explainBuyText == null) {
        break missingId;
      }

      id = R.id.explainImageView;
      ImageView explainImageView = rootView.findViewById(id);
      if (explainImageView == null) {
        break missingId;
      }

      id = R.id.explainNameText;
      TextView explainNameText = rootView.findViewById(id);
      if (explainNameText == null) {
        break missingId;
      }

      id = R.id.explainPriceText;
      TextView explainPriceText = rootView.findViewById(id);
      if (explainPriceText == null) {
        break missingId;
      }

      return new ViewLiveExplainGoodBinding((RelativeLayout) rootView, explainBuyText,
          explainImageView, explainNameText, explainPriceText);
    }
    // Converts the numeric ID into its resource entry name, so the exception names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

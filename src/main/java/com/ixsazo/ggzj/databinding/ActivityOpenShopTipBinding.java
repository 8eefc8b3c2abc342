/*
 * Binds the open-shop tip screen to typed fields for two text views, a submit button and a nested
 * title-bar binding. inflate creates the layout and passes its root to bind, which checks the
 * views in a fixed order and builds the binding only if every one is found, otherwise throwing
 * with the name of the first missing id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityOpenShopTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final Button submitButton;

  /**
   * Holds the binding produced by LayoutTitleMainColorBinding.bind, not a View.
   */
  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  @NonNull
  public final TextView urlText;

  private ActivityOpenShopTipBinding(@NonNull LinearLayout rootView, @NonNull TextView copyText,
      @NonNull Button submitButton, @NonNull LayoutTitleMainColorBinding titleLayout,
      @NonNull TextView urlText) {
    this.rootView = rootView;
    this.copyText = copyText;
    this.submitButton = submitButton;
    this.titleLayout = titleLayout;
    this.urlText = urlText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenShopTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenShopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_open_shop_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenShopTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.copyText;
      TextView copyText = rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // This nested bind runs before urlText is checked: if it throws, urlText is never looked up,
      // and if urlText turns out missing, the nested binding already built is discarded with the
      // exception.
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      id = R.id.urlText;
      TextView urlText = rootView.findViewById(id);
      if (urlText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityOpenShopTipBinding((LinearLayout) rootView, copyText, submitButton,
          binding_titleLayout, urlText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

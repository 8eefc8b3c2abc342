/*
 * Binds the quality-business screen: it inflates activity_quality_business or takes an existing
 * tree, finds seven children (five TextViews, a Button and a white title bar), and keeps them in
 * final fields under a LinearLayout root. Both inflate overloads end in bind, which checks ids in
 * field order and constructs the holder only if every one resolves. The first missing id is
 * reported in a NullPointerException.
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

public final class ActivityQualityBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView frozenMoneyText;

  @NonNull
  public final TextView frozenTimeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final Button submitButton;

  /**
   * Holds the included title bar as a nested LayoutTitleWhiteBinding, so its children are reached
   * through this object.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  /**
   * A separate TextView with its own id, distinct from the included title bar above.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView withdrawalText;

  /**
   * Private; only bind creates instances, after each argument has passed its null check.
   */
  private ActivityQualityBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView frozenMoneyText, @NonNull TextView frozenTimeText,
      @NonNull TextView priceText, @NonNull Button submitButton,
      @NonNull LayoutTitleWhiteBinding titleLayout, @NonNull TextView titleText,
      @NonNull TextView withdrawalText) {
    this.rootView = rootView;
    this.frozenMoneyText = frozenMoneyText;
    this.frozenTimeText = frozenTimeText;
    this.priceText = priceText;
    this.submitButton = submitButton;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.withdrawalText = withdrawalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and gets no container layout parameters.
   */
  @NonNull
  public static ActivityQualityBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the root is added by hand only when attachToParent is true; a
    // null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.activity_quality_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the three TextViews and the button are present but the title bar is not, id is
   * R.id.titleLayout at the break. titleText and withdrawalText are then never looked up, and that
   * id's name goes into the error.
   */
  @NonNull
  public static ActivityQualityBusinessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.frozenMoneyText;
      TextView frozenMoneyText = rootView.findViewById(id);
      if (frozenMoneyText == null) {
        break missingId;
      }

      id = R.id.frozenTimeText;
      TextView frozenTimeText = rootView.findViewById(id);
      if (frozenTimeText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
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
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.withdrawalText;
      TextView withdrawalText = rootView.findViewById(id);
      if (withdrawalText == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise the cast throws ClassCastException.
      return new ActivityQualityBusinessBinding((LinearLayout) rootView, frozenMoneyText,
          frozenTimeText, priceText, submitButton, binding_titleLayout, titleText, withdrawalText);
    }
    // The error names the view by its full resource name, for example
    // "com.ixsazo.ggzj:id/withdrawalText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
